package com.fenlera.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.service.TmoneyServiceConstants;
import com.google.gson.Gson;
import com.soldarix.io.dto.Result0UDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the server replies and the screens write into TmoneyData is read back under the names the other screens use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmoneyDataTest {

    private TmoneyData data;

    @Before
    public void setUp() {
        data = TmoneyData.getInstance(RuntimeEnvironment.getApplication());
        data.clear();
    }

    @Test
    public void cardNumberSetByTheCardCheckIsTheOneEveryScreenReads() {
        assertFalse(data.isCardRegistered());
        data.setCardNo("1010123456789012");
        assertEquals("1010123456789012", data.getCardNumber());
        assertEquals("1010123456789012", data.getMemberCardNo());
        assertEquals("1010123456789012", data.getRegistCardNo());
        assertTrue(data.isCardRegistered());
        assertTrue(TmoneyData.from(RuntimeEnvironment.getApplication()).hasCard());
    }

    @Test
    public void userInfoReplyFillsPaymentAutoLoadAndGiftValues() {
        Result0UDTO result = new Result0UDTO();
        result.setUserNo("U100");
        result.setPayMethod(TmoneyServiceConstants.V_PAY_METHOD_CREDITCARD);
        result.setJoinCard("06");
        result.setBl("15000");
        result.setBaseAmt(5000);
        result.setLoadAmt(10000);
        result.setGiftRecv(3);
        result.setSex("F");
        result.setBirthYear("1990");
        data.setTmoneyData(result);

        assertEquals("U100", data.getMemberNo());
        assertEquals("06", data.getCardCompanyCode());
        assertEquals(15000, data.getLastBalance());
        assertEquals("5000", data.getAutoLoadBaseBalance());
        assertEquals("10000", data.getAutoLoadAmount());
        assertEquals("F", data.getGender());
        assertEquals("1990", data.getUserBirthDay());
        data.setGiftRecv(data.getGiftRecv() - 1);
        assertEquals(2, data.getUnReceivedGiftCount());
        // the auto-load notice picks its message by pay method: a credit card is the primary case
        assertTrue(data.matchesPrimaryStatus(data.getStatus()));
        assertFalse(data.matchesSecondaryStatus(data.getStatus()));
        assertTrue(data.isCardPayType(data.getPayType()));
    }

    @Test
    public void memberReplySetsAutoChargeAndPostpaidState() {
        MBR0003ResponseDTO reply = new Gson().fromJson(
                "{\"response\":{\"ucfmYn\":\"Y\",\"pynUsrYn\":\"Y\",\"atcgYn\":\"Y\",\"atcgCtAmt\":\"20000\",\"atcgLmtRestAmt\":\"0\"}}",
                MBR0003ResponseDTO.class);
        data.saveMemberInfo(reply);

        assertTrue(data.isAutoLoadRegistered());
        assertTrue(data.getAutoLoadEnable());
        assertEquals("20000", data.getLoadAmountText());
        assertFalse(data.isAutoChargeLimitAvailable());
        assertTrue(data.shouldNotify(RuntimeEnvironment.getApplication()));
        assertTrue(data.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.ALL));
        assertFalse(data.isPrePaidPlatform());

        data.setAutoLoadRegistered(false);
        assertFalse(data.isAutoLoadEnabled());
    }

    @Test
    public void featuresFollowTheSavedSetupValues() {
        assertFalse(data.isEnabled(TmoneyData.FeatureFlag.POSTPAID));
        data.setSetupValue("POSTPAID", "Y");
        data.saveSetting("WITHDRAW", "N");
        assertTrue(data.isEnabled(TmoneyData.FeatureFlag.POSTPAID));
        assertTrue(data.hasFeature(TmoneyData.FeatureFlag.POSTPAID));
        assertFalse(data.isFeatureEnabled(TmoneyData.FeatureFlag.WITHDRAW));
        assertEquals("Y", data.getConfigValue("POSTPAID"));
    }

    @Test
    public void restorationCountGoesDownFromTheSavedCount() {
        data.setRestCount(2);
        data.setMaxRestCount(3);
        data.updateRemainCount(-1);
        assertEquals(1, data.getRemainCount());
        assertEquals(3, data.getTotalCount());
    }

    @Test
    public void storageKeyIsMadeOnceAndKept() {
        byte[] first = data.getKeyBytes();
        assertEquals(16, first.length);
        assertEquals(new String(first, java.nio.charset.StandardCharsets.ISO_8859_1),
                new String(data.getKeyBytes(), java.nio.charset.StandardCharsets.ISO_8859_1));
    }
}
