// Stand-in for GSYVideoPlayer's screenshot callback: gets the frame the surface shows.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
