/*
 * Holds one clock dial option: an integer value and show setting, plus an optional watch-side
 * string and bitmap value that stay null and 0 unless the longer constructors set them.
 */
package com.renbenex.watch.k6blue.bean

class ClockDialOtherData {
    var value: Int = 0
    var show = 0
    var showInWatch: String? = null
    var bitmap: Int = 0

    constructor(value: Int, show: Int) {
        this.value = value
        this.show = show
    }

    constructor(value: Int, show: Int, showInWatch: String?) {
        this.value = value
        this.show = show
        this.showInWatch = showInWatch
    }

    constructor(value: Int, show: Int, showInWatch: String?, bitmap: Int) {
        this.value = value
        this.show = show
        this.showInWatch = showInWatch
        this.bitmap = bitmap
    }
}
