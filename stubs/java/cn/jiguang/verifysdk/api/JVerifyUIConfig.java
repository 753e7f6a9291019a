// Stand-in for the one-click login SDK's login page settings: the builder keeps each setting by name.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;

    private JVerifyUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setNumberSize(int size) {
            return put("numberSize", size);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setNavHidden(boolean hidden) {
            return put("navHidden", hidden);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("privacyTextSize", size);
        }

        public Builder setPrivacyCheckboxInCenter(boolean inCenter) {
            return put("privacyCheckboxInCenter", inCenter);
        }

        public Builder setStatusBarTransparent(boolean transparent) {
            return put("statusBarTransparent", transparent);
        }

        public Builder setLogBtnHeight(int height) {
            return put("logBtnHeight", height);
        }

        public Builder setLogBtnWidth(int width) {
            return put("logBtnWidth", width);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("appPrivacyColor", new int[]{baseColor, linkColor});
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            return put("privacyNameAndUrlBeanList", list);
        }

        public Builder setUncheckedImgPath(String path) {
            return put("uncheckedImgPath", path);
        }

        public Builder setCheckedImgPath(String path) {
            return put("checkedImgPath", path);
        }

        public Builder setPrivacyText(String before, String after) {
            return put("privacyText", Arrays.asList(before, after));
        }

        public Builder setPrivacyOffsetX(int offset) {
            return put("privacyOffsetX", offset);
        }

        public Builder setPrivacyTopOffsetY(int offset) {
            return put("privacyTopOffsetY", offset);
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return put("privacyCheckboxHidden", hidden);
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return put("privacyCheckboxSize", size);
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return put("hintToast", enable ? toast : null);
        }

        /**
         * finishFlag and callback are dropped and only the view is kept, whereas the SDK's builder
         * calls the callback when the view is clicked on its login page and closes that page when
         * finishFlag is true.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            @SuppressWarnings("unchecked")
            List<View> views = (List<View>) settings.computeIfAbsent("customViews", k -> new java.util.ArrayList<View>());
            views.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(new HashMap<>(settings));
        }
    }
}
