/*
 * Runs an invisible activity that walks a list of paths one at a time and asks the user to remove
 * each one. The paths come from the intent action, from the keys of malware store 2 or 4 (chosen
 * by bType), or from a saved bundle. onCreate builds a list iterator and calls removeNextFile.
 * removeNextFile sends paths with a decoded prefix whose archive names an installed package to an
 * uninstall prompt, and other paths to a delete prompt. The button handlers and onActivityResult
 * reenter removeNextFile. When the iterator is exhausted, prefixed store entries whose package is
 * no longer installed are dropped, the service callback is told, and the activity finishes.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

public class DialogRemoveFile extends Activity {
    private final String TAG = DialogRemoveFile.class.getSimpleName();

    /**
     * Queue of paths to process. It is built in onCreate and saved whole into the instance state,
     * so a restored activity walks the same list.
     */
    private List<String> removeFilePaths = null;
    /**
     * Cursor over removeFilePaths. removeNextFile advances it, and onCreate recreates it at
     * position index.
     */
    private Iterator<String> iteratorRemoveFilePaths = null;
    /**
     * The most recently created prompt, exposed by getDialog. It stays null until
     * showUninstallDialog or showDeleteFileDialog builds one.
     */
    private Dialog popupDlg;
    /**
     * Texts for the next prompt. loadDialogTexts or loadAltDialogTexts fills them right before a
     * builder reads them, so they describe the current entry.
     */
    private String sTitle = null;
    private String sMessage = null;
    private String sAlertYes = null;
    private String sAlertNo = null;


    /**
     * Number of entries taken from the iterator so far. It is incremented before a prompt is
     * shown, so while a prompt is up it is one past that entry's position.
     */
    private int index = 0;
    /**
     * Chooses the malware store: true means store 2 and false means store 4. The choice applies to
     * building the list, deleting keys and the final prune.
     */
    private boolean bType = true;

    /**
     * Fills the four delete-prompt texts from string resources whose names are decoded at run
     * time, then puts removeFilePath into the message.
     */
    private void loadDialogTexts(String removeFilePath){
        try {
            // getIdentifier yields 0 for an unknown name and getString then throws, so a missing
            // resource lands in the catch instead of leaving the field stale.
            sTitle = getString(getResources().getIdentifier(ServiceCallbackController.decodeString(StringCipher.decryptBytes4(new byte[]{}, -906778221, 1206465412, 429378820)), ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1878583714, new byte[]{}, -1619953813)), getPackageName()));
        } catch (Exception e) {
            // The fallback is the same sentinel value that the checks below compare against, so a
            // failed lookup is always replaced by a built-in default.
            sTitle = StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025);
        }

        try {
            sMessage = getString(getResources().getIdentifier(ServiceCallbackController.decodeString(StringCipher.decryptBytes1(new byte[]{}, 66100691, -1013319580)), ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1878583714, new byte[]{}, -1619953813)), getPackageName()));
        } catch (Exception e) {
            sMessage = StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025);
        }

        try {
            sAlertYes = getString(getResources().getIdentifier(ServiceCallbackController.decodeString(StringCipher.decryptBytes5(1079421521, new byte[]{}, 613836695, -228709524)), ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1878583714, new byte[]{}, -1619953813)), getPackageName()));
        } catch (Exception e) {
            sAlertYes = StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025);
        }

        try {
            sAlertNo = getString(getResources().getIdentifier(ServiceCallbackController.decodeString(StringCipher.decryptBytes8(new byte[]{}, -66068902, 1188991500, -954834317, 1220436583)), ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1878583714, new byte[]{}, -1619953813)), getPackageName()));
        } catch (Exception e) {
            sAlertNo = StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025);
        }


        // A text that is null, or that equals the sentinel after trimming, is replaced by a
        // decoded built-in text. The other three fields follow the same rule.
        if (sTitle == null || sTitle.trim().equals(StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025))) {
            sTitle = ServiceCallbackController.decodeString(StringCipher.decryptBytes7(-428670538, -114553935, 877736104, new byte[]{}));
        }

        if (sMessage == null || sMessage.trim().equals(StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025))) {
            sMessage = ServiceCallbackController.decodeString(StringCipher.decryptBytes2(-492424066, new byte[]{}, 45296049));
        }

        if (sAlertYes == null || sAlertYes.trim().equals(StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025))) {
            sAlertYes = ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1669764686, new byte[]{}, 311119246));
        }

        if (sAlertNo == null || sAlertNo.trim().equals(StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025))) {
            sAlertNo = ServiceCallbackController.decodeString(StringCipher.decryptBytes5(1846308063, new byte[]{}, -361178483, 237534079));
        }

        // Replaces every occurrence of a decoded placeholder token with the path. This runs after
        // the defaults, so a fallback message is filled in as well.
        sMessage = sMessage.replace(ServiceCallbackController.decodeString(StringCipher.decryptBytes1(new byte[]{}, -907277171, -1953249893)), removeFilePath);
    }

    /**
     * Takes the next path and shows the matching prompt. When none are left, it prunes the store
     * and closes the activity.
     */
    private void removeNextFile(){
        if(removeFilePaths != null && iteratorRemoveFilePaths.hasNext()){
            String removeFilePath = iteratorRemoveFilePaths.next();
            // The decoded prefix separates package archive paths, which get an uninstall prompt,
            // from other files, which get a delete prompt.
            String sStoreKey = StringCipher.decryptBytes11(1960106032, -1130685866, -176412356, new byte[]{}, 1193089668);
            // Counted before any prompt is shown, so onSaveInstanceState can save index - 1 and
            // reopen on this same entry. Example: the third path sets index to 3, 2 is saved, and
            // listIterator(2) returns the third path again.
            index ++;

            if (removeFilePath.startsWith(ServiceCallbackController.decodeString(sStoreKey))) {
                PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(removeFilePath, 0);
                // A null result means the archive could not be parsed, so the entry is skipped by
                // recursing to the next one.
                if (packageInfo == null){
                    removeNextFile();
                }
                else {
                    try {
                        // Throws NameNotFoundException when the archive's package is not
                        // installed; then there is nothing to uninstall and the entry is skipped.
                        getPackageManager().getPackageInfo(packageInfo.packageName, 0);
                        showUninstallDialog(packageInfo.packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        removeNextFile();
                    }
                }
            }
            else{
                showDeleteFileDialog(removeFilePath);
            }
        }
        else{
            // Parallel lists: applist[i] is the package name for the store key applistApk[i]. Both
            // are filled together so their indices line up.
            List<String> applist = new ArrayList<String>();
            List<String> applistApk = new ArrayList<String>();

            if(bType) {
                // Only keys with the archive prefix are gathered, so plain file entries stay in
                // the store.
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(2).entrySet()) {
                    ScanResult scanResultItem = entry.getValue();
                    String filePath = entry.getKey();
                    String sStoreKey = StringCipher.decryptBytes11(1960106032, -1130685866, -176412356, new byte[]{}, 1193089668);

                    if (filePath.startsWith(ServiceCallbackController.decodeString(sStoreKey))) {
                        applist.add(scanResultItem.getPackageName());
                        applistApk.add(entry.getKey());
                    }
                }

                // Second pass over the gathered keys: an entry whose package is no longer
                // installed, such as one just uninstalled, is dropped from store 2, while
                // installed ones remain.
                for (int i = 0; applistApk.size() > i; i++) {
                    String packageName = applist.get(i);
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        GlobalValues.getMalwareStore(2).remove(applistApk.get(i));
                    }
                }
            }
            else{
                // Same gather and prune as above, applied to store 4 when bType is false.
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(4).entrySet()) {
                    ScanResult scanResultItem = entry.getValue();
                    String filePath = entry.getKey();
                    String sStoreKey = StringCipher.decryptBytes11(1960106032, -1130685866, -176412356, new byte[]{}, 1193089668);

                    if (filePath.startsWith(ServiceCallbackController.decodeString(sStoreKey))) {
                        applist.add(scanResultItem.getPackageName());
                        applistApk.add(entry.getKey());
                    }
                }

                for (int i = 0; applistApk.size() > i; i++) {
                    String packageName = applist.get(i);
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        GlobalValues.getMalwareStore(4).remove(applistApk.get(i));
                    }
                }
            }

            // The callback is optional. When it is set, it learns which store was processed before
            // the activity closes.
            if (ServiceCallbackController.getServiceCallback() != null) {
                ServiceCallbackController.getServiceCallback().onDialogRemoveFileRemoveNextFile(bType);
            }

            closeActivity();
        }
    }

    /**
     * Counterpart of loadDialogTexts for the uninstall prompt. Title and message use different
     * resource names and the app label fills the placeholder; button texts and sentinel rules are
     * the same.
     */
    private void loadAltDialogTexts(String removeAppName){
        try {
            sTitle = getString(getResources().getIdentifier(ServiceCallbackController.decodeString(StringCipher.decryptBytes12(-1693637353, 2071791249, -1218011719, -1380497910, new byte[]{})), ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1878583714, new byte[]{}, -1619953813)), getPackageName()));
        } catch (Exception e) {
            sTitle = StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025);
        }

        try {
            sMessage = getString(getResources().getIdentifier(ServiceCallbackController.decodeString(StringCipher.decryptBytes6(1882575815, -31088404, new byte[]{}, -862810198)), ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1878583714, new byte[]{}, -1619953813)), getPackageName()));
        } catch (Exception e) {
            sMessage = StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025);
        }

        try {
            sAlertYes = getString(getResources().getIdentifier(ServiceCallbackController.decodeString(StringCipher.decryptBytes5(1079421521, new byte[]{}, 613836695, -228709524)), ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1878583714, new byte[]{}, -1619953813)), getPackageName()));
        } catch (Exception e) {
            sAlertYes = StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025);
        }

        try {
            sAlertNo = getString(getResources().getIdentifier(ServiceCallbackController.decodeString(StringCipher.decryptBytes8(new byte[]{}, -66068902, 1188991500, -954834317, 1220436583)), ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1878583714, new byte[]{}, -1619953813)), getPackageName()));
        } catch (Exception e) {
            sAlertNo = StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025);
        }


        if (sTitle == null || sTitle.trim().equals(StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025))) {
            sTitle = ServiceCallbackController.decodeString(StringCipher.decryptBytes12(183314919, 921399864, -1654371266, 14201946, new byte[]{}));
        }

        if (sMessage == null || sMessage.trim().equals(StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025))) {
            sMessage = ServiceCallbackController.decodeString(StringCipher.decryptBytes6(1401398798, 337350219, new byte[]{}, -11384235));
        }

        if (sAlertYes == null || sAlertYes.trim().equals(StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025))) {
            sAlertYes = ServiceCallbackController.decodeString(StringCipher.decryptBytes2(1669764686, new byte[]{}, 311119246));
        }

        if (sAlertNo == null || sAlertNo.trim().equals(StringCipher.decryptBytes9(2026768459, new byte[0], -2122771461, -821780314, 1290016025))) {
            sAlertNo = ServiceCallbackController.decodeString(StringCipher.decryptBytes5(1846308063, new byte[]{}, -361178483, 237534079));
        }

        sMessage = sMessage.replace(ServiceCallbackController.decodeString(StringCipher.decryptBytes1(new byte[]{}, -907277171, -1953249893)), removeAppName);
    }

    /**
     * Shows the uninstall prompt for an installed package, labelled with its app name. If the
     * package cannot be resolved, it moves straight to the next entry instead.
     */
    private void showUninstallDialog(final String sPackageName) {
        String sAppName = "";
        ApplicationInfo ai = null;
        try {
            ai = getPackageManager().getApplicationInfo(sPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            removeNextFile();
            return;
        }

        if (ai != null) {
            sAppName = (String) ai.loadLabel(getPackageManager());
        } else {
            removeNextFile();
            return;
        }

        loadAltDialogTexts(sAppName);

        // While the activity is finishing, no prompt is created and nothing reenters
        // removeNextFile from here.
        if (!isFinishing()) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(DialogRemoveFile.this);
            dialog.setTitle(sTitle);
            dialog.setMessage(sMessage);
            dialog.setPositiveButton(sAlertYes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Re-checks the package at click time. If it is gone, the prompt closes and
                    // the walk moves on without launching anything.
                    try {
                        ApplicationInfo appInfo = getPackageManager().getApplicationInfo(sPackageName, 0);
                        CharSequence retSource = appInfo.loadLabel(getPackageManager());
                        String sLabelName = retSource.toString();
                    }catch(PackageManager.NameNotFoundException e) {
                        dialog.dismiss();
                        resumeRemoval(DialogRemoveFile.this);
                        return;
                    } catch (Exception e){
                        dialog.dismiss();
                        resumeRemoval(DialogRemoveFile.this);
                    }

                    // Starts an activity for a decoded intent action, with data built from a
                    // decoded scheme and the package name. Request code 1 makes onActivityResult
                    // resume the walk when that activity returns.
                    Intent intent = new Intent(RootingResult.decodeString(StringCipher.decryptBytes9(-1975571340, new byte[]{}, -2119848242, -208724421, -1032971021)));
                    intent.setData(Uri.fromParts(DroidXState.decodeString(StringCipher.decryptBytes7(1311719758, 1949582075, 196154502, new byte[]{})), sPackageName, null));
                    startActivityForResult(intent, 1);
                }
            });

            // Declining keeps the app installed and moves to the next entry.
            dialog.setNegativeButton(sAlertNo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    resumeRemoval(DialogRemoveFile.this);
                }
            });

            // Not cancelable, so the prompt cannot be closed without a button. Without a button
            // press nothing would call removeNextFile, and the walk would stall.
            dialog.setCancelable(false);
            popupDlg = dialog.create();
            popupDlg.show();
        }
    }

    /**
     * Finishes with no exit animation, to match the invisible window set up in onCreate.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Shows the delete prompt for a non-archive path. Texts are loaded first so the message
     * carries the path.
     */
    private void showDeleteFileDialog(final String sRemoveFilePath){
        loadDialogTexts(sRemoveFilePath);

        if (!isFinishing())
        {
            AlertDialog.Builder dialog = new AlertDialog.Builder(DialogRemoveFile.this);
            dialog.setTitle(sTitle);
            dialog.setMessage(sMessage);
            dialog.setPositiveButton(sAlertYes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    File file = new File(sRemoveFilePath);
                    // A failed plain delete is retried on the canonical file, which resolves
                    // symbolic links and relative parts. The store key is removed only when one of
                    // the two deletes succeeds.
                    if (!file.delete()) {
                        try {
                            if (file.getCanonicalFile().delete()) {
                                // The store key is the original path string, not the canonical
                                // one, so sRemoveFilePath is what gets removed.
                                if(isMalwareStoreTwo(DialogRemoveFile.this)){
                                    GlobalValues.getMalwareStore(2).remove(sRemoveFilePath);
                                }
                                else{
                                    GlobalValues.getMalwareStore(4).remove(sRemoveFilePath);
                                }
                            }
                        } catch (IOException e) {
                            // An IOException while resolving the canonical path leaves both the
                            // file and its store entry in place; the walk still continues below.
                            e.printStackTrace();
                        }
                    } else{
                        if(isMalwareStoreTwo(DialogRemoveFile.this)){
                            GlobalValues.getMalwareStore(2).remove(sRemoveFilePath);
                        }
                        else{
                            GlobalValues.getMalwareStore(4).remove(sRemoveFilePath);
                        }
                    }
                    // Runs whether or not the delete worked, so a file that cannot be removed is
                    // not offered again in this pass.
                    resumeRemoval(DialogRemoveFile.this);
                }
            });

            dialog.setNegativeButton(sAlertNo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining leaves both the file and its store entry untouched.
                    resumeRemoval(DialogRemoveFile.this);
                }
            });

            dialog.setCancelable(false);
            popupDlg = dialog.create();
            popupDlg.show();
        }
    }

    /**
     * Returns the last prompt created, or null if none has been shown yet.
     */
    public Dialog getDialog() {
        return popupDlg;
    }

    /**
     * Static entry point that lets the anonymous listeners reenter the walk on a given instance.
     */
    public static void resumeRemoval(DialogRemoveFile activity) {
        activity.removeNextFile();
    }

    /**
     * Reports which store this instance works on: true for store 2, false for store 4.
     */
    public static boolean isMalwareStoreTwo(DialogRemoveFile activity) {
        return activity.bType;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the result code and request code with decoded labels.
        DXLog.LOGD(ServiceCallbackController.decodeString(StringCipher.decryptBytes4(new byte[]{}, -987251166, 67711648, -1672163696)), ServiceCallbackController.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1060455281, 627315176)) + resultCode + ServiceCallbackController.decodeString(StringCipher.decryptBytes8(new byte[]{}, 1542911242, -1406130554, 1272644265, 367809693)) + requestCode);
        // Only request code 1, the uninstall launch, resumes the walk. The result code is ignored,
        // so cancelled and completed uninstalls both move on, and the final prune removes whatever
        // is actually gone.
        if(requestCode == 1){
            removeNextFile();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window has no title, a transparent background and no dimming, and an empty layout
        // fills the screen, so only the alert dialogs are visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        LinearLayout linearLayout = new LinearLayout(this);
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        addContentView(linearLayout, new LinearLayout.LayoutParams(width, height));


        // Starts empty. It is replaced by the saved list on restore, or filled from the intent or
        // the store otherwise.
        removeFilePaths = new ArrayList<String>();

        Iterator iterator;

        if(savedInstanceState != null){
            // Restore reads the same three decoded keys that onSaveInstanceState writes: store
            // choice, saved index and path list.
            bType = savedInstanceState.getBoolean(ServiceCallbackController.decodeString(StringCipher.decryptBytes12(658842114, -1894932517, 62381390, 798847759, new byte[]{})));
            String sType = StringCipher.decryptBytes1(new byte[]{}, 1108725852, 62525524);
            index = savedInstanceState.getInt(ServiceCallbackController.decodeString(StringCipher.decryptBytes9(-857734336, new byte[]{}, -2142651192, 1098498003, 959051680)));
            removeFilePaths = savedInstanceState.getStringArrayList(ServiceCallbackController.decodeString(sType));
        }
        else{
            // Defaults to true, which means store 2, when the extra is absent.
            bType = getIntent().getBooleanExtra(ServiceCallbackController.decodeString(StringCipher.decryptBytes1(new byte[]{}, -1444448762, -1399049687)), true);

            index = 0;
            // a single path can be passed in as the intent action
            if(getIntent().getAction() != null){
                DXLog.LOGD(TAG, ServiceCallbackController.decodeString(StringCipher.decryptBytes9(817941202, new byte[]{}, 1855269263, -132563591, 688268013)) + getIntent().getAction());
                DXLog.LOGD(TAG, ServiceCallbackController.decodeString(StringCipher.decryptBytes12(190853205, -1721403714, 685130218, -765055285, new byte[]{})) + bType);
                // Only this one path is queued; the store is not consulted.
                removeFilePaths.add(getIntent().getAction());
            }
            else{
                if(bType){
                    // Copies the store keys into the list, so later removals from the store do not
                    // change the list being walked.
                    iterator = GlobalValues.getMalwareStore(2).keySet().iterator();
                    while (iterator.hasNext()){
                        removeFilePaths.add((String) iterator.next());
                    }
                }
                else {
                    iterator = GlobalValues.getMalwareStore(4).keySet().iterator();
                    while (iterator.hasNext()){
                        removeFilePaths.add((String) iterator.next());
                    }
                }
            }
        }

        // Positions the cursor at index: 0 on a fresh start, or the saved index - 1 on restore, so
        // the interrupted entry is shown first.
        iteratorRemoveFilePaths = removeFilePaths.listIterator(index);

        // An empty list finishes the activity at once, so the invisible activity never lingers
        // without a prompt.
        if (removeFilePaths == null || removeFilePaths.isEmpty()) {
            closeActivity();
        }
        else {
            removeNextFile();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back in onCreate.
        String key1 = StringCipher.decryptBytes12(658842114, -1894932517, 62381390, 798847759, new byte[]{});
        String key2 = StringCipher.decryptBytes9(-857734336, new byte[]{}, -2142651192, 1098498003, 959051680);
        String key3 = StringCipher.decryptBytes1(new byte[]{}, 1108725852, 62525524);

        outState.putBoolean(ServiceCallbackController.decodeString(key1), bType);
        // step back one entry so the pending dialog is shown again after restore
        outState.putInt(ServiceCallbackController.decodeString(key2), index - 1);
        // A new ArrayList is passed because putStringArrayList takes an ArrayList, while
        // removeFilePaths is declared as a List.
        outState.putStringArrayList(ServiceCallbackController.decodeString(key3), new ArrayList<String>(removeFilePaths));
    }


}
