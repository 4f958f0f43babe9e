package unnamed;

/**
 * Payment means group codes sent with the transit-card charge check (TMCR0012), by the load
 * method the card screen was opened with.
 */
public final class PaymentGroupCodes {
    private PaymentGroupCodes() {
    }

    public static final String DEFAULT_METHOD = "DEFAULT_METHOD";
    public static final String PLATE_EASY = "PLATE_EASY";
    public static final String PLATE_TMILEAGE = "PLATE_TMILEAGE";
}
