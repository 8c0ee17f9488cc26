package com.renbenex.watch.util.music

object MusicController {
    const val cmd = "3-"
    const val cmdphone = "08-"
    const val cmdlocal = "11-"
    var cmdphoneFirstCall = true
    var musicRunning = false
    var hasFocus = true;

    /**
     * Always returns false, as do prePause and preVol below.
     */
    fun prePlay():Boolean{
        return false
    }

    fun prePause():Boolean{
        return false
    }

    fun preVol():Boolean{
        return false
    }

    /**
     * Always -1, independent of any state held in this object.
     */
    fun preVolValue():Int{
        return -1
    }

}
