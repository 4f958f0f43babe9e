/*
 * Provides a common base for the app's screens. onCreate sets the keyboard mode and screen
 * orientation, loads two typefaces into static fields, and caches the activity, context, resources
 * and decor view for subclasses. Screens call setTitleText and setBottomText after their layout is
 * in place, because both look up views by id. The click handlers those methods install, and the
 * back key, put an extra on an Intent, set a result and finish the activity. sendBrivoTroService
 * builds headers and a JSON body around a device-derived UUID and passes them to HttpHelper.post,
 * while the progress and pop-up methods delegate to LoadingDialog, DialogHelper and CustomDialog.
 */
package com.brivotro.base;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.zpframework.http.HttpHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ObfuscatedHelperHolder;
import unnamed.CustomDialog;
import unnamed.DialogHelper;
import unnamed.IdGenerator;
import unnamed.LoadingDialog;
import unnamed.LogHelper;
import unnamed.ProgressListener;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ValueResolver;

/**
 * The suppressed warnings come from the raw Class[] arrays and from the generic cast inside each
 * rethrow helper.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseActivity extends TrackingActivity implements ProgressListener {
    // Both fonts are static, so every activity's onCreate overwrites them. setTitleText,
    // setBottomText and the password dialog read typeface_Regular, so they depend on some onCreate
    // having run first.
    public static Typeface typeface_Regular;
    public static Typeface typeface_Light;
    // Set to this in onCreate; the click handlers call mActivity.finish(), so it stays null until
    // onCreate has run.
    public BaseActivity mActivity;
    protected Context mContext;
    // mWindow and mDecor are filled only after super.onCreate returns; mDecor is exposed to
    // subclasses.
    private Window mWindow;
    protected View mDecor;

    // Cached from mContext in onCreate, so it is null before then.
    protected Resources mResources;

    // Returns the same object as this once onCreate has run, and null before.
    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    // 프로그레스 바 참조용
    protected ProgressDialog loadingDialog;

    // Dismisses the shared LoadingDialog. The boolean is not a status flag: it comes from
    // comparing an integer parsed from a StringCipher result, with one expression on success and
    // another on failure. An exception from dismiss is logged with its message and not rethrown. A
    // NumberFormatException from the parse inside the catch block, however, leaves the method.
    public boolean hideProgress() {
        try {
            LogHelper.error(StringCipher.decryptBytes7(1945331099, -161375851, 154873933,
                    new byte[]{}));
            LoadingDialog.dismiss();
        } catch (Exception e) {
            LogHelper.error(StringCipher.decryptBytes5(1131802814, new byte[]{}
                    , 327507403, -172737759) + e.getMessage());
            return Integer.parseInt(StringCipher.decryptBytes6(-1645641655, -1281178015, new byte[]{}, 897525929)) > 1;
        }

        return Integer.parseInt(StringCipher.decryptBytes11(-1348238813, 1092513875, 1804319242, new byte[]{}, 1497680351)) > 0;
    }

    // Logs the result code and the returned Intent before normal delegation, so subclasses that
    // override this still see the log only if they call super.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.debugObject(resultCode);
        LogHelper.debugObject(data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    // The order of steps is significant. Soft-input mode, orientation and fonts are set before
    // super.onCreate. The cached fields are filled afterwards, once the window exists.
    @TargetApi(9)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogHelper.debug(this.getClass().getSimpleName());

        // ADJUST_RESIZE shrinks the layout when the keyboard opens, and STATE_ALWAYS_HIDDEN keeps
        // the keyboard closed when the screen is entered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 오레오 버전 여부에 따라 스크린 회전 값 설정
        setRequestedOrientation(
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ? (Integer.parseInt(StringCipher.decryptBytes5(757742221, new byte[]{}, 1843518443, 2062502808)) > 0 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) : (Integer.parseInt(StringCipher.decryptBytes11(-1348238813, 1092513875, 1804319242, new byte[]{}, 1497680351)) > 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));

        // Typeface.createFromAsset throws a RuntimeException if the decrypted path does not name a
        // font asset, which would stop onCreate before super.onCreate.
        BaseActivity.typeface_Regular = Typeface.createFromAsset(getAssets(), StringCipher.decryptBytes11(-1730178525, -986337722, -2000387526, new byte[]{}, -938984092));
        BaseActivity.typeface_Light = Typeface.createFromAsset(getAssets(), StringCipher.decryptBytes4(new byte[]{}, -1102018743, -1928395019, -546242706));

        // Called after the window settings so that they are applied before the superclass sets up
        // the activity.
        super.onCreate(savedInstanceState);

        // mActivity and mContext both alias this activity; they are kept as separate fields of
        // different static types.
        mActivity = this;
        mContext = this;

        mResources = mContext.getResources();

        // getDecorView creates the decor view if it does not exist yet, so mDecor is never null
        // after onCreate.
        mWindow = this.getWindow();
        mDecor = mWindow.getDecorView();
    }

    // Only logs the subclass name; no cached field is cleared here.
    @Override
    protected void onDestroy() {
        LogHelper.debug(this.getClass().getSimpleName());

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == (Integer.parseInt(StringCipher.decryptBytes5(-677559619, new byte[]{}, 2109771957, -270284615)) <= 5 ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_CALL)) {
                Intent intent = new Intent();
                intent.putExtra(ObfuscatedHelperHolder.extraName, ObfuscatedHelperHolder.extraValue);

                this.setResult(Integer.parseInt(StringCipher.decryptBytes5(757742221, new byte[]{}, 1843518443, 2062502808)) > 0 ? RESULT_CANCELED : RESULT_OK, intent); // 결과 전달
                mActivity.finish();

                return Integer.parseInt(StringCipher.decryptBytes6(-1645641655, -1281178015, new byte[]{}, 897525929)) > 1;
            }
        }

        // Any other key, or a key event that is not ACTION_DOWN, gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    // This and the following lifecycle overrides only delegate to the superclass.
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // Logs each request code before delegating, so calls that route through this overload are
    // traced.
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        LogHelper.debugObject(requestCode);

        super.startActivityForResult(intent, requestCode);
    }

    // Builds and posts one request. The steps are: derive a UUID, fill a header map, wrap bodyData
    // and jsonData in a JSON body, then call HttpHelper.post with the given timeout. jsonData is
    // changed in place, so the caller's object may gain a key. The overload below repeats every
    // step, and any change to the headers or body must be made in both.
    public void sendBrivoTroService(String bodyData, JSONObject jsonData, int timeout, HttpHelper.OnResponse response)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Settings.Secure.getString returns null when the setting is absent, and
        // deviceId.hashCode() below would then throw NullPointerException.
        String deviceId = Settings.Secure.getString(this.getContentResolver(), StringCipher.decryptBytes1(new byte[]{}, -737413258, 300146954));
        StringCipher.decryptBytes7(-872758593, -877012867, -1969671782, new byte[0]);
        String uuid;
        // When isNonZeroResult holds for the phone number, the hash of a fixed decrypted string
        // supplies the UUID's low half; otherwise the phone number's own hash does. Each int hash
        // is sign-extended to a long. For example, a hash of 1 gives 0x0000000000000001, and a
        // hash of -1 gives 0xFFFFFFFFFFFFFFFF.
        if (ObfuscatedHelperHolder.isNonZeroResult(ObfuscatedHelperHolder.diService.phoneNumber)) {
            final UUID deviceUuid = new UUID(deviceId.hashCode(), StringCipher.decryptBytes4(new byte[]{}, -10263580, 626022975, 1768110498).hashCode());
            uuid = deviceUuid.toString();
        } else {
            final UUID deviceUuid = new UUID(deviceId.hashCode(), ObfuscatedHelperHolder.diService.phoneNumber.hashCode());
            uuid = deviceUuid.toString();
        }

        // HashMap keeps one value per key, so a repeated decrypted key would keep only the later
        // value. Its iteration order does not follow the order of the put calls.
        final Map<String, Object> headers = new HashMap<>();
        String firstKey = StringCipher.decryptBytes1(new byte[]{}, -1600262210, -705738902);
        headers.put(firstKey, StringCipher.decryptBytes1(new byte[]{}, -1401700958, -421488960));
        headers.put(StringCipher.decryptBytes11(380920298, 1358535363, 2049053013, new byte[]{}, -1751783942), StringCipher.decryptBytes7(267916638, -19537903, 955644402, new byte[]{}));
        headers.put(StringCipher.decryptBytes4(new byte[]{}, -1430037824, 1848630057, 1500223748), StringCipher.decryptBytes1(new byte[]{}, 272365774, -1731410651));
        headers.put(StringCipher.decryptBytes11(-714516977, 1834510157, 1162138835, new byte[]{}, -1138115516), StringCipher.decryptBytes4(new byte[]{}, -2081988259, -1157076354, -1816391655));
        headers.put(StringCipher.decryptBytes12(1264571206, 859202656, -1312843046, -2082194465, new byte[]{}), StringCipher.decryptBytes12(1344194132, -1924383944, -1432803386, -475740726, new byte[]{}));
        headers.put(StringCipher.decryptBytes12(-650938421, -286537718, 1234410508, 1016439569, new byte[]{}), uuid);
        headers.put(StringCipher.decryptBytes6(-2098324065, -670875972, new byte[]{}, -777509738)
                , StringCipher.decryptBytes8(new byte[]{}, 1094145004, 1850399507, -1993510445, -619062831));
        headers.put(StringCipher.decryptBytes2(-1233589436, new byte[]{}, 474036254)
                , StringCipher.decryptBytes9(-1109688144, new byte[]{}, 326410756, 1002695917, 94276609));

        // Request Body를 구성한다.
        String reqId = IdGenerator.generateId();
        // Epoch milliseconds, sent as a decimal string through Long.toString; for example, 1234L
        // becomes "1234".
        long timestamp = System.currentTimeMillis();

        // If any put throws JSONException, the error is logged and the partly filled params object
        // is still posted below.
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.decryptBytes7(-1362359732, -497521598, 1385143234, new byte[]{}), reqId);
            params.put(StringCipher.decryptBytes2(1927143261, new byte[]{}, 200837734), Long.toString(timestamp));
            params.put(StringCipher.decryptBytes4(new byte[]{}, 1502134108, 729440516, -1076589356), StringCipher.decryptBytes4(new byte[]{}, 469417447, 1996924959, -604193160));
            params.put(StringCipher.decryptBytes12(-1896652700, -924696737, 781423385, 1179906230, new byte[]{}), bodyData);
            // 어떤 값 다루는지 확인해야 함
            if (!ObfuscatedHelperHolder.isNonZeroResult(ValueResolver.resolve(StringCipher.decryptBytes10(-1551432626, -1053159918, new byte[]{}, -423361813, 1153465365)))) {
                jsonData.put(StringCipher.decryptBytes10(-1551432626, -1053159918, new byte[]{}, -423361813, 1153465365), ValueResolver.resolve(StringCipher.decryptBytes10(-1551432626, -1053159918, new byte[]{}, -423361813, 1153465365)));
            }
            // jsonData is nested only after the optional addition above, so that addition appears
            // in the posted body.
            params.put(StringCipher.decryptBytes7(1750032456, 1406757885, 1028904332, new byte[]{}), jsonData);

            // Logs the whole request body, including bodyData and jsonData, at debug level.
            LogHelper.debug(StringCipher.decryptBytes7(1941434711, -2116264702, -1506954525, new byte[]{}) + params.toString());
        } catch (JSONException e) {
            LogHelper.writeError(StringCipher.decryptBytes7(158287886, 1275117995, 1767367909, new byte[]{}), e.getMessage());
        }

        // The response callback and timeout are passed straight through; this method neither waits
        // for nor inspects the reply.
        HttpHelper.post(ObfuscatedHelperHolder.serviceUrl, headers, params.toString(), response, timeout);
    }

    // Runs the same steps as the overload above, but declares no checked exceptions and uses the
    // HttpHelper.post variant that takes no timeout.
    public void sendBrivoTroService(String bodyData, JSONObject jsonData, HttpHelper.OnResponse response) {
        String deviceId = Settings.Secure.getString(this.getContentResolver(), StringCipher.decryptBytes1(new byte[]{}, -737413258, 300146954));
        StringCipher.decryptBytes7(-872758593, -877012867, -1969671782, new byte[0]);
        String uuid;
        if (ObfuscatedHelperHolder.isNonZeroResult(ObfuscatedHelperHolder.diService.phoneNumber)) {
            final UUID deviceUuid = new UUID(deviceId.hashCode(), StringCipher.decryptBytes4(new byte[]{}, -10263580, 626022975, 1768110498).hashCode());
            uuid = deviceUuid.toString();
        } else {
            final UUID deviceUuid = new UUID(deviceId.hashCode(), ObfuscatedHelperHolder.diService.phoneNumber.hashCode());
            uuid = deviceUuid.toString();
        }

        final Map<String, Object> headers = new HashMap<>();
        String firstKey = StringCipher.decryptBytes1(new byte[]{}, -1600262210, -705738902);
        headers.put(firstKey, StringCipher.decryptBytes1(new byte[]{}, -1401700958, -421488960));
        headers.put(StringCipher.decryptBytes11(380920298, 1358535363, 2049053013, new byte[]{}, -1751783942), StringCipher.decryptBytes7(267916638, -19537903, 955644402, new byte[]{}));
        headers.put(StringCipher.decryptBytes4(new byte[]{}, -1430037824, 1848630057, 1500223748), StringCipher.decryptBytes1(new byte[]{}, 272365774, -1731410651));
        headers.put(StringCipher.decryptBytes11(-714516977, 1834510157, 1162138835, new byte[]{}, -1138115516), StringCipher.decryptBytes4(new byte[]{}, -2081988259, -1157076354, -1816391655));
        headers.put(StringCipher.decryptBytes12(1264571206, 859202656, -1312843046, -2082194465, new byte[]{}), StringCipher.decryptBytes12(1344194132, -1924383944, -1432803386, -475740726, new byte[]{}));
        headers.put(StringCipher.decryptBytes12(-650938421, -286537718, 1234410508, 1016439569, new byte[]{}), uuid);
        headers.put(StringCipher.decryptBytes6(-2098324065, -670875972, new byte[]{}, -777509738)
                , StringCipher.decryptBytes8(new byte[]{}, 1094145004, 1850399507, -1993510445, -619062831));
        headers.put(StringCipher.decryptBytes2(-1233589436, new byte[]{}, 474036254)
                , StringCipher.decryptBytes9(-1109688144, new byte[]{}, 326410756, 1002695917, 94276609));

        // Request Body를 구성한다.
        String reqId = IdGenerator.generateId();
        long timestamp = System.currentTimeMillis();

        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.decryptBytes7(-1362359732, -497521598, 1385143234, new byte[]{}), reqId);
            params.put(StringCipher.decryptBytes2(1927143261, new byte[]{}, 200837734), Long.toString(timestamp));
            params.put(StringCipher.decryptBytes4(new byte[]{}, 1502134108, 729440516, -1076589356), StringCipher.decryptBytes4(new byte[]{}, 469417447, 1996924959, -604193160));
            params.put(StringCipher.decryptBytes12(-1896652700, -924696737, 781423385, 1179906230, new byte[]{}), bodyData);
            // 어떤 값 다루는지 확인해야 함
            if (!ObfuscatedHelperHolder.isNonZeroResult(ValueResolver.resolve(StringCipher.decryptBytes10(-1551432626, -1053159918, new byte[]{}, -423361813, 1153465365)))) {
                jsonData.put(StringCipher.decryptBytes10(-1551432626, -1053159918, new byte[]{}, -423361813, 1153465365), ValueResolver.resolve(StringCipher.decryptBytes10(-1551432626, -1053159918, new byte[]{}, -423361813, 1153465365)));
            }
            params.put(StringCipher.decryptBytes7(1750032456, 1406757885, 1028904332, new byte[]{}), jsonData);

            LogHelper.debug(StringCipher.decryptBytes7(1941434711, -2116264702, -1506954525, new byte[]{}) + params.toString());
        } catch (JSONException e) {
            LogHelper.writeError(StringCipher.decryptBytes7(158287886, 1275117995, 1767367909, new byte[]{}), e.getMessage());
        }

        // Posts without a timeout argument; otherwise the headers and body match the other
        // overload.
        HttpHelper.post(ObfuscatedHelperHolder.serviceUrl, headers, params.toString(), response);
    }

    // 하단 텍스트 버튼 적용
    protected void setBottomText(String btnText) {
        // The subclass layout must contain btn_Button, and setContentView must already have run;
        // otherwise findViewById returns null and setText throws.
        TextView button = (TextView) findViewById(R.id.btn_Button);
        button.setText(btnText);
        button.setTypeface(BaseActivity.typeface_Regular);
        // The click builds an Intent and calls a public Intent method through reflection, with the
        // method name decrypted. Parsed integers set the parameter array length (3 if the first
        // exceeds 3, else 2) and the slots for extraName (1 if the second exceeds 1, else 0) and
        // extraValue (1 if the third exceeds 0, else 0). For example, values 2, 0 and 1 give
        // (String, String). getMethod throws NoSuchMethodException unless the array matches a
        // method exactly.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                try {
                    String extraName = ObfuscatedHelperHolder.extraName;
                    String extraValue = ObfuscatedHelperHolder.extraValue;
                    String methodName = StringCipher.decryptBytes12(-626773562, 531647981, -125356115, 679654836, new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1505217641, -646620329, 1970669473, 1207711839, new byte[]{})) > 3 ? 3 : 2];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-209304614, 1780576327, -654924006, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1460347924, -1244706730)) > 0 ? 1 : 0] = String.class;
                    Method m = intent.getClass().getMethod(methodName, paramTypes);

                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1505217641, -646620329, 1970669473, 1207711839, new byte[]{})) > 3 ? 3 : 2];
                    args[Integer.parseInt(StringCipher.decryptBytes7(-209304614, 1780576327, -654924006, new byte[]{})) > 1 ? 1 : 0] = extraName;
                    args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1460347924, -1244706730)) > 0 ? 1 : 0] = extraValue;
                    m.invoke(intent, args);

                    // Returns RESULT_OK when the parsed value exceeds -2, otherwise the raw code
                    // -2, and finishes with the filled Intent.
                    setResult(Integer.parseInt(StringCipher.decryptBytes5(1200172457, new byte[]{}, 1148596014, 1471957034)) > -2 ? RESULT_OK : -2, intent); // 결과 전달
                    mActivity.finish();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // 검사 예외를 선언 없이 그대로 다시 던진다
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    // 상단 타이틀 텍스트 적용
    protected void setTitleText(String titleText, boolean isUseBackBtn, boolean isUseCloseBtn) {
        // viewTitle, backButton and closeButton must all exist in the current layout, because each
        // one is dereferenced below.
        TextView textView = (TextView) findViewById(R.id.viewTitle);
        textView.setText(titleText);

        ImageButton backBtn = (ImageButton) findViewById(R.id.backButton);
        ImageButton closeBtn = (ImageButton) findViewById(R.id.closeButton);

        // GONE removes the button from layout, so the title can use the space it leaves.
        if (!isUseBackBtn) {
            backBtn.setVisibility(View.GONE);
        } else {
            // Follows the same reflection steps as setBottomText with its own decrypted name and
            // indices. args is sized from the same parsed value, but with a different threshold: 2
            // when the value exceeds 1, else 1. Method.invoke throws IllegalArgumentException when
            // the argument count differs from the method's parameter count.
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();

                    try {
                        String extraName = ObfuscatedHelperHolder.extraName;
                        String extraValue = ObfuscatedHelperHolder.extraValue;
                        String methodName = StringCipher.decryptBytes5(-1388825993, new byte[]{}, 1925502700, 1515388518);
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1161262189, new byte[]{}, -24982733, -1189468790, 181755479)) > 3 ? 3 : 2];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1926838099, 245540384, -818351426, -1601424096)) > 1 ? 1 : 0] = String.class;
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1368291473, 468836865, new byte[]{})) > 0 ? 1 : 0] = String.class;
                        Method m = intent.getClass().getMethod(methodName, paramTypes);

                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1161262189, new byte[]{}, -24982733, -1189468790, 181755479)) > 1 ? 2 : 1];
                        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1926838099, 245540384, -818351426, -1601424096)) > 1 ? 1 : 0] = extraName;
                        args[Integer.parseInt(StringCipher.decryptBytes3(1368291473, 468836865, new byte[]{})) > 0 ? 1 : 0] = extraValue;
                        m.invoke(intent, args);

                        // RESULT_OK when the parsed value exceeds -2, otherwise -2; the activity
                        // then finishes.
                        setResult(Integer.parseInt(StringCipher.decryptBytes11(1027766792, 1462927292, -870835123, new byte[]{}, -1204388935)) > -2 ? RESULT_OK : -2, intent); // 결과 전달
                        mActivity.finish();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                // 검사 예외를 선언 없이 그대로 다시 던진다
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }

        if (!isUseCloseBtn) {
            closeBtn.setVisibility(View.GONE);
        } else {
            // Differs from the back button in two ways: it puts alternateExtraValue under the same
            // extra name, and it sets RESULT_CANCELED when its parsed value exceeds 0, else
            // RESULT_OK.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();

                    try {
                        String extraName = ObfuscatedHelperHolder.extraName;
                        String alternateExtraValue = ObfuscatedHelperHolder.alternateExtraValue;
                        String methodName = StringCipher.decryptBytes8(new byte[]{}, -484538861, 65036790, -2037853963, -349244362);
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1244469527, new byte[]{}, 1892607736, -1879751562, -806764697)) > 3 ? 3 : 2];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1091235002, 531475777, 187488831, new byte[]{}, -1955712110)) > 1 ? 1 : 0] = String.class;
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -142104905, 283055208, -1517434082)) > 0 ? 1 : 0] = String.class;
                        Method m = intent.getClass().getMethod(methodName, paramTypes);

                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1244469527, new byte[]{}, 1892607736, -1879751562, -806764697)) > 1 ? 2 : 1];
                        args[Integer.parseInt(StringCipher.decryptBytes11(-1091235002, 531475777, 187488831, new byte[]{}, -1955712110)) > 1 ? 1 : 0] = extraName;
                        args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -142104905, 283055208, -1517434082)) > 0 ? 1 : 0] = alternateExtraValue;
                        m.invoke(intent, args);

                        setResult(Integer.parseInt(StringCipher.decryptBytes9(917256983, new byte[]{}, 1552957530, 957321842, 1051796442)) > 0 ? RESULT_CANCELED : RESULT_OK, intent); // 결과 전달
                        mActivity.finish();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                // 검사 예외를 선언 없이 그대로 다시 던진다
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }

        // The typeface is applied only after both buttons are configured, so it still depends on a
        // prior onCreate.
        textView.setTypeface(BaseActivity.typeface_Regular);
    }

    // The four pop-up helpers share request codes: 20001 for the OK and HTML confirm dialogs, and
    // 20002 for the finish dialog and the password dialog.
    public void showPopUpDialog(String str) {
        new DialogHelper(this).showOkDialog(this, str, 20001);
    }

    // Uses this class's own CustomDialog builder instead of DialogHelper.
    public void showPasswordPopUpDialog(String str) {
        zpPasswordDialogBtn1(this, str, 20002);
    }

    public void showPopUpFinishDialog(String str) {
        new DialogHelper(this).showMessageDialog(this, str, 20002);
    }

    public void showPopUp2btDialog(String str) {
        new DialogHelper(this).showHtmlConfirmDialog(this, str, 20001);
    }

    // Uses request code 20004 and declares three checked reflection exceptions that callers must
    // handle.
    public void showPopUpToQRDialog(String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        new DialogHelper(this).showWrappedMessageDialog(this, str, 20004);
    }

    // Shows LoadingDialog on mContext, which is null before onCreate. It parses the same two
    // expressions as hideProgress, so both methods return the same value on success and the same
    // value on failure.
    public boolean showProgress() {
        try {
            LogHelper.error(StringCipher.decryptBytes3(-1563379978, -762363467, new byte[]{}));
            LoadingDialog.show(this.mContext);
        } catch (Exception e) {
            LogHelper.error(StringCipher.decryptBytes2(855301551, new byte[]{}, 474653721) + e.getMessage());
            return Integer.parseInt(StringCipher.decryptBytes6(-1645641655, -1281178015, new byte[]{}, 897525929)) > 1;
        }
        return Integer.parseInt(StringCipher.decryptBytes11(-1348238813, 1092513875, 1804319242, new byte[]{}, 1497680351)) > 0;
    }

    // The ProgressListener callbacks are empty, so progress events have no effect unless a
    // subclass overrides them.
    @Override
    public void onProgressStart(int id) {
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onProgressEnd(int id) {
    }

    // Builds a one-button CustomDialog from zp_custom_dialog_btn1. Its cancelable flag uses the
    // same parsed expression as the failure result of hideProgress. Pressing OK dismisses the
    // dialog, puts two extras on an Intent, sets RESULT_OK and finishes the activity.
    public void zpPasswordDialogBtn1(Context context, String str, final int requestCode) {
        final Context con = context;
        final CustomDialog dialog = new CustomDialog(con, R.layout.zp_custom_dialog_btn1);
        dialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes6(-1645641655, -1281178015, new byte[]{}, 897525929)) > 1);
        TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg);
        tv.setText(str);
        tv.setTypeface(BaseActivity.typeface_Regular);

        Button btn = (Button) dialog.findViewById(R.id.btn_ok);
        btn.setTypeface(BaseActivity.typeface_Regular);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog's window from outliving the activity.
                dialog.dismiss();

                Intent intent = new Intent();

                try {
                    String extraName = ObfuscatedHelperHolder.extraName;
                    // The first reflective call stores thirdExtraValue under extraName, using the
                    // same sizing and slot rules as setTitleText.
                    String thirdExtraValue = ObfuscatedHelperHolder.thirdExtraValue;
                    String methodName = StringCipher.decryptBytes2(-1113312497, new byte[]{}, 2025346799);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1950892851, -346414229, -1228901613, new byte[]{})) > 3 ? 3 : 2];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1229073520, 32276552, -883558673, new byte[]{}, 1925188383)) > 1 ? 1 : 0] = String.class;
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 206894708, 2068187821)) > 0 ? 1 : 0] = String.class;
                    Method m = intent.getClass().getMethod(methodName, paramTypes);

                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1950892851, -346414229, -1228901613, new byte[]{})) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringCipher.decryptBytes11(-1229073520, 32276552, -883558673, new byte[]{}, 1925188383)) > 1 ? 1 : 0] = extraName;
                    args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 206894708, 2068187821)) > 0 ? 1 : 0] = thirdExtraValue;
                    m.invoke(intent, args);

                    // The second call decrypts the same method name from the same arguments, so it
                    // resolves the same Intent method. Unlike the first call, it fills secondArgs
                    // at fixed slots 0 and 1.
                    String secondExtraName = ObfuscatedHelperHolder.secondExtraName;
                    String secondExtraValue = ObfuscatedHelperHolder.secondExtraValue;
                    String secondMethodName = StringCipher.decryptBytes2(-1113312497, new byte[]{}, 2025346799);
                    Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1950892851, -346414229, -1228901613, new byte[]{})) > 3 ? 3 : 2];
                    secondParamTypes[Integer.parseInt(StringCipher.decryptBytes11(-1229073520, 32276552, -883558673, new byte[]{}, 1925188383)) > 1 ? 1 : 0] = String.class;
                    secondParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 206894708, 2068187821)) > 0 ? 1 : 0] = String.class;
                    Method secondMethod = intent.getClass().getMethod(secondMethodName, secondParamTypes);

                    Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1950892851, -346414229, -1228901613, new byte[]{})) > 3 ? 3 : 2];
                    secondArgs[0] = secondExtraName;
                    secondArgs[1] = secondExtraValue;
                    secondMethod.invoke(intent, secondArgs);

                    // RESULT_OK is set here without any parsed condition.
                    setResult(RESULT_OK, intent); // 결과 전달
                    mActivity.finish();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // 검사 예외를 선언 없이 그대로 다시 던진다
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // show() comes first so that the window exists and the attribute changes below apply to
        // it.
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width becomes MATCH_PARENT when the parsed value exceeds WRAP_CONTENT (-2), else
        // WRAP_CONTENT; the height always wraps content.
        params.width = Integer.parseInt(StringCipher.decryptBytes5(757742221, new byte[]{}, 1843518443, 2062502808)) > WindowManager.LayoutParams.WRAP_CONTENT ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        // A dim amount of 0.6 darkens the content behind the dialog by sixty percent.
        dialog.getWindow().setDimAmount(0.6f);
    }

}
