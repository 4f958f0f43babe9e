/*
 * Final subclass of BaseHelper whose private constructor blocks instantiation from outside.
 */
package unnamed;

/**
 * 工具类持有者
 */
public final class UtilHolder extends BaseHelper {

    private UtilHolder() {
    }
}
