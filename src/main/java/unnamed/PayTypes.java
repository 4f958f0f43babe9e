package unnamed;

/**
 * 결제수단 종류와 그 코드 (수수료 조회 키).
 */
public final class PayTypes {

    private PayTypes() {
    }

    public enum Kind {
        PHONE("phone");

        private final String code;

        Kind(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
