/*
 * Decodes the watch-face information record (K6_DATA_TYPE_WATCH_FACE_INFO.TYPE) and hands it to
 * proxy.dealFileInfo while parsing. It then forwards the same object to the proxy under
 * RCVD_DATA_TYPE_WATCH_FACE_INFO. Because the class extends the raw DataAnalyzer type,
 * sendToDevice casts its Object argument back.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.Lg;

public final
class WatchFaceInfoHandler extends DataAnalyzer {
    
    public WatchFaceInfoHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(K6_DATA_TYPE_WATCH_FACE_INFO.TYPE);
        this.setKey("RCVD_DATA_TYPE_WATCH_FACE_INFO");
    }
    @Override
    public Object parse(byte[] buff) {
        K6_DATA_TYPE_WATCH_FACE_INFO watch_face_info = null;
        // A null buffer yields null, which is still passed to dealFileInfo and returned.
        if (buff!=null) {
            watch_face_info = new K6_DATA_TYPE_WATCH_FACE_INFO(buff);
        }
        Lg.d("接收到表盘同步信息" + watch_face_info);
        proxy.dealFileInfo(watch_face_info);
        return watch_face_info;
    }
  
    @Override
    public boolean isFiltered(Object msg) {
        return false;
    }
    
    @Override
    protected boolean sendToDevice(Object msg) {
        // The cast expects the object produced by parse: any other type throws ClassCastException,
        // while null passes through.
        K6_DATA_TYPE_WATCH_FACE_INFO watch_face_info = (K6_DATA_TYPE_WATCH_FACE_INFO) msg;
        proxy.sendMeg(proxy.createMessage(getKey(), watch_face_info));
        return false;
    }
    
}
