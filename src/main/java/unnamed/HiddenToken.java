package unnamed;

import java.util.Arrays;

/** Makes the opaque tokens that the hidden-string stand-ins (StringCipher and kin) return in place of the texts they hide. */
public final class HiddenToken {

    private HiddenToken() {
    }

    // the member and every argument, in order, between guillemets: never a decoded text
    public static String of(String member, Object... args) {
        StringBuilder sb = new StringBuilder("\u00ab").append(member);
        for (Object arg : args) {
            sb.append('|');
            if (arg instanceof byte[]) {
                sb.append(Arrays.toString((byte[]) arg));
            } else if (arg instanceof String) {
                sb.append('"').append(((String) arg).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            } else {
                sb.append(arg);
            }
        }
        return sb.append("\u00bb").toString();
    }
}
