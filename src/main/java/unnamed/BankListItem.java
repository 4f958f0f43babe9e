package unnamed;

/** One row of the bank list: the bank's name. */
public class BankListItem {
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
