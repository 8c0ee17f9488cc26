/*
 * Decodes the do-not-disturb configuration (K6NoDisturbSummary.TYPE) into a summary of an on/off
 * switch plus a list of K6_NoDisturb periods, and forwards it under RCVD_NO_DISTURB_k6. parse
 * stores the switch byte in the switchState field, and sendToDevice attaches that field to the
 * outgoing message. The state sent is therefore the one from the most recent parse.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.k6.K6NoDisturbSummary;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 免打扰
 */
final
public class NoDisturbHandler extends DataAnalyzer<K6NoDisturbSummary>{
    /**
     * Written by parse and read by sendToDevice; it holds byte 0 of the last parsed payload.
     */
    int switchState;// 设置免打扰时的开关状态
    public NoDisturbHandler(CEDevK6Proxy proxy) {
        super(proxy);
        this.addType(K6NoDisturbSummary.TYPE);
        this.setKey("RCVD_NO_DISTURB_k6");
    }

    @Override
    public K6NoDisturbSummary parse(byte[] buff) {
        // 解析得到免打扰列表
        int k6_noDisturbNum = buff[1]& 0x00FF;        // 免打扰配置条数
        switchState = buff[0]& 0x00FF ;
        int len = 4;
        ArrayList<K6_NoDisturb> l = new ArrayList<>() ;

        // Layout: byte 0 is the switch, byte 1 the count N, then N 4-byte entries from offset 2.
        // For N = 2, entries are read from bytes 2-5 and 6-9, so buff needs 2 + 4N bytes.
        for (int i = 0; i < k6_noDisturbNum; i++) {
            byte[] temp_buff = new byte[len];
            int stratNum = 2 + (i * temp_buff.length);
            System.arraycopy(buff, stratNum, temp_buff, 0, temp_buff.length);
            K6_NoDisturb alrml = new K6_NoDisturb(temp_buff);
            l.add(alrml);
        }
        K6NoDisturbSummary summary = new K6NoDisturbSummary(switchState,l);
        return summary;
    }

    @Override
    public boolean isFiltered(K6NoDisturbSummary msg) {
        return false;
    }

    @Override
    protected boolean sendToDevice(K6NoDisturbSummary k6NoDisturbConfig) {

        // Only the first period is forwarded. With a null summary or an empty list, the message
        // carries null, and switchState is still attached.
        if (k6NoDisturbConfig == null || k6NoDisturbConfig.getList().size() <= 0) {
            proxy.sendMeg(proxy.createMessage(getKey(), null,switchState));
        } else {
            proxy.sendMeg(proxy.createMessage(getKey(), (Serializable) k6NoDisturbConfig.getList().get(0),switchState));
        }
        return false;
    }

}
