/*
 * A changeable record of one watch; every field has a default, so it can be built with no
 * arguments.
 */
package com.renbenex.watch.bean

class Watch(var id: Int = 0,
            var watchName: String = "",
            var address: String = "",
            var battery: String = "0",
            var isActive: Boolean = true,
            var connectedDatetime: String = ""
){

    override fun toString(): String {
        // Leaves out watchName and isActive.
        return "ID: $id Address: $address battery: $battery connected_time:$connectedDatetime"
    }
}
