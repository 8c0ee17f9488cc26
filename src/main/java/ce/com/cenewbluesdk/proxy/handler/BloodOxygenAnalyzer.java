/*
 * Decodes real-time blood oxygen packets of type TYPE_REAL_O2 into K6_DATA_TYPE_REAL_O2 records,
 * and posts a non-empty list to the proxy as a message. parse reads a three-byte header, then
 * copies fixed-size records one after another. filter does nothing, so with no listener the
 * message from send is the only delivery.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.IK6SendDataManager;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 血氧 Analyzer<br>
 * <p>
 * 接收到血氧数据后，响应上层数据接收监听器，通知上层真实血氧数据。
 */
@SuppressWarnings("ALL")
public final class BloodOxygenAnalyzer extends DataAnalyzer<ArrayList<K6_DATA_TYPE_REAL_O2>> {

    public BloodOxygenAnalyzer(CEDevK6Proxy proxy) {
        super(proxy);
        addType(IK6SendDataManager.TYPE_REAL_O2);
        setKey("RCVD_DATA_TYPE_REAL_O2");
    }

    @Override
    public ArrayList<K6_DATA_TYPE_REAL_O2> parse(byte[] data) {
        // The first two bytes give a total count, decoded by ByteUtil.byte2ToInt; here it is only
        // logged and does not bound the loop.
        int allItem = ByteUtil.byte2ToInt(new byte[]{data[0], data[1]});
        // The third byte, read unsigned, is the number of records in this packet; with 2 records
        // of size n, they start at offsets 3 and 3+n.
        int item = data[2] & 0xff;

        CEDevK6Proxy.lge("血压：" + "allItem=" + allItem + "   item= " + item);

        ArrayList<K6_DATA_TYPE_REAL_O2> devDataList = new ArrayList<>();

        int position = 3;
        for (int i = 0; i < item; i++) {
            byte[] bytes = new byte[K6_DATA_TYPE_REAL_O2.getItemSize()];
            // A packet shorter than 3 + item × size throws here; analyze catches and logs it, and
            // nothing is dispatched.
            System.arraycopy(data, position, bytes, 0, K6_DATA_TYPE_REAL_O2.getItemSize());
            K6_DATA_TYPE_REAL_O2 k6_data_type_real_o2 = new K6_DATA_TYPE_REAL_O2(bytes);
            CEDevK6Proxy.lge("接收到血压数据:" + k6_data_type_real_o2.toString());
            devDataList.add(k6_data_type_real_o2);
            position = position + K6_DATA_TYPE_REAL_O2.getItemSize();
        }
        return devDataList;
    }

    @Override
    public boolean filter(ArrayList<K6_DATA_TYPE_REAL_O2> k6_data_type_reals) {
        return false;
    }

    @Override
    protected boolean send(ArrayList<K6_DATA_TYPE_REAL_O2> k6_data_type_reals) {
        // An empty list posts no message.
        if (k6_data_type_reals.size() > 0)
            proxy.sendMeg(proxy.createMessage(getKey(), (Serializable) k6_data_type_reals));
        return false;
    }

}
