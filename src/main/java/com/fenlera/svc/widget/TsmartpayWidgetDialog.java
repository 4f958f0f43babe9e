/*
 * Shows a dimmed dialog activity whose message comes from the launching Intent, and acts on its
 * right button. onCreate checks whether the package named by R.string.tsmartpay_package is
 * installed, labels the right button run or install, and records the result in mIsInstalled.
 * onClick then either launches that package's launcher component or opens the store. Most
 * framework calls go through reflection on method names returned by StringCipher, and any
 * Throwable from either method is rethrown unchecked via sneakyThrow. onCreate must run before
 * onClick, since it fills res and mIsInstalled.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import com.soldarix.utils.helper.PackageHelper;
import unnamed.StoreLauncher;
import unnamed.StringCipher;
import unnamed.ViewHelper;

public class TsmartpayWidgetDialog extends Activity implements View.OnClickListener {
    /**
     * Activity resources captured in onCreate; onClick reads the not-found toast text through it,
     * so it is null until onCreate has run.
     */
    private Resources res;
    private String mDialogMessage;
    private Button mLeftButton;
    private Button mRightButton;
    private Button mSingleButton;
    private LinearLayout mDoubleLayer;
    private LinearLayout mSingleLayer;
    private TextView mContentView;
    /**
     * Set once in onCreate from PackageHelper.isExistApp and read in onClick; it reflects
     * installation state at creation only, so an install or removal while the dialog is open is
     * not noticed.
     */
    private boolean mIsInstalled = false;

    /**
     * Branches on the clicked view's id, read through a reflective call: unknown ids return
     * without closing, the left and single buttons reach finish(), and every right-button path
     * returns early, so that button never closes the dialog.
     */
    @Override
    public void onClick(View view) {
        // Reflection throws checked exceptions that onClick cannot declare; the trailing catch
        // rethrows them through sneakyThrow, so they propagate as they are rather than being
        // wrapped.
        try{
        // Method names are decoded at runtime and invoked reflectively
        int viewId = (Integer)view.getClass().getMethod(StringCipher.decryptString(-1452721084, new byte[]{}, -893669398), new Class[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0]);
        switch (viewId) {
            default: {
                return;
            }
            case R.id.dialog_right: {
                if (this.mIsInstalled) {
                    // The Intent is created from a StringCipher value, then two further
                    // single-String methods are applied reflectively; both resolve their method
                    // name with identical StringCipher arguments, differing only in the value
                    // passed.
                    Intent launchIntent = new Intent(StringCipher.decipherString(new byte[]{}, 139176400, 191872350, 674421024));
                    String firstValue = StringCipher.unscrambleString(1516059172, -1834913476, new byte[]{}, 440116458);
                    String firstMethodName = StringCipher.restoreString(new byte[]{}, 1247291117, 315875878, 1357613349, 587834311);
                    // Array length is 1 or 0 and the slot index 1 or 0, each chosen by comparing a
                    // parsed StringCipher result with a constant; the store into the slot below
                    // only succeeds when the length is 1 and the index 0.
                    Class[] firstTypes = new Class[Integer.parseInt(StringCipher.unpackString(-1369098374, new byte[]{}, -1741180904, 772820072, -1949814964)) > 0 ? 1 : 0];
                    firstTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0] = String.class;
                    Method firstMethod = launchIntent.getClass().getMethod(firstMethodName, firstTypes);
                    Object[] firstArguments = new Object[Integer.parseInt(StringCipher.unpackString(-1369098374, new byte[]{}, -1741180904, 772820072, -1949814964)) > 0 ? 1 : 0];
                    firstArguments[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0] = firstValue;
                    firstMethod.invoke(launchIntent, firstArguments);
                    String secondValue = StringCipher.unscrambleString(240116335, -1039744011, new byte[]{}, -600554635);
                    String secondMethodName = StringCipher.restoreString(new byte[]{}, 1247291117, 315875878, 1357613349, 587834311);
                    Class[] secondTypes = new Class[Integer.parseInt(StringCipher.unpackString(-1369098374, new byte[]{}, -1741180904, 772820072, -1949814964)) > 0 ? 1 : 0];
                    secondTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0] = String.class;
                    Method secondMethod = launchIntent.getClass().getMethod(secondMethodName, secondTypes);
                    Object[] secondArguments = new Object[Integer.parseInt(StringCipher.unpackString(-1369098374, new byte[]{}, -1741180904, 772820072, -1949814964)) > 0 ? 1 : 0];
                    secondArguments[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0] = secondValue;
                    secondMethod.invoke(launchIntent, secondArguments);
                    // The target package and activity come from string resources, and the same
                    // tsmartpay_package resource drives onCreate's installed check, so detection
                    // and launch name the same package.
                    ComponentName componentName = new ComponentName(this.getString(R.string.tsmartpay_package), this.getString(R.string.tsmartpay_package_launcher));
                    launchIntent.getClass().getMethod(StringCipher.unscrambleString(-1049544214, -1866240466, new byte[]{}, -1107406679), new Class[]{ComponentName.class }).invoke(launchIntent, new Object[]{componentName });
                    // The flag is passed with Integer.TYPE so the lookup matches a primitive int
                    // parameter; a lookup with Integer.class would not find it.
                    launchIntent.getClass().getMethod(StringCipher.unmaskString(-443599203, 2059456501, -84507453, new byte[]{}), new Class[]{Integer.TYPE }).invoke(launchIntent, new Object[]{268435456 });
                    try {
                        this.startActivity(launchIntent);
                        return;
                    }
                    catch (ActivityNotFoundException e) {
                        // Reached when the component cannot be resolved despite the installed
                        // check; the toast text msg_info_83_15 is read through res, and the dialog
                        // stays open.
                        AppUiHelper.getInstance().showToast(this.getApplicationContext(), (String)this.res.getClass().getMethod(StringCipher.resolveString(808023095, -1065800322, 1880950678, new byte[]{}, -1816289668), new Class[]{Integer.TYPE }).invoke(this.res, new Object[]{R.string.msg_info_83_15 }));
                        return;
                    }
                }
                // Not-installed path; any exception from building or starting the store intent,
                // not just ActivityNotFoundException, falls through to the toast below.
                try {
                    this.startActivity(StoreLauncher.getStoreIntent(this.getApplicationContext()));
                    return;
                }
                catch (Exception e) {
                    String storePackageName = StoreLauncher.getStorePackageName(this.getApplicationContext());
                    AppUiHelper appUiHelper = AppUiHelper.getInstance();
                    Context context = this.getApplicationContext();
                    StringBuilder builder = new StringBuilder();
                    // The toast text is built by applying the same reflectively named
                    // StringBuilder method first to the store package name and then to
                    // msg_err_03_02, each returning a StringBuilder, and finally calling a
                    // no-argument method whose result is cast to String.
                    StringBuilder withPackage = (StringBuilder)builder.getClass().getMethod(StringCipher.unmaskString(2064716980, -1525883994, 1916391354, new byte[]{}), new Class[]{String.class }).invoke(builder, new Object[]{storePackageName });
                    String errorMessage = this.getString(R.string.msg_err_03_02);
                    StringBuilder withMessage = (StringBuilder)withPackage.getClass().getMethod(StringCipher.unmaskString(2064716980, -1525883994, 1916391354, new byte[]{}), new Class[]{String.class }).invoke(withPackage, new Object[]{errorMessage });
                    appUiHelper.showToast(context, (String)withMessage.getClass().getMethod(StringCipher.revealString(290222520, 1565258488, new byte[]{}, -1649368972, 1697776209), new Class[0]).invoke(withMessage));
                    return;
                }
            }
            // Cancel and single buttons share this empty case and fall through to finish(), the
            // only path in onClick that closes the dialog.
            case R.id.dialog_left: 
            case R.id.dialog_single: 
        }
        this.finish();
        return;
        }  catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Configures the window by reflection, inflates dialog_tmoney, wires all three buttons to this
     * listener, shows the Intent message, sets the two button layers and labels the left and right
     * buttons. The single button is wired but gets no label here.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        try{
        super.onCreate(bundle);
        // res is kept for onClick's toast; the button labels below instead come from a Resources
        // object fetched reflectively from the application context.
        this.res = this.getResources();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // flags become 3 or 2 depending on a parsed StringCipher value compared with 3; dimAmount
        // 0.8f sets how strongly content behind the window is dimmed, on the 0 to 1 scale.
        layoutParams.flags = Integer.parseInt(StringCipher.restoreString(new byte[]{}, 656505129, -426181876, 597360453, -1730091178)) > 3 ? 3 : 2;
        layoutParams.dimAmount = 0.8f;
        Window window = this.getWindow();
        // The fresh LayoutParams are handed to a reflectively named Window method taking
        // WindowManager.LayoutParams, using the same one-slot array construction as in onClick.
        String attributesMethodName = StringCipher.unscrambleString(1487431714, -975497059, new byte[]{}, -1314219042);
        Class[] attributesTypes = new Class[Integer.parseInt(StringCipher.unpackString(-1369098374, new byte[]{}, -1741180904, 772820072, -1949814964)) > 0 ? 1 : 0];
        attributesTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
        Method attributesMethod = window.getClass().getMethod(attributesMethodName, attributesTypes);
        Object[] attributesArguments = new Object[Integer.parseInt(StringCipher.unpackString(-1369098374, new byte[]{}, -1741180904, 772820072, -1949814964)) > 0 ? 1 : 0];
        attributesArguments[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0] = layoutParams;
        attributesMethod.invoke(window, attributesArguments);
        Window backgroundWindow = this.getWindow();
        // The ColorDrawable colour is 1 or 0 depending on a parsed StringCipher value, and it is
        // applied through a Window method taking a Drawable.
        ColorDrawable background = new ColorDrawable(Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0);
        String backgroundMethodName = StringCipher.decryptString(1260155203, new byte[]{}, 115322356);
        Class[] backgroundTypes = new Class[Integer.parseInt(StringCipher.unpackString(-1369098374, new byte[]{}, -1741180904, 772820072, -1949814964)) > 0 ? 1 : 0];
        backgroundTypes[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0] = Drawable.class;
        Method backgroundMethod = backgroundWindow.getClass().getMethod(backgroundMethodName, backgroundTypes);
        Object[] backgroundArguments = new Object[Integer.parseInt(StringCipher.unpackString(-1369098374, new byte[]{}, -1741180904, 772820072, -1949814964)) > 0 ? 1 : 0];
        backgroundArguments[Integer.parseInt(StringCipher.decryptBytes(new byte[]{-59}, 103656910, 1767909068)) > 1 ? 1 : 0] = background;
        backgroundMethod.invoke(backgroundWindow, backgroundArguments);
        // Must precede the findViewById calls below; without the inflated layout they return null
        // and the reflective calls on those views would fail.
        this.setContentView(R.layout.dialog_tmoney);
        Context applicationContext = this.getApplicationContext();
        Resources resources = (Resources)applicationContext.getClass().getMethod(StringCipher.resolveString(1065398763, 1337329889, -1263116468, new byte[]{}, 419256169), new Class[0]).invoke(applicationContext);
        Intent intent = this.getIntent();
        String messageKey = StringCipher.unscrambleString(-541403932, 168023262, new byte[]{}, -403197788);
        // Both the extra key and the single-String getter name come from StringCipher.
        this.mDialogMessage = (String)intent.getClass().getMethod(StringCipher.unpackString(1592423129, new byte[]{}, -1172455704, -1168297144, 1645578108), new Class[]{String.class }).invoke(intent, new Object[]{messageKey });
        // Styles the whole content tree after inflation and before individual views are
        // configured, so the text and labels set below are applied on top of that styling.
        ViewHelper.with(this).styleViews((ViewGroup)this.findViewById(android.R.id.content));
        this.mContentView = (TextView)this.findViewById(R.id.dialog_content);
        this.mLeftButton = (Button)this.findViewById(R.id.dialog_left);
        this.mRightButton = (Button)this.findViewById(R.id.dialog_right);
        this.mSingleButton = (Button)this.findViewById(R.id.dialog_single);
        this.mDoubleLayer = (LinearLayout)this.findViewById(R.id.dialog_double_layer);
        this.mSingleLayer = (LinearLayout)this.findViewById(R.id.dialog_single_layer);
        // Every button registers this activity as its listener, so every press goes through
        // onClick's id switch.
        this.mLeftButton.getClass().getMethod(StringCipher.unmaskString(-1926381806, -130438888, 431694526, new byte[]{}), new Class[]{View.OnClickListener.class }).invoke(this.mLeftButton, new Object[]{this });
        this.mRightButton.getClass().getMethod(StringCipher.unmaskString(-1926381806, -130438888, 431694526, new byte[]{}), new Class[]{View.OnClickListener.class }).invoke(this.mRightButton, new Object[]{this });
        this.mSingleButton.getClass().getMethod(StringCipher.unmaskString(-1926381806, -130438888, 431694526, new byte[]{}), new Class[]{View.OnClickListener.class }).invoke(this.mSingleButton, new Object[]{this });
        this.mContentView.getClass().getMethod(StringCipher.unscrambleString(1832274917, 1501237859, new byte[]{}, 897303356), new Class[]{CharSequence.class }).invoke(this.mContentView, new Object[]{this.mDialogMessage });
        // The double and single layers receive 0 and 8 respectively through the same reflectively
        // named int method.
        this.mDoubleLayer.getClass().getMethod(StringCipher.decodeString(398317438, 377936048, new byte[]{}), new Class[]{Integer.TYPE }).invoke(this.mDoubleLayer, new Object[]{0 });
        this.mSingleLayer.getClass().getMethod(StringCipher.decodeString(398317438, 377936048, new byte[]{}), new Class[]{Integer.TYPE }).invoke(this.mSingleLayer, new Object[]{8 });
        // Labels use a reflectively named int lookup on the application-context Resources, the
        // same method name onClick uses on res.
        String cancelText = (String)resources.getClass().getMethod(StringCipher.resolveString(808023095, -1065800322, 1880950678, new byte[]{}, -1816289668), new Class[]{Integer.TYPE }).invoke(resources, new Object[]{R.string.btn_cancel });
        this.mLeftButton.getClass().getMethod(StringCipher.unscrambleString(1832274917, 1501237859, new byte[]{}, 897303356), new Class[]{CharSequence.class }).invoke(this.mLeftButton, new Object[]{cancelText });
        if (PackageHelper.isExistApp(this.getApplicationContext(), (String)resources.getClass().getMethod(StringCipher.resolveString(808023095, -1065800322, 1880950678, new byte[]{}, -1816289668), new Class[]{Integer.TYPE }).invoke(resources, new Object[]{R.string.tsmartpay_package }))) {
            String runText = (String)resources.getClass().getMethod(StringCipher.resolveString(808023095, -1065800322, 1880950678, new byte[]{}, -1816289668), new Class[]{Integer.TYPE }).invoke(resources, new Object[]{R.string.btn_run });
            this.mRightButton.getClass().getMethod(StringCipher.unscrambleString(1832274917, 1501237859, new byte[]{}, 897303356), new Class[]{CharSequence.class }).invoke(this.mRightButton, new Object[]{runText });
            // Each branch returns right after setting mIsInstalled, so the flag is assigned
            // exactly once per onCreate.
            this.mIsInstalled = true;
            return;
        }
        String installText = (String)resources.getClass().getMethod(StringCipher.resolveString(808023095, -1065800322, 1880950678, new byte[]{}, -1816289668), new Class[]{Integer.TYPE }).invoke(resources, new Object[]{R.string.btn_install });
        this.mRightButton.getClass().getMethod(StringCipher.unscrambleString(1832274917, 1501237859, new byte[]{}, 897303356), new Class[]{CharSequence.class }).invoke(this.mRightButton, new Object[]{installText });
        this.mIsInstalled = false;
        return;
        }  catch (Throwable t) { throw sneakyThrow(t); }
    }
    /**
     * The unchecked cast to the inferred type parameter lets a checked Throwable escape methods
     * that do not declare it; no RuntimeException is ever returned, and the return type exists
     * only so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
