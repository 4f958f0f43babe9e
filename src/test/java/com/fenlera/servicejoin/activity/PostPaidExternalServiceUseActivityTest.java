package com.fenlera.servicejoin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.TmoneyData;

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
 * The conversion-service use screen fills the join data it was handed with the stored card and shows its title;
 * its start then stops where the font changer looks up a hidden method name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostPaidExternalServiceUseActivityTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    @Test
    public void createFillsJoinDataWithTheStoredCardBeforeTheFontChangerStops() {
        Application app = RuntimeEnvironment.getApplication();
        TmoneyData.getInstance(app).setCardNumber("1010123456789012");
        ServiceJoinData data = new ServiceJoinData();
        Intent intent = new Intent(app, PostPaidExternalServiceUseActivity.class).putExtra("", data);
        ActivityController<PostPaidExternalServiceUseActivity> controller =
                Robolectric.buildActivity(PostPaidExternalServiceUseActivity.class, intent);
        try {
            controller.create();
            fail("the font changer's hidden method name stops the start");
        } catch (Exception e) {
            assertTrue(e instanceof NoSuchMethodException);
        }
        PostPaidExternalServiceUseActivity activity = controller.get();
        assertEquals(activity.getString(R.string.category_conversion_service_use),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1010123456789012", data.getCardNumber());
        assertEquals("", data.getPlatform());
    }

    /** A password keypad result that carries no cipher text the screen reads leaves the password field empty. */
    @Test
    public void keypadResultWithoutCipherTextLeavesThePasswordEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PostPaidExternalServiceUseActivity.class).putExtra("", new ServiceJoinData());
        ActivityController<PostPaidExternalServiceUseActivity> controller =
                Robolectric.buildActivity(PostPaidExternalServiceUseActivity.class, intent);
        try {
            controller.create();
        } catch (Exception stoppedByTheFontChanger) {
        }
        PostPaidExternalServiceUseActivity activity = controller.get();
        activity.onActivityResult(104, android.app.Activity.RESULT_OK, new Intent().putExtra("plaintxtlength", 6));
        assertEquals("", ((TextView) activity.findViewById(R.id.et_password)).getText().toString());
    }
}
