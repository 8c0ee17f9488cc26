/*
 * Packs and unpacks little-endian binary fields in one byte array, using a single cursor that both
 * the write and the read methods advance. Multi-byte writers store the low byte first. When a
 * value would run past the end, they return false and leave the cursor where it is. Readers
 * instead return 0 and move the cursor to the end, so later hasNext calls report nothing left. The
 * bit writers OR a shifted flag into the current byte, so several fields can share one byte before
 * the cursor moves on.
 */
package com.android.mltcode.blecorelib.pack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Packparser {

    /**
     * The constructor keeps the caller's array itself, so writes appear in that array; the cursor
     * below is the next index to touch.
     */
    private byte[] buffer;
    /**
     * 当前值
     */
    private int mCursor = 0;

    /**
     * 初始化 bytes
     *
     * @param bytes
     */
    public Packparser(byte[] bytes) {
        this.buffer = bytes;
    }

    //--------------------------写入数据-----------------------------------------------------------------------------------------------------------------------------------

    /**
     * 写入 1byte
     */
    public boolean writeByte(byte b) {
        // Fails once the cursor has reached the end; on success the cursor moves by one.
        if (mCursor >= buffer.length) {
            return false;
        }
        buffer[mCursor++] = b;
        return true;
    }

    /**
     * 指定位置写入 1byte
     *
     * @param b
     * @param info
     * @return
     */
    public boolean writeByte(byte b, int info) {
        // Writes at an absolute index and leaves the cursor unchanged.
        if (info >= buffer.length) {
            return false;
        }
        buffer[info] = b;
        return true;
    }

    /**
     * 写入short
     */
    public boolean writeShort(short s) {
        // Both bytes must fit: with a 4-byte array and cursor 2, 3 >= 4 is false and indexes 2 and
        // 3 are filled, while at cursor 3 it returns false. 0x1234 is stored as 0x34, 0x12.
        if (mCursor + 1 >= buffer.length) {
            return false;
        }
        buffer[mCursor++] = (byte) (s & 0xff);
        buffer[mCursor++] = (byte) ((s >> 8) & 0xff);
        return true;
    }

    /**
     * 写入int
     */
    public boolean writeInt(int i) {
        // Needs four free bytes and stores the least significant byte first, so 1 becomes 01 00 00
        // 00.
        if (mCursor + 3 >= buffer.length) {
            return false;
        }
        buffer[mCursor++] = (byte) (i & 0xff);
        buffer[mCursor++] = (byte) (i >> 8 & 0xff);
        buffer[mCursor++] = (byte) (i >> 16 & 0xff);
        buffer[mCursor++] = (byte) (i >> 24 & 0xff);
        return true;
    }

    /**
     * 跳过几个 byte
     */
    public void skip(int byteCount) {
        // There is no bounds check, so the cursor may pass the end; after that, writes return
        // false and reads return 0.
        mCursor += byteCount;
    }

    /**
     * 8bit 位操作 写入 1byte
     *
     * @param flag   数值
     * @param length 移动位数
     * @param next   是否移动到下一个字节 如果flag为中间数据写入 请传false
     * @return
     */
    public boolean writeBit8(byte flag, int length, boolean next) {
        // Existing bits are kept because the shifted flag is ORed in: byte 0x01 with flag 1 and
        // length 3 becomes 0x09. The cursor moves only when next is true, so further calls can
        // fill the same byte.
        if (mCursor >= buffer.length) {
            return false;
        }
        buffer[mCursor] = (byte) ((flag << length) | buffer[mCursor]);
        if (next) {
            skip(1);
        }
        return true;
    }

    //-----低位在前



    public boolean writeIntLH(int i) {
        // Same byte order and bounds as writeInt.
        if (mCursor + 3 >= buffer.length) {
            return false;
        }
        buffer[mCursor++] = (byte) (i & 0xff);
        buffer[mCursor++] = (byte) (i >> 8 & 0xff);
        buffer[mCursor++] = (byte) (i >> 16 & 0xff);
        buffer[mCursor++] = (byte) (i >> 24 & 0xff);
        return true;
    }

    /**
     * 写入short
     */
    public boolean writeShortLH(short s) {
        // Identical to writeShort.
        if (mCursor + 1 >= buffer.length) {
            return false;
        }
        buffer[mCursor++] = (byte) (s & 0xff);
        buffer[mCursor++] = (byte) ((s >> 8) & 0xff);
        return true;
    }

    /**
     * 8bit 位操作 写入 1byte   或者 2byte
     *
     * @param flag   数值
     * @param length 移动位数
     * @param next   是否移动到下一个字节 如果flag为中间数据写入 请传false
     * @return
     */
    public boolean writeBit16(byte flag, int length, boolean next) {
        // Two bytes must remain even when only the first one changes. A length of 8 or more
        // targets the second byte with the shift reduced by 8, so flag 1 with length 10 ORs 0x04
        // into buffer[mCursor + 1]; next skips both bytes.
        if (mCursor + 1 >= buffer.length) {
            return false;
        }
        if (length > 7) {
            buffer[mCursor + 1] = (byte) ((flag << (length - 8)) | buffer[mCursor + 1]);
        } else {
            buffer[mCursor] = (byte) ((flag << length) | buffer[mCursor]);
        }
        if (next) {
            skip(2);
        }
        return true;
    }


    //-----------------------------------读取数据----------------------------------------------------------------------------------------------------------------------

    /**
     * 如果有剩余可读
     */
    public boolean hasNext() {
        return mCursor < buffer.length;
    }

    /**
     * 可侧移大小是否大于 position+length
     */
    public boolean hasNextLength(int length) {
        // True when length bytes remain from the cursor: with 8 bytes and cursor 5, length 3 gives
        // 7 < 8 (true), and length 4 gives 8 (false).
        if (mCursor + length - 1 < buffer.length) {
            return true;
        }
        return false;
    }

    // 读取 byte
     public byte readByte() {
        // At the end it returns 0 without moving, so a real zero byte and exhaustion look the
        // same; call hasNext first when that matters.
        return hasNext() ? buffer[mCursor++] : 0;
    }

    /**
     * 读取 byte 并转为int
     */
    public int readByteToInt() {
        // The mask makes the byte unsigned, so 0xF0 yields 240 rather than -16.
        return hasNext() ? buffer[mCursor++] & 0xFF : 0;
    }



     public short readShort() {// 读取 short
        // Bytes 0x34 0x12 decode to 0x1234. If fewer than two bytes remain, the cursor jumps to
        // the end, so one short read also ends all later reads.
        if (mCursor + 1 >= buffer.length) {
            mCursor = buffer.length;
            return 0;
        }
        // 读取 short
        short value = (short) (buffer[mCursor] & 0xff | (buffer[mCursor + 1] & 0xff) << 8);
        // 侧移2
        skip(2);
        return value;
    }

    // 读取 int
     public int readInt() {
        // Four bytes are joined low byte first, so 01 00 00 00 reads as 1; on a shortfall it
        // returns 0 and moves the cursor to the end.
        if (mCursor + 3 >= buffer.length) {
            mCursor = buffer.length;
            return 0;
        }
        int value = (buffer[mCursor + 3] & 0xff) << 24
                | (buffer[mCursor + 2] & 0xff) << 16
                | (buffer[mCursor + 1] & 0xff) << 8
                | buffer[mCursor] & 0xff;
        // 侧移4
        skip(4);
        return value;
    }


    /**
     * 低位在前
     */

    public short readShortLH() {
        // Same decoding and shortfall handling as readShort.
        if (mCursor + 1 >= buffer.length) {
            mCursor = buffer.length;
            return 0;
        }
        short value = (short) (buffer[mCursor] & 0xff | (buffer[mCursor + 1] & 0xff) << 8);
        // 侧移2
        skip(2);
        return value;
    }

    public int readIntLH()
    {
        // Same as readInt.
        if (mCursor + 3 >= buffer.length)
        {
            mCursor = buffer.length;
            return 0;
        }



        int value = (buffer[mCursor + 3] & 0xff) << 24 | (buffer[mCursor + 2] & 0xff) << 16
                | (buffer[mCursor + 1] & 0xff) << 8 | buffer[mCursor] & 0xff;
        // 侧移4
        skip(4);

        return value;
    }

    public int readShortLHToInt() {
        // Like readShortLH, but the result stays unsigned in an int: FF FF gives 65535 here and -1
        // from readShort.
        if (mCursor + 1 >= buffer.length) {
            mCursor = buffer.length;
            return 0;
        }
        int value = buffer[mCursor] & 0xff | (buffer[mCursor + 1] & 0xff) << 8;
        // 侧移2
        skip(2);
        return value;
    }

    public int read3ByteLH() {

        // Reads a 24-bit unsigned value low byte first and needs three bytes left: 01 02 03 gives
        // 0x030201, which is 197121.
        if (mCursor + 2 >= buffer.length) {
            mCursor = buffer.length;
            return 0;
        }
        int value = buffer[mCursor] & 0xff | (buffer[mCursor + 1] & 0xff) << 8;
        value |= (buffer[mCursor + 2] & 0xff) << 16;

        // 侧移3
        skip(3);
        return value;
    }

    public float readFloat() {
        if (mCursor + 3 >= buffer.length) {
            mCursor = buffer.length;
            return 0f;
        }


        // Copies the next four bytes and decodes them as a little-endian IEEE 754 float, so 00 00
        // 80 3F gives 1.0f.
        byte[] byteArray = new byte[4];
        byteArray[0]  =buffer[mCursor];
        byteArray[1]  =buffer[mCursor+1];
        byteArray[2]  =buffer[mCursor+2];
        byteArray[3]  =buffer[mCursor+3];
        skip(4);
        return ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).getFloat();

    }
}
