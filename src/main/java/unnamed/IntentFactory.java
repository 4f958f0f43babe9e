package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(Context context, Intent intent, int requestCode);
    DeviceInfo createRequest(Context applicationContext);

    /** The intent that starts the screen cls for the amount ("AMOUNT", as the load screens pass it). */
    static Intent buildIntent(Context context, Class<?> cls, String from, int amount, String cardNumber) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("AMOUNT", amount);
        return intent;
    }

    public class IntentFactoryHolder {
        private static IntentFactory instance = new ChooserIntentFactory();
        private IntentFactoryHolder() {}
        public static IntentFactory getInstance() {
            return instance;
        }
    }
}
