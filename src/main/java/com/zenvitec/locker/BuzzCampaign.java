/*
 * Holds one ad campaign's settings read from server JSON, counts how often it has been shown, and
 * decides whether it may be shown at a given moment. fromJson turns a JSONObject into a RawInfo,
 * then either the protected constructor or a caller-supplied InstanceGenerator builds the
 * instance; createDefault follows the same path with placeholder values. The constructor converts
 * the comma-separated slot string into a set of hours and the display-type letter into two display
 * flags. copyFrom refreshes an existing instance from newer data while keeping its id, counters
 * and flags. Point values are delegated to the locker's point calculator, and compareTo orders
 * campaigns by first-display priority.
 */
package com.zenvitec.locker;

import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a campaign of Buzz ad.
 * 
 */
public class BuzzCampaign implements Comparable<BuzzCampaign> {

	static final String CLASS_NAME = BuzzCampaign.class.getName();

	/** Cost Per Install (= App Install) */
    public static final String CPI_TYPE_INSTALL = "I";
    /** Cost Per Run (= App Run) */
    public static final String CPI_TYPE_RUN = "R";
    /**
     * The three display-type letters: "F" sets only firstDisplay, "R" sets only rollingDisplay,
     * and "A" sets both; the constructor does the mapping.
     */
    protected static final String DISPLAY_TYPE_FIRST = "F";
    protected static final String DISPLAY_TYPE_ROLLING = "R";
    protected static final String DISPLAY_TYPE_ALL = "A";

    /**
     * Lets fromJson and createDefault return a subclass built from the parsed RawInfo; when the
     * generator is null, a plain BuzzCampaign is built instead.
     */
    public interface InstanceGenerator {
    	BuzzCampaign generate(RawInfo info);
    }

    /**
     * Flat carrier of parsed values, read field by field by the constructor. slotPriority and
     * displayType stay raw strings here and are converted only when the campaign is built.
     */
    public static class RawInfo {
        int campaignId;
        String name;
        boolean ad;
        String type     ;
        int unitPrice   ;
        int landingReward ;
        int unlockReward ;
        int actionReward ;
        int baseReward  ;
        int firstDisplayWeight;
        int firstDisplayPriority;
        int startedAt   ;
        int endedAt     ;
        /**
         * Comma-separated hours of day such as "9,10,21". It must not be null, because the
         * constructor splits it without a check.
         */
        String slotPriority;
        int impressionsPerUser;
        int totalImpressionsPerUser;
        String imageUrl ;
        String linkType ;
        String cpiType ;
        String displayType;
        String clickUrl;
        ArrayList<String> clickBeacons;
        ArrayList<String> impUrls;
        Map<String, String> extra;
        int ownerId;
        boolean media;
        String redirectUrl;
        String payload;
        Boolean useWebUserAgent;
        NativeAd2 nativeAd;
        Bundle extraParams;
        public RawInfo(int campaignId, String name, boolean ad,
                       String type, int unitPrice, int landingReward, int unlockReward,
                       int actionReward, int baseReward, int firstDisplayWeight, int firstDisplayPriority,
                       int startedAt, int endedAt, String slotPriority, int impressionsPerUser,
                       int totalImpressionPerUser, String imageUrl, String linkType, String cpiType,
                       String displayType, String clickUrl, ArrayList<String> clickBeacons,
                       ArrayList<String> impUrls, Map<String, String> extra, int ownerId, boolean media,
                       String redirectUrl, String payload, Boolean useWebUserAgent, NativeAd2 nativeAd,
                       Bundle extraParams ) {
            this.campaignId = campaignId;
            this.name = name;
            this.ad = ad;
            this.type = type;
            this.unitPrice = unitPrice;
            this.landingReward = landingReward;
            this.unlockReward = unlockReward;
            this.actionReward = actionReward;
            this.baseReward = baseReward;
            this.firstDisplayWeight = firstDisplayWeight;
            this.firstDisplayPriority = firstDisplayPriority;
            this.startedAt = startedAt;
            this.endedAt = endedAt;
            this.slotPriority = slotPriority;
            this.impressionsPerUser = impressionsPerUser;
            this.totalImpressionsPerUser = totalImpressionPerUser;
            this.imageUrl = imageUrl;
            this.linkType = linkType;
            this.cpiType = cpiType;
            this.displayType = displayType;
            this.clickUrl = clickUrl;
            this.clickBeacons = clickBeacons;
            this.impUrls = impUrls;
            this.extra = extra;
            this.ownerId = ownerId;
            this.media = media;
            this.redirectUrl = redirectUrl;
            this.payload = payload;
            this.useWebUserAgent = useWebUserAgent;
            this.nativeAd = nativeAd;
            // createDefault passes null here, so the bundle gets the same clean_mode and
            // is_cardview defaults that fromJson writes when the JSON lacks those keys. source_url
            // and fix_cardview are not set in that case.
            if (extraParams == null) {
                extraParams = new Bundle();
                extraParams.putInt("clean_mode", -1);
                extraParams.putBoolean("is_cardview", false);
            }
            this.extraParams = extraParams;
        }
    }

