package unnamed;

/**
 * 웹뷰가 여는 주소의 종류: 앱 호출(intent:), 마켓(market:), 그 밖의 주소.
 */
public enum UrlType {
    INTENT,
    MARKET,
    ETC;

    public static UrlType fromUrl(String url) {
        if (url != null && url.startsWith("intent:")) {
            return INTENT;
        }
        if (url != null && url.startsWith("market:")) {
            return MARKET;
        }
        return ETC;
    }
}
