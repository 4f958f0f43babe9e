/*
 * Holds one shared, lazily created set of server addresses, ports and timeouts, and hands them to
 * callers through plain getters. Every URL field is assembled once, while the single instance is
 * built, by concatenating a base host from ServerConstants, a port, and text pieces returned by
 * two helper calls. Field initializers run in the order they are written, so a URL that starts
 * from another URL field must stay below that field. A few getters read ServerConstants directly
 * instead of a stored field. xorDecode is a standalone static routine that no other member here
 * calls.
 */
package com.fenlera.config;

import android.content.Context;

import com.kakao.util.helper.ConstantFuture;
import com.fenlera.constants.ServerConstants;
import com.fenlera.dto.LostStolenReportRequestData;

/**
 * 서버 설정 싱글톤.
 * 서버 호스트/포트/타임아웃 값을 ServerConstants 에서 가져와 URL 로 조합한다.
 */
public class ServerConfig {
    /**
     * Written once inside the lock in getInstance and read without the lock on later calls, so it
     * must stay volatile: the volatile write publishes a fully built object, and without it
     * another thread could see a non-null reference whose URL fields are not yet assigned.
     */
    private static volatile ServerConfig instance;

    /**
     * A compile-time constant, so classes that read it get the value copied in when they are
     * compiled; changing it here has no effect on them until they are recompiled too.
     */
    public static final boolean debugEnabled = false;

    /** The answer code of a request that found no network (the HTTP library's network error). */
    public static final int HTTP_NETWORK_NOT_AVAILABLE = com.androidquery.callback.AjaxStatus.NETWORK_ERROR;

    // ===== 호스트/IP =====
    private String buildIpName = ServerConstants.appActionUrl01;
    /**
     * Both tmoneyIp and appIronHost come from ServerConstants.serverHost, so they hold the same
     * host; tmoneyIp is the host inside the image, card-image and banner URLs below, and
     * appIronHost is used only by appIronUrl.
     */
    private String tmoneyIp = ServerConstants.serverHost;
    private String loadOrderHost = ServerConstants.appActionUrl02;
    /**
     * Exposed only through getRealIpLguOld, which pairs with getRealPortLguOld, and that getter
     * returns tmoneyPoPort rather than a port of its own.
     */
    private String realIpLguOld = ServerConstants.blankServerValue03;
    private String appIronHost = ServerConstants.serverHost;
    /**
     * The base of both phone-bill order URLs; unlike the other hosts it is inserted with no
     * leading piece in front of it.
     */
    private String phoneBillHost = ServerConstants.blankServerValue04;

    // ===== 포트 =====
    private int tmoneyInqPort = 20815;
    /**
     * The Inq, Lp, Af, Pl and Po ports have getters; the Web, Ota, Sms, Card and Agent ports
     * further down have none and reach callers only as digits inside the URLs built below.
     */
    private int tmoneyLpPort = 20715;
    private int tmoneyAfPort = 20615;
    private int tmoneyPlPort = 8501;
    private int tmoneyPoPort = 20315;
    /**
     * Appended as a decimal number into seven URLs (tmoneyAfUrl, the image, card-logo, card-image
     * and both banner URLs), so changing it moves all seven together.
     */
    private int tmoneyWebPort = 8777;
    private int tmoneyOtaPort = 9777;
    private int tmoneySmsPort = 10700;
    private int tmoneyCardPort = 8089;
    private int tmoneyAgentPort = 8880;

    /**
     * Plain numbers handed out by the timeout getters; nothing in this class applies them itself.
     */
    private int timeOut = 15000;
    private int initTimeOut = 10000;
    private int tmoneyTimeOut = 10000;

    // ===== URL: 하위 호스트 =====
    private String tmoneyWebHost = ServerConstants.messageUrl02;
    private String tmoneyTTownHost = ServerConstants.messageUrl03;
    /**
     * Feeds tmoneyWTownUrl, while tmoneyGateHost below feeds tmoneyPayUrl, so the host named "pay"
     * does not end up in the URL named "pay".
     */
    private String tmoneyPayHost = ServerConstants.messageUrl01;
    private String tmoneyGateHost = ServerConstants.messageUrl04;

