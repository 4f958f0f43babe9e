/*
 * Keeps a member's point and mileage figures in the "pref.member" SharedPreferences file, opened
 * with mode 0 (Context.MODE_PRIVATE), behind one lazily created shared instance. Callers get the
 * instance through initializeInstance or getInstance and then pass server results to a set method.
 * Each set method logs the incoming values, writes them into one Editor and commits synchronously,
 * returning the commit result. Several set methods write the same keys, such as MemberPoint,
 * PointCumPoint and PointRmnPoint, so whichever ran last decides what the getters return. Getters
 * and the tutorial and gift-count accessors go through the inherited getString, getInt and putInt.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.skt.skaf.a000as00tm.BuildConfig;
import com.soldarix.io.dto.Result1MDTO;
import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;

@SuppressLint({"NewApi", "SdCardPath"})
public class PointData extends TmoneyPreferences
{
    // The one shared instance. It is null until the first initializeInstance or getInstance call,
    // and after that both methods keep and return this object.
    private static PointData instance5;
    // Log tag for every LogHelper call in this class, taken from the class's simple name.
    private final String tag = PointData.class.getSimpleName();

    // Private, so instances only come from the two static factories. The preferences field set
    // here is the one every editor in this class is opened on.
    private PointData(Context context) {
        super(context);
        this.context = context;
        this.preferences = this.context.getSharedPreferences("pref.member", 0);
    }

    // Creates the instance only if none exists yet. A later call with another Context leaves the
    // first instance in place, so the Context given first is the one kept.
    public static synchronized void initializeInstance(Context context)
    {
        if (PointData.instance5 == null) {
            PointData.instance5 = new PointData(context);
        }
    }

    // Returns the shared instance, building it on first use with the given Context; once it
    // exists, the argument is ignored. Because the method is static synchronized it already holds
    // the class lock, so the inner block on PointData.class re-enters the same monitor.
    public static synchronized PointData getInstance(Context context)
    {
        if (PointData.instance5 == null)
        {
            synchronized (PointData.class)
            {
                PointData.instance5 = new PointData(context);
            }
        }
        return PointData.instance5;
    }

    // Stores a full point-accumulation result. result.getResultData() must be non-null, and its
    // values are stored exactly as given, with no empty-to-zero conversion as in the search
    // methods. commit() writes to disk before returning, and all puts in the editor are saved
    // together or not at all; the boolean tells which.
    public boolean setPointData(PointResult result)
    {
        PointResultData resultData = result.getResultData();
        // Each field is logged with a prefix from decode, alternating between RefundFeeInsterface
        // and BuildConfig. The logging has no effect on what is stored.
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getPointAccumId());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getMemberManageNo());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getCardNo());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getAccumProductId());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getAccumProductName());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getFranchiseId());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getFranchiseName());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getFranchiseTraditionId());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getAccumDivision());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getAccumDivisionName());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getAccumAmount());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getAccumNextAmount());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getAccumDateTime());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getPtuYn());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getPtuDt());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getCumulatePoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getPtuPoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getUsePoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getRemainPoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getExpinctPoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getSchdPoint());
        // All puts go into one editor, so the single commit below applies them together.
        SharedPreferences.Editor editor = this.preferences.edit();
        // The accumulation id is kept under the key MemberId, which getPointAccumId reads back.
        editor.putString("MemberId", resultData.getPointAccumId());
        editor.putString("PointAcmtPrductId", resultData.getAccumProductId());
        editor.putString("PointAcmtPrductName",  resultData.getAccumProductName());
        editor.putString("PointFranchiseId", resultData.getFranchiseId());
        editor.putString("PointFranchiseName", resultData.getFranchiseName());
        editor.putString("PointFranchiseTraditionId", resultData.getFranchiseTraditionId());
        editor.putString("PointAcmtDivision", resultData.getAccumDivision());
        editor.putString("PointAcmtDivisionName", resultData.getAccumDivisionName());
        editor.putString("PointAcmtAmount", resultData.getAccumAmount());
        editor.putString("PointAcmtNextAmount", resultData.getAccumNextAmount());
        editor.putString("PointAcmtDate", resultData.getAccumDateTime());
        editor.putString("", resultData.getPtuYn());
        editor.putString("PointPtuDate", resultData.getPtuDt());
        editor.putString("PointCumPoint", resultData.getCumulatePoint());
        // ptuPoint is stored under MemberPoint, the key getPtuPoint reads. Every other set method
        // except setPointDataPassWord and setPointDataTobeEXPIPoint also writes this key.
        editor.putString("MemberPoint", resultData.getPtuPoint());
        editor.putString("PointUsePoint", resultData.getUsePoint());
        editor.putString("PointRmnPoint", resultData.getRemainPoint());
        editor.putString("PointExpiPoint", resultData.getExpinctPoint());
        editor.putString("PointSchdPoint", resultData.getSchdPoint());
        boolean commit = editor.commit();
        LogHelper.i(tag, BuildConfig.decode("") + commit);
        return commit;
    }

    // Stores a point-use result. It writes the use-side keys plus the shared totals. The PointAcmt
    // keys written by setPointData stay as they were, so getAccumAmount and similar getters still
    // return the last accumulation's values after this call.
    public boolean setPointDataUse(PointResult result)
    {
        PointResultData resultData = result.getResultData();
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getPointUseId());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getMemberManageNo());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getCardNo());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getFranchiseId());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getFranchiseName());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getUseFranchiseTraditionId());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getUseDivision());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getUseDivisionName());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getUseAmount());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getUseDateTime());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getCumulatePoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getPtuPoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getUsePoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getRemainPoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getExpinctPoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getSchdPoint());
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("MemberId", resultData.getPointAccumId());
        editor.putString("PointFranchiseId", resultData.getFranchiseId());
        editor.putString("PointFranchiseName", resultData.getFranchiseName());
        editor.putString("PointUseFranchiseTraditionId", resultData.getUseFranchiseTraditionId());
        editor.putString("PointUseDivision", resultData.getUseDivision());
        editor.putString("PointUseDivisionName", resultData.getUseDivisionName());
        editor.putString("PointUseAmount", resultData.getUseAmount());
        editor.putString("PointUseDate", resultData.getUseDateTime());
        // These totals share their keys with setPointData and the search methods, so the latest of
        // those calls decides what the getters return.
        editor.putString("PointCumPoint", resultData.getCumulatePoint());
        editor.putString("MemberPoint", resultData.getPtuPoint());
        editor.putString("PointUsePoint", resultData.getUsePoint());
        editor.putString("PointRmnPoint", resultData.getRemainPoint());
        editor.putString("PointExpiPoint", resultData.getExpinctPoint());
        editor.putString("PointSchdPoint", resultData.getSchdPoint());
        boolean commit = editor.commit();
        LogHelper.i(tag, tag + RefundFeeInsterface.decode("") + commit);
        return commit;
    }

    // Stores the point totals from a card lookup. Each empty total is replaced by "0" before
    // storing: a remainPoint of "" is saved as "0", while "1500" is saved as "1500". The
    // replacement goes through the setters of the caller's PointResultData, so the caller sees the
    // "0" values afterwards. A null total throws at length() rather than being stored.
    public boolean setPointDataSearchCard(PointResult result)
    {
        PointResultData resultData = result.getResultData();
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getCardNo());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getCumulatePoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getPtuPoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getRemainPoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getExpinctPoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getSchdPoint());
        // These are the same five keys setPointDataReset zeroes. After either this method or the
        // reset, none of the five holds an empty string.
        if (resultData.getCumulatePoint().length() == 0) {
            resultData.setCumulatePoint("0");
        }
        if (resultData.getPtuPoint().length() == 0) {
            resultData.setPtuPoint("0");
        }
        if (resultData.getRemainPoint().length() == 0) {
            resultData.setRemainPoint("0");
        }
        if (resultData.getExpinctPoint().length() == 0) {
            resultData.setExpinctPoint("0");
        }
        if (resultData.getSchdPoint().length() == 0) {
            resultData.setSchdPoint("0");
        }
        // PointUsePoint is not written here, so it keeps whatever an earlier call stored.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("PointCumPoint", resultData.getCumulatePoint());
        editor.putString("MemberPoint", resultData.getPtuPoint());
        editor.putString("PointRmnPoint", resultData.getRemainPoint());
        editor.putString("PointExpiPoint", resultData.getExpinctPoint());
        editor.putString("PointSchdPoint", resultData.getSchdPoint());
        boolean commit = editor.commit();
        LogHelper.i(tag, BuildConfig.decode("") + commit);
        return commit;
    }

    // Works like the card lookup, but the result is identified by member and usePoint is stored as
    // well.
    public boolean setPointDataSearchMember(PointResult result)
    {
        PointResultData resultData = result.getResultData();
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getMemberManageNo());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getCumulatePoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getPtuPoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getRemainPoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getExpinctPoint());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + resultData.getSchdPoint());
        LogHelper.i(tag, BuildConfig.decode("") + resultData.getUsePoint());
        // Only these five totals are normalised to "0"; usePoint is not.
        if (resultData.getCumulatePoint().length() == 0) {
            resultData.setCumulatePoint("0");
        }
        if (resultData.getPtuPoint().length() == 0) {
            resultData.setPtuPoint("0");
        }
        if (resultData.getRemainPoint().length() == 0) {
            resultData.setRemainPoint("0");
        }
        if (resultData.getExpinctPoint().length() == 0) {
            resultData.setExpinctPoint("0");
        }
        if (resultData.getSchdPoint().length() == 0) {
            resultData.setSchdPoint("0");
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("PointCumPoint", resultData.getCumulatePoint());
        editor.putString("MemberPoint", resultData.getPtuPoint());
        editor.putString("PointRmnPoint", resultData.getRemainPoint());
        editor.putString("PointExpiPoint", resultData.getExpinctPoint());
        editor.putString("PointSchdPoint", resultData.getSchdPoint());
        // usePoint skips the empty-to-zero step, so an empty value is stored as an empty string.
        editor.putString("PointUsePoint", resultData.getUsePoint());
        boolean commit = editor.commit();
        LogHelper.i(tag, RefundFeeInsterface.decode("") + commit);
        return commit;
    }

    // Overload that takes a Result1MDTO mileage result instead of a PointResult. It stores the six
    // values without empty-to-zero conversion and also stores the NeedTmileagePw flag passed in.
    public boolean setPointDataSearchCard(Result1MDTO mileageResult, boolean needPassword)
    {
        String ptuTmileage = mileageResult.getPtuTmileage();
        String schdTmileage = mileageResult.getSchdTmileage();
        String useTmileage = mileageResult.getUseTmileage();
        String remainTmileage = mileageResult.getRemainTmileage();
        String expinctTmileage = mileageResult.getExpinctTmileage();
        String cumulateTmileage = mileageResult.getCumulateTmileage();
        LogHelper.i(tag, BuildConfig.decode("") + needPassword);
        LogHelper.i(tag, RefundFeeInsterface.decode("") + ptuTmileage);
        LogHelper.i(tag, BuildConfig.decode("") + schdTmileage);
        LogHelper.i(tag, RefundFeeInsterface.decode("") + useTmileage);
        LogHelper.i(tag, BuildConfig.decode("") + remainTmileage);
        LogHelper.i(tag, RefundFeeInsterface.decode("") + expinctTmileage);
        LogHelper.i(tag, BuildConfig.decode("") + cumulateTmileage);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("MemberPoint", ptuTmileage);
        editor.putString("PointSchdPoint", schdTmileage);
        editor.putString("PointUsePoint", useTmileage);
        editor.putString("PointRmnPoint", remainTmileage);
        // The expiring amount goes to MyTobeExpiPoint, which getPointDataTobeEXPIPoint reads, and
        // not to PointExpiPoint. getExpinctPoint therefore still returns the value from the last
        // PointResult-based call or reset.
        editor.putString("MyTobeExpiPoint", expinctTmileage);
        editor.putString("PointCumPoint", cumulateTmileage);
        // Same flag key setPointDataPassWord writes, so the later of the two calls wins.
        editor.putBoolean("NeedTmileagePw", needPassword);
        boolean commit = editor.commit();
        LogHelper.i(tag, RefundFeeInsterface.decode("") + commit);
        return commit;
    }

    // Updates only the NeedTmileagePw flag and leaves every point value untouched.
    public boolean setPointDataPassWord(boolean needPassword)
    {
        LogHelper.i(tag, BuildConfig.decode("") + needPassword);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("NeedTmileagePw", needPassword);
        boolean commit = editor.commit();
        LogHelper.i(tag, RefundFeeInsterface.decode("") + commit);
        return commit;
    }

    public boolean setPointDataSearchGift(PointResult result)
    {
        result.getResultData();
        LogHelper.i(tag, BuildConfig.decode("") + result.getResultListCount());
        LogHelper.i(tag, RefundFeeInsterface.decode("") + result.getResultList());
        boolean commit = this.preferences.edit().commit();
        LogHelper.i(tag, BuildConfig.decode("") + commit);
        return commit;
    }

    // Sets the five totals the search methods normalise to "0". PointUsePoint, MyTobeExpiPoint,
    // the accumulation and use detail keys and NeedTmileagePw keep their values, so getUsePoint
    // still returns its last stored value.
    public boolean setPointDataReset()
    {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("PointCumPoint", "0");
        editor.putString("MemberPoint", "0");
        editor.putString("PointRmnPoint", "0");
        editor.putString("PointExpiPoint", "0");
        editor.putString("PointSchdPoint", "0");
        boolean commit = editor.commit();
        LogHelper.i(tag, RefundFeeInsterface.decode("") + commit);
        return commit;
    }

    // Overwrites only MyTobeExpiPoint, without logging, and returns the commit result.
    public boolean setPointDataTobeEXPIPoint(String point)
    {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("MyTobeExpiPoint", point);
        return editor.commit();
    }

    // This and the getters below read back what the set methods last committed, through the
    // inherited getString. A key no set method has written yet returns whatever getString yields
    // for a missing key.
    public String getPointAccumId()
    {
        return getString("MemberId");
    }

    public String getAccumProductId() {
        return getString("PointAcmtPrductId");
    }

    public String getAccumProductName() {
        return getString("PointAcmtPrductName");
    }

    public String getFranchiseId() {
        return getString("PointFranchiseId");
    }

    public String getFranchiseName() {
        return getString("PointFranchiseName");
    }

    public String getFranchiseTraditionId() {
        return getString("PointFranchiseTraditionId");
    }

    public String getAccumDivision() {
        return getString("PointAcmtDivision");
    }

    public String getAccumDivisionName() {
        return getString("PointAcmtDivisionName");
    }

    public String getAccumAmount() {
        return getString("PointAcmtAmount");
    }

    public String getAccumDateTime() {
        return getString("PointAcmtDate");
    }

    public String getPtuYn() {
        return getString("");
    }

    public String getPtuDt() {
        return getString("PointPtuDate");
    }

    // Written by every PointResult-based set method, by the mileage overload and by the reset.
    public String getCumulatePoint() {
        return getString("PointCumPoint");
    }

    // Reads MemberPoint, which the set methods fill from ptuPoint or, in the mileage overload,
    // from ptuTmileage.
    public String getPtuPoint() {
        return getString("MemberPoint");
    }

    // Written by setPointData, setPointDataUse, setPointDataSearchMember and the mileage overload,
    // but not by setPointDataSearchCard or the reset.
    public String getUsePoint() {
        return getString("PointUsePoint");
    }

    public String getRemainPoint() {
        return getString("PointRmnPoint");
    }

    // Holds the value from the PointResult-based methods or the reset. The Result1MDTO overload
    // writes MyTobeExpiPoint instead.
    public String getExpinctPoint() {
        return getString("PointExpiPoint");
    }

    public String getSchdPoint() {
        return getString("PointSchdPoint");
    }

    // This getter and the next four read keys that only setPointDataUse writes.
    public String getUseDateTime() {
        return getString("PointUseDate");
    }

    public String getUseAmount() {
        return getString("PointUseAmount");
    }

    public String getUseDivisionName() {
        return getString("PointUseDivisionName");
    }

    public String getUseDivision() {
        return getString("PointUseDivision");
    }

    public String getUseFranchiseTraditionId() {
        return getString("PointUseFranchiseTraditionId");
    }


    // Written by the mileage overload and by setPointDataTobeEXPIPoint; the reset does not touch
    // it.
    public String getPointDataTobeEXPIPoint() {
        return getString("MyTobeExpiPoint");
    }

    // Tutorial state and gift count go through the inherited getInt and putInt rather than an
    // editor opened here, so their setters report nothing about whether the write succeeded.
    public int getPointTutorial() {
        return getInt("PointTutorial");
    }

    public void setPointTutorial(int tutorial) {
        putInt("PointTutorial", tutorial);
    }

    public void setPointGiftCount(int count) {
        putInt("PointGiftCount", count);
    }

    public int getPointGiftCount() {
        return getInt("PointGiftCount");
    }

    /** The message shown while the point menu is paused. */
    public String getPauseMessage() {
        // No method in this class writes PointPauseMessage.
        return getString("PointPauseMessage");
    }

    /** The two values of the point-to-money notice (main_point_area_popup_notify_2). */
    public String getNoticeFirstArg() {
        // No method in this class writes PointNoticeFirstArg or PointNoticeSecondArg; they are
        // only read here.
        return getString("PointNoticeFirstArg");
    }

    public String getNoticeSecondArg() {
        return getString("PointNoticeSecondArg");
    }
}
