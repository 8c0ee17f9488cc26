/*
 * Writes debug command records sent under data type 203 to the file log through
 * FileLogPrint.PrintBlueTestData instead of forwarding them. No key is set, and sendToDevice sends
 * nothing.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.fileprint.FileLogPrint;

/**
 * 测试 调试 数据写入文件日志，不转发给上层
 */
@Deprecated
public final class TestDebugHandler extends DataAnalyzer {

    public TestDebugHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(203);
    }

    @Override
    public Object parse(byte[] buff) {
        CEDevK6Proxy.lge("dealDATA_TYPE_TEST_DEBUG");
        byte[] cmdBuff = new byte[20];
        // Byte 2 gives the count N of 20-byte records, which start at offset 3. For N = 2, bytes
        // 3-22 and then 23-42 are logged. The same cmdBuff array is reused for every record.
        int cmdNum = (0x00FF & buff[2]);// 命令条数
        int k = 3;
        for (int i = 0; i < cmdNum; i++) {
            for (int n = 0; n < cmdBuff.length; n++) {
                System.arraycopy(buff, k, cmdBuff, 0, cmdBuff.length);
            }
            k += cmdBuff.length;
           FileLogPrint.PrintBlueTestData(cmdBuff);
        }
        // The value returned is Boolean.TRUE, not the records themselves.
        return  true;
    }

    @Override
    public boolean isFiltered(Object msg) {
        return false;
    }

    @Override
    protected boolean sendToDevice(Object msg) {
        return false;
    }
}
