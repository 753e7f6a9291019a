/*
 * Mutable holder for five strings describing a log's channel, device, app version, area and user,
 * with plain getters and setters and no validation.
 */
package com.example.sdk2.bean;

public class LogBean {
    private static final long serialVersionUID = -332857032952467012L;
    private String channelType;
    private String deviceId;
    private String appVersion;
    private String areaId;
    private String userId;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Adds the identity hash so that different instances with equal fields can be told apart.
        // Only deviceId, appVersion and userId are quoted, and null fields print as null.
        return "LogBean" + "@" + Integer.toHexString(this.hashCode()) + "{" +
                "channelType=" + channelType +
                ", deviceId='" + deviceId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", areaId=" + areaId +
                ", userId='" + userId + '\'' +
                '}';
    }
}
