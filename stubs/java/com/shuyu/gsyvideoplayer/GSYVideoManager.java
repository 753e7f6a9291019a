// Replacement for GSYVideoPlayer's app-wide manager: the one shared engine, and the statics that pause, resume, release and leave fullscreen.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Keeps one lazily created shared engine and passes pause, resume, release and
 * back-from-fullscreen on to its listeners. Fullscreen counts as shown when a view with
 * FULLSCREEN_ID is under the content view of the activity found from the context.
 */
public class GSYVideoManager extends GSYVideoBaseManager {
    public static final int FULLSCREEN_ID = View.generateViewId();
    public static final int SMALL_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Leaves the fullscreen copy in the activity of context; false when none is shown. */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup content = contentOf(context);
        if (content == null || content.findViewById(FULLSCREEN_ID) == null) {
            return false;
        }
        GSYMediaPlayerListener normal = instance().lastListener();
        if (normal != null) {
            normal.onBackFullscreen();
        }
        return true;
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener current = instance().listener();
        if (current != null) {
            current.onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        GSYMediaPlayerListener current = instance().listener();
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        GSYMediaPlayerListener current = instance().listener();
        if (current != null) {
            current.onVideoResume(seek);
        }
    }

    public static boolean isFullState(Activity activity) {
        ViewGroup content = contentOf(activity);
        return content != null && content.findViewById(FULLSCREEN_ID) != null;
    }

    private static ViewGroup contentOf(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        View content = activity.findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }
}
