/*
 * Completes device registration for AuthManager. On success it copies the stored profile with the
 * server's session key and device id, saves it, and marks the profile store as updated for this
 * version. It then syncs an AppTracker for the profile's ad id and tells the manager registration
 * finished. On failure it only makes a reflective static call, named by const_.S1, with two
 * const_.S1 strings and the Volley error.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import android.support.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitec.buzzad.benefit.core.models.Device;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.tracker.AppTracker;
import com.cyvinix.const_;

import java.lang.reflect.Method;

class DeviceRegistrationListener implements CreateDeviceRequest.CreateDeviceRequestListener {
    final AuthManager manager;
    final UserProfile profile;

    DeviceRegistrationListener(AuthManager manager, UserProfile profile) {
        this.manager = manager;
        this.profile = profile;
    }

    @Override
    public void onSuccess(@Nullable Device device) {
        // A null device changes nothing, and onDeviceRegistered is not called.
        if (device != null) {
            UserProfile newProfile = new UserProfile.Builder(profile)
                    .sessionKey(device.getSessionKey())
                    .userDeviceId(device.getId())
                    .build();

            // The order is save, mark, sync, notify, so onDeviceRegistered runs only after the new
            // profile has gone to saveUserProfile.
            manager.saveUserProfile(newProfile);

            manager.profileStore.markProfileUpdatedForThisVersion();

            // create app tracker and sync
            AppTracker tracker = new AppTracker(manager.context, manager.appId, profile.getAdId());
            tracker.sync();

            manager.onDeviceRegistered();
        }
    }

    @Override
    public void onFailure(@Nullable Response<CreateDeviceResponse> response) {
        try {
            // response is read without a null check; CreateDeviceErrorListener and
            // CreateDeviceRequest.parseNetworkResponse both pass a non-null Response.
            VolleyError error = response.error;
            Class<?> targetClass = Class.forName(const_.S1(966));
            String sizeText = const_.S1(967);
            Class[] types = new Class[Integer.parseInt(sizeText) > 2 ? 3 : 2];
            String firstIndexText = const_.S1(968);
            types[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
            String secondIndexText = const_.S1(969);
            types[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
            String thirdIndexText = const_.S1(970);
            // The three writes below must fill indexes 0, 1 and 2 of a 3-slot array for getMethod
            // to match (String, String, Throwable).
            types[Integer.parseInt(thirdIndexText) > 1 ? 2 : 1] = Throwable.class;
            Method method = targetClass.getMethod(const_.S1(971), types);
            Object[] args = new Object[Integer.parseInt(sizeText) <= 4 ? 3 : 4];
            args[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S1(972);
            args[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = const_.S1(973);
            args[Integer.parseInt(thirdIndexText) <= 3 ? 2 : 3] = error;
            ((Integer) method.invoke(null, args)).intValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
