/*
 * Holds an operator's bank card details (bank, branch, card number and account holder name),
 * filled by Gson from the matching JSON keys and exposed read-only; toString prints all four
 * values in full, including bankNo.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 运营商银行卡
 */
public class OperatorBank {
	
	@SerializedName("bankName")
	private String bankName;
	
	@SerializedName("subBankName")
	private String subBankName;
	
	@SerializedName("bankNo")
	private String bankNo;
	
	@SerializedName("userName")
	private String userName;

	public String getBankName() {
		return bankName;
	}

	public String getSubBankName() {
		return subBankName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public String getUserName() {
		return userName;
	}

	@Override
	public String toString() {
		return "OperatorBank [bankName=" + bankName + ",subBankName=" + subBankName+ ",bankNo=" + bankNo + ",userName=" + userName + "]";
	}
}
