/*
 * Works out which runtime permissions an activity still lacks and walks the user through granting
 * them, keeping all state in static fields. showPermissionRequest picks a set of permission names
 * by request code and collects those that checkPermission does not report as granted. It records
 * their count in permissionCount, resets currentIndex, and then either opens settingsDialog or
 * passes the list to requestPermissions. From API 23, requestPermissions invokes an activity
 * method with the names and the code. Below API 23, showRationaleDialog shows one ConfirmDialog
 * per name, advancePermissionIndex steps to the next one, and onPermissionDenied reports the
 * outcome to the stored PermissionCallback. Below API 23, grant state is read from PermissionStore
 * under keys that findPermissionValue maps from permission names.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.StaticDialogActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Every field and method is static, so all callers in the process share the dialogs, the callback,
 * currentIndex and permissionCount. A new showPermissionRequest that finds missing names resets
 * the index and count that a running rationale sequence is reading.
 */
public class PermissionHelper {
    /**
     * Tag passed to ReflectiveLogger.logPair along with the line that reports how many names are
     * missing.
     */
    private static String logTag = "";
    public static final int CODE_NONE = 0;
    /**
     * Request code that onPermissionDenied passes to PermissionCallback.onResult, together with
     * the msg_finish_denied_permission text, when isAnyPermissionDenied returns false.
     */
    public static final int CODE_DENIED = 99;

    /**
     * Length of the missing-name array from the latest showPermissionRequest that found any. The
     * rationale text shows it as the total, and advancePermissionIndex stops once currentIndex
     * reaches it.
     */
    private static int permissionCount;
    /**
     * Listener that onPermissionDenied tells how the sequence ended.
     * requestPermissionsWithCallback is the only writer, and only below API 23; nothing in this
     * class clears it.
     */
    private static PermissionCallback callback;

    /**
     * showPermissionRequest picks the permission set from the request code: REQUEST_REQUIRED uses
     * requiredPermissions, REQUEST_BASIC uses basicPermissionKeys, REQUEST_CONTACTS_SMS builds its
     * own array, and every other code, REQUEST_GPS included, takes the single-name branch.
     */
    public static final int REQUEST_BASIC = 100;

    public static final int REQUEST_REQUIRED = 101;
    /**
     * REQUEST_GPS also selects the GPS text branch in showPermissionRequest. Every code is passed
     * back to the activity unchanged as the request code.
     */
    public static final int REQUEST_GPS = 102;
    public static final int REQUEST_CONTACTS_SMS = 103;
    /**
     * The ConfirmDialog currently shown by showRationaleDialog. It is dismissed before each new
     * one is built and before a new request starts, so this field holds at most the latest one.
     */
    public static ConfirmDialog rationaleDialog;
    /**
     * Dialog opened by showPermissionRequest when showRationale is set. Both of its buttons
     * dismiss it before doing anything else.
     */
    public static PermissionDialog settingsDialog;
    /**
     * Position, within the missing-name array, of the permission whose rationale is on screen.
     * showPermissionRequest resets it to 0, advancePermissionIndex moves it on, and the positive
     * rationale button reads it to choose the store key to write.
     */
    static int currentIndex;

    /**
     * Permission names matched by position. findPermissionValue returns the permissionValues entry
     * at the same position, and findPermissionMessageId returns the permissionMessageIds entry at
     * the same position. The three arrays must therefore keep one order, and the other two must be
     * at least as long as this one.
     */
    private static String[] basicPermissionKeys = {};

    /**
     * Set checked for REQUEST_REQUIRED and by getDeniedPermissions. It is public, so code outside
     * this class can replace the array.
     */
    public static String[] requiredPermissions = {};

    /**
     * PermissionStore keys, aligned by position with basicPermissionKeys. Entries may be null, and
     * isAnyPermissionDenied skips those.
     */
    private static String[] permissionValues = {};

    /**
     * Label resources shown in each rationale, one per basicPermissionKeys position. There are
     * five entries: two positions share phone_permission, two share contacts_permission, and one
     * uses storage_permission.
     */
    private static int[] permissionMessageIds = {R.string.phone_permission, R.string.storage_permission,
            R.string.phone_permission, R.string.contacts_permission, R.string.contacts_permission};

    /**
     * Stores the callback only below API 23. That is the only level at which requestPermissions
     * continues into showRationaleDialog and then onPermissionDenied, the one reader of the
     * callback. The return value is whatever showPermissionRequest returns.
     */
    public static boolean requestPermissionsWithCallback(Activity activity, int permissionCode, boolean showRationale,
            PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < 23) {
            PermissionHelper.callback = callback;
        }

