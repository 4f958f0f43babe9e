package com.fenlera.svc.aroundchain;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Nearby stores: the distance the screen shows for a chosen store is the great-circle distance in metres, and 0
 * while its own place is unknown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AroundChainTest {

    @Test
    public void storeDistanceIsInMetresAndZeroWithoutAPlace() {
        AroundChainActivity screen = Robolectric.buildActivity(AroundChainActivity.class).get();

        assertEquals(8778, screen.calculateDistance(37.5663, 126.9779, 37.4979, 127.0276));
        assertEquals(0, screen.calculateDistance(0.0, 0.0, 37.4979, 127.0276));
    }
}
