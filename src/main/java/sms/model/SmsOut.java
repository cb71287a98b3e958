/*
 * JPA entity for one row of the sms_out table. Fields map to columns of the same name unless
 * @Column renames them. Instances are returned by the DAO's queries and persisted by createSmsOut.
 * The class is Serializable because instances cross the remote interface.
 */
package sms.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="sms_out")
public class SmsOut implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no generation strategy, so persist uses whatever recno holds when createSmsOut is
	 * called, which is 0 if it was never set.
	 */
	@Id
    private int recno;
    private String acctno;
    private String action;
    @Column(name="admin_flag")
    private String adminFlag;
    /**
     * Mapped as a timestamp, yet the DAO filters on substr of this column, so matches depend on
     * how the database renders it as text.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date datetime;
    private String flag1;
    private String flag2;
    /**
     * The column name carries an underscore and digit, meter_1, while the field is meter1.
     */
    @Column(name="meter_1")
    private String meter1;
    private String msgout;
    @Column(name="order_sn")
    private String orderSn;
    @Column(name="out_telno")
    private String outTelno;
    /**
     * The getter and setter use PLevel, with a capital P, rather than the usual pLevel bean
     * naming.
     */
    @Column(name="p_level")
    private String pLevel;
    @Column(name="sent_status")
    private String sentStatus;

    public int getRecno() {
        return recno;
    }

    public void setRecno(int recno) {
        this.recno = recno;
    }

    public String getAcctno() {
        return acctno;
    }

    public void setAcctno(String acctno) {
        this.acctno = acctno;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(String adminFlag) {
        this.adminFlag = adminFlag;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public String getFlag1() {
        return flag1;
    }

    public void setFlag1(String flag1) {
        this.flag1 = flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public void setFlag2(String flag2) {
        this.flag2 = flag2;
    }

    public String getMeter1() {
        return meter1;
    }

    public void setMeter1(String meter1) {
        this.meter1 = meter1;
    }

    public String getMsgout() {
        return msgout;
    }

    public void setMsgout(String msgout) {
        this.msgout = msgout;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOutTelno() {
        return outTelno;
    }

    public void setOutTelno(String outTelno) {
        this.outTelno = outTelno;
    }

    public String getPLevel() {
        return pLevel;
    }

    public void setPLevel(String pLevel) {
        this.pLevel = pLevel;
    }

    public String getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(String sentStatus) {
        this.sentStatus = sentStatus;
    }

	@Override
	public String toString() {
		// Every mapped field is printed except datetime. Null fields appear as the text "null".
		return new StringBuilder()
				.append("SmsOut [recno=")
				.append(recno)
				.append(", acctno=")
				.append(acctno)
				.append(", action=")
				.append(action)
				.append(", adminFlag=")
				.append(adminFlag)
				.append(", flag1=")
				.append(flag1)
				.append(", flag2=")
				.append(flag2)
				.append(", meter1=")
				.append(meter1)
				.append(", msgout=")
				.append(msgout)
				.append(", orderSn=")
				.append(orderSn)
				.append(", outTelno=")
				.append(outTelno)
				.append(", pLevel=")
				.append(pLevel)
				.append(", sentStatus=")
				.append(sentStatus)
				.append("]")
				.toString();
	}

}
