package unnamed;

import android.content.Context;

import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;

/**
 * The temporary-data store ("pref.temp") under the names its callers use: the last start times of
 * the alarm-driven services, the one-time tutorial and first-load flags, the badge counter.
 */
public class PreferenceStore2 extends TempData {

    private static volatile PreferenceStore2 instance = null;

    private PreferenceStore2(Context context) {
        super(context);
    }

    public static synchronized PreferenceStore2 getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore2(context);
        }
        return instance;
    }

    // start times of the TPO, load-manager, live-check and simple-setup alarms
    public void setLongA(long value) { setTpoStartLastTime(value); }
    public long getLongA() { return getTpoStartLastTime(); }
    public void setLongB(long value) { setLoadManagerStartLastTime(value); }
    public long getLongB() { return getLoadManagerStartLastTime(); }
    public void setLongC(long value) { setLiveCheckStartTime(value); }
    public long getLongC() { return getLong("LiveCheckStartLastTime"); }
    public void setLongD(long value) { setSimeplesetupStartLastTime(value); }
    public long getLongD() { return getSimeplesetupStartLastTime(); }
    public void setSavedTime(long value) { setSimeplesetupStartLastTime(value); }

    public void setLiveCheckStartTime(long value) { putLong("LiveCheckStartLastTime", value); }
    public void setLiveCheckEndTime(long value) { putLong("LiveCheckEndLastTime", value); }

    // last balance check
    public void setLongF(long value) { setRecentTime(value); }
    public long getLongF() { return getRecentTime(); }

    /** The TPO alarm's interval: the alarm interval the other receivers use. */
    public int getSyncIntervalMillis() {
        return TmoneyData.getInstance(context).getAlarmInterval();
    }

    public void setFlagA(boolean value) { setFirstPrepaidLoad(value); }
    public boolean getFlagA() { return isFirstPrepaidLoad(); }
    public void setFirstLoad(boolean value) { setFirstPrepaidLoad(value); }
    public void setFlagB(boolean value) { setGiftTutorial(value); }
    public boolean isGiftTutorialShown() { return getGiftTutorial(); }
    public void setFlagC(boolean value) { setGiftSimpleSetupTutorial(value); }
    public boolean isSimpleSetupTutorialShown() { return getGiftSimpleSetupTutorial(); }
    public void setFlagD(boolean value) { setLimitCheck(value); }
    public void setFlagE(boolean value) { setLocationAgree(value); }

    public int getCounter() { return getIconBadgeCount(); }
    public void setCounter(int count) { setIconBadgeCount(count); }
    public int incrementCounter() { return increaseIconBadgeCount(); }
}
