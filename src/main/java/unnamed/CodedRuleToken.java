/*
 * A rule token of the CODED kind that keeps its source token text and an integer code beside the
 * cursor.
 */
package unnamed;

public class CodedRuleToken extends RuleToken {

	private final int code;

	private final String token;

	public CodedRuleToken(String token, int code, RuleCursor cursor) {
		super(RuleToken.Kind.CODED, cursor);
		this.code = code;
		this.token = token;
	}

	public String getToken() {
		return this.token;
	}

	public int getCode() {
		return this.code;

	}
}
