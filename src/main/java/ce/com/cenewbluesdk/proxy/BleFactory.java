package ce.com.cenewbluesdk.proxy;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * SDK 入口：init 之后由 getInstance().getK6Proxy() 取得 K6 手表代理
 */
@SuppressLint("StaticFieldLeak")
public class BleFactory {
    public static Context context;
    private static BleFactory instance;
    private CEDevK6Proxy k6Proxy;

    public static void init(Context context) {
        BleFactory.context = context.getApplicationContext();
    }

    public static synchronized BleFactory getInstance() {
        if (instance == null) {
            instance = new BleFactory();
        }
        return instance;
    }

    /**
     * Made on first use, so init must have run before.
     */
    public synchronized CEDevK6Proxy getK6Proxy() {
        if (k6Proxy == null) {
            k6Proxy = new CEDevK6Proxy(context);
        }
        return k6Proxy;
    }
}
