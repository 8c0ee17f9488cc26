/*
 * Pairs the command id of a request with the result code returned for it.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.ResultMode;

public class ResponseBean {

    /**
     * An int, although command ids elsewhere, such as in CustomBean, are bytes; a byte read from
     * the wire may need masking with 0xFF before it is compared here.
     */
    private int requestCmdId;
    private ResultMode result;

    public int getRequestCmdId() {
        return requestCmdId;
    }

    public void setRequestCmdId(int requestCmdId) {
        this.requestCmdId = requestCmdId;
    }

    public ResultMode getResult() {
        return result;
    }

    public void setResult(ResultMode result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseBean{" +
                "requestCmdId=" + requestCmdId +
                ", result=" + result +
                '}';
    }
}
