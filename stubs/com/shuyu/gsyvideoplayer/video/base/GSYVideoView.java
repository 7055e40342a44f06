// Stand-in for GSYVideoPlayer's base player view (com.shuyu.gsyvideoplayer.video.base.GSYVideoView): the state
// constant the app compares getCurrentState() with.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_ERROR = 7;

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract int getCurrentState();
}
