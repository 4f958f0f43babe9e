/*
 * Holds four String constants, each computed once by StringDecoder.decode when the interface is
 * initialized and shared by every reader.
 */
package unnamed;

public interface ConfigKeys {
    String KEY_ONE = StringDecoder.decode(-603382042, 1603606115, new byte[]{}, -283863579, -671872570);
    String KEY_TWO = StringDecoder.decode(-580947217, -423441835, new byte[]{}, -1286534930);
    String KEY_THREE = StringDecoder.decode(-1511589113, 369880682, new byte[]{});
    String KEY_FOUR = StringDecoder.decode(958391951, 1329683702, new byte[]{}, -242962209);
}
