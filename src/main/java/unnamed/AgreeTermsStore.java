package unnamed;

import android.content.Context;

import com.fenlera.preferences.TmoneyData;

/**
 * The service terms the member agreed to at join: the agreement itself is TmoneyData's (which the
 * intro reads), beside it the optional fifth term and its sub-term 5-1.
 */
public class AgreeTermsStore {
    private static AgreeTermsStore instance;
    private final TmoneyData tmoneyData;

    private AgreeTermsStore(Context context) {
        tmoneyData = TmoneyData.getInstance(context.getApplicationContext());
    }

    public static synchronized AgreeTermsStore getInstance(Context context) {
        if (instance == null) {
            instance = new AgreeTermsStore(context);
        }
        return instance;
    }

    public void saveTerm5Agreement(boolean agreed, boolean confirmed, boolean subTermAgreed) {
        tmoneyData.putBoolean("Term5Agree", agreed);
        tmoneyData.putBoolean("Term5Confirm", confirmed);
        tmoneyData.putBoolean("Term5_1Agree", subTermAgreed);
    }

    public void setTermsAgreed(boolean agreed) {
        tmoneyData.setTermsAgreed(agreed);
    }
}
