// Stand-in for GSYVideoPlayer's listener told of each player state change.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
