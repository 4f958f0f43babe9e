package com.brivotro.view.zxing;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.brivotro.zpframework.http.HttpHelper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BarcodeScanActivity;
import unnamed.DeviceHelper;
import unnamed.DialogHelper;
import unnamed.IdGenerator;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.ProgressListener;
import unnamed.StringCipher;

public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher, ProgressListener, View.OnClickListener
{

    private int brivotroIndex = 0;


    @Override
    protected void  onDestroy() {
        try {
            super.onDestroy();


            if( countDownTimer != null)
            {
                countDownTimer.getClass().getMethod(StringCipher.decryptBytes5(-76757135, new byte[] {}, -601637709, -1735139516), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(countDownTimer, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]);
            }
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

    public void sendBrivoTroService(String authType, JSONObject paramPayload, HttpHelper.$OnResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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
        String entityType = (String) method.invoke(null, args);
        StringCipher.decryptBytes12(-1175379963, 1407814086, -762433759, 1246561920, new byte[0]);
        UUID uuid = null;
        if (ObfuscatedHelperHolder.isNonZeroResult(ObfuscatedHelperHolder.diService.phoneNumber)) {
            String fallbackNumber = StringCipher.decryptBytes6(-594494301, 408583570, new byte[] {}, -103743772);
            uuid = new UUID(
                    ((Integer) entityType.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -755152327, -671178541, 76318738, -617858388), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(entityType, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0])).intValue(),
                    ((Integer) fallbackNumber.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -755152327, -671178541, 76318738, -617858388), new Class[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0]).invoke(fallbackNumber, new Object[Integer.parseInt(StringCipher.decryptBytes11(252117025, -547970002, -1666742880, new byte[] {}, 1568697358)) > 1 ? 1 : 0])).intValue());
        } else {
            String phoneNumber = ObfuscatedHelperHolder.diService.phoneNumber;
            uuid = new UUID(
                    ((Integer) entityType.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -755152327, -671178541, 76318738, -617858388)).invoke(entityType)).intValue(),
                    ((Integer) phoneNumber.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -755152327, -671178541, 76318738, -617858388)).invoke(phoneNumber)).intValue());
        }

        String userKey = (String)uuid.getClass().getMethod(StringCipher.decryptBytes2(-674862482, new byte[] {}, -75652833)).invoke(uuid);
        HashMap<String, Object> params = new HashMap<>();


        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes12(763514133, -1048908472, 1502448035, 287355076, new byte[] {}), StringCipher.decryptBytes6(24540448, -556741638, new byte[] {}, -1658540751));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes12(1679900349, 955770455, 1502072675, -1055941060, new byte[] {}), StringCipher.decryptBytes12(1742648003, 1697809153, -402570863, -1102323521, new byte[] {}));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes11(-1935046786, -1802922404, -1913899798, new byte[] {}, -788990384), StringCipher.decryptBytes7(1359130461, -1227023951, 1887323026, new byte[] {}));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes11(631475528, -2133062216, -695006267, new byte[] {}, -734653216), StringCipher.decryptBytes9(-984304942, new byte[] {}, 1351296672, 102721966, -530776378));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes8(new byte[] {}, 746094350, 481725006, 218084842, -1432968556), StringCipher.decryptBytes8(new byte[] {}, -699260938, -282252191, -777419589, 1288610171));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes11(-201169183, -1442316515, -957699355, new byte[] {}, 436412813), userKey);
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes10(-1155213346, -1470475712, new byte[] {}, -363218947, -1562162611), StringCipher.decryptBytes9(1866897571, new byte[] {}, -1061825058, 639134193, -652239156));
        params.getClass().getMethod(StringCipher.decryptBytes7(-1775699571, -49593835, 356371218, new byte[] {}), Object.class, Object.class).invoke(params, StringCipher.decryptBytes11(1151343797, 1118919892, -1592961882, new byte[] {}, -775666548), StringCipher.decryptBytes9(-66436528, new byte[] {}, 2042889438, -2085862378, 1346440477));
        String transId = IdGenerator.generateId();
        long tsIng = (Long) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1586037002, -1784276292, 1600116737, 759013537)).getMethod(StringCipher.decryptBytes9(-698223228, new byte[] {}, -1980496795, -1938604068, 106040753)).invoke(null);
        JSONObject payload = new JSONObject();

        try {
            payload.put(StringCipher.decryptBytes8(new byte[] {}, 1197759439, -961694013, 1256072852, 1657640706), transId);
            payload.put(StringCipher.decryptBytes7(644521274, 1919343360, 1019627296, new byte[] {}), Long.toString(tsIng));
            payload.put(StringCipher.decryptBytes11(1121265497, 553607981, -549307207, new byte[] {}, 1428827947), StringCipher.decryptBytes5(-753754173, new byte[] {}, 338003909, -454689781));
            payload.put(StringCipher.decryptBytes10(820995540, 1000803252, new byte[] {}, 1216851816, 1081538742), authType);
            if (!ObfuscatedHelperHolder.isNonZeroResult(DeviceHelper.resolve(StringCipher.decryptBytes11(2114558097, -201578003, 1701765442, new byte[] {}, 1265496871)))) {
                paramPayload.put(StringCipher.decryptBytes11(2114558097, -201578003, 1701765442, new byte[] {}, 1265496871), DeviceHelper.resolve(StringCipher.decryptBytes11(2114558097, -201578003, 1701765442, new byte[] {}, 1265496871)));
            }
            payload.put(StringCipher.decryptBytes7(-259810045, 1395969865, -388502622, new byte[] {}), paramPayload);
            LogHelper.debug(StringCipher.decryptBytes1(new byte[] {}, -1831514710, 1568566320) + payload.toString());
        } catch (JSONException e) {
            LogHelper.writeError(StringCipher.decryptBytes11(454942, -516149108, 423377900, new byte[] {}, -1482292097), (String)e.getClass().getMethod(StringCipher.decryptBytes7(-1085265077, -405276073, -332475898, new byte[] {})).invoke(e));
        }
        HttpHelper.post(ObfuscatedHelperHolder.serviceUrl, params, (String)payload.getClass().getMethod(StringCipher.decryptBytes2(-674862482, new byte[] {}, -75652833)).invoke(payload), response);
    }
    EditText qr_code2;
    LinearLayout mainContentLayout;

    LinearLayout qrDetailLayout;

    LinearLayout barcodeDetailLayout;

    CountDownTimer countDownTimer= null;
    private float brightness;
    private WindowManager.LayoutParams params;


}
