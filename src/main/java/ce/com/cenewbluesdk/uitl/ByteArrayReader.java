package ce.com.cenewbluesdk.uitl;

/**
 * Reads a byte array front to back.
 */
public class ByteArrayReader {
    private final byte[] data;
    private int position;

    public ByteArrayReader(byte[] data) {
        this.data = data;
    }

    /**
     * Returns the next count bytes. Throws ArrayIndexOutOfBoundsException when fewer are left.
     */
    public byte[] readBytes(int count) {
        byte[] out = new byte[count];
        System.arraycopy(data, position, out, 0, count);
        position += count;
        return out;
    }
}
