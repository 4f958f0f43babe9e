/*
 * Holds one row of a gift list as plain fields with getters and setters, where only the message
 * getter does more than return a field. Reading the message looks up a static check method by
 * reflection, passes the stored message to it, and overwrites the stored message with a fixed
 * replacement when the check returns true. The message getter therefore changes object state, so
 * the order of get and set calls on the message matters.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class GIFT0011GiftRowDTO {
	/**
	 * Fields have no access modifier, so code in the same package can read or write them directly
	 * without going through the setters or the message check.
	 */
	String giftStaCd;	// 선물 상태 코드
    String giftTrdNo;	// 선물 거래 번호
    String gnrlSmpcDvsCd;	// 일반 간편 구분 코드
    /**
     * Both amounts are int, while the timestamps and phone numbers are kept as unparsed strings.
     */
    int pynAmt;	// 결제 금액
    String rcvDtm;	// 수신 일시
    String rcvrMbphNo;	// 수신자 핸드폰
    String sendDtm;	// 발송 일시
    String sendMsgCtt; // 발송 메세지내용
    String sndrMbphNo;	// 발송자 모바일 전화번호
    int svcUtam;	// 서비스 사용 금액
    
	public String getGiftStaCd() {
		return giftStaCd;
	}
	public String getGiftTrdNo() {
		return giftTrdNo;
	}
	public String getGnrlSmpcDvsCd() {
		return gnrlSmpcDvsCd;
	}
	public int getPynAmt() {
		return pynAmt;
	}
	public String getRcvDtm() {
		return rcvDtm;
	}
	public String getRcvrMbphNo() {
		return rcvrMbphNo;
	}
	
	public String getSendDtm() {
		return sendDtm;
	}
	/**
	 * Runs the check each time it is called and returns the field, not the local copy. Once a
	 * replacement is stored, later calls test the replacement, and only setSendMsgCtt restores
	 * other text.
	 */
	public String getSendMsgCtt() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String msg = this.sendMsgCtt;
		
        // 리플렉션으로 찾은 정적 검사 메서드가 true 이면 메시지를 기본값으로 바꾼다
    	Class<?> clazz = Class.forName(StringCipher.decryptBytes3(1207820063,1688330695, new byte[]{}));
        String methodName = StringCipher.decryptBytes11(403408371,-2102777230,653568576, new byte[]{}, -948538266);
        // The array length comes from a parsed number: a positive value gives one slot, anything
        // else gives none.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-29},-242849537,-844011922,1169431888))> 0 ? 1 : 0];
        // Picks the slot for CharSequence from a second parsed number, so the lookup matches a
        // one-argument method taking CharSequence.
        paramTypes[Integer.parseInt(StringCipher.decryptIndex(1712582645,-2022509120, new byte[]{-8}, 2045980177))> 1 ? 1 : 0] = CharSequence.class;
        Method method = clazz.getMethod(methodName, paramTypes);
        // Sized by the same expression as paramTypes, so the argument count always matches the
        // parameter count.
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-29},-242849537,-844011922,1169431888))> 0 ? 1 : 0];
        // Selects the index with the negated form of the paramTypes test, so it lands on the same
        // slot as CharSequence.class. A null message is passed as it is.
        args[Integer.parseInt(StringCipher.decryptIndex(1712582645,-2022509120, new byte[]{-8}, 2045980177))<= 1 ? 0 : 1] = msg;
        // A null first argument to invoke means the method is called as static. Unboxing the
        // Boolean throws NullPointerException if the method returns null.
        if((Boolean) method.invoke(null, args)){
        	// Stored in the field rather than only returned, so the replacement persists on this
        	// object.
        	this.sendMsgCtt = StringCipher.decryptBytes11(-1932013252,542382999,-1286828292, new byte[]{}, -1880334896);
        }
        
		return this.sendMsgCtt;
	}
	public String getSndrMbphNo() {
		return sndrMbphNo;
	}
	public int getSvcUtam() {
		return svcUtam;
	}
	public void setGiftStaCd(String giftStaCd) {
		this.giftStaCd = giftStaCd;
	}
	public void setGiftTrdNo(String giftTrdNo) {
		this.giftTrdNo = giftTrdNo;
	}
	public void setGnrlSmpcDvsCd(String gnrlSmpcDvsCd) {
		this.gnrlSmpcDvsCd = gnrlSmpcDvsCd;
	}
	public void setPynAmt(int pynAmt) {
		this.pynAmt = pynAmt;
	}
	public void setRcvDtm(String rcvDtm) {
		this.rcvDtm = rcvDtm;
	}
	public void setRcvrMbphNo(String rcvrMbphNo) {
		this.rcvrMbphNo = rcvrMbphNo;
	}
	
	public void setSendDtm(String sendDtm) {
		this.sendDtm = sendDtm;
	}
	public void setSendMsgCtt(String sendMsgCtt) {
		this.sendMsgCtt = sendMsgCtt;
	}
	public void setSndrMbphNo(String sndrMbphNo) {
		this.sndrMbphNo = sndrMbphNo;
	}
	public void setSvcUtam(int svcUtam) {
		this.svcUtam = svcUtam;
	}
}
