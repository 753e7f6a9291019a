// Replacement for GSYVideoPlayer's rotation settings: the sensor angles that count as portrait and landscape.
package com.shuyu.gsyvideoplayer.utils;

/**
 * Each angle is a fixed final value with no setter, whereas the library's option lets callers
 * change every angle.
 */
public class OrientationOption {
    private final int normalPortraitAngleStart = 30;
    private final int normalPortraitAngleEnd = 330;
    private final int normalLandAngleStart = 240;
    private final int normalLandAngleEnd = 300;
    private final int normalLandReverseAngleStart = 60;
    private final int normalLandReverseAngleEnd = 120;

    public int getNormalPortraitAngleStart() {
        return normalPortraitAngleStart;
    }

    public int getNormalPortraitAngleEnd() {
        return normalPortraitAngleEnd;
    }

    public int getNormalLandAngleStart() {
        return normalLandAngleStart;
    }

    public int getNormalLandAngleEnd() {
        return normalLandAngleEnd;
    }

    public int getNormalLandReverseAngleStart() {
        return normalLandReverseAngleStart;
    }

    public int getNormalLandReverseAngleEnd() {
        return normalLandReverseAngleEnd;
    }
}
