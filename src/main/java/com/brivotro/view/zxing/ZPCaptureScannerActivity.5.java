package com.brivotro.view.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.BarcodeResultImage;
import unnamed.BarcodeScanActivity;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.PreferenceStore;
import unnamed.ProgressListener;
import unnamed.ScanCallback;
import unnamed.StringCipher;

public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher, ProgressListener, View.OnClickListener {

    private WindowManager.LayoutParams params;
    private float brightness;

    PreferenceStore dataStore;
    Intent gIntent;
    Intent mResult;
    public int cpmCount = 3;

    private Animation mTranslateLeftAnim;
    private Animation mTranslateRightAnim;
    DecoratedBarcodeView barcodeView;
    BarcodeView zxing_barcode_surface;
    ImageView zxing_iv_edge;

    LinearLayout brivotro_cpm, brivotro_mpm;
    private int brivotroIndex = 0;

    CheckBox mCheckQRscanInfo;

    TextView closeQrInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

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
            boolean isAddPay = (Boolean) extraMethod.invoke(gIntent, extraArgs);
            mResult = new Intent();

            barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
            zxing_barcode_surface = (BarcodeView) findViewById(R.id.zxing_barcode_surface);
            zxing_iv_edge = (ImageView) findViewById(R.id.zxing_iv_edge);
            brivotro_cpm = (LinearLayout) findViewById(R.id.brivotro_cpm);
            brivotro_mpm = (LinearLayout) findViewById(R.id.brivotro_mpm);

            brivotro_cpm.getClass().getMethod(StringCipher.decryptBytes5(720902489,
                    new byte[]{},
                    1571266841, -1839919121), int.class).invoke(brivotro_cpm, 4);

            ScanCallback callback = new ScanCallback() {
                @Override
                public void onScanResult(BarcodeResultImage result) {
                    try {
                        if (result.getText() == null) {
                            return;
                        }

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
                        String resultValue = (String) scanned.getClass().getMethod(StringCipher.decryptBytes10(-2131607606,
                                1145213239
                                , new byte[]{}, 922450808,
                                -1358245666)).invoke(scanned);
                        intent.getClass().getMethod(StringCipher.decryptBytes9(71998209, new byte[]{},
                                2116987509,
                                349638012, -1343207538), String.class, String.class)
                                .invoke(intent, resultKey, resultValue);

                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } catch (Throwable thrown) {
                        throw rethrow$(thrown);
                    }
                }

                @Override
                public void onResultPoints(List<ResultPoint> resultPoints) {
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            barcodeView.isi(callback);

            qr_page = (FrameLayout) findViewById(R.id.qr_page);
            qr_cpm = (TextView) findViewById(R.id.qr_cpm);
            qr_mpm = (TextView) findViewById(R.id.qr_mpm);
            QR_title = (TextView) findViewById(R.id.QR_title);

            if (Build.VERSION.SDK_INT >= 21) {
                Drawable cpmDrawable = getDrawable(R.drawable.zp_bottom_selector);
                qr_cpm.getClass().getMethod(StringCipher.decryptBytes3(36006589,
                        -1259636754, new byte[]{}), Drawable.class).invoke(qr_cpm, cpmDrawable);
                String cpmColor = StringCipher.decryptBytes5(-2026375841, new byte[]{}, -1404036154, 167570269);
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
                closeQrInfo = (TextView) findViewById(R.id.qr_info_closeButton);
                mCheckQRscanInfo = (CheckBox) findViewById(R.id.checkQRscanInfo);
                barcodeView.setVisibility(View.VISIBLE);
                barcodeView.isb();

                closeQrInfo.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},
                        -150237863,
                        527484646), View.OnClickListener.class).invoke(closeQrInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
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
                            barcodeView.isd();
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
                TextView textview = closeQrInfo;
                Typeface typeface = BaseActivity.typeface_Regular;
                textview.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(textview, typeface);
            }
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
                    brivotroIndex = Integer.parseInt(StringCipher.decryptBytes6(886261535, -943642397,
                            new byte[]{}, -118264594)) <= 1 ? 0 : 1;
                    changePay();
                }
            });

            qr_mpm.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1311638825, -274110541), boolean.class).invoke(qr_mpm, false);

            setTitleText(getString(R.string.zp_qr_capture), false, true);

            qr_cpm.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254,
                    new byte[]{}), Typeface.class).invoke(qr_cpm, BaseActivity.typeface_Light);
            qr_mpm.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(qr_mpm, BaseActivity.typeface_Light);
            TextView titleView = (TextView) findViewById(R.id.QR_title);
            titleView.getClass().getMethod(StringCipher.decryptBytes3(-2119967566, 1001107254, new byte[]{}), Typeface.class).invoke(titleView, BaseActivity.typeface_Regular);

            mainContentLayout = (LinearLayout) findViewById(R.id.layout_main_content);
            qrDetailLayout = (LinearLayout) findViewById(R.id.layout_qr_content_detail);
            barcodeDetailLayout = (LinearLayout) findViewById(R.id.layout_barcode_content_detail);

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

    LinearLayout mainContentLayout, qrDetailLayout, barcodeDetailLayout;
    ImageView qrImage, barcodeImage;
    ImageView qrDetailImage, barcodeDetailImage;
    ImageButton qrDetailCloseButton;
    ImageButton barcodeDetailCloseButton;
    ImageButton mainReloadButton;
    ImageButton qrDetailReloadButton;
    ImageButton barcodeReloadButton;
    Button mainPaySubmitButton;
    Button qrDetailPaySubmitButton;
    Button barcodeDetailPaySubmitButton;
    TextView mainTimeCount;
    TextView qrTimeCount;
    TextView barcodeTimeCount;
    TextView codeNumber;
    TextView qrCodeNumber;
    TextView barcodeNumber;
    TextView zpPay1;
    TextView zpPay2;
    TextView zpPay3;
    TextView zpPay4;
    TextView zpPay5;
    TextView zpPay6;
    TextView zpPay1_1;
    TextView qr_cpm;
    TextView qr_mpm;
    FrameLayout qr_page;
    TextView QR_title;
}
