/*
 * Turns objects into OkHttp request bodies through Gson, builds per-key multipart bodies from
 * maps, looks up a file's MIME type, and formats percentages, distances and progress bands as
 * strings. Every method is static and keeps no state apart from the constant fields. Both distance
 * methods convert degrees to radians with DEF_PI180, measure in metres using DEF_R, and hand the
 * result to trans, which picks metres or kilometres for the text.
 */
package com.example.sdk.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataUtils {
    /**
     * These static constants are not final and are read by both distance methods; DEF_R is in
     * metres, so both methods pass metres to trans.
     */
    private static double DEF_PI = 3.14159265359; // PI
    private static double DEF_2PI = 6.28318530712; // 2*PI
    private static double DEF_PI180 = 0.01745329252; // PI/180.0
    private static double DEF_R = 6370693.5; // radius of earth

    public static String toJson(Object data) {
        return new Gson().toJson(data);
    }

    public static RequestBody toRequestBody(Object data) {
        // The JSON string built here is logged and then wrapped, so the log shows exactly the body
        // that is sent.
        String s = new Gson().toJson(data);
        Log.d("TRACKERSDK", "request in :" + s);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
    }

    public static Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : params.keySet()) {
            // A null value becomes an empty part instead of failing, so every key in params yields
            // exactly one entry in the result.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), params.get(key) == null ? "" : (params.get(key)));
            requestBodyMap.put(key, body);
        }
        return requestBodyMap;
    }

    /**
     * Only String and File values become parts; a value of any other type, null included, is
     * skipped and its key is absent from the result.
     */
    public static Map<String, RequestBody> generateRequestBody1(Map<String, Object> params) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : params.keySet()) {
            if (params.get(key) instanceof String) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), params.get(key) == null ? "" : ((String) params.get(key)));
                requestBodyMap.put(key, body);
            } else if (params.get(key) instanceof File) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), (File) params.get(key));
                requestBodyMap.put(key, body);
            }


        }
        return requestBodyMap;
    }


    //通过文件路径获取mimetype
    public static String getMimeType(String filePath) {
        // Returns "" when the path does not exist; for an existing file the type comes from the
        // name's extension via the platform file-name map, which gives null for an unknown
        // extension.
        File file = new File(filePath);
        String type = "";
        if (file.exists()) {
            FileNameMap map = URLConnection.getFileNameMap();
            type = map.getContentTypeFor(file.getName());
        }
        return type;
    }

    /**
     * The percentage with one decimal, truncated, e.g. 37/100 -> 370 -> "37.0"; a zero in either
     * argument returns "0", with no ".0".
     */
    public static String calDis(double nowDis, double maxDis) {
        if (nowDis != 0 && maxDis != 0) {
            // The ratio is scaled to tenths of a percent, truncated by the int cast, then divided
            // as a float: 1/3 gives 333.33, then 333, then "33.3".
            return (int) (nowDis / maxDis * 1000) / 10f + "";
        } else
            return "0";
    }

    /**
     * 计算短距离
     */
    public static String getShortDistance(double lon1, double lat1, double lon2, double lat2) {
        double ew1, ns1, ew2, ns2;
        double dx, dy, dew;
        double distance;
        // 角度转换为弧度
        ew1 = lon1 * DEF_PI180;
        ns1 = lat1 * DEF_PI180;
        ew2 = lon2 * DEF_PI180;
        ns2 = lat2 * DEF_PI180;
        // 经度差
        dew = ew1 - ew2;
        // 若跨东经和西经180 度，进行调整
        if (dew > DEF_PI)
            dew = DEF_2PI - dew;
        else if (dew < -DEF_PI)
            dew = DEF_2PI + dew;
        // Treats the area as flat, with the east-west scale set by the first point's latitude
        // only, so the error grows as the points get further apart.
        dx = DEF_R * Math.cos(ns1) * dew; // 东西方向长度(在纬度圈上的投影长度)
        dy = DEF_R * (ns1 - ns2); // 南北方向长度(在经度圈上的投影长度)
        // 勾股定理求斜边长
        distance = Math.sqrt(dx * dx + dy * dy);
        return trans(distance);
    }

    /**
     * 计算长距离
     */
    public static String getLongDistance(double lon1, double lat1, double lon2, double lat2) {
        double ew1, ns1, ew2, ns2;
        double distance;
        // 角度转换为弧度
        ew1 = lon1 * DEF_PI180;
        ns1 = lat1 * DEF_PI180;
        ew2 = lon2 * DEF_PI180;
        ns2 = lat2 * DEF_PI180;
        // 求大圆劣弧与球心所夹的角(弧度)
        distance = Math.sin(ns1) * Math.sin(ns2) + Math.cos(ns1) * Math.cos(ns2) * Math.cos(ew1 - ew2);
        // 调整到[-1..1]范围内，避免溢出
        if (distance > 1.0)
            distance = 1.0;
        else if (distance < -1.0)
            distance = -1.0;
        // 求大圆劣弧长度
        distance = DEF_R * Math.acos(distance);
        return trans(distance);
    }

    /**
     * 单位转换
     */
    private static String trans(double iDS) {
        String strDS;
        boolean bFlag = false;
        // At 1000 metres or more the value switches to kilometres: 1534.2 becomes "1.53千米". The
        // ".00" pattern has no integer digit, so 0.5 metres formats as ".50米".
        if (iDS >= 1000.0) {
            iDS /= 1000.0;
            bFlag = true;
        }
        DecimalFormat fmt = new java.text.DecimalFormat(".00");
        String s = fmt.format(iDS);
        if (bFlag)
            strDS = s + "千米";
        else
            strDS = s + "米";
        return strDS;
    }

    /**
     * 按百分比区间转为16进制值
     */
    public static String str2HexStr(int progress) {

        // The bands are ten points wide and checked from the top: 75 gives "CC", 100 or more gives
        // "F2", and any value under 10, negatives included, gives "11".
        if (progress >= 90)
            return "F2";
        else if (progress >= 80 && progress < 90)
            return "E6";
        else if (progress >= 70 && progress < 80)
            return "CC";
        else if (progress >= 60 && progress < 70)
            return "B3";
        else if (progress >= 50 && progress < 60)
            return "99";
        else if (progress >= 40 && progress < 50)
            return "80";
        else if (progress >= 30 && progress < 40)
            return "66";
        else if (progress >= 20 && progress < 30)
            return "4D";
        else if (progress >= 10 && progress < 20)
            return "33";
        else if (progress < 10)
            return "11";

        return "00";
    }

}
