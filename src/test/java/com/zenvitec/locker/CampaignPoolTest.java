package com.zenvitec.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lock screen's campaign pool: a pull applies the server's settings and keeps the campaigns targeted at this
 * device, and the points a campaign gives follow the hour limits and whether it was already shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignPoolTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Map<String, String>> requests = new ArrayList<Map<String, String>>();
    private JSONObject answer;
    private CampaignPool pool;

    @Before
    public void newPool() {
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "prefs", null);
        PreferenceHelper.init(app, "BUZZ_LOCKER", false);
        pool = new CampaignPool(app);
        pool.setApiInterface(new ApiInterface() {
            public String getUrl() { return "https://lock.example/pull"; }
            public boolean isDisabled() { return false; }
            public String getCheck(BuzzCampaign content, int earnedAdReward) { return ""; }
            public Map<String, String> getParams(BuzzCampaign content) { return new HashMap<String, String>(); }
            public void onResponseError() { }
            public void onResponseSuccess() { }
        });
        pool.setRequestInterface(new RequestInterface() {
            public void requestTracking(String url, Map<String, String> headers, Map<String, String> cookies,
                    ResponseListener listener) { }
            public void requestApi(String url, Map<String, String> params, ResponseListener listener) {
                requests.add(params);
                listener.onSuccess(answer);
            }
        });
    }

    private static JSONObject campaign(int id, String targetApp) throws JSONException {
        JSONObject c = new JSONObject().put("id", id).put("name", "c" + id).put("is_ad", true).put("type", "I")
                .put("unit_price", 300).put("landing_reward", 3).put("unlock_reward", 4).put("action_reward", 5)
                .put("base_reward", 2).put("first_display_weight", 1).put("first_display_priority", 1)
                .put("started_at", 0).put("ended_at", Integer.MAX_VALUE).put("slot", "0,12").put("display_type", "A");
        return targetApp == null ? c : c.put("target_app", targetApp);
    }

    private static JSONObject pullAnswer(JSONObject... campaigns) throws JSONException {
        JSONObject settings = new JSONObject().put("hour_limit", 2).put("base_hour_limit", 1).put("request_trigger", 0)
                .put("first_display_ratio", "3:1").put("page_display_ratio", "2:1").put("page_limit", 5)
                .put("request_period", 600);
        return new JSONObject().put("cache", "tok-1").put("settings", settings)
                .put("campaigns", new org.json.JSONArray(java.util.Arrays.asList(campaigns)));
    }

    private BuzzCampaign held(int id) {
        SparseArray<BuzzCampaign> campaigns = ReflectionHelpers.getField(pool, "campaigns");
        return campaigns.get(id);
    }

    @Test
    public void pullKeepsTargetedCampaignsAndAnErrorAnswerChangesNothing() throws JSONException {
        answer = pullAnswer(campaign(7, null), campaign(8, "com.absent.app"), campaign(9, "-com.absent.app"));
        pool.pullCampaigns();

        assertNotNull(held(7));
        assertNull(held(8));
        assertNotNull(held(9));
        boolean changed = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            changed |= "com.zenvitec.locker.action.ACTION_CAMPAIGN_POOL_CHANGED".equals(sent.getAction());
        }
        assertTrue(changed);
        assertFalse(requests.get(0).containsKey("cache"));

        answer = new JSONObject().put("error", "busy").put("campaigns", new org.json.JSONArray());
        pool.lastPullTimestamp = 0;
        pool.pullCampaigns();
        assertEquals("tok-1", requests.get(1).get("cache"));
        assertNotNull(held(7));
    }

    @Test
    public void anErrorAnswerLeavesTheLastGoodAnswerForTheNextStart() throws JSONException {
        answer = pullAnswer(campaign(7, null));
        pool.pullCampaigns();
        answer = new JSONObject().put("error", "busy");
        pool.lastPullTimestamp = 0;
        pool.pullCampaigns();

        pool = new CampaignPool(app);
        pool.start();
        assertNotNull(held(7));
    }

    @Test
    public void pointsFollowTheHourLimitsAndWhetherTheCampaignWasShown() throws JSONException {
        answer = pullAnswer(campaign(7, null));
        pool.pullCampaigns();
        BuzzCampaign c = held(7);

        assertEquals(5 + 3 + 2, pool.calculateReward(c, false));
        assertEquals(3 + 2, pool.calculateReward(c, true));
        assertEquals(4 + 2, pool.getUnfilledReward(c));

        pool.incrementDisplayedCount();
        assertEquals("base reward ends at the base hour limit", 5 + 3, pool.calculateReward(c, false));

        pool.markCampaignShown(7);
        assertEquals("a shown campaign gives only its action points", 5, pool.calculateReward(c, false));
        assertEquals(0, pool.getUnfilledReward(c));
    }
}
