/*
 * Empty local business interface that the DAO bean also implements.
 */
package sms.ejb;

import javax.ejb.Local;

@Local
public interface SmsoutDaoLocal {

}
