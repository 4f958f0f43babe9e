package unnamed;

/**
 * Receives the result of the card-session read that UsimExecuterManager.executeRequestL runs
 * (UsimSessionExecutor): the card number, user code, balance and file-B value, or an error.
 */
public interface CardCallback {
    void onBalanceReceived(String cardNumber, String userCode, int balance, int fileBValue);

    void onError(String code, String message, String statusWord);
}
