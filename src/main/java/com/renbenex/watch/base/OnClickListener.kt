package com.renbenex.watch.base

/** The two buttons of a confirm dialog (TipsDialogFragment and the like). */
interface OnClickListener {
    fun ok()
    fun cancel()
}
