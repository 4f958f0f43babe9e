package com.galterio.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * The GCM client's service: a registration answer (registration_id, unregistered or error) or a received
 * message arrives as an intent and is handed to the subclass's callbacks. The id is kept by GCMRegistrar.
 */
public abstract class GCMBaseIntentService extends IntentService {
    public static final String ACTION_REGISTRATION = "com.galterio.push.REGISTRATION";
    public static final String ACTION_RECEIVE = "com.galterio.push.RECEIVE";

    protected GCMBaseIntentService() {
        super("GCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = getApplicationContext();
        if (ACTION_RECEIVE.equals(intent.getAction())) {
            onMessage(context, intent);
        } else if (ACTION_REGISTRATION.equals(intent.getAction())) {
            String registrationId = intent.getStringExtra("registration_id");
            String error = intent.getStringExtra("error");
            String unregistered = intent.getStringExtra("unregistered");
            if (registrationId != null) {
                GCMRegistrar.setRegistrationId(context, registrationId);
                onRegistered(context, registrationId);
            } else if (unregistered != null) {
                GCMRegistrar.setRegistrationId(context, "");
                onUnregistered(context, unregistered);
            } else if (error != null && !onRecoverableError(context, error)) {
                onError(context, error);
            }
        }
    }

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected boolean onRecoverableError(Context context, String errorId) {
        return true;
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);
}
