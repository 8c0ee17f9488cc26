/*
 * Builds the do-not-disturb frame of type 115 from a switch value and a list of K6_NoDisturb
 * periods. toCEDevData writes the switch, then the period count, then each period's four bytes as
 * returned by getBytes.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 免打扰：开关 1 字节，条数 1 字节，然后每段 4 字节（K6_NoDisturb）
 */
public class K6NoDisturbSummary implements Serializable {
    public static final int TYPE = 115;
    private final int swit;
    private final ArrayList<K6_NoDisturb> list;

    public K6NoDisturbSummary(int swit, ArrayList<K6_NoDisturb> list) {
        this.swit = swit;
        this.list = list;
    }

    public int getSwit() {
        return swit;
    }

    public ArrayList<K6_NoDisturb> getList() {
        return list;
    }

    public CEDevData toCEDevData() {
        // The buffer is sized as exactly 2 bytes plus 4 per period, so two periods give 10 bytes.
        // The count is cast to a single byte.
        ByteBuffer out = ByteUtil.writer(2 + list.size() * K6_NoDisturb.ITEM_SIZE).put((byte) swit).put((byte) list.size());
        for (K6_NoDisturb item : list) out.put(item.getBytes());
        return new CEDevData(TYPE, out.array());
    }
}
