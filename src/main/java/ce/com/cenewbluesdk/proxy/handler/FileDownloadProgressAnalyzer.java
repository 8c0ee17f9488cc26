/*
 * Registers for data type 131 under key RCVD_BLE_FILE_DOWNLOAD_PROGRESS. parse returns null, and
 * the inherited extract does too, so analyze dispatches nothing for these packets.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 文件下载进度 Analyzer
 */
@SuppressWarnings("ALL")
public class FileDownloadProgressAnalyzer extends DataAnalyzer {
    public FileDownloadProgressAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(131);
        setKey("RCVD_BLE_FILE_DOWNLOAD_PROGRESS");

    }

    @Override
    protected Object parse(byte[] data) {
        return null;
    }

    @Override
    protected boolean filter(Object o) {
        return false;
    }

    @Override
    protected boolean send(Object o) {
        return false;
    }
}
