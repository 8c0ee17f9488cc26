/*
 * Callback that receives one value of type M per result.
 */
package ce.com.cenewbluesdk.proxy;

/**
 * 数据结果监听：收到的数据或发送结果
 */
public interface K6BleDataResult<M> {
    boolean bleDataResult(M result);
}
