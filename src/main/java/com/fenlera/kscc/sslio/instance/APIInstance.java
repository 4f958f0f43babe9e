/*
 * Base for API calls that build a RequestDTO, send it as JSON over OkHttp and turn the reply into
 * text for onResponse(String). request() fills the DTO through getRequestDTO() and
 * setPartnerParam(), serializes it with Gson and hands it to post(). The OkHttp callbacks run in
 * the background, pack the outcome into a Bundle and send it to a main-looper Handler. The Handler
 * reads the Bundle back and routes it to onResponse(byte[]) or onErrorResponse(String), and both
 * end in onResponse(String). The Context is static, so every instance uses whichever constructor
 * ran last, and destroy() on any instance clears it for all.
 */
package com.fenlera.kscc.sslio.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.AppConfig;
import unnamed.AppPackageInfo;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.AppConstants3;
import unnamed.DeviceInfo5;

/**
 * Subclasses pick their endpoint through the EAPI constant given at construction and call
 * request() with their own payload. Helper methods declare the checked reflection exceptions they
 * can raise. request() and the Handler instead rethrow any Throwable unchanged, without declaring
 * it.
 */
public abstract class APIInstance extends AbstractInstance {

    /**
     * This is a static field, so it is shared by all instances. Each constructor overwrites it,
     * and destroy() sets it to null for every instance. After that, getContext() returns null and
     * the error-message paths that call getClass() on it throw NullPointerException.
     */
    private static Context m_context;
    /**
     * post() reassigns this on every call from AppUiHelper's client, so it only holds the client
     * used for the most recent request.
     */
    private OkHttpClient client;
    /**
     * Bundle key for the outcome string. The OkHttp callbacks write it and the Handler reads it
     * back, so both sides must use this same field.
     */
    private String RESULT = StringCipher.decryptBytes5(-714079741, new byte[]{}, 168510835, 137970806);
    /**
     * Outcome value that the 200-with-body path stores under RESULT. The Handler compares the
     * stored outcome with it to choose the success branch.
     */
    private String RESULT_SUCCESS = StringCipher.decryptBytes12(1382362518, -1697915543, 1228139926, 1419999643,
            new byte[]{});
    /**
     * Outcome value stored under RESULT by sendFailure(), onFailure() and the branch taken when
     * the JSON check fails. It sends the Handler into the error branch.
     */
    private String RESULT_FAIL = StringCipher.decryptBytes11(1496459628, 1112779443, -1534422412, new byte[]{},
            912352500);
    /**
     * Bundle key for the integer status. Only sendFailure() writes it, and the Handler reads it
     * when no IOException is present.
     */
    private String RESULT_CODE = StringCipher.decryptBytes2(-659373415, new byte[]{}, 1500919093);
    /**
     * Status reported when the server answers 200 but the body check in the callback fails. It
     * then reaches onErrorResponse() as a converted code text.
     */
    private int RESULT_FAIL_CODE = 9999;
    /**
     * Holds the simple name of the runtime subclass, not of this class. destroy() sets it to null.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Holds the last response text. onResponse(byte[]) overwrites it, and its special-case
     * branches may replace it with a formatted error message before it reaches onResponse(String).
     */
    private String m_strData = null;
    /**
     * Only the six-argument constructor sets this, so getConnectionListener() returns null for
     * instances built the other ways.
     */
    private $OnConnectionListener m_connectionListener = null;
    /**
     * Fetched from TmoneyData.getInstance() in both full constructors. It supplies the phone
     * number, card number, MVNO and profile fields. Those getters throw NullPointerException after
     * destroy() or when the no-argument constructor was used.
     */
    public TmoneyData m_tmoneyData = null;
    public Object m_object = null;
    private Gson m_gson = null;
    /**
     * Wraps m_gson. request() serializes through getGson(), which returns this object, not m_gson
     * directly.
     */
    private GsonObj mGsonObj = null;
    /**
     * Target address read by post() when it sends. It stays null until setSoldarixUrl() is called,
     * and post()'s check on it can then pick the built-in address.
     */
    private String mStrSoldarixUrl = null;
    public PublishSubject<ResponseDTO> Respons = PublishSubject.create();

