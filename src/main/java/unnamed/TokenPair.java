/*
 * Holder that pairs a token string with its check value; both are set once in the constructor and,
 * with no setters, are only read afterwards.
 */
package unnamed;

public class TokenPair {
	private String token;
	private String checkValue;

	public TokenPair(String token, String checkValue) {
		this.token = token;
		this.checkValue = checkValue;
	}

	public String getToken() {
		return token;
	}

	public String getCheckValue() {
		return checkValue;
	}
}
