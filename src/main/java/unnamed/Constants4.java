package unnamed;

/**
 * 충전수단(way) 판별에 쓰는 코드 목록. 카드사·충전수단 코드표는 첫 커밋에 실려 있지 않아 목록이 비어 있다:
 * 모든 코드가 일반 충전수단으로 판별된다.
 */
public final class Constants4 {

    private Constants4() {
    }

    /** 카드 코드가 이 목록에 있으면 별도 충전수단 (LoadCardInputActivity.getWay). */
    public static final String[] WAY_CODES = {};

    /** 자동충전 등록/변경 시 별도 충전수단으로 보내는 카드사 코드. */
    public static final String[] CARD_CODES = {};

    /** NFC 충전수단 중 별도 충전수단으로 보내는 값 (LoadInputActivity.getWay). */
    public static final String[] LOAD_METHODS = {};
}
