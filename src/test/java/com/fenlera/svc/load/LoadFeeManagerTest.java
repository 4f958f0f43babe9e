package com.fenlera.svc.load;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The load fee rule: a fee info that can't be split (its separator is a hidden string) or that is
 * missing falls back to fee type 1, which charges no fee.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadFeeManagerTest {

    @Test
    public void unsplittableOrMissingFeeInfoChargesNoFee() {
        LoadFeeManager unsplittable = new LoadFeeManager(null, "FEE02500");
        assertEquals(1, unsplittable.getType());
        assertEquals(0.0f, unsplittable.getFeeValue(), 0.0f);
        assertEquals(0, unsplittable.getFee(10000));
        assertEquals("", unsplittable.getFeeDescription());

        LoadFeeManager missing = new LoadFeeManager(null, null);
        assertEquals(1, missing.getType());
        assertEquals(0, missing.getFee(50000));
        assertEquals("", missing.getFeeDescription());
    }
}
