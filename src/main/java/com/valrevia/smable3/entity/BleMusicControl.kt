package com.valrevia.smable3.entity

/** One attribute of the phone's player or track, its value as text (a list for playback info). */
data class BleMusicControl(var mMusicEntity: MusicEntity, var mMusicAttr: MusicAttr, var mContents: List<String>) :
    BleEntity() {
    constructor(musicEntity: MusicEntity, musicAttr: MusicAttr, content: String) :
        this(musicEntity, musicAttr, listOf(content))

    override fun codec(buffer: BleBuffer) {
        buffer.u8(mMusicEntity.mEntity)
        buffer.u8(mMusicAttr.mAttr)
        buffer.u8(mContents.size)
        mContents.forEach { buffer.str(it) }
    }
}
