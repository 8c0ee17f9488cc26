package com.renbenex.watch.util

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import java.util.Locale

/**
 * The same as getWeatherResult(), read as a property.
 */
val weatherResult: WeatherResult?
    @JvmName("weatherResult") get() = getWeatherResult()

/**
 * 天气
 */
fun getWeatherResult(): WeatherResult? {
    // Any failure below, such as unparsable JSON, an empty city array or a null city, returns null
    // instead of throwing.
    return try {
        val weatherJson = WatchSPUtil.getWeather()
        // A null or empty stored forecast means there is no result.
        if (weatherJson.isNullOrEmpty()) {
            return null
        }
        val cityJSON = WatchSPUtil.getCityName()
        val weatherResult = GsonUtils.fromJson(weatherJson, WeatherResult::class.java)
        val jsonArray = JSONArray.parseArray(cityJSON)
        // Indexing an empty array throws here, and the catch turns that into null.
        val jsonObject = jsonArray[0] as JSONObject
        if (!cityJSON.isNullOrEmpty()) {
            // Only the language part of the default locale is matched, and unlisted languages fall
            // back to "en".
            when (Locale.getDefault().language) {
                "en" -> {
                    weatherResult.city!!.name = "en"
                }
                "zh" -> {
                    weatherResult.city!!.name = "zh"
                }
                "fr" -> {
                    weatherResult.city!!.name = "fr"
                }
                "de" -> {
                    weatherResult.city!!.name = "de"
                }
                "es" -> {
                    weatherResult.city!!.name = "es"
                }
                "ar" -> {
                    weatherResult.city!!.name = "ar"
                }
                "pt" -> {
                    weatherResult.city!!.name = "pt"
                }
                "ru" -> {
                    weatherResult.city!!.name = "ru"
                }
                "pl" -> {
                    weatherResult.city!!.name = "pl"
                }
                "it" -> {
                    weatherResult.city!!.name = "it"
                }
                "iw" -> {
                    weatherResult.city!!.name = "iw"
                }
                else -> {
                    weatherResult.city!!.name = "en"
                }
            }
        }
        weatherResult

    } catch (e: Exception) {
        null
    }
}

/**
 * A null receiver, city or coord gives null.
 */
fun WeatherResult?.getLatLng(): WeatherCoord? {
    return this?.city?.coord
}
