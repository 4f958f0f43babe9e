package unnamed;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Log helper - wrapper
 */
public final class LogHelper implements Serializable {
    public static String nullText = StringCipher.decryptBytes6(1358876891, -774557515, new byte[0], -1725212781);
    /**
     * Common tag passed to every log call
     */
    private static String tag = StringCipher.decryptBytes10(1947969200, 226501627, new byte[] {  }, -1262914063, -1871123733);
    /**
     * If this flag is set to false then any messaging will be skipped
     */
    public static boolean enabled;

    private static final boolean alwaysOn = true;

    /**
     * Take message as String, prepend thread and code location found through reflection and return result
     * @param message String
     * @return String
     */
    private static String buildMessage(String message) {
        try {
            StringBuilder builder = new StringBuilder();
            Thread currentThread = (Thread) Class.forName(StringCipher.decryptBytes7(705490314, -480708940, -1875747092, new byte[] {  }))
                    .getMethod(StringCipher.decryptBytes11(-870286431, -593278325, 1417928761, new byte[] {  }, 154532336),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0]);
            StackTraceElement traceElement = ((StackTraceElement[]) currentThread.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[] {  }, -1063279035, -1969846063),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                    .invoke(currentThread,
                            new Object[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0]))[Integer.parseInt(StringCipher.decryptBytes11(-372063181, 2040183381, 160617071, new byte[] {  }, 722427798)) > 3 ? 4 : 3];

