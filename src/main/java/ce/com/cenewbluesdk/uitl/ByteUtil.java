package ce.com.cenewbluesdk.uitl;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.function.Function;

/**
 * K6 协议的多字节数值都是小端序
 */
public class ByteUtil {

    /**
     * Two bytes, little-endian and unsigned: {0x34, 0x12} gives 0x1234.
     */
    public static int byte2ToInt(byte[] b) {
        return (b[0] & 0xff) | (b[1] & 0xff) << 8;
    }

    /**
     * Reads a K6 payload.
     */
    public static ByteBuffer reader(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Builds a K6 payload of the given size.
     */
    public static ByteBuffer writer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Cuts data, from offset on, into records of size bytes; a short tail is left out.
     */
    public static <T> ArrayList<T> items(byte[] data, int offset, int size, Function<byte[], T> item) {
        ArrayList<T> list = new ArrayList<>();
        for (int i = offset; i + size <= data.length; i += size) {
            byte[] bytes = new byte[size];
            System.arraycopy(data, i, bytes, 0, size);
            list.add(item.apply(bytes));
        }
        return list;
    }

    public static byte[] readFile(String path) throws IOException {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return data;
    }
}