	private int campaignId      ; // 광고 ID
	private String name              ; // 광고 이름
    private boolean ad               ;
	protected String type            ; // 광고 유형
	private int unitPrice            ; // 단가
    private int landingReward        ; // 랜딩 보상
    private int unlockReward         ; // 언락 보상
    private int actionReward         ; // 액션 보상
	private int baseReward           ; // 기본 보상
    private int firstDisplayWeight   ; // 초기 디스플레이 가중치
    private int firstDisplayPriority;
	private int startedAt            ; // 시작 시간 (epoch 초)
	private int endedAt              ; // 종료 시간 (epoch 초)
    private HashSet<Integer> hours = new HashSet<>(); // hours of day parsed from slotPriority
	private int impressionsPerUser   ; // 사용자별 허용 노출 횟수
    private int totalImpressionsPerUser; // 사용자별 허용 총 노출 횟수
    private String imageUrl          ; // 광고 이미지 URL
    private String linkType            ; // 광고 링크 타입
    private String cpiType           ; // 광고 유형 세부(CPI Type)
    private boolean firstDisplay     ; // display_type이 F 또는 A
    private boolean rollingDisplay   ; // display_type이 R 또는 A
	private String clickUrl          ; // 광고 클릭 요청 URL
	private ArrayList<String> clickBeacons; // 광고 클릭 비콘 URL
    private ArrayList<String> impUrls; // 광고 노출 URL
    private Map<String, String> extra;
	private int ownerId              ; // 광고주 ID
	private boolean media            ; // 미디어 유무
	private String redirectUrl       ; // 광고 랜딩 URL
	private String payload           ;
	/**
	 * The two counters rise together in countImpression but are used separately: impressionCount
	 * is checked against impressionsPerUser and cleared by initImpCount, while displayCount feeds
	 * the total cap in isCapped and can be restored with setDisplayCount.
	 */
	private int impressionCount = 0  ; // 이미 노출한 횟수
	private int displayCount = 0     ; // 총 노출 제한 판정시 사용할 노출 카운트

	private boolean marked      = false;
    private Boolean useWebUserAgent = false; // WebView UA 사용 여부
    Bundle extraParams = new Bundle();

    private NativeAd2 nativeAd;

    // true by default
    private boolean removeAutomatically = true;

