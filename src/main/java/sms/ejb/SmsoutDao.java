/*
 * Stateless session bean that reads, filters, updates and inserts rows of the sms_out table
 * through the container-injected EntityManager. The filtered read and the bulk update share one
 * filter: msgout contains the given text, sentStatus matches exactly, and the first ten characters
 * of datetime equal the given date string. writeSMS skips the entity mapping and inserts through
 * native SQL, stamping the current formatted date and a fixed flag2.
 */
package sms.ejb;

import java.util.List;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import sms.model.SmsOut;

import util.common.Format;

/**
 * Session Bean implementation class SmsoutDao
 */
@Stateless
public class SmsoutDao implements SmsoutDaoRemote, SmsoutDaoLocal {
	@Resource
	private SessionContext context;

	@PersistenceContext
	EntityManager em;

	@Override
	public List<SmsOut> getAll() {
		String qryStr = "SELECT a FROM SmsOut a";
		Query query = em.createQuery(qryStr);
		List<SmsOut> list = query.getResultList();
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<SmsOut> getByDateStatusAndLike(String date, String sentStatus, String like) {
		// Wrapping in percent signs turns LIKE into a contains match, so "abc" becomes "%abc%".
		// Any % or _ in the input keeps its wildcard meaning.
		like = "%" + like + "%";
		// substr(...,1,10) compares only the leading ten characters of datetime with date.
		String qryStr = "SELECT a FROM SmsOut a WHERE a.msgout LIKE :like AND a.sentStatus =:sentStatus AND substr(a.datetime ,1,10)=:date ";
		Query query = em.createQuery(qryStr);
		query.setParameter("like", like);
		query.setParameter("sentStatus", sentStatus);
		query.setParameter("date", date);
		List<SmsOut> list = query.getResultList();
		return list;
	}

	@Override
	public Integer updateByDateStatusAndLike(String date, String sentStatus, String like, String adminFlag) {
		like = "%" + like + "%";
		String qryStr = "UPDATE SmsOut a SET a.adminFlag =:adminFlag WHERE a.msgout LIKE :like AND a.sentStatus =:sentStatus  AND substr(a.datetime,1,10)=:date ";
		Query query = em.createQuery(qryStr);
		query.setParameter("like", like);
		query.setParameter("sentStatus", sentStatus);
		query.setParameter("adminFlag", adminFlag);
		query.setParameter("date", date);
		// A bulk JPQL update bypasses the persistence context, so SmsOut instances already loaded
		// keep their old adminFlag; the return value is the number of rows changed.
		return query.executeUpdate();
	}

	@Override
	public void createSmsOut(SmsOut smsOut) {
		em.persist(smsOut);
	}

	@Override
	public void writeSMS(String outTelno, String msgout, String adminFlag) {
		Format format = new Format();
		String date = format.FormatDate("yyyy-MM-dd");
		String flag2 = "S";
		// recno is not among the inserted columns.
		String qryStr = "INSERT INTO sms.sms_out (out_telno,msgout,admin_flag,datetime, flag2) values (?1,?2,?3,?4,?5)";
		Query query = em.createNativeQuery(qryStr);
		query.setParameter(1, outTelno);
		query.setParameter(2, msgout);
		query.setParameter(3, adminFlag);
		query.setParameter(4, date);
		query.setParameter(5, flag2);
		query.executeUpdate();
	}
}
