/*
 * Pairs a sync status with a bit-flag code that names the kinds of records involved. toString
 * turns the set bits into readable labels.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SyncStatusMode;

public class SyncStatusBean {
    private SyncStatusMode statusMode;
    private int dataType;

    public SyncStatusBean() {
    }

    /*
  获取数据同步状态
  @return SyncStatusMode
   */
    public SyncStatusMode getStatusMode() {
        return statusMode;
    }

    public void setStatusMode(SyncStatusMode statusMode) {
        this.statusMode = statusMode;
    }
    /*
     * 同步记录数据类型码（按位组合）
     * <br>0x01     运动
     * <br>0x02     睡眠
     * <br>0x04     心率
     * <br>0x20     电池
     * <br>0x40     版本
     * <br>0x80     运动详情
     * @return 同步记录数据类型码
     */
    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        // Each label is added only when its bit is set, in the order 1, 2, 4, 0x20, 0x80, 0x40.
        // For example, 0x06 prints "睡眠,心率,". Bits 0x08 and 0x10 print nothing, and 0 prints an
        // empty list.
        return "SyncStatusBean{" +
                "statusMode=" + statusMode +
                ", dataType=" + ((getDataType() & 1) > 0 ? "运动," : "") +
                ((getDataType() & 2) > 0 ? "睡眠," : "") +
                ((getDataType() & 4) > 0 ? "心率," : "") +
                ((getDataType() & 0x20) > 0 ? "电池," : "") +
                ((getDataType() & 0x80) > 0 ? "运动详情," : "") +
                ((getDataType() & 0x40) > 0 ? "版本," : "") +
                '}';
    }
}
