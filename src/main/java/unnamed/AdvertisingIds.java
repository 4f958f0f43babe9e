package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class AdvertisingIds {
    public static final String logTag =
            StringCipher.decryptBytes11(2103774008, 2035015526, 1794310074, new byte[]{}, -295782861);

    /**
     * Fetches the advertising id asynchronously.
     * Returns a single that emits the advertising id once fetched,
     * or an error if it could not be obtained.
     *
     * @param context context to be used for fetching the advertising id
     * @return a single that emits the advertising id or an error
     */
    public static Single<String> fetchAdvertisingId(Context context) {
        ReflectiveLogger.logTagged(
                StringCipher.decryptBytes11(2103774008, 2035015526, 1794310074, new byte[]{}, -295782861),
                StringCipher.decryptBytes7(929360871, -2141558737, -532804399, new byte[]{}));
        return Single.create(emitter -> {
            emitAdvertisingId(context, emitter);
        });
    }

    private static void emitAdvertisingId(Context context, SingleEmitter advertisingId) throws Exception {
        try {
            String advertisingIdStr = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            ReflectiveLogger.logTagged(
                    StringCipher.decryptBytes11(2103774008, 2035015526, 1794310074, new byte[]{}, -295782861),
                    StringCipher.decryptBytes7(1905107791, 684458960, 1482724937, new byte[]{}) + advertisingIdStr);
            advertisingId.onSuccess(advertisingIdStr);
        } catch (Exception e) {
            advertisingId.onError(e);
        }
    }
}
