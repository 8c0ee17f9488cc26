package ce.com.cenewbluesdk.entity;

import java.io.Serializable;

/**
 * 系统蓝牙连接变化的数据
 */
public class BluetoothSystemData implements Serializable {
}
