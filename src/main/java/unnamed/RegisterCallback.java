/*
 * Handles the reply to the registration request that TmoneyCardRegisterFragment.submitRegistration
 * sends through TMCR0001Instance. On error it hides the progress indicator and builds a log line
 * through reflective calls on a StringBuilder: StringCipher text, errorCode, more StringCipher
 * text, then errorDesc. It logs that line under the fragment's tag and shows errorDesc in a
 * dialog. On success it asks the parent activity to refresh with the card number captured at
 * construction, then hides progress. Both paths need the fragment to still have a
 * TmoneyCardManagementActivity parent, because getCardManagementActivity returns null otherwise.
 */
package unnamed;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0001ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class RegisterCallback implements APIInstance.$OnConnectionListener {
    /**
     * Number with its separators stripped. submitRegistration has already checked that it is 16
     * characters long. onConnectionSuccess hands it back to the activity unchanged.
     */
    final String cardNumber;
    /**
     * Source of the log tag, the parent activity and showDialog. It is held for the lifetime of
     * this callback.
     */
    final TmoneyCardRegisterFragment fragment;

    RegisterCallback(TmoneyCardRegisterFragment fragment, String cardNumber) {
        this.fragment = fragment;
        this.cardNumber = cardNumber;
    }

    /**
     * Runs the four reflective chain steps below in order; each invoke returns the builder that
     * the next step uses, and the zero-argument call at the end turns it into the logged String.
     */
    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST ERR_CODE, String errorCode, String errorDesc)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // pop-up
        fragment.getCardManagementActivity().dismissProgress();
        String tag = fragment.tag;
        StringBuilder builder = new StringBuilder();
        // Prefix text for the log line. It is the first value fed into the builder.
        String head = StringCipher.decryptBytes3(-890650035, -376189552, 1167008486,
                new byte[]{}, -756261168);
        Class builderType = builder.getClass();
        String methodName = StringCipher.decryptWithSplitKeys(149906198, 686959897, new byte[]{}, 938680881);
        // The array length here and the slot written on the next line both come from comparing
        // Integer.parseInt of a StringCipher result. String.class lands in the array only when
        // that slot is below the length; otherwise the write throws
        // ArrayIndexOutOfBoundsException. The same pattern sizes args and the later arrays.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 427608370, 544208913, -2094940497)) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{117}, -1811309188, 718553797)) > 1 ? 1 : 0] = String.class;
        // getMethod finds a public method on the builder's class whose name comes from
        // StringCipher and that takes one String. The same name is looked up again for the
        // errorCode, middle and errorDesc steps.
        Method method = builderType.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 427608370, 544208913, -2094940497)) > 0 ? 1
                : 0];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{117}, -1811309188, 718553797)) > 1 ? 1 : 0] = head;
        // The invoke result is cast to StringBuilder, so the looked-up method must return one.
        StringBuilder withHead = (StringBuilder) method.invoke(builder, args);

        Class withHeadType = withHead.getClass();
        String codeMethodName = StringCipher.decryptWithSplitKeys(149906198, 686959897, new byte[]{}, 938680881);
        Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 427608370, 544208913, -2094940497)) > 0 ? 1
                : 0];
        codeParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{117}, -1811309188, 718553797)) > 1 ? 1 : 0] = String.class;
        Method codeMethod = withHeadType.getMethod(codeMethodName, codeParamTypes);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 427608370, 544208913, -2094940497)) > 0 ? 1
                : 0];
        codeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{117}, -1811309188, 718553797)) > 1 ? 1 : 0] = errorCode;
        // Second step: adds errorCode after the prefix.
        StringBuilder withCode = (StringBuilder) codeMethod.invoke(withHead, codeArgs);

        String middle = StringCipher.decryptBytes2(431896152, new byte[]{},
                -4858663);
        Class withCodeType = withCode.getClass();
        String middleMethodName = StringCipher.decryptWithSplitKeys(149906198, 686959897, new byte[]{}, 938680881);
        Class[] middleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 427608370, 544208913, -2094940497)) > 0 ? 1
                : 0];
        middleParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{117}, -1811309188, 718553797)) > 1 ? 1 : 0] = String.class;
        // Varargs invoke passes middle directly instead of through an Object[].
        StringBuilder withMiddle = (StringBuilder) withCodeType.getMethod(middleMethodName, middleParamTypes).invoke(withCode, middle);
        // Last chained step: adds errorDesc, so the log line ends with the server's description.
        StringBuilder withDesc = (StringBuilder) withMiddle.getClass()
                .getMethod(StringCipher.decryptWithSplitKeys(149906198, 686959897, new byte[]{}, 938680881),
                        String.class).invoke(withMiddle, errorDesc);
        // A no-parameter method, also named by StringCipher, turns the builder into the String
        // that ReflectiveLogger.logPair writes under the fragment's tag.
        ReflectiveLogger.logPair(tag,
                (String) withDesc.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 2095386128, 512204408,
                                -1781725496)).invoke(withDesc));
        // Runs after the progress indicator is dismissed, so the dialog is not shown under it.
        fragment.showDialog(errorDesc);
    }

    @Override
    public void onConnectionSuccess(String funcId, ResponseDTO responseDTO)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A response of another type is only logged. The method does not return early, so the
        // refresh below still runs.
        if (!(responseDTO instanceof TMCR0001ResponseDTO)) {
            ReflectiveLogger.logPair(fragment.tag, StringCipher.decryptBytes5(936925473, new byte[]{}, -409177030, -1420042834));
        }
        // registration successed.
        fragment.getCardManagementActivity().refreshTmoneycard(this.cardNumber);
        // Called after refreshTmoneycard, so progress stays visible while the refresh call runs.
        fragment.getCardManagementActivity().dismissProgress();
    }
}
