package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(Context context, Intent intent, int requestCode);
    DeviceInfo createRequest(Context applicationContext);

    public class IntentFactoryHolder {
        private static IntentFactory instance = new ChooserIntentFactory();
        private IntentFactoryHolder() {}
        public static IntentFactory getInstance() {
            return instance;
        }
    }
}
