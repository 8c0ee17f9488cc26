/*
 * Reacts to the watch-face start message (K6_DATA_TYPE_WATCH_FACE_START.TYPE) by building a fresh
 * K6_DATA_TYPE_WATCH_FACE_START with timeOut set to false. sendToDevice forwards that object under
 * RCVD_K6_DATA_TYPE_WATCH_FACE_START.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class WatchFaceStartHandler extends DataAnalyzer<K6_DATA_TYPE_WATCH_FACE_START> {
    
    public WatchFaceStartHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(K6_DATA_TYPE_WATCH_FACE_START.TYPE);
        this.setKey("RCVD_K6_DATA_TYPE_WATCH_FACE_START");
    }
    
    @Override
    protected boolean isFiltered(K6_DATA_TYPE_WATCH_FACE_START msg) {
        return false;
    }

    @Override
    protected K6_DATA_TYPE_WATCH_FACE_START parse(byte[] buff) {
        // buff is never read, so every message of this type yields an equivalent object whatever
        // its contents.
        K6_DATA_TYPE_WATCH_FACE_START drink = new K6_DATA_TYPE_WATCH_FACE_START();
        drink.setTimeOut(false);
        return drink;
    }
    @Override
    protected boolean sendToDevice(K6_DATA_TYPE_WATCH_FACE_START drink) {
        proxy.sendMeg(proxy.createMessage(getKey(), drink));
        return false;
    }
    
}
