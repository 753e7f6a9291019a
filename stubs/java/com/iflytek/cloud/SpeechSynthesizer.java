// Stand-in for iFlytek's speech synthesizer (no audio here): "speaks" a text by stepping its progress on the main thread, with pause, resume and stop, then reports completion.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    /** Characters "spoken" per step, and the step length. */
    private static final int CHARS_PER_STEP = 20;
    private static final long STEP_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The parameters are only stored and never read, unlike the iFlytek synthesizer: voice, speed
     * and volume leave the pacing unchanged, and no audio file is written to TTS_AUDIO_PATH.
     */
    private final Map<String, String> parameters = new HashMap<>();
    private SynthesizerListener listener;
    private String text = "";
    private int spoken;
    private boolean speaking;
    private boolean paused;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            int begin = spoken;
            spoken = Math.min(text.length(), spoken + CHARS_PER_STEP);
            int percent = text.isEmpty() ? 100 : spoken * 100 / text.length();
            listener.onBufferProgress(percent, begin, spoken, null);
            listener.onSpeakProgress(percent, begin, spoken);
            if (spoken >= text.length()) {
                speaking = false;
                listener.onCompleted(null);
            } else {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (initListener != null) {
            initListener.onInit(ErrorCode.SUCCESS);
        }
        return new SpeechSynthesizer();
    }

    /** A null value removes the parameter; PARAMS with null clears all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * Always returns SUCCESS, whatever the text, where the iFlytek synthesizer returns an error
     * code when speaking cannot start.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.removeCallbacks(step);
        this.text = text == null ? "" : text;
        this.listener = listener;
        spoken = 0;
        speaking = true;
        paused = false;
        handler.post(() -> {
            listener.onSpeakBegin();
            handler.postDelayed(step, STEP_MS);
        });
        return ErrorCode.SUCCESS;
    }

    public void pauseSpeaking() {
        if (speaking && !paused) {
            paused = true;
            handler.removeCallbacks(step);
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (speaking && paused) {
            paused = false;
            listener.onSpeakResumed();
            handler.postDelayed(step, STEP_MS);
        }
    }

    /** Stops without reporting completion. */
    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
        speaking = false;
        paused = false;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
