package com.valrevia.androidblesdk3.tools

import com.blankj.utilcode.util.PermissionUtils

/** Runs [result] with true at once if [permission] is granted; otherwise asks for it and passes whether it was given. */
fun PermissionUtils.require(permission: String, result: (Boolean) -> Unit) {
    if (PermissionUtils.isGranted(permission)) {
        result(true)
    } else {
        this.callback(PermissionUtils.SingleCallback { _, granted, _, _ -> result(permission in granted) }).request()
    }
}

/** Asks for the permissions and passes whether all of them were given. */
fun PermissionUtils.request2(result: (Boolean) -> Unit) {
    this.callback(PermissionUtils.SingleCallback { isAllGranted, _, _, _ -> result(isAllGranted) }).request()
}
