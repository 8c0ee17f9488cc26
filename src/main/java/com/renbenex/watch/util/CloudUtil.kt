/*
 * Backs up and restores the watch's health records through a cloud file. writeBackUpData reads
 * each record type from WatchDatabase starting at the ids saved in WatchSPUtil, packs them into
 * one JSON object, zips it and uploads it; only a 200 response saves the advanced ids.
 * downloadCloudBackUp fetches the archive, saveFile writes it to the same zip path, and
 * importCloudData later unzips it and feeds each nested JSON file through the per-type import
 * methods. Imports match records to watches by MAC address, create a Watch row for an unknown
 * address, and skip a record whose watch and timestamp already exist.
 */
package com.renbenex.watch.util

import android.content.Context
import android.util.Log

import ce.com.cenewbluesdk.uitl.TimeUtil

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.renbenex.watch.bean.BloodOxygenData
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.bean.HeartRateData
import com.renbenex.watch.bean.LocationData
import com.renbenex.watch.bean.ResponseBase
import com.renbenex.watch.bean.SleepData
import com.renbenex.watch.bean.SportData
import com.renbenex.watch.bean.Watch
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.http.ApiClient
import com.renbenex.watch.interfaces.OnDownloadListener
import com.renbenex.watch.interfaces.OnUploadListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CloudUtil {

    /**
     * Root folder for every cloud file; PathUtils prefers external app storage, and the path is
     * computed once, when the object is first used.
     */
    private val cloudFilePath: String = PathUtils.getFilesPathExternalFirst() + File.separator + "cloud"

    /**
     * Plain JSON written by writeBackUpData before zipping; it is deleted after a successful
     * upload.
     */
    internal val dataFilePath: String = cloudFilePath + File.separator + "CLOUD_DATA.json"

    /**
     * Shared by upload and download: writeBackUpData zips into it, saveFile overwrites it with the
     * downloaded archive, and importCloudData reads and then deletes it, so an upload and a
     * download running at the same time use the same file.
     */
    private val zipPath: String = cloudFilePath + File.separator + "CLOUD_DATA.zip"

    /**
     * Extraction folder for importCloudData; its contents are deleted after each import.
     */
    private val unzipPath: String = cloudFilePath + File.separator + "CLOUD_DATA"

    //做云备份时，每次只备份上次最后备份之后的数据
    internal var lastSportDataId: Int = 0
    /**
     * Each of these fields is loaded from WatchSPUtil at the start of writeBackUpData and then
     * moved forward by its getXJsonArray method to the id of the last row read. After a run it
     * holds the new mark, which is persisted only on a 200 response.
     */
    internal var lastHeartRateDataId: Int = 0
    internal var lastSleepDataId: Int = 0
    internal var lastBloodPressureDataId: Int = 0
    internal var lastWorkoutDataId: Int = 0
    internal var lastLocationDataId: Int = 0
    internal var lastBloodOxygenDataId: Int = 0

    /**
     * Builds one incremental backup and uploads it. Order matters: the ids must be loaded from
     * WatchSPUtil before the getXJsonArray calls, because each of those calls both reads from its
     * id and overwrites the matching field. The STC_ keys are the same ones importCloudDataByFile
     * reads back, so renaming one breaks restore. The listener hears onUploadSuccess,
     * onUploadFailed with -2 after a code -2 response and logout, or onUploadFailed with 0 for any
     * other failure.
     */
    suspend fun writeBackUpData(
        context: Context, onUploadListener: OnUploadListener?
    ) {
        WatchSPUtil.cloudLastUpdateTime
        val json = JSONObject()
        json["platform"] = "Android"
        lastSportDataId = WatchSPUtil.lastSportDataId
        lastHeartRateDataId = WatchSPUtil.lastHeartRateDataId
        lastSleepDataId = WatchSPUtil.lastSleepDataId
        lastBloodPressureDataId = WatchSPUtil.lastBloodPressureDataId
        lastWorkoutDataId = WatchSPUtil.lastWorkoutDataId
        lastLocationDataId = WatchSPUtil.lastLocationDataId
        lastBloodOxygenDataId = WatchSPUtil.lastBloodOxygenDataId
        // Example: if the saved sport id is 40 and the query returns rows with ids 41, 42 and 43,
        // the array gets three objects and lastSportDataId becomes 43.
        val sportDataJsonArray = getSportDataJsonArray(context, lastSportDataId)
        val heartRateDataJsonArray = getHeartRateDataJsonArray(context, lastHeartRateDataId)
        val sleepDataJsonArray = getSleepDataJsonArray(context, lastSleepDataId)
        val bloodPressureDataJsonArray =
            getBloodPressureDataJsonArray(context, lastBloodPressureDataId)
        val workoutDataJsonArray = getWorkoutDataJsonArray(context, lastWorkoutDataId)
        val locationDataJsonArray = getLocationDataJsonArray(context, lastLocationDataId)
        val bloodOxygenDataJsonArray = getBloodOxygenDataJsonArray(context, lastBloodOxygenDataId)

        json["STC_BleActivity"] = sportDataJsonArray
        json["STC_BleHeartRate"] = heartRateDataJsonArray
        json["STC_BleSleep"] = sleepDataJsonArray
        json["STC_BleBloodPressure"] = bloodPressureDataJsonArray
        json["STC_BleMatchPeriod"] = workoutDataJsonArray
        json["STC_BleLocation"] = locationDataJsonArray
        json["STC_BleBloodOxygen"] = bloodOxygenDataJsonArray
        // With nothing new in any type, success is reported at once and no file is written or
        // sent, so the saved ids stay as they were.
        if (sportDataJsonArray.size <= 0 && heartRateDataJsonArray.size <= 0 && sleepDataJsonArray.size <= 0 && bloodPressureDataJsonArray.size <= 0 && workoutDataJsonArray.size <= 0 && locationDataJsonArray.size <= 0 && bloodOxygenDataJsonArray.size <= 0) {
            onUploadListener?.onUploadSuccess()
            return
        }
        val dataFilePath: String = dataFilePath
        // The whole JSON is built in memory as one string and written to dataFilePath, then zipped
        // into zipPath.
        FileIOUtils.writeFileFromString(dataFilePath, json.toJSONString())
        val zipPath: String = zipPath
        ZipUtils.zipFile(dataFilePath, zipPath)

        val file = File(zipPath)
        // If zipping produced no file, the method returns without calling the listener.
        if (file.exists()) {
            // 创建 RequestBody
            val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

            // 创建 MultipartBody.Part
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

            // 进行上传
            val uploadCall: Call<ResponseBase?> =
                ApiClient.apiService.uploadCloudFile(body)
            // The response arrives later. The ids saved in onResponse are captured here, when the
            // call is made, so a later run cannot change them.
            val sportId = lastSportDataId
            val bloodOxygenId = lastBloodOxygenDataId
            val bloodPressureId = lastBloodPressureDataId
            val heartRateId = lastHeartRateDataId
            val locationId = lastLocationDataId
            val sleepId = lastSleepDataId
            val workoutId = lastWorkoutDataId
            // enqueue returns at once, so writeBackUpData finishes before the upload result
            // arrives; on Android, Retrofit runs these callbacks on the main thread.
            uploadCall.enqueue(object : Callback<ResponseBase?> {
                override fun onResponse(
                    call: Call<ResponseBase?>,
                    response: Response<ResponseBase?>
                ) {
                    // Success needs a parsed body with code 200. The saved time is in whole
                    // seconds, so 123,456 ms becomes 123.
                    if (response.body() != null && response.body()?.code == 200) {
                        WatchSPUtil.cloudLastUpdateTime =
                            (TimeUtils.getNowMills() / 1000).toInt()
                        // Only now are the new marks persisted. A failed or rejected upload leaves
                        // the old ids in place, so the next run sends the same rows again.
                        WatchSPUtil.lastSportDataId = sportId
                        WatchSPUtil.lastBloodOxygenDataId = bloodOxygenId
                        WatchSPUtil.lastBloodPressureDataId = bloodPressureId
                        WatchSPUtil.lastHeartRateDataId = heartRateId
                        WatchSPUtil.lastLocationDataId = locationId
                        WatchSPUtil.lastSleepDataId = sleepId
                        WatchSPUtil.lastWorkoutDataId = workoutId

                        // 处理上传成功后的其他操作
                        file.delete()
                        FileUtils.delete(dataFilePath)
                        onUploadListener?.onUploadSuccess()
                    } else if (response.body() != null && response.body()?.code == -2) {
                        WatchSPUtil.logout()
                        onUploadListener?.onUploadFailed(-2, "")
                    } else {
                        onUploadListener?.onUploadFailed(0, "")
                    }
                }

                // Transport failures report code 0, and the throwable is not passed on.
                override fun onFailure(call: Call<ResponseBase?>, t: Throwable) {
                    onUploadListener?.onUploadFailed(0, "")
                }
            })
        }
    }

    /**
     * Asks the server for the backup archive. The listener receives the saved zip file on success,
     * or onDownloadFailed with -2 or 0. This call only writes the file; importing it is a separate
     * call to importCloudData.
     */
    fun downloadCloudBackUp(onDownloadListener: OnDownloadListener) {
        val downloadCall: Call<ResponseBody?> =
            ApiClient.apiService.downloadCloudFile()
        downloadCall.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val responseBody: ResponseBody? = response.body()
                    // A missing Content-Disposition header, or one containing attachment in any
                    // letter case, is treated as the file; any other value means the server sent a
                    // JSON error body. Example: inline takes the JSON path, while no header at all
                    // is saved as the zip.
                    val contentDisposition: String? = response.headers().get("Content-Disposition")

                    // 判断服务器返回的是文件还是 JSON 数据
                    if (contentDisposition == null || contentDisposition.contains(
                            "attachment", ignoreCase = true
                        )
                    ) {
                        // The body is passed straight to saveFile, which streams it to zipPath and
                        // reports to the same listener.
                        saveFile(response.body(), onDownloadListener)
                    } else {
                        try {
                            // 假设服务器返回的是 JSON 数据
                            val jsonResponse: JSONObject =
                                JSONObject.parseObject(responseBody?.string())
                            // fastjson yields a numeric code as a boxed Integer, so equality with
                            // -2 works; a code sent as a string does not match and falls to the
                            // else branch.
                            if (jsonResponse.get("code") == -2) {
                                onDownloadListener.onDownloadFailed(-2, "")
                            } else {
                                // A missing message key gives the text null, because toString on a
                                // null value returns that string.
                                onDownloadListener.onDownloadFailed(
                                    0, jsonResponse.get("message").toString()
                                )
                            }
                        } catch (e: Exception) {
                            // Parse errors and any other exception while reading the body end here
                            // with code 0.
                            e.printStackTrace()
                            onDownloadListener.onDownloadFailed(0, "")
                        }
                    }
                } else {
                    // Non-2xx replies land here; the HTTP message is only logged, and the listener
                    // gets an empty one.
                    onDownloadListener.onDownloadFailed(0, "")
                    LogUtils.d("Download failed: " + response.message())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                onDownloadListener.onDownloadFailed(0, "")
            }
        })
    }

    /**
     * Streams the body into zipPath in 4 KB chunks and reports the result to the listener as well
     * as returning it. The cloud folder is created first so the file can be written before any
     * backup has run, and FileOutputStream truncates the file, so an earlier archive is replaced.
     * Only IOException is caught; both streams are closed in finally on every path.
     */
    internal fun saveFile(body: ResponseBody?, onDownloadListener: OnDownloadListener): Boolean {
        if (body == null) {
            onDownloadListener.onDownloadFailed(0, "")
            return false
        }

        FileUtils.createOrExistsDir(cloudFilePath)
        val file = File(zipPath)
        if (!file.exists()) {
            file.createNewFile()
        }

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)

            val buffer = ByteArray(4096) // 4KB
            var bytesRead: Int
            // read returns -1 at the end of the stream. Only the count actually read is written,
            // so a short last chunk, for example 1,000 of 4,096 bytes, does not pad the file.
            while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.flush()

            // The listener gets the file after flush but before the streams close in finally.
            onDownloadListener.onDownloadSuccess(file)
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            onDownloadListener.onDownloadFailed(0, "")
            return false
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * Maps each stored watch by its database id for the export methods. A null database or DAO
     * gives an empty map, and exported rows then carry null device fields.
     */
    private fun getWatchData2Map(context: Context): MutableMap<Int, Watch> {
        val watchDatabase = WatchDatabase.getInstance(context)
        val watchArray = watchDatabase?.watchDao?.getAllWatch()

        val watchMap = HashMap<Int, Watch>()
        if (watchArray != null) {
            for (i in watchArray.indices) {
                watchMap[watchArray[i].id] = watchArray[i]
            }
        }
        return watchMap
    }

    /**
     * The same watches keyed by MAC address, for the import methods. If two rows share an address,
     * the later one in the array wins; an empty map is returned when the database is unavailable.
     */
    private fun getWatchData2Map2(context: Context): MutableMap<String?, Watch> {
        val watchDatabase: WatchDatabase? = WatchDatabase.getInstance(context)
        val watchArray: Array<Watch>? = watchDatabase?.watchDao?.getAllWatch()

        val watchMap = HashMap<String?, Watch>()
        if (watchArray != null) {
            for (i in watchArray.indices) {
                watchMap[watchArray[i].address] = watchArray[i]
            }
        }
        return watchMap
    }

    /**
     * Reads sport rows from the DAO query for the given id and turns each into one JSON object
     * carrying its watch's name, SDK type and MAC address. The parameter shadows the field, so
     * this.lastSportDataId is the object field, set to each row's id in turn and left at the id of
     * the last row in the array. A null array yields an empty JSONArray and leaves the field
     * unchanged.
     */
    private fun getSportDataJsonArray(context: Context, lastSportDataId: Int): JSONArray {
        val watchDatabase: WatchDatabase? = WatchDatabase.getInstance(context)
        val sportDataArray: Array<SportData>? =
            watchDatabase?.sportDataDao?.getSportDataArrayById(lastSportDataId)

        val watchMap = getWatchData2Map(context)
        val sportDataJSONArray = JSONArray()
        if (sportDataArray != null) {
            for (data: SportData in sportDataArray) {
                val sportData_unit = JSONObject()
                sportData_unit["syncAppleHealth"] = 0
                // A watchId with no Watch row gives a null name and address, and sdkType is then
                // looked up with an empty name.
                sportData_unit["deviceName"] = watchMap[data.watchId]?.watchName
                sportData_unit["sdkType"] = WatchUtil.getInstance()?.getWatchSdkType(
                    watchMap[data.watchId]?.watchName ?: ""
                )
                sportData_unit["macAddress"] = watchMap[data.watchId]?.address
                sportData_unit["targetStep"] = data.targetSteps
                // timestamp and targetStepTimestamp both carry starTime. importSportData reads
                // back only timestamp and uses it as the duplicate key.
                sportData_unit["targetStepTimestamp"] = data.starTime
                sportData_unit["timestamp"] = data.starTime
                sportData_unit["step"] = data.walkSteps
                sportData_unit["cal"] = data.calories
                sportData_unit["distance"] = data.distance
                sportData_unit["duration"] = data.duration

                sportDataJSONArray.add(sportData_unit)
                this.lastSportDataId = data.id
            }
        }
        return sportDataJSONArray
    }

    /**
     * Same pattern as the sport export, with only timestamp and heartNum as payload; the object
     * variable keeps the sport name but holds a heart-rate record.
     */
    private fun getHeartRateDataJsonArray(context: Context, lastHeartRateDataId: Int): JSONArray {
        val watchDatabase: WatchDatabase? = WatchDatabase.getInstance(context)
        val heartRateDataArray: Array<HeartRateData>? =
            watchDatabase?.heartRateDataDao?.getHeartRateArrayDataById(lastHeartRateDataId)

        val watchMap = getWatchData2Map(context)
        val heartRateJSONArray = JSONArray()
        if (heartRateDataArray != null) {
            for (data: HeartRateData in heartRateDataArray) {
                val sportData_unit = JSONObject()
                sportData_unit["syncAppleHealth"] = 0
                sportData_unit["deviceName"] = watchMap[data.watchId]?.watchName
                sportData_unit["sdkType"] = WatchUtil.getInstance()?.getWatchSdkType(
                    watchMap[data.watchId]?.watchName ?: ""
                )
                sportData_unit["macAddress"] = watchMap[data.watchId]?.address

                sportData_unit["timestamp"] = data.time
                sportData_unit["heartNum"] = data.heartNum

                heartRateJSONArray.add(sportData_unit)
                this.lastHeartRateDataId = data.id
            }
        }
        return heartRateJSONArray
    }

    /**
     * Sleep objects carry no syncAppleHealth flag, unlike the sport, heart rate, blood pressure
     * and blood oxygen exports; sleepStatus holds the stored sleepType.
     */
    private fun getSleepDataJsonArray(context: Context, lastSleepDataId: Int): JSONArray {
        val watchDatabase: WatchDatabase? = WatchDatabase.getInstance(context)
        val sleepDataArray: Array<SleepData>? =
            watchDatabase?.sleepDataDao?.getSleepArrayDataById(lastSleepDataId)

        val watchMap = getWatchData2Map(context)
        val sleepJSONArray = JSONArray()
        if (sleepDataArray != null) {
            for (data: SleepData in sleepDataArray) {
                val sportData_unit = JSONObject()
                sportData_unit["deviceName"] = watchMap[data.watchId]?.watchName
                sportData_unit["sdkType"] = WatchUtil.getInstance()?.getWatchSdkType(
                    watchMap[data.watchId]?.watchName ?: ""
                )
                sportData_unit["macAddress"] = watchMap[data.watchId]?.address
                sportData_unit["timestamp"] = data.sleepTime
                sportData_unit["sleepStatus"] = data.sleepType

                sleepJSONArray.add(sportData_unit)
                this.lastSleepDataId = data.id
            }
        }
        return sleepJSONArray
    }

    /**
     * Exports low as minBp and high as maxBp. importBloodPressureData reads both keys back and
     * passes maxBp before minBp to the constructor.
     */
    private fun getBloodPressureDataJsonArray(
        context: Context, lastBloodPressureDataId: Int
    ): JSONArray {
        val watchDatabase: WatchDatabase? = WatchDatabase.getInstance(context)
        val bloodPressureDataArray: Array<BloodPressureData>? =
            watchDatabase?.bloodPressureDataDao?.getBloodPressureArrayDataById(
                lastBloodPressureDataId
            )

        val watchMap = getWatchData2Map(context)
        val bloodPressureJSONArray = JSONArray()
        if (bloodPressureDataArray != null) {
            for (data: BloodPressureData in bloodPressureDataArray) {
                val sportData_unit = JSONObject()
                sportData_unit["syncAppleHealth"] = 0
                sportData_unit["deviceName"] = watchMap[data.watchId]?.watchName
                sportData_unit["sdkType"] = WatchUtil.getInstance()?.getWatchSdkType(
                    watchMap[data.watchId]?.watchName ?: ""
                )
                sportData_unit["macAddress"] = watchMap[data.watchId]?.address
                sportData_unit["timestamp"] = data.time
                sportData_unit["minBp"] = data.low
                sportData_unit["maxBp"] = data.high

                bloodPressureJSONArray.add(sportData_unit)
                this.lastBloodPressureDataId = data.id
            }
        }
        return bloodPressureJSONArray
    }

    /**
     * timestamp and startTime both carry startTime. avgSpeed holds the stored avgPace and
     * avgHeartRate the stored heartRate, and the import reads them back under the same keys.
     */
    private fun getWorkoutDataJsonArray(context: Context, lastWorkoutDataId: Int): JSONArray {
        val watchDatabase: WatchDatabase? = WatchDatabase.getInstance(context)
        val workoutDataArray: Array<WorkoutData>? =
            watchDatabase?.workoutDataDao?.getWorkoutArrayDataById(lastWorkoutDataId)

        val watchMap = getWatchData2Map(context)
        val workoutJSONArray = JSONArray()
        if (workoutDataArray != null) {
            for (data: WorkoutData in workoutDataArray) {
                val sportData_unit = JSONObject()
                sportData_unit["deviceName"] = watchMap[data.watchId]?.watchName
                sportData_unit["sdkType"] = WatchUtil.getInstance()?.getWatchSdkType(
                    watchMap[data.watchId]?.watchName ?: ""
                )
                sportData_unit["macAddress"] = watchMap[data.watchId]?.address
                sportData_unit["timestamp"] = data.startTime
                sportData_unit["avgSpeed"] = data.avgPace
                sportData_unit["duration"] = data.duration
                sportData_unit["calories"] = data.calories
                sportData_unit["distance"] = data.distance
                sportData_unit["startTime"] = data.startTime
                sportData_unit["endTime"] = data.endTime
                sportData_unit["sportType"] = data.sportType
                sportData_unit["steps"] = data.steps
                sportData_unit["avgHeartRate"] = data.heartRate

                workoutJSONArray.add(sportData_unit)
                this.lastWorkoutDataId = data.id
            }
        }
        return workoutJSONArray
    }

    /**
     * distance and calories are always written as 0 for location points, and importLocationData
     * does not read either key.
     */
    private fun getLocationDataJsonArray(context: Context, lastLocationDataId: Int): JSONArray {
        val watchDatabase: WatchDatabase? = WatchDatabase.getInstance(context)
        val locationDataArray: Array<LocationData>? =
            watchDatabase?.locationDataDao?.getLocationArrayDataById(lastLocationDataId)

        val watchMap = getWatchData2Map(context)
        val locationJSONArray = JSONArray()
        if (locationDataArray != null) {
            for (data: LocationData in locationDataArray) {
                val sportData_unit = JSONObject()
                sportData_unit["deviceName"] = watchMap[data.watchId]?.watchName
                sportData_unit["sdkType"] = WatchUtil.getInstance()?.getWatchSdkType(
                    watchMap[data.watchId]?.watchName ?: ""
                )
                sportData_unit["macAddress"] = watchMap[data.watchId]?.address
                sportData_unit["timestamp"] = data.time
                sportData_unit["mLongitude"] = data.longitude
                sportData_unit["mLatitude"] = data.latitude
                sportData_unit["distance"] = 0
                sportData_unit["calories"] = 0

                locationJSONArray.add(sportData_unit)
                this.lastLocationDataId = data.id
            }
        }
        return locationJSONArray
    }

    /**
     * Blood oxygen export: value holds oxygenValue, and the field is advanced per row like the
     * other types.
     */
    private fun getBloodOxygenDataJsonArray(
        context: Context, lastBloodOxygenDataId: Int
    ): JSONArray {
        val watchDatabase: WatchDatabase? = WatchDatabase.getInstance(context)
        val bloodOxygenDataArray: Array<BloodOxygenData>? =
            watchDatabase?.bloodOxygenDataDao?.getBloodOxygenArrayDataById(lastBloodOxygenDataId)

        val watchMap = getWatchData2Map(context)
        val bloodOxygenJSONArray = JSONArray()
        if (bloodOxygenDataArray != null) {
            for (data: BloodOxygenData in bloodOxygenDataArray) {
                val sportData_unit = JSONObject()
                sportData_unit["syncAppleHealth"] = 0
                sportData_unit["deviceName"] = watchMap[data.watchId]?.watchName
                sportData_unit["sdkType"] = WatchUtil.getInstance()?.getWatchSdkType(
                    watchMap[data.watchId]?.watchName ?: ""
                )
                sportData_unit["macAddress"] = watchMap[data.watchId]?.address
                sportData_unit["timestamp"] = data.time
                sportData_unit["value"] = data.oxygenValue

                bloodOxygenJSONArray.add(sportData_unit)
                this.lastBloodOxygenDataId = data.id
            }
        }
        return bloodOxygenJSONArray
    }

    /**
     * Restores from the archive that saveFile left at zipPath and does nothing when no archive
     * exists. Only entries whose names contain .zip are opened, and inside them only names
     * containing .json are imported, so a .json at the top level is skipped. An exception, such as
     * a failed cast in an import method, stops the rest of the import with a toast, but rows
     * already inserted stay. The extracted files and the archive are deleted after both success
     * and a caught exception.
     */
    fun importCloudData(context: Context) {
        val zipPath: String = zipPath

        if (FileUtils.isFileExists(zipPath)) {
            try {
                val listFile = ZipUtils.unzipFile(zipPath, unzipPath)
                for (i in listFile.indices) {
                    Log.d("testtest", "listFile--->" + listFile[i].name)
                    if (listFile[i].name.contains(".zip")) {
                        // The nested archive is extracted into the same unzipPath, next to the
                        // outer entries.
                        val subListFile = ZipUtils.unzipFile(listFile[i].path, unzipPath)
                        for (j in subListFile.indices) {
                            Log.d("testtest", "subListFile--->" + subListFile[j].name)
                            if (subListFile[j].name.contains(".json")) {
                                importCloudDataByFile(context, subListFile[j])
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showLong("File error")
            }
            FileUtils.deleteAllInDir(unzipPath)
            FileUtils.delete(zipPath)
        }
    }

    /**
     * Reads the whole file into memory and hands each array to its import method in a fixed order.
     * All seven keys must be present: a missing key gives a null array, the first call on it
     * throws, and importCloudData catches that.
     */
    private fun importCloudDataByFile(context: Context, file: File) {
        LogUtils.d("import file:" + file.name)
        val jsonObject: JSONObject =
            JSONObject.parseObject(FileIOUtils.readFile2String(file))
        val sportDataJsonArray = jsonObject.getJSONArray("STC_BleActivity")
        val heartRateDataJsonArray = jsonObject.getJSONArray("STC_BleHeartRate")
        val sleepDataJsonArray = jsonObject.getJSONArray("STC_BleSleep")
        val bloodPressureDataJsonArray = jsonObject.getJSONArray("STC_BleBloodPressure")
        val workoutDataJsonArray = jsonObject.getJSONArray("STC_BleMatchPeriod")
        val locationDataJsonArray = jsonObject.getJSONArray("STC_BleLocation")
        val bloodOxygenDataJsonArray = jsonObject.getJSONArray("STC_BleBloodOxygen")

        Log.d("testtest", "sportDataJsonArray---->" + sportDataJsonArray.toJSONString())
        Log.d("testtest", "heartRateDataJsonArray---->" + heartRateDataJsonArray.toJSONString())
        Log.d("testtest", "sleepDataJsonArray---->" + sleepDataJsonArray.toJSONString())
        Log.d(
            "testtest", "bloodPressureDataJsonArray---->" + bloodPressureDataJsonArray.toJSONString()
        )
        Log.d("testtest", "workoutDataJsonArray---->" + workoutDataJsonArray.toJSONString())
        Log.d("testtest", "locationDataJsonArray---->" + locationDataJsonArray.toJSONString())
        Log.d("testtest", "bloodOxygenDataJsonArray---->" + bloodOxygenDataJsonArray.toJSONString())

        importSportData(context, sportDataJsonArray)
        importHeartRateData(context, heartRateDataJsonArray)
        importSleepData(context, sleepDataJsonArray)
        importBloodPressureData(context, bloodPressureDataJsonArray)
        importWorkoutData(context, workoutDataJsonArray)
        importLocationData(context, locationDataJsonArray)
        importBloodOxygenData(context, bloodOxygenDataJsonArray)
    }

    /**
     * Imports sport rows one at a time. Each row's MAC address picks the watch, and an unknown
     * address creates the watch first. The map is then reloaded so the new watch's id can be
     * found. A row is inserted only when its step count is positive and the DAO finds no sport row
     * for that watch at that timestamp.
     */
    private fun importSportData(context: Context, sportDataJsonArray: JSONArray) {
        if (sportDataJsonArray.size <= 0) {
            return
        }
        var watchMap = getWatchData2Map2(context)
        LogUtils.d("START IMPORT SPORT DATA")
        for (i in sportDataJsonArray.indices) {
            val jsonObject: JSONObject = sportDataJsonArray.getJSONObject(i)
            // These as Int casts throw ClassCastException when fastjson did not parse the value as
            // an Integer, for example a decimal distance or a number too large for Int. That
            // exception ends the whole import.
            val timestamp = jsonObject["timestamp"] as Int
            val step = jsonObject["step"] as Int
            val distance = jsonObject["distance"] as Int
            val cal = jsonObject["cal"] as Int
            val duration = jsonObject["duration"] as Int
            val targetStep = jsonObject["targetStep"] as Int
            // timestamp is in seconds. Multiplying by 1000L does the arithmetic in Long, so it
            // cannot overflow Int; for example, 86,400 s becomes 86,400,000 ms before formatting.
            val date = TimeUtil.long2String(timestamp * 1000L, "yyyy-MM-dd HH:mm:ss")

            val macAddress = jsonObject["macAddress"] as? String ?: continue
            val deviceName = jsonObject["deviceName"] as? String ?: continue
            // Rows without a macAddress or deviceName key are skipped.
            if (!watchMap.containsKey(macAddress)) {
                LogUtils.d("手表不存在开始插入")
                insertWatchData(context, deviceName, macAddress)
            }
            // The map is reloaded for every row, so a watch inserted just above is visible with
            // its database id.
            watchMap = getWatchData2Map2(context)
            if (watchMap.containsKey(macAddress)) {
                val watch = watchMap[macAddress]
                watch?.let {//避免异常手环步数0的不存
                    // Rows with 0 steps are never restored, even when the backup holds them.
                    if (step > 0) {
                        var sportData: SportData? = null
                        WatchDatabase.getInstance(context)?.sportDataDao?.let {
                            sportData = it.getSportDataByStartTime(watch.id, timestamp)
                        }

                        if (sportData == null) {
                            val sportDataNew = SportData(
                                0, watch.id, timestamp, step, distance, cal, duration, targetStep, date
                            )

                            WatchDatabase.getInstance(context)?.sportDataDao?.insertSportData(
                                sportDataNew
                            )
                            LogUtils.d(sportDataNew)
                        }
                    }
                }
            }
        }
        LogUtils.d("END IMPORT SPORT DATA")
    }

    /**
     * Same flow as importSportData without the step filter: find the watch by MAC, check for a
     * duplicate by watch id and timestamp, then insert with the timestamp widened to Long.
     */
    private fun importHeartRateData(context: Context, heartRateDataJsonArray: JSONArray) {
        if (heartRateDataJsonArray.size <= 0) {
            return
        }
        LogUtils.d("START IMPORT HEART RATE DATA")
        var watchMap = getWatchData2Map2(context)
        for (i in heartRateDataJsonArray.indices) {
            val jsonObject: JSONObject = heartRateDataJsonArray.getJSONObject(i)
            val timestamp = jsonObject["timestamp"] as Int
            val heartNum = jsonObject["heartNum"] as Int
            val macAddress = jsonObject["macAddress"] as? String ?: continue
            val deviceName = jsonObject["deviceName"] as? String ?: continue

            if (!watchMap.containsKey(macAddress)) {
                insertWatchData(context, deviceName, macAddress)
            }
            watchMap = getWatchData2Map2(context)

            if (watchMap.containsKey(macAddress)) {
                val watch = watchMap[macAddress]
                watch?.let {
                    // The new row is built before the duplicate check and is dropped when a match
                    // exists.
                    var heartRateDataNew =
                        HeartRateData(0, watch.id, heartNum, timestamp.toLong())
                    var heartRateData: HeartRateData? = null
                    WatchDatabase.getInstance(context)?.heartRateDataDao?.let {
                        heartRateData = it.getHeartRateDataByStartTime(watch.id, timestamp)
                    }

                    if (heartRateData == null) {
                        WatchDatabase.getInstance(context)?.heartRateDataDao?.insertHeartRateData(
                            heartRateDataNew
                        )
                    }
                }
            }
        }
        LogUtils.d("END IMPORT HEART RATE DATA")
    }

    /**
     * Sleep import uses the same watch lookup and duplicate check, and the new record stores
     * sleepStatus with the Int timestamp.
     */
    private fun importSleepData(context: Context, sleepDataJsonArray: JSONArray) {
        if (sleepDataJsonArray.size <= 0) {
            return
        }
        var watchMap = getWatchData2Map2(context)
        for (i in sleepDataJsonArray.indices) {
            val jsonObject: JSONObject = sleepDataJsonArray.getJSONObject(i)
            val timestamp = jsonObject["timestamp"] as Int
            val sleepStatus = jsonObject["sleepStatus"] as Int
            val macAddress = jsonObject["macAddress"] as? String ?: continue
            val deviceName = jsonObject["deviceName"] as? String ?: continue

            if (!watchMap.containsKey(macAddress)) {
                insertWatchData(context, deviceName, macAddress)
            }
            watchMap = getWatchData2Map2(context)

            if (watchMap.containsKey(macAddress)) {
                val watch = watchMap[macAddress]
                watch?.let {
                    var sleepData: SleepData? = null

                    WatchDatabase.getInstance(context)?.sleepDataDao?.let {
                        sleepData = it.getSleepDataByStartTime(watch.id, timestamp)
                    }

                    if (sleepData == null) {
                        val sleepDataNew = SleepData(0, watch.id, sleepStatus, timestamp)
                        WatchDatabase.getInstance(context)?.sleepDataDao?.insertSleepData(sleepDataNew)
                    }
                }
            }
        }
    }

    /**
     * Here the MAC and name checks come before the numeric casts, so a row without them is skipped
     * before any cast can throw. The sport, heart-rate and sleep imports do the casts first.
     */
    private fun importBloodPressureData(context: Context, bloodPressureDataJsonArray: JSONArray) {
        if (bloodPressureDataJsonArray.size <= 0) {
            return
        }
        var watchMap = getWatchData2Map2(context)
        for (i in bloodPressureDataJsonArray.indices) {
            val jsonObject: JSONObject = bloodPressureDataJsonArray.getJSONObject(i)
            val macAddress = jsonObject["macAddress"] as? String ?: continue
            val deviceName = jsonObject["deviceName"] as? String ?: continue
            val timestamp = jsonObject["timestamp"] as Int
            val minBp = jsonObject["minBp"] as Int
            val maxBp = jsonObject["maxBp"] as Int

            if (!watchMap.containsKey(macAddress)) {
                insertWatchData(context, deviceName, macAddress)
            }
            watchMap = getWatchData2Map2(context)

            if (watchMap.containsKey(macAddress)) {
                val watch = watchMap[macAddress]
                watch?.let {
                    var bloodPressureData: BloodPressureData? = null

                    WatchDatabase.getInstance(context)?.bloodPressureDataDao?.let {
                        bloodPressureData = it.getBloodPressureDataByStartTime(watch.id, timestamp)
                    }

                    if (bloodPressureData == null) {
                        // maxBp is passed before minBp, the reverse of the order the keys are read
                        // above.
                        val bloodPressureDataNew =
                            BloodPressureData(0, watch.id, maxBp, minBp, timestamp.toLong())
                        WatchDatabase.getInstance(context)?.bloodPressureDataDao?.insertBloodPressureData(
                            bloodPressureDataNew
                        )
                    }
                }
            }
        }
    }

    /**
     * distance and avgSpeed are read with getFloat, which converts both whole and decimal numbers,
     * while every other field must already be an Integer. Duplicate detection uses timestamp,
     * which the export fills from startTime.
     */
    private fun importWorkoutData(context: Context, workoutDataJsonArray: JSONArray) {
        if (workoutDataJsonArray.size <= 0) {
            return
        }
        var watchMap = getWatchData2Map2(context)
        for (i in workoutDataJsonArray.indices) {
            val jsonObject: JSONObject = workoutDataJsonArray.getJSONObject(i)
            val macAddress = jsonObject["macAddress"] as? String ?: continue
            val deviceName = jsonObject["deviceName"] as? String ?: continue
            val timestamp = jsonObject["timestamp"] as Int
            val sportType = jsonObject["sportType"] as Int
            val startTime = jsonObject["startTime"] as Int
            val endTime = jsonObject["endTime"] as Int
            val distance = jsonObject.getFloat("distance")
            val avgSpeed = jsonObject.getFloat("avgSpeed")
            val duration = jsonObject["duration"] as Int
            val calories = jsonObject["calories"] as Int
            val avgHeartRate = jsonObject["avgHeartRate"] as Int
            val steps = jsonObject["steps"] as Int

            if (!watchMap.containsKey(macAddress)) {
                insertWatchData(context, deviceName, macAddress)
            }
            watchMap = getWatchData2Map2(context)

            if (watchMap.containsKey(macAddress)) {
                val watch = watchMap[macAddress]
                watch?.let {
                    var workoutData: WorkoutData? = null

                    WatchDatabase.getInstance(context)?.workoutDataDao?.let {
                        workoutData = it.getWorkoutDataByStartTime(watch.id, timestamp)
                    }

                    if (workoutData == null) {
                        // The 0 after avgHeartRate fills a constructor argument that the backup
                        // does not carry.
                        val workoutDataNew = WorkoutData(
                            0,
                            watch.id,
                            sportType,
                            startTime,
                            endTime,
                            distance,
                            avgSpeed,
                            duration,
                            calories,
                            avgHeartRate,
                            0,
                            steps
                        )
                        WatchDatabase.getInstance(context)?.workoutDataDao?.insertWorkoutData(
                            workoutDataNew
                        )
                    }
                }
            }
        }
    }

    /**
     * Coordinates are read with getDouble, so whole and decimal values both convert. The duplicate
     * check calls getLocationData with the watch id and timestamp.
     */
    private fun importLocationData(context: Context, locationDataJsonArray: JSONArray) {
        if (locationDataJsonArray.size <= 0) {
            return
        }
        var watchMap = getWatchData2Map2(context)
        for (i in locationDataJsonArray.indices) {
            val jsonObject: JSONObject = locationDataJsonArray.getJSONObject(i)
            val macAddress = jsonObject["macAddress"] as? String ?: continue
            val deviceName = jsonObject["deviceName"] as? String ?: continue
            val timestamp = jsonObject["timestamp"] as Int
            val mLongitudeTemp = jsonObject.getDouble("mLongitude")
            val mLatitudeTemp = jsonObject.getDouble("mLatitude")
            val mLongitude = mLongitudeTemp
            val mLatitude = mLatitudeTemp

            if (!watchMap.containsKey(macAddress)) {
                insertWatchData(context, deviceName, macAddress)
            }
            watchMap = getWatchData2Map2(context)

            if (watchMap.containsKey(macAddress)) {
                val watch = watchMap[macAddress]
                watch?.let {
                    var watchLocationData: LocationData? =
                        WatchDatabase.getInstance(context)?.locationDataDao?.getLocationData(
                            watch.id, timestamp
                        )
                    // The constructor gets latitude before longitude, the opposite of the order in
                    // which the keys were read.
                    if (watchLocationData == null) {
                        WatchDatabase.getInstance(context)?.locationDataDao?.insertLocationData(
                            LocationData(
                                0,
                                watch.id,
                                mLatitude,
                                mLongitude,
                                timestamp
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Blood oxygen import, checked and inserted the same way as heart rate; value stays an Int,
     * and the timestamp is widened to Long.
     */
    private fun importBloodOxygenData(context: Context, bloodOxygenDataJsonArray: JSONArray) {
        if (bloodOxygenDataJsonArray.size <= 0) {
            return
        }
        var watchMap = getWatchData2Map2(context)
        for (i in bloodOxygenDataJsonArray.indices) {
            val jsonObject: JSONObject = bloodOxygenDataJsonArray.getJSONObject(i)
            val macAddress = jsonObject["macAddress"] as? String ?: continue
            val deviceName = jsonObject["deviceName"] as? String ?: continue
            val timestamp = jsonObject["timestamp"] as Int
            val value = jsonObject["value"] as Int

            if (!watchMap.containsKey(macAddress)) {
                insertWatchData(context, deviceName, macAddress)
            }
            watchMap = getWatchData2Map2(context)

            if (watchMap.containsKey(macAddress)) {
                val watch = watchMap[macAddress]
                watch?.let {
                    var bloodOxygenDataNew = BloodOxygenData(0, watch.id, value, timestamp.toLong())
                    var bloodOxygenData: BloodOxygenData? = null

                    WatchDatabase.getInstance(context)?.bloodOxygenDataDao?.let {
                        bloodOxygenData = it.getBloodOxygenDataByStartTime(watch.id, timestamp)
                    }

                    if (bloodOxygenData == null) {
                        WatchDatabase.getInstance(context)?.bloodOxygenDataDao?.insertBloodOxygenData(
                            bloodOxygenDataNew
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates a watch known only from backup data: name, address and the current time as a
     * formatted string are set, and all other fields keep Watch's defaults. It returns no id,
     * which is why callers reload the address map after calling it.
     */
    private fun insertWatchData(context: Context, deviceName: String, macAddress: String) {
        val watch = Watch()
        watch.watchName = deviceName
        watch.address = macAddress
        watch.connectedDatetime = TimeUtils.getNowString()

        WatchDatabase.getInstance(context)?.watchDao?.insertWatch(watch)
    }
}
