/*
 * Runs a WebView charging screen. onCreate reads a start URL and a payment code from the launching
 * Intent, maps the code to an AppConstants3.PaymentType, builds a custom title bar and hands the
 * URL to setWebView. shouldOverrideUrlLoading sends each navigation to startCallPhoneIntent or
 * handleAppUrl, and handleAppUrl either starts an outside Intent or lets setResponseData read
 * result values from the URL into mIsFinish, mIsSuccess, mResultCode and mPymTkn. Once a result is
 * complete, finish(boolean, String) writes it into static fields of LoadTossPaycoInputActivity and
 * closes the screen. For the TOSS type, page script can call TossPaymentInterface, which posts its
 * reply to the WebView through handler. Most strings and many calls are built at run time with
 * StringCipher and reflection, so what each call does depends on the decrypted names.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;

import unnamed.StringCipher;
import unnamed.PackageChecker;
import unnamed.TrackingActivity;
import unnamed.UrlType;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.AppConstants3;

/**
* <pre>
*   토스 페이코 티머니 충전화면 Activity
* </pre>
*/
public class LoadTossPaycoActivity extends TrackingActivity {

    /**
     * 앱 스킴
     */
    private final String TOSS_SCHEME = StringCipher.decryptBytes5(2027234898, new byte[] {}, 1767600327, 1237935943);
    /**
     * Decrypted with the same arguments as the package name that handleAppUrl passes to
     * PackageChecker when a scheme launch fails, so both produce the same string.
     */
    private final String TOSS_PACKAGE = StringCipher.decryptBytes1(new byte[] {}, -640270432, -538309320);
    /**
     * Decrypted with the same arguments as the identity value that setResponseData tests every URL
     * against before it reads any result.
     */
    private final String MOBILE_TMONEY_IDENTITY = StringCipher.decryptBytes11(-1408116925, -760420002, 717386105, new byte[] {}, -361991314);
    /**
     * Decrypted with the same arguments as the success code that setResponseData compares with the
     * PAYCO result code.
     */
    private final String SUCCESS_PAYCO = StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826);

    /**
     * The simple class name, without its package, is passed as the first argument of every
     * ReflectiveLogger.logPair call in this class and its inner classes.
     */
    private final String logTag = LoadTossPaycoActivity.class.getSimpleName();

    /**
     * 웹뷰 객체
     */
    private WebView mWebView = null;

    /**
     * 결과 코드
     */
    private String mResultCode = StringCipher.decryptBytes6(-1011306724, -985098210, new byte[] {}, -905418772);

    /**
     * 토큰
     */
    private String mPymTkn = StringCipher.decryptBytes6(-1011306724, -985098210, new byte[] {}, -905418772);

    /**
     * 완료 처리 여부
     */
    private boolean mIsFinish = false;

    /**
     * 성공 여부
     */
    private boolean mIsSuccess = false;

    /**
     * 충전 정보 유형
     */
    private AppConstants3.PaymentType mPaymentType = AppConstants3.PaymentType.DEFAULT;

    /**
     * 자바스크립트 인터페이스 처리를 UI 스레드에서 실행하기 위한 Handler
     */
    Handler handler = new Handler();

    /**
     * All work after super.onCreate runs inside one try, so reflective, parsing and cast failures
     * leave through sneakyThrow unchanged. An InvocationTargetException from invoke is rethrown as
     * it is, not unwrapped. The order of steps matters: the window feature is requested before
     * setContentView, and the views are looked up only after both layouts are in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {

            // super.onCreate also sits inside the try, so a failure there goes through the same
            // rethrow path.
            super.onCreate(savedInstanceState);

            // 요청 URL 조회
            Intent intent = getIntent();
            // This is the extra key for the start URL. The reflective read below looks it up on
            // the launching Intent.
            String urlKey = StringCipher.decryptBytes5(793209774, new byte[] {}, -1867355474, -1730516285);
            Class intentClass = intent.getClass();
            // A public method of the Intent's runtime class is looked up by its decrypted name.
            // The sizes and the index of the parameter and argument arrays come from decrypted
            // numbers compared with 0 and 1, so the signature is known only at run time. getMethod
            // throws NoSuchMethodException when no public method matches.
            String extraMethodName = StringCipher.decryptBytes9(-1510082093, new byte[] {}, 976181936, -271350147, -9111348);
            Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
            extraTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = String.class;
            Method extraMethod = intentClass.getMethod(extraMethodName, extraTypes);
            Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = urlKey;
            // The invoke result is cast to String, so a result of any other type throws
            // ClassCastException into the catch below. The value goes to setWebView unchanged.
            String url = (String) extraMethod.invoke(intent, extraArgs);

            // 충전 정보 유형 조회
            Intent typeIntent = getIntent();
            // The same reflective steps run a second time with another decrypted key, and they
            // read the payment code that chooses mPaymentType.
            String typeKey = StringCipher.decryptBytes4(new byte[] {}, 97620956, 1885332295, -1322401266);
            Class typeIntentClass = typeIntent.getClass();
            String typeMethodName = StringCipher.decryptBytes9(-1510082093, new byte[] {}, 976181936, -271350147, -9111348);
            Class[] typeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
            typeTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = String.class;
            Method typeMethod = typeIntentClass.getMethod(typeMethodName, typeTypes);
            Object[] typeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = typeKey;
            String paymentCode = (String) typeMethod.invoke(typeIntent, typeArgs);

            // The type is reset to DEFAULT before the search. A code that matches no constant
            // therefore leaves DEFAULT in place: setWebView then registers no script interface,
            // and none of the three result branches in setResponseData applies.
            mPaymentType = AppConstants3.PaymentType.DEFAULT;

            int i;
            // The search starts at index 0 or 1, depending on a decrypted number compared with 1.
            // When it starts at 1, the first enum constant is never compared.
            if (Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            // values() builds a fresh array on each pass. The loop stops at the first constant
            // whose code matches, so if two constants share a code, the earlier one wins.
            for (; i < AppConstants3.PaymentType.values().length; i++) {

                String paymentType = AppConstants3.PaymentType.values()[i].getCode();

                // The comparison is a static method with CharSequence parameters on a class loaded
                // by its decrypted name. It is invoked with a null receiver, which works only
                // because the method is static.
                Class<?> compareClass = Class.forName(StringCipher.decryptBytes3(-715312172, 2090461074, new byte[] {}));
                String compareName = StringCipher.decryptBytes7(-620325317, -357324784, 1256725671, new byte[] {});
                Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(792359536, 798459600, 486856950, new byte[] {})) > 3 ? 3 : 2];
                compareTypes[0] = CharSequence.class;
                compareTypes[1] = CharSequence.class;
                // The Boolean result is unboxed for the if. paymentCode is the first argument and
                // the constant's code is the second.
                if ((Boolean) compareClass.getMethod(compareName, compareTypes).invoke(null, paymentCode, paymentType)) {

                    // Index i picks the matched constant from a new values() array, which keeps
                    // the same order as the array that was compared.
                    mPaymentType = AppConstants3.PaymentType.values()[i];
                    break;

                }

            }

            // This must come before setContentView, because Android rejects a window feature that
            // is requested after content has been added.
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); // Window 타이틀 설정
            setContentView(R.layout.load_toss_payco_activity); // Content View 설정
            Window window = getWindow();
            int titleBar = R.layout.title_bar;
            // A Window method with two int parameters is found by its decrypted name and called
            // with FEATURE_CUSTOM_TITLE and the title_bar layout id, after the content view is
            // set.
            window.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1556678196, 1407359017, 1616128169), int.class, int.class).invoke(window, Window.FEATURE_CUSTOM_TITLE, titleBar); // Window 커스텀 타이틀 설정

            //타이틀 텍스트 설정
            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            // The title comes from the matched PaymentType, so DEFAULT supplies the text when no
            // code matched.
            String title = mPaymentType.getTitle();
            // The title goes to a method with one CharSequence parameter, found by its decrypted
            // name on the TextView's runtime class.
            tvTitle.getClass().getMethod(StringCipher.decryptBytes9(-804490351, new byte[] {}, -1291160275, 2072373241, -166554402), CharSequence.class).invoke(tvTitle, title);

            //폰트 적용
            ViewHelper.getInstance(this).applyFont((ViewGroup) findViewById(android.R.id.content)); // 화면 요소 폰트 적용
            // applyFont walks the content root, and the title view then gets applyTitleFont on its
            // own.
            ViewHelper.getInstance(this).applyTitleFont(tvTitle); // 타이틀 폰트 적용

            // 화면 좌우 버튼 setting
            View btnLeft = findViewById(R.id.btn_left);
            // Both title buttons get the same int argument, 8, through a method with one int
            // parameter that is found by its decrypted name.
            btnLeft.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -550668983, 814657213), int.class).invoke(btnLeft, 8);
            View btnRight = findViewById(R.id.btn_right);
            btnRight.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -550668983, 814657213), int.class).invoke(btnRight, 8);

            // 웹뷰 설정
            setWebView(url);

        } catch (Throwable throwable) {
            // sneakyThrow is declared to return RuntimeException so that this line can be written
            // as a throw statement. It actually throws the caught object itself, whether that
            // exception is checked or unchecked.
            throw sneakyThrow(throwable);
        }

    }

    /**
     * 검사 예외를 선언 없이 다시 던짐
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The unchecked cast is erased at run time, so the original Throwable is thrown
        // unchanged, and the method never returns normally.
        throw (T) thrown;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish is called explicitly, so the override below runs
        // and WebView data is cleared on the back path as well. This path writes no result to
        // LoadTossPaycoInputActivity.
        super.onBackPressed();
        finish();
    }

    @Override
    public void finish() {

        // super.finish runs first. AppUiHelper.clearWebData then receives this activity and
        // mWebView, which stays null until setWebView assigns it.
        super.finish();

        // 웹뷰 데이터 초기화
        AppUiHelper.getInstance().clearWebData(this, mWebView);

    }

    /**
     * 액티비티 종료
     * @param success 성공여부
     * @param pymTkn 토큰
     */
    public void finish(boolean success, String pymTkn) {

        // 토큰 설정
        LoadTossPaycoInputActivity.mPymTknFromWebView = pymTkn;
        // The result is handed over through static fields of LoadTossPaycoInputActivity, not
        // through an Intent result. Both fields are written before finish runs: true maps to
        // LoadResult.SUCCESS and false to FAIL, and pymTkn is stored exactly as given, null
        // included.
        LoadTossPaycoInputActivity.mResultLoadTossPayco = (success) ? LoadTossPaycoInputActivity.LoadResult.SUCCESS : LoadTossPaycoInputActivity.LoadResult.FAIL;

        // 액티비티 종료
        finish();

    }

    /**
     * handleAppUrl reads this flag right after setResponseData has recomputed it for the current
     * URL.
     */
    private boolean isFinish() {
        return mIsFinish;
    }

    /**
     * The value means something only after setResponseData has run, and it becomes the success
     * argument of finish(boolean, String).
     */
    private boolean isSuccess() {
        return mIsSuccess;
    }

    /**
     * 웹뷰 설정
     * @param url URL
     */
    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
    private void setWebView(String url) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // 웹뷰 설정
        mWebView = (WebView) findViewById(R.id.wv_payment);

        // Each block below fetches the settings object again through the same reflective getter on
        // the WebView, then sets one boolean option by its decrypted name.
        String settingsName = StringCipher.decryptBytes4(new byte[] {}, 1171983518, -231305746, -955555517);
        Boolean enabled = true;
        WebSettings mWebSettings = (WebSettings) mWebView.getClass().getMethod(settingsName, new Class[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0]).invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0]);
        // The first two options get a flag taken from a decrypted number compared with 0. The last
        // three get the local enabled, which is true.
        boolean firstOption = Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0;
        String firstOptionName = StringCipher.decryptBytes5(1936892959, new byte[] {}, -311621516, 1074559587);
        Class[] optionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        optionTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = boolean.class;
        Method firstOptionSetter = mWebSettings.getClass().getMethod(firstOptionName, optionTypes);
        Object[] optionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        optionArgs[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = firstOption;
        // The argument array holds the boxed flag, and invoke unboxes it for the boolean
        // parameter.
        firstOptionSetter.invoke(mWebSettings, optionArgs);

        mWebSettings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1171983518, -231305746, -955555517), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0]).invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0]);
        boolean secondOption = Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0;
        mWebSettings.getClass().getMethod(StringCipher.decryptBytes6(-375601662, -1515244998, new byte[] {}, 1048797904), boolean.class).invoke(mWebSettings, secondOption);

        mWebSettings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1171983518, -231305746, -955555517)).invoke(mWebView);
        // The last three lookups use fixed signatures with one boolean parameter and pass enabled
        // directly.
        mWebSettings.getClass().getMethod(StringCipher.decryptBytes12(2049175430, 1021668113, 408775089, -1720307521, new byte[] {}), boolean.class).invoke(mWebSettings, enabled);

        mWebSettings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1171983518, -231305746, -955555517)).invoke(mWebView);
        mWebSettings.getClass().getMethod(StringCipher.decryptBytes11(-634571302, -2130890128, 1615496229, new byte[] {}, -1778559203), boolean.class).invoke(mWebSettings, enabled);

        mWebSettings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1171983518, -231305746, -955555517)).invoke(mWebView);
        mWebSettings.getClass().getMethod(StringCipher.decryptBytes3(1467788240, 731006118, new byte[] {}), boolean.class).invoke(mWebSettings, enabled);

        // 웹뷰 공통 설정
        AppUiHelper.getInstance().configureWebView(mWebView);

        // 자바스크립트 구현
        if (mPaymentType == AppConstants3.PaymentType.TOSS) {
            // Only the TOSS type exposes TossPaymentInterface to page script. The object and a
            // decrypted interface name go to a WebView method with Object and String parameters.
            // Registering it before the URL loads at the end of this method makes it available to
            // the first page.
            TossPaymentInterface paymentInterface = new TossPaymentInterface();
            String interfaceName = StringCipher.decryptBytes3(623185852, -1758534587, new byte[] {});
            mWebView.getClass().getMethod(StringCipher.decryptBytes10(273842625, -979429064, new byte[] {}, 142233471, 771713060), Object.class, String.class).invoke(mWebView, paymentInterface, interfaceName);
        }

        // 웹뷰 클라이언트 설정
        mWebView.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 918723186, -1063694009, 390095792, 1993480514), WebViewClient.class).invoke(mWebView, new WebViewClient() {

            // The three page callbacks are empty, so page start, page finish and load errors have
            // no effect on this screen's state.
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            // Returning true stops the WebView from loading the URL itself, and returning false
            // lets it load. handleAppUrl returns false only when an intent URI cannot be parsed or
            // its target activity is missing, so only those URLs fall back to normal loading.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                try {

                    UrlType mUrlType = UrlType.fromUrl(url);
                    // URLs of the INTENT and MARKET types skip every branch below and reach the
                    // final return without any Intent being started.
                    boolean isIntent = mUrlType.equals(UrlType.INTENT);
                    boolean handled = false;

                    if (!isIntent && !mUrlType.equals(UrlType.MARKET)) {

                        // The URL is tested against a decrypted scheme value with a String method
                        // that has one String parameter. A match goes to startCallPhoneIntent.
                        String callScheme = StringCipher.decryptBytes4(new byte[] {}, 766588528, 1282335754, 407347782);
                        Class urlClass = url.getClass();
                        String checkName = StringCipher.decryptBytes5(-1668019465, new byte[] {}, -1636377014, -551261653);
                        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-607856669, 1911643618, -602010109, new byte[] {}, 1730575507)) > 0 ? 1 : 0];
                        checkTypes[Integer.parseInt(StringCipher.decryptBytes12(1519037292, -1260830693, -1867301808, 2050113583, new byte[] {})) > 1 ? 1 : 0] = String.class;
                        Method check = urlClass.getMethod(checkName, checkTypes);
                        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-607856669, 1911643618, -602010109, new byte[] {}, 1730575507)) > 0 ? 1 : 0];
                        checkArgs[Integer.parseInt(StringCipher.decryptBytes12(1519037292, -1260830693, -1867301808, 2050113583, new byte[] {})) > 1 ? 1 : 0] = callScheme;

                        if ((Boolean) check.invoke(url, checkArgs)) {

                            startCallPhoneIntent(url);
                            // The method returns either true or handled, which is false, depending
                            // on a decrypted number compared with 0. The final return of this
                            // method uses the same expression.
                            return Integer.parseInt(StringCipher.decryptBytes11(-607856669, 1911643618, -602010109, new byte[] {}, 1730575507)) > 0 ? true : handled;

                        }

                        // All remaining URLs, both ordinary pages and result pages, are decided in
                        // handleAppUrl.
                        return handleAppUrl(url);

                    }

                    // 별도 처리 없이 로딩 중단
                    return Integer.parseInt(StringCipher.decryptBytes11(-607856669, 1911643618, -602010109, new byte[] {}, 1730575507)) > 0 ? true : handled;

                } catch (Throwable throwable) {
                    // Reflection failures and failed starts, including those from
                    // startCallPhoneIntent, leave this callback through the anonymous class's own
                    // copy of sneakyThrow.
                    throw sneakyThrow(throwable);
                }

            }

            // This works the same way as the outer sneakyThrow: an erased unchecked cast rethrows
            // the original object.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

        });

        // 웹뷰 크롬 클라이언트 설정
        mWebView.getClass().getMethod(StringCipher.decryptBytes3(2035818895, 797287995, new byte[] {}), WebChromeClient.class).invoke(mWebView, new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

                // Utils.showWebviewJsSingleDialog receives the JsResult. While this callback
                // returns true, the WebView waits for that result to be confirmed or cancelled,
                // and page script stays paused until then.
                Utils.showWebviewJsSingleDialog(view, message, result);

                // The return value is a decrypted number compared with 0. False would leave the
                // alert to the WebView's default handling.
                return Integer.parseInt(StringCipher.decryptBytes5(-970326501, new byte[] {}, 1977286557, -812565722)) > 0;

            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                // Confirm dialogs follow the same rule as alerts: the helper owns the JsResult,
                // and page script waits for its answer.
                Utils.showWebviewJsConfirmDialog(view, message, result);

                return Integer.parseInt(StringCipher.decryptBytes5(-970326501, new byte[] {}, 1977286557, -812565722)) > 0;

            }

        });

        // 요청 URL 설정
        mWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1517053108, 1539595715), String.class).invoke(mWebView, url);

    }

    /**
     * URL 을 토대로 intent 설정 후 앱 실행
     * @param url URL
     */
    private boolean handleAppUrl(String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // 요청 URL 로그
        StringBuilder builder = new StringBuilder();
        // The log line is built as prefix, then url, then suffix. Each of the three reflective
        // calls has one String parameter, and its result is cast back to StringBuilder and used as
        // the receiver of the next call.
        String logPrefix = StringCipher.decryptBytes6(2067462604, -1125292954, new byte[] {}, 2076002914);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414);
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = String.class;
        Method append = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = logPrefix;
        StringBuilder prefixBuilder = (StringBuilder) append.invoke(builder, appendArgs);
        Class prefixBuilderClass = prefixBuilder.getClass();
        String urlAppendName = StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414);
        Class[] urlAppendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        urlAppendTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = String.class;
        Method urlAppend = prefixBuilderClass.getMethod(urlAppendName, urlAppendTypes);
        Object[] urlAppendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        urlAppendArgs[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = url;
        StringBuilder urlBuilder = (StringBuilder) urlAppend.invoke(prefixBuilder, urlAppendArgs);
        String logSuffix = StringCipher.decryptBytes8(new byte[] {}, 1930547678, -244046244, 1690696163, 1002880112);
        Class urlBuilderClass = urlBuilder.getClass();
        String suffixAppendName = StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414);
        Class[] suffixAppendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        suffixAppendTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = String.class;
        StringBuilder logBuilder = (StringBuilder) urlBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(urlBuilder, logSuffix);
        // A no-argument method turns the builder into the String that is logged under logTag.
        ReflectiveLogger.logPair(logTag, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 2051672125, -1785106536, -965210854)).invoke(logBuilder));

        String scheme = StringCipher.decryptBytes9(-361921358, new byte[] {}, 1014109789, -1896043447, -1222321966);
        // First branch: URLs that pass the one-String test against this decrypted value are parsed
        // as intent URIs.
        if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes12(2091262211, -1320402479, -1665527639, -1878664223, new byte[] {}), String.class).invoke(url, scheme)) {

            Intent intent;
            try {

                // URI_INTENT_SCHEME makes parseUri read the action, package and data encoded in
                // the URL into a new Intent.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

            } catch (URISyntaxException e) {

                StringBuilder parseErrorBuilder = new StringBuilder();
                String parseErrorPrefix = StringCipher.decryptBytes1(new byte[] {}, -672033577, -1744398698);
                StringBuilder parseErrorPrefixBuilder = (StringBuilder) parseErrorBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(parseErrorBuilder, parseErrorPrefix);
                String parseErrorMessage = (String) e.getClass().getMethod(StringCipher.decryptBytes9(-1270045645, new byte[] {}, 465503927, 579116432, -1970760572)).invoke(e);
                StringBuilder parseErrorMessageBuilder = (StringBuilder) parseErrorPrefixBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(parseErrorPrefixBuilder, parseErrorMessage);
                String parseErrorSuffix = StringCipher.decryptBytes8(new byte[] {}, 1930547678, -244046244, 1690696163, 1002880112);
                StringBuilder parseErrorLogBuilder = (StringBuilder) parseErrorMessageBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(parseErrorMessageBuilder, parseErrorSuffix);
                ReflectiveLogger.logPair(logTag, (String) parseErrorLogBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 2051672125, -1785106536, -965210854)).invoke(parseErrorLogBuilder));
                // After a parse failure, returning false lets the WebView try to load the URL
                // itself.
                return false;

            }

            PackageManager manager = getPackageManager();

            // PackageManager is queried with the parsed Intent and flags 0, through a method that
            // returns ResolveInfo. Null means no activity on the device answers that Intent.
            if ((ResolveInfo) manager.getClass().getMethod(StringCipher.decryptBytes10(-208316376, 371918717, new byte[] {}, -1912970662, 1567088037), Intent.class, int.class).invoke(manager, intent, 0) == null) {

                // The package name comes from the parsed Intent. When it is null, the code falls
                // through to the data launch below.
                String pkgName = (String) intent.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 329866947, -1700338376, -735195738, -869957649)).invoke(intent);
                if (pkgName != null) {

                    // 실행할 액티비티가 없으면 패키지명으로 URL 구성 후 이동
                    String action = StringCipher.decryptBytes1(new byte[] {}, -1493191450, -1110071858);
                    // A target URL is built from a decrypted prefix and the package name. It
                    // becomes a Uri through a static method with one String parameter on a class
                    // loaded by its decrypted name, and it is started with the decrypted action.
                    // This startActivity has no catch of its own.
                    StringBuilder targetUrlBuilder = new StringBuilder();
                    String targetPrefix = StringCipher.decryptBytes4(new byte[] {}, 967113357, 360433865, 529089081);
                    StringBuilder targetPrefixBuilder = (StringBuilder) targetUrlBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(targetUrlBuilder, targetPrefix);
                    StringBuilder targetPackageBuilder = (StringBuilder) targetPrefixBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(targetPrefixBuilder, pkgName);
                    String targetUrl = (String) targetPackageBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 2051672125, -1785106536, -965210854)).invoke(targetPackageBuilder);
                    Uri uri = (Uri) Class.forName(StringCipher.decryptBytes11(550354160, -1711058471, -1187999271, new byte[] {}, -162689064)).getMethod(StringCipher.decryptBytes2(1712362468, new byte[] {}, -622976145), String.class).invoke(null, targetUrl);
                    startActivity(new Intent(action, uri));
                    // Returning true keeps the WebView from loading the original intent URL.
                    return true;

                }

            }

            // Resolved Intents, and unresolved ones without a package, are relaunched as a new
            // Intent built only from the decrypted action and the parsed Intent's data string. The
            // parsed Intent's extras and component are not carried over.
            String action = StringCipher.decryptBytes1(new byte[] {}, -1493191450, -1110071858);
            String intentData = (String) intent.getClass().getMethod(StringCipher.decryptBytes11(599396125, -738940406, 1421151746, new byte[] {}, -1480775578)).invoke(intent);
            Uri uri = (Uri) Class.forName(StringCipher.decryptBytes11(550354160, -1711058471, -1187999271, new byte[] {}, -162689064)).getMethod(StringCipher.decryptBytes2(1712362468, new byte[] {}, -622976145), String.class).invoke(null, intentData);
            Intent appIntent = new Intent(action, uri);

            try {

                // Only ActivityNotFoundException is caught around this start.
                startActivity(appIntent);

            } catch (ActivityNotFoundException e) {

                StringBuilder launchErrorBuilder = new StringBuilder();
                String launchErrorPrefix = StringCipher.decryptBytes7(1851646597, 1613532319, -1363133336, new byte[] {});
                StringBuilder launchErrorPrefixBuilder = (StringBuilder) launchErrorBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(launchErrorBuilder, launchErrorPrefix);
                String launchErrorMessage = (String) e.getClass().getMethod(StringCipher.decryptBytes9(-1270045645, new byte[] {}, 465503927, 579116432, -1970760572)).invoke(e);
                StringBuilder launchErrorMessageBuilder = (StringBuilder) launchErrorPrefixBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(launchErrorPrefixBuilder, launchErrorMessage);
                String launchErrorSuffix = StringCipher.decryptBytes8(new byte[] {}, 1930547678, -244046244, 1690696163, 1002880112);
                StringBuilder launchErrorLogBuilder = (StringBuilder) launchErrorMessageBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(launchErrorMessageBuilder, launchErrorSuffix);
                ReflectiveLogger.logPair(logTag, (String) launchErrorLogBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 2051672125, -1785106536, -965210854)).invoke(launchErrorLogBuilder));
                // A missing activity is logged with the exception message, and returning false
                // lets the WebView load the URL instead.
                return false;

            }

            // 외부 앱 실행 로그
            StringBuilder launchBuilder = new StringBuilder();
            // After a successful start, the launched data string is logged.
            String launchPrefix = StringCipher.decryptBytes1(new byte[] {}, -1684179926, -223486758);
            StringBuilder launchPrefixBuilder = (StringBuilder) launchBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(launchBuilder, launchPrefix);
            String launchData = (String) appIntent.getClass().getMethod(StringCipher.decryptBytes11(599396125, -738940406, 1421151746, new byte[] {}, -1480775578)).invoke(appIntent);
            StringBuilder launchLogBuilder = (StringBuilder) launchPrefixBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -206130079, -2135611414), String.class).invoke(launchPrefixBuilder, launchData);
            ReflectiveLogger.logPair(logTag, (String) launchLogBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 2051672125, -1785106536, -965210854)).invoke(launchLogBuilder));

            // Intent 이동
            return true;

        }

        // Second branch: URLs that pass the same test against this value are opened outside the
        // WebView with the decrypted action, and the method ends with true.
        String webUrl = StringCipher.decryptBytes2(-2126420162, new byte[] {}, -644848720);
        if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes12(2091262211, -1320402479, -1665527639, -1878664223, new byte[] {}), String.class).invoke(url, webUrl)) {

            String action = StringCipher.decryptBytes1(new byte[] {}, -1493191450, -1110071858);
            Uri uri = (Uri) Class.forName(StringCipher.decryptBytes11(550354160, -1711058471, -1187999271, new byte[] {}, -162689064)).getMethod(StringCipher.decryptBytes2(1712362468, new byte[] {}, -622976145), String.class).invoke(null, url);
            startActivity(new Intent(action, uri));

        } else {

            // TOSS 스키마 일 경우
            String tossScheme = StringCipher.decryptBytes5(2027234898, new byte[] {}, 1767600327, 1237935943);
            // Third branch: this value is decrypted with the same arguments as the TOSS_SCHEME
            // field's initializer, and matching URLs are handed to an outside app.
            if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes12(2091262211, -1320402479, -1665527639, -1878664223, new byte[] {}), String.class).invoke(url, tossScheme)) {

                try {

                    Intent tossIntent = new Intent();
                    tossIntent.setAction(StringCipher.decryptBytes1(new byte[] {}, -1493191450, -1110071858));
                    tossIntent.setData(Uri.parse(url));
                    // Any Exception from this start is caught, not only ActivityNotFoundException.
                    // The catch then checks installation using the same package decryption as
                    // TOSS_PACKAGE.
                    startActivity(tossIntent);

                } catch (Exception e) {

                    // 토스 미설치
                    if (!PackageChecker.isPackageInstalled(getApplicationContext(), StringCipher.decryptBytes1(new byte[] {}, -640270432, -538309320))) {

                        // If the package is not installed, a toast asks for installation and a
                        // decrypted install URL is opened with the same action.
                        AppUiHelper.getInstance().showToast(this, getString(R.string.load_msg_acount_transfer_need_install));

                        String action = StringCipher.decryptBytes1(new byte[] {}, -1493191450, -1110071858);
                        String installUrl = StringCipher.decryptBytes8(new byte[] {}, 1555908601, 1808335509, 1602344394, -454193130);
                        Uri uri = (Uri) Class.forName(StringCipher.decryptBytes11(550354160, -1711058471, -1187999271, new byte[] {}, -162689064)).getMethod(StringCipher.decryptBytes2(1712362468, new byte[] {}, -622976145), String.class).invoke(null, installUrl);
                        startActivity(new Intent(action, uri));

                    } else {

                        // If the package is installed but the launch still failed, a failure toast
                        // is shown instead.
                        AppUiHelper.getInstance().showToast(this, getString(R.string.str_load_toss_payco_fail));

                    }
                    // In both cases the screen closes through onBackPressed and finish, which
                    // clears WebView data. This path writes neither static result field.
                    onBackPressed();

                    return true;

                }

            } else {

                // 반환값 설정 후 완료 여부에 따라 종료
                setResponseData(url);

                // Last branch: setResponseData has just recomputed both flags from this URL. For
                // example, a PAYCO URL that passes the identity test, does not match the fail URL
                // and carries a result code equal to the success code produces finish(true,
                // token), and so LoadResult.SUCCESS.
                if (isFinish()) {

                    finish(isSuccess(), mPymTkn);

                } else {

                    // An unfinished URL is loaded again in mWebView, through the same load method
                    // that setWebView uses, only if it passes the test against this decrypted
                    // value. Other URLs are dropped, because the method still returns true.
                    String pageUrl = StringCipher.decryptBytes5(-1618287059, new byte[] {}, -1663415400, 1492424486);
                    if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes12(2091262211, -1320402479, -1665527639, -1878664223, new byte[] {}), String.class).invoke(url, pageUrl)) {
                        mWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1517053108, 1539595715), String.class).invoke(mWebView, url);
                    }

                }

            }

        }

        // Every branch that does not return early ends here with true, so the WebView never loads
        // these URLs itself.
        return true;

    }

    /**
     * 반환값 설정
     * @param url URL
     */
    private void setResponseData(String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The URL is parsed into a Uri through the same reflective static method used elsewhere,
        // and the query values below are read from it.
        Class<?> uriClass = Class.forName(StringCipher.decryptBytes11(550354160, -1711058471, -1187999271, new byte[] {}, -162689064));
        String parseName = StringCipher.decryptBytes2(1712362468, new byte[] {}, -622976145);
        Class[] parseTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        parseTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = String.class;
        Method parse = uriClass.getMethod(parseName, parseTypes);
        Object[] parseArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        parseArgs[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = url;
        Uri uri = (Uri) parse.invoke(null, parseArgs);

        // Both flags are reset on every call, from a decrypted number compared with 1. A URL that
        // fails the identity test therefore gets these reset values, not the state left by the
        // previous URL.
        mIsFinish = Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1;
        mIsSuccess = Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1;

        // This value is decrypted with the same arguments as MOBILE_TMONEY_IDENTITY. Only URLs
        // that pass the test against it can set a result.
        String identity = StringCipher.decryptBytes11(-1408116925, -760420002, 717386105, new byte[] {}, -361991314);
        Class urlClass = url.getClass();
        String checkName = StringCipher.decryptBytes12(2091262211, -1320402479, -1665527639, -1878664223, new byte[] {});
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = String.class;
        Method check = urlClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = identity;

        // Inside the test, the branch depends on mPaymentType. DEFAULT, or any type other than
        // PAYCO, TOSS or TOKEN, sets nothing, so handleAppUrl does not finish for it.
        if ((Boolean) check.invoke(url, checkArgs)) {

            if (mPaymentType == AppConstants3.PaymentType.PAYCO) {
                // PAYCO always finishes once the identity test passes. The result code and the
                // token are read from two query parameters through a Uri method with one String
                // parameter.
                mIsFinish = true;
                String resultCodeKey = StringCipher.decryptBytes3(-2110094466, -98454944, new byte[] {});
                mResultCode = (String) uri.getClass().getMethod(StringCipher.decryptBytes5(1911086017, new byte[] {}, -349291030, -857326979), String.class).invoke(uri, resultCodeKey);
                String tokenKey = StringCipher.decryptBytes6(1919794813, -609209019, new byte[] {}, -1849349738);
                mPymTkn = (String) uri.getClass().getMethod(StringCipher.decryptBytes5(1911086017, new byte[] {}, -349291030, -857326979), String.class).invoke(uri, tokenKey);

                String failUrl = StringCipher.decryptBytes12(732951781, -499993449, 1509039123, 1576482755, new byte[] {});
                // The comparison is the same static two-CharSequence method used in onCreate's
                // type search. The URL is compared with the fail URL, and then mResultCode with
                // the success code.
                if (!(Boolean) Class.forName(StringCipher.decryptBytes3(-715312172, 2090461074, new byte[] {})).getMethod(StringCipher.decryptBytes7(-620325317, -357324784, 1256725671, new byte[] {}), CharSequence.class, CharSequence.class).invoke(null, url, failUrl)) {
                    String successCode = StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826);
                    // The success code is decrypted with the same arguments as SUCCESS_PAYCO, so
                    // success requires the result code to equal it.
                    mIsSuccess = (Boolean) Class.forName(StringCipher.decryptBytes3(-715312172, 2090461074, new byte[] {})).getMethod(StringCipher.decryptBytes7(-620325317, -357324784, 1256725671, new byte[] {}), CharSequence.class, CharSequence.class).invoke(null, mResultCode, successCode);
                } else {
                    // A fail URL forces failure whatever the result code is, although mResultCode
                    // and mPymTkn have already been overwritten by then.
                    mIsSuccess = false;
                }

            } else if (mPaymentType == AppConstants3.PaymentType.TOSS) {
                mIsFinish = true;
                String failUrl = StringCipher.decryptBytes12(732951781, -499993449, 1509039123, 1576482755, new byte[] {});
                // For TOSS, success means only that the URL does not match the fail URL. mPymTkn
                // keeps its earlier value, and finish passes that value on.
                mIsSuccess = !(Boolean) Class.forName(StringCipher.decryptBytes3(-715312172, 2090461074, new byte[] {})).getMethod(StringCipher.decryptBytes7(-620325317, -357324784, 1256725671, new byte[] {}), CharSequence.class, CharSequence.class).invoke(null, url, failUrl);
            } else if (mPaymentType == AppConstants3.PaymentType.TOKEN) {
                mIsFinish = true;
                String tokenKey = StringCipher.decryptBytes4(new byte[] {}, 1268140320, 1852598733, 1379052522);
                // TOKEN reads the token from a different query key than PAYCO.
                mPymTkn = (String) uri.getClass().getMethod(StringCipher.decryptBytes5(1911086017, new byte[] {}, -349291030, -857326979), String.class).invoke(uri, tokenKey);
                // Success requires a static method with one CharSequence parameter, on the same
                // class as the comparison, to return false for the token.
                mIsSuccess = !(Boolean) Class.forName(StringCipher.decryptBytes3(-715312172, 2090461074, new byte[] {})).getMethod(StringCipher.decryptBytes4(new byte[] {}, 1007404443, -237395452, -2020124356), CharSequence.class).invoke(null, mPymTkn);
            }

        }

    }

    /**
     * 통화 URL Scheme 이벤트 처리
     * @param url URL
     */
    private void startCallPhoneIntent(String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The URL is parsed into a Uri and started with the decrypted action, which is the same
        // action value used in handleAppUrl. There is no catch here, so a failed start propagates
        // into shouldOverrideUrlLoading, which rethrows it.
        String action = StringCipher.decryptBytes1(new byte[] {}, -1493191450, -1110071858);
        Class<?> uriClass = Class.forName(StringCipher.decryptBytes11(550354160, -1711058471, -1187999271, new byte[] {}, -162689064));
        String parseName = StringCipher.decryptBytes2(1712362468, new byte[] {}, -622976145);
        Class[] parseTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        parseTypes[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) > 1 ? 1 : 0] = String.class;
        Method parse = uriClass.getMethod(parseName, parseTypes);
        Object[] parseArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080061446, -1306965309, new byte[] {})) > 0 ? 1 : 0];
        // The index is written as <= 1 ? 0 : 1, which picks the same slot as the > 1 ? 1 : 0 form
        // used elsewhere.
        parseArgs[Integer.parseInt(StringCipher.decryptBytes2(-1428114942, new byte[] {}, 234780826)) <= 1 ? 0 : 1] = url;
        Uri uri = (Uri) parse.invoke(null, parseArgs);
        startActivity(new Intent(action, uri));

    }


    /**
     * 토스 자바스크립트 구현 클래스
     */
    public class TossPaymentInterface {

        /**
         * <pre>
         *   Toss 앱 체크 결과 반환
         * </pre>
         *
         * @param toast Toast 메세지
         */
        @JavascriptInterface
        public void checkTossAppInstall(final String toast) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

            // Page script calls this method through the WebView bridge, which runs
            // @JavascriptInterface methods on a background thread, not the main thread. The
            // logging below runs on that thread.
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decryptBytes6(-697480386, 1069919704, new byte[] {}, -2085816944);
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes4(new byte[] {}, 823171879, -931279450, -1577857687);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1249877516, new byte[] {}, -739645594, 1586972418)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1024161979, -1895244206, 1665487691)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1249877516, new byte[] {}, -739645594, 1586972418)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1024161979, -1895244206, 1665487691)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixBuilder = (StringBuilder) append.invoke(builder, appendArgs);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String toastAppendName = StringCipher.decryptBytes4(new byte[] {}, 823171879, -931279450, -1577857687);
            Class[] toastAppendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1249877516, new byte[] {}, -739645594, 1586972418)) > 0 ? 1 : 0];
            toastAppendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1024161979, -1895244206, 1665487691)) > 1 ? 1 : 0] = String.class;
            Method toastAppend = prefixBuilderClass.getMethod(toastAppendName, toastAppendTypes);
            Object[] toastAppendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1249877516, new byte[] {}, -739645594, 1586972418)) > 0 ? 1 : 0];
            toastAppendArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1024161979, -1895244206, 1665487691)) > 1 ? 1 : 0] = toast;
            StringBuilder logBuilder = (StringBuilder) toastAppend.invoke(prefixBuilder, toastAppendArgs);
            // The finished line is the decrypted prefix followed by the message from script,
            // logged under the outer activity's logTag.
            ReflectiveLogger.logPair(logTag, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 2088375918, 116354321, 2097687174), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1024161979, -1895244206, 1665487691)) > 1 ? 1 : 0]).invoke(logBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1024161979, -1895244206, 1665487691)) > 1 ? 1 : 0]));

            // handler was built while the activity was constructed on the main thread. The
            // Runnable passed to this method, which has one Runnable parameter, therefore runs
            // there, where mWebView may be used.
            handler.getClass().getMethod(StringCipher.decryptBytes11(-1613402738, -135484667, 1611434249, new byte[] {}, 92122293), Runnable.class).invoke(handler, new Runnable() {

                @Override
                public void run() {

                    try {

                        // The message from script is compared with a decrypted expected value
                        // through a static two-CharSequence method on a class loaded by its name.
                        // Any other message gets no reply.
                        String message = toast;
                        String expected = StringCipher.decryptBytes4(new byte[] {}, 2027350816, 973074810, -520969156);
                        Class<?> compareClass = Class.forName(StringCipher.decryptBytes8(new byte[] {}, -148589864, -1507090398, 839981717, 5937030));
                        String compareName = StringCipher.decryptBytes6(-955071473, 1981393066, new byte[] {}, 747102837);
                        Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1077161724, new byte[] {}, -55371611, 460274060)) > 1 ? 2 : 1];
                        compareTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1893739303, -975817072, 494575580)) > 1 ? 1 : 0] = CharSequence.class;
                        compareTypes[Integer.parseInt(StringCipher.decryptBytes7(1188245031, 1173038618, -1708852506, new byte[] {})) > 0 ? 1 : 0] = CharSequence.class;
                        Method compare = compareClass.getMethod(compareName, compareTypes);
                        Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1077161724, new byte[] {}, -55371611, 460274060)) > 3 ? 3 : 2];
                        compareArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1893739303, -975817072, 494575580)) > 1 ? 1 : 0] = message;
                        compareArgs[Integer.parseInt(StringCipher.decryptBytes7(1188245031, 1173038618, -1708852506, new byte[] {})) > 0 ? 1 : 0] = expected;

                        if ((Boolean) compare.invoke(null, compareArgs)) {

                            // 앱 설치 여부 체크 후 결과 전달
                            if (PackageChecker.isPackageInstalled(LoadTossPaycoActivity.this.getApplicationContext(), StringCipher.decryptBytes5(1003023238, new byte[] {}, 675270810, 653165136))) {
                                // The reply is one of two fixed decrypted strings, chosen by
                                // whether the package is installed. It goes to mWebView through a
                                // WebView method with one String parameter, found by its decrypted
                                // name. The installation check uses its own decrypted package
                                // name.
                                WebView view = LoadTossPaycoActivity.this.mWebView;
                                String installedResult = StringCipher.decryptBytes12(-300429685, -261574828, -1577322794, 688135377, new byte[] {});
                                Class viewClass = view.getClass();
                                String loadName = StringCipher.decryptBytes12(-59935237, -369240962, 728211116, 1227971172, new byte[] {});
                                Class[] loadTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1188245031, 1173038618, -1708852506, new byte[] {})) > 0 ? 1 : 0];
                                loadTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1893739303, -975817072, 494575580)) > 1 ? 1 : 0] = String.class;
                                Method load = viewClass.getMethod(loadName, loadTypes);
                                Object[] loadArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1188245031, 1173038618, -1708852506, new byte[] {})) > 0 ? 1 : 0];
                                loadArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1893739303, -975817072, 494575580)) <= 1 ? 0 : 1] = installedResult;
                                load.invoke(view, loadArgs);
                            } else {
                                WebView view = LoadTossPaycoActivity.this.mWebView;
                                String notInstalledResult = StringCipher.decryptBytes8(new byte[] {}, -1390676977, 643703669, -1857694686, 835661544);
                                view.getClass().getMethod(StringCipher.decryptBytes12(-59935237, -369240962, 728211116, 1227971172, new byte[] {}), String.class).invoke(view, notInstalledResult);
                            }

                        }

                    } catch (Throwable throwable) {
                        // An exception inside run is rethrown on the main thread through this
                        // Runnable's own sneakyThrow, not back to the page script that called the
                        // method.
                        throw sneakyThrow(throwable);
                    }

                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

            });

        }

    }

}