	/**
	 * Needs non-null slotPriority and displayType in info, and every non-empty slot must parse as
	 * an integer. A slot with spaces, such as " 9", throws NumberFormatException because parseInt
	 * does not trim.
	 */
	protected BuzzCampaign(final RawInfo info) {
        this.campaignId = info.campaignId;
		this.name = info.name;
		this.ad = info.ad;
		this.type = info.type;
		this.unitPrice = info.unitPrice;
        this.landingReward = info.landingReward;
        this.unlockReward = info.unlockReward;
		this.actionReward = info.actionReward;
		this.baseReward = info.baseReward;
        this.firstDisplayWeight = info.firstDisplayWeight;
        this.firstDisplayPriority = info.firstDisplayPriority;
		this.startedAt = info.startedAt;
		this.endedAt = info.endedAt;

        // For example, "9,,21" yields hours {9, 21} because the empty piece is skipped. An empty
        // string splits to one empty piece and leaves the set empty, so isAvailableAt can then
        // never return true.
        for (String slot : info.slotPriority.split(",")) {
            if (slot.length() > 0) {
                hours.add(Integer.parseInt(slot));
            }
        }
		this.impressionsPerUser = info.impressionsPerUser;
        this.totalImpressionsPerUser = info.totalImpressionsPerUser;
        this.imageUrl = info.imageUrl;
        this.linkType = info.linkType;
        this.cpiType = info.cpiType;

		// Any letter other than A, F or R leaves both flags false, so the campaign is neither a
		// first-display nor a rolling candidate.
		if (info.displayType.equals(DISPLAY_TYPE_ALL)) {
			firstDisplay = true;
			rollingDisplay = true;
        } else if (info.displayType.equals(DISPLAY_TYPE_FIRST)) {
			firstDisplay = true;
			rollingDisplay = false;
        } else if (info.displayType.equals(DISPLAY_TYPE_ROLLING)) {
			firstDisplay = false;
			rollingDisplay = true;
		}

        this.clickUrl = info.clickUrl;
        this.clickBeacons = info.clickBeacons;
        this.impUrls = info.impUrls;
        this.extra = info.extra;
        this.ownerId = info.ownerId;
        this.media = info.media;
        this.redirectUrl = info.redirectUrl;
        this.payload = info.payload;
        this.useWebUserAgent = info.useWebUserAgent;
        this.nativeAd = info.nativeAd;
        this.extraParams = info.extraParams;

    }

	/**
	 * Keys read with get* (id, name, is_ad, type, the four reward fields, unit_price, both
	 * first-display fields, started_at, ended_at and display_type) throw JSONException when
	 * missing; all other keys fall back through opt* defaults. A present native_ad object must
	 * contain all five of its fields.
	 */
	static BuzzCampaign fromJson(final InstanceGenerator generator, final JSONObject jObj) throws JSONException {
        ArrayList<String> clickBeaconsLocal = new ArrayList<String>();
        if (jObj.has("click_beacons")) {
            JSONArray clkBeacons = jObj.getJSONArray("click_beacons");
            for (int i = 0; i < clkBeacons.length(); i++) {
                clickBeaconsLocal.add(clkBeacons.optString(i));
            }
        }

        ArrayList<String> impUrlsLocal = new ArrayList<String>();
        // Prefers "impression_urls" and falls back to "imp_urls". When neither key exists, the
        // list stays empty rather than null.
        String impUrlKey = jObj.has("impression_urls") ? "impression_urls" : "imp_urls";
        if (jObj.has(impUrlKey)) {
            JSONArray impUrls = jObj.getJSONArray(impUrlKey);
            for (int i = 0; i < impUrls.length(); i++) {
                impUrlsLocal.add(impUrls.optString(i));
            }
        }

        // Falls back to "image_a", and to the empty string when neither key is present.
        String image = jObj.optString("image", jObj.optString("image_a"));

        // webp 이미지 사용 (ICS 이상 버전)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && jObj.optBoolean("support_webp")) {
            image = image.replace(".jpg", ".webp");
        }

        // Each extra value is stored as text, so a JSON number 5 becomes "5". A missing "extra"
        // key leaves an empty map, which makes toString take its short form.
        Map<String, String> extraLocal = new HashMap<String, String>();
        if (jObj.has("extra")) {
            JSONObject jObjExtra = jObj.getJSONObject("extra");
            Iterator<String> extraIter = jObjExtra.keys();
            while (extraIter.hasNext()) {
                String key = extraIter.next();
                extraLocal.put(key, jObjExtra.optString(key));
            }
        }

