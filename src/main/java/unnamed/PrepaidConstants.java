package unnamed;

/** Constants of the Soldarix auto-load setting request. */
public final class PrepaidConstants {

    /**
     * The request value that selects the first of the two setting codes. Its text is not in the
     * program's files; like the hidden strings it stands as an opaque token.
     */
    public static final String REFERENCE_CODE = HiddenToken.of("PrepaidConstants.REFERENCE_CODE");

    private PrepaidConstants() {
    }
}
