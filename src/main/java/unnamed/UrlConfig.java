package unnamed;

import android.content.Context;

import com.fenlera.config.ServerConfig;

/**
 * The server configuration (ServerConfig) under the names its newer callers use: each name stands
 * for the ServerConfig address, port or timeout of the request that calls it.
 */
public class UrlConfig extends ServerConfig {

    private static volatile UrlConfig instance;

    private UrlConfig(Context context) {
        super(context);
    }

    public static UrlConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (UrlConfig.class) {
                if (instance == null) {
                    instance = new UrlConfig(context);
                }
            }
        }
        return instance;
    }

    // ===== server type: the development server when debugEnabled =====
    public static boolean checkCapabilitySafe() { return debugEnabled; }
    public static boolean checkCapability() { return debugEnabled; }
    public static boolean isCheckServer() { return debugEnabled; }
    public static boolean isEnabled() { return debugEnabled; }
    /** Off the development server gifts need the mobile network. */
    public static boolean isWifiConnected() { return debugEnabled; }

    // ===== card server: host, port, timeout =====
    public String getHost() { return getTmoneyIp(); }
    public String getServerUrl() { return getTmoneyIp(); }
    public String getUrl() { return getTmoneyIp(); }
    public String getUrlKey() { return getTmoneyIp(); }
    public String getMerchantId() { return getTmoneyIp(); }
    public String getParamB() { return getTmoneyIp(); }
    public int getMaxRetries() { return getTmoneyLpPort(); }
    public int getPort() { return getTmoneyLpPort(); }
    public int getConnectTimeout() { return getTmoneyLpPort(); }
    public int getUrlAmount() { return getTmoneyLpPort(); }
    public int getMerchantKey() { return getTmoneyLpPort(); }
    public int getDelay() { return getTimeOut(); }
    public long getTimeoutLimit() { return getInitTimeOut(); }

    // ===== platform (MKTP) requests =====
    public String getPathA() { return getMemberInfoUrl(); }
    public String getPathB() { return getSimpleSetupInfoUrl(); }
    public String getPathC() { return getPointUrl(); }
    public String getPathH() { return getAffiliateCardUrl(); }
    public String getAltBasePath() { return getLostStolenReportUrl(); }
    public String getPathAp() { return getAdminEventNewView(); }
    public String getSoldarixUrl() { return getTmoneyAfUrl(); }
    public String getDefaultPathJ() { return getTpoRtdataUrl(); }
    public String getDefaultPathO() { return getTmoneyOtaUrl(); }

    // admin requests, by AdminInterface's commands
    public String getPathI() { return getAdminFrcLogoUrl(); }
    public String getPathJ() { return getAdminAntennaInfoUrl(); }
    public String getPathK() { return getAdminAppChannelUrl(); }
    public String getPathY() { return getAdminMtmoneyApiUrl(); }
    public String getPathL() { return getAdminMainNoticeUrl(); }
    public String getPathM() { return getAdminOneWidgetUrl(); }
    public String getPathN() { return getAdminBadgeNewUrl(); }
    public String getPathO() { return getAdminStatisticsDtlCount(); }
    public String getPathAo() { return getShoppingTab(); }
    public String getPathAq() { return getAdminPopInfoUrl(); }
    public String getPathP() { return getAdminChargeBannerUrl(); }
    public String getPathQ() { return getAdminStatistics(); }
    public String getPathR() { return getAdminStatisticsBannerHit(); }

    // ===== images =====
    public String getHeaderUrl() { return getAfSelectCardImageUrl(); }
    public String getHeaderAltUrl() { return getTmoneyImgCardLogoUrl(); }
    public String getDefaultPathP() { return getTmoneyEnableUrl(); }
    public String getEnableImageUrl() { return getTmoneyEnableUrl(); }

    // ===== web pages =====
    public String getParamA() { return getLoadOrderPre(); }
    public String getParamC() { return getPhoneBillLoadOrderPre(); }
    public String getBaseUrl() { return getTmoneyWebUrl(); }
    public String getHostUrl() { return getFrontUserGuideViewUrl(); }
    public String getPathV() { return getFrontUserGuideViewUrl(); }
    public String getPathW() { return getFrontUsePlaceUrl(); }
    public String getPathS() { return getFrontNoticeUrl(); }
    public String getPathT() { return getFrontNoticeViewUrl(); }
    public String getPathE2() { return getFrontEventDetailUrl(); }
    public String getPathAg() { return getAgreementMainUrl(); }
    public String getPathAgDetail() { return getAgreementDetailUrl(); }
    public String getPathAi() { return getFaqListUrl(); }
    public String getPathAh() { return getFaqDetailUrl(); }
    public String getPathAj() { return getFaqSearchUrl(); }
    public String getPathAl() { return getInquireListUrl(); }
    public String getPathAk() { return getInquireDetailUrl(); }
    public String getPathAm() { return getInquireWriteUrl(); }
    public String getPathAn() { return getInquireEditUrl(); }
    public String getWebUrl() { return getFrontPointMainUrl(); }
    public String getPointPageUrl() { return getFrontPointShopMainUrl(); }
    public String getPathZ() { return getFrontPointDetailUrl(); }
    public String getPathAb() { return getFrontPointBuyContentUrl(); }
    public String getPathAc() { return getFrontPointSearchViewUrl(); }
    public String getPathD2() { return getFrontPointSearchProductUrl(); }

    // ===== ads =====
    public String getBasePath() { return getMktpPlatformUrl(); }
    public String getPathD() { return getPointInnerCheckUrl(); }
    public String getPathE() { return getPointAdUrl(); }
    public String getAdResultUrl() { return getFrontPointAdStackUrl(); }
}
