/*
 * Process-wide singleton that remembers whether video should be muted and pushes each change to
 * the shared GSYVideoManager instance.
 */
package com.welmenia.media.utils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoMuteHolder {

    private boolean isMute;

    private static final VideoMuteHolder ourInstance = new VideoMuteHolder();

    public static VideoMuteHolder getInstance() {
        return ourInstance;
    }

    private VideoMuteHolder() {
        isMute = false;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        // The manager call comes first, so if it throws, the stored flag keeps its old value.
        GSYVideoManager.instance().setNeedMute(mute);
        isMute = mute;
    }

}
