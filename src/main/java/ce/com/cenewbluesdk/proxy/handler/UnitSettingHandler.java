/*
 * Decodes the unit settings sent under K6_UnitSettingStruct.TYPE: parse copies the first 8 payload
 * bytes into a K6_UnitSettingStruct, and sendToDevice forwards it to the proxy under
 * RCVD_DEV_UNITSET_k6.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * 单位设置
 */
final
public class UnitSettingHandler extends DataAnalyzer<K6_UnitSettingStruct>{
    public UnitSettingHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(K6_UnitSettingStruct.TYPE);
        this.setKey("RCVD_DEV_UNITSET_k6");
    }

    @Override
    public K6_UnitSettingStruct parse(byte[] buff) {
        // Bytes past the eighth are ignored, and a payload shorter than 8 bytes makes
        // System.arraycopy throw IndexOutOfBoundsException.
        byte[] totalBuff = new byte[8];
        System.arraycopy(buff, 0, totalBuff, 0, 8);
        K6_UnitSettingStruct unitSet = new K6_UnitSettingStruct(totalBuff);
        CEDevK6Proxy.lge("单位设置信息" + unitSet.toString());
        return unitSet;
    }


    @Override
    public boolean isFiltered(K6_UnitSettingStruct msg) {
        return false;
    }

    @Override
    protected boolean sendToDevice(K6_UnitSettingStruct unit) {
        proxy.sendMeg(proxy.createMessage(getKey(), unit));
        return false;
    }
}
