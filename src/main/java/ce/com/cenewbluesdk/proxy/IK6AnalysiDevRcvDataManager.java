/*
 * Registers listeners by key and takes each whole frame the proxy cuts from received
 * notifications.
 */
package ce.com.cenewbluesdk.proxy;

import ce.com.cenewbluesdk.entity.CEDevData;

/**
 * 接收数据的处理：按 key 注册监听，处理手表发来的每一帧
 */
public interface IK6AnalysiDevRcvDataManager {
    <M> void addBleDataResultListner(String key, K6BleDataResult<M> listener);

    void process(CEDevData devData);
}
