package com.soldarix.io.dto;

/**
 * join, autoyn, giftExt, verchk and minerVerchk can be set from strings. Only the exact string "1"
 * gives true; anything else, including null, "Y" and "true", gives false.
 */
public class Result1TDTO_backup extends ResultDTO {

	private final String TAG = Result1TDTO_backup.class.getSimpleName();
	/**
	 * @return the level
	 */
	public String getLevel() {
		return level;
	}
	
	/**
	 * @param level the level to set
	 */
	public void setLevel(String level) {
		this.level = level;
	}
	/**
	 * @return the userNo
	 */
	@Override
	public String getUserNo() {
		return userNo;
	}
	/**
	 * @param userNo the userNo to set
	 */
	@Override
	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}
	/**
	 * @return the join
	 */
	public boolean isJoin() {
		return join;
	}
	/**
	 * @param join the join to set
	 */
	public void setJoin(boolean join) {
		this.join = join;
	}
	
	public void setJoin(String join) {
		if("1".equals(join))
			this.join = true;
		else
			this.join = false;
	}
	
	/**
	 * @return the autoyn
	 */
	public boolean isAutoyn() {
		return autoyn;
	}
	/**
	 * @param autoyn the autoyn to set
	 */
	public void setAutoyn(boolean autoyn) {
		this.autoyn = autoyn;
	}
	
	public void setAutoyn(String autoyn) {
		if("1".equals(autoyn))
			this.autoyn = true;
		else
			this.autoyn = false;
	}
	
	/**
	 * @return the autoinfo
	 */
	public String getAutoinfo() {
		return autoinfo;
	}
	/**
	 * @param autoinfo the autoinfo to set
	 */
	public void setAutoinfo(String autoinfo) {
		this.autoinfo = autoinfo;
	}
	/**
	 * @return the baseAmt
	 */
	public int getBaseAmt() {
		return baseAmt;
	}
	/**
	 * @param baseAmt the baseAmt to set
	 */
	public void setBaseAmt(int baseAmt) {
		this.baseAmt = baseAmt;
	}
	/**
	 * @return the chgAmt
	 */
	public int getChgAmt() {
		return chgAmt;
	}
	/**
	 * @param chgAmt the chgAmt to set
	 */
	public void setChgAmt(int chgAmt) {
		this.chgAmt = chgAmt;
	}
	/**
	 * @return the giftExt
	 */
	public boolean isGiftExt() {
		return giftExt;
	}
	/**
	 * @param giftExt the giftExt to set
	 */
	public void setGiftExt(boolean giftExt) {
		this.giftExt = giftExt;
	}
	
	public void setGiftExt(String giftExt) {
		if("1".equals(giftExt))
			this.giftExt = true;
		else
			this.giftExt = false;
	}
	
	/**
	 * @return the stagdt
	 */
	public String getStagdt() {
		return stagdt;
	}
	/**
	 * @param stagdt the stagdt to set
	 */
	public void setStagdt(String stagdt) {
		this.stagdt = stagdt;
	}
	/**
	 * @return the verchk
	 */
	public boolean isVerchk() {
		// verchk has no boolean setter and can only be changed through the String overload below.
		return verchk;
	}
	
	/**
	 * These fields are declared after the methods that use them; Java allows this, so the order
	 * has no effect.
	 */
	private String level; 		// 한도 구분자
	private String userNo; 		// 사용자 고유 번호
	private boolean join;  		// 가입 검증 여부
	private boolean autoyn;  	// 자동 충전 설정 여부
	private String autoinfo; 	// 자동 충전 정보
	private int baseAmt;  		// 카드 기본금액
	private int chgAmt;  		// 충전 가능 금액
	private boolean giftExt; 	// 선물 보내기 가능 여부
	private String stagdt;
	private boolean verchk; 	// 버전 비교 정보 
	
	/**
	 * @param verchk the verchk to set
	 */
	public void setVerchk(String verchk) {
		
		if("1".equals(verchk))
			this.verchk = true;
		else
			this.verchk = false;
	}
	
	/**
	 * @return the minerVerchk
	 */
	public boolean isMinerVerchk() {
		// minerVerchk is readable here but is not printed by toString.
		return minerVerchk;
	}
	/**
	 * @param minerVerchk the minerVerchk to set
	 */
	public void setMinerVerchk(String minerVerchk) {
		
		if("1".equals(minerVerchk))
			this.minerVerchk = true;
		else
			this.minerVerchk = false;
	}
	
	private boolean minerVerchk; 	// 마이너 버전 비교 정보 
	
	

	/**
	 * Prints every field except minerVerchk; the inherited message and code are not included.
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		
		buff.append(TAG);
		buff.append(" [level=");
		buff.append(level);
		buff.append(", userNo=");
		buff.append(userNo);
		buff.append(", join=");
		buff.append(join);
		buff.append(", autoyn=");
		buff.append(autoyn);
		buff.append(", autoinfo=");
		buff.append(autoinfo);
		buff.append(", baseAmt=");
		buff.append(baseAmt);
		buff.append(", chgAmt=");
		buff.append(chgAmt);
		buff.append(", giftExt=");
		buff.append(giftExt);
		buff.append(", stagdt=");
		buff.append(stagdt);
		buff.append(", verchk=");
		buff.append(verchk);
		buff.append("]");
		
		return buff.toString();
	}
}
