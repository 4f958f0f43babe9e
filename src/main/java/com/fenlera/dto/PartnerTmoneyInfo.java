package com.fenlera.dto;

import com.fenlera.R;

import unnamed.HiddenToken;

/**
 * What the screens show for the partner app that this card's money is shared with: the partner's
 * name, its charge and withdraw buttons and the addresses that open the partner app on those
 * screens, the market message and the logos. A partner of kind CHARGE_ONLY only charges.
 * Its decode members stand in for hidden strings: each returns an opaque token of its argument.
 */
public class PartnerTmoneyInfo {

	/** The partner kind of this card: none, this app's own, a partner that only charges, or a full partner. */
	public enum PartnerTmoney { NONE, Tmoney, CHARGE_ONLY, PARTNER }

	public PartnerTmoneyInfo(PartnerTmoney partnerTmoney) {
	}

	public int getResIdAppName() {
		return R.string.app_name;
	}

	public int getResIdBtnChargeText() {
		return R.string.btn_partner_charge;
	}

	public int getResIdBtnWithdrowText() {
		return R.string.btn_partner_release;
	}

	public int getResIdMsgMoveMarket() {
		return R.string.msg_partner_move_market;
	}

	public int getResIdMsgNeedWithdraw() {
		return R.string.msg_partner_need_withdraw;
	}

	public int getResIdChargeScheme() {
		return R.string.partner_gplay_link;
	}

	public int getResIdWithdrowScheme() {
		return R.string.partner_gplay_link;
	}

	public int getResIdIntroScheme() {
		return R.string.partner_gplay_link;
	}

	public int getResIdMypageLogo() {
		return R.drawable.ic_logo_card_tmoney;
	}

	public int getResIdPopupLogo() {
		return R.drawable.point_popup_logo;
	}

	public static String decode(String value) {
		return HiddenToken.of("PartnerTmoneyInfo.decode", value);
	}

	public static String decodeString(String value) {
		return HiddenToken.of("PartnerTmoneyInfo.decodeString", value);
	}

	public static String decodeText(String value) {
		return HiddenToken.of("PartnerTmoneyInfo.decodeText", value);
	}
}
