// Stand-in for GSYVideoPlayer's manager interface: what a player view asks of the media engine it plays through.
package com.shuyu.gsyvideoplayer.video.base;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();

    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener lastListener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    void prepare(String url, Map<String, String> header, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension);

    void setDisplay(Surface surface);

    void setNeedMute(boolean needMute);

    boolean isNeedMute();

    void start();

    void pause();

    void stop();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    int getBufferedPercentage();

    void releaseMediaPlayer();
}
