package unnamed;

/**
 * 앱 공통 상수: 서버 호출에 붙는 앱 정보, 메뉴/상태 코드, 유입 경로. 각 열거형 값은 자기 코드 문자열을 가진다.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** 카드 서버(TRDR) 호출에 붙는 앱 아이디와 키 */
    public enum ServerInfo {
        appInfo("appInfo", "appKey");

        private final String appId;
        private final String appKey;

        ServerInfo(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppKey() {
            return appKey;
        }
    }

    /** 결제 카드 등록(PRCG0005) 요청에 붙는 서비스 구분 값 */
    public enum ServiceInfo {
        infoField("infoField");

        private final String appId;

        ServiceInfo(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    /** 메뉴 코드 */
    public enum MenuCode {
        LOAD, REVIEW
    }

    /** 상태 코드 */
    public enum StatusCode {
        SIMPLE_SETUP
    }

    /** 메뉴 이동의 유입 경로 */
    public enum SourceHolder {
        DEFAULT("default");

        private final String value;

        SourceHolder(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** 티머니 서비스 구분 값과 로그인 아이디 */
    public enum Tmoney {
        TYPE("tmoney"),
        loginId("loginId");

        private final String value;

        Tmoney(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** 할인 서비스 코드 */
    public enum Discount {
        CODE
    }

    /** 후불 가입 상태 (로그인 구분 값) */
    public enum Status {
        ACTIVE("active"),
        FAILED("failed"),
        PENDING("pending");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