        NativeAd2 nativeAdLocal = null;
        if (jObj.has("native_ad")) {
            JSONObject nativeAdObj = jObj.getJSONObject("native_ad");
            nativeAdLocal = new NativeAd2(nativeAdObj.getString("name"),
                    nativeAdObj.getString("id"),
                    nativeAdObj.getInt("lifetime"),
                    nativeAdObj.getInt("period"),
                    nativeAdObj.getString("background"));
        }

        Bundle extraParamLocal = new Bundle();
        extraParamLocal.putInt("clean_mode", jObj.optInt("clean_mode", -1));
        extraParamLocal.putString("source_url", jObj.optString("source_url", ""));
        extraParamLocal.putBoolean("fix_cardview", jObj.optBoolean("fix_cardview", false));
        extraParamLocal.putBoolean("is_cardview", jObj.optBoolean("is_cardview", false));

        // slot falls back to slot_priority and then to "". click_url falls back to clk_url. ipu
        // and tipu default to 0: an ipu of 0 makes isAvailableAt always false, and a tipu of 0
        // means there is no total cap.
        RawInfo rawInfo = new RawInfo(
            jObj.getInt("id"), jObj.getString("name"), jObj.getBoolean("is_ad"),
            jObj.getString("type"), jObj.getInt("unit_price"), jObj.getInt("landing_reward"), jObj.getInt("unlock_reward"),
            jObj.getInt("action_reward"), jObj.getInt("base_reward"), jObj.getInt("first_display_weight"), jObj.getInt("first_display_priority"),
            jObj.getInt("started_at"), jObj.getInt("ended_at"), jObj.optString("slot", (jObj.optString("slot_priority"))),
            jObj.optInt("ipu"), jObj.optInt("tipu"), image,
            jObj.optString("link_type"), jObj.optString("cpi_type"), jObj.getString("display_type"),
            jObj.optString("click_url", jObj.optString("clk_url")), clickBeaconsLocal, impUrlsLocal, extraLocal,
            jObj.optInt("owner_id"), jObj.optBoolean("is_media", false), jObj.optString("redirect_url"), jObj.optString("payload"),
            jObj.optBoolean("use_web_ua", false), nativeAdLocal, extraParamLocal
        );

