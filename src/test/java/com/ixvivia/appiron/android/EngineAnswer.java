package com.ixvivia.appiron.android;

import android.content.Context;

import com.ixvivia.appiron.android.common.AppIronConst;

import org.robolectric.util.ReflectionHelpers;

/**
 * Tests begin behind the app integrity check. AppIron's engine is a device library this host can't load
 * (robolectric.properties instruments AppIron so that its class loads without it), so no answer ever comes
 * and the shared base screens stop at the "invalid user" notice. A test that starts behind the check hands
 * AppIron the engine's success answer itself.
 */
public class EngineAnswer {

    public static void success(Context context) {
        AppIron.getInstance(context).setSCode(AppIronConst.AuthCheckReturnCode.SUCCESS);
    }

    public static void none() {
        ReflectionHelpers.setStaticField(AppIron.class, "instance", null);
    }
}
