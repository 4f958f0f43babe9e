/*
 * Captures an error as an integer code, a message, a status code and the originating exception,
 * built either from an ApduException's own fields or from any Exception with fixed fallbacks.
 * equals compares code, status code and then message, and toString feeds fixed texts, the code,
 * the message and the cause text in turn through a chain of StringBuilder calls; both look their
 * String and StringBuilder methods up by reflection with names from StringCipher. Every field is
 * final and set once in a constructor, so instances do not change after creation. Any throwable
 * inside equals or toString leaves unchecked through rethrow.
 */
package unnamed;

import java.lang.reflect.Method;

public class HttpError {
    /**
     * Error code; -777 when built from a plain Exception.
     */
    private final int code;
    protected final String message;
    /**
     * Taken from the ApduException's severity, or 500 for a plain Exception.
     */
    private final int statusCode;
    protected final Exception cause;
    /**
     * Set to -777 by both constructors.
     */
    private final int defaultCode;

    /**
     * Copies code, detail and severity from the ApduException and keeps it as the cause; e must be
     * non-null since its getters are called directly.
     */
    public HttpError(ApduException e) {
        this.defaultCode = -777;
        this.code = e.getCode();
        this.message = e.getDetail();
        this.statusCode = e.getSeverity();
        this.cause = e;
    }

    /**
     * Uses -777 as code and 500 as status, keeping the exception's message, which may be null.
     */
    public HttpError(Exception e) {
        this.defaultCode = -777;
        this.code = -777;
        this.message = e.getMessage();
        this.statusCode = 500;
        this.cause = e;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // Non-HttpError arguments, including null, get the same StringCipher-derived result as
            // a mismatched code or status.
            if(!(obj instanceof HttpError)) {
                return Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1;
            }
            HttpError other = (HttpError) obj;
            if(this.getCode() != other.getCode()) {
                return Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1;
            }
            if(this.getStatusCode() != other.getStatusCode()) {
                return Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1;
            }
            String ownMessage = this.getMessage();
            String otherMessage = other.getMessage();
            // A null own message matches only a null other message; this check also keeps the
            // reflective call below off a null receiver.
            if(ownMessage == null) {
                return otherMessage == null;
            }
            // Builds the reflective lookup: the array lengths and the slot index come from parsed
            // StringCipher text, the slot receives Object.class, and otherMessage goes in the
            // matching argument slot.
            Class<?> messageType = ownMessage.getClass();
            String methodName = StringCipher.decryptBytes7(246632208, -971245896, -1493710471, new byte[0]);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-664180751, -512214221, new byte[]{}, 96291057, 1966939615)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1 ? 1 : 0] = Object.class;
            Method method = messageType.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-664180751, -512214221, new byte[]{}, 96291057, 1966939615)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1 ? 1 : 0] = otherMessage;
            // The invoked method's Boolean result is unboxed as the answer.
            return (Boolean) method.invoke(ownMessage, args);
        } catch (Throwable error) {
            // Reflection exceptions, including InvocationTargetException around a failure of the
            // invoked method, are rethrown as they are, unchecked.
            throw rethrow(error);
        }
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public Exception getCause() {
        return this.cause;
    }

    @Override
    public String toString() {
        // Each step looks up a StringBuilder method by a StringCipher-derived name and parameter
        // type, invokes it on the builder returned by the previous step and carries that result
        // forward, so the order of steps fixes the order of text in the output.
        try {
            StringBuilder builder = new StringBuilder();
            String headText = StringCipher.decryptBytes2(-1031613466, new byte[0], -1328498897);
            Class<?> builderType = builder.getClass();
            String methodName = StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-664180751, -512214221, new byte[]{}, 96291057, 1966939615)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1 ? 1 : 0] = String.class;
            Method method = builderType.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-664180751, -512214221, new byte[]{}, 96291057, 1966939615)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1 ? 1 : 0] = headText;
            StringBuilder afterHead = (StringBuilder) method.invoke(builder, args);
            // The code is boxed into intArgs and the lookup uses int.class, so the int-parameter
            // variant is selected rather than the String one.
            int code = this.code;
            Class<?> afterHeadType = afterHead.getClass();
            String intMethodName = StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368);
            Class<?>[] intParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-664180751, -512214221, new byte[]{}, 96291057, 1966939615)) > 0 ? 1 : 0];
            intParamTypes[Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1 ? 1 : 0] = int.class;
            Method intMethod = afterHeadType.getMethod(intMethodName, intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-664180751, -512214221, new byte[]{}, 96291057, 1966939615)) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1 ? 1 : 0] = code;
            StringBuilder afterCode = (StringBuilder) intMethod.invoke(afterHead, intArgs);
            String secondText = StringCipher.decryptBytes12(-438959024, 1131622983, -1931884818, 497979951, new byte[0]);
            Class<?> afterCodeType = afterCode.getClass();
            String secondMethodName = StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368);
            Class<?>[] secondParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-664180751, -512214221, new byte[]{}, 96291057, 1966939615)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes7(1026315753, 1135488475, 51963800, new byte[0])) > 1 ? 1 : 0] = String.class;
            // Unlike the earlier steps, this call passes secondText directly as a varargs argument
            // instead of through an explicit array.
            StringBuilder afterSecondText = (StringBuilder) afterCodeType.getMethod(secondMethodName, secondParamTypes).invoke(afterCode, secondText);
            String message = this.message;
            // message may be null; it is still passed against the String-parameter method.
            StringBuilder afterMessage = (StringBuilder) afterSecondText.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368), String.class).invoke(afterSecondText, message);
            StringBuilder afterQuote = (StringBuilder) afterMessage.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368), char.class).invoke(afterMessage, '\'');
            String thirdText = StringCipher.decryptBytes10(1559108560, -343656172, new byte[0], 24277098, -1723797152);
            StringBuilder afterThirdText = (StringBuilder) afterQuote.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368), String.class).invoke(afterQuote, thirdText);
            Exception cause = this.cause;
            // A null cause yields a null causeText; otherwise the text comes from a no-argument
            // method, named by StringCipher, invoked on the cause.
            String causeText = cause != null ? (String) cause.getClass().getMethod(StringCipher.decryptBytes12(490881681, -1744613502, -693145976, -861519267, new byte[0])).invoke(cause) : null;
            StringBuilder afterCause = (StringBuilder) afterThirdText.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368), String.class).invoke(afterThirdText, causeText);
            StringBuilder afterCauseQuote = (StringBuilder) afterCause.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368), char.class).invoke(afterCause, '\'');
            StringBuilder afterBrace = (StringBuilder) afterCauseQuote.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 686431658, -1494427588, -853007368), char.class).invoke(afterCauseQuote, '}');
            // Uses the same StringCipher arguments as the cause-text lookup, now on the builder,
            // to produce the returned String.
            return (String) afterBrace.getClass().getMethod(StringCipher.decryptBytes12(490881681, -1744613502, -693145976, -861519267, new byte[0])).invoke(afterBrace);
        } catch (Throwable error) {
            // Any failure in the chain is rethrown unchanged and unchecked.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type is RuntimeException only so callers can write throw rethrow(...) and
        // satisfy the compiler; the method itself never returns.
        throw (T) thrown;
    }
}
