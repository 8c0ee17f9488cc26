/*
 * Receives the devices a query found as DeviceBean items, or an error code and message.
 */
package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.bean.DeviceBean;
import com.android.mltcode.blecorelib.mode.ErrorCode;

import java.util.List;

public interface OnQueryListener {
    void onSuccess(List<DeviceBean> list);

    void onError(ErrorCode errorCode, String message);
}
