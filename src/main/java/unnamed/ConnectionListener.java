/*
 * Reacts to the outcome of the fragment's API request. On error or success it closes the loading
 * dialog, builds log lines through StringBuilder methods invoked by reflection and writes them
 * with ReflectiveLogger.logPair. The error path also shows a message and passes a button state to
 * the main activity. Both paths then test the fragment's commandCode against a value from
 * StringCipher.decryptBytes9 and, when that passes and sendSetupHelper reports a stored flag, ask
 * the fragment to request the setup list. Every reflected class and method name comes from
 * StringCipher, so a failed lookup or call leaves as one of the declared reflection exceptions.
 */
package unnamed;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the fragment whose dialogs, log tag, commandCode and helpers both callbacks read and
 * update.
 */
class ConnectionListener implements APIInstance.$OnConnectionListener {
    final GiftBoxSendFragment fragment;

    ConnectionListener(GiftBoxSendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Error path: logs the tag, resCode, a separator and resMessage as one line, closes the
     * loading dialog, shows a resolved or raw message, updates the activity's button state, logs
     * the command code and may request the setup list. A reflection failure ends the method at
     * that step, so later steps such as showing the message do not run.
     */
    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST command, String resCode, String resMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String logTag = fragment.logTag;
        StringBuilder stringBuilder = new StringBuilder();
        // The prefix, the separator and every reflected method name here come from StringCipher
        // calls; only how they are used is fixed in this method.
        String prefix = StringCipher.decryptBytes3(
                277700696, 169203393,
                new byte[]{}
        );
        Class<? extends StringBuilder> builderClass = stringBuilder.getClass();
        String methodName = StringCipher.decryptBytes5(
                338580434,
                new byte[]{},
                1177058556, 873735177
        );
        // The array length is 1 when the parsed value is positive and 0 otherwise, and the next
        // line writes index 1 when a second parsed value exceeds 1, or index 0. The same pattern
        // recurs for every parameter and argument array below and only works when the length is 1
        // and the index is 0.
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(
                methodName,
                paramTypes
        );
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = prefix;
        // Invokes the found one-String method on the builder and keeps the StringBuilder it
        // returns, so each later step works on that returned instance.
        StringBuilder stringBuilder2 = (StringBuilder) method.invoke(stringBuilder, args);
        Class<? extends StringBuilder> builderClass2 = stringBuilder2.getClass();
        String methodName2 = StringCipher.decryptBytes5(
                338580434,
                new byte[]{},
                1177058556, 873735177
        );
        Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = String.class;
        Method method2 = builderClass2.getMethod(
                methodName2,
                paramTypes2
        );
        Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        args2[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = resCode;
        // Second call of the same method, now with resCode.
        StringBuilder stringBuilder3 = (StringBuilder) method2.invoke(stringBuilder2, args2);
        String separator = StringCipher.decryptBytes10(
                571161064, 1680440036, new byte[]{},
                -1028080120, 332197803
        );
        Class<? extends StringBuilder> builderClass3 = stringBuilder3.getClass();
        String methodName3 = StringCipher.decryptBytes5(
                338580434,
                new byte[]{},
                1177058556, 873735177
        );
        Class<?>[] paramTypes3 = new Class[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        paramTypes3[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = String.class;
        // Here separator is passed straight to invoke, so paramTypes3 only selects which overload
        // is found.
        StringBuilder stringBuilder4 = (StringBuilder) builderClass3.getMethod(
                methodName3,
                paramTypes3
        ).invoke(stringBuilder3, separator);
        // Same lookup and call in one expression, adding resMessage.
        StringBuilder stringBuilder5 = (StringBuilder) stringBuilder4.getClass().getMethod(StringCipher.decryptBytes5(338580434, new byte[]{}, 1177058556, 873735177), String.class).invoke(stringBuilder4, resMessage);
        // A no-argument method named by StringCipher turns the builder into the String that is
        // logged.
        String logText = (String) stringBuilder5.getClass().getMethod(StringCipher.decryptBytes11(1048472194, -611424355, 1427759948, new byte[]{}, -1275386368)).invoke(stringBuilder5);
        ReflectiveLogger.logPair(logTag, logText);
        // The loading dialog may be absent, so it is dismissed only when set.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        // Finds a static method taking a CharSequence on a class named by StringCipher; its result
        // about resMessage is read as a Boolean.
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1703530756, -1128990913));
        Method checkMethod = checkClass.getMethod(
                StringCipher.decryptBytes6(-890621436, 433254885, new byte[]{}, 906102109),
                CharSequence.class
        );
        Object checkResult = checkMethod.invoke(null, resMessage);
        // When that check returns true, the text comes from ErrorMessageResolver for resCode;
        // otherwise resMessage is shown as received. A null result would throw on unboxing.
        String message = ((Boolean) checkResult).booleanValue() ? ErrorMessageResolver.resolveErrorMessage(fragment.getActivity(), resCode) : resMessage;
        fragment.showMessageOnUi(message);
        // The value given to setButtonClick comes from a static method with a boolean parameter,
        // named by StringCipher, invoked with false.
        fragment.giftMainActivity.setButtonClick((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -690847835, -997911085, -1780514522, 1772648800)).getMethod(StringCipher.decryptBytes10(689457391, 547422163, new byte[]{}, -564800411, -274261593), boolean.class).invoke(null, false));
        // A second log line joins a prefix from StringCipher with the fragment's commandCode.
        String commandLogTag = fragment.logTag;
        StringBuilder stringBuilder6 = new StringBuilder();
        String commandPrefix = StringCipher.decryptBytes4(new byte[]{}, 1929330673, -788319856, 328890718);
        StringBuilder stringBuilder7 = (StringBuilder) stringBuilder6.getClass().getMethod(StringCipher.decryptBytes5(338580434, new byte[]{}, 1177058556, 873735177), String.class).invoke(stringBuilder6, commandPrefix);
        String commandCode = fragment.commandCode;
        StringBuilder stringBuilder8 = (StringBuilder) stringBuilder7.getClass().getMethod(StringCipher.decryptBytes5(338580434, new byte[]{}, 1177058556, 873735177), String.class).invoke(stringBuilder7, commandCode);
        String commandLogText = (String) stringBuilder8.getClass().getMethod(StringCipher.decryptBytes11(1048472194, -611424355, 1427759948, new byte[]{}, -1275386368)).invoke(stringBuilder8);
        ReflectiveLogger.logPair(commandLogTag, commandLogText);
        String currentCode = fragment.commandCode;
        String expectedCode = StringCipher.decryptBytes9(209709591, new byte[]{-31}, -636468872, 621095296, -1287150065);
        // Calls a one-Object method, named by StringCipher, on commandCode with expectedCode and
        // needs a Boolean back; commandCode must be non-null or getClass throws, and hasStoredFlag
        // is consulted only after the first test passes.
        if ((Boolean) currentCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1346425195, -971308270, -1451852235), Object.class).invoke(currentCode, expectedCode) && fragment.sendSetupHelper.hasStoredFlag()) {
            String setupLogTag = fragment.logTag;
            StringBuilder stringBuilder9 = new StringBuilder();
            String setupPrefix = StringCipher.decryptBytes11(-2058043255, 756230064, 1195696724, new byte[]{}, -403731535);
            StringBuilder stringBuilder10 = (StringBuilder) stringBuilder9.getClass().getMethod(StringCipher.decryptBytes5(338580434, new byte[]{}, 1177058556, 873735177), String.class).invoke(stringBuilder9, setupPrefix);
            String setupCode = fragment.commandCode;
            StringBuilder stringBuilder11 = (StringBuilder) stringBuilder10.getClass().getMethod(StringCipher.decryptBytes5(338580434, new byte[]{}, 1177058556, 873735177), String.class).invoke(stringBuilder10, setupCode);
            String setupLogText = (String) stringBuilder11.getClass().getMethod(StringCipher.decryptBytes11(1048472194, -611424355, 1427759948, new byte[]{}, -1275386368)).invoke(stringBuilder11);
            ReflectiveLogger.logPair(setupLogTag, setupLogText);
            // Runs only after the extra log line has been written.
            fragment.requestSetupList();
        }
    }

    /**
     * Success path: closes the loading dialog and refreshes the list before any logging, so the UI
     * updates even when a later reflective step fails; it then logs the command code and repeats
     * the error path's setup-list test with its own log prefix.
     */
    @Override
    public void onConnectionSuccess(String command, ResponseDTO responseDTO) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        fragment.refreshListOnUi();
        String logTag = fragment.logTag;
        StringBuilder stringBuilder = new StringBuilder();
        String prefix = StringCipher.decryptBytes8(new byte[]{}, 1959802501, -198770922, 122256412, -1711048399);
        Class<? extends StringBuilder> builderClass = stringBuilder.getClass();
        String methodName = StringCipher.decryptBytes5(
                338580434,
                new byte[]{},
                1177058556, 873735177
        );
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(
                methodName,
                paramTypes
        );
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = prefix;
        StringBuilder stringBuilder2 = (StringBuilder) method.invoke(stringBuilder, args);
        String commandCode = fragment.commandCode;
        Class<? extends StringBuilder> builderClass2 = stringBuilder2.getClass();
        String methodName2 = StringCipher.decryptBytes5(
                338580434,
                new byte[]{},
                1177058556, 873735177
        );
        Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = String.class;
        Method method2 = builderClass2.getMethod(
                methodName2,
                paramTypes2
        );
        Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes11(991700762, 2127348865, -904656475, new byte[]{}, 758422526)) > 0 ? 1 : 0];
        args2[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0] = commandCode;
        StringBuilder stringBuilder3 = (StringBuilder) method2.invoke(stringBuilder2, args2);
        // This lookup sizes its parameter array as 1 only when the parsed value exceeds 1, so it
        // matches a no-argument method only when that value is at most 1; the next line sizes its
        // argument array the same way.
        Method method3 = stringBuilder3.getClass().getMethod(StringCipher.decryptBytes11(1048472194, -611424355, 1427759948, new byte[]{}, -1275386368), new Class[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0]);
        String logText = (String) method3.invoke(stringBuilder3, new Object[Integer.parseInt(StringCipher.decryptBytes5(-222727834, new byte[]{}, 37864357, 468290187)) > 1 ? 1 : 0]);
        ReflectiveLogger.logPair(logTag, logText);
        String currentCode = fragment.commandCode;
        // Same StringCipher call as in onConnectionError, so both paths decide the setup request
        // on the same value.
        String expectedCode = StringCipher.decryptBytes9(209709591, new byte[]{-31}, -636468872, 621095296, -1287150065);
        if ((Boolean) currentCode.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1346425195, -971308270, -1451852235), Object.class).invoke(currentCode, expectedCode) && fragment.sendSetupHelper.hasStoredFlag()) {
            String setupLogTag = fragment.logTag;
            StringBuilder stringBuilder4 = new StringBuilder();
            String setupPrefix = StringCipher.decryptBytes5(
                    -1572932642,
                    new byte[]{}, -875933732,
                    -1426546326
            );
            StringBuilder stringBuilder5 = (StringBuilder) stringBuilder4.getClass().getMethod(StringCipher.decryptBytes5(338580434, new byte[]{}, 1177058556, 873735177), String.class).invoke(stringBuilder4, setupPrefix);
            String setupCode = fragment.commandCode;
            StringBuilder stringBuilder6 = (StringBuilder) stringBuilder5.getClass().getMethod(StringCipher.decryptBytes5(338580434, new byte[]{}, 1177058556, 873735177), String.class).invoke(stringBuilder5, setupCode);
            String setupLogText = (String) stringBuilder6.getClass().getMethod(StringCipher.decryptBytes11(1048472194, -611424355, 1427759948, new byte[]{}, -1275386368)).invoke(stringBuilder6);
            ReflectiveLogger.logPair(setupLogTag, setupLogText);
            fragment.requestSetupList();
        }
    }
}
