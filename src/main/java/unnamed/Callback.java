package unnamed;

/** Result of a USIM key read: the card's id, seed, check value and keys, or an error code and message. */
public interface Callback {

	void invokeRemote(String apiCode, String responseData, String responseCode, String responseMessage);

	void onResult(int taskId, String result);
}
