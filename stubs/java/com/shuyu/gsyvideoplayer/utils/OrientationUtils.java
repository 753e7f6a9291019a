// Replacement for GSYVideoPlayer's rotation helper: turns the activity to landscape and back for a player, following the sensor while enabled and not paused.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The player given to the constructors is ignored here, so only the activity's requested
 * orientation changes; the library's helper keeps that player and acts on it when it rotates.
 */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationOption option;
    private OrientationEventListener orientationEventListener;
    private int isLand;
    private boolean enable = true;
    private boolean pause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this(activity, videoPlayer, null);
    }

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer, OrientationOption option) {
        this.activity = activity;
        this.option = option == null ? new OrientationOption() : option;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                resolveBySensor(rotation);
            }
        };
        orientationEventListener.enable();
    }

    private void resolveBySensor(int rotation) {
        if (pause || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (rotation < option.getNormalPortraitAngleStart() || rotation > option.getNormalPortraitAngleEnd()) {
            if (isLand > 0) {
                setLand(0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (rotation >= option.getNormalLandAngleStart() && rotation <= option.getNormalLandAngleEnd()) {
            if (isLand != 1) {
                setLand(1, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (rotation > option.getNormalLandReverseAngleStart() && rotation < option.getNormalLandReverseAngleEnd()) {
            if (isLand != 2) {
                setLand(2, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
        }
    }

    private void setLand(int land, int orientation) {
        isLand = land;
        activity.setRequestedOrientation(orientation);
    }

    /** Turns between portrait and landscape as a click on fullscreen asks. */
    public void resolveByClick() {
        if (isLand == 0) {
            setLand(1, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setLand(0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Back to portrait; returns the delay the caller waits before restoring its layout. */
    public int backToProtVideo() {
        if (isLand > 0) {
            setLand(0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 500;
        }
        return 0;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (orientationEventListener == null) {
            return;
        }
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void releaseListener() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }

    public int getIsLand() {
        return isLand;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }
}
