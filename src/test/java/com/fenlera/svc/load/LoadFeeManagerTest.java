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
    public void unsplittableFeeInfoChargesNoFee() {
        LoadFeeManager fee = new LoadFeeManager(null, "FEE02500");

        assertEquals(1, fee.getType());
        assertEquals(0.0f, fee.getFeeValue(), 0.0f);
        assertEquals(0, fee.getFee(10000));
        assertEquals("", fee.getFeeDescription());
    }

    @Test
    public void missingFeeInfoChargesNoFeeAndHasNoDescription() {
        LoadFeeManager fee = new LoadFeeManager(null, null);

        assertEquals(1, fee.getType());
        assertEquals(0, fee.getFee(50000));
        assertEquals("", fee.getFeeDescription());
    }
}
