// Stand-in for the vendor tracking kit's user record.
package com.sobey.tmkit.dev.track2.model;

public class UserInfo {
    public String userCode;
    public String userName;
    public String realName;
    public String mobile;
    public String headPic;
    public String origin;
    public int sex;
}
