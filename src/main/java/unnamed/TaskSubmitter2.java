package unnamed;

import android.content.Context;

import com.fenlera.ota.service.TmoneyOta;

/**
 * The OTA screen's requests to the T-money OTA service: issue of a product, re-issue and alias of the
 * card, each answered through a ReflectiveAction.
 */
public class TaskSubmitter2 {
    private final Context context;

    public TaskSubmitter2(Context context) {
        this.context = context;
    }

    public void enqueueRequest(String serverCert, ReportEntry entry, ReflectiveAction action) {
        new TmoneyOta(context).issue(serverCert, entry, answer(action));
    }

    public void enqueueWithKey(String serverCert, String cardNo, ReflectiveAction action) {
        new TmoneyOta(context).reIssue(serverCert, cardNo, answer(action));
    }

    public void enqueueWithDefaultKey(String serverCert, String cardNo, ReflectiveAction action) {
        new TmoneyOta(context).alias(serverCert, cardNo, answer(action));
    }

    private static TmoneyOta.OnTmoneyOtaListener answer(final ReflectiveAction action) {
        return new TmoneyOta.OnTmoneyOtaListener() {
            @Override
            public void onTmoneyOtaSuccess(String cardNo) {
                try {
                    action.execute();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onTmoneyOtaFail(int errCode, String errMsg) {
                try {
                    action.executeWith(errCode, errMsg);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