    // Receives the HTTP result on the main thread and dispatches it to the response callbacks.
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Looper.getMainLooper()) {
        // Expects message.obj to be a Bundle built by one of the request paths. The Bundle
        // getters, the outcome comparison and the code-to-text conversion are all looked up by
        // reflection, with names from StringCipher. The comparison is a static method taking two
        // CharSequence parameters and returning Boolean, and its true result selects the success
        // branch.
        @Override
        public void handleMessage(Message message) {
            try {
                // A Message sent from anywhere else with a non-Bundle obj fails here with
                // ClassCastException.
                Bundle data = (Bundle) message.obj;
                String resultKey = APIInstance.this.RESULT;
                Class dataClass = data.getClass();
                String getterName = StringCipher.decryptBytes11(208620081, 1393692977, 624197709, new byte[]{},
                        1912780814);
                // The parameter array length and slot are derived from StringCipher numbers rather
                // than literals. Whatever those numbers produce must match a real one-String
                // getter on Bundle, or getMethod throws NoSuchMethodException.
                Class[] getterParams = new Class[Integer.parseInt(StringCipher.decryptBytes6(64911341, -1625494497,
                        new byte[]{}, 1540198092)) > 0 ? 1 : 0];
                getterParams[Integer.parseInt(StringCipher.decryptBytes12(-2043733119, -1011991129, 2059159977,
                        1941061369, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method getter = dataClass.getMethod(getterName, getterParams);
                Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(64911341, -1625494497,
                        new byte[]{}, 1540198092)) > 0 ? 1 : 0];
                getterArgs[Integer.parseInt(StringCipher.decryptBytes12(-2043733119, -1011991129, 2059159977,
                        1941061369, new byte[]{})) > 1 ? 1 : 0] = resultKey;
                // Reads back the outcome string that the sending path stored under RESULT.
                String result = (String) getter.invoke(data, getterArgs);
                String successValue = APIInstance.this.RESULT_SUCCESS;
                Class<?> matchClass = Class.forName(StringCipher.decryptBytes9(126601476, new byte[]{}, 1700079468,
                        1001414153, -369461202));
                String matchName = StringCipher.decryptBytes10(-2088949205, -241945002, new byte[]{}, 1957324068,
                        -480433427);
                // This parameter array and the argument array below must have the same length.
                // Both are derived from the same StringCipher number, with the comparisons written
                // in mirrored form.
                Class[] matchParams = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1992237703,
                        -1265408109, 463786751)) > 3 ? 3 : 2];
                matchParams[Integer.parseInt(StringCipher.decryptBytes12(-2043733119, -1011991129, 2059159977,
                        1941061369, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                matchParams[Integer.parseInt(StringCipher.decryptBytes6(64911341, -1625494497, new byte[]{},
                        1540198092)) > 0 ? 1 : 0] = CharSequence.class;
                Method matchMethod = matchClass.getMethod(matchName, matchParams);
                Object[] matchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1992237703,
                        -1265408109, 463786751)) <= 3 ? 2 : 3];
                matchArgs[Integer.parseInt(StringCipher.decryptBytes12(-2043733119, -1011991129, 2059159977,
                        1941061369, new byte[]{})) > 1 ? 1 : 0] = result;
                matchArgs[Integer.parseInt(StringCipher.decryptBytes6(64911341, -1625494497, new byte[]{},
                        1540198092)) > 0 ? 1 : 0] = successValue;
                // The reflected method must return a boolean; any other result type fails at this
                // cast.
                if ((Boolean) matchMethod.invoke(null, matchArgs)) {
                    String bytesKey = StringCipher.decryptBytes4(new byte[]{}, -523573446, -642824189, 1492336439);
                    // On success the payload is the byte array that the 200 path stored. It goes
                    // to onResponse(byte[]) without further checks.
                    byte[] bytes = (byte[]) data.getClass()
                            .getMethod(StringCipher.decryptBytes12(-148426641, 1078787996, -1568445740, -504181341,
                            new byte[]{}), String.class)
                            .invoke(data, bytesKey);
                    APIInstance.this.onResponse(bytes);
                } else {
                    String errorKey = StringCipher.decryptBytes12(-471426819, 2083329920, -1551393842, 407042373,
                            new byte[]{});
                    // The stored error value is either the IOException put in by onFailure() or
                    // null from the other failure paths. The double cast only compiles the check;
                    // a stored value that is not an IOException would throw ClassCastException.
                    if ((IOException) (Serializable) data.getClass()
                            .getMethod(StringCipher.decryptBytes7(170811352, -1596489159, 1304401343, new byte[]{}),
                            String.class).invoke(data, errorKey) != null) {
                        // For a transport failure, a fixed StringCipher code is passed on instead
                        // of any detail from the exception.
                        APIInstance.this.onErrorResponse(StringCipher.decryptBytes7(-912429525, 131522290, 1161088755,
                                new byte[0]));
                    } else {
                        String codeKey = APIInstance.this.RESULT_CODE;
                        // This reads back the status that sendFailure() stored, which is either
                        // the HTTP status or RESULT_FAIL_CODE. For example, a 404 reply arrives
                        // here as 404 and is turned into text by the static int-to-String method
                        // that follows.
                        int code = (Integer) data.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2005378175, -217104903,
                                -291063471), String.class).invoke(data, codeKey);
                        String codeText = (String) Class.forName(StringCipher.decryptBytes3(-215647521, 1200520505,
                                new byte[]{}))
                                .getMethod(StringCipher.decryptBytes2(-715437304, new byte[]{}, 563516617), int.class)
                                .invoke(null, code);
                        APIInstance.this.onErrorResponse(codeText);
                    }
                }
            } catch (Throwable thrown) {
                // Any Throwable, including checked reflection exceptions, leaves handleMessage
                // unwrapped on the main thread.
                throw rethrow(thrown);
            }
        }

        // Erasure turns the cast into a no-op, so the original Throwable is thrown with its own
        // type. The RuntimeException return type only exists so that callers can write throw
        // rethrow(x) and the compiler treats that branch as finished.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public String mPartnerCd;
    public String mPartnerKey;
    private APIConstants.$EAPI_CONST m_eApi;

    /**
     * Leaves the context, Gson objects, TmoneyData and partner fields unset. Calling request() or
     * getRequestDTO() on such an instance throws NullPointerException.
     */
    public APIInstance() {}

    /**
     * The static context must be assigned before TmoneyData.getInstance(), because getContext()
     * reads it back. Swapping those two lines would pass null or a stale context from another
     * instance.
     */
    public APIInstance(Context context, String partnerCd, String partnerKey, APIConstants.$EAPI_CONST eApi) {
        APIInstance.m_context = context;
        this.mPartnerCd = partnerCd;
        this.mPartnerKey = partnerKey;
        this.m_eApi = eApi;
        m_tmoneyData = TmoneyData.getInstance(getContext());
        m_gson = new Gson();
        mGsonObj = new GsonObj(m_gson);
    }

    /**
     * Same sequence as the four-argument constructor, and it also keeps the listener for
     * getConnectionListener().
     */
    public APIInstance(Context context, String partnerCd, String partnerKey, APIConstants.$EAPI_CONST eApi,
            boolean flag, $OnConnectionListener onConnectionListener) {
        APIInstance.m_context = context;
        this.mPartnerCd = partnerCd;
        this.mPartnerKey = partnerKey;
        this.m_eApi = eApi;
        this.m_connectionListener = onConnectionListener;
        m_tmoneyData = TmoneyData.getInstance(getContext());
        m_gson = new Gson();
        mGsonObj = new GsonObj(m_gson);
    }

    /**
     * Calls a static no-argument method that returns a Double, located by reflection from a
     * StringCipher class and method name. It then scales the value by a span of max minus min plus
     * zero or one, where the choice depends on a StringCipher number, and adds min. If the value
     * lies in [0,1) and the span adds one, min 100000 and max 999999 give a span of 900000, and a
     * value of 0.5 yields 450000 + 100000 = 550000.
     */
    private int getRandomRange(int min, int max) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        double randomValue = (Double) Class.forName(StringCipher.decryptBytes5(-1082829819, new byte[]{}, 1832597884,
                -2052222094))
                .getMethod(StringCipher.decryptBytes3(-2060981439, -522387687, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0]);
        double span = max - min + (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913)) <= 0
                ? 0 : 1);
        Double.isNaN(span);
        // The cast to int truncates toward zero, so the result only reaches max when the added
        // amount is one.
        return (int) (randomValue * span) + min;
    }

    /**
     * Compares the code with three candidates in turn: the NETWORK error code, then two
     * StringCipher strings. Each comparison uses the same reflected static two-CharSequence
     * Boolean method. The first match returns, and a code that matches none returns false.
     */
    public static boolean isNetWorkError(String code) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String networkCode = AppConstants3.ErrorType.NETWORK.getCode();
        Class<?> matchClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618, 503239424));
        String matchName = StringCipher.decryptBytes4(new byte[]{}, -2092215361, -1167238160, -1830393646);
        boolean matched = true;
        // The parameter and argument array sizes come from a StringCipher number compared against
        // a threshold. They must stay equal, because the reflected call passes one argument per
        // parameter.
        Class[] matchParams = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1703747622, -838677010,
                1678205012)) > 1 ? 2 : 1];
        matchParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                CharSequence.class;
        matchParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913)) > 0 ? 1 : 0] =
                CharSequence.class;
        Method matchMethod = matchClass.getMethod(matchName, matchParams);
        Object[] matchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1703747622, -838677010,
                1678205012)) > 1 ? 2 : 1];
        matchArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] = code;
        matchArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913)) > 0 ? 1 : 0] =
                networkCode;
        if ((Boolean) matchMethod.invoke(null, matchArgs)) {
            // A NETWORK match returns matched, which is true, unless the StringCipher number
            // parses to zero or less. In that case it returns false without trying the other two
            // candidates.
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913)) <= 0 ? false : matched;
        }
        String secondCode = StringCipher.decryptBytes4(new byte[]{}, 892309339, 1196985342, -104973997);
        Class<?> secondMatchClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618,
                503239424));
        String secondMatchName = StringCipher.decryptBytes4(new byte[]{}, -2092215361, -1167238160, -1830393646);
        Class[] secondMatchParams = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1703747622,
                -838677010, 1678205012)) > 3 ? 3 : 2];
        secondMatchParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1
                : 0] = CharSequence.class;
        secondMatchParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913)) > 0 ? 1 : 0] =
                CharSequence.class;
        // This comparison passes code and secondCode straight as varargs, so it relies on the
        // parameter array having exactly two slots.
        if ((Boolean) secondMatchClass.getMethod(secondMatchName, secondMatchParams).invoke(null, code, secondCode)) {
            return true;
        }
        String thirdCode = StringCipher.decryptBytes11(-703049699, -1661238216, -689279827, new byte[]{}, 907092573);
        if ((Boolean) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618, 503239424))
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2092215361, -1167238160, -1830393646),
                CharSequence.class, CharSequence.class).invoke(null, code, thirdCode)) {
            return true;
        }
        return false;
    }

    /**
     * Releases references so that the instance does not hold the Context or profile data. Because
     * m_context is static, this also breaks getContext() and the error formatting for every other
     * live instance.
     */
    @Override
    public void destroy() {
        m_gson = null;
        m_object = null;
        m_tmoneyData = null;
        m_connectionListener = null;
        m_strData = null;
        m_context = null;
        TAG = null;
    }

    /**
     * Reads the version through the static context, so it must not be called after destroy().
     */
    protected String getAppVersion() {
        return AppPackageInfo.getVersionString(getContext());
    }

    /**
     * Like the other m_tmoneyData getters, this throws NullPointerException after destroy() or
     * with the no-argument constructor.
     */
    protected String getCardNumber() {
        return this.m_tmoneyData.getCardNumber();
    }

    /**
     * Returns null unless the six-argument constructor supplied a listener.
     */
    protected $OnConnectionListener getConnectionListener() {
        return this.m_connectionListener;
    }

    protected Context getContext() {
        return m_context;
    }

    protected APIConstants.$EAPI_CONST getEAPI() {
        return this.m_eApi;
    }

    protected GsonObj getGson() {
        return this.mGsonObj;
    }

    /**
     * The DeviceInfo5 lookups that take a context use the static field directly rather than
     * getContext().
     */
    protected String getImei() {
        return DeviceInfo5.getImei(m_context);
    }

    protected String getImsi() {
        return DeviceInfo5.getImsi(m_context);
    }

    protected String getModel() {
        return DeviceInfo5.getModel();
    }

    protected String getMvno() {
        return this.m_tmoneyData.getMvno();
    }

    protected String getOsVersion() {
        return DeviceInfo5.getOsVersion();
    }

    protected String getPhoneNumber() {
        return this.m_tmoneyData.getPhoneNumber();
    }

    /**
     * Returns exactly the value of getPhoneNumber().
     */
    protected String getPhoneNumberNice() {
        return getPhoneNumber();
    }

    /**
     * Builds the common request header. The transaction id comes from formatting a StringCipher
     * template with the phone number, the card number and a random number from getRandomRange().
     * The business code comes from the EAPI table's code column. Locale and token are StringCipher
     * strings. setPartnerParam() runs last, so the partner fields are always the final ones
     * written.
     */
    protected RequestDTO getRequestDTO() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        RequestDTO requestDTO = new RequestDTO();
        String txIdFormat = StringCipher.decryptBytes11(-1842396397, -694509532, -1617888378, new byte[]{}, -168217225);
        // The array holds three or four slots depending on a StringCipher number. The phone number
        // and card number go into slots computed from two more StringCipher numbers.
        Object[] txIdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-969491471, new byte[]{}, -1339963727,
                1099470861)) <= 4 ? 3 : 4];
        txIdArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                m_tmoneyData.getPhoneNumber();
        txIdArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913)) > 0 ? 1 : 0] =
                m_tmoneyData.getCardNumber();
        int randomIndex = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1703747622, -838677010, 1678205012))
                > 3 ? 3 : 2;
        // Each bound is a choice between two literals driven by a StringCipher number: the lower
        // bound is 100000 or 100001, and the upper bound is 999999 or 1000000. With 100000 and
        // 999999, the random part stays within six digits.
        int randomRange = getRandomRange(Integer.parseInt(StringCipher.decryptBytes11(613027015, -764994504, -1244366786,
                new byte[]{}, 177029582)) <= 100001 ? 100000 : 100001,
                Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1987570229, -588347630, 904915494))
                <= 1000000 ? 999999 : 1000000);
        // The random int is boxed through a reflected static one-int method before it goes into
        // the argument array. The Integer cast requires that method to return an Integer.
        Class<?> boxClass = Class.forName(StringCipher.decryptBytes10(-1247415898, 1026511300, new byte[]{}, 1219577543,
                910988728));
        String boxName = StringCipher.decryptBytes11(1352743420, 1343652188, -52658685, new byte[]{}, 2103504039);
        Class[] boxParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        boxParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                int.class;
        Method boxMethod = boxClass.getMethod(boxName, boxParams);
        Object[] boxArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        boxArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                randomRange;
        txIdArgs[randomIndex] = (Integer) boxMethod.invoke(null, boxArgs);
        // The id is produced by a reflected static (String, Object[]) method applied to the
        // template and the argument array.
        requestDTO.setTxId((String) Class.forName(StringCipher.decryptBytes6(32688467, -1258854292, new byte[]{},
                -1413972850))
                .getMethod(StringCipher.decryptBytes11(47039933, 664576216, -1021448950, new byte[]{}, -1634900223),
                String.class, Object[].class).invoke(null, txIdFormat, txIdArgs));
        // The EAPI constant picks which row of the API table supplies the business code.
        // getStrAPIId() and getStrAPIName() read other columns of the same row.
        requestDTO.setBsnCd(APIConstants.getAPIValue(getEAPI(), APIConstants.$EAPI_CONST_TYPE.EAPI_CONST_TYPE_2_CODE));
        requestDTO.setLocale(StringCipher.decryptBytes4(new byte[]{}, 1614603718, 2027886134, 1734674768));
        requestDTO.setToken(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913));
        setPartnerParam(requestDTO);
        return requestDTO;
    }

    protected String getSerialNumber() {
        return DeviceInfo5.getIccid(getContext());
    }

    protected String getStrAPIId() {
        return APIConstants.getAPIValue(getEAPI(), APIConstants.$EAPI_CONST_TYPE.EAPI_CONST_TYPE_1_ID);
    }

    protected String getStrAPIName() {
        return APIConstants.getAPIValue(getEAPI(), APIConstants.$EAPI_CONST_TYPE.EAPI_CONST_TYPE_0_NAME);
    }

    protected String getTelecom() {
        return AppConfig.getInstance(getContext()).formatTelecomCode();
    }

    protected String getUserBirthday() {
        return this.m_tmoneyData.getUserBirthday();
    }

    protected String getUserRegion() {
        return this.m_tmoneyData.getUserRegion();
    }

    protected String getUserSex() {
        return this.m_tmoneyData.getUserSex();
    }

    /**
     * Both branches format a StringCipher template that includes the NETWORK error code and the
     * localized msg_err_network_error text. When the reflected one-CharSequence check on errorCode
     * is false, the raw errorCode is added as a third argument. The result is passed to
     * onResponse(String), so listeners receive errors through the same method as replies.
     */
    public void onErrorResponse(String errorCode) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        AppConstants3.ErrorType networkError = AppConstants3.ErrorType.NETWORK;
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618, 503239424));
        String checkName = StringCipher.decryptBytes4(new byte[]{}, -824501003, -986445909, 67733847);
        Class[] checkParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        checkParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkParams);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                errorCode;
        Object errorMessage;
        // The checked condition comes from a static Boolean method found by reflection, so which
        // errorCode values it accepts is determined by that method.
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            String template = StringCipher.decryptBytes11(696853496, 1409916011, 1535085340, new byte[]{}, 1444357479);
            // Two slots hold the error code and the localized text, and the text's slot comes from
            // a StringCipher number.
            Object[] templateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1703747622,
                    -838677010, 1678205012)) > 1 ? 2 : 1];
            templateArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1
                    : 0] = networkError.getCode();
            int textIndex = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913)) > 0 ? 1 : 0;
            Context context = APIInstance.m_context;
            int msg_err_network_error = R.string.msg_err_network_error;
            // The string getter is looked up on the Context's runtime class, so m_context must be
            // non-null here.
            Class contextClass = context.getClass();
            String textGetterName = StringCipher.decryptBytes9(-61529547, new byte[]{}, 953875523, -1141149868,
                    1059988130);
            Class[] textGetterParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471,
                    228021913)) > 0 ? 1 : 0];
            textGetterParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1
                    ? 1 : 0] = int.class;
            Method textGetter = contextClass.getMethod(textGetterName, textGetterParams);
            Object[] textGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471,
                    228021913)) > 0 ? 1 : 0];
            textGetterArgs[0] = msg_err_network_error;
            templateArgs[textIndex] = (String) textGetter.invoke(context, textGetterArgs);
            errorMessage = Class.forName(StringCipher.decryptBytes6(32688467, -1258854292, new byte[]{}, -1413972850))
                    .getMethod(StringCipher.decryptBytes11(47039933, 664576216, -1021448950, new byte[]{},
                    -1634900223), String.class, Object[].class).invoke(null, template, templateArgs);
        } else {
            String template = StringCipher.decryptBytes5(-1415777376, new byte[]{}, 725050548, -1674491520);
            // The order of the three arguments is network code, localized text and raw errorCode.
            // The StringCipher template must expect them in that order.
            Object[] templateArgs = new Object[3];
            templateArgs[0] = networkError.getCode();
            Context context = APIInstance.m_context;
            int msg_err_network_error = R.string.msg_err_network_error;
            templateArgs[1] = (String) context.getClass()
                    .getMethod(StringCipher.decryptBytes9(-61529547, new byte[]{}, 953875523, -1141149868, 1059988130),
                    int.class).invoke(context, msg_err_network_error);
            templateArgs[2] = errorCode;
            errorMessage = Class.forName(StringCipher.decryptBytes6(32688467, -1258854292, new byte[]{}, -1413972850))
                    .getMethod(StringCipher.decryptBytes11(47039933, 664576216, -1021448950, new byte[]{},
                    -1634900223), String.class, Object[].class).invoke(null, template, templateArgs);
        }
        onResponse((String) errorMessage);
    }

    /**
     * Stores the bytes as the current response text and logs it with the API id. It may swap the
     * text for a formatted network-error message, then passes the result to onResponse(String). A
     * null array throws NullPointerException at the String constructor.
     */
    public void onResponse(byte[] bytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String previousData = this.m_strData;
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618, 503239424));
        String checkName = StringCipher.decryptBytes4(new byte[]{}, -824501003, -986445909, 67733847);
        Class[] checkParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        checkParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkParams);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                previousData;
        // When the reflected check on the previous text is false, the old text is cleared before
        // being overwritten.
        if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
            this.m_strData = null;
        }
        // The String constructor without a charset uses the platform default charset, which is
        // UTF-8 on Android.
        this.m_strData = new String(bytes);
        String logTag = StringCipher.decryptBytes12(456822973, 1798900436, 1117441139, -517813159, new byte[0]);
        // The log line is API id, then a StringCipher separator, then the full response text,
        // assembled by reflected StringBuilder appends.
        StringBuilder builder = new StringBuilder();
        String strAPIId = getStrAPIId();
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes11(668155830, -733797947, 1579307420, new byte[]{}, -1844697484);
        Class[] appendParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        appendParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendParams);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                strAPIId;
        StringBuilder withId = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        String separator = StringCipher.decryptBytes11(-1909142245, -2053182638, -657395394, new byte[]{}, -183253296);
        Class withIdClass = withId.getClass();
        String separatorAppendName = StringCipher.decryptBytes11(668155830, -733797947, 1579307420, new byte[]{},
                -1844697484);
        Class[] separatorAppendParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471,
                228021913)) > 0 ? 1 : 0];
        separatorAppendParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1
                ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) withIdClass.getMethod(separatorAppendName, separatorAppendParams)
                .invoke(withId, separator);
        String responseData = this.m_strData;
        StringBuilder withData = (StringBuilder) withSeparator.getClass()
                .getMethod(StringCipher.decryptBytes11(668155830, -733797947, 1579307420, new byte[]{}, -1844697484),
                String.class).invoke(withSeparator, responseData);
        ReflectiveLogger.log(logTag,
                (String) withData.getClass()
                .getMethod(StringCipher.decryptBytes11(287732955, 275518015, -1268285733, new byte[]{}, -1346466943))
                .invoke(withData));
        String currentData = this.m_strData;
        Object formatted;
        // If the reflected check accepts the received text, the text is replaced by a StringCipher
        // template formatted with the localized network-error message. The caller then receives
        // that message instead of the reply.
        if ((Boolean) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618, 503239424))
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -824501003, -986445909, 67733847),
                CharSequence.class).invoke(null, currentData)) {
            this.m_strData = StringCipher.decryptBytes9(1658768256, new byte[]{}, -1340133006, 440122810, -1130282489);
            String template = this.m_strData;
            Object[] templateArgs = new Object[1];
            Context context = APIInstance.m_context;
            int msg_err_network_error = R.string.msg_err_network_error;
            templateArgs[0] = (String) context.getClass()
                    .getMethod(StringCipher.decryptBytes9(-61529547, new byte[]{}, 953875523, -1141149868, 1059988130),
                    int.class).invoke(context, msg_err_network_error);
            formatted = Class.forName(StringCipher.decryptBytes6(32688467, -1258854292, new byte[]{}, -1413972850))
                    .getMethod(StringCipher.decryptBytes11(47039933, 664576216, -1021448950, new byte[]{},
                    -1634900223), String.class, Object[].class).invoke(null, template, templateArgs);
            this.m_strData = (String) formatted;
        } else {
            String data = this.m_strData;
            String marker = StringCipher.decryptBytes7(751465371, 1498629688, 1047136066, new byte[]{});
            // Otherwise, a reflected one-CharSequence instance method on the text tests it against
            // a StringCipher marker. A match also replaces the text with a formatted network-error
            // message, built from a different template.
            if ((Boolean) data.getClass()
                    .getMethod(StringCipher.decryptBytes2(-531762316, new byte[]{}, -1586176345), CharSequence.class)
                    .invoke(data, marker)) {
                this.m_strData = StringCipher.decryptBytes10(1998549221, -2000295008, new byte[]{}, -414301017,
                        -655362262);
                String template = this.m_strData;
                Object[] templateArgs = new Object[1];
                Context context = APIInstance.m_context;
                int msg_err_network_error = R.string.msg_err_network_error;
                templateArgs[0] = (String) context.getClass()
                        .getMethod(StringCipher.decryptBytes9(-61529547, new byte[]{}, 953875523, -1141149868,
                        1059988130), int.class).invoke(context, msg_err_network_error);
                formatted = Class.forName(StringCipher.decryptBytes6(32688467, -1258854292, new byte[]{}, -1413972850))
                        .getMethod(StringCipher.decryptBytes11(47039933, 664576216, -1021448950, new byte[]{},
                        -1634900223), String.class, Object[].class).invoke(null, template, templateArgs);
                this.m_strData = (String) formatted;
            }
        }
        // Whichever of the three outcomes applies, m_strData now holds what onResponse(String)
        // receives.
        onResponse(this.m_strData);
    }

    /**
     * Sends the JSON as the body of a POST. The media type comes from a StringCipher string, and
     * the URL is chosen by a reflected check on mStrSoldarixUrl. The request is queued, so the
     * callback runs later on an OkHttp worker thread rather than on the caller's thread. The
     * returned Call lets a caller cancel it.
     */
    Call post(String json, Callback callback) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        client = AppUiHelper.getInstance().getHttpClient();
        String url = this.mStrSoldarixUrl;
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618, 503239424));
        String checkName = StringCipher.decryptBytes4(new byte[]{}, -824501003, -986445909, 67733847);
        Class[] checkParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        checkParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkParams);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) <= 1 ? 0 : 1] =
                url;
        // Falls back to the default address when no URL was set.
        String targetUrl = ((Boolean) checkMethod.invoke(null, checkArgs)).booleanValue()
                ? StringCipher.decryptBytes10(1846378833, -1438893265, new byte[]{}, 1755567623, -1678207636)
                : this.mStrSoldarixUrl;
        RequestBody body = RequestBody.create(MediaType.parse(StringCipher.decryptBytes3(-1977281975, 1081228352,
                new byte[]{})), json);
        Request request = new Request.Builder().url(targetUrl).post(body).build();
        Call newCall = client.newCall(request);
        newCall.enqueue(callback);
        return newCall;
    }

    /**
     * Serializes the full request and logs the API id. If the reflected check on the JSON is
     * false, it posts the request. If the check is true, nothing is sent: a failure Bundle with a
     * null error goes straight to the Handler. In every case, the result comes back on the main
     * thread.
     */
    protected void request(RequestDTO.$Request request) {
        try {
            // getRequestDTO() runs first, so any reflection or profile failure stops the call
            // before anything is sent.
            RequestDTO requestDTO = getRequestDTO();
            requestDTO.setRequest(request);
            String json = getGson().toJson(requestDTO);
            String logTag = StringCipher.decryptBytes12(456822973, 1798900436, 1117441139, -517813159, new byte[0]);
            StringBuilder builder = new StringBuilder();
            String strAPIId = getStrAPIId();
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes11(668155830, -733797947, 1579307420, new byte[]{},
                    -1844697484);
            Class[] appendParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471,
                    228021913)) > 0 ? 1 : 0];
            appendParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1
                    : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471,
                    228021913)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1
                    : 0] = strAPIId;
            StringBuilder withId = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String separator = StringCipher.decryptBytes9(942911936, new byte[]{}, -197899690, 1990750134, 551702377);
            Class withIdClass = withId.getClass();
            String separatorAppendName = StringCipher.decryptBytes11(668155830, -733797947, 1579307420, new byte[]{},
                    -1844697484);
            Class[] separatorAppendParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},
                    829619471, 228021913)) > 0 ? 1 : 0];
            separatorAppendParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935))
                    > 1 ? 1 : 0] = String.class;
            Method separatorAppendMethod = withIdClass.getMethod(separatorAppendName, separatorAppendParams);
            Object[] separatorAppendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{},
                    829619471, 228021913)) > 0 ? 1 : 0];
            separatorAppendArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935))
                    > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) separatorAppendMethod.invoke(withId, separatorAppendArgs);
            // The request body carries the partner key, so only the API id is logged.
            ReflectiveLogger.log(logTag,
                    (String) withSeparator.getClass()
                    .getMethod(StringCipher.decryptBytes11(287732955, 275518015, -1268285733, new byte[]{},
                    -1346466943)).invoke(withSeparator));
            if (!(Boolean) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618, 503239424))
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -824501003, -986445909, 67733847),
                    CharSequence.class).invoke(null, json)) {
                // The callback methods build Bundles on the OkHttp thread and do not touch the
                // listener. Dispatch happens only once the Handler receives the Message on the
                // main looper.
                post(json, new Callback() {
                    // Posts a failure result with the given code to the handler.
                    private void sendFailure(int code) {
                        try {
                            Message message = (Message) Class.forName(StringCipher.decryptBytes12(-1256554960, 225865210,
                                    3422142, -624796006, new byte[]{}))
                                    .getMethod(StringCipher.decryptBytes9(506093695, new byte[]{}, -2098390414,
                                    1032977947, -264959335),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0])
                                    .invoke(null,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0]);
                            Bundle bundle = new Bundle();
                            String resultKey = APIInstance.this.RESULT;
                            String failValue = APIInstance.this.RESULT_FAIL;
                            Class bundleClass = bundle.getClass();
                            String stringSetterName = StringCipher.decryptBytes4(new byte[]{}, 1275181003, -637342392,
                                    1674470335);
                            Class[] stringSetterParams = new Class[Integer.parseInt(StringCipher.decryptBytes7(
                                    -159647175, -87703486, -1920749724, new byte[]{})) > 3 ? 3 : 2];
                            stringSetterParams[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            stringSetterParams[Integer.parseInt(StringCipher.decryptBytes6(1882737486, 525502386,
                                    new byte[]{}, 2053670940)) > 0 ? 1 : 0] = String.class;
                            Method stringSetter = bundleClass.getMethod(stringSetterName, stringSetterParams);
                            Object[] stringSetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(
                                    -159647175, -87703486, -1920749724, new byte[]{})) <= 3 ? 2 : 3];
                            stringSetterArgs[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = resultKey;
                            stringSetterArgs[Integer.parseInt(StringCipher.decryptBytes6(1882737486, 525502386,
                                    new byte[]{}, 2053670940)) > 0 ? 1 : 0] = failValue;
                            stringSetter.invoke(bundle, stringSetterArgs);
                            String codeKey = APIInstance.this.RESULT_CODE;
                            Class intBundleClass = bundle.getClass();
                            String intSetterName = StringCipher.decryptBytes12(-700530804, -1160325510, -1258176191,
                                    2032572072, new byte[]{});
                            Class[] intSetterParams = new Class[Integer.parseInt(StringCipher.decryptBytes7(-159647175,
                                    -87703486, -1920749724, new byte[]{})) > 1 ? 2 : 1];
                            intSetterParams[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            intSetterParams[1] = int.class;
                            // The two arguments are passed directly, so this setter lookup depends
                            // on the parameter array having exactly two slots, String then int.
                            intBundleClass.getMethod(intSetterName, intSetterParams).invoke(bundle, codeKey, code);
                            String errorKey = StringCipher.decryptBytes2(1211230290, new byte[]{}, -2019442585);
                            bundle.getClass()
                                    .getMethod(StringCipher.decryptBytes3(-1845004798, -1339272105, new byte[]{}),
                                    String.class, Serializable.class).invoke(bundle, errorKey, null);
                            message.obj = bundle;
                            Handler handler = APIInstance.this.handler;
                            ((Boolean) handler.getClass()
                                    .getMethod(StringCipher.decryptBytes10(-1984364405, 1322149667, new byte[]{},
                                    589684691, 1676397138), Message.class).invoke(handler, message)).booleanValue();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        try {
                            Message message = (Message) Class.forName(StringCipher.decryptBytes12(-1256554960, 225865210,
                                    3422142, -624796006, new byte[]{}))
                                    .getMethod(StringCipher.decryptBytes9(506093695, new byte[]{}, -2098390414,
                                    1032977947, -264959335),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0])
                                    .invoke(null,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0]);
                            Bundle bundle = new Bundle();
                            String resultKey = APIInstance.this.RESULT;
                            String failValue = APIInstance.this.RESULT_FAIL;
                            Class bundleClass = bundle.getClass();
                            String stringSetterName = StringCipher.decryptBytes4(new byte[]{}, 1275181003, -637342392,
                                    1674470335);
                            Class[] stringSetterParams = new Class[Integer.parseInt(StringCipher.decryptBytes7(
                                    -159647175, -87703486, -1920749724, new byte[]{})) > 3 ? 3 : 2];
                            stringSetterParams[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            stringSetterParams[Integer.parseInt(StringCipher.decryptBytes6(1882737486, 525502386,
                                    new byte[]{}, 2053670940)) > 0 ? 1 : 0] = String.class;
                            Method stringSetter = bundleClass.getMethod(stringSetterName, stringSetterParams);
                            Object[] stringSetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(
                                    -159647175, -87703486, -1920749724, new byte[]{})) > 3 ? 3 : 2];
                            stringSetterArgs[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = resultKey;
                            stringSetterArgs[Integer.parseInt(StringCipher.decryptBytes6(1882737486, 525502386,
                                    new byte[]{}, 2053670940)) > 0 ? 1 : 0] = failValue;
                            stringSetter.invoke(bundle, stringSetterArgs);
                            String errorKey = StringCipher.decryptBytes2(1211230290, new byte[]{}, -2019442585);
                            Class errorBundleClass = bundle.getClass();
                            String errorSetterName = StringCipher.decryptBytes3(-1845004798, -1339272105, new byte[]{});
                            Class[] errorSetterParams = new Class[Integer.parseInt(StringCipher.decryptBytes7(
                                    -159647175, -87703486, -1920749724, new byte[]{})) <= 3 ? 2 : 3];
                            errorSetterParams[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                    429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            errorSetterParams[1] = Serializable.class;
                            // An IOException is Serializable, which is what lets it go through the
                            // Serializable setter for the Handler's cast to read it back.
                            errorBundleClass.getMethod(errorSetterName, errorSetterParams).invoke(bundle, errorKey, e);
                            message.obj = bundle;
                            Handler handler = APIInstance.this.handler;
                            ((Boolean) handler.getClass()
                                    .getMethod(StringCipher.decryptBytes10(-1984364405, 1322149667, new byte[]{},
                                    589684691, 1676397138), Message.class).invoke(handler, message)).booleanValue();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            int code;
                            if (response.code() == 200) {
                                String body;
                                try {
                                    // ResponseBody.string() reads the whole body and closes it, so
                                    // no separate close is needed on this path.
                                    body = response.body().string();
                                } catch (IOException e) {
                                    // When reading the body fails, a reflected no-argument method
                                    // is called on the exception and the body is treated as null.
                                    e.getClass()
                                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, -519618295, 213030255),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes12(-1101616890,
                                            580687417, 429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0])
                                            .invoke(e,
                                            new Object[Integer.parseInt(StringCipher.decryptBytes12(-1101616890,
                                            580687417, 429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0]);
                                    body = null;
                                }
                                Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-2013732116, 1554897945,
                                        new byte[]{}, -463953891));
                                String checkName = StringCipher.decryptBytes7(-158060647, -3966594, 537165424,
                                        new byte[]{});
                                Class[] checkParams = new Class[Integer.parseInt(StringCipher.decryptBytes6(1882737486,
                                        525502386, new byte[]{}, 2053670940)) > 0 ? 1 : 0];
                                checkParams[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                        429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                                Method checkMethod = checkClass.getMethod(checkName, checkParams);
                                Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1882737486,
                                        525502386, new byte[]{}, 2053670940)) > 0 ? 1 : 0];
                                checkArgs[Integer.parseInt(StringCipher.decryptBytes12(-1101616890, 580687417,
                                        429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = body;
                                // Bundling happens only when the reflected static check on the
                                // body returns false. A true result falls through to the 9999
                                // failure code.
                                if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
                                    Message message = (Message) Class.forName(StringCipher.decryptBytes12(-1256554960,
                                            225865210, 3422142, -624796006, new byte[]{}))
                                            .getMethod(StringCipher.decryptBytes9(506093695, new byte[]{},
                                            -2098390414, 1032977947, -264959335),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes12(-1101616890,
                                            580687417, 429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0])
                                            .invoke(null,
                                            new Object[Integer.parseInt(StringCipher.decryptBytes12(-1101616890,
                                            580687417, 429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0]);
                                    Bundle bundle = new Bundle();
                                    String resultKey = APIInstance.this.RESULT;
                                    String successValue = APIInstance.this.RESULT_SUCCESS;
                                    Class bundleClass = bundle.getClass();
                                    String stringSetterName = StringCipher.decryptBytes4(new byte[]{}, 1275181003,
                                            -637342392, 1674470335);
                                    Class[] stringSetterParams = new Class[Integer.parseInt(StringCipher.decryptBytes7(
                                            -159647175, -87703486, -1920749724, new byte[]{})) > 1 ? 2 : 1];
                                    stringSetterParams[Integer.parseInt(StringCipher.decryptBytes12(-1101616890,
                                            580687417, 429348886, 2041682913, new byte[]{})) > 1 ? 1 : 0] = String.class;
                                    stringSetterParams[1] = String.class;
                                    bundleClass.getMethod(stringSetterName, stringSetterParams)
                                            .invoke(bundle, resultKey, successValue);
                                    String bytesKey = StringCipher.decryptBytes2(1408345235, new byte[]{}, -1693753964);
                                    // The bytes come from a reflected no-argument method on the
                                    // body string. The Handler later hands them to
                                    // onResponse(byte[]), which rebuilds the text.
                                    byte[] bytes = (byte[]) body.getClass()
                                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1350898114, 1054635783,
                                            -1995690871)).invoke(body);
                                    bundle.getClass()
                                            .getMethod(StringCipher.decryptBytes10(-1552787892, 1242961098, new byte[]{},
                                            -1095242431, -1967284231), String.class, byte[].class)
                                            .invoke(bundle, bytesKey, bytes);
                                    message.obj = bundle;
                                    Handler handler = APIInstance.this.handler;
                                    ((Boolean) handler.getClass()
                                            .getMethod(StringCipher.decryptBytes10(-1984364405, 1322149667,
                                            new byte[]{}, 589684691, 1676397138), Message.class)
                                            .invoke(handler, message)).booleanValue();
                                    // Returning here stops the success path from also reaching
                                    // sendFailure() below.
                                    return;
                                }
                                code = APIInstance.this.RESULT_FAIL_CODE;
                            } else {
                                code = response.code();
                            }
                            sendFailure(code);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // When the JSON check is true, a Message is built and dispatched directly without
                // any network call. It carries RESULT_FAIL and a null error, and no RESULT_CODE is
                // set.
                Message message = (Message) Class.forName(StringCipher.decryptBytes11(-1994467510, -429855083,
                        1357618705, new byte[]{}, -2099015019))
                        .getMethod(StringCipher.decryptBytes2(-1497299844, new byte[]{}, -253583612))
                        .invoke(null);
                Bundle bundle = new Bundle();
                String resultKey = RESULT;
                String failValue = RESULT_FAIL;
                bundle.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1431147077, -204107694, 293354795, 153732741,
                        new byte[]{}), String.class, String.class)
                        .invoke(bundle, resultKey, failValue);
                String errorKey = StringCipher.decryptBytes10(-1956550, -168242994, new byte[]{}, 1783434482,
                        -1941829925);
                bundle.getClass()
                        .getMethod(StringCipher.decryptBytes2(1565437991, new byte[]{}, -820569141),
                        String.class, Serializable.class).invoke(bundle, errorKey, null);
                message.obj = bundle;
                Handler handler = this.handler;
                ((Boolean) handler.getClass()
                        .getMethod(StringCipher.decryptBytes2(1578676868, new byte[]{}, 1654970132), Message.class)
                        .invoke(handler, message)).booleanValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the built-in default partner code and key when the reflected check on mPartnerCd is
     * true. Otherwise it copies the instance's code and key. Code and key always come from the
     * same source, so they are never mixed.
     */
    protected void setPartnerParam(RequestDTO requestDTO) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String partnerCd = this.mPartnerCd;
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 2032200936, -1287958618, 503239424));
        String checkName = StringCipher.decryptBytes4(new byte[]{}, -824501003, -986445909, 67733847);
        Class[] checkParams = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        checkParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) > 1 ? 1 : 0] =
                CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkParams);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 829619471, 228021913))
                > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1289753256, -1652002935)) <= 1 ? 0 : 1] =
                partnerCd;
        String partnerKey;
        // Without a partner code the built-in default partner is used.
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            requestDTO.setPartnerCd(AppConstants3.Partner.DEFAULT.getCode());
            partnerKey = AppConstants3.Partner.DEFAULT.getKey();
        } else {
            requestDTO.setPartnerCd(this.mPartnerCd);
            partnerKey = mPartnerKey;
        }
        requestDTO.setPartnerKey(partnerKey);
    }

    /**
     * post() reads this value only at send time, so it must be set before request() for the
     * address to be used.
     */
    protected void setSoldarixUrl(String url) {
        this.mStrSoldarixUrl = url;
    }

    /**
     * Same unchecked rethrow as in the Handler, which lets request() propagate checked reflection
     * exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback contract for owners of an API instance: one method for a failed call with the EAPI
     * constant, message and code, and one for a successful call with the raw text and the parsed
     * ResponseDTO. Both declare the reflection exceptions, so implementations may use the same
     * reflective helpers.
     */
    public interface $OnConnectionListener {

        void onConnectionError(APIConstants.$EAPI_CONST eApi, String msg, String code) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void onConnectionSuccess(String data, ResponseDTO jsonResult) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    }

    /**
     * Adds no methods. Implementing it is the same as implementing $OnConnectionListener.
     */
    public interface OnConnectionListener extends $OnConnectionListener {
    }
}
