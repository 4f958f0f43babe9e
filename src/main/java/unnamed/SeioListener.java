package unnamed;

/** Result of a SE I/O card read: the card's ids, status, card info, purse and transport records, or an error. */
public interface SeioListener {

	void onSeioResult(String seId, String state, int apduErrorCode, String cardInfo, String purse, String transport);

	void onSeioError(String seId, String errorMessage);
}
