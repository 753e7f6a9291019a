// Stand-in for a ShareSDK platform (no third-party app here): a share completes to its listener; an authorization answers with the platform user set through ShareSDK.setAuthorizedUser.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;
    private boolean ssoDisabled;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /**
     * The flag is stored, but nothing here reads it; in ShareSDK it turns off login through the
     * platform's own app.
     */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    /** Forgets the stored authorization. */
    public void removeAccount(boolean removeCookie) {
        // Only the user id is cleared, whereas ShareSDK's removeAccount drops the whole stored
        // authorization.
        db.setUserId(null);
    }

    /** Authorizes as the platform user a test set; with none set, the authorization fails. */
    public void showUser(String account) {
        String userId = ShareSDK.authorizedUser(name);
        if (platformActionListener == null) {
            return;
        }
        if (userId == null) {
            platformActionListener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " is not installed"));
            return;
        }
        db.setUserId(userId);
        HashMap<String, Object> user = new HashMap<>();
        user.put("userId", userId);
        platformActionListener.onComplete(this, ACTION_USER_INFOR, user);
    }

    /** A share of the given content completes at once. */
    public void share(ShareParams params) {
        if (platformActionListener != null) {
            HashMap<String, Object> result = new HashMap<>();
            // Nothing is sent anywhere: the result only carries the share type, 0 when params is
            // null, while ShareSDK hands the content to the platform.
            result.put("shareType", params == null ? 0 : params.getShareType());
            platformActionListener.onComplete(this, ACTION_SHARE, result);
        }
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private String imagePath;
        private int shareType;
        private Bitmap imageData;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
