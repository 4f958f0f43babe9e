package unnamed;

import android.content.Context;

import com.fenlera.R;
import com.priralio.usimlib.TsmUtil;

/**
 * Checks the LG U+ USIM agent before the intro goes on: the latest version passes; an optional
 * update is told as ver0000, a missing or required one as ver100x, a failed check as unknown.
 */
public class LguAgentChecker {

    public interface LguAgentListener {
        void onCheckSuccess();

        void onCheckError(int code);
    }

    // the version check result's code, under the key TsmUtil puts it
    private static final String RESULT_KEY = StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080);

    public LguAgentChecker(Context context, final LguAgentListener listener) {
        TsmUtil.requestVersionCheck(context.getApplicationContext(), response -> {
            int code = response.optInt(RESULT_KEY, TsmUtil.VERSION_CODE_ERROR);
            if (code == TsmUtil.VERSION_CODE_LATEST) {
                listener.onCheckSuccess();
            } else if (code == TsmUtil.VERSION_CODE_SELECTION) {
                listener.onCheckError(R.string.msg_err_lguagent_ver0000);
            } else if (code == TsmUtil.VERSION_CODE_REQUIRE || code == TsmUtil.VERSION_CODE_NOT_INSTALLED) {
                listener.onCheckError(R.string.msg_err_lguagent_ver100x);
            } else {
                listener.onCheckError(R.string.msg_err_unknown);
            }
        });
    }
}
