/*
 * Integration tests drive SmsEjb against the live sms_out table and check results with plain JDBC
 * queries, not through SmsEjb. The static helpers form the test's own read and write path, setUp
 * gives every test a fresh SmsEjb, and insertQueuedRows supplies a shared four-row fixture. The
 * last test swaps System.out to capture and check what SmsEjb.main prints.
 */
package sms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import sms.model.SmsOut;

/**
 * Runs each job through SmsEjb against an OpenEJB container embedded in the test JVM (see the
 * surefire argLine in pom.xml) and the MariaDB database sms. Each test empties sms_out first.
 */
public class SmsEjbTest {

	private SmsEjb smsEjb;

	/**
	 * Each helper opens and closes its own connection, so no connection outlives a single
	 * statement.
	 */
	private static Connection connect() throws SQLException {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/sms", "sms", "sms");
	}

	/**
	 * Only the first column of each row is read as a string, which is why the queries pack every
	 * checked field into one CONCAT_WS column; an empty result gives "[]".
	 */
	private static List<String> rows(String sql) throws SQLException {
		List<String> rows = new ArrayList<>();
		try (Connection c = connect(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			while (rs.next()) {
				rows.add(rs.getString(1));
			}
		}
		return rows;
	}

	private static void execute(String sql) throws SQLException {
		try (Connection c = connect(); Statement s = c.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	/**
	 * Row 1 matches 2012-10-26 / Message Queued / .@CEB; rows 2 to 4 each miss on one of the three.
	 */
	private static void insertQueuedRows() throws SQLException {
		// Row 1 shows the like text may have other characters around it, since 'x.@CEBy' contains
		// '.@CEB'. Row 2 falls just past midnight, so only matching on the calendar date excludes
		// it.
		execute("INSERT INTO sms_out (recno, datetime, sent_status, msgout) VALUES"
				+ " (1, '2012-10-26 23:59:59', 'Message Queued', 'bill x.@CEBy'),"
				+ " (2, '2012-10-27 00:00:00', 'Message Queued', 'bill .@CEB'),"
				+ " (3, '2012-10-26 08:00:00', 'Sent', 'bill .@CEB'),"
				+ " (4, '2012-10-26 08:00:00', 'Message Queued', 'bill @CEB')");
	}

	@Before
	public void setUp() throws SQLException {
		// Emptying the table first means counts and recno lists see only the rows this test
		// inserts.
		execute("DELETE FROM sms_out");
		smsEjb = new SmsEjb();
	}

	@Test
	public void writeSMSInsertsTodayWithGeneratedRecno() throws SQLException {
		smsEjb.writeSMS("0700000001", "hello", "A");
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The expected 00:00:00 means writeSMS stores today's date with no time of day.
		assertEquals("[0700000001 hello A " + today + " 00:00:00 S]",
				rows("SELECT CONCAT_WS(' ', out_telno, msgout, admin_flag, datetime, flag2) FROM sms_out").toString());
	}

	@Test
	public void createSmsOutStoresCallersRecno() throws SQLException {
		SmsOut smsOut = new SmsOut();
		smsOut.setRecno(42);
		smsOut.setOutTelno("0700000001");
		smsOut.setMsgout("hello");
		smsOut.setSentStatus("Message Queued");
		smsOut.setDatetime(new Date(0));
		smsEjb.createSmsOut(smsOut);
		assertEquals("[42 0700000001 hello Message Queued]",
				rows("SELECT CONCAT_WS(' ', recno, out_telno, msgout, sent_status) FROM sms_out").toString());
	}

	@Test
	public void getAllReturnsStoredRows() throws SQLException {
		insertQueuedRows();
		List<Integer> recnos = new ArrayList<>();
		for (SmsOut smsOut : smsEjb.getAll()) {
			recnos.add(smsOut.getRecno());
		}
		// getAll's order is not asserted, so recnos are sorted before comparing.
		Collections.sort(recnos);
		assertEquals("[1, 2, 3, 4]", recnos.toString());
	}

	@Test
	public void getByDateStatusAndLikeNeedsAllThree() throws SQLException {
		insertQueuedRows();
		List<SmsOut> found = smsEjb.getByDateStatusAndLike("2012-10-26", "Message Queued", ".@CEB");
		assertEquals(1, found.size());
		assertEquals(1, found.get(0).getRecno());
	}

	@Test
	public void updateByDateStatusAndLikeChangesMatchingRowsOnly() throws SQLException {
		insertQueuedRows();
		// The returned count of 1 must agree with the single row then found with admin_flag 'Y'.
		assertEquals(Integer.valueOf(1), smsEjb.updateByDateStatusAndLike("2012-10-26", "Message Queued", ".@CEB", "Y"));
		assertEquals("[1]", rows("SELECT recno FROM sms_out WHERE admin_flag = 'Y'").toString());
	}

	@Test
	public void mainPrintsQueuedRowsOfTheDay() throws Exception {
		insertQueuedRows();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// main's printing is captured here, and the finally block restores System.out even if main
		// throws.
		System.setOut(new PrintStream(printed, true));
		try {
			SmsEjb.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// \R splits on any line break. The expected sequence is "end", a list holding recno 1 but
		// not recno 2, "begin", then "end".
		String[] lines = printed.toString().split("\\R");
		assertEquals("end", lines[0]);
		assertTrue(lines[1], lines[1].startsWith("[SmsOut [recno=1, ") && !lines[1].contains("recno=2"));
		assertEquals("begin", lines[2]);
		assertEquals("end", lines[3]);
	}
}
