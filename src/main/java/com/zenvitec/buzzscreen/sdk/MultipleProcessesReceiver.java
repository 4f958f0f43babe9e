/*
 * MultipleProcessesReceiver copies a single value sent by broadcast from another process into the
 * shared preferences through PreferenceHelper. The "key" extra gives the preference name and also
 * names the extra that holds the value. The "type" extra chooses how that value is read.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvitec.locker.PreferenceHelper;

public class MultipleProcessesReceiver extends BroadcastReceiver {
    /**
     * Stores a key and value sent from another process
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String key = intent.getStringExtra("key");

        // With no key there is nothing to store under, so the broadcast is ignored. The same
        // applies when the type is missing, and when it is a type other than string, int or bool.
        if (key == null)
            return;

        String type = intent.getStringExtra("type");

        if (type == null)
            return;

        if (type.equals("string")) {
            String value = intent.getStringExtra(key);

            // A string is stored only when present. A missing int or bool value is stored as 0 or
            // false instead.
            if (value != null) {
                PreferenceHelper.put(key, value);
                SdkLogger.log("MultiProcessReceiver", String.format("received:%s", value));
            }
        } else if (type.equals("int")) {
            int value = intent.getIntExtra(key, 0);

            PreferenceHelper.put(key, value);
            SdkLogger.log("MultiProcessReceiver", String.format("received:%d", value));
        } else if (type.equals("bool")) {
            boolean value = intent.getBooleanExtra(key, false);

            PreferenceHelper.put(key, value);
            SdkLogger.log("MultiProcessReceiver", String.format("received:%b", value));
        }
    }
}
