/*
 * Client-side facade that looks up the remote SmsoutDao bean through JNDI and forwards each
 * interface method to it unchanged. The lookup happens once, when the instance is constructed, so
 * every SmsEjb holds its own remote reference. main builds several lists of phone numbers, merges
 * them into one send list, and then runs a single filtered query through the facade, printing the
 * results.
 */
package sms.service;

import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import sms.ejb.SmsoutDaoRemote;
import sms.model.SmsOut;

public class SmsEjb implements SmsoutDaoRemote {

	private Context context;
	/**
	 * This initializer runs during construction, so a failed lookup makes new SmsEjb() throw a
	 * RuntimeException instead of leaving bean null.
	 */
	private SmsoutDaoRemote bean = lookupbean();

	private SmsoutDaoRemote lookupbean() {
		try {
			context = new InitialContext();
			// The name SmsoutDao/remote must be bound in the naming environment that
			// InitialContext picks up from its default properties.
			return (SmsoutDaoRemote) context.lookup("SmsoutDao/remote");
		} catch (NamingException e) {
			e.printStackTrace();
			// The NamingException is wrapped, so callers see an unchecked exception. The stack
			// trace is also printed first.
			throw new RuntimeException(e);
		}
	}

	@Override
	public List<SmsOut> getAll() {
		return bean.getAll();
	}

	/**
	 * The group lists are only used to build mobileSendList. Their combined size is
	 * 3+26+6+6+4+8+9+7+4+10 = 83 numbers.
	 */
	public static void main(String[] args) throws InterruptedException {
		SmsEjb smsEjb = new SmsEjb();
		List<String> mobileCS = new ArrayList<>();
		List<String> mobileIM = new ArrayList<>();
		List<String> mobileNT = new ArrayList<>();
		List<String> mobileCC = new ArrayList<>();
		List<String> mobileNCP = new ArrayList<>();
		List<String> mobileWPN = new ArrayList<>();
		List<String> mobileWPS1 = new ArrayList<>();
		List<String> mobileSABP = new ArrayList<>();
		List<String> mobileWPS2 = new ArrayList<>();
		List<String> mobileSOUTHERN = new ArrayList<>();
		List<String> mobileSendList = new ArrayList<>();

		mobileCS.add("0700000001");
		mobileCS.add("0700000002");
		mobileCS.add("0700000003");

		mobileIM.add("0700000004");
		mobileIM.add("0700000005");
		mobileIM.add("0700000006");
		mobileIM.add("0700000007");
		mobileIM.add("0700000008");
		mobileIM.add("0700000009");
		mobileIM.add("0700000010");
		mobileIM.add("0700000011");
		mobileIM.add("0700000012");
		mobileIM.add("0700000013");
		mobileIM.add("0700000014");
		mobileIM.add("0700000015");
		mobileIM.add("0700000016");
		mobileIM.add("0700000017");
		mobileIM.add("0700000018");
		mobileIM.add("0700000019");
		mobileIM.add("0700000020");
		mobileIM.add("0700000021");
		mobileIM.add("0700000022");
		mobileIM.add("0700000023");
		mobileIM.add("0700000024");
		mobileIM.add("0700000025");
		mobileIM.add("0700000026");
		mobileIM.add("0700000027");
		mobileIM.add("0700000028");
		mobileIM.add("0700000029");

		mobileNT.add("0700000030");
		mobileNT.add("0700000031");
		mobileNT.add("0700000032");
		mobileNT.add("0700000033");
		mobileNT.add("0700000034");
		mobileNT.add("0700000035");

		mobileCC.add("0700000036");
		mobileCC.add("0700000037");
		mobileCC.add("0700000038");
		mobileCC.add("0700000039");
		mobileCC.add("0700000040");
		mobileCC.add("0700000041");

		mobileNCP.add("0700000042");
		mobileNCP.add("0700000043");
		mobileNCP.add("0700000044");
		mobileNCP.add("0700000045");

		mobileWPN.add("0700000046");
		mobileWPN.add("0700000047");
		mobileWPN.add("0700000048");
		mobileWPN.add("0700000049");
		mobileWPN.add("0700000050");
		mobileWPN.add("0700000051");
		mobileWPN.add("0700000052");
		mobileWPN.add("0700000053");

		mobileWPS2.add("0700000054");
		mobileWPS2.add("0700000055");
		mobileWPS2.add("0700000056");
		mobileWPS2.add("0700000057");
		mobileWPS2.add("0700000058");
		mobileWPS2.add("0700000059");
		mobileWPS2.add("0700000060");
		mobileWPS2.add("0700000061");

		mobileSABP.add("0700000062");
		mobileSABP.add("0700000063");
		mobileSABP.add("0700000064");
		mobileSABP.add("0700000065");
		mobileSABP.add("0700000066");
		mobileSABP.add("0700000067");
		mobileSABP.add("0700000068");

		mobileWPS1.add("0700000069");
		mobileWPS1.add("0700000070");
		mobileWPS1.add("0700000071");
		mobileWPS1.add("0700000072");

		mobileSOUTHERN.add("0700000073");
		mobileSOUTHERN.add("0700000074");
		mobileSOUTHERN.add("0700000075");
		mobileSOUTHERN.add("0700000076");
		mobileSOUTHERN.add("0700000077");
		mobileSOUTHERN.add("0700000078");
		mobileSOUTHERN.add("0700000079");
		mobileSOUTHERN.add("0700000080");
		mobileSOUTHERN.add("0700000081");
		mobileSOUTHERN.add("0700000082");
		// This number goes into mobileWPS2, not mobileSOUTHERN. It is still sent, because
		// mobileWPS2 is copied into the send list later, at the addAll below.
		mobileWPS2.add("0700000083");

		// The merge order sets the order of the send list. CS comes first and NT comes last, even
		// though NT was filled third.
		mobileSendList.addAll(mobileCS);
		mobileSendList.addAll(mobileIM);
		mobileSendList.addAll(mobileCC);
		mobileSendList.addAll(mobileNCP);
		mobileSendList.addAll(mobileWPN);
		mobileSendList.addAll(mobileWPS2);
		mobileSendList.addAll(mobileSABP);
		mobileSendList.addAll(mobileWPS1);
		mobileSendList.addAll(mobileSOUTHERN);
		mobileSendList.addAll(mobileNT);

		for (int i = 0; i < mobileSendList.size(); i++) {
		}
		System.out.println("end");

		// The DAO wraps ".@CEB" as "%.@CEB%", so this prints the queued rows for that day whose
		// msgout contains ".@CEB" anywhere.
		System.out.println(smsEjb.getByDateStatusAndLike("2012-10-26", "Message Queued", ".@CEB"));
		System.out.println("begin");
		System.out.println("end");
	}

	@Override
	public void createSmsOut(SmsOut smsOut) {
		bean.createSmsOut(smsOut);
	}

	@Override
	public void writeSMS(String outTelno, String msgout, String adminFlag) {
		bean.writeSMS(outTelno, msgout, adminFlag);
	}

	@Override
	public List<SmsOut> getByDateStatusAndLike(String date, String status, String like) {
		return bean.getByDateStatusAndLike(date, status, like);
	}

	@Override
	public Integer updateByDateStatusAndLike(String date, String sentStatus, String like, String adminFlag) {
		return bean.updateByDateStatusAndLike(date, sentStatus, like, adminFlag);
	}
}
