/*
 * Declares a reversible byte conversion: decode and encode each take an input array and a
 * position.
 */
package net.melvivio.d3o.scan;

public interface ByteTransform {
    byte[] decode(byte[] input, int pos);
    byte[] encode(byte[] input, int pos);
}
