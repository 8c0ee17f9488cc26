package com.renbenex.watch.k6blue.bean

/**
 * One text colour a custom dial offers, as an ARGB int (ClockDialData.TEXT_COLORS).
 */
class ClockDialTextColorBean(var color: Int)
