/*
 * Mutable holder for a background watch face: its size, index, background status and font colour
 * as separate R, G and B bytes. Nothing is validated or scaled. Because the colour channels are
 * Java signed bytes, a channel of 200 is stored and returned as -56, so callers that want 0 to 255
 * must mask the value with 0xFF.
 */
package com.android.mltcode.blecorelib.bean;

public class BgWatchfaceBean {
    private short width;
    private short height;
    private short watchfaceIndex;

    /**
     * Like the other fields, this short holds -32768 to 32767 and is copied as is.
     */
    private short bgStatus;
    private byte fontColorR;
    private byte fontColorG;
    private byte fontColorB;

    public byte getFontColorR() {
        return fontColorR;
    }

    public void setFontColorR(byte fontColorR) {
        this.fontColorR = fontColorR;
    }

    public byte getFontColorG() {
        return fontColorG;
    }

    public void setFontColorG(byte fontColorG) {
        this.fontColorG = fontColorG;
    }

    public byte getFontColorB() {
        return fontColorB;
    }

    public void setFontColorB(byte fontColorB) {
        this.fontColorB = fontColorB;
    }

    public short getHeight() {
        return height;
    }

    public void setHeight(short height) {
        this.height = height;
    }

    public short getWidth() {
        return width;
    }

    public void setWidth(short width) {
        this.width = width;
    }

    public short getWatchfaceIndex() {
        return watchfaceIndex;
    }

    public void setWatchfaceIndex(short watchfaceIndex) {
        this.watchfaceIndex = watchfaceIndex;
    }

    public short getBgStatus() {
        return bgStatus;
    }

    public void setBgStatus(short bgStatus) {
        this.bgStatus = bgStatus;
    }

    @Override
    public String toString() {
        return "BgWatchfaceBean{" +
                "width='" + width + '\'' +
                ", height=" + height +
                ", watchfaceIndex=" + watchfaceIndex +
                ", bgStatus=" + bgStatus +
                ", fontColorR=" + fontColorR +
                ", fontColorG=" + fontColorG +
                ", fontColorB=" + fontColorB +
                '}';
    }
}
