package com.renbenex.watch.module.home

/**
 * File-private, so the same names in sibling fragment files don't clash.
 */
private const val ARG_PARAM1 = "type"
private const val TYPE_DAY = 0
private const val TYPE_WEEK = 1
private const val TYPE_MONTH = 2
