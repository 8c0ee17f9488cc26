/*
 * Public-field result of a bind exchange that groups the result code, software version string,
 * project id and watch mode.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.ResultMode;
import com.android.mltcode.blecorelib.mode.WatchMode;

public class BindResult {

    public ResultMode result;
    public String softVersion;
    public int projectId;
    public WatchMode watchMode;

    @Override
    public String toString() {
        return "BindResult{" +
                "result=" + result +
                ", softVersion='" + softVersion + '\'' +
                ", projectId=" + projectId +
                ", watchMode=" + watchMode +
                '}';
    }
}
