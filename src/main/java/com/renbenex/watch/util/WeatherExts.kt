/*
 * Loads the cached forecast JSON from WatchSPUtil and parses it into a WeatherResult with Gson.
 * When a cached city array is also stored, it overwrites the city name with the localized name for
 * the device language. The weatherResult property calls the same function, so each read parses the
 * cached strings again and builds a new object. getLatLng reads coordinates from a result that may
 * be null.
 */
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
    // Any failure below, such as unparsable JSON or a null city, returns null instead of throwing.
    return try {
        val weatherJson = WatchSPUtil.getWeather()
        // With no cached forecast, the city cache is never read and null is returned.
        if (weatherJson.isNullOrEmpty()) {
            return null
        }
        val cityJSON = WatchSPUtil.getCityName()
        val weatherResult = GsonUtils.fromJson(weatherJson, WeatherResult::class.java)
        if (!cityJSON.isNullOrEmpty()) {
            // The city cache is a JSON array parsed with fastjson, while the forecast itself goes
            // through Gson; only its first element is used.
            val jsonArray = JSONArray.parseArray(cityJSON)
            // The localized names are under "local_names". An empty array or a place without them
            // keeps the forecast's own city name.
            val jsonObject = (jsonArray.firstOrNull() as JSONObject?)?.getJSONObject("local_names")
                ?: return weatherResult
            // The two-letter language code selects the key, so a device set to French reads
            // local_names.fr; any language not listed, such as Japanese, falls back to the en key.
            when (Locale.getDefault().language) {
                "en" -> {
                    weatherResult.city!!.name = jsonObject.getString("en")
                }
                "zh" -> {
                    weatherResult.city!!.name = jsonObject.getString("zh")
                }
                "fr" -> {
                    weatherResult.city!!.name = jsonObject.getString("fr")
                }
                "de" -> {
                    weatherResult.city!!.name = jsonObject.getString("de")
                }
                "es" -> {
                    weatherResult.city!!.name = jsonObject.getString("es")
                }
                "ar" -> {
                    weatherResult.city!!.name = jsonObject.getString("ar")
                }
                "pt" -> {
                    weatherResult.city!!.name = jsonObject.getString("pt")
                }
                "ru" -> {
                    weatherResult.city!!.name = jsonObject.getString("ru")
                }
                "pl" -> {
                    weatherResult.city!!.name = jsonObject.getString("pl")
                }
                "it" -> {
                    weatherResult.city!!.name = jsonObject.getString("it")
                }
                "iw" -> {
                    weatherResult.city!!.name = jsonObject.getString("iw")
                }
                else -> {
                    weatherResult.city!!.name = jsonObject.getString("en")
                }
            }
        }
        weatherResult

    } catch (e: Exception) {
        null
    }
}

/**
 * A null receiver or a result without a city gives null rather than throwing.
 */
fun WeatherResult?.getLatLng(): WeatherCoord? {
    return this?.city?.coord
}
