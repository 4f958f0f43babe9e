package com.fenlera.dto;

import java.io.Serializable;

/** The TNK ad server's answer to an install report. */
public class AdResultTnkResponse implements Serializable {
	private String returnCode;

	public String getReturnCode() {
		return returnCode;
	}
}
