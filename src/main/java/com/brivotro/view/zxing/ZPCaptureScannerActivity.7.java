package com.brivotro.view.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BarcodeScanActivity;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.ProgressListener;
import unnamed.StringCipher;
import unnamed.BrivoTroHelper;

public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher, ProgressListener, View.OnClickListener {
    LinearLayout brivotro_cpm;
    TextView barcodeNumber;
    TextView codeNumber;
    ImageView barcodeImage;
    ImageView barcodeDetailImage;
    TextView qrCodeNumber;
    ImageView qrImage;
    ImageView qrDetailImage;
    ImageButton closeButton;
    private DialogHelper zpDialog;
    private int brivotroIndex = 0;

    protected void setTitleText(String text, boolean leftBtn, boolean rightBtn) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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
                        String key = ObfuscatedHelperHolder.RESULT_KEY;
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
                        String key = ObfuscatedHelperHolder.RESULT_KEY;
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
    }

    public void showPopUpDialog(String msg) {
        this.zpDialog = new DialogHelper(this);
        this.zpDialog.showOkDialog(this, msg, 301);
    }

    public void showPopUpFinishDialog(String msg) {
        new DialogHelper(this).showStyledOkDialog(this, msg, 20002);
    }

    public boolean showProgress() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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
    }

    public void showQRBarcode(String qrcode, String barcode, String currency, int limit_sec) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder strBuilder = new StringBuilder(barcode);
        // Walk the barcode from the end and insert a separator at every group boundary
        for (int i = ((Integer) strBuilder.getClass().getMethod(StringCipher.decryptBytes11(1084765291, -225684441, 460170762, new byte[]{}, 151014678),
                new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0])
                .invoke(strBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0])).intValue()
                - (Integer.parseInt(StringCipher.decryptBytes11(1659519557, 1215946559, 318893142, new byte[]{}, -226833327)) > 0 ? 1 : 0); i > 0; i--) {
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
            Bitmap bitmap = BrivoTroHelper.createCode128Bitmap(barcode, getApplicationContext().getResources().getDisplayMetrics().widthPixels, this.barcodeImage.getHeight());
            Bitmap qr = BrivoTroHelper.createQrBitmap(qrcode, this.qrImage.getWidth(), this.qrImage.getHeight());
            this.barcodeImage.setImageBitmap(bitmap);
            this.barcodeDetailImage.setImageBitmap(bitmap);
            this.qrImage.setImageBitmap(qr);
            this.qrDetailImage.setImageBitmap(qr);
            this.brivotroIndex = 1;
            if (this.brivotro_cpm.getVisibility() != 0) {
                changePay();
            }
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
}
