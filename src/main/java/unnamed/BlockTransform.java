package unnamed;

/**
 * One round over the words of a CipherState.
 */
interface BlockTransform {
    void applyRound(byte[] input, byte[] output);
}
