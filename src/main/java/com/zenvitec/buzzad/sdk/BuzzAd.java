/*
 * Static entry point of the SDK. init stores the app key, opens the Prefs store, loads
 * locale-specific error messages and creates a fresh UserProfile. It must run before
 * getUserProfile, showOfferWall or showInquiryPage, which otherwise throw. The two show methods
 * check Google Play Services on the given activity and, only when it is available, start
 * OfferWallActivity with the title, app key, user ID and page path as extras. OfferWallActivity
 * reads the do-not-collect flag when it builds its request.
 */
package com.zenvitec.buzzad.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class BuzzAd {
    private static boolean initialized = false;
    private static String appKey = "";

    private static UserProfile userProfile = null;
    private static boolean doNotCollect = false;

    /**
     * A null title or pageUrl becomes a null extra; OfferWallActivity treats a null title as empty
     * and a null page path as the offer wall root.
     */
    private static void startOfferWall(
            Activity activity, String title, String appKey, String userId, String pageUrl) {
                Intent intent = new Intent(activity, OfferWallActivity.class);

                intent.putExtra("title", title);
                intent.putExtra("app_key", appKey);
                intent.putExtra("user_id", userId);
                intent.putExtra("page_url", pageUrl);

                activity.startActivity(intent);
    }

    /**
     * Check if Google Play Services is enabled
     */
    private static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);

        // When the user can resolve the error, a dialog is shown, but false is returned either
        // way, so the caller stops even while the dialog is up.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result,
                        9000).show();
            }
            return false;
        }

        return true;
    }

    public static boolean doNotCollectPersonalData() {
        return doNotCollect;
    }

    /**
     * One-way switch: no method clears it, so it lasts for the life of the process.
     */
    public static void enableDoNotCollectPersonalData() {
        doNotCollect = true;
    }

    public static UserProfile getUserProfile() {
        if(!initialized) {
            throw new RuntimeException("BuzzAd not correctly initialized. Please call BuzzAd.init prior to other methods.");
        }

        return userProfile;
    }

    /**
     * Calling init again replaces the app key and the UserProfile and reloads the messages, but
     * Prefs.init keeps the store it opened first.
     */
    public static void init(String appKey, Context context) {
        BuzzAd.appKey = appKey;

        Prefs.init(context, "BuzzAd", false);
        ErrorMessages.loadMessages();
        userProfile = new UserProfile();
        initialized = true;
    }

    public static void showInquiryPage(Activity activity, String userId) {
        if(!initialized) {
            throw new RuntimeException("BuzzAd not correctly initialized. Please call BuzzAd.init prior to other methods.");
        }

        boolean isValidPlayServices = checkPlayServices(activity);
        if (!isValidPlayServices)
            return;

        // "inquiry" becomes the page path appended to the offer wall base URL; the title is null.
        startOfferWall(activity, null, BuzzAd.appKey, userId, "inquiry");
    }

    public static void showOfferWall(Activity activity, String title, String userId) {
        if(!initialized) {
            throw new RuntimeException("BuzzAd not correctly initialized. Please call BuzzAd.init prior to other methods.");
        }

        boolean isValidPlayServices = checkPlayServices(activity);
        if (!isValidPlayServices)
            return;

        startOfferWall(activity, title, BuzzAd.appKey, userId, null);
    }
}
