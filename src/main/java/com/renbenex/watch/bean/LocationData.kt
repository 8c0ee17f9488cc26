package com.renbenex.watch.bean

/**
 * A location fix saved for a watch, one row of location_data_table.
 * @property id Int
 * @property watchId Int
 * @property latitude Double
 * @property longitude Double
 * @property time Int
 * @constructor
 */
data class LocationData(
    var id: Int=0,
    var watchId: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var time: Int = 0,
)
