package com.valrevia.smable3.entity

import java.util.Locale

/** The watch's language codes. */
object Languages {
    private val CODES = mapOf(
        "zh" to 0, "en" to 1, "fr" to 6, "de" to 7, "ru" to 8, "ar" to 9, "it" to 10, "pt" to 13, "es" to 17,
        "iw" to 18, "he" to 18, "pl" to 19
    )

    /** The code of the phone's language; English where the watch has none for it. */
    fun languageToCode(): Int = CODES[Locale.getDefault().language] ?: 1
}
