package com.brivotro.view.zxing;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenlera.R;
import com.brivotro.view.payhistory.ZPPayHistoryMonthActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1019;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ObfuscatedHelperHolder;
import unnamed.BarcodeScanActivity;
import unnamed.LoadingDialog;
import unnamed.LogHelper;
import unnamed.ProgressListener;
import unnamed.StringCipher;

public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher, ProgressListener, View.OnClickListener {
    String passWord = StringCipher.decodeDataLastFourKeys(-1175379963, 1407814086, -762433759, 1246561920, new byte[0]);
    String secureToken = StringCipher.decodeDataLastFourKeys(-1175379963, 1407814086, -762433759, 1246561920, new byte[0]);
    public int cpmCount = 3;

    @Override
    protected DecoratedBarcodeView initBarcodeView() {
        setContentView(R.layout.zp_qrscan_activity);
        return (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
    }

    public void getQRBarcodeInfo() {
        try {
            HttpHelper.$OnResponse listener = new HttpHelper.$OnResponse() {

                @Override
                public void onResponse(String deviceData) throws IllegalAccessException, NoSuchMethodException,
                        InvocationTargetException {
                    hideProgress();
                    cpmCount += Integer.parseInt(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -131300408, -858125954)) > 0 ? 1 : 0;
                    try {
                        Intent intent = new Intent();
                        intent.putExtra(ObfuscatedHelperHolder.KEY_TYPE, ObfuscatedHelperHolder.VALUE_QR_TYPE);
                        Gson gson = new Gson();
                        ZPServiceDataMPZ1019 data = gson.fromJson(deviceData, ZPServiceDataMPZ1019.class);

                        if (!ObfuscatedHelperHolder.isNonZeroResult(data.rescode) && data.rescode.equals(StringCipher.decodeDataFourthFourKeys(-1337053021, -561277980, -888460498, new byte[]{}, 396853931))) {
                            showQRBarcode(data.resbody.qrData, data.resbody.barCodeData, data.resbody.expDate, data.resbody.rmnSec);
                        } else {
                            showPopUpFinishDialog(data.resmessage);
                        }
                    } catch (NullPointerException e) {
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

            JSONObject jSonData = new JSONObject();
            try {
                jSonData.put(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, -102156242, -941845118), secureToken);
                jSonData.put(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1849740946, -95072776, -1781482152, 244181551), passWord);
                jSonData.put(StringCipher.decodeDataFourthFourKeys(1727743553, 210066452, 1661647729, new byte[]{}, -1639235833), StringCipher.decodeDataSecondFourKeys(2027607422, new byte[]{}, -1608127707, -1503972173, -683468077));
            } catch (JSONException ex) {
                LogHelper.error((String) ex.getClass().getMethod(StringCipher.decodeDataLastThreeKeys(-1085265077, -405276073, -332475898, new byte[]{}), new Class[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]).invoke(ex, new Object[Integer.parseInt(StringCipher.decodeDataFourthFourKeys(252117025, -547970002, -1666742880, new byte[]{}, 1568697358)) > 1 ? 1 : 0]));
            }
            showProgress();
            sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_QR_INFO, jSonData, listener);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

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

    public void nextPayHistory() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(ZPCaptureScannerActivity.this, ZPPayHistoryMonthActivity.class);
        String key = ObfuscatedHelperHolder.KEY_PAY_HISTORY;
        String value = StringCipher.decodeDataFourthFourKeys(-828002864, 14443760, -271239240, new byte[]{}, 1531022947);
        // Calls a two-string Intent method looked up by its encoded name
        String methodName = StringCipher.decodeDataThirdThreeKeys(-1683429191, -235840145, new byte[]{}, -172505350);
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
                        if (!ObfuscatedHelperHolder.isNonZeroResult(data.getStringExtra(ObfuscatedHelperHolder.KEY_CODE)) && data.getStringExtra(ObfuscatedHelperHolder.KEY_CODE).equals(ObfuscatedHelperHolder.VALUE_CODE_DONE)) {
                            Intent intent = new Intent();
                            intent.putExtra(ObfuscatedHelperHolder.KEY_TYPE, ObfuscatedHelperHolder.VALUE_TYPE_DONE);
                            intent.putExtra(ObfuscatedHelperHolder.KEY_CODE, ObfuscatedHelperHolder.VALUE_CODE_DONE);
                            setResult(Integer.parseInt(StringCipher.decodeDataSecondTwoKeys(1607165698, new byte[]{}, -259036849)) > -2 ? -1 : -2, intent);
                            finish();
                        } else {
                            passWord = data.getStringExtra(StringCipher.decodeDataThirdFourKeys(272780849, -1257130046, new byte[]{}, 362993984, -589538064));
                            secureToken = data.getStringExtra(StringCipher.decodeDataSecondFourKeys(1699692141, new byte[]{}, -822684264, 231618636, 171474734));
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
}
