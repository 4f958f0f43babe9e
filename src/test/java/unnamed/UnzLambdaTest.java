package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A lambda class does to the view it holds what its user hands it for: here, View.setEnabled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnzLambdaTest {

    @Test
    public void enabledConsumerSwitchesTheViewItHolds() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        _$$Lambda$7sli7apx3NyCWzGvWKC5phvd_II consumer = new _$$Lambda$7sli7apx3NyCWzGvWKC5phvd_II(view);

        consumer.accept(Boolean.FALSE);
        assertFalse(view.isEnabled());
        consumer.accept(Boolean.TRUE);
        assertTrue(view.isEnabled());
    }
}
