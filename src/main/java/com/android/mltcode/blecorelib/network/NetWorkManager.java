/*
 * Sends the library's HTTP calls to a backend through one shared OkHttp client held by a lazily
 * created singleton. Each endpoint method builds a map of string fields and a path on the current
 * router base URL, then hands off to httpRequest. httpRequest adds a signature field, encodes the
 * map as a query string for GET or as a form body otherwise, and enqueues the call. The two region
 * lookups instead post a JSON body to the alternative base URL with no signature. Every result
 * reaches a RequestCallback asynchronously: onSuccess gets the raw body text and onFail gets
 * transport errors, while changeEnvironment swaps both base URLs for later calls.
 */
package com.android.mltcode.blecorelib.network;

import android.util.Log;

import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetWorkManager {

    private static final String TAG = "NetWorkManager";

    private static final String API_QUERY_REGION = "/thrid/app/knowledgeable";

    private static NetWorkManager manager;

    /**
     * Shared by every request, so all calls reuse one OkHttp connection pool and dispatcher.
     */
    OkHttpClient client = new OkHttpClient();

    /**
     * Base URL for the signed endpoint methods; it is read when each request URL is built, so
     * changeEnvironment affects only calls made afterwards.
     */
    private String routerIp = "http://router.example";

    /**
     * Base URL used only by the two region queries.
     */
    private String routerAlternative = "http://api.example";

    /**
     * 固定的key，用来生成签名
     */
    private String tokenKey = "YOUR_TOKEN_KEY";

    private NetWorkManager() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards, so a base
     * URL change made through one caller is seen by all callers.
     */
    public static NetWorkManager getInstance() {
        if (manager == null) {
            manager = new NetWorkManager();
        }
        return manager;
    }

    /**
     * True selects the development pair of base URLs and false restores the defaults; both URLs
     * are always switched together.
     */
    public void changeEnvironment(boolean isDev) {
        if (isDev) {
            routerIp = "http://dev-router.example";
            routerAlternative = "http://test-api.example";
        } else {
            routerIp = "http://router.example";
            routerAlternative = "http://api.example";
        }
    }

    public void httpPostRequest(HashMap<String, String> paramMap, String url, RequestCallback callback) {
        httpRequest("POST", paramMap, url, callback);
    }

    public void httpGetRequest(HashMap<String, String> paramMap, String url, RequestCallback callback) {
        httpRequest("GET", paramMap, url, callback);
    }

    /**
     * The caller's map is changed in place when it gains the sign entry, so a map passed here
     * should not be reused as input for another request.
     */
    public void httpRequest(String method, HashMap<String, String> paramMap, String url, RequestCallback callback) {
        // The sign is computed before the sign key is put, so its input is only the caller's
        // fields together with tokenKey, as handled by HttpResultParser.getMd5Sign.
        paramMap.put("sign", HttpResultParser.getMd5Sign(paramMap, tokenKey));
        // Iteration follows HashMap order, so fields appear in the query string or form body in
        // hash order, not insertion order.
        Iterator<Map.Entry<String, String>> iterator = paramMap.entrySet().iterator();
        Request request;
        if ("GET".equals(method)) {
            StringBuilder builder = new StringBuilder();
            // Pairs are written as key=value and joined with &, with keys and values inserted as
            // given; for example, {code=S03, sign=ab} may give ?code=S03&sign=ab.
            builder.append("?");
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                builder.append(next.getKey()).append("=").append(next.getValue());
                // Adds & only between pairs, never after the last one.
                if (iterator.hasNext()) {
                    builder.append("&");
                }
            }
            String realUrl = url + builder.toString();
            DebugLogger.d(TAG, "GET:URL=" + realUrl);
            request = new Request.Builder().get()
                    .url(realUrl)
                    .build();
        } else {
            // Any method string other than GET becomes a POST with form-encoded fields.
            FormBody.Builder builder = new FormBody.Builder();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                builder.add(next.getKey(), next.getValue());
            }
            RequestBody body = builder.build();
            request = new Request.Builder().post(body)
                    .url(url.toString())
                    .build();
            DebugLogger.d(TAG, "POST:URL=" + url);
        }
        // enqueue returns at once, and OkHttp later runs the callback on its own worker thread, so
        // callers must switch threads before touching UI.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DebugLogger.d(TAG, "http request fail");
                DebugLogger.d(TAG, "errorMsg:" + e.getMessage());
                callback.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full and passed on whatever the HTTP status code is, so
                // error responses also reach onSuccess and can only be told apart by parsing the
                // text.
                String string = response.body().string();
                DebugLogger.d(TAG, "http request : " + string);
                callback.onSuccess(string);
            }
        });
    }

    /**
     * Posts the company id, device id, model and app package to the verification path; the log
     * line leaves out the device id.
     */
    public void deviceVerify(String companyId, String deviceid, String devicetype, String packageName, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyid", companyId);
        params.put("deviceid", deviceid);//设备码唯一
        params.put("devicetype", devicetype);//设备型号
        params.put("packageName", packageName);//包名
        Log.d("http", "companyid:" + companyId + ";" + "devicetype:" + devicetype + ";" + "packageName:" + packageName);
        httpPostRequest(params, routerIp + "/router/bracelet/device/deviceVerify", callback);
    }

    public void recordDeviceInstall(String companyId, String deviceid, String devicename, String packageName, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyid", companyId);
        params.put("deviceid", deviceid);
        params.put("devicetype", devicename);
        params.put("packageName", packageName);
        // Fixed os value sent with every install record.
        params.put("os", "2");
        httpPostRequest(params, routerIp + "/router/bracelet/device/recordDeviceInstall", callback);
    }

    /**
     * Asks by POST for the newest firmware package that matches a model code and hardware version.
     */
    public void queryNewVersion(String deviceType, String hardwareVersions, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", deviceType);
        params.put("hardwareVersions", hardwareVersions);
        httpPostRequest(params, routerIp + "/router/device/pckApi/queryNewVersion", callback);
    }

    /**
     * The only GET endpoint here, so its fields, including the fixed upgradeType, travel in the
     * URL query.
     */
    public void queryMaxVersionCommon(String deviceType, String firmwareVersion, RequestCallback callback) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("code", deviceType);
        paramMap.put("uiversion", firmwareVersion);
        paramMap.put("upgradeType", "2");
        httpGetRequest(paramMap, routerIp + "/router/device/pckApi/queryMaxVersionCommon", callback);
    }

    /**
     * The name parameter is sent as the mac field.
     */
    public void checkDeviceByMac(String name, String packageName, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mac", name);
        params.put("apppackname", packageName);
        httpPostRequest(params, routerIp + "/router/bracelet/device/checkDeviceByMac", callback);
    }

    public void getWeather(String cityName, String lat, String lon, RequestCallback callback) {
        // The date field is today in the default time zone, written as four-digit year, month and
        // day separated by dashes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("cityName", cityName);
        paramMap.put("date", sdf.format(System.currentTimeMillis()));
        paramMap.put("lat", lat);
        paramMap.put("lon", lon);
        httpPostRequest(paramMap, routerIp + "/router/content/weather/getWeather", callback);
    }

    public void queryNameByMac(String mac, String companyId, RequestCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        // The MAC is upper-cased before sending; a null mac throws NullPointerException here,
        // before any request is made.
        params.put("mac", mac.toUpperCase());
        params.put("companyId", companyId);
        httpPostRequest(params, routerIp + "/router/device/macApi/queryBlueName", callback);
    }

    /**
     * Posts an unsigned JSON body of the form {"sn": random UUID, "query": [{"type": "5", "lang":
     * language}]} to the alternative base URL; sn is a fresh random value on every call.
     */
    public void queryRegionByLanguage(final String language, final RequestCallback callback) {
        try {
            JSONObject rootJson = new JSONObject();
            JSONArray queryList = new JSONArray();
            JSONObject queryObj = new JSONObject();
            queryObj.put("type", String.valueOf(5));
            queryObj.put("lang", language);
            queryList.put(queryObj);
            rootJson.put("sn", UUID.randomUUID().toString());
            rootJson.put("query", queryList);
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, rootJson.toString());
            Request request = new Request.Builder()
                    .url(routerAlternative + API_QUERY_REGION)
                    .post(requestBody)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    DebugLogger.d(TAG, "http request fail");
                    DebugLogger.d(TAG, "errorMsg:" + e.getMessage());
                    callback.onFail();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A missing body is passed on as an empty string rather than null.
                    String responseBody = response.body() != null ? response.body().string() : "";
                    DebugLogger.d(TAG, "http request : " + responseBody);
                    callback.onSuccess(responseBody);
                }
            });
        } catch (Exception e) {
            // Errors while building the JSON or the request call onFail at once on the caller's
            // thread, whereas transport failures arrive on OkHttp's thread.
            e.printStackTrace();
            callback.onFail();
        }
    }

    /**
     * Same flow as queryRegionByLanguage, except that the query item carries type "6" with lon and
     * lat instead of lang.
     */
    public void queryRegionByLng(final String lng, final String lat, final RequestCallback callback) {
        try {
            JSONObject rootJson = new JSONObject();
            JSONArray queryList = new JSONArray();
            JSONObject queryObj = new JSONObject();
            queryObj.put("type", String.valueOf(6));
            queryObj.put("lon", lng);
            queryObj.put("lat", lat);
            queryList.put(queryObj);
            rootJson.put("sn", UUID.randomUUID().toString());
            rootJson.put("query", queryList);
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, rootJson.toString());
            Request request = new Request.Builder()
                    .url(routerAlternative + API_QUERY_REGION)
                    .post(requestBody)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    DebugLogger.d(TAG, "http request fail");
                    DebugLogger.d(TAG, "errorMsg:" + e.getMessage());
                    callback.onFail();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A missing body is passed on as an empty string rather than null.
                    String responseBody = response.body() != null ? response.body().string() : "";
                    DebugLogger.d(TAG, "http request : " + responseBody);
                    callback.onSuccess(responseBody);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail();
        }
    }
}
