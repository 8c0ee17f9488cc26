/*
 * Carries media playback state, track text and the source app's package and name. The music name,
 * artist and album setters also store each string's UTF-8 byte length in a one-byte field, and
 * those lengths can only be set that way. Because of this, the string and its length only stay in
 * step when the value is set through these setters.
 */
package com.android.mltcode.blecorelib.bean;

import android.text.TextUtils;

import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.io.UnsupportedEncodingException;

public class MusicInfo {
    private final String TAG = "MusicInfo";
    /**
     * A signed byte, so a volume above 127 is stored as a negative number.
     */
    private byte volume;//音量
    //媒体状态
    private boolean isPlaying;//手机播放状态,true播放，false暂停
    private short duration;//播放总时长
    private short progress;//当前播放的播放进度

    /**
     * These three lengths count UTF-8 bytes, not characters; for example, a two-character Chinese
     * name takes 6 bytes.
     */
    private byte musicNameLength;//歌曲名长度
    private byte artistNameLength;//歌手名字长度
    private byte albumNameLength;//专辑名称长度
    private String musicName;
    private String artist;//歌手
    private String album;//专辑

    public byte getArtistNameLength() {
        return artistNameLength;
    }

    public byte getAlbumNameLength() {
        return albumNameLength;
    }

    public byte getMusicNameLength() {
        return musicNameLength;
    }

    //APP信息
    private String pkgName;//App包名
    private String appName;//App名称

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public byte getVolume() {
        return volume;
    }

    public void setVolume(byte volume) {
        this.volume = volume;
    }


    public short getDuration() {
        return duration;
    }

    public void setDuration(short duration) {
        this.duration = duration;
    }

    public short getProgress() {
        return progress;
    }

    public void setProgress(short progress) {
        this.progress = progress;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
        // A null or empty string sets the length to 0, so the field never keeps a stale value from
        // an earlier string.
        if (!TextUtils.isEmpty(artist)) {
            try {
                byte[] artistBytes = artist.getBytes("UTF-8");
                //获取到歌手名的byte长度
                int artistNameBytesLength = artistBytes.length;
                DebugLogger.d(TAG, "artistNameLength (int) = " + artistNameBytesLength);
                // The narrowing cast wraps large lengths: 200 bytes becomes -56, and 300 bytes
                // becomes 44, because only the low 8 bits are kept.
                artistNameLength = (byte) artistNameBytesLength;
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported on the Java platform, so this branch does not run in
                // practice; if it did, the old length would remain.
                e.printStackTrace();
            }
        } else {
            artistNameLength = 0;
        }
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
        // This uses the same rule as setArtist: null or empty gives 0, and otherwise the UTF-8
        // byte count is cast to a byte, which wraps above 127.
        if (!TextUtils.isEmpty(album)) {
            try {
                byte[] albumBytes = album.getBytes("UTF-8");
                //获取到专辑名的byte长度
                int albumNameBytesLength = albumBytes.length;
                DebugLogger.d(TAG, "albumNameLength (int) = " + albumNameBytesLength);
                albumNameLength = (byte) albumNameBytesLength;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            albumNameLength = 0;
        }
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
        // Setting the name also updates musicNameLength, so a value of 128 or more UTF-8 bytes
        // reads back as a negative length.
        if (!TextUtils.isEmpty(musicName)) {
            try {
                byte[] musicNameBytes = musicName.getBytes("UTF-8");
                //获取到歌曲名的byte长度
                int musicNameBytesLength = musicNameBytes.length;
                DebugLogger.d(TAG, "albumNameLength (int) = " + musicNameBytesLength);
                musicNameLength = (byte) musicNameBytesLength;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            musicNameLength = 0;
        }
    }
}
