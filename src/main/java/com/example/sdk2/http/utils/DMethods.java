/*
 * Names of server-side methods, kept as string constants so requests refer to one shared value.
 * Two are deprecated. The trailing comments repeat each value.
 */
package com.example.sdk2.http.utils;

/**
 * Values are sent as-is, so changing one changes the request the server receives.
 */
public class DMethods {
    @Deprecated
    public static final String LOGIN = "accountLogin";//accountLogin
    public static final String AuthCode = "getAuthCode";//getAuthCode
    public static final String SendCode = "sendAccountInvite";//sendAccountInvite

    public static final String ModifyName = "reviseUserNickName";//reviseUserNickName
    @Deprecated
    public static final String ModifyAvatar = "reviseUserAvatar";//reviseUserAvatar

    public static final String BindThir = "accountBound";//accountBound
    public static final String UNBindThir = "accountUnBound";//accountUnBound

    public static final String Comment = "sendCommentToNews";//sendCommentToNews
    public static final String CommentReplay = "sendCommentToComment";//sendCommentToComment

    public static final String PostDynamics = "sendAnchorTimeLine";//sendAnchorTimeLine
    public static final String DeleteDynamics = "delAnchorTimeLine";//delAnchorTimeLine

    public static final String PostSource = "sendDiscloseInfo";//sendDiscloseInfo
}
