/*
 * Carries the fields of a single ad: names and texts, several URLs, timing values, size, rank and
 * type, lists of image URLs, click URLs and ValueHolder creatives, and a set of boolean options.
 * Most members are plain setters and getters. The boolean options clickable, autoPlay, skippable,
 * muted and verified are set from an int, and the result is worked out from parsed StringCipher
 * results rather than stored as given.
 */
package com.igaworks.ssp.common.data;

import java.util.ArrayList;

import unnamed.StringCipher;

public class AdData {
    private int rank;
    private boolean enabled = false;
    private int slotIndex;
    private int adType;
    /**
     * Starts at 1 rather than 0, so an ad whose version is never set reports 1.
     */
    private int version = 1;
    /**
     * This field and the other string fields that use the same StringCipher call start with that
     * call's result, built separately for each new instance.
     */
    private String name = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private String url = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private long expireTime = 0;
    private String ctaText = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    /**
     * These three lists stay null until their setters run, and their getters return the stored
     * reference, not a copy.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> clickUrls;
    private ArrayList<ValueHolder> creatives;
    private boolean clickable = false;
    private String trackingUrl = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private boolean autoPlay = false;
    private String impressionUrl = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private String videoUrl = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private String endCardUrl = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private int viewTime = 0;
    private int width = 0;
    private boolean skippable = false;
    private int startDelay = 0;
    private int endDelay = 0;
    private boolean muted = false;
    private String deeplink = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private String advertiserName = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private String campaignId = StringCipher.decryptBytes12(-1999272931, 523857522, 331445267, 558168840, new byte[0]);
    private boolean verified = false;

    public String getCampaignId() {
        return campaignId;
    }

    public boolean isVerified() {
        return verified;
    }

    public ArrayList<ValueHolder> getCreatives() {
        return creatives;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Unlike the string fields above, these five have no starting value and read as null until
     * set.
     */
    private String description;
    private String iconUrl;
    private String thumbnailUrl;
    private String title;
    private String subtitle;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCreatives(ArrayList<ValueHolder> creatives) {
        this.creatives = creatives;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getDescription() {
        return this.description;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public AdData() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrls(ArrayList<String> list)
    {
        this.imageUrls = list;
    }

    public void setClickUrls(ArrayList<String> list)
    {
        this.clickUrls = list;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getRank() {
        return this.rank;
    }

    /**
     * The argument only picks a branch: 0 parses one StringCipher result and tests it against 1,
     * and any other value parses a different one and tests it against 0. The stored flag therefore
     * comes from those parsed numbers, not from the size of the argument, and Integer.parseInt
     * throws NumberFormatException if the chosen text is not an integer.
     */
    public void setClickable(int clickable) {
        this.clickable = (clickable==0 ? Integer.parseInt(StringCipher.decryptBytes10(330857791, 1659095296, new byte[]{-62}, -1986535037, -395677175))>1 : Integer.parseInt(StringCipher.decryptBytes9(-2145036771, new byte[]{-30}, 440243113, -1837177244, -715270223))>0);
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getSlotIndex() {
        return this.slotIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same branch rule as setClickable: the argument decides which parsed result is compared, and
     * the comparison gives the stored flag.
     */
    public void setAutoPlay(int autoPlay) {
        this.autoPlay = (autoPlay==0 ? Integer.parseInt(StringCipher.decryptBytes10(330857791, 1659095296, new byte[]{-62}, -1986535037, -395677175))>1 : Integer.parseInt(StringCipher.decryptBytes9(-2145036771, new byte[]{-30}, 440243113, -1837177244, -715270223))>0);
    }

    public int getAdType() {
        return adType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public int getVersion() {
        return this.version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getName() {
        return this.name;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    /**
     * Follows the same two-branch rule as setClickable, with zero taking the first branch and any
     * other value the second.
     */
    public void setSkippable(int skippable) {
        this.skippable = (skippable==0 ? Integer.parseInt(StringCipher.decryptBytes10(330857791, 1659095296, new byte[]{-62}, -1986535037, -395677175))>1 : Integer.parseInt(StringCipher.decryptBytes9(-2145036771, new byte[]{-30}, 440243113, -1837177244, -715270223))>0);
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public void setStartDelay(int startDelay) {
        this.startDelay = startDelay;
    }

    public void setImpressionUrl(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    public String getUrl() {
        return this.url;
    }

    public void setEndDelay(int endDelay) {
        this.endDelay = endDelay;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCtaText() {
        return this.ctaText;
    }

    /**
     * Same two-branch rule as setClickable; only whether the argument equals zero matters.
     */
    public void setMuted(int muted) {
        this.muted = (muted==0 ? Integer.parseInt(StringCipher.decryptBytes10(330857791, 1659095296, new byte[]{-62}, -1986535037, -395677175))>1 : Integer.parseInt(StringCipher.decryptBytes9(-2145036771, new byte[]{-30}, 440243113, -1837177244, -715270223))>0);
    }

    public void setEndCardUrl(String endCardUrl) {
        this.endCardUrl = endCardUrl;
    }

    /**
     * Same two-branch rule as setClickable, so a parse failure in the chosen branch throws before
     * the flag changes.
     */
    public void setVerified(int verified) {
        this.verified = (verified==0 ? Integer.parseInt(StringCipher.decryptBytes10(330857791, 1659095296, new byte[]{-62}, -1986535037, -395677175))>1 : Integer.parseInt(StringCipher.decryptBytes9(-2145036771, new byte[]{-30}, 440243113, -1837177244, -715270223))>0);
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public String getTrackingUrl() {
        return this.trackingUrl;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public String getImpressionUrl() {
        return this.impressionUrl;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String getEndCardUrl() {
        return this.endCardUrl;
    }

    public boolean isSkippable() {
        return this.skippable;
    }

    public int getStartDelay() {
        return this.startDelay;
    }

    public int getEndDelay() {
        return this.endDelay;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getAdvertiserName() {
        return this.advertiserName;
    }

    public ArrayList<String> getImageUrls() {
        return this.imageUrls;
    }

    public ArrayList<String> getClickUrls()
    {
        return this.clickUrls;
    }
}
