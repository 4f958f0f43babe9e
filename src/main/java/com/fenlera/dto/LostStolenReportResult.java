package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 분실,도난 등록 결과 데이터(REST) 전체 모델
 */
public class LostStolenReportResult implements Serializable {

    private String command;

    // 분실신고 결과 코드
    @SerializedName("RESULT_CODE")
    private String resultCode;

    // 분실신고 결과 데이터정보
    @SerializedName("RESULT_DATA")
    private LostStolenReportResultData resultData;

    // 분실신고 결과 메세지
    @SerializedName("RESULT_MESSAGE")
    private String resultMessage;

    public String getCommand() {
        return command;
    }

    public String getResultCode() {
        return resultCode;
    }

    public LostStolenReportResultData getResultData() {
        return resultData;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(LostStolenReportResultData resultData) {
        this.resultData = resultData;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("LostStolenReportResult.decodeString", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decryptString(String text) {
        return unnamed.HiddenToken.of("LostStolenReportResult.iIIIiiiiiIIi", text);
    }

    public static String xorDecode(String text) {
        return unnamed.HiddenToken.of("LostStolenReportResult.xorDecode", text);
    }
}
