package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The card reads that UsimExecuterManager hands to the USIM task manager: the online purchase
 * (executeRequestQ) and the balance read (executeRequestL), on the path without a card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UsimOnlinePurchaseTest {

    @Test
    public void withoutACardTheScreenHearsErrorCode31() {
        final List<String> heard = new ArrayList<>();
        CardApduSession session = new CardApduSession(RuntimeEnvironment.getApplication(),
                "127.0.0.1", 1, 1000, "01", "A", 1000, "TR1", "SID1");
        session.setCallback(new EventListener3() {
            @Override
            public void onEventRecorded(String cardNo, String userCode, int beforeBalance, int afterBalance) {
                heard.add("success");
            }

            @Override
            public void onLog(String code, String msg) {
                heard.add(code);
            }
        });

        session.execute(null);

        assertEquals(1, heard.size());
        assertEquals("31", heard.get(0));
    }

    @Test
    public void theBalanceReadWithoutACardReportsAnErrorAndNoBalance() throws Exception {
        final List<String> heard = new ArrayList<>();
        UsimSessionExecutor reader = new UsimSessionExecutor(RuntimeEnvironment.getApplication(), false);
        reader.setCallback(new CardCallback() {
            @Override
            public void onBalanceReceived(String cardNumber, String userCode, int balance, int fileBValue) {
                heard.add("balance");
            }

            @Override
            public void onError(String code, String message, String statusWord) {
                heard.add(code);
            }
        });

        reader.execute(null, 0);

        assertEquals(1, heard.size());
        assertTrue(heard.get(0).startsWith("31"));
    }
}
