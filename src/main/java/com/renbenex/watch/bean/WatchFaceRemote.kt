/*
 * A watch face whose image is a string, adding a file size and a local image id.
 */
package com.renbenex.watch.bean

data class WatchFaceRemote(val id: Int, val image: String, var selected: Boolean, var filePath: String = "", var fileSize: Int, var localImageId: Int)
