package unnamed;

/**
 * 앱 공통 상수: 응답 코드, 코드 값과 그 묶음(열거형). 각 열거형 값은 자기 코드 문자열을 가진다.
 */
public final class AppConstants3 {

    private AppConstants3() {
    }

    public static final String CARD_TYPE_CHECK = "2";
    public static final String CARD_TYPE_CREDIT = "1";
    public static final String CHANNEL_CODE = "APP";
    public static final String CHECK_CARD = "2";
    public static final String CREDIT_CARD = "1";
    public static final String EXPECTED_RSP_CD = "0000";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_FEMALE_CODE = "2";
    public static final String GENDER_MALE = "M";
    public static final String GENDER_MALE_CODE = "1";
    public static final String JOIN_SERVICE_CODE = "JOIN";
    public static final String MVNO_OFF = "N";
    public static final String MVNO_ON = "Y";
    public static final String REQTYPD_ON = "1";
    public static final String RSP_CD_SUCCESS = "0000";
    public static final String SEX_CHECKED = "Y";
    public static final String SEX_CODE_CHECKED = "Y";
    public static final String SEX_CODE_DEFAULT = "0";
    public static final String SEX_CODE_FEMALE = "2";
    public static final String SEX_CODE_MALE = "1";
    public static final String SEX_FEMALE = "F";
    public static final String SEX_MALE = "M";
    public static final String SEX_UNCHECKED = "N";
    public static final String STATE_FAILED = "F";
    public static final String STATE_PENDING = "P";
    public static final String SUCCESS_CODE = "0000";
    public static final String SUCCESS_RSP_CD = "0000";
    public static final String TELECOM_CARRIER = "CARRIER";
    public static final String TELECOM_DEFAULT = "";
    public static final String TELECOM_MNO = "MNO";
    public static final String TELECOM_MVNO = "MVNO";
    public static final String TELECOM_OFF = "N";
    public static final String TELECOM_ON = "Y";
    public static final String TELECOM_TELECOM = "TELECOM";
    public static final String rspCdCheckValue = "0000";
    public static final String successCode = "0000";
    public static final String successRspCd = "0000";

    public enum $Config {
        INSTANCE("instance");

        private final String code;

        $Config(String code) {
            this.code = code;
        }

        public String getEncTgtDvsCd() {
            return code;
        }
    }

    public enum $ConfigHolder {
        settings("settings");

        private final String code;

        $ConfigHolder(String code) {
            this.code = code;
        }

        public String getServerUrl() {
            return code;
        }
    }

    public enum $ConfigKey {
        MIN_LIMIT_PERCENT("min_limit_percent");

        private final String code;

        $ConfigKey(String code) {
            this.code = code;
        }

        public String getKey() {
            return code;
        }
    }

    public enum $DeviceInfo {
        CURRENT("current"),
        INSTANCE("instance");

        private final String code;

        $DeviceInfo(String code) {
            this.code = code;
        }

        public String getDeviceCode() {
            return code;
        }

        public String getOsType() {
            return code;
        }
    }

    public enum $Feature {
        PUSH_BALANCE("push_balance");

        private final String code;

        $Feature(String code) {
            this.code = code;
        }
    }

    public enum $FeatureKey {
        AUTO_CHARGE("auto_charge");

        private final String code;

        $FeatureKey(String code) {
            this.code = code;
        }
    }

    public enum $Flag {
        SIMPLE_SETUP("simple_setup");

        private final String code;

        $Flag(String code) {
            this.code = code;
        }
    }

    public enum $Holder {
        INSTANCE("instance");

        private final String code;

