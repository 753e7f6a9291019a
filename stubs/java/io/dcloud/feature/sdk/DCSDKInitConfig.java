// Stand-in for DCloud uni-MP's start-up settings: the builder keeps each one.
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    private final Builder builder;

    private DCSDKInitConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private boolean capsule;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;
        private boolean enableBackground;
        private String customOAID;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            menuDefFontWeight = weight;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            enableBackground = enable;
            return this;
        }

        public Builder setCustomOAID(String oaid) {
            customOAID = oaid;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
