/*
 * Helpers for the SDK's HTTP requests and for display formatting. String or File maps become
 * OkHttp multipart parts, any object becomes a Gson JSON body, and a file path yields a MIME type
 * from its name. Two distance functions take longitude and latitude in degrees on a sphere of
 * radius DEF_R: one uses the great-circle arc, the other a flat east-west and north-south
 * approximation. Both pass metres to trans for formatting. calDis gives a percentage string and
 * str2HexStr a two-digit hex alpha for a 0 to 100 value.
 */
package com.example.sdk2.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataUtils {

    private static double DEF_PI = 3.14159265359; // PI
    private static double DEF_2PI = 6.28318530712; // 2*PI
    private static double DEF_PI180 = 0.01745329252; // PI/180.0
    /**
     * Radius in metres; both distance methods scale radians by it.
     */
    private static double DEF_R = 6370693.5;// radius of earth

    /**
     * 计算百分比
     */
    public static String calDis(double num, double totail) {
        if (num == 0 || totail == 0) {
            return "0";
        } else {
            // Keeps one decimal place, truncated, e.g. 47 of 100 gives 470 then 47.0, and the
            // string is "47.0".
            float res = (int) (num / totail * 1000) / 10f;
            return res + "";
        }
    }

    public static Map<String, RequestBody> generateRequestBody(Map<String, String> parmas) {
        Map<String, RequestBody> body = new HashMap<>();
        Set<String> keySet = parmas.keySet();
        for (String s : keySet) {
            // A null value becomes an empty part, so the key is still sent.
            body.put(s, RequestBody.create(MediaType.parse("multipart/form-data"), parmas.get(s) == null ? "" : parmas.get(s)));
        }
        return body;
    }

    public static Map<String, RequestBody> generateRequestBody1(Map<String, Object> parmas) {
        Map<String, RequestBody> body = new HashMap<>();
        Set<String> keySet = parmas.keySet();
        for (String s : keySet) {
            // Values that are neither String nor File, including null, are left out of the result.
            if (parmas.get(s) instanceof String) {
                body.put(s, RequestBody.create(MediaType.parse("multipart/form-data"), (String) (parmas.get(s) == null ? "" : parmas.get(s))));
            } else if (parmas.get(s) instanceof File) {
                body.put(s, RequestBody.create(MediaType.parse("multipart/form-data"), (File) parmas.get(s)));
            }
        }
        return body;
    }


    /**
     * 计算两点间长距离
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

        if (distance > 1.0) {
            distance = 1.0;
        } else if (distance < -1.0) {
            distance = -1.0;
            // 调整到[-1..1]范围内，避免溢出
        }
        // 求大圆劣弧长度
        distance = DEF_R * Math.acos(distance);
        return trans(distance);

    }

    /**
     * 通过文件路径获取mime类型
     */
    public static String getMimeType(String path) {
        File file = new File(path);
        String type = "";
        // If no file exists at the path, "" is returned; for an existing file with an unknown
        // extension the file name map may return null.
        if (file.exists()) {
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            type = fileNameMap.getContentTypeFor(file.getName());
        }
        return type;
    }

    /**
     * 计算两点间短距离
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
        if (dew > DEF_PI) {
            dew = DEF_2PI - dew;
        } else if (dew < -DEF_PI) {
            dew = DEF_2PI + dew;
        }
        // The east-west length uses the cosine of the first point's latitude only, so it fits
        // short distances; on the equator one degree of longitude gives about 111190 m, as the
        // long method does.
        dx = DEF_R * Math.cos(ns1) * dew; // 东西方向长度(在纬度圈上的投影长度)
        dy = DEF_R * (ns1 - ns2); // 南北方向长度(在经度圈上的投影长度)
        // 勾股定理求斜边长
        distance = Math.sqrt(dx * dx + dy * dy);
        return trans(distance);
    }

    /**
     * 0-100对应的16进制0-255
     *
     * @param i--必须是>=0
     *         && i<=100
     * @return 颜色透明度
     */
    public static String str2HexStr(int i) {
        // Each band of ten maps to a fixed alpha, e.g. 55 falls in 50 to 59 and gives "99", 95
        // gives "F2", and any value under 10, negatives included, gives "11".
        String bb = "00";
        if (i >= 90) {
            bb = "F2";
        } else if (i >= 80 && i < 90) {
            bb = "E6";
        } else if (i >= 70 && i < 80) {
            bb = "CC";
        } else if (i >= 60 && i < 70) {
            bb = "B3";
        } else if (i >= 50 && i < 60) {
            bb = "99";
        } else if (i >= 40 && i < 50) {
            bb = "80";
        } else if (i >= 30 && i < 40) {
            bb = "66";
        } else if (i >= 20 && i < 30) {
            bb = "4D";
        } else if (i >= 10 && i < 20) {
            bb = "33";
        } else if (i < 10) {
            bb = "11";
        }

        return bb;
    }

    /**
     * 返回Json带头的数据
     * @param object
     * @return
     */
    public static RequestBody toRequestBody(Object object){

        Gson gson = new Gson();
        String toJson = gson.toJson(object);
        // Logs the whole JSON payload at debug level before it is sent.
        Log.d("STATISTICS_SDK", "request in :"+toJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        return body;
    }
    /**
     * Same conversion as toRequestBody but returns the string and logs nothing.
     */
    public static String  toJson(Object object){

        Gson gson = new Gson();
        String toJson = gson.toJson(object);
        return toJson;
    }
    /**
     * Values of 1000 or more are shown in kilometres with two decimals, others in metres. E.g.
     * 1234.5 becomes "1.23千米". The ".00" pattern drops a leading zero, so 0.5 gives ".50米". The
     * unit is chosen before rounding, so 999.996 gives "1000.00米".
     */
    private static String trans(double d) {
        String string;
        boolean isKm = false;
        if (d >= 1000) {
            d = d / 1000;
            isKm = true;
        }
        DecimalFormat df = new DecimalFormat(".00");
        string = df.format(d) + (isKm ? "千米" : "米");

        return string;
    }
}
