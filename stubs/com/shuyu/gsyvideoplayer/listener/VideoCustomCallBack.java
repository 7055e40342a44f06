// Stand-in for GSYVideoPlayer's player callback (com.shuyu.gsyvideoplayer.listener.VideoCustomCallBack):
// the events StandardGSYVideoPlayer reports; each does nothing unless overridden. objects[0] is the
// title, objects[1] the player.
package com.shuyu.gsyvideoplayer.listener;

public class VideoCustomCallBack {
    /** The source is prepared and about to play. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The start button was tapped while nothing was playing. */
    public void onClickStartIcon(String url, Object... objects) {
    }

    /** The start button was tapped after a playback error. */
    public void onClickStartError(String url, Object... objects) {
    }

    /** The source could not be played. */
    public void onPlayError(String url, Object... objects) {
    }
}
