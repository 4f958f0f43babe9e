package unnamed;

/**
 * A {@link BaseHolder} that cannot be instantiated from outside.
 */
public final class ConstantHolder extends BaseHolder {
    private ConstantHolder() {
    }
}
