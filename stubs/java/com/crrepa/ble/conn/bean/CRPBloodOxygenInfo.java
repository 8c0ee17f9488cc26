package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPBloodOxygenTimeType;
import java.util.List;

/** Stand-in for the CRP SDK's CRPBloodOxygenInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPBloodOxygenInfo {
    private CRPBloodOxygenTimeType type;
    private List<Integer> list;

    public CRPBloodOxygenTimeType getType() {
        return type;
    }

    public void setType(CRPBloodOxygenTimeType type) {
        this.type = type;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