            String prefix = StringCipher.decryptBytes5(204611374, new byte[] {  }, 330737909, -263559904);
            Class builderClass = builder.getClass();
            String builderMethodName = StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  });
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = prefix;
            StringBuilder appended = (StringBuilder) builderMethod.invoke(builder, arguments);

            Thread thread = (Thread) Class.forName(StringCipher.decryptBytes7(705490314, -480708940, -1875747092, new byte[] {  }))
                    .getMethod(StringCipher.decryptBytes11(-870286431, -593278325, 1417928761, new byte[] {  }, 154532336),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                    .invoke(null);
            String threadText = (String) thread.getClass()
                    .getMethod(StringCipher.decryptBytes6(467369803, 1078608606, new byte[] {  }, 1545950744))
                    .invoke(thread);
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), String.class)
                    .invoke(builder, threadText);
            String delimiter = StringCipher.decryptBytes3(1613140543, -1008239468, new byte[] {  });
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), String.class)
                    .invoke(builder, delimiter);

            String firstElementText = (String) traceElement.getClass()
                    .getMethod(StringCipher.decryptBytes3(2071137805, 1963046199, new byte[] {  }))
                    .invoke(traceElement);
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), String.class)
                    .invoke(builder, firstElementText);
            delimiter = StringCipher.decryptBytes3(1613140543, -1008239468, new byte[] {  });
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), String.class)
                    .invoke(builder, delimiter);
            int elementNumber = (Integer) traceElement.getClass()
                    .getMethod(StringCipher.decryptBytes12(1673019590, 188058321, -671446157, -377167014, new byte[] {  }))
                    .invoke(traceElement);
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), int.class)
                    .invoke(builder, elementNumber);
            String textBefore = StringCipher.decryptBytes2(-406263818, new byte[] { -52 }, 1315286218);
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), String.class)
                    .invoke(builder, textBefore);
            String secondElementText = (String) traceElement.getClass()
                    .getMethod(StringCipher.decryptBytes5(-848561511, new byte[] {  }, -1351436142, 1034538497))
                    .invoke(traceElement);
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), String.class)
                    .invoke(builder, secondElementText);
            String textAfter = StringCipher.decryptBytes5(-752241086, new byte[] {  }, 1425090680, 1722063456);
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), String.class)
                    .invoke(builder, textAfter);
            appended = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes3(-854635971, 1092159640, new byte[] {  }), String.class)
                    .invoke(builder, message);

            return (String) builder.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[] {  }, 1667409463, -1742331425, -175435134, 1090586505))
                    .invoke(builder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Invokes a method looked up on the given string with a fixed argument
     */
    public static void callWithString(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String value = StringCipher.decryptBytes11(1084008773, -1418689427, -1449127812, new byte[] {  }, -419604356);
        Class textClass = text.getClass();
        String methodName = StringCipher.decryptBytes9(-1514376990, new byte[] {  }, 611416148, -1497844571, 213318263);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = Object.class;
        Method method = textClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) <= 1 ? 0 : 1] = value;
        ((Boolean) method.invoke(text, arguments)).booleanValue();
    }

    /**
     * Builds the full message and passes it to writeTrace
     *
     * @param message to log
     */
    public static void trace(String message) {
        String fullMessage = buildMessage(message);
        writeTrace(tag, fullMessage);
    }

    /**
     * Builds the full message and passes it to writeDebug
     *
     * @param message to log
     */
    public static void debug(String message) {
        String fullMessage = buildMessage(message);
        writeDebug(tag, fullMessage);
    }

    /**
     * Builds the full message and passes it to writeInfo
     *
     * @param message to log
     */
    public static void info(String message) {
        String fullMessage = buildMessage(message);
        writeInfo(tag, fullMessage);
    }

    /**
     * Builds the full message and passes it to writeWarn
     *
     * @param message to log
     */
    public static void warn(String message) {
        String fullMessage = buildMessage(message);
        writeWarn(tag, fullMessage);
    }

    /**
     * Builds the full message and passes it with the exception to sendWithException
     *
     * @param message to log
     */
    public static void logWithException(String message, Exception ex) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String fullMessage = buildMessage(message);
        sendWithException(tag, fullMessage, ex);
    }

    /**
     * Builds the full message and passes it to writeError
     *
     * @param message to log
     */
    public static void error(String message) {
        String fullMessage = buildMessage(message);
        writeError(tag, fullMessage);
    }

    /**
     * Passes the exception with a fixed message to sendException
     * @param exception to log
     */
    public static void logException(Exception exception) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        sendException(tag, StringCipher.decryptBytes3(-614178720, 1588374262, new byte[] {  }), exception);
    }

    /**
     * Builds the full message and passes it with the exception to sendException
     * @param message to log
     * @param exception to log
     */
    public static void logExceptionWithMessage(String message, Exception exception) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String fullMessage = buildMessage(message);
        sendException(tag, fullMessage, exception);
    }

    /**
     * When enabled, builds the message once more from fullMessage
     *
     * @param fullMessage to log
     */
    public static void writeTrace(String tag, String fullMessage) {
        if (enabled) {
            buildMessage(fullMessage);
            Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216));
        }
    }

    /**
     * When enabled, builds the message once more from fullMessage
     *
     * @param fullMessage to log
     */
    public static void writeDebug(String tag, String fullMessage) {
        if (enabled) {
            buildMessage(fullMessage);
            Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216));
        }
    }

    /**
     * When enabled, builds the message once more from fullMessage
     *
     * @param fullMessage to log
     */
    public static void writeInfo(String tag, String fullMessage) {
        if (enabled) {
            buildMessage(fullMessage);
            Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216));
        }
    }

    /**
     * When enabled, builds the message once more from fullMessage
     *
     * @param fullMessage to log
     */
    public static void writeWarn(String tag, String fullMessage) {
        if (enabled) {
            buildMessage(fullMessage);
            Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216));
        }
    }

    /**
     * When enabled, builds the message and passes tag, message and exception to a method found through reflection
     *
     * @param message to log
     */
    public static void sendWithException(String tag, String message, Exception exception) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (enabled) {
            String fullMessage = buildMessage(message);
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes8(new byte[] {  }, 912815839, -33906101, -1767861754, 1987660552));
            String methodName = StringCipher.decryptBytes1(new byte[] {  }, -562458211, 1431379560);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2077782387, -1733897849, new byte[] {  }, -812286180)) > 2 ? 3 : 2];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-820888207, 290865887, new byte[] {  }, -1621799608, 1890033651)) > 3 ? 3 : 2] = Throwable.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2077782387, -1733897849, new byte[] {  }, -812286180)) > 2 ? 3 : 2];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = tag;
            arguments[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0] = fullMessage;
            arguments[Integer.parseInt(StringCipher.decryptBytes10(-820888207, 290865887, new byte[] {  }, -1621799608, 1890033651)) > 3 ? 3 : 2] = exception;
            ((Integer) method.invoke(null, arguments)).intValue();
        }
    }

    /**
     * When enabled, builds the message once more from fullMessage
     *
     * @param fullMessage to log
     */
    public static void writeError(String tag, String fullMessage) {
        if (enabled) {
            buildMessage(fullMessage);
            Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216));
        }
    }

    /**
     * When enabled, builds the message and passes tag, message and exception to a method found through reflection
     *
     * @param message to log
     */
    public static void sendException(String tag, String message, Exception exception) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (enabled) {
            String fullMessage = buildMessage(message);
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes8(new byte[] {  }, 912815839, -33906101, -1767861754, 1987660552));
            String methodName = StringCipher.decryptBytes11(1591365224, -1933491417, -1749933134, new byte[] {  }, 560344789);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2077782387, -1733897849, new byte[] {  }, -812286180)) > 4 ? 4 : 3];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-820888207, 290865887, new byte[] {  }, -1621799608, 1890033651)) > 1 ? 2 : 1] = Throwable.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2077782387, -1733897849, new byte[] {  }, -812286180)) <= 4 ? 3 : 4];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = tag;
            arguments[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0] = fullMessage;
            arguments[Integer.parseInt(StringCipher.decryptBytes10(-820888207, 290865887, new byte[] {  }, -1621799608, 1890033651)) > 1 ? 2 : 1] = exception;
            ((Integer) method.invoke(null, arguments)).intValue();
        }
    }

    /**
     * When enabled, passes tag, message and throwable to a method found through reflection
     *
     * @param fullMessage to log
     */
    public static void writeThrowable(String tag, String fullMessage, Throwable e) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (enabled) {
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes8(new byte[] {  }, 912815839, -33906101, -1767861754, 1987660552));
            String methodName = StringCipher.decryptBytes11(1591365224, -1933491417, -1749933134, new byte[] {  }, 560344789);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2077782387, -1733897849, new byte[] {  }, -812286180)) <= 4 ? 3 : 4];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-820888207, 290865887, new byte[] {  }, -1621799608, 1890033651)) > 3 ? 3 : 2] = Throwable.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2077782387, -1733897849, new byte[] {  }, -812286180)) > 2 ? 3 : 2];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0] = tag;
            arguments[Integer.parseInt(StringCipher.decryptBytes11(-1888872747, -1048853853, -294105291, new byte[] {  }, -1907407308)) > 0 ? 1 : 0] = fullMessage;
            arguments[Integer.parseInt(StringCipher.decryptBytes10(-820888207, 290865887, new byte[] {  }, -1621799608, 1890033651)) <= 3 ? 2 : 3] = e;
            ((Integer) method.invoke(null, arguments)).intValue();
        }
    }

    /**
     * Logs the string returned by a looked-up method of the passed object, or a fixed text for null, through writeTrace
     *
     * @param i object to log
     */
    public static void traceObject(Object i) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String result = (i == null
                ? StringCipher.decryptBytes4(new byte[] {  }, -722735552, -1515513888, 327450608)
                : buildMessage((String) i.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 1667409463, -1742331425, -175435134, 1090586505),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                        .invoke(i, new Object[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) <= 1 ? 0 : 1])));
        writeTrace(tag, result);
    }

    /**
     * Logs the string returned by a looked-up method of the passed object, or a fixed text for null, through writeDebug
     *
     * @param i object to log
     */
    public static void debugObject(Object i) {
        try {
            String result = (i == null
                    ? StringCipher.decryptBytes4(new byte[] {  }, -722735552, -1515513888, 327450608)
                    : buildMessage((String) i.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 1667409463, -1742331425, -175435134, 1090586505),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                            .invoke(i, new Object[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) <= 1 ? 0 : 1])));
            writeDebug(tag, result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Logs the string returned by a looked-up method of the passed object, or a fixed text for null, through writeInfo
     *
     * @param i object to log
     */
    public static void infoObject(Object i) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String result = (i == null
                ? StringCipher.decryptBytes4(new byte[] {  }, -722735552, -1515513888, 327450608)
                : buildMessage((String) i.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 1667409463, -1742331425, -175435134, 1090586505),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                        .invoke(i, new Object[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) <= 1 ? 0 : 1])));
        writeInfo(tag, result);
    }

    /**
     * Logs the string returned by a looked-up method of the passed object, or a fixed text for null, through writeWarn
     *
     * @param i object to log
     */
    public static void warnObject(Object i) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String result = (i == null
                ? StringCipher.decryptBytes4(new byte[] {  }, -722735552, -1515513888, 327450608)
                : buildMessage((String) i.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 1667409463, -1742331425, -175435134, 1090586505),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                        .invoke(i, new Object[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) <= 1 ? 0 : 1])));
        writeWarn(tag, result);
    }

    /**
     * Logs the string returned by a looked-up method of the passed object, or a fixed text for null, through writeError
     *
     * @param i object to log
     */
    public static void errorObject(Object i) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String result = (i == null
                ? StringCipher.decryptBytes4(new byte[] {  }, -722735552, -1515513888, 327450608)
                : buildMessage((String) i.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 1667409463, -1742331425, -175435134, 1090586505),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                        .invoke(i, new Object[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) <= 1 ? 0 : 1])));
        writeError(tag, result);
    }

    /**
     * @param t throwable to log
     */
    public static void logThrowable(Throwable t) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        writeThrowable(tag, StringCipher.decryptBytes6(1358876891, -774557515, new byte[0], -1725212781), t);
    }

    /**
     * Log object as a message with throwable
     *
     * @param t throwable to log
     */
    public static void logObjectThrowable(Object o, Throwable t) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String result = (o == null
                ? StringCipher.decryptBytes4(new byte[] {  }, -722735552, -1515513888, 327450608)
                : buildMessage((String) o.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {  }, 1667409463, -1742331425, -175435134, 1090586505),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) > 1 ? 1 : 0])
                        .invoke(o, new Object[Integer.parseInt(StringCipher.decryptBytes2(-2142516398, new byte[] { -13 }, 260244216)) <= 1 ? 0 : 1])));
        writeThrowable(tag, result, t);
    }

    /**
     * Ignore exception
     * @param ex exception to ignore
     */
    public static void ignore(Exception ex) {
        boolean enabled = LogHelper.enabled;
    }

    /**
     * Passes the JSONObject to writeJson
     *
     * @param json to be logged
     */
    public static void logJson(JSONObject json) {
        writeJson(StringCipher.decryptBytes6(1358876891, -774557515, new byte[0], -1725212781), json);
    }

    /**
     * Does nothing with the given JSONObject
     *
     * @param json to be logged
     */
    public static void writeJson(String tag, JSONObject json) {
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
