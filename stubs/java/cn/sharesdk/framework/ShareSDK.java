// Stand-in for ShareSDK's entry: one Platform per name, the platforms' developer info from the manifest meta-data, and the authorized users a test sets.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, String> authorizedUsers = new HashMap<>();
    private static final Map<String, String> devInfo = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /** The developer info (e.g. "Wechat", "AppId") registered through setDevinfo; null when none. */
    public static String getDevinfo(String platform, String field) {
        return devInfo.get(platform + "." + field);
    }

    public static void setDevinfo(String platform, String field, String value) {
        devInfo.put(platform + "." + field, value);
    }

    /** The user an authorization on the platform answers with (null: the platform's app is not there). */
    public static void setAuthorizedUser(String platform, String userId) {
        authorizedUsers.put(platform, userId);
    }

    static String authorizedUser(String platform) {
        return authorizedUsers.get(platform);
    }
}
