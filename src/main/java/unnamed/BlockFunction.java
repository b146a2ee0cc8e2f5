/*
 * Declares one operation that takes an input and an output byte array.
 */
package unnamed;

public interface BlockFunction {
    void transformBlock(byte[] input, byte[] output);
}
