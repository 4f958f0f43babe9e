/*
 * Describes one alert or push-message record as a flat set of String fields, each bound by Gson to
 * an upper-case JSON key through @SerializedName. Its accessors are named after those keys, not
 * after the camel-case fields, so getMSG_DV returns msgDv, for example. The static XOR helper at
 * the end works only on its argument and reads no field.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MypageAlertResultData implements Serializable {

	/**
	 * Every field keeps the raw JSON text, including the ones whose keys look like dates, times,
	 * sequences or flags. Gson leaves a field null when its key is missing from the record.
	 */
	@SerializedName("MASTER_ID")
	private String masterId;
	
	@SerializedName("MSG_DV")
	private String msgDv;
	
	@SerializedName("MSG_ID")
	private String msgId;
	
	@SerializedName("MSG_DV_V")
	private String msgDvV;
	
	@SerializedName("CUST_KEY")
	private String custKey;
	
	@SerializedName("FW_SEQ")
	private String fwSeq;
	
	@SerializedName("AP_DC")
	private String apDc;
	
	@SerializedName("FW_DT")
	private String fwDt;
	
	@SerializedName("FW_TI")
	private String fwTi;
	
	@SerializedName("MSG_CN")
	private String msgCn;
	
	@SerializedName("TITLE_CN")
	private String titleCn;
	
	@SerializedName("PUSH_FW_SEQ")
	private String pushFwSeq;
	
	@SerializedName("PUSH_MSG_SEQ")
	private String pushMsgSeq;
	
	@SerializedName("LT_CH_DTTI")
	private String ltChDtti;
	
	@SerializedName("FW_DTTI")
	private String fwDtti;
	
	@SerializedName("PUSH_MSG_C")
	private String pushMsgC;
	
	@SerializedName("PUSH_MG_DT")
	private String pushMgDt;
	
	@SerializedName("IMP_YN")
	private String impYn;
	
	@SerializedName("HS_CYN")
	private String hsCyn;
	
	@SerializedName("EXR_FLD_7_NM")
	private String exrFld7Nm;
	
	@SerializedName("TXT_DTL_CN")
	private String txtDtlCn;

	/**
	 * The accessors are not in the same order as the fields, and their names follow the JSON keys.
	 * When changing a field, find its getter by the field it returns, not by its position in the
	 * file. Renaming a field leaves the JSON unchanged because the annotation fixes the key, but
	 * editing an annotation changes the wire key.
	 */
	public String getMSG_DV() {
		return msgDv;
	}

	public void setMSG_DV(String msgDv) {
		this.msgDv = msgDv;
	}

	public String getCUST_KEY() {
		return custKey;
	}

	public void setCUST_KEY(String custKey) {
		this.custKey = custKey;
	}

	public String getMSG_ID() {
		return msgId;
	}

	public void setMSG_ID(String msgId) {
		this.msgId = msgId;
	}

	public String getMSG_DV_V() {
		return msgDvV;
	}

	public void setMSG_DV_V(String msgDvV) {
		this.msgDvV = msgDvV;
	}

	public String getAP_DC() {
		return apDc;
	}

	public void setAP_DC(String apDc) {
		this.apDc = apDc;
	}

	public String getFW_SEQ() {
		return fwSeq;
	}

	public void setFW_SEQ(String fwSeq) {
		this.fwSeq = fwSeq;
	}

	public String getFW_TI() {
		return fwTi;
	}

	public void setFW_TI(String fwTi) {
		this.fwTi = fwTi;
	}

	public String getFW_DT() {
		return fwDt;
	}

	public void setFW_DT(String fwDt) {
		this.fwDt = fwDt;
	}

	public String getTITLE_CN() {
		return titleCn;
	}

	public void setTITLE_CN(String titleCn) {
		this.titleCn = titleCn;
	}

	public String getPUSH_FW_SEQ() {
		return pushFwSeq;
	}

	public void setPUSH_FW_SEQ(String pushFwSeq) {
		this.pushFwSeq = pushFwSeq;
	}

	public String getPUSH_MSG_SEQ() {
		return pushMsgSeq;
	}

	public void setPUSH_MSG_SEQ(String pushMsgSeq) {
		this.pushMsgSeq = pushMsgSeq;
	}

	public String getLT_CH_DTTI() {
		return ltChDtti;
	}

	public void setLT_CH_DTTI(String ltChDtti) {
		this.ltChDtti = ltChDtti;
	}

	public String getFW_DTTI() {
		return fwDtti;
	}

	public void setFW_DTTI(String fwDtti) {
		this.fwDtti = fwDtti;
	}

	public String getPUSH_MSG_C() {
		return pushMsgC;
	}

	public void setPUSH_MSG_C(String pushMsgC) {
		this.pushMsgC = pushMsgC;
	}

	public String getPUSH_MG_DT() {
		return pushMgDt;
	}

	public void setPUSH_MG_DT(String pushMgDt) {
		this.pushMgDt = pushMgDt;
	}

	public String getIMP_YN() {
		return impYn;
	}

	public void setIMP_YN(String impYn) {
		this.impYn = impYn;
	}

	public String getMASTER_ID() {
		return masterId;
	}

	public void setMASTER_ID(String masterId) {
		this.masterId = masterId;
	}

	public String getMSG_CN() {
		return msgCn;
	}

	public void setMSG_CN(String msgCn) {
		this.msgCn = msgCn;
	}

	public String getHS_CYN() {
		return hsCyn;
	}

	public void setHS_CYN(String hsCyn) {
		this.hsCyn = hsCyn;
	}

	public String getEXR_FLD_7_NM() {
		return exrFld7Nm;
	}

	public void setEXR_FLD_7_NM(String exrFld7Nm) {
		this.exrFld7Nm = exrFld7Nm;
	}

	public String getTXT_DTL_CN() {
		return txtDtlCn;
	}

	public void setTXT_DTL_CN(String txtDtlCn) {
		this.txtDtlCn = txtDtlCn;
	}
	
	/**
	 * Builds the result in a fresh char array of the input's length, filling it from the last
	 * character back to the first. The key alternates between 0x26 and 0x6d, starting with 0x26 at
	 * the end. An empty string returns an empty string, null throws at param.length(), and calling
	 * the method on its own output gives back the original text.
	 */
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			// For length 4, i runs 3,2,1,0 while j runs 0,1,2,3. Indices 3 and 1 take 0x26 and
			// indices 2 and 0 take 0x6d, so which characters get each key depends on whether the
			// length is odd or even.
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x26 : 0x6d));
		}
		return new String(content);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decryptString(String text) {
        return unnamed.HiddenToken.of("MypageAlertResultData.iIIIiiiiiIIi", text);
    }
}
