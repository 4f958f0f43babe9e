package unnamed;

import java.util.ArrayList;

/**
 * The transit card read last by the card screen, kept for the app's run: a history request then
 * shows it without a new tag, and a finished charge clears it.
 */
public final class TmoneyCardStore {
    private static final TmoneyCardStore INSTANCE = new TmoneyCardStore();

    private String cardNo;
    private String userCode;
    private int balance;
    private boolean completed;
    private ArrayList<CardHeader> recentList = new ArrayList<>();
    private ArrayList<byte[]> transList = new ArrayList<>();

    private TmoneyCardStore() {
    }

    public static TmoneyCardStore getInstance() {
        return INSTANCE;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getUserCode() {
        return userCode;
    }

    public int getBalance() {
        return balance;
    }

    public ArrayList<CardHeader> getRecentList() {
        return recentList;
    }

    public ArrayList<byte[]> getTransList() {
        return transList;
    }

    // the card's purse (recent use) records, as the home card tab reads them
    public void setPurseList(ArrayList recentList) {
        this.recentList = recentList;
    }

    public void setTransList(ArrayList transList) {
        this.transList = transList;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /** Forgets the card: the next history request reads a card again. */
    public void reset() {
        cardNo = null;
        userCode = null;
        balance = 0;
        recentList = new ArrayList<>();
        transList = new ArrayList<>();
    }
}
