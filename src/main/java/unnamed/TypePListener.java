package unnamed;

/**
 * Receives the outcome of the card session that UsimSessionExecutor2 runs
 * (UsimExecuterManager.executeRequestR).
 */
public interface TypePListener {
    void onSessionResult(int errorCode, String authToken, String hashPrefix, int sequenceNo, int resultCode,
            String cardSessionId, String message);
}
