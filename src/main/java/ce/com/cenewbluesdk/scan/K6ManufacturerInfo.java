/*
 * Turns BLE scan results into device info, returning null unless there is exactly one service UUID
 * equal to a fixed string, exactly one manufacturer data entry, and at least two bytes in that
 * entry. The entry's key becomes pid, its first two bytes become a four-digit uppercase hex name,
 * and any further bytes set isNew.
 */
package ce.com.cenewbluesdk.scan;

import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.util.List;

public class K6ManufacturerInfo {

    public final int pid;
    public final String name;
    public final boolean isNew;

    K6ManufacturerInfo(int pid, String name, boolean isNew) {
        this.pid = pid;
        this.name = name;
        this.isNew = isNew;
    }

    public static K6ManufacturerInfo parse(List<ParcelUuid> ids, SparseArray<byte[]> manufacturerSpecificData){

        if(ids == null || ids.size() != 1) return null;
        ParcelUuid id = ids.get(0);
        if(!"0000f618-0000-1000-8000-00805f9b34fb".equals(id.toString()))
            return null;

        if(manufacturerSpecificData.size()!= 1) return null;
        // 第一个参数 pid
        int pid = manufacturerSpecificData.keyAt(0);
        byte[] nameBytes = manufacturerSpecificData.get(pid);
        Log.i("nameBytes", "nameBytes.length1=" + nameBytes.length);
        if(nameBytes.length<2) {
            Log.i("nameBytes", "nameBytes.length2=" + nameBytes.length);
            return null;
        }
        byte[] typeBytes = new byte[2];
        System.arraycopy(nameBytes, 0, typeBytes, 0, 2);
        int type16 = ByteUtil.byte2ToInt(typeBytes);
        String type16str = Integer.toHexString(type16);
        // Left-pads with zeros to four hex digits; for example, 0x1A3 gives 1a3, then 01a3, which
        // is later uppercased to 01A3.
        if(type16str.length()<4){
            StringBuilder sb = new StringBuilder(type16str);
            for (int i = type16str.length(); i < 4; i++) {
                sb.insert(0, "0");
                type16str = sb.toString();
            }
        }

        // Only the length decides isNew; bytes past the first two are otherwise ignored.
        if(nameBytes.length == 2 ) {
            return new K6ManufacturerInfo(pid, type16str.toUpperCase(), false);
        }else return new K6ManufacturerInfo(pid, type16str.toUpperCase(), true);

    }
}
