/*
 * Wraps a BleDataCallback as a Runnable task carrying a type and a priority; the one-argument
 * constructor keeps the callback, and isValid reports true.
 */
package ce.com.cenewbluesdk.proxy.async;

/**
 * 异步任务信息实体
 */
class BleTask implements Runnable {
    private BleDataCallback callback;
    private int priority;
    private int type;

    public BleTask(BleDataCallback callback) {
        this.callback = callback;
    }

    public BleTask(BleDataCallback callback, int type, int priority) {
    }

    public boolean isValid() {
        return true;
    }

    @Override
    public void run() {

    }
}
