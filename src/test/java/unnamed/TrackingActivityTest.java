package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** When the intro starts again (Events.bus), every tracked screen that is open closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingActivityTest {

    @Test
    public void aTrackedScreenClosesWhenTheIntroStartsAgain() {
        TrackingActivity screen = Robolectric.buildActivity(TrackingActivity.class).create().get();
        assertFalse(screen.isFinishing());

        Events.bus.onNext(true);

        assertTrue(screen.isFinishing());
    }

    @Test
    public void aClosedScreenNoLongerHearsTheIntroStart() {
        // onCreate keeps its bus subscription (doOnSubscribe's lambda) and onDestroy ends it
        ActivityController<TrackingActivity> controller = Robolectric.buildActivity(TrackingActivity.class).create();
        controller.destroy();

        Events.bus.onNext(true);

        assertFalse(controller.get().isFinishing());
    }
}
