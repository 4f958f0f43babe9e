package unnamed;

/** The server's reply to a refund check (R0): result code and message. */
public class ResultRecord extends Setting {
}