        return (generator == null) ? new BuzzCampaign(rawInfo) : generator.generate(rawInfo);

	}

	public String getLinkType() {
		return linkType;
	}
	
    public String getCpiType() {
        return cpiType;
    }

    /**
     * The placeholder has start and end times of 0 and impressionsPerUser 0, so isAvailableAt
     * always rejects it. Its hours are {0}, and its empty display type leaves both display flags
     * false.
     */
    static BuzzCampaign createDefault(final InstanceGenerator generator) {
        RawInfo info = new RawInfo(0, "0", true,
                                   "0", 0, 0, 0, 0, 0, 0, 0,
                                   0, 0, "0", 0, 0,
                                   "default", "0", "",
                                   "", "", new ArrayList<String>(), new ArrayList<String>(),
                                   new HashMap<String, String>(),
                                   0, false, "", "", false, null, null);

        return (generator == null) ? new BuzzCampaign(info) : generator.generate(info);
    }

	/**
	 * Copies content data but keeps this instance's campaignId, impressionCount, displayCount,
	 * marked and removeAutomatically. hours, the URL lists, extra and extraParams are assigned by
	 * reference, so afterwards both campaigns share the same collection objects.
	 */
	void copyFrom(final BuzzCampaign content) {
		this.name = content.name;
        this.ad = content.ad;
        this.type = content.type;
		this.unitPrice = content.unitPrice;
		this.landingReward = content.landingReward;
		this.unlockReward = content.unlockReward;
        this.actionReward = content.actionReward;
		this.baseReward = content.baseReward;
		this.firstDisplayWeight = content.firstDisplayWeight;
		this.firstDisplayPriority = content.firstDisplayPriority;
		this.firstDisplay = content.firstDisplay;
		this.rollingDisplay = content.rollingDisplay;
		this.startedAt = content.startedAt;
		this.endedAt = content.endedAt;
        this.hours = content.hours;
		this.impressionsPerUser = content.impressionsPerUser;
        this.totalImpressionsPerUser = content.totalImpressionsPerUser;
		this.imageUrl = content.imageUrl;
		this.linkType = content.linkType;
		this.cpiType = content.cpiType;
        this.clickUrl = content.clickUrl;
        this.clickBeacons = content.getClickBeacons();
        this.impUrls = content.impUrls;
        this.extra = content.extra;
        this.ownerId = content.ownerId;
        this.media = content.media;
        this.redirectUrl = content.redirectUrl;
		this.payload = content.payload;
        this.useWebUserAgent = content.useWebUserAgent;

        // When the new data also has one, an existing native ad object is kept and updated through
        // updateFrom rather than replaced, so anyone holding that reference keeps the same instance.
        if (this.nativeAd == null || content.nativeAd == null) {
            this.nativeAd = content.nativeAd;
        } else {
            this.nativeAd.updateFrom(content.nativeAd);
        }

        this.extraParams = content.extraParams;

	}

    /**
     * Raises both counters by one, so the per-user limit and the total cap advance in step until
     * initImpCount clears impressionCount.
     */
    void countImpression() {
        impressionCount++;
        displayCount++;
    }

    /**
     * Example: startedAt 1000, endedAt 2000, a calendar at second 1500 and hour 9, hours {9},
     * impressionsPerUser 3 and impressionCount 2 give true. After one countImpression the count is
     * 3 and the result is false. The hour comes from the calendar's own time zone, and a native ad
     * must be ready and not expired at the same epoch second.
     */
    boolean isAvailableAt(Calendar cal) {
        int now_hour = cal.get(Calendar.HOUR_OF_DAY);
        int now = (int) (cal.getTimeInMillis() / 1000L);
        return (now >= startedAt && now <= endedAt &&
                impressionCount < this.impressionsPerUser &&
                !this.isCapped() &&
                this.hours.contains(now_hour) &&
                (!this.hasNativeAd() || (this.getNativeAd().isReady() && !getNativeAd().isExpired(now))));
    }

    /**
     * The cap applies only when totalImpressionsPerUser is positive. Example: with a limit of 5, a
     * displayCount of 5 means capped, and 4 means not capped.
     */
    boolean isCapped() {
        return this.hasTotalImpressionLimit() && this.displayCount >= this.totalImpressionsPerUser;
    }

	/**
	 * Clears only impressionCount. displayCount is untouched, so a campaign that has hit its total
	 * cap stays capped.
	 */
	protected void initImpCount() {
		impressionCount = 0;
	}

    public String getType() {
    	return type;
    }

	int getUnitPrice() {
		return unitPrice;
	}

	int getLandingReward() {
		return landingReward;
	}

	int getUnlockReward() {
		return unlockReward;
	}

    int getBaseReward() {
        return baseReward;
    }

	/**
	 * Delegates to the point calculator held by the BuzzLocker singleton, passing this campaign;
	 * the raw field is available through getBaseReward.
	 */
	public int getCalculatedBaseReward() {
        return BuzzLocker.getInstance().getPointCalculator().calculateBaseReward(this);
    }

	int getFirstDisplayWeight() {
		return firstDisplayWeight;
	}
	
	int getFirstDisplayPriority() {
		return firstDisplayPriority;
	}

    public String getImageUrl() {
		return imageUrl;
	}

    boolean isFirstDisplay() {
        return firstDisplay;
    }

    boolean isRollingDisplay() {
        return rollingDisplay;
    }

    boolean hasTotalImpressionLimit() {
        return totalImpressionsPerUser > 0;
    }

    ArrayList<String> getImpUrls() {
        return impUrls;
    }

    /**
     * The literal text "null" is returned as an empty string. Any other value, including a Java
     * null, is returned unchanged.
     */
    String getClickUrl() {
        if (clickUrl != null && clickUrl.equals("null")) {
            return "";
        }
        return clickUrl;
    }

    ArrayList<String> getClickBeacons() {
        return clickBeacons;
    }

    /**
     * Example: 42 gives "42", while 0 or any negative id gives "".
     */
    public String getOwnerIdByString() {
        return (ownerId > 0) ? Integer.toString(ownerId) : "";
	}
	
	/**
	 * Serializes the extra map as JSON text, for example {"k":"v"}.
	 */
	public String getExtraByJsonString() {
		return (new JSONObject(extra)).toString();
	}

    boolean isMarked() {
        return marked;
    }

    void setMarked(boolean marked) {
        this.marked = marked;
    }

    /**
     * Encodes the media flag as "1" or "0".
     */
    public String getIsMediaByString() {
        return this.media ? "1" : "0";
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getPayload() {
		return payload;
	}

    int getActionReward() {
        return actionReward;
    }

    /**
     * Returns the raw actionReward without the point calculator, unlike the landing and unlock
     * point getters.
     */
    public int getActionPoints() { return actionReward; }

    int getDisplayCount() {
        return displayCount;
    }

    /**
     * Lets a caller restore a saved count. A value at or above a positive totalImpressionsPerUser
     * makes isCapped true straight away.
     */
    void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setRemoveAutomatically(boolean removeAutomatically) {
        this.removeAutomatically = removeAutomatically;
    }

    public boolean isRemoveAutomatically() {
        return this.removeAutomatically;
    }

	/**
	 * Sorts in ascending firstDisplayPriority order. Example: priorities 1 and 3 give -2, so the
	 * campaign with 1 comes first.
	 */
	@Override
    public int compareTo(BuzzCampaign rhs) {
        return this.firstDisplayPriority - rhs.firstDisplayPriority;
    }
	
	/**
	 * Produces "Name(12)", or "Name(12) extra:{k=v}" when the extra map has entries.
	 */
	@Override
	public String toString() {
		if(extra.isEmpty()) {
			return String.format("%s(%d)", name, campaignId);
		} else {
			return String.format("%s(%d) extra:%s", name, campaignId, extra.toString());
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * Uses the same calculator call as getLandingPointsWithoutActionPoints; the only difference is
	 * the false flag passed here instead of true.
	 */
	public int getLandingPoints() {
		return BuzzLocker.getInstance().getPointCalculator().calculateLandingPoints(this, false);
	}

	public int getLandingPointsWithoutActionPoints() {
		return BuzzLocker.getInstance().getPointCalculator().calculateLandingPoints(this, true);
	}

	public int getUnlockPoints() {
		return BuzzLocker.getInstance().getPointCalculator().calculateUnlockPoints(this);
	}

    public String getExtra(String key) {
        return extra.get(key);
    }

	public int getId() {
		return campaignId;
	}

    public boolean isAd() {
        return ad;
    }

    /**
     * Unboxes the stored Boolean. fromJson and createDefault always supply a non-null value.
     */
    public boolean isUseWebUserAgent() {
        return useWebUserAgent;
    }

	boolean hasNativeAd() {
        return this.nativeAd != null;
    }

    public NativeAd2 getNativeAd() {
        return nativeAd;
    }

	/**
	 * Returns an empty string when there is no native ad, and otherwise the native ad's own
	 * call-to-action text.
	 */
	public String getCallToAction() {
		return hasNativeAd() ? nativeAd.getCallToAction() : "";
	}

    /**
     * Returns the stored Bundle object itself, so changes a caller makes to it are seen by this
     * campaign.
     */
    public Bundle getExtraParams() {
        return extraParams;
    }
}
