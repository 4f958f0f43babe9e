/*
 * Gives each event subclass a second attribute container beside the inherited custom one, plus a
 * type name that each subclass supplies through getPredefinedType. toString drives a StringBuilder
 * only through reflection: each step looks up a builder method whose name StringCipher returns,
 * invokes it, and keeps the returned builder for the next step. In order, the builder is given
 * cipher-produced text, the predefined type, a double-quote character, more text, the predefined
 * attributes, more text, the custom attributes and final text. A no-argument builder method then
 * yields the String.
 */
package com.crashlytics.android.answers;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.StringCipher;

public abstract class PredefinedEvent<T extends PredefinedEvent> extends AnswersEvent<T> {
    /**
     * Holds the predefined attributes apart from the inherited customAttributes; it is created
     * once in the constructor and, being final, is never replaced.
     */
    final AnswersAttributes predefinedAttributes;

    /**
     * Each concrete event returns its type name here; toString passes it to the builder right
     * after the first cipher-produced piece.
     */
    abstract String getPredefinedType();

    public PredefinedEvent() {
        // Passes the validator inherited from AnswersEvent into the new container, so both refer
        // to the same validator object.
        this.predefinedAttributes = new AnswersAttributes(this.validator);
    }

    Map<String, Object> getPredefinedAttributes() {
        // Returns the container's own map reference, not a copy made here.
        return this.predefinedAttributes.attributes;
    }

    @Override
    public String toString() {
        try {
            // Calls on the builder are resolved by reflection.
            StringBuilder builder = new StringBuilder();
            String part = StringCipher.decryptBytes11(-2117203616, -1395889996, -1811057738, new byte[]{},
                    1386072593);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes10(-1921448379, 2071406176, new byte[]{}, -1798916642,
                    -2112658042);
            // Array sizes and indexes come from parsing cipher strings: the length is 1 when the
            // parsed number is positive and 0 otherwise, and the slot is 1 when it exceeds 1 and 0
            // otherwise. The same calls repeat for each one-argument lookup below.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1305852322, -1520475920,
                    1506274199, new byte[]{}, -873731723)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-321812313, -1345007221, 860923557,
                    new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1305852322, -1520475920,
                    1506274199, new byte[]{}, -873731723)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(-321812313, -1345007221, 860923557,
                    new byte[]{})) > 1 ? 1 : 0] = part;
            // Each invoke result is cast back to StringBuilder, and the next lookup is made on
            // that returned object's class.
            builder = (StringBuilder) method.invoke(builder, args);

            String predefinedType = getPredefinedType();
            builderClass = builder.getClass();
            methodName = StringCipher.decryptBytes10(-1921448379, 2071406176, new byte[]{}, -1798916642,
                    -2112658042);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1305852322, -1520475920,
                    1506274199, new byte[]{}, -873731723)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-321812313, -1345007221, 860923557,
                    new byte[]{})) > 1 ? 1 : 0] = String.class;
            method = builderClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1305852322, -1520475920,
                    1506274199, new byte[]{}, -873731723)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(-321812313, -1345007221, 860923557,
                    new byte[]{})) > 1 ? 1 : 0] = predefinedType;
            builder = (StringBuilder) method.invoke(builder, args);

            builderClass = builder.getClass();
            methodName = StringCipher.decryptBytes10(-1921448379, 2071406176, new byte[]{}, -1798916642,
                    -2112658042);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1305852322, -1520475920,
                    1506274199, new byte[]{}, -873731723)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-321812313, -1345007221, 860923557,
                    new byte[]{})) > 1 ? 1 : 0] = char.class;
            // This lookup declares a char parameter, so the double quote goes to a char overload,
            // not the String one used for the text pieces.
            builder = (StringBuilder) builderClass.getMethod(methodName, paramTypes).invoke(builder, '"');

            part = StringCipher.decryptBytes8(new byte[]{}, 1334913444, -1459188141, 752087963, -827796202);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1921448379, 2071406176, new byte[]{}, -1798916642,
                    -2112658042), String.class).invoke(builder, part);
            AnswersAttributes predefinedAttributes = this.predefinedAttributes;
            // Both attribute containers go through the overload declared with an Object parameter.
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1921448379, 2071406176, new byte[]{}, -1798916642,
                    -2112658042), Object.class).invoke(builder, predefinedAttributes);
            part = StringCipher.decryptBytes7(1820924716, -113974639, 1770805473, new byte[]{});
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1921448379, 2071406176, new byte[]{}, -1798916642,
                    -2112658042), String.class).invoke(builder, part);
            AnswersAttributes customAttributes = this.customAttributes;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1921448379, 2071406176, new byte[]{}, -1798916642,
                    -2112658042), Object.class).invoke(builder, customAttributes);
            part = StringCipher.decryptBytes10(-1214611108, -842710361, new byte[]{}, -653488660, -577324005);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-1921448379, 2071406176, new byte[]{}, -1798916642,
                    -2112658042), String.class).invoke(builder, part);
            // The final lookup takes no parameters, and its result, cast to String, is what
            // toString returns.
            return (String) builder.getClass()
                    .getMethod(StringCipher.decryptBytes10(-196058173, -885240444, new byte[]{},
                    -70195578, 2024630221)).invoke(builder);
        } catch (Throwable e) {
            // Any Throwable from the lookups or invocations, including InvocationTargetException,
            // leaves toString as it is, neither wrapped nor unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so it cannot fail. The
        // RuntimeException return type lets callers write throw rethrow(e), so the catch branch
        // ends in a throw.
        throw (T) thrown;
    }
}
