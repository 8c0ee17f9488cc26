/*
 * Declares a generic callback that receives one result of type M and answers with a boolean.
 */
package ce.com.cenewbluesdk.proxy.async;

/**
 * 数据回调接口
 */
public interface BleDataCallback<M> {
    boolean bleDataResult(M result);
}
