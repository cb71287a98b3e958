/*
 * Remote business interface with the five DAO operations. SmsoutDao implements it on the server,
 * and SmsEjb implements it on the client by forwarding each call to a looked-up remote instance.
 */
package sms.ejb;

import java.util.List;

import javax.ejb.Remote;

import sms.model.SmsOut;

@Remote
public interface SmsoutDaoRemote {
	public List<SmsOut> getAll();
	public void createSmsOut(SmsOut smsOut);
	public void writeSMS(String outTelno, String msgout, String adminFlag);
	public List<SmsOut> getByDateStatusAndLike(String date, String sentStatus, String like);
	public Integer updateByDateStatusAndLike(String date, String sentStatus, String like, String adminFlag);
}
