package com.valrevia.smable3.entity

import java.io.ByteArrayOutputStream

/**
 * An entity has one byte layout for both directions: [codec] names its fields in order, so the
 * same lines encode what the app sends and decode what the watch reports.
 */
abstract class BleEntity {
    internal abstract fun codec(buffer: BleBuffer)

    /** The id of a record in a list that the watch keeps (alarms, schedules); null otherwise. */
    internal open val mListId: Int? get() = null

    fun toByteArray(): ByteArray = BleBuffer(null).also { codec(it) }.toByteArray()
}

/**
 * Writes when made without input (each call appends its value and returns it) and reads when made
 * with input (each call returns the next value). Big-endian; a string is a length byte and UTF-8.
 */
internal class BleBuffer(private val input: ByteArray?) {
    private val output = ByteArrayOutputStream()
    private var position = 0

    fun hasMore(): Boolean = input != null && position < input.size

    fun u8(value: Int): Int {
        if (input == null) output.write(value) else return input[position++].toInt() and 0xFF
        return value
    }

    fun s8(value: Int): Int = u8(value).let { if (input == null) it else it.toByte().toInt() }

    fun u16(value: Int): Int = (u8(value shr 8) shl 8) or u8(value and 0xFF)

    fun i32(value: Int): Int = (u16(value ushr 16) shl 16) or u16(value and 0xFFFF)

    fun i64(value: Long): Long =
        (i32((value ushr 32).toInt()).toLong() shl 32) or (i32(value.toInt()).toLong() and 0xFFFFFFFFL)

    fun f32(value: Float): Float = Float.fromBits(i32(value.toRawBits()))

    fun str(value: String): String {
        if (input != null) {
            val length = u8(0)
            return String(input, position, length, Charsets.UTF_8).also { position += length }
        }
        val all = value.toByteArray(Charsets.UTF_8)
        var end = minOf(all.size, 255)
        while (end in 1 until all.size && (all[end].toInt() and 0xC0) == 0x80) end--
        val bytes = all.copyOf(end)
        u8(bytes.size)
        output.write(bytes)
        return value
    }

    /** The bytes left to the end of the input. */
    fun rest(value: ByteArray): ByteArray {
        if (input == null) output.write(value) else return input.copyOfRange(position, input.size).also { position = input.size }
        return value
    }

    fun <T : BleEntity> obj(value: T): T = value.also { it.codec(this) }

    /** Reads records made by [factory] to the end of the input. */
    fun <T : BleEntity> list(factory: () -> T): MutableList<T> {
        val list = mutableListOf<T>()
        while (hasMore()) list.add(obj(factory()))
        return list
    }

    fun toByteArray(): ByteArray = output.toByteArray()
}