    // ===== URL: 최종 조립 =====
    private String tmoneyAfUrl = new StringBuilder()
            .insert(0, ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyIp)
            .append(LostStolenReportRequestData.decode(""))
            .append(tmoneyWebPort)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * Calling insert(0, x) on an empty builder has the same effect as append(x), so the result is
     * the five parts in the order written. append(int) writes the port in decimal, so with
     * tmoneyOtaPort at 9777 the characters 9777 sit between the second and third pieces.
     */
    private String tmoneyUserUrl = new StringBuilder()
            .insert(0, LostStolenReportRequestData.decode(""))
            .append(tmoneyIp)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyOtaPort)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    /**
     * Built from the same five calls in the same order as tmoneyAfUrl: the helper, the IP, decode,
     * the web port, then the helper again.
     */
    private String tmoneyImgUrl = new StringBuilder()
            .insert(0, ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyIp)
            .append(LostStolenReportRequestData.decode(""))
            .append(tmoneyWebPort)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * Uses the opposite ordering of the two helpers (decode, IP, helper, web port, decode), the
     * same shape as tmoneyUserUrl but with tmoneyWebPort in place of tmoneyOtaPort.
     */
    private String afSelectCardImageUrl = new StringBuilder()
            .insert(0, LostStolenReportRequestData.decode(""))
            .append(tmoneyIp)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyWebPort)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String afInviteBannerTitleUrl = new StringBuilder()
            .insert(0, ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyIp)
            .append(LostStolenReportRequestData.decode(""))
            .append(tmoneyWebPort)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String afInviteBannerContentsUrl = new StringBuilder()
            .insert(0, LostStolenReportRequestData.decode(""))
            .append(tmoneyIp)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyWebPort)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String tmoneyImgCardLogoUrl = new StringBuilder()
            .insert(0, ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyIp)
            .append(LostStolenReportRequestData.decode(""))
            .append(tmoneyWebPort)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * Copies the reference of tmoneyAfUrl, which works only because that field is initialized
     * earlier in the text; there are no setters, so the two getters always return the same string.
     */
    private String tmoneyAfBillUrl = tmoneyAfUrl;

    /**
     * Host plus one trailing piece with no port, unlike the tmoneyIp-based URLs above.
     */
    private String tmoneyWebUrl = new StringBuilder()
            .insert(0, LostStolenReportRequestData.decode(""))
            .append(tmoneyWebHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * Serves as the base of realNamePhoneAuthUrl and realNameIpinAuthUrl, which take its finished
     * value at construction time.
     */
    private String tmoneyTTownUrl = new StringBuilder()
            .insert(0, LostStolenReportRequestData.decode(""))
            .append(tmoneyTTownHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyAgentPort)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    /**
     * Joins tmoneyPayHost with tmoneyAgentPort, the same port that tmoneyTTownUrl uses with a
     * different host.
     */
    private String tmoneyWTownUrl = new StringBuilder()
            .insert(0, ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneyPayHost)
            .append(LostStolenReportRequestData.decode(""))
            .append(tmoneyAgentPort)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * Gate host followed by one piece, with no port and no separator piece.
     */
    private String tmoneyPayUrl = new StringBuilder()
            .insert(0, LostStolenReportRequestData.decode(""))
            .append(tmoneyGateHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * Starts directly with loadOrderHost, then a piece, then tmoneyCardPort (8089 as written),
     * then a closing piece.
     */
    private String loadOrderPre = new StringBuilder()
            .insert(0, loadOrderHost)
            .append(LostStolenReportRequestData.decode(""))
            .append(tmoneyCardPort)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * phoneBillLoadOrderPre and phoneBillLoadOrderPreRelease are built from the same host, port
     * and helper calls in the same order, so they compare equal as long as the helpers return the
     * same text for the same input.
     */
    private String phoneBillLoadOrderPre = new StringBuilder()
            .insert(0, phoneBillHost)
            .append(LostStolenReportRequestData.decode(""))
            .append(tmoneyCardPort)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String phoneBillLoadOrderPreRelease = new StringBuilder()
            .insert(0, phoneBillHost)
            .append(LostStolenReportRequestData.decode(""))
            .append(tmoneyCardPort)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * Reads tmoneyTTownUrl, which is declared earlier and so already assigned. If this declaration
     * were moved above that one, the field would still be null here and StringBuilder.insert would
     * write the four letters "null" as the URL base.
     */
    private String realNamePhoneAuthUrl = new StringBuilder()
            .insert(0, tmoneyTTownUrl)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String realNameIpinAuthUrl = new StringBuilder()
            .insert(0, tmoneyTTownUrl)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * The only URL that uses tmoneySmsPort (10700 as written), placed between appIronHost and a
     * closing piece.
     */
    private String appIronUrl = new StringBuilder()
            .insert(0, LostStolenReportRequestData.decode(""))
            .append(appIronHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .append(tmoneySmsPort)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    /**
     * The common base of the member, admin, front, agreement, faq, inquire, error, lock-setting
     * and shopping URLs; getMktpPlatformUrl returns this value itself.
     */
    private String mktpPlatformHost = ServerConstants.messageUrlCombined;

    /**
     * Like every URL built on mktpPlatformHost below, this is the base followed by a single helper
     * piece, with no port of its own.
     */
    private String memberInfoUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String memberServerCertUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String simpleSetupInfoUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String pointUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String pointAdUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String pointInnerCheckUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String affiliateCardUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String adminFrcLogoUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String adminAntennaInfoUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String adminMtmoneyApiUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String adminChargeBannerUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String adminPopInfoUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String adminAppChannelUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String adminMainNoticeUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String adminOneWidgetUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String adminFinishPopupUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String adminBadgeNewUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String adminEventNewView = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String adminStatistics = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String adminStatisticsCalendar = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String adminStatisticsBannerHit = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String adminStatisticsDtlCount = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontCardInfoUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontAddressUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontSearchPrd = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String frontGisUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontNoticeViewUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String frontNoticeUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontUserGuideUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontUserGuideViewUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    /**
     * Set as a literal and never built from a host, so getFrontUsePlaceUrl returns this text
     * exactly as written here.
     */
    private String frontUsePlaceUrl = "";

    private String frontEventMainUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String frontEventDetailUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontPointDetailUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String frontPointAdStackUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String frontPointMainUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontPointShopMainUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String frontPointBuyContentUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String frontPointSearchViewUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String frontPointSearchProductUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String agreementMainUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String agreementDetailUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String faqListUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String faqDetailUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String faqSearchUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String inquireDetailUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String inquireListUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String inquireWriteUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String inquireEditUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String inquireFileSaveUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String popTmoneyMemberConfirmUrl = "";

    private String popTmoneyBannerUrl = "";

    private String blankUrlBase = "";

    /**
     * Based on ServerConstants.messageUrl07 instead of mktpPlatformHost, so changing the platform
     * host leaves this address untouched.
     */
    private String lostStolenReportUrl = new StringBuilder()
            .insert(0, ServerConstants.messageUrl07)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    /**
     * Uses the same platform base as the front and admin URLs; callers get it only through
     * getErrorContentsUrl.
     */
    private String errorContentsUrl = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    // the lock settings' URL (LockScreenSettingActivity)
    private String urlLockSetting = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * Another single-piece address on the platform base, returned as is by getShoppingTab.
     */
    private String shoppingTab = new StringBuilder()
            .insert(0, mktpPlatformHost)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * The four point-change and point-use URLs start from blankUrlBase, which is declared above
     * them and therefore already holds its literal value when these run.
     */
    private String pointChgReqUrl = new StringBuilder()
            .insert(0, blankUrlBase)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String pointChgResultUrl = new StringBuilder()
            .insert(0, blankUrlBase)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    private String pointChgAckUrl = new StringBuilder()
            .insert(0, blankUrlBase)
            .append(LostStolenReportRequestData.decode(""))
            .toString();

    private String pointUseListUrl = new StringBuilder()
            .insert(0, blankUrlBase)
            .append(ConstantFuture.iIIIiiiiiIIi(""))
            .toString();

    /**
     * The field initializers above run before this body, so every ServerConstants read and helper
     * call needed for the URLs happens during this constructor. The body never touches the context
     * it is given.
     */
    protected ServerConfig(Context context) {
    }

    /**
     * Returns the shared instance, building it on the first call; later calls return that same
     * object whatever context they pass.
     */
    public static ServerConfig getInstance(Context context) {
        // This first check, done without the lock, lets calls after creation return quickly
        // without synchronizing.
        if (instance == null) {
            synchronized (ServerConfig.class) {
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first to enter the lock creates the object.
                if (instance == null) {
                    instance = new ServerConfig(context);
                }
            }
        }
        return instance;
    }

    // ===== Host/IP getters =====
    public String getBuildIpName() { return this.buildIpName; }
    public String getTmoneyIp() { return this.tmoneyIp; }

    // ===== Port getters =====
    public int getTmoneyInqPort() { return this.tmoneyInqPort; }
    public int getTmoneyLpPort() { return this.tmoneyLpPort; }
    public int getTmoneyAfPort() { return this.tmoneyAfPort; }
    public int getTmoneyPlPort() { return this.tmoneyPlPort; }
    public int getTmoneyPoPort() { return this.tmoneyPoPort; }

    // ===== Timeout getters =====
    public int getTimeOut() { return this.timeOut; }
    public int getInitTimeOut() { return this.initTimeOut; }
    public int getTmoneyTimeOut() { return this.tmoneyTimeOut; }

    // ===== URL getters =====
    public String getTmoneyAfUrl() { return this.tmoneyAfUrl; }
    public String getTmoneyAfBillUrl() { return this.tmoneyAfBillUrl; }
    public String getTmoneyImgUrl() { return this.tmoneyImgUrl; }
    public String getTmoneyImgCardLogoUrl() { return this.tmoneyImgCardLogoUrl; }
    public String getTmoneyUserUrl() { return this.tmoneyUserUrl; }
    public String getAfSelectCardImageUrl() { return this.afSelectCardImageUrl; }
    public String getAfInviteBannerTitleUrl() { return this.afInviteBannerTitleUrl; }
    public String getAfInviteBannerContentsUrl() { return this.afInviteBannerContentsUrl; }
    public String getTmoneyWebUrl() { return this.tmoneyWebUrl; }
    public String getTmoneyTTownUrl() { return this.tmoneyTTownUrl; }
    public String getTmoneyWTownUrl() { return this.tmoneyWTownUrl; }
    public String getTmoneyPayUrl() { return this.tmoneyPayUrl; }
    public String getRealIpLguOld() { return this.realIpLguOld; }
    /**
     * Returns tmoneyPoPort (20315 as written), the same value getTmoneyPoPort gives, so editing
     * that one field changes both getters.
     */
    public int getRealPortLguOld() { return this.tmoneyPoPort; }
    public String getRealNamePhoneAuthUrl() { return this.realNamePhoneAuthUrl; }
    public String getRealNameIpinAuthUrl() { return this.realNameIpinAuthUrl; }
    public String getAppIronUrl() { return this.appIronUrl; }
    public String getLoadOrderPre() { return this.loadOrderPre; }
    public String getPhoneBillLoadOrderPre() { return this.phoneBillLoadOrderPre; }
    public String getPhoneBillLoadOrderPreRelease() { return this.phoneBillLoadOrderPreRelease; }
    /**
     * Returns the bare platform host that most URL fields start with, not a URL built from it.
     */
    public String getMktpPlatformUrl() { return this.mktpPlatformHost; }
    public String getUrlLockSetting() { return this.urlLockSetting; }
    public String getMemberInfoUrl() { return this.memberInfoUrl; }
    public String getMemberServerCertUrl() { return this.memberServerCertUrl; }
    public String getSimpleSetupInfoUrl() { return this.simpleSetupInfoUrl; }
    public String getPointUrl() { return this.pointUrl; }
    public String getPointAdUrl() { return this.pointAdUrl; }
    public String getPointInnerCheckUrl() { return this.pointInnerCheckUrl; }
    public String getAffiliateCardUrl() { return this.affiliateCardUrl; }
    public String getAdminFrcLogoUrl() { return this.adminFrcLogoUrl; }
    public String getAdminAntennaInfoUrl() { return this.adminAntennaInfoUrl; }
    public String getAdminMtmoneyApiUrl() { return this.adminMtmoneyApiUrl; }
    public String getAdminChargeBannerUrl() { return this.adminChargeBannerUrl; }
    public String getAdminPopInfoUrl() { return this.adminPopInfoUrl; }
    public String getAdminAppChannelUrl() { return this.adminAppChannelUrl; }
    public String getAdminMainNoticeUrl() { return this.adminMainNoticeUrl; }
    public String getAdminOneWidgetUrl() { return this.adminOneWidgetUrl; }
    public String getAdminFinishPopupUrl() { return this.adminFinishPopupUrl; }
    public String getAdminBadgeNewUrl() { return this.adminBadgeNewUrl; }
    public String getAdminEventNewView() { return this.adminEventNewView; }
    public String getAdminStatistics() { return this.adminStatistics; }
    public String getAdminStatisticsCalendar() { return this.adminStatisticsCalendar; }
    public String getAdminStatisticsBannerHit() { return this.adminStatisticsBannerHit; }
    public String getAdminStatisticsDtlCount() { return this.adminStatisticsDtlCount; }
    public String getFrontCardInfoUrl() { return this.frontCardInfoUrl; }
    public String getFrontAddressUrl() { return this.frontAddressUrl; }
    public String getFrontSearchPrd() { return this.frontSearchPrd; }
    public String getFrontGisUrl() { return this.frontGisUrl; }
    public String getFrontNoticeViewUrl() { return this.frontNoticeViewUrl; }
    public String getFrontNoticeUrl() { return this.frontNoticeUrl; }
    public String getFrontUserGuideUrl() { return this.frontUserGuideUrl; }
    public String getFrontUserGuideViewUrl() { return this.frontUserGuideViewUrl; }
    public String getFrontUsePlaceUrl() { return this.frontUsePlaceUrl; }
    public String getFrontEventMainUrl() { return this.frontEventMainUrl; }
    public String getFrontEventDetailUrl() { return this.frontEventDetailUrl; }
    public String getFrontPointDetailUrl() { return this.frontPointDetailUrl; }
    public String getFrontPointAdStackUrl() { return this.frontPointAdStackUrl; }
    public String getFrontPointMainUrl() { return this.frontPointMainUrl; }
    public String getFrontPointShopMainUrl() { return this.frontPointShopMainUrl; }
    public String getFrontPointBuyContentUrl() { return this.frontPointBuyContentUrl; }
    public String getFrontPointSearchViewUrl() { return this.frontPointSearchViewUrl; }
    public String getFrontPointSearchProductUrl() { return this.frontPointSearchProductUrl; }
    public String getAgreementMainUrl() { return this.agreementMainUrl; }
    public String getAgreementDetailUrl() { return this.agreementDetailUrl; }
    public String getFaqListUrl() { return this.faqListUrl; }
    public String getFaqDetailUrl() { return this.faqDetailUrl; }
    public String getFaqSearchUrl() { return this.faqSearchUrl; }
    public String getInquireDetailUrl() { return this.inquireDetailUrl; }
    public String getInquireListUrl() { return this.inquireListUrl; }
    public String getInquireWriteUrl() { return this.inquireWriteUrl; }
    public String getInquireEditUrl() { return this.inquireEditUrl; }
    public String getInquireFileSaveUrl() { return this.inquireFileSaveUrl; }
    /**
     * Reads the ServerConstants field on every call instead of a copy stored when the instance was
     * built; the getters for the mileage, map-convert, OTA and enable URLs below work the same
     * way.
     */
    public String getTpoRtdataUrl() {
        return ServerConstants.tpoRtdataUrl;
    }
    public String getPopTmoneyMemberConfirmUrl() { return this.popTmoneyMemberConfirmUrl; }
    public String getPopTmoneyBannerUrl() { return this.popTmoneyBannerUrl; }

    public String getMileageUrl() {
        return ServerConstants.mileageUrl;
    }

    public String getDaumMapConvertUrl() {
        return ServerConstants.daumMapConvertUrl;
    }

    public String getTmoneyOtaUrl() {
        return ServerConstants.tmoneyOtaUrl;
    }

    public String getTmoneyEnableUrl() {
        return ServerConstants.tmoneyEnableUrl;
    }

    /**
     * Built on messageUrl07 at construction, unlike its neighbours, which start from the platform
     * base.
     */
    public String getLostStolenReportUrl() { return this.lostStolenReportUrl; }
    public String getErrorContentsUrl() { return this.errorContentsUrl; }
    public String getShoppingTab() { return this.shoppingTab; }
    public String getPointChgReqUrl() { return this.pointChgReqUrl; }
    public String getPointChgResultUrl() { return this.pointChgResultUrl; }
    public String getPointChgAckUrl() { return this.pointChgAckUrl; }
    public String getPointUseListUrl() { return this.pointUseListUrl; }

    // ===== 문자열 디코딩 =====
    // 역방향 스캔하며 2글자 묶음 XOR 디코딩
    public static String xorDecode(String encoded) {
        // Walks from the last character backwards in pairs: the character at i is XORed with 0x73
        // and the one before it with 0x39. For "AB", index 1 gives 0x42^0x73=0x31 and index 0
        // gives 0x41^0x39=0x78, so the output is "x1". XOR is its own inverse, so a second pass
        // over the result returns the input. An empty string skips the loop and returns empty; a
        // null argument fails on length().
        char[] result = new char[encoded.length()];
        // Starting at the end means the last character always uses 0x73. For odd lengths the first
        // character is also XORed with 0x73; for even lengths it gets 0x39.
        int i = encoded.length() - 1;
        while (i >= 0) {
            result[i] = (char) (encoded.charAt(i) ^ 0x73);
            int i2 = i - 1;
            // Stops when the string has an odd length and the 0x73 character was at index 0, so
            // the loop never reads index -1.
            if (i2 < 0) break;
            result[i2] = (char) (encoded.charAt(i2) ^ 0x39);
            // Steps back two places, to the next 0x73 position.
            i = i2 - 1;
        }
        return new String(result);
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // Passes a fixed label naming this method, along with the caller's text, to HiddenToken.of
        // and returns what that call produces.
        return unnamed.HiddenToken.of("ServerConfig.decodeString", text);
    }
}
