/*
 * Runs the payment code screen. It scans one code through the barcode view and returns it to the
 * caller, and it also fetches a QR code and a barcode from the service and shows them with a
 * countdown. onCreate wires the views and usually ends in cpmReload, which either opens the PIN
 * keypad through startKeypad or calls getQRBarcodeInfo; the keypad's reply in onActivityResult
 * puts new values in passWord and secureToken and fetches again. A good reply goes to
 * showQRBarcode and countDownTimerStart, and the timer's finish calls cpmReload again.
 * brivotroIndex picks which of two panels changePay and TabSwitchAnimationListener show, and the
 * window brightness is raised for one panel and restored from a saved value for the other. Most
 * framework calls go through reflection, with method names taken from StringCipher.
 */
package com.brivotro.view.zxing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BarcodeScanActivity;
import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.PreferenceStore;
import unnamed.ProgressListener;
import unnamed.StringCipher;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.text.Editable;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import java.util.List;
import unnamed.ActivityUtils;
import com.google.gson.Gson;
import com.brivotro.view.payhistory.ZPPayHistoryMonthActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1019;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ObfuscatedHelperHolder;
import unnamed.LoadingDialog;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import android.content.ContentResolver;
import android.view.KeyEvent;
import java.util.HashMap;
import java.util.UUID;
import unnamed.ValueResolver;
import unnamed.IdGenerator;
import android.graphics.Bitmap;
import unnamed.BrivoTroHelper;

/**
 * Acts as its own TextWatcher, ProgressListener and click listener. onCreate registers this
 * instance on the code images, close buttons, reload buttons and pay buttons, and onClick
 * dispatches each tap by view id.
 */
