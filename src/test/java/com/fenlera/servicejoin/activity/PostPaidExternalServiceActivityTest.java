package com.fenlera.servicejoin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;

/**
 * The external postpaid-join consent screen shows its title before it stops at its hidden font name, and hands the
 * terms step's "joined" result (2) back to its caller and closes; any other result keeps it open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostPaidExternalServiceActivityTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    @Test
    public void consentPassesTheTermsStepsJoinedResultBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostPaidExternalServiceActivity.class);
        ActivityController<PostPaidExternalServiceActivity> controller = Robolectric.buildActivity(PostPaidExternalServiceActivity.class, intent);
        try {
            controller.create();
            fail("went past its hidden font name");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof NoSuchMethodException);
        }
        PostPaidExternalServiceActivity consent = controller.get();
        assertEquals(consent.getString(R.string.postpaid_card_introduce_title),
                ((TextView) consent.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.INVISIBLE, consent.findViewById(R.id.btn_right).getVisibility());

        consent.onActivityResult(1, 1, null);
        assertFalse(consent.isFinishing());

        consent.onActivityResult(1, 2, null);
        assertEquals(2, shadowOf(consent).getResultCode());
        assertTrue(consent.isFinishing());
    }
}
