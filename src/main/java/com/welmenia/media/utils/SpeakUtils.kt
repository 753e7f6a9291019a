/*
 * Wraps a speech synthesizer in a lifecycle observer. onCreate builds the engine and applies voice
 * settings only when isIFlytekEnable passes, and onDestroy releases it. speak reads one text.
 * speakList reads strings in order: each completion callback starts the next string until the list
 * ends, then invokes onComplement. mSpeakType, mSpeakingIndex and mSpeakList let the shared
 * listener tell the two modes apart. While the engine is null, the playback calls do nothing.
 */
package com.welmenia.media.utils

import android.content.Context
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.welmenia.media.global.GlobalConfig

class SpeakUtils(val context: Context) : DefaultLifecycleObserver {
    /**
     * 语音合成对象
     */
    private var mTts: SpeechSynthesizer? = null

    /**
     * 语音
     */
    private var mSpeechUtility: SpeechUtility? = null

    /**
     * 缓存
     */
    private var mSharedPreferences: SPUtils? = null

    /**
     * 播放结束回调
     */
    var onComplement: (() -> Unit)? = null

    /**
     * 0 means a single text and 1 means a list; it is set before each start so the completion
     * callback picks the right path.
     */
    private var mSpeakType = 0
    /**
     * Index of the list entry now being spoken; reset to 0 by speakList.
     */
    private var mSpeakingIndex = 0
    private var mSpeakList: List<String>? = null

    /**
     * One listener serves both modes; only onCompleted carries logic.
     */
    private val mTtsListener = object : SynthesizerListener {
        override fun onCompleted(speechError: SpeechError?) {
            if (null != mTts) {
                if (mSpeakType == 0) {
                    onComplement?.invoke()
                } else if (mSpeakType == 1) {
                    if (!mSpeakList.isNullOrEmpty()) {
                        // With three entries, finishing index 2 makes the index 3, which is not
                        // below the size, so onComplement fires instead of another start.
                        mSpeakingIndex++
                        if (mSpeakList!!.size > mSpeakingIndex) {
                            // Passes this same listener, so each completion chains to the next
                            // entry.
                            mTts!!.startSpeaking(mSpeakList!![mSpeakingIndex], this)
                        } else {
                            if (null != onComplement) {
                                onComplement?.invoke()
                            }
                        }
                    }
                }
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
        override fun onSpeakBegin() {}
        override fun onSpeakPaused() {}
        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}
        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {}
        override fun onSpeakResumed() {}
    }

    /**
     * Clears earlier parameters, then selects the cloud engine and voice, and reads speed, pitch,
     * volume and stream type from the settings store, falling back to the given defaults. It needs
     * mSharedPreferences set first, which onCreate does just before calling it.
     */
    private fun setParam() {
        // 清空参数
        mTts?.setParameter(SpeechConstant.PARAMS, null)
        // 根据合成引擎设置相应参数
        mTts?.setParameter(SpeechConstant.PARAMS, "rdn=2")
        mTts?.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD) // 设置在线合成发音人
        mTts?.setParameter(SpeechConstant.VOICE_NAME, "vixy")
        // 设置合成语速
        mTts?.setParameter(SpeechConstant.SPEED, mSharedPreferences?.getString("speed_preference", "65"))
        // 设置合成音调
        mTts?.setParameter(SpeechConstant.PITCH, mSharedPreferences?.getString("pitch_preference", "50"))
        // 设置合成音量
        mTts?.setParameter(SpeechConstant.VOLUME, mSharedPreferences?.getString("volume_preference", "100"))
        // 设置播放器音频流类型
        mTts?.setParameter(SpeechConstant.STREAM_TYPE, mSharedPreferences?.getString("stream_preference", "3"))
        // 设置播放合成音频打断音乐播放
        mTts?.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true")
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mTts?.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
        mTts?.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory().toString() + "/msc/tts.wav")
    }


    /**
     * 播放语音
     * @param text 内容
     */
    fun speak(text: String?) {
        // Empty or null text returns before the mode changes, so a list in progress keeps its
        // state.
        if (text.isNullOrEmpty()) {
            return
        }
        if (null != mTts) {
            mSpeakType = 0
            // A non-success code is only logged; no completion callback follows, so onComplement
            // is not invoked for this call.
            val code = mTts!!.startSpeaking(text, mTtsListener)
            if (code != ErrorCode.SUCCESS) {
                if (code == ErrorCode.ERROR_COMPONENT_NOT_INSTALLED) {
                    LogUtils.e("没有安装语音+ code = $code")
                } else {
                    LogUtils.e("语音合成失败,错误码: $code")
                }
            }
        }
    }

    fun speakList(list: List<String>?) {
        // Stored before the emptiness check, so passing null or an empty list clears the previous
        // list, and a pending completion from that list stops advancing.
        mSpeakList = list
        if (mSpeakList.isNullOrEmpty()) {
            return
        }
        if (null != mTts) {
            mSpeakType = 1
            mSpeakingIndex = 0
            val code = mTts!!.startSpeaking(mSpeakList!![mSpeakingIndex], mTtsListener)
            if (code != ErrorCode.SUCCESS) {
                if (code == ErrorCode.ERROR_COMPONENT_NOT_INSTALLED) {
                    LogUtils.e("没有安装语音+ code = $code")
                } else {
                    LogUtils.e("语音合成失败,错误码: $code")
                }
            }
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        mTts?.stopSpeaking()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        mTts?.pauseSpeaking()
    }

    /**
     * 恢复播放
     */
    fun resume() {
        mTts?.resumeSpeaking()
    }

    /**
     * False when the engine was never created.
     */
    val isSpeaking: Boolean
        get() = mTts?.isSpeaking ?: false

    override fun onCreate(owner: LifecycleOwner) {
        if (isIFlytekEnable()) {
            // The utility is created with the voice id before the synthesizer, as the synthesizer
            // depends on it.
            mSpeechUtility = SpeechUtility.createUtility(context, ManifestUtils.getVoiceId())
            mTts = SpeechSynthesizer.createSynthesizer(context, null)
            mSharedPreferences = SPUtils.getInstance("com.iflytek.setting")
            setParam()
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the utility and synthesizer but leaves the fields set, so later calls still
        // reach the destroyed objects.
        mSpeechUtility?.destroy()
        if (null != mTts) {
            mTts!!.stopSpeaking()
            mTts!!.destroy() // 释放资源
        }
    }

    /**
     * Static so the check can run without an instance; onCreate uses it to decide whether to build
     * the engine.
     */
    companion object {
        /**
         * 判断是否开启讯飞听新闻功能
         * @return true 开启  false 停用
         */
        fun isIFlytekEnable(): Boolean {
            // 语音ID不为空、听新闻功能已开启，且不是被屏蔽的租户
            return !ManifestUtils.getVoiceId().isNullOrEmpty() && GlobalConfig.instance.isListenNewsEnable && GlobalConfig.instance.tenant != "YTMyMDA="
        }
    }
}
