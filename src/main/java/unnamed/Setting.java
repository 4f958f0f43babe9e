/*
 * Serializable holder of three strings, label, value and description, set and read through
 * accessors. Label and value can each be read through two getters, and setValue stores the result
 * of a reflected call on its argument rather than the argument itself.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

public class Setting
    implements Serializable {

    private static final long serialVersionUID = 1L;
    private String label;
    private String value;
    private String description;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    /** The server's result code ("00" on success). */
    public String getResultCode() {
        // Returns label, the same field that getLabel returns.
        return label;
    }

    /** The server's message for the result. */
    public String getErrorMessage() {
        // Returns value, the same field that getValue returns.
        return value;
    }

    /**
     * Calls a method, found by a decrypted name on value's runtime class, and stores its String
     * result. A null argument throws a NullPointerException from getClass before anything is
     * stored. Both array sizes come from the same parsed value with mirrored tests, so the lookup
     * and the invoke agree on the argument count.
     */
    public void setValue(
            String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.value = (String) value.getClass()
                                   .getMethod(StringCipher.decryptBytes9(-1704201221, new byte[] {}, -309401414, -272425031, 595094692),
                                           new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {34},
                                                   -1537394176, -1695936500, -1526470591, 1602888900)) > 1 ? 1 : 0])
                                   .invoke(value,
                                           new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {34},
                                                   -1537394176, -1695936500, -1526470591, 1602888900)) <= 1 ? 0 : 1]);
    }
}
