/*
 * Decodes a type-124 packet holding watch-face and notification settings into
 * K6_Send_Watch_Face_And_Notification_Set and logs it, and dispatch posts it through the proxy
 * under RCVD_Watch_Face_And_Notification_Set_k6.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class WatchFaceSetReceiver extends DataAnalyzer<K6_Send_Watch_Face_And_Notification_Set>{
    public WatchFaceSetReceiver(CEDevK6Proxy proxy) {
        super(proxy);
        addType(124);
        setKey("RCVD_Watch_Face_And_Notification_Set_k6");
    }

    @Override
    public boolean intercept(K6_Send_Watch_Face_And_Notification_Set response) {
        return false;
    }

    @Override
    public K6_Send_Watch_Face_And_Notification_Set parse(byte[] value) {

        // Only the first getItemSize() bytes are copied, so any trailing bytes are ignored; a
        // payload shorter than that size makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] dataContent = new byte[K6_Send_Watch_Face_And_Notification_Set.getItemSize()];
        System.arraycopy(value, 0, dataContent, 0, K6_Send_Watch_Face_And_Notification_Set.getItemSize());

        K6_Send_Watch_Face_And_Notification_Set data = new K6_Send_Watch_Face_And_Notification_Set(dataContent);
        CEDevK6Proxy.lge("表盘设置信息："+data.toString());
        return data;
    }

    @Override
    protected boolean dispatch(K6_Send_Watch_Face_And_Notification_Set response) {
        proxy.sendMeg(proxy.createMessage(getKey(), response));
        return false;
    }
}
