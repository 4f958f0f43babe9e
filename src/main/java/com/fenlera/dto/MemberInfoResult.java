package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 전체정보 조회 결과 데이터(REST) 전체 모델
 */
public class MemberInfoResult implements Serializable {

    @SerializedName("is_tester")
    private String isBetaTester;

    // 배열 결과 리스트 수
    @SerializedName("RESULT_LIST_CNT")
    private int resultListCount;

    // 처리 명령어
    private String command;

    // 전체정보 조회 결과 코드
    @SerializedName("RESULT_CODE")
    private String resultCode;

    // 전체정보 조회 결과 데이터정보
    @SerializedName("RESULT_DATA")
    private MemberInfoResultData resultData;

    // 전체정보 조회 결과 리스트
    @SerializedName("RESULT_LIST")
    ArrayList<MemberInfoResultData> resultList = new ArrayList<>();

    // 전체정보 조회 결과 메세지
    @SerializedName("RESULT_MESSAGE")
    private String resultMessage;

    public String getCommand() {
        return command;
    }

    public String getIsBetaTester() {
        return isBetaTester;
    }

    public String getResultCode() {
        return resultCode;
    }

    public MemberInfoResultData getResultData() {
        return resultData;
    }

    public ArrayList<MemberInfoResultData> getResultList() {
        return resultList;
    }

    public int getResultListCount() {
        return resultListCount;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setIsBetaTester(String isBetaTester) {
        this.isBetaTester = isBetaTester;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(MemberInfoResultData resultData) {
        this.resultData = resultData;
    }

    public void setResultList(ArrayList<MemberInfoResultData> resultList) {
        this.resultList = resultList;
    }

    public void setResultListCount(int resultListCount) {
        this.resultListCount = resultListCount;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("MemberInfoResult.decodeString", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return unnamed.HiddenToken.of("MemberInfoResult.decode", text);
    }
}
