/*
 * Works out which Android runtime permissions are still missing and asks for them, either directly
 * or through a confirm dialog whose text names the denied permission groups.
 * checkRequestPermission picks a permission set by request code and collects the entries not yet
 * granted. It then calls requestPermissions itself, or builds the dialog text with
 * getDeniedMessage and hands the same array and code to the dialog's click and cancel listeners.
 * The static permissionDialog is shared between calls, so each new request first dismisses a
 * dialog still on screen. isGrantedAll and isLocationGranted read the arrays returned to the
 * permission result callback.
 */
package com.fenlera.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;

import appiron.PermissionDialogCancelListener;
import appiron.PermissionDialogClickListener;

import com.kakao.util.KakaoParameterException;
import com.kakao.util.helper.ConstantFuture;
import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;

import java.util.ArrayList;

public class PermissionUtils {
    /**
     * These codes choose the permission set and are passed on as the requestCode, so the result
     * handler and listeners can tell which request came back.
     */
    public static final int REQUEST_CODE_ESSENTIAL_PERMISSIONS = 100;   //필수권한
    public static final int REQUEST_CODE_SELECT_PERMISSIONS = 101;      //선택권한
    /**
     * checkRequestPermission picks no set for this code, so it checks the one-entry default array
     * and shows the GPS message instead of the group list.
     */
    public static final int REQUEST_CODE_LOCATION           = 102;      //GPS 권한

    static private String[] essentialPermissions = {
            KakaoParameterException.decryptString(""),
            ConstantFuture.iIIIiiiiiIIi(""),
            KakaoParameterException.decryptString(""),
            ConstantFuture.iIIIiiiiiIIi(""),
            KakaoParameterException.decryptString(""),
            ConstantFuture.iIIIiiiiiIIi(""),
            KakaoParameterException.decryptString("")
    };
    /**
     * Points at the same array object as essentialPermissions, so a change to an element of one
     * shows in the other.
     */
    public static final String[] REQUIRED_PERMISSIONS = essentialPermissions;

    /**
     * Public and not final, so checkRequestPermission and getDeniedListOnlyEssence use whatever
     * array it holds at call time.
     */
    public static String[] selectPermissions = {
            ConstantFuture.iIIIiiiiiIIi(""),
            KakaoParameterException.decryptString(""),
            ConstantFuture.iIIIiiiiiIIi(""),
            KakaoParameterException.decryptString(""),
            ConstantFuture.iIIIiiiiiIIi(""),
            KakaoParameterException.decryptString("")
    };

    /**
     * Set only when a dialog is shown, and kept so the next checkRequestPermission call can
     * dismiss it first.
     */
    public static TmoneyDialog permissionDialog = null;

    @SuppressLint("NewApi")
    public static boolean checkRequestPermission(final Activity activity, final int requestCode, boolean requestDialog) {
        boolean requestPermission = false;

        // Below API 23 the method does nothing and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }

            final ArrayList<String> dangerousPermissions = new ArrayList<>();
            dangerousPermissions.clear();

            // Default set for any code other than the two set codes, including
            // REQUEST_CODE_LOCATION (102).
            String[] permissions = {ConstantFuture.iIIIiiiiiIIi("")};

            if (requestCode == PermissionUtils.REQUEST_CODE_SELECT_PERMISSIONS) {
                permissions = PermissionUtils.selectPermissions; //REQUEST_CODE_SELECT_PERMISSIONS 값일 경우 선택권한을 등록하고
            } else if (requestCode == PermissionUtils.REQUEST_CODE_ESSENTIAL_PERMISSIONS)                            {
                permissions = essentialPermissions;       //REQUEST_CODE_ESSENTIAL_PERMISSIONS 값일 경우 필수권한을 등록한다.
            }

            //선택한 권한 Array의 Length루프를 돌면서 권한 값이 없으면 위험 권한 ArrayList에 추가한다.
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    dangerousPermissions.add(permission);
            }

