/*
 * Campaign adapts the locker's BuzzCampaign for the SDK and adds campaigns built locally from
 * outside data. createExternal fills a RawInfo with an empty type, a campaign id and base point
 * taken from the SDK's campaign settings, equal landing and unlock points, and a time window that
 * starts now. It then wraps the RawInfo, records the external id and turns off automatic removal.
 * The empty type is what isExternal later tests, and initImpCount uses it to skip the inherited
 * impression setup. The click link is a redirect URL on the SDK's server path that carries device,
 * unit, user and campaign values along with the original link.
 */
package com.zenvitec.buzzscreen.sdk;

import android.net.Uri;

import com.zenvitec.locker.BuzzCampaign;
import com.zenvitec.locker.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class Campaign extends BuzzCampaign {
    /**
     * Stays empty unless createExternal sets it through setExternalId.
     */
    private String externalId = "";

    Campaign(RawInfo rawInfo) {
        super(rawInfo);
    }

    @Override
    protected void initImpCount() {
        if (!isExternal()) {
            super.initImpCount();
        }
    }

    void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public boolean isExternal() {
        // True exactly when type is the empty string, which createExternal uses for every campaign
        // it builds.
        return type.equals("");
    }

    public String getExternalId() {
        return externalId;
    }

    public static Campaign createExternal(String externalId, String campaignName, String imageURL, String linkURL,
                                          int landingPoints, int duration, int impressionCap) {
        int now = Utils.getCurrentTimestamp();
        int campaignId = BuzzScreen.getInstance().campaignSettings.getCampaignId();
        String type = "";
        String buzzCampaignId = Integer.toString(campaignId);
        int basePoint = BuzzScreen.getInstance().campaignSettings.getBasePoint();

        // This static method has no instance field in scope, so externalId here is the method
        // parameter.
        String link = buildExternalClickUrl(linkURL, buzzCampaignId, type, campaignName, externalId);

        // Duration of the external campaign
        int start = now;
        // end is duration units after now, in whatever unit Utils.getCurrentTimestamp returns. For
        // example, a now of 1000 and a duration of 300 give a window from 1000 to 1300.
        int end = start + duration;

        RawInfo info = new RawInfo(campaignId,
                campaignName,
                true,
                type,
                landingPoints,
                landingPoints, // unlock point is equal to landing point.
                0,
                0,
                basePoint,
                1,
                1,
                start,
                end,
                "",
                impressionCap,
                0,
                imageURL,
                "0",
                "",
                "",
                link,
                new ArrayList<>(),
                new ArrayList<>(),
                new HashMap<>(),
                0,
                true,
                "",
                "",
                false,
                null,
                null);

                // Some of the post-process for external campaign
                Campaign externalCampaign = new Campaign(info);
                externalCampaign.setExternalId(externalId);
                // External campaigns are kept until removed by other code rather than being
                // dropped automatically.
                externalCampaign.setRemoveAutomatically(false);

                return externalCampaign;
    }

    private static String buildExternalClickUrl(String url, String campaignId, String campaign_type, String campaignName, String externalId) {
        UserProfile userProfile = BuzzScreen.getInstance().getUserProfile();
        // Uri.Builder URL-encodes each value. Tokens such as __reward__, __slot__ and __check__
        // are sent as literal text.
        Uri.Builder uriBuilder = Uri.parse(ImageLoaderHolder.buildUrl("external/click_redirect/")).buildUpon();

        uriBuilder.appendQueryParameter("device_id", Integer.toString(userProfile.getDeviceId()))
                .appendQueryParameter("unit_id", BuzzScreen.getInstance().getUnitId())
                .appendQueryParameter("", SdkInfo.getVersion())
                .appendQueryParameter("unit_device_token", userProfile.getUserId())
                .appendQueryParameter("reward", "__reward__")
                .appendQueryParameter("base_reward", "__base_reward__")
                .appendQueryParameter("campaign_id", campaignId)
                .appendQueryParameter("campaign_type", campaign_type)
                .appendQueryParameter("campaign_name", campaignName)
                .appendQueryParameter("campaign_owner_id", "")
                .appendQueryParameter("campaign_is_media", "1")
                .appendQueryParameter("redirect_url", url)
                .appendQueryParameter("slot", "__slot__")
                .appendQueryParameter("check", "__check__")
                .appendQueryParameter("external_campaign_id", externalId);

        return uriBuilder.build().toString();
    }
}