        return showPermissionRequest(activity, permissionCode, showRationale);
    }

    public static boolean checkAndRequestPermissions(Activity activity, int permissionCode, boolean showRationale) {
        // Below API 23 it returns a flag parsed from a StringCipher string, without checking or
        // asking for anything. From API 23 it behaves like requestPermissionsWithCallback but
        // leaves the stored callback unchanged.
        if (Build.VERSION.SDK_INT < 23) {
            return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                    -998378580)) > 1;
        }

        return showPermissionRequest(activity, permissionCode, showRationale);
    }

    /**
     * Returns true when some name in the chosen set is not granted and the dialog or the request
     * has been started. Returns false when every name is granted or the dialog fails to show. If
     * StaticDialogActivity.mIsActivity is set, it returns a parsed flag straight away. A
     * non-numeric StringCipher result causes a NumberFormatException, which is rethrown like any
     * reflection failure.
     */
    private static boolean showPermissionRequest(final Activity activity, final int permissionCode,
            boolean showRationale) {
        try {
            // While this flag is set, nothing is checked or shown and no old dialog is dismissed.
            // The result is the parsed comparison.
            if (StaticDialogActivity.mIsActivity)
                return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1;

            // Closes any rationale dialog left from an earlier sequence before the shared index
            // and count are reset further down.
            if (rationaleDialog != null && rationaleDialog.isShowing()) {
                rationaleDialog.dismiss();
            }

            // Collects, in array order, the names of the chosen set that checkPermission does not
            // report as PERMISSION_GRANTED.
            ArrayList<String> deniedPermissions = new ArrayList<>();
            // Before anything is added, invokes a method of the new list that is looked up by a
            // StringCipher name. The type array and argument array both get a length of 0 or 1
            // from the same parsed comparison.
            deniedPermissions.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1923825825, 1363026494, 1138100596),
                            new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                                    1780647613, -484406315, -998378580)) > 1 ? 1 : 0])
                    .invoke(deniedPermissions,
                            new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                                    1780647613, -484406315, -998378580)) > 1 ? 1 : 0]);

            String[] permissionsToCheck;
            if (permissionCode == REQUEST_REQUIRED) {
                permissionsToCheck = requiredPermissions;
            } else if (permissionCode == REQUEST_BASIC) {
                // The shared array is used directly rather than copied, so any later change to
                // basicPermissionKeys changes what the next call checks.
                permissionsToCheck = basicPermissionKeys;
            } else if (permissionCode == REQUEST_CONTACTS_SMS) {
                // The array gets 3 or 2 slots from a parsed value. Two slots, each at index 0 or 1
                // from another parsed test, receive StringCipher names.
                // buildDetailedPermissionMessage compares against the same two names as its
                // contacts keys.
                permissionsToCheck = new String[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{52},
                        -530365158, 912692483, -1620246924, -2103140460)) > 3 ? 3 : 2];
                permissionsToCheck[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                        1780647613, -484406315, -998378580)) > 1 ? 1 : 0] = StringCipher.decryptBytes6(947777903,
                        2043608563, new byte[]{}, 2084463683);
                permissionsToCheck[Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{},
                        1870481768)) > 0 ? 1 : 0] = StringCipher.decryptBytes6(-1786050198, 1606859058,
                        new byte[]{}, 1403561959);
            } else {
                // Single-name branch for REQUEST_GPS and any code not listed above. The name is
                // the same StringCipher string that isRationaleNeeded and the last comparison in
                // buildDetailedPermissionMessage use.
                permissionsToCheck = new String[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                permissionsToCheck[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                        1780647613, -484406315, -998378580)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(2122898621,
                        new byte[]{}, -2100682115, 2078202072);
            }

            int length = permissionsToCheck.length;
            // The start index is 0 or 1 from a parsed comparison. Every indexed array walk in this
            // class starts from this same expression.
            for (int index = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1 ? 1 : 0; index < length; index++) {
                String permission = permissionsToCheck[index];
                // Only a result equal to PERMISSION_GRANTED, which is 0, counts as granted. From
                // API 23 the activity gives the answer; below it the stored int does, so any
                // stored value other than 0 puts the name on the missing list.
                if (checkPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Adds the name through a one-argument method of the list that takes Object
                    // and is looked up by name. The Boolean it returns is unboxed and not kept.
                    Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                            new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                    parameterTypes[0] = Object.class;
                    ((Boolean) deniedPermissions.getClass()
                            .getMethod(StringCipher.decryptBytes12(-1248483060, 378140573, -2028995095, -785426834,
                                    new byte[]{}), parameterTypes)
                            .invoke(deniedPermissions, permission)).booleanValue();
                }
            }

            // Read through a no-argument method of the list that returns an int. When it is not
            // above zero, nothing is requested and the method returns false.
            int deniedCount =
                    (int) deniedPermissions.getClass().getMethod(StringCipher.decryptBytes2(-1349417962, new byte[]{},
                            959197253)).invoke(deniedPermissions);
            if (deniedCount > 0) {
                // deniedArray gets that many slots and is passed to a list method that takes
                // Object[]; its result is cast to String[]. deniedList is final because both
                // button listeners capture it.
                String[] deniedArray = new String[(int) deniedPermissions.getClass()
                        .getMethod(StringCipher.decryptBytes2(-1349417962, new byte[]{}, 959197253))
                        .invoke(deniedPermissions)];
                final String[] deniedList = (String[]) deniedPermissions.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1918625834, -1376720243, new byte[]{},
                                1541977349), Object[].class).invoke(deniedPermissions, new Object[]{deniedArray});
                // These must be set before requestPermissions runs, because below API 23 it leads
                // to showRationaleDialog, which reads currentIndex to pick the name and
                // permissionCount for the total. For example, three missing names give
                // currentIndex 0 and permissionCount 3, so the first dialog shows position 1 of 3.
                currentIndex = 0;
                permissionCount = deniedList.length;

                // Builds the log line from a StringCipher label followed by permissionCount, using
                // StringBuilder methods looked up by name, and ends it with a no-argument call
                // that returns the String.
                StringBuilder logBuilder = new StringBuilder();
                String countLabel = StringCipher.decryptBytes5(-1465448288, new byte[]{}, -715388206, -901806873);
                StringBuilder withLabel = (StringBuilder) logBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(logBuilder, countLabel);
                StringBuilder withCount = (StringBuilder) withLabel.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                int.class).invoke(withLabel, permissionCount);
                ReflectiveLogger.logPair(logTag, (String) withCount.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                        .invoke(withCount));

                // With showRationale set, the request waits for a settingsDialog button. Without
                // it, the missing names go straight to requestPermissions.
                if (showRationale) {
                    // Positive button: closes settingsDialog, then calls a method of the activity
                    // looked up by a StringCipher name, with type and argument arrays sized 0 or 1
                    // from parsed values. This path does not call requestPermissions.
                    final View.OnClickListener onPositiveClicked = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                if (PermissionHelper.settingsDialog != null
                                        && PermissionHelper.settingsDialog.isShowing()) {
                                    PermissionHelper.settingsDialog.dismiss();
                                }

                                // The argument-array length uses the inverse test, <= 1 ? 0 : 1,
                                // which gives the same length as the > 1 ? 1 : 0 used for the type
                                // array, so the two arrays always match.
                                activity.getClass()
                                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -392682841, -1188096579),
                                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-73},
                                                        -1578594453, -352640214, -949183565)) > 1 ? 1 : 0])
                                        .invoke(activity,
                                                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-73},
                                                        -1578594453, -352640214, -949183565)) <= 1 ? 0 : 1]);
                            } catch (Throwable thrown) {
                                // A failure inside the click handler leaves unchanged through
                                // rethrow, on the thread that delivers the click.
                                throw rethrow(thrown);
                            }
                        }
                    };

                    // Negative button: closes settingsDialog, then requests the captured missing
                    // names with the original request code.
                    View.OnClickListener onNegativeClicked = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PermissionHelper.settingsDialog != null && PermissionHelper.settingsDialog.isShowing()) {
                                PermissionHelper.settingsDialog.dismiss();
                            }

                            requestPermissions(activity, deniedList, permissionCode);
                        }
                    };

                    String msg;
                    if (permissionCode == REQUEST_GPS) {
                        if (Build.VERSION.SDK_INT < 23) {
                            msg = (String) activity.getClass()
                                    .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908,
                                            1717284175, new byte[]{}), int.class)
                                    .invoke(activity, R.string.msg_permission_mos_under_gps);
                        } else {
                            msg = (String) activity.getClass()
                                    .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908,
                                            1717284175, new byte[]{}), int.class)
                                    .invoke(activity, R.string.str_mos_gps_msg_0);
                        }
                    } else {
                        StringBuilder infoBuilder = new StringBuilder();
                        String info = (String) activity.getClass()
                                .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908,
                                        1717284175, new byte[]{}), int.class)
                                .invoke(activity, R.string.msg_info_permission);
                        StringBuilder withInfo = (StringBuilder) infoBuilder.getClass()
                                .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{},
                                        -2043471043), String.class).invoke(infoBuilder, info);
                        String infoEnd = StringCipher.decryptBytes5(863865980, new byte[]{}, -1197256155, 832372053);
                        StringBuilder withInfoEnd = (StringBuilder) withInfo.getClass()
                                .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{},
                                        -2043471043), String.class).invoke(withInfo, infoEnd);
                        String header = (String) withInfoEnd.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573,
                                        -762593241)).invoke(withInfoEnd);
                        StringBuilder messageBuilder = new StringBuilder();
                        StringBuilder withHeader = (StringBuilder) messageBuilder.getClass()
                                .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{},
                                        -2043471043), String.class).invoke(messageBuilder, header);
                        String[] pending = new String[(int) deniedPermissions.getClass()
                                .getMethod(StringCipher.decryptBytes2(-1349417962, new byte[]{}, 959197253))
                                .invoke(deniedPermissions)];
                        String details = buildPermissionMessage(activity,
                                (String[]) deniedPermissions.getClass()
                                        .getMethod(StringCipher.decryptBytes6(-1918625834, -1376720243, new byte[]{},
                                                1541977349), Object[].class)
                                        .invoke(deniedPermissions, new Object[]{pending}));
                        StringBuilder withDetails = (StringBuilder) withHeader.getClass()
                                .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{},
                                        -2043471043), String.class).invoke(withHeader, details);
                        msg = (String) withDetails.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573,
                                        -762593241)).invoke(withDetails);
                    }

                    // The dialog receives only the two listeners. setCancelable(false) and
                    // setCanceledOnTouchOutside(false) leave the buttons as the only way to close
                    // it.
                    try {
                        PermissionHelper.settingsDialog = new PermissionDialog(activity, onPositiveClicked,
                                onNegativeClicked);
                        PermissionHelper.settingsDialog.setCanceledOnTouchOutside(false);
                        PermissionHelper.settingsDialog.setCancelable(false);
                        PermissionHelper.settingsDialog.show();
                    } catch (Exception e) {
                        // Any Exception while creating or showing the dialog gives false, the same
                        // result as when nothing was missing.
                        return false;
                    }
                } else {
                    // Without a dialog the request starts at once, and the method still returns
                    // true.
                    requestPermissions(activity, deniedList, permissionCode);
                }

                // Reached only after the dialog is shown or the request is started.
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            // Any Throwable, checked reflection exceptions included, leaves through rethrow
            // unchanged, even though this method declares none.
            throw rethrow(thrown);
        }
    }


    /**
     * Looks for a grant result that is not granted whose permission name passes a String-argument
     * test against the StringCipher name used by the single-name request branch. The first match
     * returns one parsed flag; if nothing matches, result, a second parsed flag, is returned.
     * permissions is read at the same index as each denied result, so it must be at least as long
     * as grantResults.
     */
    public static boolean isRationaleNeeded(String[] permissions, int[] grantResults)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean result = Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{},
                1870481768)) > 0;
        for (int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                -998378580)) > 1 ? 1 : 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                String permission = permissions[i];
                String target = StringCipher.decryptBytes5(2122898621, new byte[]{}, -2100682115, 2078202072);
                // The type array has one slot, at an index chosen by a parsed test, and that slot
                // holds String. It is used to look up the same String-argument boolean test that
                // buildDetailedPermissionMessage applies to permission names.
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = String.class;
                Method method = permission.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 739894272, -1913653053, -363802802),
                                parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                // The argument lands at the index the type slot used, so invoke gets exactly one
                // String to match the looked-up signature.
                arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = target;
                if ((boolean) method.invoke(permission, arguments))
                    return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                            -484406315, -998378580)) > 1;
            }
        }
        return result;
    }

    /**
     * Maps checkPermission's answer to one of two parsed flags: one when the answer is not
     * PERMISSION_GRANTED, the other when it is.
     */
    public static boolean isPermissionDenied(Activity activity, String permission) {
        return checkPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                ? Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                -998378580)) > 1
                : Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{}, 1870481768)) > 0;
    }

    /**
     * Same mapping for a plain Context through checkContextPermission. It declares the reflection
     * exceptions instead of sending them through rethrow.
     */
    public static boolean isContextPermissionDenied(Context context, String permission) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return checkContextPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                ? Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                -998378580)) > 1
                : Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{}, 1870481768)) > 0;
    }


    /**
     * Returns one parsed flag at the first grant result other than PERMISSION_GRANTED. It returns
     * a second parsed flag if the loop finishes, including when grantResults is empty.
     */
    public static boolean hasAnyDenied(String[] permissions, int[] grantResults) {
        Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{}, 1870481768));
        for (int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                -998378580)) > 1 ? 1 : 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                        -998378580)) > 1;
            }
        }
        return Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{}, 1870481768)) > 0;
    }

    /**
     * Walks requiredPermissions and returns a new list holding, in order, each name that
     * checkPermission does not report as granted. Unlike showPermissionRequest, it shows nothing
     * and leaves currentIndex, permissionCount and the dialogs unchanged.
     */
    public static ArrayList<String> getDeniedPermissions(Activity activity) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ArrayList<String> deniedPermissions = new ArrayList<>();
        // Makes the same preliminary call on the new list as showPermissionRequest, before any
        // name is added.
        deniedPermissions.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1923825825, 1363026494, 1138100596),
                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                                1780647613, -484406315, -998378580)) > 1 ? 1 : 0])
                .invoke(deniedPermissions,
                        new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                                1780647613, -484406315, -998378580)) > 1 ? 1 : 0]);
        String[] permissions = PermissionHelper.requiredPermissions;
        int length = permissions.length;
        for (int index = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1 ? 1 : 0; index < length; index++) {
            String permission = permissions[index];
            if (checkPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = Object.class;
                // Names are added through the same one-Object-argument list method as in
                // showPermissionRequest, and its Boolean result is not kept.
                Method method = deniedPermissions.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1248483060, 378140573, -2028995095, -785426834,
                                new byte[]{}), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = permission;
                ((Boolean) method.invoke(deniedPermissions, arguments)).booleanValue();
            }
        }
        return deniedPermissions;
    }

    /**
     * Delegates to buildDetailedPermissionMessage, passing a flag taken from a parsed StringCipher
     * value as androidMarshmallow.
     */
    public static String buildPermissionMessage(Activity activity, String[] permissions)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return buildDetailedPermissionMessage(activity, permissions, Integer.parseInt(StringCipher.decryptBytes2
                (-1077216870, new byte[]{}, 1870481768)) > 0);
    }

    /**
     * Sorts the names into four groups, then appends one section per group in the fixed order
     * phone, storage, SMS, contacts, and finishes with a StringCipher ending, whatever order the
     * names arrive in. Each flag starts from the same parsed comparison, and the loop only ever
     * sets flags to true, so duplicate names cannot add a section twice.
     */
    public static String buildDetailedPermissionMessage(Activity activity, String[] permissions,
            boolean androidMarshmallow)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean isPhone = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1;
        boolean isStorage = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1;
        boolean isContacts = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1;
        boolean isSms = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1;
        Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                -998378580));
        // permissionPrefix is the essential_permission text. It is fetched through a one-int
        // method looked up by name, and that same lookup fetches every resource string in this
        // class, on the activity or, in onPermissionDenied, on its Context.
        Class<?>[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{},
                1870481768)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1 ? 1 : 0] = int.class;
        Method prefixMethod = activity.getClass()
                .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908,
                        1717284175, new byte[]{}), prefixTypes);
        Object[] prefixArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{},
                1870481768)) > 0 ? 1 : 0];
        prefixArguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1 ? 1 : 0] = R.string.essential_permission;
        String permissionPrefix = (String) prefixMethod.invoke(activity, prefixArguments);
        Class<?>[] suffixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{},
                1870481768)) > 0 ? 1 : 0];
        suffixTypes[0] = int.class;
        // permissionSuffix, the select_permission text, is used only by the SMS section.
        String permissionSuffix = (String) activity.getClass()
                .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908
                        , 1717284175, new byte[]{}), suffixTypes)
                .invoke(activity, R.string.select_permission);
        // The text the first section is appended to, built from a StringCipher string.
        // onPermissionDenied sends the same string as its message when isAnyPermissionDenied
        // returns true.
        String message = StringCipher.decryptBytes10(-643274535, -489237453, new byte[0], -411982898,
                -304441718);
        // Each name is tested against the keys in order with the same String-argument boolean
        // method, and the first match decides its group. Either phone key sets isPhone and either
        // contacts key sets isContacts; after that, the storage key sets isStorage and the SMS key
        // sets isSms. A name matching none of these leaves every flag unchanged.
        for (String permission : permissions) {
            String firstPhoneKey = StringCipher.decryptBytes4(new byte[]{}, 1261311831, -114135068, -899069605);
            if (!(boolean) permission.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 739894272, -1913653053, -363802802),
                            String.class)
                    .invoke(permission, firstPhoneKey)) {
                // Reached only when the first phone key failed. If this second key matches, the
                // whole block is skipped and control falls through to isPhone = true.
                String secondPhoneKey = StringCipher.decryptBytes11(185957207, 1697889988, 272515579, new byte[]{},
                        -1028704122);
                if (!(boolean) permission.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 739894272, -1913653053, -363802802),
                                String.class)
                        .invoke(permission, secondPhoneKey)) {
                    // The two contacts keys are the same StringCipher names that the
                    // REQUEST_CONTACTS_SMS branch checks.
                    String firstContactsKey = StringCipher.decryptBytes6(-1786050198, 1606859058, new byte[]{},
                            1403561959);
                    if (!(boolean) permission.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, 739894272, -1913653053, -363802802),
                                    String.class)
                            .invoke(permission, firstContactsKey)) {
                        String secondContactsKey = StringCipher.decryptBytes6(947777903, 2043608563, new byte[]{},
                                2084463683);
                        if (!(boolean) permission.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 739894272, -1913653053,
                                        -363802802), String.class)
                                .invoke(permission, secondContactsKey)) {
                            // Storage and SMS are tested only after all four phone and contacts
                            // keys have failed, and each one ends its own iteration with continue.
                            String storageKey = StringCipher.decryptBytes1(new byte[]{}, 1639369126, -55432580);
                            if ((boolean) permission.getClass()
                                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 739894272, -1913653053,
                                            -363802802), String.class)
                                    .invoke(permission, storageKey)) {
                                isStorage = true;
                                continue;
                            }
                            String smsKey = StringCipher.decryptBytes5(-2105976115, new byte[]{}, 1359981036,
                                    285217901);
                            if ((boolean) permission.getClass()
                                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 739894272, -1913653053,
                                            -363802802), String.class)
                                    .invoke(permission, smsKey)) {
                                isSms = true;
                                continue;
                            }
                            String otherKey = StringCipher.decryptBytes5(2122898621, new byte[]{}, -2100682115,
                                    2078202072);
                            ((Boolean) permission.getClass()
                                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 739894272, -1913653053,
                                            -363802802), String.class)
                                    .invoke(permission, otherKey)).booleanValue();
                            continue;
                        }
                    }
                    // Reached when the third or fourth key matched. Both of those keys skip the
                    // storage and SMS tests.
                    isContacts = true;
                    continue;
                }
            }
            // Reached when either phone key matched, because only failing both skips this line.
            // For example, a name that fails the first key but passes the second drops out of the
            // outer test and lands here.
            isPhone = true;
        }
        // Phone section: the current text, then the prefix, a StringCipher separator and the
        // phone_permission label. No section comes before it, so it always uses the prefix.
        if (isPhone) {
            StringBuilder builder = new StringBuilder();
            StringBuilder withMessage = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(builder, message);
            StringBuilder withPrefix = (StringBuilder) withMessage.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withMessage, permissionPrefix);
            String separator = StringCipher.decryptBytes4(new byte[]{}, -1698102091, 1862666634, 387607405);
            StringBuilder withSeparator = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withPrefix, separator);
            String phoneName = (String) activity.getClass()
                    .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                            new byte[]{}), int.class)
                    .invoke(activity, R.string.phone_permission);
            StringBuilder withName = (StringBuilder) withSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withSeparator, phoneName);
            message = (String) withName.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                    .invoke(withName);
        }
        // Storage section: the text so far plus a part built separately. A no-argument int method
        // of message decides which form the part takes.
        if (isStorage) {
            StringBuilder builder = new StringBuilder();
            StringBuilder withMessage = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(builder, message);
            String storagePart;
            // The first section gets the prefix, later ones are joined to what came before
            if ((int) message.getClass().getMethod(StringCipher.decryptBytes2(539588227, new byte[]{}, 48625058))
                    .invoke(message) < 1) {
                // A result below 1 gives prefix, separator and storage_permission label, the same
                // layout the phone section uses.
                StringBuilder partBuilder = new StringBuilder();
                StringBuilder withPrefix = (StringBuilder) partBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(partBuilder, permissionPrefix);
                String separator = StringCipher.decryptBytes4(new byte[]{}, -1698102091, 1862666634, 387607405);
                StringBuilder withSeparator = (StringBuilder) withPrefix.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withPrefix, separator);
                String storageName = (String) activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                                new byte[]{}), int.class)
                        .invoke(activity, R.string.storage_permission);
                StringBuilder withName = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withSeparator, storageName);
                storagePart = (String) withName.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                        .invoke(withName);
            } else {
                // Any other result gives a StringCipher joiner followed by the storage_permission
                // label, with no prefix.
                StringBuilder partBuilder = new StringBuilder();
                String joiner = StringCipher.decryptBytes1(new byte[]{}, 416515898, -387470341);
                StringBuilder withJoiner = (StringBuilder) partBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(partBuilder, joiner);
                String storageName = (String) activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                                new byte[]{}), int.class)
                        .invoke(activity, R.string.storage_permission);
                StringBuilder withName = (StringBuilder) withJoiner.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withJoiner, storageName);
                storagePart = (String) withName.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                        .invoke(withName);
            }
            StringBuilder withPart = (StringBuilder) withMessage.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withMessage, storagePart);
            message = (String) withPart.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                    .invoke(withPart);
        }

        // SMS section: appends the StringCipher ending to the text so far, then permissionSuffix,
        // the separator and the sms_permission label. It does not look at the earlier text. The
        // same ending also closes the whole message at the end.
        if (isSms) {
            StringBuilder builder = new StringBuilder();
            StringBuilder withMessage = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(builder, message);
            String sectionEnd = StringCipher.decryptBytes11(-1785648731, 1425104868, -1568954980, new byte[]{},
                    523753314);
            StringBuilder withEnd = (StringBuilder) withMessage.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withMessage, sectionEnd);
            String head = (String) withEnd.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                    .invoke(withEnd);
            StringBuilder smsBuilder = new StringBuilder();
            StringBuilder withHead = (StringBuilder) smsBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(smsBuilder, head);
            StringBuilder withSuffix = (StringBuilder) withHead.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withHead, permissionSuffix);
            String separator = StringCipher.decryptBytes4(new byte[]{}, -1698102091, 1862666634, 387607405);
            StringBuilder withSeparator = (StringBuilder) withSuffix.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withSuffix, separator);
            String smsName = (String) activity.getClass()
                    .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                            new byte[]{}), int.class)
                    .invoke(activity, R.string.sms_permission);
            StringBuilder withName = (StringBuilder) withSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withSeparator, smsName);
            message = (String) withName.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                    .invoke(withName);
        }

        // Same two forms as the storage section, with the contacts_permission label. It runs after
        // SMS, so an SMS section already in message takes part in the int check.
        if (isContacts) {
            StringBuilder builder = new StringBuilder();
            StringBuilder withMessage = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(builder, message);
            String contactsPart;
            if ((int) message.getClass().getMethod(StringCipher.decryptBytes2(539588227, new byte[]{}, 48625058))
                    .invoke(message) < 1) {
                StringBuilder partBuilder = new StringBuilder();
                StringBuilder withPrefix = (StringBuilder) partBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(partBuilder, permissionPrefix);
                String separator = StringCipher.decryptBytes4(new byte[]{}, -1698102091, 1862666634, 387607405);
                StringBuilder withSeparator = (StringBuilder) withPrefix.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withPrefix, separator);
                String contactsName = (String) activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                                new byte[]{}), int.class)
                        .invoke(activity, R.string.contacts_permission);
                StringBuilder withName = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withSeparator, contactsName);
                contactsPart = (String) withName.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                        .invoke(withName);
            } else {
                StringBuilder partBuilder = new StringBuilder();
                String joiner = StringCipher.decryptBytes1(new byte[]{}, 416515898, -387470341);
                StringBuilder withJoiner = (StringBuilder) partBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(partBuilder, joiner);
                String contactsName = (String) activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                                new byte[]{}), int.class)
                        .invoke(activity, R.string.contacts_permission);
                StringBuilder withName = (StringBuilder) withJoiner.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withJoiner, contactsName);
                contactsPart = (String) withName.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                        .invoke(withName);
            }
            StringBuilder withPart = (StringBuilder) withMessage.getClass()
                    .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                            String.class).invoke(withMessage, contactsPart);
            message = (String) withPart.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                    .invoke(withPart);
        }

        // Every result ends with the StringCipher ending, even when no group flag was set and only
        // the starting text is present.
        StringBuilder builder = new StringBuilder();
        StringBuilder withMessage = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                        String.class).invoke(builder, message);
        String sectionEnd = StringCipher.decryptBytes11(-1785648731, 1425104868, -1568954980, new byte[]{},
                523753314);
        StringBuilder withEnd = (StringBuilder) withMessage.getClass()
                .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                        String.class).invoke(withMessage, sectionEnd);
        return (String) withEnd.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                .invoke(withEnd);
    }

    /**
     * From API 23 it asks the activity through a one-String method looked up by name and returns
     * that int. Below 23 it reads the legacy store. Every failure, reflection included, is
     * rethrown unchanged. The SDK_INT test is what keeps the newer call off older devices; the
     * annotation only silences the lint API check.
     */
    @SuppressLint("NewApi")
    private static int checkPermission(Activity activity, String permission) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = String.class;
                Method method = activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(1782596091, -706137838, 1233825424,
                                -1037312973, new byte[]{}), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                // The inverse test, <= 1 ? 0 : 1, picks the same slot as the > 1 ? 1 : 0 used for
                // the type array.
                arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) <= 1 ? 0 : 1] = permission;
                return (int) method.invoke(activity, arguments);
            }
            return checkPermissionLegacy(activity, permission);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as checkPermission but for a Context, and the reflection exceptions propagate as
     * declared instead of going through rethrow.
     */
    @SuppressLint("NewApi")
    private static int checkContextPermission(Context context, String permission)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 23) {
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                    new byte[]{}, 1870481768)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1 ? 1 : 0] = String.class;
            Method method = context.getClass()
                    .getMethod(StringCipher.decryptBytes12(1782596091, -706137838, 1233825424,
                            -1037312973, new byte[]{}), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                    new byte[]{}, 1870481768)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) <= 1 ? 0 : 1] = permission;
            return (int) method.invoke(context, arguments);
        }
        return checkContextPermissionLegacy(context, permission);
    }

    // Below API 23 the state is read from the store under the key mapped to the permission
    private static int checkPermissionLegacy(Activity activity, String permission)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A name with no mapped key gives 0 or 1 from a parsed value without touching the store.
        // Callers treat 0, equal to PERMISSION_GRANTED, as granted.
        String permissionValue = findPermissionValue(permission);
        int result = 0;
        if (permissionValue == null) {
            if (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1) {
                result = 1;
            }
        } else {
            // Gets a Context from the activity through a method looked up by name, then returns
            // the stored int under the mapped key. result is first used as the length of the
            // argument array and is then overwritten by the stored value.
            Method method = activity.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2088781038, 738273871),
                            new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                                    1780647613, -484406315, -998378580)) > 1 ? 1 : 0]);
            if (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1) {
                result = 1;
            }
            result = PermissionStore.getInstance((Context) method.invoke(activity, new Object[result]))
                    .getInt(permissionValue);
        }
        return result;
    }

    /**
     * Same mapping for a plain Context, which goes to PermissionStore.getInstance directly. For a
     * name with no key, result starts at 1 and drops to 0 when the parsed value is at most 1.
     */
    private static int checkContextPermissionLegacy(Context context, String permission)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String permissionValue = findPermissionValue(permission);
        int result;
        if (permissionValue == null) {
            result = 1;
            if (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) <= 1) {
                result = 0;
            }
        } else {
            result = PermissionStore.getInstance(context).getInt(permissionValue);
        }
        return result;
    }

    /**
     * From API 23 it invokes an activity method with String[] and int parameters, looked up by
     * name, passing the names and the code, and returns. Below 23 it starts the rationale
     * sequence, which relies on currentIndex and permissionCount as showPermissionRequest left
     * them.
     */
    @SuppressLint("NewApi")
    static void requestPermissions(Activity activity, String[] permissions, int permissionCode) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // The type array gets 2 or 1 slots from one parsed value, and its String[] and int
                // slots come from two other parsed tests.
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{52},
                        -530365158, 912692483, -1620246924, -2103140460)) > 1 ? 2 : 1];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = String[].class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{},
                        1870481768)) > 0 ? 1 : 0] = int.class;
                Method method = activity.getClass()
                        .getMethod(StringCipher.decryptBytes6(923240935, -1315249256, new byte[]{}, 1803855383),
                                parameterTypes);
                // The argument slots are chosen by two more parsed tests. They must land on the
                // same indexes as String[] and int in the type array, or invoke rejects the
                // arguments.
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{52},
                        -530365158, 912692483, -1620246924, -2103140460)) > 3 ? 3 : 2];
                arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = permissions;
                arguments[Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{},
                        1870481768)) <= 0 ? 0 : 1] = permissionCode;
                method.invoke(activity, arguments);
                return;
            }
            // Below 23 the first dialog shows permissions[currentIndex].
            showRationaleDialog(activity, permissions, permissionCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows one ConfirmDialog for deniedPermissions[currentIndex] with a position-of-total
     * counter. Each button closes it and then either shows the dialog for the next name or ends
     * through onPermissionDenied. If currentIndex is already at or past the array length, nothing
     * is shown and no callback runs.
     */
    static void showRationaleDialog(final Activity activity, final String[] deniedPermissions,
            final int permissionCode) {
        try {
            // Positive button: writes 0 or 1, from a parsed value, into PermissionStore under the
            // key for the current name before advancing. This order matters because
            // advancePermissionIndex moves currentIndex and reads the store entry of the next
            // name.
            final View.OnClickListener onPositiveClicked = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        PermissionStore.getInstance((Context) activity.getClass()
                                        .getMethod(StringCipher.decryptBytes2(-387529483, new byte[]{}, -146703973),
                                                new Class[Integer.parseInt(StringCipher.decryptBytes3(1315056749,
                                                        -746389859, new byte[]{-70})) > 1 ? 1 : 0])
                                        .invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes3(
                                                1315056749, -746389859, new byte[]{-70})) > 1 ? 1 : 0]))
                                .putInt(findPermissionValue(deniedPermissions[currentIndex]),
                                        Integer.parseInt(StringCipher.decryptBytes3(1315056749, -746389859,
                                                new byte[]{-70})) <= 1 ? 0 : 1);
                        // The old dialog is dismissed before the recursive call builds its
                        // replacement, and that call checks rationaleDialog again as well.
                        if (rationaleDialog != null && rationaleDialog.isShowing()) {
                            rationaleDialog.dismiss();
                        }
                        if (advancePermissionIndex(activity, deniedPermissions)) {
                            showRationaleDialog(activity, deniedPermissions, permissionCode);
                        } else {
                            onPermissionDenied(activity, permissionCode);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            };

            // Negative button: steps through the sequence the same way as the positive button but
            // writes nothing to the store.
            View.OnClickListener onNegativeClicked = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rationaleDialog != null && rationaleDialog.isShowing()) {
                        rationaleDialog.dismiss();
                    }
                    if (advancePermissionIndex(activity, deniedPermissions)) {
                        showRationaleDialog(activity, deniedPermissions, permissionCode);
                    } else {
                        onPermissionDenied(activity, permissionCode);
                    }
                }
            };
            // Guards the array read. A stale currentIndex past the end leaves the method silent,
            // with no dialog and no callback.
            if (deniedPermissions.length > currentIndex) {
                String deniedPermission = deniedPermissions[currentIndex];
                // Message layout: msg_permission_title text, separator, the permission's label, a
                // StringCipher opener, currentIndex + 1, a StringCipher separator, permissionCount
                // and a StringCipher closer. For example, the second of three names gives position
                // 2 and total 3.
                StringBuilder stringBuilder = new StringBuilder();
                Class<?>[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                titleTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = int.class;
                Method titleMethod = activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                                new byte[]{}), titleTypes);
                Object[] titleArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                titleArguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = R.string.msg_permission_title;
                String title = (String) titleMethod.invoke(activity, titleArguments);
                Class<?>[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = stringBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                appendTypes);
                Object[] appendArguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                appendArguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = title;
                StringBuilder withTitle = (StringBuilder) appendMethod.invoke(stringBuilder, appendArguments);
                String separator = StringCipher.decryptBytes4(new byte[]{}, -1698102091, 1862666634, 387607405);
                Class<?>[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                        new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                separatorTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1 ? 1 : 0] = String.class;
                StringBuilder withSeparator = (StringBuilder) withTitle.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                separatorTypes).invoke(withTitle, separator);
                // The label id comes from the name's position in basicPermissionKeys. A name that
                // is not found gives -1 or -2, which is passed to the resource lookup as it is.
                int messageId = findPermissionMessageId(deniedPermission);
                String permissionName = (String) activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                                new byte[]{}), int.class).invoke(activity, messageId);
                StringBuilder withName = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withSeparator, permissionName);
                String countOpen = StringCipher.decryptBytes1(new byte[]{}, -1156978644, 1700903299);
                StringBuilder withCountOpen = (StringBuilder) withName.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withName, countOpen);
                // Adds 1 so the counter starts at 1 while currentIndex starts at 0.
                int position = currentIndex + 1;
                StringBuilder withPosition = (StringBuilder) withCountOpen.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                int.class).invoke(withCountOpen, position);
                String countSeparator = StringCipher.decryptBytes12(-2122774875, 1074344451, -1887442269, -190953079,
                        new byte[]{});
                StringBuilder withCountSeparator = (StringBuilder) withPosition.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withPosition, countSeparator);
                StringBuilder withTotal = (StringBuilder) withCountSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                int.class).invoke(withCountSeparator, permissionCount);
                String countClose = StringCipher.decryptBytes2(816315049, new byte[]{}, -2109619428);
                StringBuilder withCountClose = (StringBuilder) withTotal.getClass()
                        .getMethod(StringCipher.decryptBytes6(1279675246, 1128481824, new byte[]{}, -2043471043),
                                String.class).invoke(withTotal, countClose);
                String msg = (String) withCountClose.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 727924024, -163604573, -762593241))
                        .invoke(withCountClose);
                // Drops any dialog still on screen, so the field only ever refers to the new one.
                if (rationaleDialog != null && rationaleDialog.isShowing()) {
                    rationaleDialog.dismiss();
                }

                String cancelText = (String) activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908,
                                1717284175, new byte[]{}), int.class)
                        .invoke(activity, R.string.msg_permission_cancel);
                String okText = (String) activity.getClass()
                        .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908,
                                1717284175, new byte[]{}), int.class)
                        .invoke(activity, R.string.msg_permission_ok);
                rationaleDialog =
                        new ConfirmDialog(activity, msg, onNegativeClicked, onPositiveClicked, cancelText, okText);
                // Back presses and touches outside cannot close it, so the sequence only moves on
                // through a button.
                rationaleDialog.setCanceledOnTouchOutside(false);
                rationaleDialog.setCancelable(false);
                rationaleDialog.show();
                // setMessageColor is given Gravity.START, which exists from API 14, and is called
                // only after show().
                if (Build.VERSION.SDK_INT >= 14) {
                    rationaleDialog.setMessageColor(Gravity.START);
                }
                // The cancel listener only dismisses; it neither advances nor calls back. With
                // setCancelable(false), it runs only when cancel() is called explicitly.
                rationaleDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        rationaleDialog.dismiss();
                    }
                });
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Linear search of basicPermissionKeys. On each key it calls a one-Object boolean method
     * looked up by name, passing the permission name. i and index start from the same expression
     * and both step by 1, so i is the matching position in permissionValues. Returns null when
     * nothing matches, including when basicPermissionKeys is empty.
     */
    static String findPermissionValue(String permission)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                -998378580)) > 1 ? 1 : 0;
        String[] keys = basicPermissionKeys;
        int length = keys.length;
        for (int index = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1 ? 1 : 0; index < length; index++) {
            String item = keys[index];
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                    new byte[]{}, 1870481768)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1 ? 1 : 0] = Object.class;
            Method method = item.getClass()
                    .getMethod(StringCipher.decryptBytes7(856938247, -696123755, -568246469, new byte[]{}),
                            parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                    new byte[]{}, 1870481768)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1 ? 1 : 0] = permission;
            if ((boolean) method.invoke(item, arguments)) {
                return permissionValues[i];
            }
            i += 1;
        }
        return null;
    }

    /**
     * Same search as findPermissionValue, but it returns the entry of permissionMessageIds at the
     * matching position.
     */
    private static int findPermissionMessageId(String permission)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613, -484406315,
                -998378580)) > 1 ? 1 : 0;
        String[] keys = basicPermissionKeys;
        int length = keys.length;
        for (int index = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1 ? 1 : 0; index < length; index++) {
            String item = keys[index];
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                    new byte[]{}, 1870481768)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1 ? 1 : 0] = Object.class;
            Method method = item.getClass()
                    .getMethod(StringCipher.decryptBytes7(856938247, -696123755, -568246469, new byte[]{}),
                            parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                    new byte[]{}, 1870481768)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1 ? 1 : 0] = permission;
            if ((boolean) method.invoke(item, arguments))
                return permissionMessageIds[i];
            i += 1;
        }
        // Fallback when no key matches: -1 when the parsed value is above -2, otherwise -2.
        return Integer.parseInt(StringCipher.decryptBytes2(-1468709741, new byte[]{}, -1742269695)) > -2 ? -1 : -2;
    }

    /**
     * Moves currentIndex on by 1 or 0, from a parsed value. At or past permissionCount it returns
     * one parsed flag. Otherwise it reads the store entry of the new current name and returns a
     * second parsed flag when that entry is non-zero, or the first flag when it is 0. Both button
     * handlers show the next dialog on true and finish through onPermissionDenied on false.
     */
    static boolean advancePermissionIndex(Activity activity, String[] permissions) {
        try {
            currentIndex += Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{},
                    1870481768)) > 0 ? 1 : 0;
            if (currentIndex >= permissionCount)
                return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                        -484406315, -998378580)) > 1;

            // Needs permissions to hold at least permissionCount names. That holds when it is the
            // deniedList whose length set permissionCount. For example, with permissionCount 2,
            // index 0 becomes 1, which is below 2, so permissions[1] is read.
            String permissionValue = findPermissionValue(permissions[currentIndex]);
            if (PermissionStore.getInstance((Context) activity.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2088781038, 738273871),
                            new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                                    1780647613, -484406315, -998378580)) > 1 ? 1 : 0])
                    .invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124},
                            -1700635068, 1780647613, -484406315, -998378580)) > 1 ? 1 : 0]))
                    .getInt(permissionValue) != 0) {
                return Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{}, 1870481768)) > 0;
            }
            return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                    -484406315, -998378580)) > 1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Scans the permissionValues keys, skipping null entries. It returns one parsed flag at the
     * first key whose stored int is non-zero, and another flag if none is.
     */
    private static boolean isAnyPermissionDenied(Activity activity, int permissionCode)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String[] values = PermissionHelper.permissionValues;
        int length = values.length;
        for (int index = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068, 1780647613,
                -484406315, -998378580)) > 1 ? 1 : 0; index < length; index++) {
            String item = values[index];
            if (item != null && PermissionStore.getInstance((Context) activity.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2088781038, 738273871),
                            new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                                    1780647613, -484406315, -998378580)) > 1 ? 1 : 0])
                    .invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124},
                            -1700635068, 1780647613, -484406315, -998378580)) > 1 ? 1 : 0]))
                    .getInt(item) != 0) {
                return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                        1780647613, -484406315, -998378580)) > 1;
            }
        }
        return Integer.parseInt(StringCipher.decryptBytes2(-1077216870, new byte[]{}, 1870481768)) > 0;
    }


    /**
     * Does nothing when no callback is stored. When isAnyPermissionDenied is true, onResult gets 0
     * or 1 from a parsed value plus the StringCipher text that also starts
     * buildDetailedPermissionMessage. Otherwise it gets CODE_DENIED and the
     * msg_finish_denied_permission text.
     */
    static void onPermissionDenied(Activity activity, int permissionCode) {
        try {
            if (callback != null) {
                if (isAnyPermissionDenied(activity, permissionCode)) {
                    callback.onResult(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                            1780647613, -484406315, -998378580)) <= 1 ? 0 : 1,
                            StringCipher.decryptBytes10(-643274535, -489237453, new byte[0], -411982898, -304441718));
                } else {
                    // The callback is read into a local before the reflective string lookup, and
                    // that local is the one called with the result.
                    PermissionCallback currentCallback = callback;
                    Context context = (Context) activity.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2088781038, 738273871),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                                            1780647613, -484406315, -998378580)) > 1 ? 1 : 0])
                            .invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124},
                                    -1700635068, 1780647613, -484406315, -998378580)) > 1 ? 1 : 0]);
                    Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                            new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                            1780647613, -484406315, -998378580)) > 1 ? 1 : 0] = int.class;
                    Method method = context.getClass()
                            .getMethod(StringCipher.decryptBytes12(-113759535, 935325497, 333627908, 1717284175,
                                    new byte[]{}), parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1077216870,
                            new byte[]{}, 1870481768)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{124}, -1700635068,
                            1780647613, -484406315, -998378580)) > 1 ? 1 : 0] = R.string.msg_finish_denied_permission;
                    String message = (String) method.invoke(context, arguments);
                    currentCallback.onResult(CODE_DENIED, message);
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from onResult, including the reflection exceptions it declares, leave
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(t). The call itself always throws, and the RuntimeException
        // return type only lets that statement compile where the branch must end. The cast to T is
        // erased, so the Throwable is thrown as it is, whether checked or not.
        throw (T) thrown;
    }

    /**
     * Receives a request code and a message from onPermissionDenied: either CODE_DENIED with the
     * finish text, or 0 or 1 with a StringCipher text. It may throw the three reflection
     * exceptions, and onPermissionDenied passes them on through rethrow.
     */
    public interface PermissionCallback {
        void onResult(int requestCode, String message) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;
    }
}