        $Holder(String code) {
            this.code = code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum $LinkType {
        TPAY("tpay");

        private final String code;

        $LinkType(String code) {
            this.code = code;
        }
    }

    public enum $Menu {
        LIMIT_RESTORATION("limit_restoration");

        private final String code;

        $Menu(String code) {
            this.code = code;
        }
    }

    public enum $MenuState {
        ON("on");

        private final String code;

        $MenuState(String code) {
            this.code = code;
        }
    }

    public enum $OptionKey {
        ALARM("alarm");

        private final String code;

        $OptionKey(String code) {
            this.code = code;
        }

        public String getKey() {
            return code;
        }
    }

    public enum $PayMethod {
        COIN("coin"),
        PRIMARY("primary"),
        STANDARD("standard"),
        WITHOUT_POINT("without_point"),
        WITH_POINT("with_point");

        private final String code;

        $PayMethod(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum $PayType {
        CARD("card"),
        PARTNER("partner"),
        RESTRICTED("restricted");

        private final String code;

        $PayType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum $PaymentType {
        BASIC("basic");

        private final String code;

        $PaymentType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum $ServiceCode {
        AUTO_LOAD_CANCEL("auto_load_cancel");

        private final String code;

        $ServiceCode(String code) {
            this.code = code;
        }

        public String getId() {
            return code;
        }

        public String getName() {
            return code;
        }
    }

    public enum $ServiceOption {
        BALANCE_CHECK("balance_check");

        private final String code;

        $ServiceOption(String code) {
            this.code = code;
        }
    }

    public enum $ServiceType {
        DEFAULT("default"),
        UNLOAD("unload"),
        UNLOAD_CANCEL("unload_cancel"),
        UNLOAD_MISSED("unload_missed"),
        UNLOAD_TERMINATE("unload_terminate"),
        UNLOAD_TRANSFER("unload_transfer");

        private final String code;

        $ServiceType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum $SetupCode {
        KEY("key");

        private final String code;

        $SetupCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum $Singleton {
        INSTANCE("instance");

        private final String code;

        $Singleton(String code) {
            this.code = code;
        }

        public String getPartnerId() {
            return code;
        }

        public String getPartnerKey() {
            return code;
        }
    }

    public enum $StatusCode {
        ACTIVE("active");

        private final String code;

        $StatusCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum $TrCode {
        TRDR0012("trdr0012");

        private final String code;

        $TrCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return code;
        }
    }

    public enum $sessionConfig {
        session("session");

        private final String code;

        $sessionConfig(String code) {
            this.code = code;
        }

        public String getSessionKey() {
            return code;
        }
    }

    public enum AffiliateCode {
        INVITE("invite"),
        MEMBER("member");

        private final String code;

        AffiliateCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Amount {
        Max("max"),
        Min("min");

        private final String code;

        Amount(String code) {
            this.code = code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum AppState {
        userInfo("userinfo");

        private final String code;

        AppState(String code) {
            this.code = code;
        }

        public String getUserId() {
            return code;
        }
    }

    public enum CardKind {
        POSTPAID("postpaid");

        private final String code;

        CardKind(String code) {
            this.code = code;
        }
    }

    public enum CardType {
        ADDRESS("address"),
        DIRECT("direct"),
        DIRECT_EXTENDED("direct_extended"),
        DIRECT_LINKED("direct_linked"),
        DIRECT_STANDARD("direct_standard"),
        FALLBACK_DETAIL("fallback_detail"),
        PRESET("preset"),
        RETRY_DETAIL("retry_detail");

        private final String code;

        CardType(String code) {
            this.code = code;
        }

        public String value() {
            return code;
        }
    }

    public enum CashbackCodes {
        CASHBACK_FIRST("cashback_first"),
        CASHBACK_SECOND("cashback_second");

        private final String code;

        CashbackCodes(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Channel {
        Default("default");

        private final String code;

        Channel(String code) {
            this.code = code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum CommonString {
        instance("instance");

        private final String code;

        CommonString(String code) {
            this.code = code;
        }

        public String getApId() {
            return code;
        }
    }

    public enum Config {
        env("env");

        private final String code;

        Config(String code) {
            this.code = code;
        }

        // the API server's address, which APIInstance keeps as its Soldarix URL (as CardInputPresenter hands it)
        public String getServerUrl() {
            return UrlConfig.getInstance(com.fenlera.CApplication.getAppContext()).getSoldarixUrl();
        }
    }

    public enum ConfigGroup {
        REFUND("refund");

        private final String code;

        ConfigGroup(String code) {
            this.code = code;
        }
    }

    public enum ConfigKey {
        BANK_REFUND("bank_refund");

        private final String code;

        ConfigKey(String code) {
            this.code = code;
        }
    }

    public enum Defaults {
        CLOSE("close"),
        CREATE("create"),
        DEFAULT("default"),
        DEFAULT_VALUE("default_value"),
        DESTROY("destroy"),
        INIT("init"),
        IS_CREATED("is_created"),
        OPEN("open"),
        READ("read"),
        RELEASE("release"),
        STATE("state"),
        TRANSMIT("transmit"),
        UPLOAD_TYPE("upload_type"),
        fallbackConfig("fallbackconfig"),
        logSource("logsource"),
        value("value");

        private final String code;

        Defaults(String code) {
            this.code = code;
        }
    }

    public enum ENVIRONMENT {
        SERVICE("service");

        private final String code;

        ENVIRONMENT(String code) {
            this.code = code;
        }

        public String getServiceCode() {
            return code;
        }
    }

    public enum Env {
        API_SERVER("api_server");

        private final String code;

        Env(String code) {
            this.code = code;
        }

        public String getHost() {
            return code;
        }

        public String getPort() {
            return code;
        }
    }

    public enum ErrorType {
        NETWORK("network");

        private final String code;

        ErrorType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Feature {
        TPO("tpo");

        private final String code;

        Feature(String code) {
            this.code = code;
        }
    }

    public enum FeeCode {
        ACCOUNT_TRANSFER("account_transfer"),
        ALTERNATE("alternate"),
        DEFAULT("default");

        private final String code;

        FeeCode(String code) {
            this.code = code;
        }

        public String getLabel() {
            return code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum Holder {
        session("session");

        private final String code;

        Holder(String code) {
            this.code = code;
        }

        public String getUserId() {
            return code;
        }
    }

    public enum Join {
        Postpaid("postpaid"),
        Prepaid("prepaid");

        private final String code;

        Join(String code) {
            this.code = code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum JoinCodes {
        POSTPAID_JOIN("postpaid_join"),
        PREPAID_JOIN("prepaid_join"),
        SERVICE_JOIN("service_join");

        private final String code;

        JoinCodes(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum JoinType {
        POSTPAID("postpaid");

        private final String code;

        JoinType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Keys {
        provider("provider");

        private final String code;

        Keys(String code) {
            this.code = code;
        }

        public String getKey() {
            return code;
        }
    }

    public enum LoadType {
        plate("plate"),
        tcard("tcard"),
        tmoney("tmoney");

        private final String code;

        LoadType(String code) {
            this.code = code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum LostAppLostRestrict {
        DEAD("dead"),
        LOST_RELEASE("lost_release"),
        LT("lt"),
        LTL("ltl"),
        NFC("nfc"),
        S_TAG("s_tag"),
        S_TAG1("s_tag1"),
        TMONEY("tmoney");

        private final String code;

        LostAppLostRestrict(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum NoticeTmoneyTy {
        NOTI_MILEAGE_SUCCESS("noti_mileage_success");

        private final String code;

        NoticeTmoneyTy(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Partner {
        DEFAULT("default"),
        SESSION("session");

        private final String code;

        Partner(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getKey() {
            return code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum PartnerType {
        LG_PAY("lg_pay"),
        PAYCO("payco"),
        SAMSUNG_PAY("samsung_pay"),
        SK_PAY("sk_pay"),
        T_PAY("t_pay");

        private final String code;

        PartnerType(String code) {
            this.code = code;
        }
    }

    public enum PayCompany {
        LGPAY("lgpay"),
        PAYCO("payco"),
        SKPAY("skpay"),
        SSPAY("sspay"),
        TMONEY("tmoney"),
        TPAY("tpay");

        private final String code;

        PayCompany(String code) {
            this.code = code;
        }
    }

    public enum PaymentDivisionCode {
        SUPPORTED("supported");

        private final String code;

        PaymentDivisionCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum PaymentType {
        DEFAULT("default"),
        PAYCO("payco"),
        TOKEN("token"),
        TOSS("toss"),
        TPAY("tpay");

        private final String code;

        PaymentType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name();
        }

        public String getTitle() {
            switch (this) {
                case TOSS: return "Toss";
                case TOKEN: return "KakaoPay";
                case PAYCO: return "PAYCO";
                case TPAY: return "T pay";
                default: return "Charge";
            }
        }
    }

    public enum PrefKey {
        STEP_LIMIT("step_limit");

        private final String code;

        PrefKey(String code) {
            this.code = code;
        }

        public String value() {
            return code;
        }
    }

    public enum RefundCase {
        LOST_FIX_NUMBER("lost_fix_number");

        private final String code;

        RefundCase(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Service {
        SIMPLE_SETUP_KEY("simple_setup_key");

        private final String code;

        Service(String code) {
            this.code = code;
        }
    }

    public enum ServiceCode {
        CARD_CHECK("card_check"),
        SERVER_CHECK("server_check");

        private final String code;

        ServiceCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum ServiceCodes {
        POSTPAID("postpaid"),
        REQUEST("request");

        private final String code;

        ServiceCodes(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Session {
        INSTANCE("instance");

        private final String code;

        Session(String code) {
            this.code = code;
        }

        public String getAccountKey() {
            return code;
        }
    }

    public enum SessionKeys {
        LOAD_FEE("load_fee");

        private final String code;

        SessionKeys(String code) {
            this.code = code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum SetupCode {
        KEY("key");

        private final String code;

        SetupCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Status {
        Active("active");

        private final String code;

        Status(String code) {
            this.code = code;
        }
    }

    public enum StatusCode {
        HELD("held"),
        REJECTED("rejected"),
        RETRYABLE("retryable");

        private final String code;

        StatusCode(String code) {
            this.code = code;
        }

        public String value() {
            return code;
        }
    }

    public enum TokenHolder {
        INSTANCE("instance");

        private final String code;

        TokenHolder(String code) {
            this.code = code;
        }

        public String get() {
            return code;
        }
    }

    public enum cardKind {
        KSCC("kscc"),
        TMONEY("tmoney");

        private final String code;

        cardKind(String code) {
            this.code = code;
        }
    }

    public enum codes {
        codeA("codea"),
        codeB("codeb"),
        codeC("codec");

        private final String code;

        codes(String code) {
            this.code = code;
        }

        public String getValue() {
            return code;
        }
    }

    public enum config {
        device("device");

        private final String code;

        config(String code) {
            this.code = code;
        }

        public String getDeviceId() {
            return code;
        }
    }

    public enum groupA {
        keyA1("keya1"),
        keyA2("keya2"),
        keyA3("keya3"),
        keyA4("keya4");

        private final String code;

        groupA(String code) {
            this.code = code;
        }

        public String value() {
            return code;
        }
    }

    public enum groupB {
        keyB1("keyb1");

        private final String code;

        groupB(String code) {
            this.code = code;
        }

        public String value() {
            return code;
        }
    }

    public enum keys {
        appGubun("appgubun"),
        receiveYn("receiveyn");

        private final String code;

        keys(String code) {
            this.code = code;
        }

        public String value() {
            return code;
        }
    }

    public enum paths {
        logFile("logfile");

        private final String code;

        paths(String code) {
            this.code = code;
        }

        public String getFileName() {
            return code;
        }
    }

}
