/*
 * Walks the user through removing a list of installed packages one at a time, using a title-less
 * transparent activity that only shows an alert dialog. onCreate builds the package list from the
 * intent action or from one of two GlobalValues malware stores, chosen by bType, then shows the
 * first dialog. Each answer, failed lookup or return from the removal screen goes through
 * proceedToNextApp, which advances mCurrentRemoveIndex or, after the last package, prunes
 * uninstalled entries from the store, notifies the service callback and finishes. The index, type
 * and sInvoke survive recreation through the saved-state bundle.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

public class DialogUnInstall extends Activity {

    private final String TAG = DialogUnInstall.class.getSimpleName();

    /**
     * Most recently built alert; stays null until showUninstallDialog gets past its checks.
     */
    private Dialog popupDlg;
    /**
     * Package names in removal order, rebuilt from scratch on every onCreate.
     */
    private List<String> mPackageNames = null;
    /**
     * Index of the package currently offered; starts at -1 so the first advance lands on 0.
     */
    private int mCurrentRemoveIndex = -1;
    /**
     * Last valid list index, size minus one, so an empty list gives -1.
     */
    private int mMaxIndex = 0;

    private String sTitle = null;
    private String sMessage = null;
    private String sAlertYes = null;
    private String sAlertNo = null;

    /**
     * Chooses the source list and the store that is pruned: true uses store 1, false uses the
     * action's package or store 3.
     */
    private boolean bType = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A restored bundle wins over the intent, so recreation resumes the same type, invoker and
        // position.
        if (savedInstanceState != null) {
            String _type = StringCipher.decrypt(new byte[]{}, -1338240560, -71786520);
            String _maxIdx = StringCipher.decrypt(-1470589547, 293063138, 1347430366, new byte[]{}, 1017318757);
            String _idx = StringCipher.decrypt(-2099135045, new byte[]{}, -1620714278, 1761917835);
            String _invoke = StringCipher.decrypt(-1546164636, -875567577, new byte[]{}, 1237300890);

            // The same decoded keys are written in onSaveInstanceState, so the two lists must stay
            // in step.
            sInvoke = savedInstanceState.getString(DroidXState.decode(_invoke));
            mCurrentRemoveIndex = savedInstanceState.getInt(DroidXState.decode(_idx));
            mMaxIndex = savedInstanceState.getInt(DroidXState.decode(_maxIdx));
            bType = savedInstanceState.getBoolean(DroidXState.decode(_type));
        } else {
            bType = getIntent().getBooleanExtra(DroidXState.decode(StringCipher.decrypt(-411602485, new byte[]{}, -867086729, 1509692003)), false);
            sInvoke = getIntent().getStringExtra(DroidXState.decode(StringCipher.decrypt(248227730, 511109676, new byte[]{}, 1313374862, 1642810892)));
        }
        // The empty layout spans the whole display so the transparent window covers the screen
        // behind the dialog.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

        this.addContentView(layout, params);
        mPackageNames = new ArrayList<>();
        // With an action set, a false bType removes just the single package named by the action
        // instead of reading a store.
        if (getIntent().getAction() != null) {
            DXLog.LOGD(TAG, DroidXState.decode(StringCipher.decrypt(-1872372270, 135542991, new byte[]{}, -1648376976, -1020808441)) + getIntent().getAction());
            DXLog.LOGD(TAG, DroidXState.decode(StringCipher.decrypt(1462497880, new byte[]{}, 235975067, 1767406968, -267986688)) + bType);
            DXLog.LOGD(TAG, DroidXState.decode(StringCipher.decrypt(new byte[]{}, 1959778450, -2007160268, -2063120198, -1464887042)) + sInvoke);
            if (bType) {
                Map<String, ScanResult> mMap = GlobalValues.getMalwareStore(1);
                for (Map.Entry<String, ScanResult> entry : mMap.entrySet()) {
                    ScanResult mResult = entry.getValue();
                    mPackageNames.add(mResult.getPackageName());
                }
            } else {
                mPackageNames.add(getIntent().getAction());
            }
        } else {
            if (bType) {
                Map<String, ScanResult> mMap = GlobalValues.getMalwareStore(1);
                for (Map.Entry<String, ScanResult> entry : mMap.entrySet()) {
                    ScanResult mResult = entry.getValue();
                    mPackageNames.add(mResult.getPackageName());
                }
            } else {
                Map<String, ScanResult> mMap = GlobalValues.getMalwareStore(3);
                for (Map.Entry<String, ScanResult> entry : mMap.entrySet()) {
                    ScanResult mResult = entry.getValue();
                    mPackageNames.add(mResult.getPackageName());
                }
            }
        }

        // Any restored mMaxIndex is overwritten here from the freshly built list.
        mMaxIndex = mPackageNames.size() - 1;
        // Advances only if another entry exists; for an empty list -1 < -1 fails and the activity
        // closes at once, and for one package -1 < 0 shows index 0.
        if (mCurrentRemoveIndex < mMaxIndex && mPackageNames.get(1 + mCurrentRemoveIndex) != null) {
            mCurrentRemoveIndex++;
            showUninstallDialog(mPackageNames.get(mCurrentRemoveIndex));
        } else {
            closeDialog();
        }
    }

    /**
     * Single point of progress after every outcome, so each path through the dialog either shows
     * the next package or ends the activity.
     */
    private void proceedToNextApp() {
        // 현재 지운 것이 마지막 인덱스보다 작고, 후속 패키지도 비어있지 않다면
        if (mCurrentRemoveIndex < mMaxIndex && mPackageNames.get(1 + mCurrentRemoveIndex) != null) {
            mCurrentRemoveIndex++;
            showUninstallDialog(mPackageNames.get(mCurrentRemoveIndex));
        } else {
            // 리스트 정리
            List<String> mPackageList = new ArrayList<>();
            List<String> mKeyList = new ArrayList<>();

            if (bType) {
                Map<String, ScanResult> mMap = GlobalValues.getMalwareStore(1);
                for (Map.Entry<String, ScanResult> result : mMap.entrySet()) {
                    mPackageList.add(result.getValue().getPackageName());
                    mKeyList.add(result.getKey());
                }

                for (int i = 0; mKeyList.size() > i; i++) {
                    String packageName = mPackageList.get(i);
                    try {
                        // Only existence matters; a NameNotFoundException means the package is
                        // gone, so its store entry is dropped, while still-installed ones stay.
                        getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException ignored) {
                        GlobalValues.getMalwareStore(1).remove(mKeyList.get(i));
                    }
                }

            } else {
                Map<String, ScanResult> mMap = GlobalValues.getMalwareStore(3);
                for (Map.Entry<String, ScanResult> result : mMap.entrySet()) {
                    mPackageList.add(result.getValue().getPackageName());
                    mKeyList.add(result.getKey());
                }

                for (int i = 0; mKeyList.size() > i; i++) {
                    String packageName = mPackageList.get(i);
                    try {

                        getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException ignored) {
                        GlobalValues.getMalwareStore(3).remove(mKeyList.get(i));
                    }
                }
            }

            // The callback is optional; without one the activity simply closes, and bType and
            // sInvoke are passed back unchanged.
            if (ServiceCallbackController.getServiceCallback() != null) {
                ServiceCallbackController.getServiceCallback().onDialogUninstallRemoveNextAppFinished(bType, sInvoke);
            }

            closeDialog();
        }
    }

    /**
     * Fills the four dialog strings from string resources looked up by decoded names, falling back
     * to built-in texts.
     */
    private void loadDialogStrings(String appName) {
        // Decoded resource type handed to every getIdentifier call below.
        String _r_string = DroidXState.decode(StringCipher.decrypt(-507714049, 1433332415, 511415251, -436142278, new byte[]{}));
        try {
            // An unknown name gives identifier 0 and getString then throws, so the catch stores
            // the shared fallback constant instead.
            sTitle = getString(getResources().getIdentifier(DroidXState.decode(StringCipher.decrypt(-130097361, new byte[]{}, 1356353755)), _r_string, this.getPackageName()));
        } catch (Exception e) {
            sTitle = StringCipher.decrypt(922845177, new byte[]{}, -431324267, -1466522157, -15941686);
        }
        try {
            sMessage = getString(getResources().getIdentifier(DroidXState.decode(StringCipher.decrypt(1394243240, 1399787525, new byte[]{}, 18548279)), _r_string, this.getPackageName()));
        } catch (Exception e) {
            sMessage = StringCipher.decrypt(922845177, new byte[]{}, -431324267, -1466522157, -15941686);
        }
        try {
            sAlertYes = getString(getResources().getIdentifier(DroidXState.decode(StringCipher.decrypt(-10682802, new byte[]{}, -1016848764, -1388581307)), _r_string, this.getPackageName()));
        } catch (Exception e) {
            sAlertYes = StringCipher.decrypt(922845177, new byte[]{}, -431324267, -1466522157, -15941686);
        }
        try {
            sAlertNo = getString(getResources().getIdentifier(DroidXState.decode(StringCipher.decrypt(972475673, new byte[]{}, -2035621602, -1986135486, -898282476)), _r_string, this.getPackageName()));
        } catch (Exception e) {
            sAlertNo = StringCipher.decrypt(922845177, new byte[]{}, -431324267, -1466522157, -15941686);
        }

        // A null value, or one equal to the fallback constant once trimmed, is replaced by a
        // decoded built-in text, so a missing resource and a blank one are handled alike.
        if (sTitle == null || sTitle.trim().equals(StringCipher.decrypt(922845177, new byte[]{}, -431324267, -1466522157, -15941686))) {
            sTitle = DroidXState.decode(StringCipher.decrypt(-420771841, 1880249671, new byte[]{}));
        }
        if (sMessage == null || sMessage.trim().equals(StringCipher.decrypt(922845177, new byte[]{}, -431324267, -1466522157, -15941686))) {
            sMessage = DroidXState.decode(StringCipher.decrypt(1890550079, -1961843408, -2049421211, 2114229115, new byte[]{}));
        }
        if (sAlertYes == null || sAlertYes.trim().equals(StringCipher.decrypt(922845177, new byte[]{}, -431324267, -1466522157, -15941686))) {
            sAlertYes = DroidXState.decode(StringCipher.decrypt(-1106607520, -460914915, new byte[]{}, 842328214));
        }
        if (sAlertNo == null || sAlertNo.trim().equals(StringCipher.decrypt(922845177, new byte[]{}, -431324267, -1466522157, -15941686))) {
            sAlertNo = DroidXState.decode(StringCipher.decrypt(new byte[]{}, 2018217703, 1385146133));
        }

        // Substitutes the app's label for a decoded placeholder token in the message; runs after
        // the defaults so the built-in message gets the label too.
        sMessage = sMessage.replace(DroidXState.decode(StringCipher.decrypt(1442026507, new byte[]{}, -225498617, -901056759, -100964422)), appName);
    }

    // 액티비티 종료
    private void closeDialog() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Value taken from the intent or bundle and only handed on to the service callback when the
     * run ends.
     */
    private String sInvoke = null;

    /**
     * A package that is no longer installed is skipped silently by moving straight to the next
     * one.
     */
    private void showUninstallDialog(final String sPackageName) {
        ApplicationInfo app;
        try {
            app = getPackageManager().getApplicationInfo(sPackageName, 0);

        } catch (PackageManager.NameNotFoundException ignored) {
            DialogUnInstall.this.proceedToNextApp();
            return;
        }
        if (app != null) {
            String appName = (String) app.loadLabel(getPackageManager());

            loadDialogStrings(appName);
            // Skips building a window for an activity that is already going away.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(sTitle);
                builder.setMessage(sMessage);
                builder.setPositiveButton(sAlertYes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package is looked up again because it may have been removed while
                        // the dialog was open.
                        ApplicationInfo app;
                        try {
                            app = getPackageManager().getApplicationInfo(sPackageName, 0);

                        } catch (PackageManager.NameNotFoundException ignored) {
                            DialogUnInstall.this.proceedToNextApp();
                            return;
                        }
                        if (app != null) {
                            String appName = (String) app.loadLabel(getPackageManager());

                            // Starts the system screen named by the decoded action for the package
                            // URI; request code 1 ties its return to onActivityResult.
                            Intent intent = new Intent(RootingResult.decode(StringCipher.decrypt(new byte[]{}, -1025391663, -882979880, 1803926897, 994641288)));
                            intent.setData(Uri.fromParts(RootingResult.decode(StringCipher.decrypt(1961356208, new byte[]{}, -211384277, -1699051200, -1056209909)), sPackageName, null));

                            startActivityForResult(intent, 1);
                        } else {
                            DialogUnInstall.this.proceedToNextApp();
                        }
                    }
                });
                // Declining removes nothing but still advances to the next package.
                builder.setNegativeButton(sAlertNo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogUnInstall.this.proceedToNextApp();
                    }
                });
                // Not cancelable, so the back key cannot dismiss the dialog and leave the activity
                // stuck without a choice.
                builder.setCancelable(false);
                popupDlg = builder.create();
                popupDlg.show();
            }
        } else {
            proceedToNextApp();
        }
    }

    /**
     * Returns null until a dialog has been shown.
     */
    public Dialog getDialog() {
        return popupDlg;
    }

    /**
     * Every result code advances the same way; whether removal happened is learned later when
     * proceedToNextApp checks each package.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DXLog.LOGD(TAG, DroidXState.decode(StringCipher.decrypt(new byte[]{}, -104777325, -1855058024)) + resultCode);

        switch (requestCode) {
            case 1:
                DialogUnInstall.this.proceedToNextApp();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        String _type = StringCipher.decrypt(new byte[]{}, -1338240560, -71786520);
        String _maxIdx = StringCipher.decrypt(-1470589547, 293063138, 1347430366, new byte[]{}, 1017318757);
        String _idx = StringCipher.decrypt(-2099135045, new byte[]{}, -1620714278, 1761917835);
        String _invoke = StringCipher.decrypt(-1546164636, -875567577, new byte[]{}, 1237300890);

        // Saves one less than the current index because onCreate increments before showing, so a
        // restore re-offers the package that was on screen, for example saved 1 becomes 2 again.
        outState.putInt(DroidXState.decode(_idx), mCurrentRemoveIndex - 1);
        outState.putInt(DroidXState.decode(_maxIdx), mMaxIndex);
        outState.putBoolean(DroidXState.decode(_type), bType);
        outState.putString(DroidXState.decode(_invoke), sInvoke);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
