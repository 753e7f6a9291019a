/*
 * Extends the standard GSY video player with a cover thumbnail, a mute toggle, share and
 * screenshot buttons, a Lottie loading animation and visibility rules that depend on the content
 * type. Each changeUiTo*, hideAllWidget and startAfterPrepared override lets the base class apply
 * its state first. It then re-hides or re-shows the time labels, progress bars and containers
 * according to mContentType, isCleanMode, isTiktok, byStartedClick and whether a
 * HideAllWidgetListener is attached. The mute flag lives in this view and in the shared
 * VideoMuteHolder, and is pushed to GSYVideoManager on prepare and on icon taps. Start, completion
 * and pause callbacks report playback to three tracker singletons, with on-demand video and live,
 * TV or radio content handled separately.
 */
package com.welmenia.media.style.widget.gsyvideo;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welmenia.media.style.R;
import com.welmenia.media.style.common.ContentType;
import com.welmenia.media.style.share.ShareModel;
import com.welmenia.media.style.share.ShareSDKKt;
import com.welmenia.media.style.share.ShareScreenDialogKt;
import com.welmenia.media.style.utils.Tracker2Manager;
import com.welmenia.media.style.utils.TrackerManager;
import com.welmenia.media.style.utils.tracker.StatisticsManager;
import com.welmenia.media.utils.VideoMuteHolder;
import com.welmenia.media.utils.cache.SamplePlayerCache;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private static final String TAG = "SampleCoverVideo";

    /**
     * Becomes true when the user toggles the controls or starts dragging the seek bar, and is
     * reset in changeUiToNormal. While it is false, the playing and buffering states hide the
     * bottom container and start button, so controls appear only after a user action.
     */
    protected boolean byStartedClick;
    /**
     * mCoverOriginUrl and mDefaultRes keep the last loadCoverImage arguments, so
     * startWindowFullscreen can load the same cover into the fullscreen copy.
     */
    private ImageView mCoverImage;
    private String mCoverOriginUrl;
    private int mDefaultRes;
    /**
     * When true, most state handlers hide the start button, both containers and the thin bottom
     * progress bar, and the fullscreen copy gets no share or screenshot button.
     */
    private boolean isCleanMode;

    public int getContentType() {
        return mContentType;
    }

    public void setContentType(int mContentType) {
        this.mContentType = mContentType;
    }

    /**
     * Compared against ContentType constants. Live and TV hide the seek bar and time labels, and
     * TV, radio and live are left out of the on-demand start and stop tracking.
     */
    private int mContentType;
    /**
     * Values 0 to 4 select an aspect mode in resolveTypeUI; any other value leaves the global show
     * type unchanged.
     */
    private int mUIType = 0;
    private FrameLayout mSurfaceContainer;
    private ImageView mShareImageView;
    private ImageView mScreenImageView;
    private ImageView mMuteImageView;
    private Context mContext;
    /**
     * When set, this listener is told when controls hide (true) or show (false), and several
     * states force the containers visible for it.
     */
    private HideAllWidgetListener mhideListener;
    private boolean isMute = false;
    /**
     * Read only in startWindowFullscreen, where it decides whether the fullscreen copy shows the
     * screenshot button outside clean mode.
     */
    private boolean isScreenshotEnable = false;

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public void setActivity(FragmentActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Required by thirdShare; sharing does nothing while this is null.
     */
    private FragmentActivity mActivity;

    public String getContentId() {
        return mContentId;
    }

    public void setContentId(String mContentId) {
        this.mContentId = mContentId;
    }

    private String mContentId;

    public ShareModel getShareModel() {
        return mShareModel;
    }

    public void setShareModel(ShareModel mShareModel) {
        this.mShareModel = mShareModel;
    }

    private ShareModel mShareModel;
    /**
     * Holds the most recent screenshot handed to the share dialog.
     */
    private Bitmap mBitmapCutScreen;

    public boolean isScreenshotEnable() {
        return isScreenshotEnable;
    }

    public void setScreenshotEnable(boolean screenshotEnable) {
        isScreenshotEnable = screenshotEnable;
    }

    public boolean isTrackerEnable() {
        return trackerEnable;
    }

    public void setTrackerEnable(boolean trackerEnable) {
        this.trackerEnable = trackerEnable;
    }

    /**
     * Gates the live, TV and radio stop report in onVideoPause. It is cleared after one report, so
     * later pauses send nothing until it is set to true again.
     */
    private boolean trackerEnable = false;

    /** Tiktok mode: no start-button icon and no thin bottom progress bar. */
    private boolean isTiktok = false;

    public void setTiktok(boolean tiktok) {
        isTiktok = tiktok;
    }

    /**
     * Only the PLAYING state counts, so buffering, paused or preparing all return false.
     */
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // init looks up thumbImage, iv_mute, surface_container, iv_share and iv_screen in this
        // layout, and it dereferences the mute, screen and share views, so the layout must contain
        // them.
        return R.layout.layout_video_cover;
    }

    public boolean isMute() {
        return isMute;
    }

    /**
     * Updates the shared holder and the icon but not GSYVideoManager; the manager picks the flag
     * up in onPrepared.
     */
    public void setMute(boolean mute) {
        VideoMuteHolder.getInstance().setMute(mute);
        isMute = mute;
        checkIsMute();
    }

    @Override
    protected void init(Context context) {
        // The lookups below run after super.init, because the child views only exist once the base
        // class has inflated getLayoutId.
        super.init(context);
        mContext = context;
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mMuteImageView = findViewById(R.id.iv_mute);
        mSurfaceContainer = (FrameLayout) findViewById(R.id.surface_container);
        mShareImageView = (ImageView) findViewById(R.id.iv_share);
        mScreenImageView = (ImageView) findViewById(R.id.iv_screen);
        // The cover layout is shown when the state is -1 (not yet set), normal or error. The
        // setViewShowState override refuses to hide it, so only the surface callbacks hide it
        // later.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // 根据mute同步静音图标
        checkIsMute();
        // Toggling changes the stored flag, the shared holder, the manager and the icon. The
        // manager is also set from the flag in onPrepared.
        mMuteImageView.setOnClickListener(v -> {
            isMute = !isMute;
            VideoMuteHolder.getInstance().setMute(isMute);
            GSYVideoManager.instance().setNeedMute(isMute);
            checkIsMute();
        });
        // The screenshot and share buttons route to doScreen and thirdShare; their visibility is
        // set elsewhere, in startWindowFullscreen.
        mScreenImageView.setOnClickListener(v -> doScreen());
        mShareImageView.setOnClickListener(v -> thirdShare());
        // 启用debugger
        Debuger.enable();
    }

    /**
     * Does nothing unless the activity and share model are set and the content id is non-empty.
     * The result callback returns null, so the share outcome is ignored here.
     */
    private void thirdShare() {
        if (mActivity != null && mShareModel != null && !TextUtils.isEmpty(mContentId)) {
            ShareSDKKt.shareTiktok(mActivity, mContentId, mContentType, mShareModel, result -> null);
        }
    }

    /**
     * taskShotPic delivers the current frame through a callback, and a null frame aborts. mContext
     * is cast to FragmentActivity, so this player must have been built with a FragmentActivity
     * context.
     */
    private void doScreen() {
        taskShotPic(bitmap -> {
            if (bitmap == null) {
                return;
            }
            mBitmapCutScreen = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
            ShareScreenDialogKt.screenshotToShare((FragmentActivity) mContext, mBitmapCutScreen);
        });
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        GSYVideoManager.instance().setNeedMute(isMute);
        checkIsMute();
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton == null) {
            return;
        }
        ImageView imageView = (ImageView) mStartButton;
        if (isTiktok) {
            imageView.setImageDrawable(null);
        } else {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.icon_video_pause_white_40);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.mipmap.icon_video_play_white_40);
            }
        }
    }

    /**
     * 检查静音
     */
    private void checkIsMute() {
        // Changes only the icon; the stored flag and the manager are set by the callers.
        if (isMute) {
            mMuteImageView.setImageResource(R.mipmap.icon_video_mute_white_24);
        } else {
            mMuteImageView.setImageResource(R.mipmap.icon_video_sound_white_24);
        }
    }

    /**
     * 加载封面图
     *
     * @param url           封面url
     * @param defaultRes    默认资源
     */
    public void loadCoverImage(String url, int defaultRes) {
        mCoverOriginUrl = url;
        mDefaultRes = defaultRes;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(defaultRes)
                        .placeholder(defaultRes))
                .load(url)
                .into(mCoverImage);
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        SampleCoverVideo videoPlayer = (SampleCoverVideo) gsyBaseVideoPlayer;
        videoPlayer.setContentType(mContentType);
        videoPlayer.setActivity(mActivity);
        videoPlayer.setContentId(mContentId);
        videoPlayer.setShareModel(mShareModel);
        videoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        videoPlayer.setMhideListener(mhideListener);
        if (!isCleanMode) {
            videoPlayer.setViewShowState(videoPlayer.getScreenImageView(),
                    isScreenshotEnable() ? VISIBLE : GONE);
            videoPlayer.setViewShowState(videoPlayer.getShareImageView(), VISIBLE);
        } else {
            videoPlayer.setViewShowState(videoPlayer.getScreenImageView(), GONE);
            videoPlayer.setViewShowState(videoPlayer.getShareImageView(), GONE);
        }
        // This runs after the clean-mode branch, so TV content hides the share button even when
        // not in clean mode, and live and TV always lose the seek bar and time labels.
        if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                || mContentType == ContentType.CONTEXT_TYPE_TV) {
            videoPlayer.setViewShowState(videoPlayer.mBottomProgressBar, INVISIBLE);
            videoPlayer.setViewShowState(videoPlayer.mProgressBar, INVISIBLE);
            videoPlayer.setViewShowState(videoPlayer.mCurrentTimeTextView, INVISIBLE);
            videoPlayer.setViewShowState(videoPlayer.mTotalTimeTextView, INVISIBLE);
            if (mContentType == ContentType.CONTEXT_TYPE_TV) {
                videoPlayer.setViewShowState(videoPlayer.getShareImageView(), GONE);
            }
        }
        // With a listener attached, the controls in fullscreen stay up for 5000 ms before
        // auto-hiding, and both containers start visible.
        if (mhideListener != null) {
            videoPlayer.setDismissControlTime(5000);
            videoPlayer.setViewShowState(videoPlayer.mBottomContainer, VISIBLE);
            videoPlayer.setViewShowState(videoPlayer.mTopContainer, VISIBLE);
        }
        // A marquee only scrolls on a single-line TextView that is selected; a repeat limit of -1
        // makes it loop forever.
        videoPlayer.mTitleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        videoPlayer.mTitleTextView.setMarqueeRepeatLimit(-1);
        videoPlayer.mTitleTextView.setSingleLine();
        videoPlayer.mTitleTextView.setSelected(true);
        videoPlayer.mTitleTextView.requestFocus();
        fullVideoPlayer = videoPlayer;
        return gsyBaseVideoPlayer;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The start button is hidden and then nulled on the small player, which makes its
        // updateStartImage return early from then on.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        sampleCoverVideo.mFullscreenButton.setImageResource(R.color.black);
        return sampleCoverVideo;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen player is found by getFullId inside the activity's content view and
        // marked as not fullscreen before the restore runs.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            SampleCoverVideo gsyVideoPlayer = (SampleCoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // 封面布局只在这里显示，隐藏交给surface回调处理
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    protected void onClickUiToggle() {
        Debuger.printfLog(TAG, "onClickUiToggle");
        checkIsMute();
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle();
    }

    @Override
    protected void changeUiToNormal() {
        Debuger.printfLog(TAG, "changeUiToNormal");
        super.changeUiToNormal();
        byStartedClick = false;
        setViewShowState(mBottomProgressBar, INVISIBLE);
        if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                || mContentType == ContentType.CONTEXT_TYPE_TV) {
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
        } else {
            setViewShowState(mTotalTimeTextView, VISIBLE);
            setViewShowState(mProgressBar, VISIBLE);
            setViewShowState(mCurrentTimeTextView, VISIBLE);
        }
        if (isCleanMode) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
        showNewProgress(false);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog(TAG, "changeUiToPreparingShow");

        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);

        if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                || mContentType == ContentType.CONTEXT_TYPE_TV) {
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
        } else {
            setViewShowState(mTotalTimeTextView, VISIBLE);
            setViewShowState(mProgressBar, VISIBLE);
            setViewShowState(mCurrentTimeTextView, VISIBLE);
        }
        if (isCleanMode) {
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
        showNewProgress(true);
        resolveTypeUI();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog(TAG, "changeUiToPlayingBufferingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
        if (isCleanMode) {
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
        showNewProgress(true);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        Debuger.printfLog(TAG, "changeUiToCompleteShow");
        showNewProgress(false);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        Debuger.printfLog(TAG, "changeUiToError");
        showNewProgress(false);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        Debuger.printfLog(TAG, "changeUiToPrepareingClear");
        showNewProgress(false);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog(TAG, "changeUiToPlayingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
        setViewShowState(mBottomProgressBar, INVISIBLE);
        if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                || mContentType == ContentType.CONTEXT_TYPE_TV) {
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
        } else {
            setViewShowState(mTotalTimeTextView, VISIBLE);
            setViewShowState(mProgressBar, VISIBLE);
            setViewShowState(mCurrentTimeTextView, VISIBLE);
        }
        if (isCleanMode) {
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
        showNewProgress(false);
        if (mhideListener != null) {
            mhideListener.onhideAllWidget(false);
            setViewShowState(mBottomContainer, VISIBLE);
        }
    }


    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        Debuger.printfLog(TAG, "changeUiToPauseShow");
        if (isCleanMode) {
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
        showNewProgress(false);
        if (mhideListener != null) {
            mhideListener.onhideAllWidget(false);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mTopContainer, VISIBLE);
            if (fullVideoPlayer != null) {
                setViewShowState(fullVideoPlayer.mTopContainer, VISIBLE);
                setViewShowState(fullVideoPlayer.mBottomContainer, VISIBLE);
            }
        }
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        Debuger.printfLog(TAG, "changeUiToClear");
        showNewProgress(false);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        Debuger.printfLog(TAG, "hideAllWidget");
        if (mhideListener != null) {
            if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                    || mContentType == ContentType.CONTEXT_TYPE_TV) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, isTiktok ? GONE : VISIBLE);
            }
            mhideListener.onhideAllWidget(true);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
        } else {
            if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                    || mContentType == ContentType.CONTEXT_TYPE_TV) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, isTiktok ? GONE : VISIBLE);
            }
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog(TAG, "startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        if (isCleanMode) {
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
        if (mhideListener != null) {
            setViewShowState(mBottomContainer, VISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        Debuger.printfLog(TAG, "changeUiToPlayingClear");
        if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                || mContentType == ContentType.CONTEXT_TYPE_TV) {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        } else {
            setViewShowState(mBottomProgressBar, isTiktok ? GONE : VISIBLE);
        }
        if (mhideListener != null) {
            mhideListener.onhideAllWidget(true);
        }
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        Debuger.printfLog(TAG, "changeUiToPauseClear");
        if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                || mContentType == ContentType.CONTEXT_TYPE_TV) {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        } else {
            setViewShowState(mBottomProgressBar, isTiktok ? GONE : VISIBLE);
        }
        if (mhideListener != null) {
            mhideListener.onhideAllWidget(true);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopContainer, INVISIBLE);
            if (fullVideoPlayer != null) {
                setViewShowState(fullVideoPlayer.mTopContainer, INVISIBLE);
                setViewShowState(fullVideoPlayer.mBottomContainer, INVISIBLE);
            }
        }
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        Debuger.printfLog(TAG, "changeUiToPlayingBufferingClear");
        if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                || mContentType == ContentType.CONTEXT_TYPE_TV) {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        } else {
            setViewShowState(mBottomProgressBar, isTiktok ? GONE : VISIBLE);
        }
        showNewProgress(true);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        Debuger.printfLog(TAG, "changeUiToCompleteClear");
        if (mContentType == ContentType.CONTEXT_TYPE_LIVE
                || mContentType == ContentType.CONTEXT_TYPE_TV) {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        } else {
            setViewShowState(mBottomProgressBar, isTiktok ? GONE : VISIBLE);
        }
        showNewProgress(false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        Debuger.printfLog(TAG, "onStartTrackingTouch");
        byStartedClick = true;
    }

    @Override
    protected void showWifiDialog() {
        new Thread(() -> {
            if (!NetworkUtils.isWifiAvailable() && !SamplePlayerCache.getInstance().getPlayWithoutWifi()) {
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
                    builder.setMessage(getResources().getString(R.string.no_wifi_warning));
                    builder.setPositiveButton(getResources().getString(R.string.confirm), (dialog, which) -> {
                        SamplePlayerCache.getInstance().setPlayWithoutWifi(true);
                        dialog.dismiss();
                        startPlayLogic();
                    });
                    builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                        SamplePlayerCache.getInstance().setPlayWithoutWifi(false);
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }, 50);
            } else {
                ThreadUtils.runOnUiThreadDelayed(this::startPlayLogic, 50);
            }
        }).start();
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        postDelayed(() -> {
            if (mContentType != ContentType.CONTEXT_TYPE_TV
                    && mContentType != ContentType.CONTEXT_TYPE_RADIO
                    && mContentType != ContentType.CONTEXT_TYPE_LIVE) {
                TrackerManager.getInstance().trackerVideoPlayer(getPlayTag(), mTitle, getDuration(), false);
                Tracker2Manager.getInstance().trackerVideoPlayer(getPlayTag(), mTitle, getDuration(), false);
                StatisticsManager.getInstance().trackerStartVideoPlayer(getPlayTag(), mTitle, "视频", getDuration());
            }
        }, 500);
    }

    /**
     * Written only in onVideoPause, from the playback position at that moment; onCompletion
     * reports a stop only when it is above 0.
     */
    private int currentPosition = 0;

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (mContentType != ContentType.CONTEXT_TYPE_TV
                && mContentType != ContentType.CONTEXT_TYPE_RADIO
                && mContentType != ContentType.CONTEXT_TYPE_LIVE) {
            if (currentPosition > 0) {
                StatisticsManager.getInstance().trackerStopVideoPlayer(getPlayTag(), mTitle, "视频", getDuration(), currentPosition);
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        postDelayed(() -> {
            if (mContentType != ContentType.CONTEXT_TYPE_TV
                    && mContentType != ContentType.CONTEXT_TYPE_RADIO
                    && mContentType != ContentType.CONTEXT_TYPE_LIVE) {
                TrackerManager.getInstance().trackerVideoPlayer(getPlayTag(), mTitle, getDuration(), true);
                Tracker2Manager.getInstance().trackerVideoPlayer(getPlayTag(), mTitle, getDuration(), true);
                // rdc日志统计
                StatisticsManager.getInstance().trackerStopVideoPlayer(getPlayTag(), mTitle, "视频",
                        getDuration(), getDuration());
            }
        }, 500);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        currentPosition = getCurrentPositionWhenPlaying();
        switch (mContentType) {
            case ContentType.CONTEXT_TYPE_LIVE:
                // 日志统计
                TrackerManager.getInstance().trackerStopLive(getPlayTag());
                Tracker2Manager.getInstance().trackerStopLive(getPlayTag());
                // rdc日志统计
                if (isTrackerEnable()) {
                    StatisticsManager.getInstance().trackerStopLivePlayer(getPlayTag(), mTitle, "互动直播");
                    trackerEnable = false;
                }
                break;
            case ContentType.CONTEXT_TYPE_TV:
                // 日志统计
                TrackerManager.getInstance().trackerStopTV(getPlayTag());
                Tracker2Manager.getInstance().trackerStopTV(getPlayTag());
                // rdc日志统计
                if (isTrackerEnable()) {
                    StatisticsManager.getInstance().trackerStopLivePlayer(getPlayTag(), mTitle, "电视直播");
                    trackerEnable = false;
                }
                break;
            case ContentType.CONTEXT_TYPE_RADIO:
                // 日志统计
                TrackerManager.getInstance().trackerStopLive(getPlayTag());
                Tracker2Manager.getInstance().trackerStopLive(getPlayTag());
                // rdc日志统计
                if (isTrackerEnable()) {
                    StatisticsManager.getInstance().trackerStopLivePlayer(getPlayTag(), mTitle, "广播电台");
                    trackerEnable = false;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Acts only when the loading view is a LottieAnimationView; for any other type it does
     * nothing. Show makes it visible and plays the animation, and hide makes it invisible and
     * cancels it.
     */
    private void showNewProgress(Boolean show) {
        if (this.mLoadingProgressBar instanceof LottieAnimationView) {
            LottieAnimationView pro = (LottieAnimationView) mLoadingProgressBar;
            if (show) {
                pro.setVisibility(VISIBLE);
                pro.playAnimation();
            } else {
                pro.setVisibility(INVISIBLE);
                pro.cancelAnimation();
            }
        }
    }

    /**
     * Assigned only in startWindowFullscreen; the pause handlers use it to show or hide the
     * fullscreen copy's containers.
     */
    private SampleCoverVideo fullVideoPlayer;

    @Override
    public int getShrinkImageRes() {
        return 0;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.icon_video_full_white_24;
    }

    /**
     * GSYVideoType.setShowType is a static setter, so the choice applies to every player. For
     * example, setShowType(2) selects 4:3, then the texture view's show type is updated and relaid
     * out.
     */
    public void resolveTypeUI() {
        if (mUIType == 1) {
            //16:9
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        } else if (mUIType == 2) {
            //4:3
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
        } else if (mUIType == 3) {
            //全屏裁剪
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        } else if (mUIType == 4) {
            //全屏拉伸
            GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        } else if (mUIType == 0) {
            //普通
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    /**
     * Stores the mode and applies it at once; changeUiToPreparingShow applies it again on each
     * prepare.
     */
    public void setShowType(int showType) {
        mUIType = showType;
        resolveTypeUI();
    }

    /**
     * Receives true when the player hides its controls and false when it shows them.
     */
    public interface HideAllWidgetListener {
        void onhideAllWidget(boolean isHide);
    }

    public void setMhideListener(HideAllWidgetListener mhideListener) {
        this.mhideListener = mhideListener;
    }

    public HideAllWidgetListener getMhideListener() {
        return mhideListener;
    }

    public ImageView getCoverImage() {
        return mCoverImage;
    }

    public ImageView getShareImageView() {
        return mShareImageView;
    }

    public ImageView getScreenImageView() {
        return mScreenImageView;
    }

    public FrameLayout getSurfaceContainer() {
        return mSurfaceContainer;
    }

    public View getTopContainer() {
        return mTopContainer;
    }

    public View getCurrentTimeTextView() {
        return mCurrentTimeTextView;
    }

    public View getTotalTimeTextView() {
        return mTotalTimeTextView;
    }

    public View getProgressBar() {
        return mProgressBar;
    }

    /**
     * Returns the url kept by the base class as mOriginUrl.
     */
    public String getVideoUrl() {
        return mOriginUrl;
    }

    public boolean isCleanMode() {
        return isCleanMode;
    }

    /**
     * Only stores the flag; it takes effect at the next state change or when entering fullscreen.
     */
    public void setCleanMode(boolean cleanMode) {
        isCleanMode = cleanMode;
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the layout keeps the container's space.
     */
    public void showBottomContainer(boolean isShow) {
        setViewShowState(mBottomContainer, isShow ? VISIBLE : INVISIBLE);
    }

    public SampleCoverVideo getFullVideoPlayer() {
        return fullVideoPlayer;
    }
}
