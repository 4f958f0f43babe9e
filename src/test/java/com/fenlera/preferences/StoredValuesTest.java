package com.fenlera.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.PointResult;
import com.google.gson.Gson;
import com.soldarix.io.dto.Result2UDTO;
import com.soldarix.io.parser.Parser2U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.StorageConfig;

/** Values one screen stores and another reads back, across the intro's clear of the T-money store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredValuesTest {

    /** The app-lock number set after the intro's first-run clear still reads back at the next start. */
    @Test
    public void encryptedMemberValuesOutliveTheIntrosClear() {
        Context app = RuntimeEnvironment.getApplication();
        TmoneyData tmoney = TmoneyData.getInstance(app);
        StorageConfig.setKeyBytes(tmoney.getKeyBytes());   // CApplication.onCreate
        tmoney.clear();                                      // IntroFragment: a new card or phone
        MemberData.getInstance(app).setLockPassword("1234");

        StorageConfig.setKeyBytes(tmoney.getKeyBytes());   // the next start
        assertEquals("1234", MemberData.getInstance(app).getLockPassword());
    }

    /** The member search answer's id and member number, which the point, gift and lost-card requests send, are stored. */
    @Test
    public void memberSearchAnswerStoresTheMemberNumber() {
        org.robolectric.util.ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
        MemberInfoResult answer = new Gson().fromJson("{\"RESULT_CODE\":\"0000\",\"RESULT_LIST_CNT\":1,"
                + "\"RESULT_LIST\":[{\"mbr_id\":\"kim\",\"mbr_mng_no\":\"M0001\"}]}", MemberInfoResult.class);
        MemberData member = MemberData.getInstance(RuntimeEnvironment.getApplication());
        member.setMemberDataSearchId(answer);

        assertEquals("kim", member.getMemberId());
        assertEquals("M0001", member.getMemberManageNo());
    }

    /** Looking a gift sender's setup up by phone number with no sender list stored finds nothing. */
    @Test
    public void kingSeqLookupWithoutStoredListFindsNothing() {
        org.robolectric.util.ReflectionHelpers.setStaticField(SimpleSetupData.class, "instance7", null);
        assertNull(SimpleSetupData.getInstance(RuntimeEnvironment.getApplication()).getSimpleSetupKingSeq("01012345678"));
    }

    /** The base store set up through its own initializeInstance keeps what it is given. */
    @Test
    public void baseStoreSetUpByItsOwnInitializeInstanceKeepsValues() {
        org.robolectric.util.ReflectionHelpers.setStaticField(TmoneyPreferences.class, "instance", null);
        TmoneyPreferences.initializeInstance(RuntimeEnvironment.getApplication());
        TmoneyPreferences.getInstance().putString("PrefKey", "value");
        assertEquals("value", TmoneyPreferences.getInstance().getString("PrefKey"));
    }

    /** The point accrual and use answers store their own franchise trade ids. */
    @Test
    public void pointAnswersStoreTheirOwnFranchiseTradeIds() {
        PointResult answer = new Gson().fromJson("{\"RESULT_CODE\":\"0000\","
                + "\"RESULT_DATA\":{\"frc_trd_id\":\"F0001\",\"uin_trd_id\":\"U0001\"}}", PointResult.class);
        PointData points = PointData.getInstance(RuntimeEnvironment.getApplication());
        points.setPointData(answer);
        points.setPointDataUse(answer);

        assertEquals("F0001", points.getFranchiseTraditionId());
        assertEquals("U0001", points.getUseFranchiseTraditionId());
    }

    /**
     * The auto-load registration answer (2U) keeps the load amount it carries after the base amount, which the settings
     * screen and the next registration read, and turns auto-load on for the main tab's toggle.
     */
    @Test
    public void autoLoadAnswerKeepsItsLoadAmountAndTurnsAutoLoadOn() throws Exception {
        StringBuilder body = new StringBuilder("2U0000");
        while (body.length() < 4 + 102) body.append(' ');
        body.append("U12         " + "01" + "42" + "05" + "010000" + "020000");
        while (body.length() < 4 + 196) body.append(' ');
        TmoneyData store = TmoneyData.getInstance(RuntimeEnvironment.getApplication());
        try {
            store.setTmoneyData((Result2UDTO) new Parser2U(null).execute(body.toString().getBytes("EUC-KR")));
            assertEquals("10000", store.getAutoBaseAmount());
            assertEquals("20000", store.getAutoLoadAmount());
            assertTrue(store.getAutoLoadEnable());
        } finally {
            store.clear();
        }
    }
}
