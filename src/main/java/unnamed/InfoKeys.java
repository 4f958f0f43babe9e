package unnamed;

/** The keys of the device values that the device info provider reads, in the order of their ordinals. */
public final class InfoKeys {
    private InfoKeys() {
    }

    public enum RegionKind {
        MODEL, SDK_TAG, DEVICE_TYPE, BRAND, CARRIER_NAME, COUNTRY, LANGUAGE, REGION_CODE, VERSION_CODE, OS_VERSION,
        BUILD_ID, DEVICE_ID, SUBSCRIBER_ID, NETWORK_TYPE
    }
}
