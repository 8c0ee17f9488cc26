/*
 * Marks that the watch is ready for a face file (type 134). It only stores a timeOut flag, which
 * stays false until setTimeOut is called, and prints that flag.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * 手表准备好接收表盘文件
 */
public class K6_DATA_TYPE_WATCH_FACE_START implements Serializable {
    public static final int TYPE = 134;
    private boolean timeOut;

    public void setTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_WATCH_FACE_START{timeOut=" + timeOut + "}";
    }
}
