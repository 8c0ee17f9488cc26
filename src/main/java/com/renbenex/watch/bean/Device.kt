/*
 * Carries a device's name, address and rssi across Parcel boundaries; writeToParcel and Creator
 * must keep the same field order: name, address, then rssi.
 */
package com.renbenex.watch.bean

import android.os.Parcel
import android.os.Parcelable

data class Device(var name: String, var address: String, var rssi: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeInt(rssi)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = Creator()
    }

    class Creator : Parcelable.Creator<Device> {

        override fun createFromParcel(source: Parcel): Device {
            // Reads the fields in write order; the non-null assertions throw if either string was
            // written as null.
            return Device(source.readString()!!, source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
