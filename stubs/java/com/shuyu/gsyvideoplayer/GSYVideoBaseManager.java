// Replacement for GSYVideoPlayer's media manager, playing through the framework's MediaPlayer and reporting to one listener view.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Drives one MediaPlayer per prepare call. prepare releases the old player, resets the buffer and
 * size values, registers this object for every MediaPlayer callback and prepares asynchronously.
 * Each callback then goes to the weakly held current listener. Controls do nothing while no player
 * exists, and a set-up exception is reported through onError.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Context context;
    protected MediaPlayer mediaPlayer;
    protected Surface surface;
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;
    private int bufferPercentage;
    private int videoWidth;
    private int videoHeight;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> header, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        bufferPercentage = 0;
        videoWidth = 0;
        videoHeight = 0;
        // Uses the framework MediaPlayer on the calling thread, while GSYVideoPlayer by default
        // prepares an IJK player on its own worker thread.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            mediaPlayer.setLooping(loop);
            mediaPlayer.setDataSource(context, Uri.parse(url), header);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            setNeedMute(needMute);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public boolean isNeedMute() {
        return needMute;
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public int getCurrentVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPercentage;
    }

    @Override
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        bufferPercentage = 0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onAutoCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercentage = percent;
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onSeekComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            mainHandler.post(() -> l.onError(what, extra));
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onVideoSizeChanged();
        }
    }
}
