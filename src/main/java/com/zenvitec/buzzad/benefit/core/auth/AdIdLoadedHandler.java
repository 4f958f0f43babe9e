/*
 * Handles a freshly loaded advertising id by comparing it with the ad id in the AuthManager's
 * current profile. When a stored id exists and a reflective one-argument call on it returns true
 * for the new id, the profile is saved back unchanged. Otherwise a new profile is built with the
 * new id, a cleared session key and a device id of 0 or 1 derived from const_.S1(962), and that
 * profile is saved.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AdIdLoadedHandler implements AdIdLoader.OnAdIdLoadedListener {

    final AuthManager manager;

    AdIdLoadedHandler(AuthManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdIdLoaded(AdvertisingIdClient.Info info) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        UserProfile profile = manager.getUserProfile();

        // update adId
        String adId = profile.getAdId();
        String indexText = const_.S1(962);
        // A null stored id skips the comparison and always takes the rebuild path below.
        if (adId != null) {
            String currentAdId = profile.getAdId();
            String id = info.getId();
            Class adIdType = currentAdId.getClass();
            String sizeText = const_.S1(963);
            Class[] types = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            types[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
            Method method = adIdType.getMethod(const_.S1(964), types);
            Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            args[Integer.parseInt(indexText) > 1 ? 1 : 0] = id;
            // The method is looked up on the stored id's runtime class with an Object parameter,
            // and a false result falls through to the rebuild.
            if ((Boolean) method.invoke(currentAdId, args)) {
                manager.updateUserProfile(profile);
                return;
            }
        }
        // otherwise the new adId replaces the session key and user device id
        profile = new UserProfile.Builder(profile).adId(info.getId()).sessionKey(null)
                .userDeviceId(Integer.parseInt(indexText) > 1 ? 1 : 0).build();
        manager.updateUserProfile(profile);
    }

    @Override
    public void onError(boolean retryable) {
        Integer.parseInt(const_.S1(965));
    }

}
