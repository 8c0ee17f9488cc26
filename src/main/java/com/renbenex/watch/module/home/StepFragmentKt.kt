package com.renbenex.watch.module.home

/**
 * Argument key for the page type. The values are pager positions 0..2.
 */
private const val ARG_PARAM1 = "type"

// 0: day, 1: week, 2: month
private const val TYPE_DAY = 0
private const val TYPE_WEEK = 1
private const val TYPE_MONTH = 2
