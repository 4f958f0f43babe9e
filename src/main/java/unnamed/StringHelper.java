package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The device strings that AdminInterface adds to an admin request: this app's version name and
 * the phone's model name. The string utilities of this name stand in
 * com.fenlera.component.TString.
 */
public class StringHelper {

    private static StringHelper instance;

    private final Context context;

    private StringHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized StringHelper getInstance(Context context) {
        if (instance == null) {
            instance = new StringHelper(context);
        }
        return instance;
    }

    /** This app's version name, empty when the package manager does not know it. */
    public String getStringB() {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The phone's model name. */
    public String getStringC() {
        return Build.MODEL;
    }
}
