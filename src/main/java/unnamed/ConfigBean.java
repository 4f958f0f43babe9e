/*
 * A Setting subclass with one mutable String value; tag holds the class's simple name.
 */
package unnamed;

public class ConfigBean extends Setting {
    private final String tag = ConfigBean.class.getSimpleName();

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