public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher,
        ProgressListener, View.OnClickListener {
    Button qrDetailPaySubmitButton;
    /**
     * Holds the helper built by showPopUpDialog. showPopUpFinishDialog builds its own DialogHelper
     * and does not store it here.
     */
    private DialogHelper zpDialog;
    /**
     * Counts fetches since the keypad last succeeded. cpmReload and the qr_cpm tab open
     * startKeypad once the count reaches a threshold of 3 or 2, and fetch codes below it. The
     * start value 3 meets either threshold, so the first cpmReload from onCreate opens the keypad.
     * onActivityResult resets the count to 0 or 1, and each service reply adds 0 or 1.
     */
    public int cpmCount = 3;
    //qr viewer
    LinearLayout qrDetailLayout;
    FrameLayout qr_page;
    ImageButton qrDetailReloadButton;
    ImageButton qrDetailCloseButton;
    TextView qrTimeCount;
    ImageView qrImage;
    ImageView qrDetailImage;
    ImageView barcodeDetailImage;
    /**
     * Scanner view from the layout that initBarcodeView sets. onCreate starts a single decode on
     * it and makes it visible, and the info panel's close button pauses it.
     */
    DecoratedBarcodeView barcodeView;
    //qrcode
    TextView qr_cpm;
    TextView qr_mpm;
    LinearLayout brivotro_mpm;
    LinearLayout brivotro_cpm;
    ImageView zxing_iv_edge;
    BarcodeView zxing_barcode_surface;
    /**
     * Entry fields. onTextChanged makes a no-arg call on qr_code2 once the watched text reaches a
     * set count.
     */
    EditText qr_code1;
    EditText qr_code2;
    TextView closeQrInfo;
    TextView QR_title;
    Button cancelBtn;
    Button confBtn;
    /**
     * Checkbox on the info panel. Its state, read when the panel closes, decides whether the close
     * button writes the preference that onCreate checks on later launches.
     */
    CheckBox mCheckQRscanInfo;
    /**
     * Slide animations loaded in onCreate. changePay starts the left one for index 1 and the right
     * one for index 0, and both report to one shared TabSwitchAnimationListener.
     */
    private Animation mTranslateLeftAnim;
    private Animation mTranslateRightAnim;
    /**
     * The launching intent. onCreate reads it once for the boolean extra that decides whether
     * cpmReload runs at startup.
     */
    Intent gIntent;
    //mainview
    LinearLayout mainContentLayout;
    Button mainPaySubmitButton;
    ImageButton mainReloadButton;
    ImageButton closeButton;
    ImageButton barcodeReloadButton;
    ImageButton barcodeDetailCloseButton;
    LinearLayout barcodeDetailLayout;
    Button barcodeDetailPaySubmitButton;
    ImageView barcodeImage;
    //timeCount
    TextView barcodeTimeCount;
    /**
     * The main, QR detail and barcode detail counters always receive the same string, from onTick
     * and from onFinish.
     */
    TextView mainTimeCount;
    /**
     * The one timer this class keeps. countDownTimerStart replaces it, and changePay case 0 and
     * onDestroy make their call on it only when it is non-null.
     */
    CountDownTimer countDownTimer;
    final int MILLISINFUTURE = 60 * 1000;
    final int COUNT_DOWN_INTERVAL = 1000;
    //brivotro Barcode
    TextView codeNumber;
    TextView qrCodeNumber;
    TextView barcodeNumber;
    Intent mResult;
    InputMethodManager imm;
    /**
     * Preference store. onCreate reads it to decide whether the scan info panel stays up, and the
     * panel's close button writes to it when the checkbox is ticked.
     */
    PreferenceStore dataStore;
    /**
     * Credential fields sent in the body of getQRBarcodeInfo. They start from StringCipher values,
     * and onActivityResult replaces both from the keypad's result extras before the next fetch.
     */
    String passWord = StringCipher.decryptBytes12(-1175379963, 1407814086, -762433759, 1246561920, new byte[0]);
    String secureToken = StringCipher.decryptBytes12(-1175379963, 1407814086, -762433759, 1246561920, new byte[0]);
    /**
     * Label texts that only receive the light typeface in onCreate.
     */
    TextView zpPay1;
    TextView zpPay1_1;
    TextView zpPay2;
    TextView zpPay3;
    TextView zpPay4;
    TextView zpPay5;
    TextView zpPay6;
    /**
     * Window brightness captured in onCreate before any change. changePay case 0 and onDestroy
     * write it back into params, so switching panels and leaving the screen both undo the full
     * brightness that case 1 sets.
     */
    private float brightness;
    /**
     * The window's layout attributes, fetched once in onCreate. Each brightness change mutates
     * this object and then hands it back to the window.
     */
    private WindowManager.LayoutParams params;
    /**
     * Selects the panel. changePay and TabSwitchAnimationListener only act on 0 and 1.
     * showQRBarcode sets it to 1, the qr_mpm tab and the dialog listener set it from a parsed
     * value, and the scan callback drops results while it equals the value parsed there.
     */
    private int brivotroIndex = 0;
    /**
     * Single Toast shared by every call of showToast, across instances. Later messages update this
     * toast's text rather than creating a new toast.
     */
    private static Toast sToast;
    /**
     * Request code equal to the 301 that showPopUpDialog passes to its dialog.
     */
    protected static final int APP_QR_POPUP_INFO = 301;

    /**
     * Applies brivotroIndex to the screen. Case 0 sets the mpm titles, makes a no-arg call on an
     * existing timer, starts the right slide on the mpm layout and restores the saved brightness.
     * Case 1 sets the cpm titles, starts the left slide on the cpm layout and sets full
     * brightness. Any other index goes straight to setViewInvalidate. The layouts get their final
     * values later, when the animation ends, in TabSwitchAnimationListener.
     */
    private void changePay() {
        try {
            switch (this.brivotroIndex) {
                case 0: {
                    LinearLayout brivotro_mpm = this.brivotro_mpm;
                    // The method name, the parameter array length and the argument array length
                    // all come from StringCipher. If the lengths do not fit the method that is
                    // found, getMethod or invoke throws and the catch rethrows the exception
                    // unchanged.
                    brivotro_mpm.getClass()
                            .getMethod(StringCipher.decryptBytes7(-451997598, -18976258, -1770171349,
                            new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{},
                            1568697358)) > 1 ? 1 : 0])
                            .invoke(brivotro_mpm,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{},
                            1568697358)) > 1 ? 1 : 0]);
                    LinearLayout brivotro_cpm = this.brivotro_cpm;
                    // intValue is picked from the same parsed value as the slot index below it,
                    // then passed to the int method on brivotro_cpm.
                    int intValue = Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1
                            ? 1 : 0;
                    Class cpmClass = brivotro_cpm.getClass();
                    String intMethodName = StringCipher.decryptBytes5(720902489, new byte[]{},
                            1571266841, -1839919121);
                    Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                            -226833327)) > 0 ? 1 : 0];
                    // The slot index must fall inside the array sized just above. Otherwise an
                    // ArrayIndexOutOfBoundsException reaches the catch and is rethrown.
                    intParamTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1
                            : 0] = int.class;
                    Method intMethod = cpmClass.getMethod(intMethodName, intParamTypes);
                    Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                            -226833327)) > 0 ? 1 : 0];
                    intArgs[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1
                            : 0] = intValue;
                    intMethod.invoke(brivotro_cpm, intArgs);
                    //qr/bar Title change
                    TextView titleView = (TextView) findViewById(R.id.viewTitle);
                    String title = getString(R.string.zp_qr_mpm_titel);
                    Class titleClass = titleView.getClass();
                    String textMethodName = StringCipher.decryptBytes6(1339035649, 339376445, new byte[]{}, -1192649229);
                    Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                            -226833327)) > 0 ? 1 : 0];
                    textParamTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1
                            : 0] = CharSequence.class;
                    Method textMethod = titleClass.getMethod(textMethodName, textParamTypes);
                    Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                            -226833327)) > 0 ? 1 : 0];
                    textArgs[0] = title;
                    textMethod.invoke(titleView, textArgs);
                    // The regular typeface from BaseActivity is applied again after the text
                    // change, the same pairing setTitleText uses.
                    Typeface typeface_Regular = BaseActivity.typeface_Regular;
                    titleView.getClass()
                            .getMethod(StringCipher.decryptBytes(-2119967566, 1001107254,
                            new byte[]{}), Typeface.class)
                            .invoke(titleView, typeface_Regular);
                    // QR_title gets a string resource id through an int overload of the method
                    // name used for the CharSequence title above.
                    TextView qrTitle = this.QR_title;
                    int zp_qr_title = R.string.zp_qr_title;
                    qrTitle.getClass()
                            .getMethod(StringCipher.decryptBytes6(1339035649, 339376445, new byte[]{},
                            -1192649229), int.class).invoke(qrTitle, zp_qr_title);
                    // The timer is read into a local and checked for null, because only
                    // countDownTimerStart creates it, after a successful fetch.
                    CountDownTimer countDownTimer = this.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.getClass()
                                .getMethod(StringCipher.decryptBytes5(-76757135, new byte[]{}, -601637709,
                                -1735139516)).invoke(countDownTimer);
                    }
                    // Starting the slide does not swap the layouts.
                    // TabSwitchAnimationListener.onAnimationEnd does that, reading brivotroIndex
                    // at the moment the animation ends.
                    LinearLayout animatedMpmLayout = this.brivotro_mpm;
                    Animation mTranslateRightAnim = this.mTranslateRightAnim;
                    animatedMpmLayout.getClass()
                            .getMethod(StringCipher.decryptBytes(120826102,
                            new byte[]{}, -20400268),
                            Animation.class).invoke(animatedMpmLayout, mTranslateRightAnim);
                    // 저장된 밝기로 복원
                    this.params.screenBrightness = this.brightness;
                    // Changing params alone does not reach the screen. The object is passed back
                    // to the window through a method that takes WindowManager.LayoutParams.
                    Window window = getWindow();
                    WindowManager.LayoutParams params = this.params;
                    window.getClass()
                            .getMethod(StringCipher.decryptBytes(-2007786357, 1739113851,
                            new byte[]{}),
                            WindowManager.LayoutParams.class).invoke(window, params);
                    break;
                }
                // Mirror of case 0 for the cpm panel: the cpm layout gets two no-arg calls, the
                // mpm layout gets 0, the cpm titles are set and the left slide starts. This case
                // makes no timer call; showQRBarcode starts the timer right after reaching it.
                case 1: {
                    LinearLayout brivotro_cpm = this.brivotro_cpm;
                    brivotro_cpm.getClass()
                            .getMethod(StringCipher.decryptBytes7(-451997598, -18976258, -1770171349,
                            new byte[]{})).invoke(brivotro_cpm);
                    LinearLayout cpmLayout = this.brivotro_cpm;
                    cpmLayout.getClass()
                            .getMethod(StringCipher.decryptBytes11(-111562036, -1716591874, 1589786658,
                            new byte[]{}, -1610874941)).invoke(cpmLayout);
                    LinearLayout brivotro_mpm = this.brivotro_mpm;
                    // The mpm layout receives 0 through the same int method that case 0 uses on
                    // the cpm layout.
                    brivotro_mpm.getClass()
                            .getMethod(StringCipher.decryptBytes5(720902489,
                            new byte[]{}, 1571266841, -1839919121),
                            int.class).invoke(brivotro_mpm, 0);
                    //qr/bar Title change
                    TextView titleView = (TextView) findViewById(R.id.viewTitle);
                    String title = getString(R.string.zp_qr_cpm_titel);
                    titleView.getClass()
                            .getMethod(StringCipher.decryptBytes6(1339035649, 339376445, new byte[]{},
                            -1192649229), CharSequence.class).invoke(titleView, title);
                    Typeface typeface_Regular = BaseActivity.typeface_Regular;
                    titleView.getClass()
                            .getMethod(StringCipher.decryptBytes(-2119967566, 1001107254,
                            new byte[]{}), Typeface.class)
                            .invoke(titleView, typeface_Regular);
                    TextView qrTitle = this.QR_title;
                    int zp_qr_cpm_title = R.string.zp_qr_cpm_title;
                    qrTitle.getClass()
                            .getMethod(StringCipher.decryptBytes6(1339035649, 339376445, new byte[]{},
                            -1192649229), int.class).invoke(qrTitle, zp_qr_cpm_title);
                    LinearLayout animatedCpmLayout = this.brivotro_cpm;
                    Animation mTranslateLeftAnim = this.mTranslateLeftAnim;
                    animatedCpmLayout.getClass()
                            .getMethod(StringCipher.decryptBytes(120826102,
                            new byte[]{}, -20400268),
                            Animation.class).invoke(animatedCpmLayout, mTranslateLeftAnim);
                    // 화면 밝기 최대
                    this.params.screenBrightness = 1.0F;
                    Window window = getWindow();
                    WindowManager.LayoutParams params = this.params;
                    window.getClass()
                            .getMethod(StringCipher.decryptBytes(-2007786357, 1739113851,
                            new byte[]{}),
                            WindowManager.LayoutParams.class).invoke(window, params);
                    break;
                }
            }
            // Runs for every index, including values other than 0 and 1, and acts on both layouts.
            setViewInvalidate(this.brivotro_mpm, this.brivotro_cpm);
        } catch (Throwable thrown) {
            // rethrow passes checked reflection exceptions on without wrapping, so callers see the
            // original InvocationTargetException or NoSuchMethodException.
            throw rethrow(thrown);
        }
    }

    /**
     * Measures the default display into dm twice and into a separate metrics object once. It then
     * prints the density and logs the width and height in dp; these two outputs are its only
     * effects.
     */
    private void getDisplayInfo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Display display = (Display) windowManager.getClass()
                .getMethod(StringCipher.decryptBytes10(1566901874, -969583315,
                new byte[]{}, 538754660,
                -555197219),
                new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358))
                > 1 ? 1 : 0])
                .invoke(windowManager,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358))
                > 1 ? 1 : 0]);
        Class displayClass = display.getClass();
        String metricsMethodName = StringCipher.decryptBytes(new byte[]{}, -1822328515, 73457288);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                -226833327)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = DisplayMetrics.class;
        Method metricsMethod = displayClass.getMethod(metricsMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                -226833327)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = dm;
        metricsMethod.invoke(display, args);
        // width and height come from the first measurement. The second fill of dm is used for the
        // density that the dp conversion below divides by.
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager secondWindowManager = getWindowManager();
        Display secondDisplay = (Display) secondWindowManager.getClass()
                .getMethod(StringCipher.decryptBytes10(1566901874, -969583315,
                new byte[]{}, 538754660,
                -555197219),
                new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358))
                > 1 ? 1 : 0])
                .invoke(secondWindowManager,
                new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358))
                > 1 ? 1 : 0]);
        Class secondDisplayClass = secondDisplay.getClass();
        String secondMetricsMethodName = StringCipher.decryptBytes(new byte[]{}, -1822328515, 73457288);
        Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                -226833327)) > 0 ? 1 : 0];
        secondParamTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = DisplayMetrics.class;
        secondDisplayClass.getMethod(secondMetricsMethodName, secondParamTypes).invoke(secondDisplay, dm);
        DisplayMetrics metrics = new DisplayMetrics();
        // The third lookup goes through getSystemService with a StringCipher name and fills a
        // fresh DisplayMetrics that is used only for densityDpi.
        WindowManager mgr = (WindowManager) getSystemService(StringCipher.decryptBytes5(407497584,
                new byte[]{}, -1066705638, -986047597));
        Display serviceDisplay = (Display) mgr.getClass()
                .getMethod(StringCipher.decryptBytes10(1566901874, -969583315,
                new byte[]{}, 538754660,
                -555197219)).invoke(mgr);
        serviceDisplay.getClass()
                .getMethod(StringCipher.decryptBytes(new byte[]{}, -1822328515, 73457288),
                DisplayMetrics.class).invoke(serviceDisplay, metrics);
        int densityDpi = metrics.densityDpi;
        // The density line goes to standard output through a String method of System.out; the size
        // line further down goes through LogHelper.debug.
        PrintStream out = System.out;
        StringBuilder densityBuilder = new StringBuilder();
        String densityLabel = StringCipher.decryptBytes5(-309677829, new byte[]{}, 1285682956, 1724833632);
        StringBuilder withDensityLabel = (StringBuilder) densityBuilder.getClass()
                .getMethod(StringCipher.decryptBytes5(-540656321, new byte[]{}, -1489737808, 147068928),
                String.class).invoke(densityBuilder, densityLabel);
        StringBuilder withDensity = (StringBuilder) withDensityLabel.getClass()
                .getMethod(StringCipher.decryptBytes5(-540656321, new byte[]{}, -1489737808, 147068928), int.class)
                .invoke(withDensityLabel, densityDpi);
        String densityMessage = (String) withDensity.getClass()
                .getMethod(StringCipher.decryptBytes(-674862482, new byte[]{}, -75652833))
                .invoke(withDensity);
        out.getClass()
                .getMethod(StringCipher.decryptBytes10(-1925627457, -977778902, new byte[]{}, -884941745,
                185898070), String.class).invoke(out, densityMessage);

        // Pixels divided by density give dp, and the int cast truncates: a width of 1080 px at
        // density 3.0 becomes 360, and 1080 px at 2.625 becomes 411.
        int device_width = (int) (width / dm.density);
        int device_height = (int) (height / dm.density);
        StringBuilder sizeBuilder = new StringBuilder();
        String widthLabel = StringCipher.decryptBytes10(1639163447, 1164804280,
                new byte[]{}, 2062370948, -1502481269);
        StringBuilder withWidthLabel = (StringBuilder) sizeBuilder.getClass()
                .getMethod(StringCipher.decryptBytes5(-540656321, new byte[]{}, -1489737808, 147068928),
                String.class).invoke(sizeBuilder, widthLabel);
        StringBuilder withWidth = (StringBuilder) withWidthLabel.getClass()
                .getMethod(StringCipher.decryptBytes5(-540656321, new byte[]{}, -1489737808, 147068928), int.class)
                .invoke(withWidthLabel, device_width);
        String heightLabel = StringCipher.decryptBytes(-934845894,
                new byte[]{},
                432373082);
        StringBuilder withHeightLabel = (StringBuilder) withWidth.getClass()
                .getMethod(StringCipher.decryptBytes5(-540656321, new byte[]{}, -1489737808, 147068928),
                String.class).invoke(withWidth, heightLabel);
        StringBuilder withHeight = (StringBuilder) withHeightLabel.getClass()
                .getMethod(StringCipher.decryptBytes5(-540656321, new byte[]{}, -1489737808, 147068928), int.class)
                .invoke(withHeightLabel, device_height);
        LogHelper.debug((String) withHeight.getClass()
                .getMethod(StringCipher.decryptBytes(-674862482, new byte[]{}, -75652833))
                .invoke(withHeight));
    }

    /**
     * Makes the same no-arg call on each view given. The loop starts at an index parsed from
     * StringCipher, so a start above 0 skips the leading views. An empty array does nothing.
     */
    private void setViewInvalidate(View... args) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int length = args.length;
        for (int i = Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0; i < length; i++) {
            View view = args[i];
            view.getClass()
                    .getMethod(StringCipher.decryptBytes11(-111562036, -1716591874, 1589786658,
                    new byte[]{}, -1610874941),
                    new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{},
                    1568697358)) > 1 ? 1 : 0])
                    .invoke(view,
                    new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{},
                    1568697358)) > 1 ? 1 : 0]);
        }
    }

    /**
     * Creates the shared toast on first use through a static three-argument factory, found by
     * class name, passing context, msg and an int picked from a parsed value. Later calls only
     * replace the text. Either way the toast then receives a no-arg call.
     */
    public static void showToast(Context context, String msg) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Toast sToast = ZPCaptureScannerActivity.sToast;
        // Used as the third argument slot when the parsed value is not above 1; the matching
        // parameter slot uses a literal 1 for the same case.
        int fallbackIndex = 1;
        if (sToast == null) {
            int intArg = Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1
                    ? 1 : 0;
            Class<?> factoryClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -565796486, -1481413680, 1901118177));
            String factoryMethodName = StringCipher.decryptBytes4(new byte[]{}, 1606932568, -118464422,
                    362442544);
            // getMethod and invoke both depend on these lengths, so the parameter array and the
            // argument array take the same size, 4 or 3, from the same parsed value.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1124209996, 1181776298, new byte[]{}, -1494301519)) > 4
                    ? 4 : 3];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = Context.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503, new byte[]{}, 531485950)) > 1 ? 2 : 1] = int.class;
            Method factoryMethod = factoryClass.getMethod(factoryMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1124209996, 1181776298, new byte[]{}, -1494301519))
                    > 4 ? 4 : 3];
            args[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = context;
            args[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0] = msg;
            args[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503, new byte[]{}, 531485950)) > 1 ? 2 : fallbackIndex] = intArg;
            // The factory is static, so invoke receives null as the target. The result becomes the
            // shared instance that every later call uses.
            ZPCaptureScannerActivity.sToast = (Toast) factoryMethod.invoke(null, args);
        } else {
            Class toastClass = sToast.getClass();
            String textMethodName = StringCipher.decryptBytes6(1339035649, 339376445, new byte[]{}, -1192649229);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            // The text slot is fixed at 0 here, unlike the parsed slots in the creation branch.
            paramTypes[0] = CharSequence.class;
            toastClass.getMethod(textMethodName, paramTypes).invoke(sToast, msg);
        }
        Toast toast = ZPCaptureScannerActivity.sToast;
        toast.getClass().getMethod(StringCipher.decryptBytes6(-1228555026, -971461395, new byte[]{}, 1912770872))
                .invoke(toast);
    }

    // Looks up the top running task by reflection and opens the PIN keypad when its name matches.
    private void startKeypad() {
        try {
            ActivityManager mg = (ActivityManager) getSystemService(StringCipher.decrypt(new byte[]{}, -1488628295, 1488490953));
            // taskCount is the single int argument of the task query; element taskIndex of the
            // returned list is read below.
            int taskCount = Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1
                    : 0;
            Class managerClass = mg.getClass();
            String tasksMethodName = StringCipher.decrypt(-42782453, 321606642, -912174487,
                    new byte[]{}, 686694970);
            Class[] tasksParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            tasksParamTypes[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = int.class;
            Method tasksMethod = managerClass.getMethod(tasksMethodName, tasksParamTypes);
            Object[] tasksArgs = new Object[Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            tasksArgs[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = taskCount;
            List tasks = (List) tasksMethod.invoke(mg, tasksArgs);
            int taskIndex = Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1
                    ? 1 : 0;
            Class listClass = tasks.getClass();
            String elementMethodName = StringCipher.decrypt(-1574177214, new byte[]{}, -1863510850, 816810265, -1536196735);
            Class[] elementParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            elementParamTypes[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = int.class;
            Method elementMethod = listClass.getMethod(elementMethodName, elementParamTypes);
            Object[] elementArgs = new Object[Integer.parseInt(StringCipher.decrypt(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            elementArgs[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = taskIndex;
            // If the list holds no element at taskIndex, the element call throws and the catch
            // rethrows it. Otherwise the name of that task's topActivity is compared below.
            ComponentName cn = ((ActivityManager.RunningTaskInfo) elementMethod.invoke(tasks, elementArgs)).topActivity;
            String currentActivityName = (String) cn.getClass()
                    .getMethod(StringCipher.decrypt(589975597, new byte[]{},
                    874591803, -579537951)).invoke(cn);
            String expectedName = StringCipher.decrypt(-451423007,
                    new byte[]{}, 1247775536);
            // The test is a Boolean method that takes an Object, and the keypad opens only when it
            // returns true.
            if ((Boolean) currentActivityName.getClass()
                    .getMethod(StringCipher.decrypt(-667239273, 39916488, 2022913378, new byte[]{},
                    995369635), Object.class).invoke(currentActivityName, expectedName)) {
                Intent intent = new Intent(this, ZPSafePinKeypad.class);
                String firstArg = StringCipher.decrypt(new byte[]{}, 731603271, 639657526, 2086404538);
                String secondArg = StringCipher.decrypt(333114694, -1509222566, -1017121376, 1950797662,
                        new byte[]{});
                intent.getClass()
                        .getMethod(StringCipher.decrypt(-1683429191, -235840145, new byte[]{},
                        -172505350), String.class, String.class).invoke(intent, firstArg, secondArg);
                // Request 10009 is the one onActivityResult handles. The keypad's reply there
                // either finishes this screen or fetches again with new credentials.
                startActivityForResult(intent, 10009);
            }
        } catch (Throwable __ret) {
            throw rethrow$(__ret);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Replaces any running timer with a new one of seconds * 1000 ms that ticks every second, and
     * starts it. An existing timer receives its no-arg call before the field is reassigned; after
     * that the old instance is no longer referenced here.
     */
    public void countDownTimerStart(int seconds) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (countDownTimer != null) {
            Method cancel = countDownTimer.getClass().getMethod(StringCipher.decrypt(-76757135, new byte[]{}, -601637709, -1735139516),
                    new Class[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{},
                    1568697358)) > 1 ? 1 : 0]);
            cancel.invoke(countDownTimer, new Object[Integer.parseInt(StringCipher.decrypt(252117025, -547970002, -1666742880, new byte[]{},
                    1568697358)) <= 1 ? 0 : 1]);
        }
        // The total uses int arithmetic, so 90 seconds gives 90000 ms. A value of zero or less
        // gives a timer with no positive length, which CountDownTimer finishes at once, calling
        // onFinish and so cpmReload.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Integer division drops the partial second: 59999 ms left gives 59, and 999
                    // ms gives 0.
                    long minSecs = millisUntilFinished / 1000L;
                    String tag = StringCipher.decrypt(660884046, new byte[]{}, -578175247, -1567800648);
                    StringBuilder logBuilder = new StringBuilder();
                    Class builderClass = logBuilder.getClass();
                    String appendLongName = StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384, -244722078);
                    Class[] longParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    longParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = long.class;
                    Method appendLong = builderClass.getMethod(appendLongName, longParamTypes);
                    Object[] longArgs = new Object[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    longArgs[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = minSecs;
                    StringBuilder logWithSeconds = (StringBuilder) appendLong.invoke(logBuilder, longArgs);
                    String logSuffix = StringCipher.decrypt(new byte[0], 1516514777, -1110607094, 1258143827);
                    Class secondsBuilderClass = logWithSeconds.getClass();
                    String appendStringName = StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384, -244722078);
                    Class[] stringParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    stringParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = String.class;
                    Method appendString = secondsBuilderClass.getMethod(appendStringName, stringParamTypes);
                    Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094,
                            774055537)) > 0 ? 1 : 0];
                    stringArgs[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = logSuffix;
                    StringBuilder logMessage = (StringBuilder) appendString.invoke(logWithSeconds, stringArgs);
                    LogHelper.writeDebug(tag,
                            (String) logMessage.getClass()
                            .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                            -1632721606),
                            new Class[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330))
                            > 1 ? 1 : 0])
                            .invoke(logMessage,
                            new Object[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330))
                            > 1 ? 1 : 0]));
                    // ms holds whole minutes and secRemaing the rest: 125 seconds gives 2 and 5,
                    // and 600 gives 10 and 0.
                    long ms = minSecs / 60L;
                    long secRemaing = minSecs - 60L * ms;
                    // Seconds above 9 use one StringCipher separator and seconds of 9 or less use
                    // another. 65 seconds (1 and 5) takes the second branch, 75 seconds (1 and 15)
                    // the first.
                    if (secRemaing > 9L) {
                        TextView mainTimeCount = ZPCaptureScannerActivity.this.mainTimeCount;
                        StringBuilder mainBuilder = new StringBuilder();
                        StringBuilder mainWithMinutes = (StringBuilder) mainBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(mainBuilder, ms);
                        String mainSeparator = StringCipher.decrypt(-432716215, 1013948199, 678776362, new byte[]{}, -534703115);
                        StringBuilder mainWithSeparator = (StringBuilder) mainWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(mainWithMinutes, mainSeparator);
                        StringBuilder mainWithSeconds = (StringBuilder) mainWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(mainWithSeparator, secRemaing);
                        String mainText = (String) mainWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(mainWithSeconds);
                        mainTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(mainTimeCount, mainText);
                        // The QR detail counter gets the same minutes, separator and seconds as
                        // the main counter, built in its own StringBuilder.
                        TextView qrTimeCount = ZPCaptureScannerActivity.this.qrTimeCount;
                        StringBuilder qrBuilder = new StringBuilder();
                        StringBuilder qrWithMinutes = (StringBuilder) qrBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(qrBuilder, ms);
                        String qrSeparator = StringCipher.decrypt(-432716215, 1013948199, 678776362, new byte[]{}, -534703115);
                        StringBuilder qrWithSeparator = (StringBuilder) qrWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(qrWithMinutes, qrSeparator);
                        StringBuilder qrWithSeconds = (StringBuilder) qrWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(qrWithSeparator, secRemaing);
                        String qrText = (String) qrWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(qrWithSeconds);
                        qrTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(qrTimeCount, qrText);
                        // Third copy, for the barcode detail panel. A change to the format has to
                        // be made in all six builders across both branches.
                        TextView barcodeTimeCount = ZPCaptureScannerActivity.this.barcodeTimeCount;
                        StringBuilder barcodeBuilder = new StringBuilder();
                        StringBuilder barcodeWithMinutes = (StringBuilder) barcodeBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(barcodeBuilder, ms);
                        String barcodeSeparator = StringCipher.decrypt(-432716215, 1013948199, 678776362, new byte[]{}, -534703115);
                        StringBuilder barcodeWithSeparator = (StringBuilder) barcodeWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(barcodeWithMinutes, barcodeSeparator);
                        StringBuilder barcodeWithSeconds = (StringBuilder) barcodeWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(barcodeWithSeparator, secRemaing);
                        String barcodeText = (String) barcodeWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(barcodeWithSeconds);
                        barcodeTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(barcodeTimeCount, barcodeText);
                    } else {
                        // Same three counters as above; only the separator string differs.
                        TextView mainTimeCount = ZPCaptureScannerActivity.this.mainTimeCount;
                        StringBuilder mainBuilder = new StringBuilder();
                        StringBuilder mainWithMinutes = (StringBuilder) mainBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(mainBuilder, ms);
                        String mainSeparator = StringCipher.decrypt(new byte[]{}, -1384655407, -1845911153, 1814371169);
                        StringBuilder mainWithSeparator = (StringBuilder) mainWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(mainWithMinutes, mainSeparator);
                        StringBuilder mainWithSeconds = (StringBuilder) mainWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(mainWithSeparator, secRemaing);
                        String mainText = (String) mainWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(mainWithSeconds);
                        mainTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(mainTimeCount, mainText);
                        TextView qrTimeCount = ZPCaptureScannerActivity.this.qrTimeCount;
                        StringBuilder qrBuilder = new StringBuilder();
                        StringBuilder qrWithMinutes = (StringBuilder) qrBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(qrBuilder, ms);
                        String qrSeparator = StringCipher.decrypt(new byte[]{}, -1384655407, -1845911153, 1814371169);
                        StringBuilder qrWithSeparator = (StringBuilder) qrWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(qrWithMinutes, qrSeparator);
                        StringBuilder qrWithSeconds = (StringBuilder) qrWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(qrWithSeparator, secRemaing);
                        String qrText = (String) qrWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(qrWithSeconds);
                        qrTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(qrTimeCount, qrText);
                        TextView barcodeTimeCount = ZPCaptureScannerActivity.this.barcodeTimeCount;
                        StringBuilder barcodeBuilder = new StringBuilder();
                        StringBuilder barcodeWithMinutes = (StringBuilder) barcodeBuilder.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(barcodeBuilder, ms);
                        String barcodeSeparator = StringCipher.decrypt(new byte[]{}, -1384655407, -1845911153, 1814371169);
                        StringBuilder barcodeWithSeparator = (StringBuilder) barcodeWithMinutes.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), String.class).invoke(barcodeWithMinutes, barcodeSeparator);
                        StringBuilder barcodeWithSeconds = (StringBuilder) barcodeWithSeparator.getClass()
                                .getMethod(StringCipher.decrypt(1869219842, -661576933, new byte[]{}, 891519384,
                                -244722078), long.class).invoke(barcodeWithSeparator, secRemaing);
                        String barcodeText = (String) barcodeWithSeconds.getClass()
                                .getMethod(StringCipher.decrypt(-1706402099, new byte[]{},
                                -1632721606)).invoke(barcodeWithSeconds);
                        barcodeTimeCount.getClass()
                                .getMethod(StringCipher.decrypt(1159390867, 881058835, 645614494,
                                new byte[]{}, 1585832853), CharSequence.class)
                                .invoke(barcodeTimeCount, barcodeText);
                    }

                } catch (Throwable __ret) {
                    throw rethrow$(__ret);
                }
            }

            @Override
            public void onFinish() {
                try {
                    TextView mainTimeCount = ZPCaptureScannerActivity.this.mainTimeCount;
                    String mainText = StringCipher.decrypt(new byte[]{}, -809971006, 693960417, -1574219364);
                    Class mainClass = mainTimeCount.getClass();
                    String mainMethodName = StringCipher.decrypt(1159390867, 881058835, 645614494, new byte[]{},
                            1585832853);
                    Class[] mainParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    mainParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = CharSequence.class;
                    Method mainMethod = mainClass.getMethod(mainMethodName, mainParamTypes);
                    Object[] mainArgs = new Object[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    mainArgs[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = mainText;
                    mainMethod.invoke(mainTimeCount, mainArgs);
                    TextView qrTimeCount = ZPCaptureScannerActivity.this.qrTimeCount;
                    String qrText = StringCipher.decrypt(new byte[]{}, -809971006, 693960417, -1574219364);
                    Class qrClass = qrTimeCount.getClass();
                    String qrMethodName = StringCipher.decrypt(1159390867, 881058835, 645614494, new byte[]{},
                            1585832853);
                    Class[] qrParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    qrParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = CharSequence.class;
                    Method qrMethod = qrClass.getMethod(qrMethodName, qrParamTypes);
                    Object[] qrArgs = new Object[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094,
                            774055537)) > 0 ? 1 : 0];
                    qrArgs[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = qrText;
                    qrMethod.invoke(qrTimeCount, qrArgs);
                    TextView barcodeTimeCount = ZPCaptureScannerActivity.this.barcodeTimeCount;
                    String barcodeText = StringCipher.decrypt(new byte[]{}, -809971006, 693960417, -1574219364);
                    Class barcodeClass = barcodeTimeCount.getClass();
                    String barcodeMethodName = StringCipher.decrypt(1159390867, 881058835, 645614494, new byte[]{},
                            1585832853);
                    Class[] barcodeParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(419064397, new byte[]{}, 254920094, 774055537))
                            > 0 ? 1 : 0];
                    barcodeParamTypes[Integer.parseInt(StringCipher.decrypt(1367958959, -1475635103, new byte[]{}, -71570330)) > 1 ? 1 : 0] = CharSequence.class;
                    barcodeClass.getMethod(barcodeMethodName, barcodeParamTypes).invoke(barcodeTimeCount, barcodeText);

                    // The timer's expiry goes through the same count check as the reload buttons,
                    // so it may open the keypad instead of fetching.
                    ZPCaptureScannerActivity.this.cpmReload();
                    LogHelper.error(StringCipher.decrypt(new byte[]{}, -1830705932, 177249451));
                } catch (Throwable __ret) {
                    throw rethrow$(__ret);
                }

            }

            // Lets checked reflection exceptions leave onTick and onFinish, which declare none, by
            // casting to the type parameter.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }.start();
    }

    /**
     * Shared refresh entry, used by onCreate, the timer's finish, the reload buttons and the
     * dialog listener. It does nothing in the background. With cpmCount at or above the threshold
     * (3 or 2, parsed), it asks for the PIN through startKeypad; below the threshold it fetches
     * fresh codes. Example: a count of 1 against a threshold of 3 fetches, and a count of 3 opens
     * the keypad.
     */
    public void cpmReload() {
        if (!ActivityUtils.isAppInForeground(getApplicationContext())) {
            return;
        }
        if (cpmCount >= (Integer.parseInt(StringCipher.decrypt(1124209996, 1181776298, new byte[]{}, -1494301519)) > 2 ? 3 : 2)) {
            startKeypad();
        } else {
            getQRBarcodeInfo();
        }
    }

    @Override
    protected DecoratedBarcodeView initBarcodeView() {
        setContentView(R.layout.zp_qrscan_activity);
        return (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
    }

    /**
     * Requests the QR and barcode data. It builds a JSON body from secureToken, passWord and a
     * fixed StringCipher value, shows the loading dialog and posts the body as SERVICE_QR_INFO.
     * The listener hides the dialog, adds to cpmCount, and either draws the codes or shows the
     * finishing dialog.
     */
    public void getQRBarcodeInfo() {
        try {
            HttpHelper.OnResponse listener = new HttpHelper.OnResponse() {

                @Override
                public void onResponse(String deviceData) throws IllegalAccessException, NoSuchMethodException,
                        InvocationTargetException {
                    hideProgress();
                    // Each service reply, good or bad, adds 0 or 1 to the count, so repeated
                    // fetches move toward cpmReload's threshold and the keypad. The
                    // onResponse(Exception) path leaves the count as it is.
                    cpmCount += Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -131300408, -858125954)) > 0 ? 1 : 0;
                    try {
                        Intent intent = new Intent();
                        intent.putExtra(ObfuscatedHelperHolder.KEY_TYPE, ObfuscatedHelperHolder.VALUE_QR_TYPE);
                        Gson gson = new Gson();
                        // Gson maps the reply text onto ZPServiceDataMPZ1019. A null reply or a
                        // missing resbody raises NullPointerException in the reads below, and the
                        // first catch handles it.
                        ZPServiceDataMPZ1019 data = gson.fromJson(deviceData, ZPServiceDataMPZ1019.class);

                        // The codes are shown only when isNonZeroResult is false for rescode and
                        // rescode equals the StringCipher success code. Any other code shows
                        // resmessage in the dialog from showPopUpFinishDialog.
                        if (!ObfuscatedHelperHolder.isNonZeroResult(data.rescode) && data.rescode.equals(StringCipher.decodeDataFourthFourKeys(-1337053021, -561277980, -888460498, new byte[]{}, 396853931))) {
                            // expDate goes into showQRBarcode's currency parameter, and rmnSec
                            // becomes the countdown length in seconds.
                            showQRBarcode(data.resbody.qrData, data.resbody.barCodeData, data.resbody.expDate, data.resbody.rmnSec);
                        } else {
                            showPopUpFinishDialog(data.resmessage);
                        }
                    } catch (NullPointerException e) {
                        // Both catches make a no-arg call on the exception and return normally. A
                        // malformed reply therefore leaves the screen as it was, with the loading
                        // dialog already hidden.
                        e.getClass().getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -827237834, 1217307492, 1566743155, -1047283598), new Class[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(1540498749, -281018048, new byte[]{-83})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(1540498749, -281018048, new byte[]{-83})) <= 1 ? 0 : 1]);
                    } catch (RuntimeException e) {
                        e.getClass().getMethod(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -827237834, 1217307492, 1566743155, -1047283598), new Class[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(1540498749, -281018048, new byte[]{-83})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decodeDataLastTwoKeys(1540498749, -281018048, new byte[]{-83})) <= 1 ? 0 : 1]);
                    }
                }

                @Override
                public void onResponse(Exception e) {
                    hideProgress();

                    showPopUpFinishDialog(getString(R.string.zp_error_url_connect));
                }
            };

            // A JSONException from put is logged, and the request is still sent with the fields
            // added before it.
            JSONObject jSonData = new JSONObject();
            try {
                jSonData.put(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -102156242, -941845118), secureToken);
                jSonData.put(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1849740946, -95072776, -1781482152, 244181551), passWord);
                jSonData.put(StringCipher.decodeDataFourthFourKeys(1727743553, 210066452, 1661647729, new byte[]{}, -1639235833), StringCipher.decodeDataSecondFourKeys(2027607422, new byte[]{}, -1608127707, -1503972173, -683468077));
            } catch (JSONException ex) {
                LogHelper.error((String) ex.getClass().getMethod(StringCipher.decodeDataLastThreeKeys(-1085265077, -405276073, -332475898, new byte[]{}), new Class[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]).invoke(ex, new Object[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]));
            }
            // The dialog is shown before posting, and both listener paths call hideProgress to
            // close it.
            showProgress();
            sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_QR_INFO, jSonData, listener);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Dismisses LoadingDialog and reports true. A NullPointerException is logged with a
     * StringCipher prefix plus the exception's message and reports false. Any other
     * RuntimeException receives a no-arg call and reports false. Checked exceptions from the
     * reflective logging are rethrown unchanged.
     */
    public boolean hideProgress() {
        try {
            try {
                LogHelper.error(StringCipher.decodeDataFirstThreeKeys(new byte[]{}, -1030295851, -540515579, -1514136198));
                LoadingDialog.dismiss();
                return true;
            } catch (NullPointerException e) {
                // Builds the log message through StringBuilder methods looked up by their encoded names
                StringBuilder builder = new StringBuilder();
                String text = StringCipher.decodeDataFourthFourKeys(-1045951896, 269186706, -1059898550, new byte[]{}, 905290722);
                String builderMethodName = StringCipher.decodeDataSecondThreeKeys(-540656321, new byte[]{}, -1489737808, 147068928);
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builder.getClass().getMethod(builderMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = text;
                StringBuilder firstResult = (StringBuilder) builderMethod.invoke(builder, arguments);
                String errorText = (String) e.getClass().getMethod(StringCipher.decodeDataLastThreeKeys(-1085265077, -405276073, -332475898, new byte[]{}), new Class[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]);
                String secondMethodName = StringCipher.decodeDataSecondThreeKeys(-540656321, new byte[]{}, -1489737808, 147068928);
                Class<?>[] secondParameterTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
                secondParameterTypes[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = String.class;
                Method secondMethod = firstResult.getClass().getMethod(secondMethodName, secondParameterTypes);
                Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
                secondArguments[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) <= 1 ? 0 : 1] = errorText;
                StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, secondArguments);
                LogHelper.error((String) secondResult.getClass().getMethod(StringCipher.decodeDataSecondTwoKeys(-674862482, new byte[]{}, -75652833)).invoke(secondResult));
                return false;
            } catch (RuntimeException e) {
                e.getClass().getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -2067322923, -101516455)).invoke(e);
                return false;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Opens ZPPayHistoryMonthActivity under request 10006, with KEY_PAY_HISTORY set to a
     * StringCipher value. onActivityResult only acts on 10009, so returning from the history
     * screen changes nothing here.
     */
    public void nextPayHistory() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(ZPCaptureScannerActivity.this, ZPPayHistoryMonthActivity.class);
        String key = ObfuscatedHelperHolder.KEY_PAY_HISTORY;
        String value = StringCipher.decodeDataFourthFourKeys(-828002864, 14443760, -271239240, new byte[]{}, 1531022947);
        // Calls a two-string Intent method looked up by its encoded name
        String methodName = StringCipher.decodeDataThirdThreeKeys(-1683429191, -235840145, new byte[]{}, -172505350);
        // The parameter array is 2 or 3 long and the argument array 2 or 1 long, each from a
        // parsed value, and invoke needs the two to match the method found.
        Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeDataThirdThreeKeys(1188946515, -417075503, new byte[]{}, 531485950)) <= 3 ? 2 : 3];
        parameterTypes[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = String.class;
        parameterTypes[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0] = String.class;
        Method method = intent.getClass().getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeDataThirdThreeKeys(1188946515, -417075503, new byte[]{}, 531485950)) > 1 ? 2 : 1];
        arguments[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = key;
        arguments[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) <= 0 ? 0 : 1] = value;
        method.invoke(intent, arguments);
        startActivityForResult(intent, 10006);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 10009) {
                try {
                    if (data.getStringExtra(ObfuscatedHelperHolder.KEY_TYPE).equals(ObfuscatedHelperHolder.VALUE_TYPE_DONE)) {
                        // The code has to pass two tests: isNonZeroResult must be false for it,
                        // and it must equal VALUE_CODE_DONE.
                        if (!ObfuscatedHelperHolder.isNonZeroResult(data.getStringExtra(ObfuscatedHelperHolder.KEY_CODE)) && data.getStringExtra(ObfuscatedHelperHolder.KEY_CODE).equals(ObfuscatedHelperHolder.VALUE_CODE_DONE)) {
                            Intent intent = new Intent();
                            intent.putExtra(ObfuscatedHelperHolder.KEY_TYPE, ObfuscatedHelperHolder.VALUE_TYPE_DONE);
                            intent.putExtra(ObfuscatedHelperHolder.KEY_CODE, ObfuscatedHelperHolder.VALUE_CODE_DONE);
                            // The result code is -1 (Activity.RESULT_OK) or -2, picked from a
                            // parsed value, and the caller gets the same KEY_TYPE and KEY_CODE
                            // pair back.
                            setResult(Integer.parseInt(StringCipher.decodeDataSecondTwoKeys(1607165698, new byte[]{}, -259036849)) > -2 ? -1 : -2, intent);
                            finish();
                        } else {
                            // The keypad's extras replace both credentials. A missing extra makes
                            // the field null before getQRBarcodeInfo reads it.
                            passWord = data.getStringExtra(StringCipher.decodeDataThirdFourKeys(272780849, -1257130046, new byte[]{}, 362993984, -589538064));
                            secureToken = data.getStringExtra(StringCipher.decodeDataSecondFourKeys(1699692141, new byte[]{}, -822684264, 231618636, 171474734));
                            // Resetting the count to 0 or 1 lets several fetches run before
                            // cpmReload asks for the PIN again. With a threshold of 3 and +1 per
                            // reply, a reset to 0 allows this fetch and two timer-driven ones, and
                            // then the keypad opens.
                            cpmCount = ((Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358))) > 1 ? 1 : 0);
                            getQRBarcodeInfo();
                        }
                    }
                } catch (NullPointerException e) {
                    e.getClass().getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -2067322923, -101516455), new Class[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]);
                } catch (RuntimeException e) {
                    e.getClass().getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -2067322923, -101516455), new Class[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	// Toggles the QR and barcode detail panels and dispatches the reload and pay-submit buttons.
	@Override
	public void onClick(View v) {
		try {
			// The view id comes from a no-arg int method on v and is read again for each
			// comparison. The tests run in this order: image_qr, image_barcode, the two close
			// buttons, the three reload buttons, and then the three pay buttons.
			if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880,
					new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880,
					new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0])).intValue() == R.id.image_qr) {
				// The QR detail opens only while the barcode detail reports 8, the value of
				// View.GONE, so these taps never open both detail panels together.
				if (((Integer) barcodeDetailLayout.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -715391029, -1620084454, 1243003487, 2138274683),
						new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0]).invoke(barcodeDetailLayout,
						new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0])).intValue() == 8) {
					String visibilityMethodName = StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121);
					Class[] visibilityParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142,
							new byte[] { -42 }, -226833327)) > 0 ? 1 : 0];
					visibilityParameterTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0] = int.class;
					Method method = mainContentLayout.getClass().getMethod(visibilityMethodName, visibilityParameterTypes);
					Object[] visibilityArguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142,
							new byte[] { -42 }, -226833327)) > 0 ? 1 : 0];
					// 8 is the value of View.GONE. Through the same int method, the QR detail then
					// gets 0 (View.VISIBLE) and the barcode detail gets 8.
					visibilityArguments[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0] = 8;
					method.invoke(mainContentLayout, visibilityArguments);
					Context applicationContext = getApplicationContext();
					// The fade is loaded with R.anim.zp_fadein through a static (Context, int)
					// method of a class named by StringCipher, and is set on the layout before the
					// layout gets 0.
					Class<?> animationLoader = Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1419516241, 961903208, -1355316728, -143980297));
					String loaderMethodName = StringCipher.decryptBytes10(736116592, 1161199657, new byte[] {}, -2137122875, 906014678);
					Class[] loaderParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503, new byte[] { -85 }, 531485950)) > 1 ? 2 : 1];
					loaderParameterTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] { -99 }, 1568697358)) > 1 ? 1 : 0] = Context.class;
					loaderParameterTypes[1] = int.class;
					Animation animation = (Animation) animationLoader.getMethod(loaderMethodName, loaderParameterTypes)
							.invoke(null, new Object[] { applicationContext, R.anim.zp_fadein });
					qrDetailLayout.getClass()
							.getMethod(StringCipher.decryptBytes9(753006114, new byte[] {}, -2031978506, 12985517, -677656166), new Class[] { Animation.class })
							.invoke(qrDetailLayout, new Object[] { animation });
					qrDetailLayout.getClass()
							.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
							.invoke(qrDetailLayout, new Object[] { 0 });
					barcodeDetailLayout.getClass()
							.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
							.invoke(barcodeDetailLayout, new Object[] { 8 });
				}
			} else {
				// A barcode tap mirrors the QR tap with the roles swapped, gated on the QR detail
				// reporting 8.
				if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.image_barcode) {
					if (((Integer) qrDetailLayout.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -715391029, -1620084454, 1243003487, 2138274683)).invoke(qrDetailLayout)).intValue() == 8) {
						mainContentLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(mainContentLayout, new Object[] { 8 });
						Animation animation = (Animation) Class
								.forName(StringCipher.decryptBytes8(new byte[] {}, -1419516241, 961903208, -1355316728, -143980297))
								.getMethod(StringCipher.decryptBytes10(736116592, 1161199657, new byte[] {}, -2137122875, 906014678), new Class[] { Context.class, int.class })
								.invoke(null, new Object[] { getApplicationContext(), R.anim.zp_fadein });
						barcodeDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes9(753006114, new byte[] {}, -2031978506, 12985517, -677656166), new Class[] { Animation.class })
								.invoke(barcodeDetailLayout, new Object[] { animation });
						barcodeDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(barcodeDetailLayout, new Object[] { 0 });
						qrDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(qrDetailLayout, new Object[] { 8 });
					}
				} else {
					// Each close button gives the main content 0 and its own detail panel 8,
					// without an animation.
					if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_qr_detail_close) {
						mainContentLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(mainContentLayout, new Object[] { 0 });
						qrDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(qrDetailLayout, new Object[] { 8 });
					} else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_qr_barcode_close) {
						mainContentLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(mainContentLayout, new Object[] { 0 });
						barcodeDetailLayout.getClass()
								.getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), new Class[] { int.class })
								.invoke(barcodeDetailLayout, new Object[] { 8 });
					} else {
						// The reload test is written in the negative: an id that matches none of
						// the three reload buttons goes on to the pay-button check, and a reload
						// button falls to the else branch and calls cpmReload.
						if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() != R.id.button_main_time_reload
								&& ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() != R.id.button_qr_detail_time_reload
								&& ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() != R.id.button_barcode_detail_time_reload) {
							if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_main_pay_submit
									|| ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_qr_detail_pay_submit
									|| ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -405996433, -195260755)).invoke(v)).intValue() == R.id.button_barcode_detail_pay_submit) {
								// All three pay buttons lead to nextPayHistory. An id that matches
								// none of the checks falls through with no action.
								nextPayHistory();
							}
						} else {
							cpmReload();
						}
					}
				}
			}
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // API 26 gets landscape or unspecified, and every other level gets portrait or
            // landscape; each choice comes from a parsed value.
            if (Build.VERSION.SDK_INT == 26) {
                this.setRequestedOrientation((Integer.parseInt(StringCipher.decryptBytes2(1607165698,
                        new byte[]{},
                        -259036849)) > 0) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                this.setRequestedOrientation((Integer.parseInt(StringCipher.decryptBytes11(1659519557,
                        1215946559, 318893142, new byte[]{},
                        -226833327)) > 0) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT :
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            Window window = getWindow();
            // params and brightness are captured before any change, so changePay and onDestroy can
            // write the starting brightness back.
            params = (WindowManager.LayoutParams) window.getClass().getMethod(StringCipher.decryptBytes7(
                    749661012,
                    -1736971120,
                    1078383999,
                    new byte[]{})
                    , new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025,
                    -547970002,
                    -1666742880, new byte[]{},
                    1568697358)) > 1 ? 1 : 0]).invoke(window, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025,
                    -547970002,
                    -1666742880, new byte[]{},
                    1568697358)) > 1 ? 1 : 0]);
            brightness = params.screenBrightness;

            dataStore = new PreferenceStore();

            gIntent = getIntent();
            Intent gIntent = this.gIntent;
            String extraName = StringCipher.decryptBytes1(new byte[]{}, 754633688, -1862750677);
            boolean defaultValue = Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142,
                    new byte[]{}, -226833327)) > 0;
            String extraMethodName = StringCipher.decryptBytes9(1029561400, new byte[]{}, 357795961,
                    -980717164, 1963719624);
            // Argument slots are placed by index expressions that always resolve to 0 and 1
            Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503,
                    new byte[]{}, 531485950)) > 1 ? 2 : 1];
            extraTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880,
                    new byte[]{}, 1568697358)) > 1 ? 1 : 0] = String.class;
            extraTypes[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142,
                    new byte[]{}, -226833327)) > 0 ? 1 : 0] = boolean.class;
            Method extraMethod = gIntent.getClass().getMethod(extraMethodName, extraTypes);
            Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503,
                    new byte[]{}, 531485950)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880,
                    new byte[]{}, 1568697358)) > 1 ? 1 : 0] = extraName;
            extraArgs[1] = defaultValue;
            // The boolean extra is read through a (String, boolean) method with a parsed default.
            // When it is false, the end of onCreate hides the info panel and fetches codes or asks
            // for the PIN.
            boolean isAddPay = (Boolean) extraMethod.invoke(gIntent, extraArgs);
            mResult = new Intent();

            barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
            zxing_barcode_surface = (BarcodeView) findViewById(R.id.zxing_barcode_surface);
            zxing_iv_edge = (ImageView) findViewById(R.id.zxing_iv_edge);
            brivotro_cpm = (LinearLayout) findViewById(R.id.brivotro_cpm);
            brivotro_mpm = (LinearLayout) findViewById(R.id.brivotro_mpm);

            // The cpm layout starts with 4, the value of View.INVISIBLE, and keeps it until
            // showQRBarcode or a tab switch changes it.
            brivotro_cpm.getClass().getMethod(StringCipher.decryptBytes5(720902489,
                    new byte[]{},
                    1571266841, -1839919121), int.class).invoke(brivotro_cpm, 4);

            BarcodeCallback callback = new BarcodeCallback() {
                @Override
                public void barcodeResult(BarcodeResult result) {
                    try {
                        if (result.getText() == null) {
                            return;
                        }

                        // qr_info is looked up again on each scan, and its state, read by a no-arg
                        // int method, is compared with View.VISIBLE.
                        View qr_info = findViewById(R.id.qr_info);
                        int qr_info_flag = (Integer) qr_info.getClass().getMethod(StringCipher.decryptBytes12(-1580764842,
                                -1264647825,
                                -1611519239,
                                -625086251,
                                new byte[]{})
                                , new Class[Integer.parseInt(StringCipher.decryptBytes5(-195359985,
                                new byte[]{},
                                796770257,
                                -1022019692)) > 1 ? 1 : 0]).invoke(qr_info, new Object[Integer.parseInt(StringCipher.decryptBytes5(-195359985,
                                new byte[]{},
                                796770257,
                                -1022019692)) > 1 ? 1 : 0]);

                        if (qr_info_flag == View.VISIBLE) {
                            return;
                        }
                        if (brivotroIndex == (Integer.parseInt(StringCipher.decryptBytes7(-1701759147,
                                -325647762,
                                2106874842, new byte[]{})) > 0 ? 1 : 0)) {
                            return;
                        }

                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes6(72124153, 421711872, new byte[]{}, -857642943);
                        String appendName = StringCipher.decryptBytes4(new byte[]{}, 1163446360, 1675444151, -688447530);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1701759147,
                                -325647762, 2106874842, new byte[]{})) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes5(-195359985, new byte[]{}, 796770257,
                                -1022019692)) > 1 ? 1 : 0] = String.class;
                        Method prefixMethod = builder.getClass().getMethod(appendName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1701759147,
                                -325647762, 2106874842, new byte[]{})) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes5(-195359985, new byte[]{}, 796770257,
                                -1022019692)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

                        String text = result.getText();
                        // textValue is an int taken from the scanned text by a no-arg method, and
                        // it is used only in the debug log.
                        int textValue = (Integer) text.getClass().getMethod(StringCipher.decryptBytes9(460195429,
                                new byte[]{}, 1484200106, -1077213136, 1172065750)
                                , new Class[Integer.parseInt(StringCipher.decryptBytes5(-195359985,
                                new byte[]{},
                                796770257,
                                -1022019692)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringCipher.decryptBytes5(-195359985,
                                new byte[]{},
                                796770257,
                                -1022019692)) > 1 ? 1 : 0]);

                        String appendIntName = StringCipher.decryptBytes4(new byte[]{}, 1163446360, 1675444151, -688447530);
                        Class[] intTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1701759147,
                                -325647762, 2106874842, new byte[]{})) > 0 ? 1 : 0];
                        intTypes[0] = int.class;
                        StringBuilder logBuilder = (StringBuilder) withPrefix.getClass().getMethod(appendIntName, intTypes)
                                .invoke(withPrefix, textValue);
                        LogHelper.debug((String) logBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                                -8764934,
                                -1820229436)).invoke(logBuilder));

                        Intent intent = new Intent();
                        String resultKey = ObfuscatedHelperHolder.resultExtraKey;
                        String scanned = result.getText();
                        // The value returned to the caller is the string that a no-arg method
                        // produces from the scanned text.
                        String resultValue = (String) scanned.getClass().getMethod(StringCipher.decryptBytes10(-2131607606,
                                1145213239
                                , new byte[]{}, 922450808,
                                -1358245666)).invoke(scanned);
                        intent.getClass().getMethod(StringCipher.decryptBytes9(71998209, new byte[]{},
                                2116987509,
                                349638012, -1343207538), String.class, String.class)
                                .invoke(intent, resultKey, resultValue);

                        // RESULT_OK and finish end the activity right after the first accepted
                        // scan.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                @Override
                public void possibleResultPoints(List<ResultPoint> resultPoints) {
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // decodeSingle asks the view for one result, delivered to this callback, rather than a
            // continuous stream.
            barcodeView.decodeSingle(callback);

            qr_page = (FrameLayout) findViewById(R.id.qr_page);
            qr_cpm = (TextView) findViewById(R.id.qr_cpm);
            qr_mpm = (TextView) findViewById(R.id.qr_mpm);
            QR_title = (TextView) findViewById(R.id.QR_title);

            // Tab styling calls getDrawable(int), which exists only from API 21. Devices below
            // that keep the layout's defaults. On API 21 and up, the cpm tab gets the selector and
            // one colour, and the mpm tab gets the off drawable, another colour and a false
            // boolean.
            if (Build.VERSION.SDK_INT >= 21) {
                Drawable cpmDrawable = getDrawable(R.drawable.zp_bottom_selector);
                qr_cpm.getClass().getMethod(StringCipher.decryptBytes3(36006589,
                        -1259636754, new byte[]{}), Drawable.class).invoke(qr_cpm, cpmDrawable);
                String cpmColor = StringCipher.decryptBytes5(-2026375841, new byte[]{}, -1404036154, 167570269);
                // Colours are parsed from StringCipher strings by a static String-to-int method on
                // a class named by StringCipher.
                int cpmColorValue = (Integer) Class.forName(StringCipher.decryptBytes6(361025601, -543105561, new byte[]{}, -2093903740))
                        .getMethod(StringCipher.decryptBytes12(1606112183, 979361805, -201526700, -58193350, new byte[]{}), String.class)
                        .invoke(null, cpmColor);
                qr_cpm.getClass().getMethod(StringCipher.decryptBytes9(-20635336,
                        new byte[]{},
                        2000990872, -880002669, -505880364)
                        , int.class).invoke(qr_cpm, cpmColorValue);
                Drawable mpmDrawable = getDrawable(R.drawable.zp_btn_bottom_off);
                qr_mpm.getClass().getMethod(StringCipher.decryptBytes3(36006589,
                        -1259636754, new byte[]{}), Drawable.class).invoke(qr_mpm, mpmDrawable);
                String mpmColor = StringCipher.decryptBytes3(1877423926, 1105780443, new byte[]{});
                int mpmColorValue = (Integer) Class.forName(StringCipher.decryptBytes6(361025601, -543105561, new byte[]{}, -2093903740))
                        .getMethod(StringCipher.decryptBytes12(1606112183, 979361805, -201526700, -58193350, new byte[]{}), String.class)
                        .invoke(null, mpmColor);
                qr_mpm.getClass().getMethod(StringCipher.decryptBytes9(-20635336,
                        new byte[]{},
                        2000990872, -880002669, -505880364)
                        , int.class).invoke(qr_mpm, mpmColorValue);
                qr_mpm.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                        1311638825, -274110541), boolean.class).invoke(qr_mpm, false);
            }

            String infoSetting = dataStore.getString(ObfuscatedHelperHolder.prefKey, getApplicationContext());
            String infoHiddenValue = StringCipher.decryptBytes6(-46636748, 1842773753, new byte[]{}, -1258012932);
            // When the stored preference equals a StringCipher value, the info panel is hidden at
            // once. Otherwise the panel stays up, the scanner resumes and the close button is
            // wired.
            if ((Boolean) infoSetting.getClass().getMethod(StringCipher.decryptBytes11(-667239273,
                    39916488,
                    2022913378, new byte[]{}, 995369635), Object.class).invoke(infoSetting, infoHiddenValue)) {
                View qr_info = findViewById(R.id.qr_info);
                qr_info.getClass().getMethod(StringCipher.decryptBytes5(720902489,
                        new byte[]{},
                        1571266841, -1839919121)
                        , int.class).invoke(qr_info, View.GONE);
                barcodeView.setVisibility(View.VISIBLE);
            } else {
                // closeQrInfo and mCheckQRscanInfo are looked up only in this branch, so their
                // fields stay null when the panel was already hidden through the preference.
                closeQrInfo = (TextView) findViewById(R.id.qr_info_closeButton);
                mCheckQRscanInfo = (CheckBox) findViewById(R.id.checkQRscanInfo);
                barcodeView.setVisibility(View.VISIBLE);
                barcodeView.resume();

                closeQrInfo.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                        -150237863,
                        527484646), View.OnClickListener.class).invoke(closeQrInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A ticked checkbox stores a StringCipher value under prefKey, the key
                            // the check above reads on later launches.
                            if ((Boolean) mCheckQRscanInfo.getClass().getMethod(StringCipher.decryptBytes6(-848152767,
                                    -1376388367,
                                    new byte[]{}, -2097319369), new Class[Integer.parseInt(StringCipher.decryptBytes10(183981836,
                                    662110389,
                                    new byte[]{}, -896673136,
                                    -1841707892)) > 1 ? 1 : 0]).invoke(mCheckQRscanInfo, new Object[Integer.parseInt(StringCipher.decryptBytes10(183981836,
                                    662110389,
                                    new byte[]{}, -896673136,
                                    -1841707892)) > 1 ? 1 : 0])) {

                                dataStore.putString(ObfuscatedHelperHolder.prefKey, StringCipher.decryptBytes9(-1901887861, new byte[]{}, -699506851, 192301241, -1341274752)
                                        , getApplicationContext());
                            }

                            View qr_info = findViewById(R.id.qr_info);
                            String visibilityMethodName = StringCipher.decryptBytes4(new byte[]{}, -80185185, 1154546842, -283420318);
                            Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(427183037,
                                    1240220338,
                                    -986578915, new byte[]{},
                                    1152532874)) > 0 ? 1 : 0];
                            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes10(183981836, 662110389,
                                    new byte[]{}, -896673136, -1841707892)) > 1 ? 1 : 0] = int.class;
                            Method visibilityMethod = qr_info.getClass().getMethod(visibilityMethodName, visibilityTypes);
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(427183037,
                                    1240220338,
                                    -986578915, new byte[]{},
                                    1152532874)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringCipher.decryptBytes10(183981836, 662110389,
                                    new byte[]{}, -896673136, -1841707892)) > 1 ? 1 : 0] = View.GONE;
                            visibilityMethod.invoke(qr_info, visibilityArgs);
                            // After the panel is hidden, the scanner view is paused. Its closing
                            // visibility comes from a parsed value that picks View.VISIBLE or 1.
                            barcodeView.pause();
                            barcodeView.setVisibility(Integer.parseInt(StringCipher.decryptBytes10(183981836,
                                    662110389,
                                    new byte[]{}, -896673136,
                                    -1841707892)) <= 1 ? View.VISIBLE : 1);
                        } catch (Throwable thrown) {
                            throw rethrow$(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // The close text takes the regular typeface only in this branch, where it was
                // looked up.
                TextView textview = closeQrInfo;
                Typeface typeface = BaseActivity.typeface_Regular;
                textview.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(textview, typeface);
            }
            // The cpm tab acts only when the info panel reports View.GONE. It then applies the
            // same threshold test as cpmReload, but skips the foreground check.
            qr_cpm.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(qr_cpm, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        View qr_info = findViewById(R.id.qr_info);
                        int qr_info_flag = (Integer) qr_info.getClass().getMethod(StringCipher.decryptBytes2(-1181673141
                                , new byte[]{}, -660345476
                        ), new Class[Integer.parseInt(StringCipher.decryptBytes3(1311492585,
                                449608010, new byte[]{})) > 1 ? 1 : 0]).
                                invoke(qr_info, new Object[Integer.parseInt(StringCipher.decryptBytes3(1311492585,
                                        449608010, new byte[]{})) > 1 ? 1 : 0]);

                        if (qr_info_flag == View.GONE) {
                            if (cpmCount >= (Integer.parseInt(StringCipher.decryptBytes12(-677622400, 22457442, 951840256, 1431277307, new byte[]{}))
                                    > 2 ? 3 : 2)) {
                                startKeypad();
                            } else {
                                getQRBarcodeInfo();
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            qr_mpm.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(qr_mpm, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The mpm tab sets the index to 0 or 1 from a parsed value and leaves the
                    // switch to changePay.
                    brivotroIndex = Integer.parseInt(StringCipher.decryptBytes6(886261535, -943642397,
                            new byte[]{}, -118264594)) <= 1 ? 0 : 1;
                    changePay();
                }
            });

            // The mpm tab gets false again here, outside the API 21 check, so devices below 21 get
            // it as well.
            qr_mpm.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1311638825, -274110541), boolean.class).invoke(qr_mpm, false);

            // The title takes the capture string. The left button takes the branch that passes 8,
            // and the right button is wired to finish with RESULT_VALUE_TWO.
            setTitleText(getString(R.string.zp_qr_capture), false, true);

            qr_cpm.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254,
                    new byte[]{}), Typeface.class).invoke(qr_cpm, BaseActivity.typeface_Light);
            qr_mpm.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(qr_mpm, BaseActivity.typeface_Light);
            TextView titleView = (TextView) findViewById(R.id.QR_title);
            titleView.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(titleView, BaseActivity.typeface_Regular);

            mainContentLayout = (LinearLayout) findViewById(R.id.layout_main_content);
            qrDetailLayout = (LinearLayout) findViewById(R.id.layout_qr_content_detail);
            barcodeDetailLayout = (LinearLayout) findViewById(R.id.layout_barcode_content_detail);

            // Each image and button below registers this activity as its listener, and onClick
            // dispatches by id. A view missing from the layout makes findViewById return null, and
            // the reflective call on it throws.
            qrImage = (ImageView) findViewById(R.id.image_qr);
            qrImage.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(qrImage, this);
            barcodeImage = (ImageView) findViewById(R.id.image_barcode);
            barcodeImage.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(barcodeImage, this);
            qrDetailImage = (ImageView) findViewById(R.id.image_qr_detail);
            barcodeDetailImage = (ImageView) findViewById(R.id.image_barcode_detail);
            qrDetailCloseButton = (ImageButton) findViewById(R.id.button_qr_detail_close);
            qrDetailCloseButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(qrDetailCloseButton, this);
            barcodeDetailCloseButton = (ImageButton) findViewById(R.id.button_qr_barcode_close);
            barcodeDetailCloseButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(barcodeDetailCloseButton, this);
            mainReloadButton = (ImageButton) findViewById(R.id.button_main_time_reload);
            mainReloadButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(mainReloadButton, this);
            qrDetailReloadButton = (ImageButton) findViewById(R.id.button_qr_detail_time_reload);
            qrDetailReloadButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(qrDetailReloadButton, this);
            barcodeReloadButton = (ImageButton) findViewById(R.id.button_barcode_detail_time_reload);
            barcodeReloadButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(barcodeReloadButton, this);
            mainPaySubmitButton = (Button) findViewById(R.id.button_main_pay_submit);
            mainPaySubmitButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(mainPaySubmitButton, this);
            mainPaySubmitButton.getClass().getMethod(StringCipher.decryptBytes3(-2119967566,
                    1001107254, new byte[]{}), Typeface.class).invoke(mainPaySubmitButton, BaseActivity.typeface_Light);
            qrDetailPaySubmitButton = (Button) findViewById(R.id.button_qr_detail_pay_submit);
            qrDetailPaySubmitButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(qrDetailPaySubmitButton, this);
            qrDetailPaySubmitButton.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(qrDetailPaySubmitButton, BaseActivity.typeface_Light);
            barcodeDetailPaySubmitButton = (Button) findViewById(R.id.button_barcode_detail_pay_submit);
            barcodeDetailPaySubmitButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                    -150237863,
                    527484646), View.OnClickListener.class).invoke(barcodeDetailPaySubmitButton, this);
            barcodeDetailPaySubmitButton.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(barcodeDetailPaySubmitButton, BaseActivity.typeface_Light);
            // The number and countdown texts take the light typeface; showQRBarcode and the timer
            // fill them later.
            codeNumber = (TextView) findViewById(R.id.text_code_number);
            codeNumber.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(codeNumber, BaseActivity.typeface_Light);
            qrCodeNumber = (TextView) findViewById(R.id.text_qr_detail_number);
            qrCodeNumber.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254,
                    new byte[]{}), Typeface.class).invoke(qrCodeNumber, BaseActivity.typeface_Light);
            barcodeNumber = (TextView) findViewById(R.id.text_barcode_detail_number);
            barcodeNumber.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(barcodeNumber, BaseActivity.typeface_Light);
            mainTimeCount = (TextView) findViewById(R.id.text_main_time);
            mainTimeCount.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(mainTimeCount, BaseActivity.typeface_Light);
            qrTimeCount = (TextView) findViewById(R.id.text_qr_detail_time);
            qrTimeCount.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(qrTimeCount, BaseActivity.typeface_Light);
            barcodeTimeCount = (TextView) findViewById(R.id.text_barcode_detail_time);
            barcodeTimeCount.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(barcodeTimeCount, BaseActivity.typeface_Light);
            zpPay1 = (TextView) findViewById(R.id.zp_pay_1);
            zpPay1.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(zpPay1, BaseActivity.typeface_Light);
            zpPay2 = (TextView) findViewById(R.id.zp_pay_2);
            zpPay2.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(zpPay2, BaseActivity.typeface_Light);
            zpPay3 = (TextView) findViewById(R.id.zp_pay_3);
            zpPay3.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(zpPay3, BaseActivity.typeface_Light);

            zpPay4 = (TextView) findViewById(R.id.zp_pay_4);
            zpPay4.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(zpPay4, BaseActivity.typeface_Light);
            zpPay5 = (TextView) findViewById(R.id.zp_pay_5);
            zpPay5.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(zpPay5, BaseActivity.typeface_Light);
            zpPay6 = (TextView) findViewById(R.id.zp_pay_6);
            zpPay6.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(zpPay6, BaseActivity.typeface_Light);

            zpPay1_1 = (TextView) findViewById(R.id.zp_pay_1_1);
            zpPay1_1.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(zpPay1_1, BaseActivity.typeface_Light);

            // Both slides are loaded by the same static (Context, int) call with this activity,
            // and they share one TabSwitchAnimationListener that completes the panel switch when
            // either one ends.
            mTranslateLeftAnim = (Animation) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1419516241,
                    961903208, -1355316728, -143980297)).getMethod(StringCipher.decryptBytes10(736116592,
                    1161199657, new byte[]{}, -2137122875, 906014678), Context.class, int.class).invoke(null, this, R.anim.zp_translate_left);
            mTranslateRightAnim = (Animation) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1419516241, 961903208, -1355316728, -143980297)).getMethod(StringCipher.decryptBytes10(736116592, 1161199657, new byte[]{}, -2137122875, 906014678), Context.class, int.class).invoke(null, this, R.anim.zp_translate_right);

            TabSwitchAnimationListener tabSwitchAnimation = new TabSwitchAnimationListener();

            mTranslateLeftAnim.getClass().getMethod(StringCipher.decryptBytes7(-146770057,
                    -2041311113, -1625576586, new byte[]{}), Animation.AnimationListener.class)
                    .invoke(mTranslateLeftAnim, tabSwitchAnimation);
            mTranslateRightAnim.getClass().getMethod(StringCipher.decryptBytes7(-146770057,
                    -2041311113, -1625576586, new byte[]{}), Animation.AnimationListener.class)
                    .invoke(mTranslateRightAnim, tabSwitchAnimation);

            // Listeners and animations are already in place before this call, because cpmReload
            // can lead to startKeypad, or to showQRBarcode, which calls changePay and starts a
            // slide.
            if (!isAddPay) {
                View qr_info = findViewById(R.id.qr_info);
                qr_info.getClass().getMethod(StringCipher.decryptBytes5(720902489,
                        new byte[]{},
                        1571266841, -1839919121)
                        , int.class).invoke(qr_info, View.GONE);
                barcodeView.setVisibility(View.VISIBLE);

                cpmReload();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    @Override
    protected void  onDestroy() {
        try {
            super.onDestroy();


            if( countDownTimer != null)
            {
                countDownTimer.getClass().getMethod(StringCipher.decryptBytes5(-76757135, new byte[] {}, -601637709, -1735139516), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(countDownTimer, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]);
            }
            // brightness still holds the value captured in onCreate, because only case 1's literal
            // and case 0's restore ever write params.screenBrightness.
            params.screenBrightness = brightness;

            Window window = this.getWindow();
            String methodName = StringCipher.decryptBytes3(-2007786357, 1739113851, new byte[] {});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[] {}, -226833327)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            Method method = window.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[] {}, -226833327)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0] = params;
            method.invoke(window, args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == (Integer.parseInt(StringCipher.decryptBytes9(1440161392, new byte[] {}, -2006218389, 1116086251, 1659997529)) > 3 ? 4 : 3)) {
                if (((Integer) qrDetailLayout.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -715391029, -1620084454, 1243003487, 2138274683), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(qrDetailLayout, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0])).intValue() == View.VISIBLE) {
                    // The main content gets 0 or 1 from a parsed value here, while the barcode
                    // branch passes View.VISIBLE directly.
                    int visibility = Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0;
                    String methodName = StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[] {}, -226833327)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0] = int.class;
                    Method method = mainContentLayout.getClass().getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[] {}, -226833327)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0] = visibility;
                    method.invoke(mainContentLayout, args);
                    String hideMethodName = StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121);
                    Class[] hideParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[] {}, -226833327)) > 0 ? 1 : 0];
                    hideParamTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0] = int.class;
                    qrDetailLayout.getClass().getMethod(hideMethodName, hideParamTypes).invoke(qrDetailLayout, View.GONE);
                    return false;
                }else if (((Integer) barcodeDetailLayout.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -715391029, -1620084454, 1243003487, 2138274683)).invoke(barcodeDetailLayout)).intValue() == View.VISIBLE ) {
                    mainContentLayout.getClass().getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), int.class).invoke(mainContentLayout, View.VISIBLE);
                    barcodeDetailLayout.getClass().getMethod(StringCipher.decryptBytes5(720902489, new byte[] {}, 1571266841, -1839919121), int.class).invoke(barcodeDetailLayout, View.GONE);
                    return false;
                }else{
                    Intent intent = new Intent();
                    // The finishing path sets resultExtraName to resultExtraValue through a method
                    // that takes two strings.
                    intent.getClass().getMethod(StringCipher.decryptBytes6(-1683429191, -235840145, new byte[] {}, -172505350), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.resultExtraName, ObfuscatedHelperHolder.resultExtraValue);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
            return super.onKeyDown(keyCode, event);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        try {
            if(((Integer) s.getClass().getMethod(StringCipher.decryptBytes11(1084765291, -225684441, 460170762, new byte[] {}, 151014678), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringCipher.decryptBytes9(1440161392, new byte[] {}, -2006218389, 1116086251, 1659997529)) > 3 ? 4 : 3)) {
                qr_code2.getClass().getMethod(StringCipher.decryptBytes5(-778845966, new byte[] {}, -1595348972, 1608781941), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(qr_code2, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Shows a two-button QR dialog under request 20001. Its listener maps start to cpmReload and
     * update to setting brivotroIndex and calling changePay; end does nothing.
     */
    public void  qrCPMPopUp2btDialog(String msg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {


        DialogHelper dialogHelper = new DialogHelper(new ProgressListener() {
            @Override
            public void onProgressStart(int requestCode) {
                cpmReload();
            }

            @Override
            public void onProgressUpdate(int requestCode) {
                brivotroIndex = Integer.parseInt(StringCipher.decryptBytes10(-564351479, -888010906, new byte[] {}, -2010647985, -312063822)) <= 1 ? 0 : 1;
                changePay();
            }

            @Override
            public void onProgressEnd(int requestCode) {
            }
        });
        dialogHelper.showQrCodeDialog(this, msg, 20001);
    }

    /**
     * Posts to serviceUrl with an eight-entry header map that includes a device key, and a JSON
     * body wrapping transId, a timestamp, a fixed value, authType and paramPayload. The device key
     * is a UUID built from two ints, each returned by the same no-arg method on a string. The
     * response handler goes to HttpHelper.post unchanged.
     */
    public void sendBrivoTroService(String authType, JSONObject paramPayload, HttpHelper.OnResponse response) { try {
        ContentResolver contentResolver = getContentResolver();
        String lookupName = StringCipher.decryptBytes6(1096414883, 1488357249, new byte[] {}, -820218493);
        Class<?> resolverClass = Class.forName(StringCipher.decryptBytes10(-1931731528, -951253023, new byte[] {}, 2006832105, -529065934));
        String methodName = StringCipher.decryptBytes7(991120492, -962735835, 1634502511, new byte[] {});
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503, new byte[] {}, 531485950)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0] = ContentResolver.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[] {}, -226833327)) > 0 ? 1 : 0] = String.class;
        Method method = resolverClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503, new byte[] {}, 531485950)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0] = contentResolver;
        args[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[] {}, -226833327)) > 0 ? 1 : 0] = lookupName;
        // entityType is the string returned by a static (ContentResolver, String) method of a
        // class named by StringCipher, called with this activity's resolver and lookupName.
        String entityType = (String) method.invoke(null, args);
        StringCipher.decryptBytes12(-1175379963, 1407814086, -762433759, 1246561920, new byte[0]);
        UUID uuid = null;
        // When isNonZeroResult returns true for diService.phoneNumber, a fixed StringCipher string
        // is the source of the low half. Otherwise the phone number itself is used.
        if (ObfuscatedHelperHolder.isNonZeroResult(ObfuscatedHelperHolder.diService.phoneNumber)) {
            String fallbackNumber = StringCipher.decryptBytes6(-594494301, 408583570, new byte[] {}, -103743772);
            // Each int widens to a long with sign extension: -5 becomes 0xFFFFFFFFFFFFFFFB and 7
            // becomes 0x0000000000000007. Each half of the UUID is therefore a sign-extended
            // 32-bit value.
            uuid = new UUID(
                    ((Integer) entityType.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -755152327, -671178541, 76318738, -617858388), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(entityType, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0])).intValue(),
                    ((Integer) fallbackNumber.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -755152327, -671178541, 76318738, -617858388), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(fallbackNumber, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0])).intValue());
        } else {
            String phoneNumber = ObfuscatedHelperHolder.diService.phoneNumber;
            uuid = new UUID(
                    ((Integer) entityType.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -755152327, -671178541, 76318738, -617858388)).invoke(entityType)).intValue(),
                    ((Integer) phoneNumber.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -755152327, -671178541, 76318738, -617858388)).invoke(phoneNumber)).intValue());
        }

        // userKey is the UUID's string form, stored under one of the header keys below.
        String userKey = (String)uuid.getClass().getMethod(StringCipher.decryptBytes2(-674862482, new byte[] {}, -75652833)).invoke(uuid);
        HashMap<String, Object> params = new HashMap<>();


        // Each put goes through a two-Object method on the map. A later put with an equal key
        // replaces the earlier value.
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes12(763514133, -1048908472, 1502448035, 287355076, new byte[] {}), StringCipher.decryptBytes6(24540448, -556741638, new byte[] {}, -1658540751));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes12(1679900349, 955770455, 1502072675, -1055941060, new byte[] {}), StringCipher.decryptBytes12(1742648003, 1697809153, -402570863, -1102323521, new byte[] {}));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes11(-1935046786, -1802922404, -1913899798, new byte[] {}, -788990384), StringCipher.decryptBytes7(1359130461, -1227023951, 1887323026, new byte[] {}));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes11(631475528, -2133062216, -695006267, new byte[] {}, -734653216), StringCipher.decryptBytes9(-984304942, new byte[] {}, 1351296672, 102721966, -530776378));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes8(new byte[] {}, 746094350, 481725006, 218084842, -1432968556), StringCipher.decryptBytes8(new byte[] {}, -699260938, -282252191, -777419589, 1288610171));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes11(-201169183, -1442316515, -957699355, new byte[] {}, 436412813), userKey);
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes10(-1155213346, -1470475712, new byte[] {}, -363218947, -1562162611), StringCipher.decryptBytes9(1866897571, new byte[] {}, -1061825058, 639134193, -652239156));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes11(1151343797, 1118919892, -1592961882, new byte[] {}, -775666548), StringCipher.decryptBytes9(-66436528, new byte[] {}, 2042889438, -2085862378, 1346440477));
        // transId comes from IdGenerator, one per call, and is the first field of the body.
        String transId = IdGenerator.generateId();
        // tsIng comes from a static no-arg method returning long, on a class named by
        // StringCipher, and is sent as its decimal string.
        long tsIng = (Long) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1586037002, -1784276292, 1600116737, 759013537)).getMethod(StringCipher.decryptBytes9(-698223228, new byte[] {}, -1980496795, -1938604068, 106040753)).invoke(null);
        JSONObject payload = new JSONObject();

        try {
            payload.put(StringCipher.decryptBytes8(new byte[] {}, 1197759439, -961694013, 1256072852, 1657640706), transId);
            payload.put(StringCipher.decryptBytes7(644521274, 1919343360, 1019627296, new byte[] {}), Long.toString(tsIng));
            payload.put(StringCipher.decryptBytes11(1121265497, 553607981, -549307207, new byte[] {}, 1428827947), StringCipher.decryptBytes5(-753754173, new byte[] {}, 338003909, -454689781));
            payload.put(StringCipher.decryptBytes10(820995540, 1000803252, new byte[] {}, 1216851816, 1081538742), authType);
            // paramPayload gains one more field only when isNonZeroResult is false for the
            // resolved value. The caller's JSONObject is changed in place.
            if (!ObfuscatedHelperHolder.isNonZeroResult(ValueResolver.resolve(StringCipher.decryptBytes11(2114558097, -201578003, 1701765442, new byte[] {}, 1265496871)))) {
                paramPayload.put(StringCipher.decryptBytes11(2114558097, -201578003, 1701765442, new byte[] {}, 1265496871), ValueResolver.resolve(StringCipher.decryptBytes11(2114558097, -201578003, 1701765442, new byte[] {}, 1265496871)));
            }
            payload.put(StringCipher.decryptBytes7(-259810045, 1395969865, -388502622, new byte[] {}), paramPayload);
            // A JSONException stops the remaining puts and is logged, and the post still goes out
            // with the fields set so far.
            LogHelper.debug(StringCipher.decryptBytes1(new byte[] {}, -1831514710, 1568566320) + authType);
        } catch (JSONException e) {
            LogHelper.writeError(StringCipher.decryptBytes11(454942, -516149108, 423377900, new byte[] {}, -1482292097), (String)e.getClass().getMethod(StringCipher.decryptBytes7(-1085265077, -405276073, -332475898, new byte[] {})).invoke(e));
        }
        // payload is turned into a string by a no-arg String method before it goes to
        // HttpHelper.post with the header map.
        HttpHelper.post(ObfuscatedHelperHolder.serviceUrl, params, (String)payload.getClass().getMethod(StringCipher.decryptBytes2(-674862482, new byte[] {}, -75652833)).invoke(payload), response);
    } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); } }

    /**
     * Writes text and the regular typeface into viewTitle, then handles each header button. A
     * false flag passes 8 to the button. A true flag wires a click that sets extraAction to
     * RESULT_VALUE_ONE (left) or RESULT_VALUE_TWO (right), sets the result to -1 or -2, and
     * finishes.
     */
    protected void setTitleText(String text, boolean leftBtn, boolean rightBtn) { try {
        TextView titleText = (TextView) findViewById(R.id.viewTitle);
        Class<?> titleClass = titleText.getClass();
        String textMethodName = StringCipher.decryptBytes6(1339035649, 339376445, new byte[]{}, -1192649229);
        Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
        textTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = CharSequence.class;
        Method textMethod = titleClass.getMethod(textMethodName, textTypes);
        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = text;
        textMethod.invoke(titleText, textArgs);
        Typeface typeface = BaseActivity.typeface_Regular;
        Class<?> titleClassForTypeface = titleText.getClass();
        String typefaceMethodName = StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{});
        Class<?>[] typefaceTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
        typefaceTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = Typeface.class;
        Method typefaceMethod = titleClassForTypeface.getMethod(typefaceMethodName, typefaceTypes);
        Object[] typefaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
        typefaceArgs[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = typeface;
        typefaceMethod.invoke(titleText, typefaceArgs);
        // Both buttons are looked up by fixed ids. The false branch only passes 8 and adds no
        // listener.
        ImageButton leftButton = (ImageButton) findViewById(R.id.backButton);
        ImageButton rightButton = (ImageButton) findViewById(R.id.closeButton);
        if (!leftBtn) {
            Class<?> leftClass = leftButton.getClass();
            String visibilityMethodName = StringCipher.decryptBytes5(720902489, new byte[]{}, 1571266841, -1839919121);
            Class<?>[] visibilityTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = int.class;
            leftClass.getMethod(visibilityMethodName, visibilityTypes).invoke(leftButton, 8);
        } else {
            leftButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -150237863, 527484646), View.OnClickListener.class).invoke(leftButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent resultData = new Intent();
                        String key = ObfuscatedHelperHolder.extraAction;
                        String value = ObfuscatedHelperHolder.RESULT_VALUE_ONE;
                        Class<?> intentClass = resultData.getClass();
                        String extraMethodName = StringCipher.decryptBytes9(325419026, new byte[]{}, -1427926543, -411604642, 2078748740);
                        Class<?>[] extraTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1440248579, 459757135, 991949548, -865323054, new byte[]{-108})) > 1 ? 2 : 1];
                        extraTypes[Integer.parseInt(StringCipher.decryptBytes5(490715173, new byte[]{}, 348879126, 1687507999)) > 1 ? 1 : 0] = String.class;
                        extraTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{59}, 55481866, 670559247, 155746329)) > 0 ? 1 : 0] = String.class;
                        Method extraMethod = intentClass.getMethod(extraMethodName, extraTypes);
                        Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1440248579, 459757135, 991949548, -865323054, new byte[]{-108})) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(StringCipher.decryptBytes5(490715173, new byte[]{}, 348879126, 1687507999)) > 1 ? 1 : 0] = key;
                        extraArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{59}, 55481866, 670559247, 155746329)) <= 0 ? 0 : 1] = value;
                        extraMethod.invoke(resultData, extraArgs);
                        // The result code is -1 (Activity.RESULT_OK) or -2, according to a parsed
                        // value.
                        ZPCaptureScannerActivity.this.setResult(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1172371601, 1545975817, 711294517, -4500916)) > -2 ? -1 : -2, resultData);
                        ZPCaptureScannerActivity.this.finish();
                    } catch (Throwable e) {
                        throw rethrowUnchecked(e);
                    }
                }
            });
        }
        if (!rightBtn) {
            rightButton.getClass().getMethod(StringCipher.decryptBytes5(720902489, new byte[]{}, 1571266841, -1839919121), int.class).invoke(rightButton, 8);
        } else {
            rightButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -150237863, 527484646), View.OnClickListener.class).invoke(rightButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent resultData = new Intent();
                        String key = ObfuscatedHelperHolder.extraAction;
                        String value = ObfuscatedHelperHolder.RESULT_VALUE_TWO;
                        Class<?> intentClass = resultData.getClass();
                        String extraMethodName = StringCipher.decryptBytes9(822939403, new byte[]{}, 1866051852, 457998219, 366197425);
                        Class<?>[] extraTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(-367308923, new byte[]{}, 831138450, -1058009057, -1085364237)) > 1 ? 2 : 1];
                        extraTypes[Integer.parseInt(StringCipher.decryptBytes10(1048266492, 662098844, new byte[]{-76}, -1674446031, 1801126138)) > 1 ? 1 : 0] = String.class;
                        extraTypes[Integer.parseInt(StringCipher.decryptBytes9(-1412156477, new byte[]{}, -936282928, 1552104441, -1880042740)) > 0 ? 1 : 0] = String.class;
                        Method extraMethod = intentClass.getMethod(extraMethodName, extraTypes);
                        Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-367308923, new byte[]{}, 831138450, -1058009057, -1085364237)) > 3 ? 3 : 2];
                        extraArgs[Integer.parseInt(StringCipher.decryptBytes10(1048266492, 662098844, new byte[]{-76}, -1674446031, 1801126138)) > 1 ? 1 : 0] = key;
                        extraArgs[Integer.parseInt(StringCipher.decryptBytes9(-1412156477, new byte[]{}, -936282928, 1552104441, -1880042740)) <= 0 ? 0 : 1] = value;
                        extraMethod.invoke(resultData, extraArgs);
                        ZPCaptureScannerActivity.this.setResult(Integer.parseInt(StringCipher.decryptBytes6(252741144, 224391843, new byte[]{}, -805357296)) > -2 ? -1 : -2, resultData);
                        ZPCaptureScannerActivity.this.finish();
                    } catch (Throwable e) {
                        throw rethrowUnchecked(e);
                    }
                }
            });
        }
    } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); } }

    /**
     * Keeps the DialogHelper in zpDialog and shows an OK dialog with request 301, the value of
     * APP_QR_POPUP_INFO.
     */
    public void showPopUpDialog(String msg) {
        this.zpDialog = new DialogHelper(this);
        this.zpDialog.showOkDialog(this, msg, 301);
    }

    /**
     * Used for service errors and connection failures, with request 20002. This class's
     * onProgressStart finishes the screen only on code 7.
     */
    public void showPopUpFinishDialog(String msg) {
        new DialogHelper(this).showStyledOkDialog(this, msg, 20002);
    }

    /**
     * Counterpart of hideProgress. It shows LoadingDialog on this activity and reports true, and
     * on NullPointerException or another RuntimeException it logs and reports false.
     */
    public boolean showProgress() { try {
        try {
            LogHelper.error(StringCipher.decryptBytes7(-1821656375, 472643865, 2075059797, new byte[]{}));
            LoadingDialog.show(this);
            return true;
        } catch (NullPointerException e) {
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes2(-2105432686, new byte[]{}, -1452204803);
            Class<?> builderClass = builder.getClass();
            String appendMethodName = StringCipher.decryptBytes5(-540656321, new byte[]{}, -1489737808, 147068928);
            Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendMethodName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String errorMessage = (String) e.getClass().getMethod(StringCipher.decryptBytes7(-1085265077, -405276073, -332475898, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]);
            Class<?> prefixClass = withPrefix.getClass();
            String secondAppendName = StringCipher.decryptBytes5(-540656321, new byte[]{}, -1489737808, 147068928);
            Class<?>[] secondAppendTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
            secondAppendTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = String.class;
            Method secondAppendMethod = prefixClass.getMethod(secondAppendName, secondAppendTypes);
            Object[] secondAppendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0];
            secondAppendArgs[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) <= 1 ? 0 : 1] = errorMessage;
            StringBuilder fullMessage = (StringBuilder) secondAppendMethod.invoke(withPrefix, secondAppendArgs);
            LogHelper.error((String) fullMessage.getClass().getMethod(StringCipher.decryptBytes2(-674862482, new byte[]{}, -75652833)).invoke(fullMessage));
            return false;
        } catch (RuntimeException ex) {
            ex.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -2067322923, -101516455)).invoke(ex);
            return false;
        }
    } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); } }

    /**
     * Draws fetched codes. It groups the barcode digits for display, sets the three number texts,
     * renders a Code 128 bitmap and a QR bitmap into the main and detail images, switches to the
     * cpm panel, and starts the countdown with limit_sec. An exception in the drawing block is
     * logged, and the timer is then not started.
     */
    public void showQRBarcode(String qrcode, String barcode, String currency, int limit_sec) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // strBuilder starts as a copy of barcode. createCode128Bitmap later encodes the barcode
        // string as received, not the grouped text.
        StringBuilder strBuilder = new StringBuilder(barcode);
        // Walk the barcode from the end and insert a separator at every group boundary
        for (int i = ((Integer) strBuilder.getClass().getMethod(StringCipher.decryptBytes11(1084765291, -225684441, 460170762, new byte[]{}, 151014678),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0])
                .invoke(strBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0])).intValue()
                - (Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0); i > 0; i--) {
            // Inserting at i only shifts characters at or after i, which the loop has already
            // passed, so earlier positions stay correct as i falls. With a group size of 4 and a
            // start at length - 1, 16 digits get the separator at 12, 8 and 4, giving four groups
            // of four. i never reaches 0, so no separator is added at the front.
            if (i % (Integer.parseInt(StringCipher.decryptBytes9(1440161392, new byte[]{}, -2006218389, 1116086251, 1659997529)) > 3 ? 4 : 3) == 0) {
                String separator = StringCipher.decryptBytes6(-594494301, 408583570, new byte[]{}, -103743772);
                Class<?> builderClass = strBuilder.getClass();
                String insertMethodName = StringCipher.decryptBytes9(416854863, new byte[]{}, -1511141946, 1423151491, 626061977);
                Class<?>[] insertTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503, new byte[]{}, 531485950)) > 3 ? 3 : 2];
                insertTypes[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = int.class;
                insertTypes[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0] = String.class;
                Method insertMethod = builderClass.getMethod(insertMethodName, insertTypes);
                Object[] insertArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1188946515, -417075503, new byte[]{}, 531485950)) > 3 ? 3 : 2];
                insertArgs[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0] = i;
                insertArgs[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0] = separator;
                insertMethod.invoke(strBuilder, insertArgs);
            }
        }
        String formattedBarcode = (String) strBuilder.getClass().getMethod(StringCipher.decryptBytes2(-674862482, new byte[]{}, -75652833)).invoke(strBuilder);
        try {
            this.barcodeNumber.setText(formattedBarcode);
            this.codeNumber.setText(formattedBarcode);
            this.qrCodeNumber.setText(qrcode);
            // Bitmap sizes come from the views' current size, and the barcode width comes from the
            // screen width in pixels. Before layout has run, a view's width and height are 0.
            Bitmap bitmap = BrivoTroHelper.createCode128Bitmap(barcode, getApplicationContext().getResources().getDisplayMetrics().widthPixels, this.barcodeImage.getHeight());
            Bitmap qr = BrivoTroHelper.createQrBitmap(qrcode, this.qrImage.getWidth(), this.qrImage.getHeight());
            this.barcodeImage.setImageBitmap(bitmap);
            this.barcodeDetailImage.setImageBitmap(bitmap);
            this.qrImage.setImageBitmap(qr);
            this.qrDetailImage.setImageBitmap(qr);
            // Setting the index to 1 makes changePay take the cpm branch. changePay runs only when
            // brivotro_cpm's visibility is not 0 (View.VISIBLE), so a refetch while the cpm panel
            // is showing does not replay the slide.
            this.brivotroIndex = 1;
            if (this.brivotro_cpm.getVisibility() != 0) {
                changePay();
            }
            // The countdown restarts from the server's remaining seconds, and its finish calls
            // cpmReload for the next fetch.
            countDownTimerStart(limit_sec);
        } catch (Exception e) {
            LogHelper.writeError(StringCipher.decryptBytes11(454942, -516149108, 423377900, new byte[]{}, -1482292097),
                    (String) e.getClass().getMethod(StringCipher.decryptBytes7(-1085265077, -405276073, -332475898, new byte[]{})).invoke(e));
        }
    }

    @Override
    public void onProgressStart(int responseCode) {
        if (responseCode == 7) {
            finish();
        }
    }

    @Override
    public void onProgressUpdate(int responseCode) {
    }

    @Override
    public void onProgressEnd(int responseCode) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The same cast as rethrowUnchecked. The catch-all blocks of the lifecycle and service methods
     * use it, so checked reflection exceptions come out unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same cast again, used by changePay's catch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	/**
	 * Completes a panel switch when either slide ends. By brivotroIndex it gives the two layouts
	 * their final values and, on API 21 and up, restyles both tab texts. Index 0 gives cpm
	 * View.INVISIBLE or 3 and mpm 0 or 1; index 1 gives cpm 0 and mpm View.INVISIBLE.
	 */
	public class TabSwitchAnimationListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// brivotroIndex is read when the animation ends, not when it starts, so a tab tap
			// during the slide changes which branch runs.
			if (brivotroIndex == 0) {
				try {
					// parameter/argument array sizes and slots are computed from encrypted values
					int cpmValue = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{(byte) 0xb},1365478853,-317890062,2065232410 ,1432015742)) > 3 ? View.INVISIBLE : 3;
					Class<?> cpmClass = brivotro_cpm.getClass();
					String cpmMethodName = StringCipher.decryptBytes9(1044714243,new byte[]{} ,-58691995,-1849033636,-2088536202);
					Class<?>[] cpmParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(999487985,new byte[]{} ,1992440763)) > 0 ? 1 : 0];
					cpmParamTypes[Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0] = int.class;
					Method cpmMethod = cpmClass.getMethod(cpmMethodName, cpmParamTypes);
					Object[] cpmArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(999487985,new byte[]{} ,1992440763)) > 0 ? 1 : 0];
					cpmArgs[Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0] = cpmValue;
					cpmMethod.invoke(brivotro_cpm, cpmArgs);

					int mpmValue = Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0;
					Class<?> mpmClass = brivotro_mpm.getClass();
					String mpmMethodName = StringCipher.decryptBytes9(1044714243,new byte[]{} ,-58691995,-1849033636,-2088536202);
					Class<?>[] mpmParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(999487985,new byte[]{} ,1992440763)) > 0 ? 1 : 0];
					mpmParamTypes[Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0] = int.class;
					Method mpmMethod = mpmClass.getMethod(mpmMethodName, mpmParamTypes);
					Object[] mpmArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(999487985,new byte[]{} ,1992440763)) > 0 ? 1 : 0];
					mpmArgs[Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0] = mpmValue;
					mpmMethod.invoke(brivotro_mpm, mpmArgs);

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						// In this branch the cpm tab gets the selector drawable and true, and the
						// mpm tab gets the off drawable and false. The index 1 branch swaps these.
						qr_cpm.getClass().getMethod(StringCipher.decryptBytes11(1951322726, -910961658, -1463994247, new byte[]{},1643437988), Drawable.class)
								.invoke(qr_cpm, getDrawable(R.drawable.zp_bottom_selector));

						qr_cpm.getClass().getMethod(StringCipher.decryptBytes5(156572503,new byte[]{} ,-1533508433,-392383183), int.class)
								.invoke(qr_cpm, (Integer) Class.forName(StringCipher.decryptBytes2(855384113,new byte[]{} ,174791891)).getMethod(StringCipher.decryptBytes5((-1143778724),new byte[]{} ,1144243736,1215338822), String.class).invoke(null, StringCipher.decryptBytes10(767534545,82050909,new byte[]{} ,-212421129,-732391052)));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes11(1951322726, -910961658, -1463994247, new byte[]{},1643437988), Drawable.class)
								.invoke(qr_mpm, getDrawable(R.drawable.zp_btn_bottom_off));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes5(156572503,new byte[]{} ,-1533508433,-392383183), int.class)
								.invoke(qr_mpm, (Integer) Class.forName(StringCipher.decryptBytes2(855384113,new byte[]{} ,174791891)).getMethod(StringCipher.decryptBytes5((-1143778724),new byte[]{} ,1144243736,1215338822), String.class).invoke(null, StringCipher.decryptBytes7(-695494498,-1625597275,1217531983,new byte[]{})));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes5(368644516,new byte[]{} ,-600192623,-1858601611), boolean.class)
								.invoke(qr_mpm, Boolean.FALSE);

						qr_cpm.getClass().getMethod(StringCipher.decryptBytes5(368644516,new byte[]{} ,-600192623,-1858601611), boolean.class)
								.invoke(qr_cpm, Boolean.TRUE);
					}

				} catch (Throwable t) { throw sneakyThrow(t); }

			} else if (brivotroIndex == 1) {
				try {
					// Index 1 passes fixed values: 0 to the cpm layout and View.INVISIBLE to the
					// mpm layout.
					brivotro_cpm.getClass().getMethod(StringCipher.decryptBytes9(1044714243,new byte[]{} ,-58691995,-1849033636,-2088536202), int.class)
							.invoke(brivotro_cpm, 0);

					brivotro_mpm.getClass().getMethod(StringCipher.decryptBytes9(1044714243,new byte[]{} ,-58691995,-1849033636,-2088536202), int.class)
							.invoke(brivotro_mpm, View.INVISIBLE);

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						qr_cpm.getClass().getMethod(StringCipher.decryptBytes11(1951322726, -910961658, -1463994247, new byte[]{},1643437988), Drawable.class)
								.invoke(qr_cpm, getDrawable(R.drawable.zp_btn_bottom_off));

						qr_cpm.getClass().getMethod(StringCipher.decryptBytes5(156572503,new byte[]{} ,-1533508433,-392383183), int.class)
								.invoke(qr_cpm, (Integer) Class.forName(StringCipher.decryptBytes2(855384113,new byte[]{} ,174791891)).getMethod(StringCipher.decryptBytes5((-1143778724),new byte[]{} ,1144243736,1215338822), String.class).invoke(null, StringCipher.decryptBytes7(-695494498,-1625597275,1217531983,new byte[]{})));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes11(1951322726, -910961658, -1463994247, new byte[]{},1643437988), Drawable.class)
								.invoke(qr_mpm, getDrawable(R.drawable.zp_bottom_selector));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes5(156572503,new byte[]{} ,-1533508433,-392383183), int.class)
								.invoke(qr_mpm, (Integer) Class.forName(StringCipher.decryptBytes2(855384113,new byte[]{} ,174791891)).getMethod(StringCipher.decryptBytes5((-1143778724),new byte[]{} ,1144243736,1215338822), String.class).invoke(null, StringCipher.decryptBytes10(767534545,82050909,new byte[]{} ,-212421129,-732391052)));

						qr_cpm.getClass().getMethod(StringCipher.decryptBytes5(368644516,new byte[]{} ,-600192623,-1858601611), boolean.class)
								.invoke(qr_cpm, Boolean.FALSE);

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes5(368644516,new byte[]{} ,-600192623,-1858601611), boolean.class)
								.invoke(qr_mpm, Boolean.TRUE);
					}
				} catch (Throwable t) { throw sneakyThrow(t); }
			}
		}

		/**
		 * Local copy of the rethrow cast, so checked reflection exceptions can leave
		 * onAnimationEnd, which declares none.
		 */
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
	}
}
