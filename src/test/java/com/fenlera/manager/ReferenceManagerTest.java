package com.fenlera.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The member data that the ad and point links carry (ReferenceManager), read from the member store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferenceManagerTest {

    /** Each test reads its own stores (the stores' singletons outlive a test's application). */
    @After
    public void freshStore() {
        ReflectionHelpers.setStaticField(com.fenlera.preferences.TmoneyData.class, "instance", null);
        ReflectionHelpers.setStaticField(com.fenlera.preferences.MemberData.class, "instance4", null);
    }

    /** A member with a stored birth date gets the code of the range that holds the age; the code holds no ranges. */
    @Test
    public void ageCodeOfAStoredBirthDate() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pref.member", Context.MODE_PRIVATE).edit().putString("MemberBirthday", "19900101").commit();
        assertEquals("", new ReferenceManager(app).GetDataAgeCode());
    }
}
