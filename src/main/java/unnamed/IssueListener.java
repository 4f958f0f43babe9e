package unnamed;

/** The result of a membership card issue on the USIM (MembershipIssuer): done, or the failure's code and message. */
public interface IssueListener {
    void onSuccess();

    void onFailure(int code, String message);
}
