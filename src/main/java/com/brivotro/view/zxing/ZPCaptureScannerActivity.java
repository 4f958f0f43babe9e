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

public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher,
        ProgressListener, View.OnClickListener {
    Button qrDetailPaySubmitButton;
    private DialogHelper zpDialog;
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
    DecoratedBarcodeView barcodeView;
    //qrcode
    TextView qr_cpm;
    TextView qr_mpm;
    LinearLayout brivotro_mpm;
    LinearLayout brivotro_cpm;
    ImageView zxing_iv_edge;
    BarcodeView zxing_barcode_surface;
    EditText qr_code1;
    EditText qr_code2;
    TextView closeQrInfo;
    TextView QR_title;
    Button cancelBtn;
    Button confBtn;
    CheckBox mCheckQRscanInfo;
    private Animation mTranslateLeftAnim;
    private Animation mTranslateRightAnim;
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
    TextView mainTimeCount;
    CountDownTimer countDownTimer;
    final int MILLISINFUTURE = 60 * 1000;
    final int COUNT_DOWN_INTERVAL = 1000;
    //brivotro Barcode
    TextView codeNumber;
    TextView qrCodeNumber;
    TextView barcodeNumber;
    Intent mResult;
    InputMethodManager imm;
    PreferenceStore dataStore;
    String passWord = StringCipher.decryptBytes12(-1175379963, 1407814086, -762433759, 1246561920, new byte[0]);
    String secureToken = StringCipher.decryptBytes12(-1175379963, 1407814086, -762433759, 1246561920, new byte[0]);
    TextView zpPay1;
    TextView zpPay1_1;
    TextView zpPay2;
    TextView zpPay3;
    TextView zpPay4;
    TextView zpPay5;
    TextView zpPay6;
    private float brightness;
    private WindowManager.LayoutParams params;
    private int brivotroIndex = 0;
    private static Toast sToast;
    protected static final int APP_QR_POPUP_INFO = 301;

    private void changePay() {
        try {
            switch (this.brivotroIndex) {
                case 0: {
                    LinearLayout brivotro_mpm = this.brivotro_mpm;
                    brivotro_mpm.getClass()
                            .getMethod(StringCipher.decryptBytes7(-451997598, -18976258, -1770171349,
                            new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{},
                            1568697358)) > 1 ? 1 : 0])
                            .invoke(brivotro_mpm,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{},
                            1568697358)) > 1 ? 1 : 0]);
                    LinearLayout brivotro_cpm = this.brivotro_cpm;
                    int intValue = Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1
                            ? 1 : 0;
                    Class cpmClass = brivotro_cpm.getClass();
                    String intMethodName = StringCipher.decryptBytes5(720902489, new byte[]{},
                            1571266841, -1839919121);
                    Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                            -226833327)) > 0 ? 1 : 0];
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
                    Typeface typeface_Regular = BaseActivity.typeface_Regular;
                    titleView.getClass()
                            .getMethod(StringCipher.decryptBytes(-2119967566, 1001107254,
                            new byte[]{}), Typeface.class)
                            .invoke(titleView, typeface_Regular);
                    TextView qrTitle = this.QR_title;
                    int zp_qr_title = R.string.zp_qr_title;
                    qrTitle.getClass()
                            .getMethod(StringCipher.decryptBytes6(1339035649, 339376445, new byte[]{},
                            -1192649229), int.class).invoke(qrTitle, zp_qr_title);
                    CountDownTimer countDownTimer = this.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.getClass()
                                .getMethod(StringCipher.decryptBytes5(-76757135, new byte[]{}, -601637709,
                                -1735139516)).invoke(countDownTimer);
                    }
                    LinearLayout animatedMpmLayout = this.brivotro_mpm;
                    Animation mTranslateRightAnim = this.mTranslateRightAnim;
                    animatedMpmLayout.getClass()
                            .getMethod(StringCipher.decryptBytes(120826102,
                            new byte[]{}, -20400268),
                            Animation.class).invoke(animatedMpmLayout, mTranslateRightAnim);
                    // 저장된 밝기로 복원
                    this.params.screenBrightness = this.brightness;
                    Window window = getWindow();
                    WindowManager.LayoutParams params = this.params;
                    window.getClass()
                            .getMethod(StringCipher.decryptBytes(-2007786357, 1739113851,
                            new byte[]{}),
                            WindowManager.LayoutParams.class).invoke(window, params);
                    break;
                }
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
            setViewInvalidate(this.brivotro_mpm, this.brivotro_cpm);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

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

    public static void showToast(Context context, String msg) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Toast sToast = ZPCaptureScannerActivity.sToast;
        int fallbackIndex = 1;
        if (sToast == null) {
            int intArg = Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1
                    ? 1 : 0;
            Class<?> factoryClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -565796486, -1481413680, 1901118177));
            String factoryMethodName = StringCipher.decryptBytes4(new byte[]{}, 1606932568, -118464422,
                    362442544);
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
            ZPCaptureScannerActivity.sToast = (Toast) factoryMethod.invoke(null, args);
        } else {
            Class toastClass = sToast.getClass();
            String textMethodName = StringCipher.decryptBytes6(1339035649, 339376445, new byte[]{}, -1192649229);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{},
                    -226833327)) > 0 ? 1 : 0];
            paramTypes[0] = CharSequence.class;
            toastClass.getMethod(textMethodName, paramTypes).invoke(sToast, msg);
        }
        Toast toast = ZPCaptureScannerActivity.sToast;
        toast.getClass().getMethod(StringCipher.decryptBytes6(-1228555026, -971461395, new byte[]{}, 1912770872))
                .invoke(toast);
    }
}
