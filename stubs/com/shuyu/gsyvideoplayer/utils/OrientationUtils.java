// Stand-in for GSYVideoPlayer's orientation helper (com.shuyu.gsyvideoplayer.utils.OrientationUtils):
// resolveByClick turns the activity between portrait and landscape; isLand (0/1) and screenType
// (an ActivityInfo.SCREEN_ORIENTATION_* value) tell the current state; when the player leaves full
// screen it turns the activity back to portrait. It follows no sensor, so releaseListener only stops
// further turns.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private int isLand;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean released;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        player.setOrientationUtils(this);
    }

    public void resolveByClick() {
        if (released) return;
        if (isLand == 0) {
            screenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            isLand = 1;
        } else {
            screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            isLand = 0;
        }
        activity.setRequestedOrientation(screenType);
    }

    public int getIsLand() {
        return isLand;
    }

    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
        released = true;
    }
}