            //위험권한 ArrayList에 권한이 등록되어 있으면 권한 유무를 확인한다.
            if (dangerousPermissions.size() > 0) {
                //위험권한 리스트를 Permissions String Array에 담는다.
                String[] requestPermissionArr = dangerousPermissions.toArray(new String[dangerousPermissions.size()]);
                String msgTxt;

                // One case is exempt. An essential request whose only missing permission matches
                // the name compared here makes no request and returns false. With two missing
                // entries, or with any other code, the request goes ahead.
                if (requestCode != REQUEST_CODE_ESSENTIAL_PERMISSIONS || dangerousPermissions.size() != 1 || !requestPermissionArr[0].equalsIgnoreCase(KakaoParameterException.decryptString(""))) {
                    requestPermission = true;
                    if (requestDialog) {
                        PermissionDialogClickListener clickListener = new PermissionDialogClickListener(activity, requestPermissionArr, requestCode);

                        if (requestCode == REQUEST_CODE_LOCATION) {
                            msgTxt = activity.getString(R.string.str_mos_gps_msg_0);
                        } else {

                            // The text is the intro resource plus a separator string, followed by
                            // the group list from getDeniedMessageAll.
                            msgTxt = new StringBuilder().insert(0, activity.getString(R.string.msg_info_permission))
                                    .append(ConstantFuture.iIIIiiiiiIIi("")).toString();

                            msgTxt = new StringBuilder().insert(0, msgTxt)
                                    .append(getDeniedMessageAll(activity, dangerousPermissions.toArray(new String[dangerousPermissions.size()]))).toString();

                        }
                        permissionDialog = new TmoneyDialog(activity, msgTxt, clickListener, activity.getString(R.string.btn_check));
                        // Touching outside never closes the dialog, and back-cancel works only for
                        // the essential set. The cancel listener gets the same array and code as
                        // the click listener.
                        permissionDialog.setCanceledOnTouchOutside(false);
                        //필수권한 요청일 때만 취소할 수 있게 하고 나머지는 모두 취소할 수 없게 한다.
                        permissionDialog.setCancelable(requestCode == REQUEST_CODE_ESSENTIAL_PERMISSIONS);
                        permissionDialog.show();
                        permissionDialog.setContentGravity(Gravity.START);
                        permissionDialog.setOnCancelListener(new PermissionDialogCancelListener(activity, requestPermissionArr, requestCode));

                    } else {
                        // With no dialog, the system prompt is shown at once and the answer
                        // arrives in the activity's onRequestPermissionsResult with this
                        // requestCode.
                        activity.requestPermissions(requestPermissionArr, requestCode);
                    }

                }

            }
        }

        // True only when a request or dialog was started.
        return requestPermission;
    }

    /**
     * Returns false at the first denied entry (result not 0, where 0 is PERMISSION_GRANTED) whose
     * name matches the compared one; any other denial is ignored. For example, permissions [A, B]
     * with results [0, -1] gives false if B matches and true if only A does. Empty arrays give
     * true. The loop runs over grantResults, so permissions must be at least that long.
     */
    public static boolean isLocationGranted(String[] permissions, int[] grantResults) {
        boolean result = false;

        for(int i=0; i< grantResults.length; i++)
        {
            if(grantResults[i] != 0 && permissions[i].equalsIgnoreCase(ConstantFuture.iIIIiiiiiIIi(""))){
                return result;
            }
        }

        result = true;

        return result;
    }

    @SuppressLint("NewApi")
    public static boolean isGranted(Activity activity, String permission) {
        // Below API 23 permissions come with the install, so true is returned without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        else
        {
            return true;
        }

    }

    /**
     * The reverse test of isLocationGranted. Any denied entry other than the one excluded name
     * returns false. For [A, B] with [-1, 0], the result is true only if A is the excluded name.
     */
    public static boolean isGrantedAll(String[] permissions, int[] grantResults) {
        boolean result = false;

        for(int i=0; i< grantResults.length; i++)
        {
            if(grantResults[i] != 0 && !permissions[i].equalsIgnoreCase(KakaoParameterException.decryptString(""))){
                return result;
            }
        }

        result = true;

        return result;
    }

    @SuppressLint("NewApi")
    public static ArrayList<String> getDeniedListOnlyEssence(Activity activity) {
        final ArrayList<String> dangerousPermissions = new ArrayList<>();
        dangerousPermissions.clear();

        String[] permissions = PermissionUtils.selectPermissions;

        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                dangerousPermissions.add(permission);
        }

        return dangerousPermissions;
    }

    public static String getDeniedMessageAll(Activity activity, String[] permissions) {
        return getDeniedMessage(activity, permissions, true);
    }

    /**
     * The first pass sets one of five group flags per name, using the first branch that matches.
     * Unknown names are ignored and duplicates just set the same flag again. The second pass
     * appends groups in a fixed order: phone, storage, SMS, contacts, then location, whatever the
     * input order.
     */
    public static String getDeniedMessage(Activity activity, String[] permissions, boolean isAll) {
        boolean bPhone    = false;
        boolean bStorage  = false;
        boolean bSMS      = false;
        boolean bContacts = false;
        boolean bLocation = false;

        String essential_permission = activity.getString(R.string.essential_permission);
        String select_permission    = activity.getString(R.string.select_permission);

        for (String perm : permissions) {
            if (perm.equalsIgnoreCase(KakaoParameterException.decryptString("")) ||
                    perm.equalsIgnoreCase(ConstantFuture.iIIIiiiiiIIi(""))
                    ) {
                bPhone = true;
            } else if (perm.equalsIgnoreCase(KakaoParameterException.decryptString("")) ||
                    perm.equalsIgnoreCase(ConstantFuture.iIIIiiiiiIIi(""))
                    ) {
                bContacts = true;
            } else if (perm.equalsIgnoreCase(KakaoParameterException.decryptString(""))) {
                bStorage = true;
            } else if (perm.equalsIgnoreCase(ConstantFuture.iIIIiiiiiIIi(""))) {
                bSMS = true;
            } else if (perm.equalsIgnoreCase(KakaoParameterException.decryptString(""))) {
                bLocation = true;
            }

        }

        String permsg = "";

        // Phone always comes first, so when present it carries the essential label.
        if (bPhone) {

            permsg = new StringBuilder().insert(0, permsg).append(essential_permission)
                    .append(ConstantFuture.iIIIiiiiiIIi("")).append(activity.getString(R.string.phone_permission)).toString();


        }

        if (bStorage) {

            // An empty permsg means this is the first group, so it gets the essential label
            // prefix; otherwise only a separator goes before the name. For example, storage alone
            // gives label, helper string, storage text, while phone plus storage gives the phone
            // part, then a separator and the storage text.
            permsg = new StringBuilder().insert(0, permsg)

                    .append(permsg.length() < 1 ? new StringBuilder().insert(0, essential_permission).append(KakaoParameterException.decryptString("")).append(activity.getString(R.string.storage_permission)).toString() : new StringBuilder().insert(0, "")

                    .append(ConstantFuture.iIIIiiiiiIIi("")).append(activity.getString(R.string.storage_permission)).toString()).toString();

        }

        if (bSMS) {

            permsg = new StringBuilder().insert(0, permsg)

                    .append(permsg.length() < 1 ? new StringBuilder().insert(0, essential_permission).append(KakaoParameterException.decryptString("")).append(activity.getString(R.string.sms_permission)).toString() : new StringBuilder().insert(0, "")

                    .append(ConstantFuture.iIIIiiiiiIIi("")).append(activity.getString(R.string.sms_permission)).toString()).toString();

        }

        if (bContacts) {

            permsg = new StringBuilder().insert(0, permsg)

                    .append(permsg.length() < 1 ? new StringBuilder().insert(0, essential_permission).append(KakaoParameterException.decryptString("")).append(activity.getString(R.string.contacts_permission)).toString() : new StringBuilder().insert(0, "")

                    .append(ConstantFuture.iIIIiiiiiIIi("")).append(activity.getString(R.string.contacts_permission)).toString()).toString();

        }

        // Location is added only when isAll is true, which getDeniedMessageAll always passes. It
        // uses the select label rather than the essential one, preceded by an extra helper string.
        if(isAll && bLocation)
        {
            permsg = new StringBuilder().insert(0, permsg).append(KakaoParameterException.decryptString("")).toString();

            permsg = new StringBuilder().insert(0, permsg).append(select_permission).append(ConstantFuture.iIIIiiiiiIIi("")).append(activity.getString(R.string.location_permission)).toString();
        }

        // This closing string is always appended, so with no group flags set the result holds only
        // this piece.
        permsg = new StringBuilder().insert(0, permsg).append(KakaoParameterException.decryptString("")).toString();


        return permsg;

    }
}
