package ce.com.cenewbluesdk.uitl.fileprint;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.TimeUtil;

/**
 * 手表调试数据写入文件日志
 */
public class FileLogPrint {

    /**
     * Appends one line, the time and the bytes in hex, to blue_test.log in the app's files folder.
     */
    public static void PrintBlueTestData(byte[] data) {
        StringBuilder line = new StringBuilder(TimeUtil.long2String(TimeUtil.now(), "yyyy-MM-dd HH:mm:ss"));
        for (byte b : data) {
            line.append(String.format(" %02X", b & 0xff));
        }
        try (FileWriter writer = new FileWriter(new File(BleFactory.context.getFilesDir(), "blue_test.log"), true)) {
            writer.write(line.append('\n').toString());
        } catch (IOException e) {
            Lg.e("PrintBlueTestData " + e.getMessage());
        }
    }
}
