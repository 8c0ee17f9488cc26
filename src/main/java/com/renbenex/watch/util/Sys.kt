/*
 * A data class that carries a single String value, pod.
 */
package com.renbenex.watch.util

data class Sys(val pod: String)
