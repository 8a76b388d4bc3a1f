/*
 * Plain public fields for a cash request: amount, bank account and branch, holder name, password,
 * an alip account and name, payment, status, serial and info.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class CloudPredepositCashEntity extends Entity {
    public double cashAmount;
    public String cashBank;
    public String cashAccount;
    public String cashSubbranch;
    public String cashUserName;
    public String cashPassword;
    public String cashAccount_alip;
    public String cashUserName_alip;
	public String cashPayment;

	public String cashStatus;
	public String cashSn;
	
	public String cashInfo;
}
