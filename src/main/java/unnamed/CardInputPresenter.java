/*
 * Collects card details through a keypad screen, requests a key value from the server, and turns
 * keypad results into masked or validated text for EditText fields. requestPublicKey and
 * requestSecurePublicKey show a LoadingDialog3, store the callback and start an MBR0019Instance
 * whose replies land in connectionListener. That listener dismisses the dialog and either reports
 * an error or stores the returned value in completedValue and the static sharedValue before
 * calling onComplete. A stored completedValue makes later requestSecurePublicKey calls complete at
 * once until reset clears it. openKeypad builds a KeyPadActivity Intent, formatCardInput reads a
 * result Intent to fill a field and return a formatted string, and validateInput checks lengths
 * per field id.
 */
package unnamed;

import com.fenlera.component.TString;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0019ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0019Instance;
import com.fenlera.utils.keypad.KeyPadActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardInputPresenter {

    /**
     * Log tag passed to ReflectiveLogger by both request methods.
     */
    private final String TAG = CardInputPresenter.class.getSimpleName();

    /**
     * Static, so a value stored by one presenter's success handler is visible to every instance in
     * the process; only onConnectionSuccess writes it.
     */
    private static String sharedValue;
    /**
     * Set to false by setState once a reply value has been stored.
     */
    private boolean reusable = true;
    /**
     * Kept from the constructor and used for resource strings, dialogs and the Activity cast in
     * startKeypad, so it must be an Activity when the keypad is opened.
     */
    private Context context;
    /**
     * Cached in the constructor; formatCardInput calls a method on it with targetLength to get the
     * minimum message length.
     */
    private Resources resources;

    /**
     * Created anew on each request and dismissed by either listener callback; null until the first
     * request.
     */
    private LoadingDialog3 loadingDialog;
    /**
     * Replaced by each request method before its network call, so only the latest caller hears the
     * reply; the listener checks it for null before use.
     */
    private InputCallback callback;
    /**
     * Text placed into the keypad Intent by startKeypad; null until a successful reply passes
     * through setState.
     */
    private String keypadText = null;

    /**
     * Checked by requestPublicKey to skip the request; cleared by reset.
     */
    private String pendingRequest;
    /**
     * Holds the value from the last successful reply; while non-null, requestSecurePublicKey
     * completes immediately without a network call.
     */
    private String completedValue;

    /**
     * Outcome channel for both request methods: onComplete after a short-circuit or a stored
     * value, onError with a message text.
     */
    public interface InputCallback {
        void onComplete();

        void onError(String message);
    }

    /**
     * Shared by every MBR0019Instance this presenter creates, so replies to both request methods
     * go through the same handling and write the same fields.
     */
    APIInstance.$OnConnectionListener connectionListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String errorCode, String errorMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Dismissed before notifying, so the dialog is closed even when callback is null.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (callback != null) {
                // The message is built on a fresh StringBuilder: a one-String method named by
                // StringCipher is called with firstText, the same named method is called on its
                // result with errorCode, and a no-argument method's String result goes to onError.
                StringBuilder builder = new StringBuilder();
                String firstText = StringCipher.decryptBytes5(-1690952765, new byte[]{}, -499057856, 238890495);
                String methodName = StringCipher.decryptBytes10(485942185, -1170914927, new byte[]{}, 120457217, -1902707025);
                // Array length is 1 or 0 depending on a number parsed from StringCipher, and the
                // index on the next line picks 1 or 0 the same way; every reflective parameter and
                // argument array in this class is sized and filled by this pattern.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-45}, -1056002850, -239007720)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0] = String.class;
                Method method = builder.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1056002850, -239007720)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0] = firstText;
                StringBuilder firstBuilder = (StringBuilder) method.invoke(builder, args);

                // Same method name as the first step, looked up again on the object the first call
                // returned.
                String secondMethodName = StringCipher.decryptBytes10(485942185, -1170914927, new byte[]{}, 120457217, -1902707025);
                Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1056002850, -239007720)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0] = String.class;
                Method secondMethod = firstBuilder.getClass().getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1056002850, -239007720)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0] = errorCode;
                StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);

                // The final no-argument call's result is cast to String, so a non-String result
                // would throw ClassCastException here.
                callback.onError((String) secondBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes3(1178874681, -923576299, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0])
                        .invoke(secondBuilder,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0]));
            }
        }

        @Override
        public void onConnectionSuccess(String code, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Casts without checking, so a ResponseDTO of another type throws ClassCastException,
            // which propagates out of the listener.
            String pbmdVal = ((MBR0019ResponseDTO) response).getResponse().getPbmdVal();
            // String result of a no-argument method named by StringCipher on pbmdVal; a null
            // pbmdVal throws NullPointerException here, before the dialog is dismissed.
            String pbmValWrapper = (String) pbmdVal.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1442031522, -1789674719), new Class[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0]).invoke(pbmdVal, new Object[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0]);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // A class loaded by name supplies a static method taking one CharSequence, which is
            // applied to the reply value below.
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes3(2128155474, -1896518299, new byte[]{}));
            String checkName = StringCipher.decryptBytes8(new byte[]{}, 671508619, 189554127, 1698737470, -1355880236);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1056002850, -239007720)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1056002850, -239007720)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0] = pbmValWrapper;
            // A true result is treated as failure and reported with the
            // util_nfilterhelper_public_key_err string; only a false result stores the value.
            if ((Boolean) check.invoke(null, args)) {
                    if (callback != null) {
                        Class[] stringParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1056002850, -239007720)) > 0 ? 1 : 0];
                        stringParamTypes[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) > 1 ? 1 : 0] = int.class;
                        // Error text comes from a one-int method on context, named by
                        // StringCipher, called with the resource id and cast to String.
                        Method stringMethod = context.getClass().getMethod(StringCipher.decryptBytes6(649896473, 1556166705, new byte[]{}, -770657202), stringParamTypes);
                        Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1056002850, -239007720)) > 0 ? 1 : 0];
                        stringArgs[Integer.parseInt(StringCipher.decryptBytes9(608416074, new byte[]{-66}, -1037874821, 1122102849, 811094541)) <= 1 ? 0 : 1] = R.string.util_nfilterhelper_public_key_err;
                        callback.onError((String) stringMethod.invoke(context, stringArgs));
                    }
                } else {
                    // completedValue and the static sharedValue receive the same value before
                    // setState copies it into keypadText, so the next keypad Intent and later
                    // requestSecurePublicKey calls both see it.
                    completedValue = sharedValue = pbmValWrapper;
                    setState(sharedValue, false);
                    if (callback != null) {
                        // Called only after the value is stored, so the callback can rely on
                        // completedValue being set.
                        callback.onComplete();
                    }
                }
        }
    };

    /**
     * Resources are fetched once here, so context must not be null.
     */
    public CardInputPresenter(Context context) {
        this.context = context;
        resources = this.context.getResources();
    }

    /**
     * Updates both fields together; called only from the success handler with reusable false.
     */
    private void setState(String keypadText, boolean reusable) {
        this.keypadText = keypadText;
        this.reusable = reusable;
    }

    /**
     * Builds the keypad Intent in three steps through an Intent method named by StringCipher (text
     * key with keypadText, mode key with mode, title key with title), then hands the Intent and
     * requestCode to an Activity method taking (Intent, int).
     */
    private void startKeypad(View view, int mode, String title, String hint, int requestCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Targets KeyPadActivity from getContext(), the context held since construction.
        Intent keypadIntent = new Intent(getContext(), KeyPadActivity.class);

        String textKey = ScanConstants.KEY_KEYPAD_TEXT;
        // keypadText is null before any successful reply, and null is then passed as the value.
        String text = keypadText;
        String methodName = StringCipher.decryptBytes6(-775954607, -1437550521, new byte[]{}, -842877403);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1307172954, -611393905, 684780380, -1387987277)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0] = String.class;
        Method method = keypadIntent.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1307172954, -611393905, 684780380, -1387987277)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = textKey;
        args[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0] = text;
        method.invoke(keypadIntent, args);

        String modeKey = ScanConstants.KEY_MODE;
        // Same method name as above, but the second parameter type is int, so getMethod resolves a
        // different overload.
        String modeMethodName = StringCipher.decryptBytes6(-775954607, -1437550521, new byte[]{}, -842877403);
        Class[] modeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1307172954, -611393905, 684780380, -1387987277)) > 1 ? 2 : 1];
        modeParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = String.class;
        modeParamTypes[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0] = int.class;
        Method modeMethod = keypadIntent.getClass().getMethod(modeMethodName, modeParamTypes);
        Object[] modeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1307172954, -611393905, 684780380, -1387987277)) > 1 ? 2 : 1];
        modeArgs[0] = modeKey;
        modeArgs[1] = mode;
        modeMethod.invoke(keypadIntent, modeArgs);

        String titleKey = ScanConstants.KEY_TITLE;
        // Here the parameter types are given directly as (String, String) rather than through a
        // sized array.
        keypadIntent.getClass()
                .getMethod(StringCipher.decryptBytes6(-775954607, -1437550521, new byte[]{}, -842877403), String.class, String.class)
                .invoke(keypadIntent, titleKey, title);

        // Throws ClassCastException if the presenter was built with a context that is not an
        // Activity.
        Activity activity = (Activity) getContext();
        activity.getClass()
                .getMethod(StringCipher.decryptBytes7(-1065547617, 1824949117, 144944781, new byte[]{}), Intent.class, int.class)
                .invoke(activity, keypadIntent, requestCode);
    }

    /**
     * Starts a network request whose reply reaches connectionListener; any throwable, including
     * reflection failures, leaves through rethrow unchecked.
     */
    public void requestPublicKey(InputCallback callback) {
        try {
            // Short-circuits with onComplete on the given callback without storing it, so the
            // callback field keeps its previous value.
            if (pendingRequest != null) {
                callback.onComplete();
                return;
            }
            // Stored before the dialog and request so the listener has a target for the reply.
            this.callback = callback;
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(-331060655, 1717884723, new byte[]{}, -1083077128));
            String methodName = StringCipher.decryptBytes2(-1130915303, new byte[]{}, -1914435186);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = int.class;
            Method method = context.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = R.string.indicator_loading;
            // Dialog text is the indicator_loading string, fetched through a one-int context
            // method named by StringCipher.
            loadingDialog = new LoadingDialog3(context, (String) method.invoke(context, args));
            // Both cancel flags come from comparing a parsed StringCipher number with 1.
            loadingDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1);
            loadingDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1);
            loadingDialog.show();
            // A new instance per call, all sharing connectionListener.
            MBR0019Instance instance = new MBR0019Instance(context, connectionListener);
            // Sends the service code from AppConstants3.ServiceCodes.REQUEST.
            instance.execute(AppConstants3.ServiceCodes.REQUEST.getCode());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike requestPublicKey, this short-circuits on completedValue, takes the service URL from
     * UrlConfig and sends a version code with the request. The context parameter is used only for
     * UrlConfig; the dialog, device info and request use the field.
     */
    public void requestSecurePublicKey(Context context, InputCallback callback) {
        try {
            // Once a reply has stored a value, every call completes at once until reset clears it.
            if (completedValue != null) {
                callback.onComplete();
                return;
            }
            String methodName = StringCipher.decryptBytes2(-1130915303, new byte[]{}, -1914435186);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = int.class;
            Method method = this.context.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = R.string.indicator_loading;
            loadingDialog = new LoadingDialog3(this.context, (String) method.invoke(this.context, args));
            loadingDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1);
            loadingDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1);
            loadingDialog.show();
            UrlConfig urlConfig = UrlConfig.getInstance(context);
            // Set after the dialog is shown but before the request starts, so the reply reaches
            // this caller.
            this.callback = callback;
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(-1137610775, 2060551196, new byte[]{}, 618111188));
            // Exceptions inside this block are caught, passed to a no-argument method named by
            // StringCipher and to ReflectiveLogger.getStackTraceString; they reach neither rethrow
            // nor the callback.
            try {
                String url = urlConfig.getSoldarixUrl();
                // Logs a StringCipher prefix followed by the URL.
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes1(new byte[]{}, -4365172, 380132743) + url);
                // Device info is taken through ViewHelper from the field context.
                DeviceInfoProvider deviceInfoProvider = ViewHelper.from(this.context).getDeviceInfo();
                MBR0019Instance mbr0019 = new MBR0019Instance(this.context, connectionListener);
                mbr0019.setSoldarixUrl(url);
                // The second argument is the DeviceInfoProvider version code for a boolean from
                // comparing a parsed number with 1.
                mbr0019.execute(AppConstants3.ServiceCodes.REQUEST.getCode(), deviceInfoProvider.getVersionCode(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1));
            } catch (Exception e) {
                e.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -735584646, 2014105401, 1303908056), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) <= 1 ? 0 : 1]);
                ReflectiveLogger.getStackTraceString(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads two String extras from data (extraText and message); if message is long enough, writes
     * text into input according to requestCode and returns a formatted string, otherwise shows a
     * toast from rangeErrorResId, puts a StringCipher text into input and returns that same text.
     */
    public String formatCardInput(EditText input, int requestCode, Intent data, int targetLength, int rangeErrorResId) {
        try {
            String firstKey = StringCipher.decryptBytes3(85690523, -2035739900, new byte[]{});
            String methodName = StringCipher.decryptBytes3(781906771, -1869018096, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = String.class;
            // A one-String method on data, named by StringCipher; the same method with a second
            // key yields message below.
            Method method = data.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = firstKey;
            String extraText = (String) method.invoke(data, args);

            String secondKey = StringCipher.decryptBytes12(-586056473, 1243623525, 2046915428, -836462582, new byte[]{});
            String secondMethodName = StringCipher.decryptBytes3(781906771, -1869018096, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = data.getClass().getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1953564480, -1889275107, new byte[]{}, -1841397718, -608510307)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0] = secondKey;
            String message = (String) secondMethod.invoke(data, secondArgs);

            // A null message skips every branch and falls to the error path at the end.
            if (message != null) {
                int length = (Integer) message.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1850017291, 2062288745, -1971670972, -933905260), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0]);
                // targetLength is passed to a one-int Resources method named by StringCipher, and
                // its Integer result is the minimum length message must reach.
                if (length >= (Integer) resources.getClass().getMethod(StringCipher.decryptBytes6(150889103, -814296863, new byte[]{}, -1148146891), Integer.TYPE).invoke(resources, targetLength)) {
                    String result;
                    // Code 100: the field shows the GetStrMasking result for positions 8 to 11,
                    // while the returned string is built from the unmasked message.
                    if (requestCode == 100) {
                        result = TString.getInstance()
                                .GetStrMasking(message, 100, new int[]{8, 9, 10, 11});
                        input.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1189209464, -1554728539, -450625826), CharSequence.class).invoke(input, result);
                        String outerText = StringCipher.decryptBytes8(new byte[]{}, -264019765, 1539478544, 179785796, -711379968);
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = message;
                        String innerText = StringCipher.decryptBytes12(2019519204, -694363658, 1841165064, 1233650459, new byte[]{});
                        Object[] innerArgs = {extraText};
                        // A static (String, Object[]) method of a class loaded by name combines
                        // innerText with extraText; the outer call then combines message and that
                        // result under outerText.
                        formatArgs[1] = (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                .invoke(null, innerText, innerArgs);
                        return (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                .invoke(null, outerText, formatArgs);
                    }
                    // Code 103 is checked in the else branch below; 104 fills the field and uses
                    // an inner format; 108 checks two number pieces; 109 masks; any other code
                    // fills and combines message with extraText directly.
                    if (requestCode != 103) {
                        if (requestCode == 104) {
                            input.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1189209464, -1554728539, -450625826), CharSequence.class).invoke(input, message);
                            String outerText = StringCipher.decryptBytes8(new byte[]{}, -264019765, 1539478544, 179785796, -711379968);
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = message;
                            String innerText = StringCipher.decryptBytes8(new byte[]{}, 79613107, 642211570, 1887120484, -1357901216);
                            Object[] innerArgs = {extraText};
                            formatArgs[1] = (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                    .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                    .invoke(null, innerText, innerArgs);
                            return (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                    .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                    .invoke(null, outerText, formatArgs);
                        } else if (requestCode != 108) {
                            // Reached by every code other than 100, 103, 104, 108 and 109.
                            if (requestCode != 109) {
                                input.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1189209464, -1554728539, -450625826), CharSequence.class).invoke(input, message);
                                String outerText = StringCipher.decryptBytes8(new byte[]{}, -264019765, 1539478544, 179785796, -711379968);
                                Object[] formatArgs = {message, extraText};
                                return (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                        .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                        .invoke(null, outerText, formatArgs);
                            }
                            // Code 109: five positions are masked with GetStrMasking using 10 as
                            // its second argument; the field shows the masked text while the
                            // return uses the raw message.
                            int[] transformIndices = {2, 3, 5, 7, 8};
                            result = TString.getInstance()
                                    .GetStrMasking(message, 10, transformIndices);
                            input.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1189209464, -1554728539, -450625826), CharSequence.class).invoke(input, result);
                            String outerText = StringCipher.decryptBytes8(new byte[]{}, -264019765, 1539478544, 179785796, -711379968);
                            Object[] formatArgs = {message, extraText};
                            return (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                    .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                    .invoke(null, outerText, formatArgs);
                        } else {
                            // Code 108: the results of a two-int String method named by
                            // StringCipher, called with 4 and 6 and then with 6 and 8, are parsed
                            // by Utils.getParseInt into moon and hour.
                            Integer moon = Utils.getParseInt((String) message.getClass().getMethod(StringCipher.decryptBytes12(-1544173963, -1184055107, -533332754, -1502689722, new byte[]{}), int.class, int.class).invoke(message, Integer.valueOf(4), Integer.valueOf(6)));
                            Integer hour = Utils.getParseInt((String) message.getClass().getMethod(StringCipher.decryptBytes12(-1544173963, -1184055107, -533332754, -1502689722, new byte[]{}), int.class, int.class).invoke(message, Integer.valueOf(6), Integer.valueOf(8)));
                            // moon must be 1 to 12 and hour 1 to 31; for example moon 12 with hour
                            // 31 passes, while moon 13 or hour 0 falls through to the toast and
                            // error return.
                            if (moon > 0 && moon <= 12 && hour > 0 && hour <= 31) {
                                input.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1189209464, -1554728539, -450625826), CharSequence.class).invoke(input, message);
                                String outerText = StringCipher.decryptBytes8(new byte[]{}, -264019765, 1539478544, 179785796, -711379968);
                                Object[] formatArgs = new Object[2];
                                formatArgs[0] = message;
                                String innerText = StringCipher.decryptBytes5(726229153, new byte[]{}, -1217503442, 1873451036);
                                Object[] innerArgs = {extraText};
                                formatArgs[1] = (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                        .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                        .invoke(null, innerText, innerArgs);
                                return (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                        .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                        .invoke(null, outerText, formatArgs);
                            }
                        }
                    } else {
                        // Code 103: the piece from arguments 0 and 2 must parse to 1 through 12,
                        // so a value of 0 or 13 goes to the error path.
                        Integer hour = Utils.getParseInt((String) message.getClass().getMethod(StringCipher.decryptBytes12(-1544173963, -1184055107, -533332754, -1502689722, new byte[]{}), int.class, int.class).invoke(message, Integer.valueOf(0), Integer.valueOf(2)));
                        if (hour > 0 && hour <= 12) {
                            input.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1189209464, -1554728539, -450625826), CharSequence.class).invoke(input, message);
                            String outerText = StringCipher.decryptBytes8(new byte[]{}, -264019765, 1539478544, 179785796, -711379968);
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = message;
                            String innerText = StringCipher.decryptBytes11(1468073551, -908311256, -932748920, new byte[]{}, -2098555768);
                            Object[] innerArgs = {extraText};
                            formatArgs[1] = (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                    .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                    .invoke(null, innerText, innerArgs);
                            return (String) Class.forName(StringCipher.decryptBytes11(-251989290, -1957294556, -1903415947, new byte[]{}, 1545772509))
                                    .getMethod(StringCipher.decryptBytes11(1983095697, 887742297, 728784105, new byte[]{}, -1883999075), String.class, Object[].class)
                                    .invoke(null, outerText, formatArgs);
                        }
                    }
                }
            }
            // Reached when message is null, too short, or a 103 or 108 range check fails.
            AppUiHelper uiHelper = AppUiHelper.getInstance();
            // Error text comes from a one-int context method called with rangeErrorResId; its
            // String form from a no-argument method is shown as a toast on this.context.
            CharSequence errorText = (CharSequence) context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 440982235, 19803892), Integer.TYPE).invoke(context, rangeErrorResId);
            uiHelper.showToast(this.context, (String) errorText.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2032386783, 740706725, -1803445401, -1847517473)).invoke(errorText));
            // The field and the return value receive the same StringCipher text.
            input.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1189209464, -1554728539, -450625826), CharSequence.class)
                    .invoke(input, StringCipher.decryptBytes9(-535263257, new byte[]{}, -1696886432, -1159386251, -326853393));
            return StringCipher.decryptBytes9(-535263257, new byte[]{}, -1696886432, -1159386251, -326853393);
        } catch (Throwable thrown) {
            // Any throwable leaves through rethrow unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns input when its length fits the rule for inputId and null otherwise; ids without a
     * rule return input unchanged. Length comes from a no-argument method named by StringCipher,
     * so a null input throws NullPointerException.
     */
    public String validateInput(String input, int inputId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Integer length = (Integer) input.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1850017291, 2062288745, -1971670972, -933905260), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0]).invoke(input, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 199143955, 848843811, -254862542, -1961587862)) > 1 ? 1 : 0]);
        // Card number must be 12 through 16 characters; for example length 11 or 17 returns null
        // and 16 returns input.
        if (inputId == R.id.et_card_no) {
            if (length < 12 || length > 16) {
                return null;
            }
            return input;
        }
        if (inputId == R.id.et_valid) {
            // Both bounds use the same expression, so this demands one exact length of 4 or 3.
            if (length < (Integer.parseInt(StringCipher.decryptBytes9(1501938917, new byte[]{87}, -1503179778, -1681619405, 2008296186)) > 3 ? 4 : 3) || length > (Integer.parseInt(StringCipher.decryptBytes9(1501938917, new byte[]{87}, -1503179778, -1681619405, 2008296186)) > 3 ? 4 : 3)) {
                return null;
            }
        } else if (inputId == R.id.et_cvc) {
            // The lower bound (4 or 3) and the upper bound (5 or 4) come from two different parsed
            // numbers.
            if (length < (Integer.parseInt(StringCipher.decryptBytes6(814688551, -769061262, new byte[]{}, 418290138)) > 4 ? 4 : 3) || length > (Integer.parseInt(StringCipher.decryptBytes9(1501938917, new byte[]{87}, -1503179778, -1681619405, 2008296186)) > 5 ? 5 : 4)) {
                return null;
            }
        } else if (inputId == R.id.et_password) {
            // Length must equal exactly 3 or 2, chosen by a parsed number compared with 3.
            if (length != (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1307172954, -611393905, 684780380, -1387987277)) > 3 ? 3 : 2)) {
                return null;
            }
        } else if (inputId == R.id.et_birthday && length != 8) {
            return null;
        }
        return input;
    }

    /**
     * Used by startKeypad for both the Intent and the Activity cast.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Passes every argument through unchanged; unlike the request methods, reflection failures
     * surface here as the declared checked exceptions.
     */
    public void openKeypad(View view, int mode, String title, String hint, int requestCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        startKeypad(view, mode, title, hint, requestCode);
    }

    /**
     * Clears both short-circuit fields, so the next request of either kind goes to the network;
     * sharedValue and keypadText keep their values.
     */
    public void reset() {
        pendingRequest = null;
        completedValue = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(thrown) so the compiler sees the branch end; the cast to T
        // is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
