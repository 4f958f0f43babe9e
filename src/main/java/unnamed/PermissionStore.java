package unnamed;

import android.content.Context;

/**
 * Keeps, per permission, how often its request was denied (PermissionHelper reads and counts it).
 */
public class PermissionStore extends PreferenceStore3 {
    private static PermissionStore instance;

    private final String prefsName = "permission_store";

    private PermissionStore(Context context) {
        super(context);
        preferences = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static synchronized PermissionStore getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionStore(context.getApplicationContext());
        }
        return instance;
    }
}
