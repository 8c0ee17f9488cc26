/*
 * Reads a music control code from type 14 packets and posts it to the proxy under
 * RCVD_MUSIC_CONTROL_k6. parse debounces codes 1 to 7 against the time of the previous packet, and
 * turns a repeat within 500 ms into -1, which is still dispatched and posted.
 */
package ce.com.cenewbluesdk.proxy.handler;

import android.util.Log;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 接收到手表的音乐控制通知
 */
@SuppressWarnings("ALL")
public final class MusicControlAnalyzer extends DataAnalyzer<Integer> {
    /**
     * Time in milliseconds of the previous packet of any code. It is updated on every parse, even
     * for suppressed ones, so packets arriving every 300 ms stay suppressed.
     */
    private long lastEventTime = 0;

    public MusicControlAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(14);
        setKey("RCVD_MUSIC_CONTROL_k6");
    }

    @Override
    public Integer parse(byte[] data) {
        int doType = data[0] & 0xff;
        Log.i("aaaaaaa", "" + doType);

        // 控制指令 1-7 在 500ms 内重复出现时不执行，返回 -1
        if (doType == 1 || doType == 2 || doType == 3 || doType == 4
                || doType == 5 || doType == 6 || doType == 7) {
            // Example: the previous packet came at 1000 ms and code 3 arrives at 1400 ms; 400 is
            // below 500, so it becomes -1. At 1600 ms it would pass.
            if (System.currentTimeMillis() - lastEventTime < 500) {
                lastEventTime = System.currentTimeMillis();
                Log.i("aaaaaaa", "不执行" + doType);
                doType = -1;
            } else {
                lastEventTime = System.currentTimeMillis();
                Log.i("aaaaaaa", "执行" + doType);
            }
        } else {
            lastEventTime = System.currentTimeMillis();
            Log.i("aaaaaaa", "执行" + doType);
        }

        return doType;
    }

    @Override
    public boolean filter(Integer integer) {
        return false;
    }

    @Override
    protected boolean send(Integer integer) {
        proxy.sendMeg(proxy.createMessage(getKey(), integer));
        return false;
    }
}
