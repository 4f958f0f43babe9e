package com.priralio.usimlib;

import android.content.Context;

import com.priralio.tsmproxy.ITsmClientService;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class TsmClient {
	ITsmClientService mService;
	Context mContext;
	
	int mRegId;
	TsmRequest mReq;
	String mCommonApiAuthKey;

	public void requestUiccId() {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes1(new byte[] { }, -476194457, -469557066));
        try {
        	setOpenApiInfo();
        	mReq.put(StringCipher.decryptBytes10(-969082299, 1377200668, new byte[] { }, -1919148026, 1225406848), getCtn(mContext));
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes9(1065537323, new byte[] { }, -1344078976, -1883450550, -49414206), e);
		}
	}
	
    public void requestUsimInfo() {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes2(-2035636349, new byte[] { }, -789382825));
        try {
        	setOpenApiInfo();
        	mReq.put(StringCipher.decryptBytes10(-969082299, 1377200668, new byte[] { }, -1919148026, 1225406848), getCtn(mContext));
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes10(114715775, -1900443122, new byte[] { }, 429701565, 714527523), e);
		}
	}

    public void requestTransportCardList(String defaultAid, String walletTransCard) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes12(1476345735, -1547868294, 1847882847, -930648457, new byte[] { }));
        try {
        	setOpenApiInfo();
        	mReq.put(StringCipher.decryptBytes4(new byte[] { }, -443491435, 1334116194, -594003655), getUiccId(mContext));
        	mReq.put(StringCipher.decryptBytes8(new byte[] { }, -1752155824, 1602578776, 674989224, 2051713535), defaultAid);
        	mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[] { }), walletTransCard);
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes5(1813737597, new byte[] { }, 2084672440, -1609997678), e);
		}
	}

	public void requestWalletBanner(String svcId, String svcCd) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes4(new byte[] { }, -1094031209, -582982542, 560981014));
        try {
        	setWalletApiInfo();
        	mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[] { }), svcId);
        	mReq.put(StringCipher.decryptBytes12(1914963448, 1763626566, -2008101758, 290435566, new byte[] { }), svcCd);
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes12(-1813168031, 942196853, 47005700, 234611683, new byte[] { }), e);
		}
	}

	public void requestWalletServiceAppInstallInfo(String aid, String serviceType) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes4(new byte[] { }, 460220121, -469745959, 854920348));
        try {
        	setWalletApiInfo();
        	mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[] { }), aid);
        	mReq.put(StringCipher.decryptBytes9(1858361980, new byte[] { }, 1153683237, 727013973, 305695892), serviceType);
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes10(-190843085, -1205997223, new byte[] { }, 2136086306, -541207811), e);
		}
	}

    /**
     * Request to lock the transport card.
     * @param aid Application Id(Aid).
	 */
	public void requestLockTransportCard(String aid) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes8(new byte[] { }, 337592137, -1415448587, 1694854392, 2109065501));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes10(452268180, -1844781374, new byte[] { }, 1739971843, -1334740183));
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes3(-971583921, -1626096772, new byte[] { }), e);
		}
	}

    /**
     * Requests the list of issued cards.
     */
    public void requestIssuedList() {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes7(-1263415668, -687895240, 1944832235, new byte[] { }));
        try {
        	setOpenApiInfo();
        	mReq.put(StringCipher.decryptBytes4(new byte[] { }, -443491435, 1334116194, -594003655), getUiccId(mContext));
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes8(new byte[] { }, -319569307, 1773969104, -2041498852, 1439210617), e);
		}
	}

    /**
     * Request an applet lock.
     * @param aid Application Id(Aid).
     */
    public void requestLockApplet(String aid) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes2(-1575465132, new byte[] { }, 1707713804));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes9(-1049340999, new byte[] { }, 1360160521, -1329067740, 1944467383));
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes4(new byte[] { }, -1522225050, 883393734, 2053194996), e);
		}
	}

    /**
     * Request an applet unlock.
     * @param aid Application Id(Aid)
     */
    public void requestUnlockApplet(String aid) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes5(1870696169, new byte[] { }, -1192596426, -282209737));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes4(new byte[] { }, -979776297, 2041705376, -701102421));
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes12(-930899618, 261799024, -1978821619, 359215839, new byte[] { }), e);
		}
	}

    /**
     * Request to change the main transport card.
     * @param aid Application Id(Aid)
     * @param ctn Line information
     */
    public void requestSetTransportMainCard(String aid, String ctn) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes2(761045335, new byte[] { }, 1116798072));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes6(-1583673353, -1603145413, new byte[] { }, 1254762113));
        	mReq.put(StringCipher.decryptBytes1(new byte[] { }, 1014467972, -71349429), ctn);
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes5(-2101378400, new byte[] { }, 1650007660, -1513285855), e);
		}
	}

    /**
     * Register perso information.
     * @param contentDfList content DF list
     */
    public void requestRegisterPerso(String contentDfList) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes9(-1833450347, new byte[] { }, 237715857, -1396891968, -758964079));
        try {
        	setOpenApiInfo();
        	mReq.put(StringCipher.decryptBytes4(new byte[] { }, -443491435, 1334116194, -594003655), getUiccId(mContext));
        	mReq.put(StringCipher.decryptBytes1(new byte[] { }, -918770145, 429669005), contentDfList);
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes12(-411041162, -505848261, 1449007445, 785910368, new byte[] { }), e);
		}
	}

    /**
     * Set PPSE information.
     * @param cscPpse request info
     * @param cscSvcAid service value
     */
    public void requestSetPPSE(String cscPpse, String cscSvcAid) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes1(new byte[] { }, -1052155608, -248327246));
        try {
        	setRequestInfo(cscPpse);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes8(new byte[] { }, 1481183242, 1058717973, -173103804, -521889662));
        	mReq.put(StringCipher.decryptBytes1(new byte[] { }, 1014467972, -71349429), cscSvcAid);
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes10(-408888265, 1737807229, new byte[] { }, 1062676431, 1082057997), e);
		}
	}

    /**
     * Request to change the main credit card.
     * @param aid Application Id(Aid)
     * @param ctn Line information
     */
    public void requestSetCreditMainCard(String aid, String ctn) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes7(-1115497691, 2118572786, -841104134, new byte[] { }));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes1(new byte[] { }, 54944302, 795861589));
        	mReq.put(StringCipher.decryptBytes1(new byte[] { }, 1014467972, -71349429), ctn);
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes7(-2146947170, -1668025968, -680047942, new byte[] { }), e);
		}
	}

    /**
     * @see ITsmClientService#requestSubscriberId
     */
	public void requestSubscriberId() throws Exception {
    	mService.requestSubscriberId(mRegId, mCommonApiAuthKey);
	}

    /**
     * @see ITsmClientService#requestSerial
     */
	public void requestSerial() throws Exception {
    	mService.requestSerial(mRegId, mCommonApiAuthKey);
	}

    /**
     * @see ITsmClientService#requestMeid
     */
	public void requestMeid() throws Exception {
    	mService.requestMeid(mRegId, mCommonApiAuthKey);
	}

    /**
     * @see ITsmClientService#requestSimSerialNumber
     */
	public void requestSimSerialNumber() throws Exception {
    	mService.requestSimSerialNumber(mRegId, mCommonApiAuthKey);
	}

    /**
     * Sends config DF data for a card.
     * @param cardId Card ID
     * @param json config data
     */
    public void requestSetConfigDF(String cardId, JSONObject json) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes8(new byte[] { }, 1555239821, 1405768163, 549949541, 406011944));
        try {
        	setRequestInfo(cardId);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes6(-1492534346, 1567931616, new byte[] { }, -1142328057));
        	mReq.put(StringCipher.decryptBytes8(new byte[] { }, 166101149, 717023456, 1507318950, -1146701714), json);
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes6(-1376052509, -1412177750, new byte[] { }, -1546399397), e);
		}
    }
}
