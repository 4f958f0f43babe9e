/*
 * Holds five string values for a user and a reptive party, each stored and returned unchanged with
 * no checks.
 */
package com.soldarix.io.dto;

public class Result0EDTO extends ResultDTO {

	private String userCI;
	private String userName;
	private String userBirth;
	private String reptiveCI;
	private String reptiveName;

	public String getUserCI() {
		return userCI;
	}

	public void setUserCI(String userCI) {
		this.userCI = userCI;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * These accessors are named UserBirthday but read and write the userBirth field.
	 */
	public String getUserBirthday() {
		return userBirth;
	}

	public void setUserBirthday(String userBirth) {
		this.userBirth = userBirth;
	}

	public String getReptiveCI() {
		return reptiveCI;
	}

	public void setReptiveCI(String reptiveCI) {
		this.reptiveCI = reptiveCI;
	}

	public String getReptiveName() {
		return reptiveName;
	}

	public void setReptiveName(String reptiveName) {
		this.reptiveName = reptiveName;
	}

	private static final long serialVersionUID = 1L;

}
