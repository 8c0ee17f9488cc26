/*
 * One watch face: an image resource, a changeable selection flag and an optional file path.
 */
package com.renbenex.watch.bean

data class WatchFace(val id: Int, val image: Int, var selected: Boolean, var filePath: String = "")
