/*
 * A MARKER-kind rule token carrying nothing beyond the cursor given to RuleToken.
 */
package unnamed;

public class MarkerRuleToken extends RuleToken {
	public MarkerRuleToken(RuleCursor cursor) {
		super(RuleToken.Kind.MARKER, cursor);
	}

}
