/*
 * A plain data holder with twenty-four nullable Float properties named 1h through 24h. Each one
 * defaults to null, so any subset can be set by name. Names that start with a digit need backticks
 * in Kotlin.
 */
package com.renbenex.watch.util

data class Rain(
    val `1h`: Float? = null,
    val `2h`: Float? = null, val `3h`: Float? = null, val `4h`: Float? = null,
    val `5h`: Float? = null, val `6h`: Float? = null, val `7h`: Float? = null,
    val `8h`: Float? = null, val `9h`: Float? = null, val `10h`: Float? = null,
    val `11h`: Float? = null, val `12h`: Float? = null,
    val `13h`: Float? = null, val `14h`: Float? = null, val `15h`: Float? = null,
    val `16h`: Float? = null, val `17h`: Float? = null, val `18h`: Float? = null,
    val `19h`: Float? = null, val `20h`: Float? = null,
    val `21h`: Float? = null, val `22h`: Float? = null, val `23h`: Float? = null,
    val `24h`: Float? = null
)
