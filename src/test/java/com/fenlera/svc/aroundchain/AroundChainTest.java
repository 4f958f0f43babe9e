package com.fenlera.svc.aroundchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Nearby stores: the screen is in the manifest and stops in the menu base's first line, at a hidden number; the
 * distance it shows for a chosen store is the great-circle distance in metres, and 0 while its own place is unknown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AroundChainTest {

    @Test
    public void screenStopsAtItsHiddenNumber() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AroundChainActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        try {
            Robolectric.buildActivity(AroundChainActivity.class, open).create();
            fail("went past the hidden number");
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void storeDistanceIsInMetresAndZeroWithoutAPlace() {
        AroundChainActivity screen = Robolectric.buildActivity(AroundChainActivity.class).get();

        assertEquals(8778, screen.calculateDistance(37.5663, 126.9779, 37.4979, 127.0276));
        assertEquals(0, screen.calculateDistance(0.0, 0.0, 37.4979, 127.0276));
    }
}
