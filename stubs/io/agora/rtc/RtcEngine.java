// Stand-in for the Agora RTC voice engine (io.agora.rtc.RtcEngine). The served full-sdk engine is
// native and does not load on the JVM, so this plain engine keeps the channel and audio settings in
// memory and reports to the app's IRtcEngineEventHandler on the main thread: joined, left, and (when
// enableAudioVolumeIndication is on) the local speaker's volume. No sound is captured on the JVM: the
// captured level is what a run or test sets with setCapturedLevel (0 by default), scaled by the
// recording volume and zero while the local stream is muted.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Random;

public class RtcEngine {
    private static RtcEngine instance;
    private static int capturedLevel;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;
    private int volumeInterval;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private boolean speakerphone;
    private boolean defaultRouteSpeakerphone;
    private boolean localMuted;
    private boolean remoteMuted;

    private final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            if (channel == null || volumeInterval <= 0) {
                return;
            }
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = localMuted ? 0 : Math.min(255, capturedLevel * recordingVolume / 100);
            if (handler != null) {
                handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
            }
            main.postDelayed(this, volumeInterval);
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** Makes the engine (one per process; a second create returns the first). appId is required. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is required");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    /** Leaves any channel (reporting it) and drops the engine. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    /** Run/test entry point: the microphone level (0-255) the engine "captures". */
    public static void setCapturedLevel(int level) {
        capturedLevel = Math.max(0, Math.min(255, level));
    }

    /**
     * Joins a channel; uid 0 picks one. Returns 0, or -1 when already in a channel or
     * the channel name is empty. Joining is reported to the handler.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channel != null) {
            return -1;
        }
        if (TextUtils.isEmpty(channelName)) {
            return -1;
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int joinedUid = uid;
        main.post(() -> {
            if (handler != null) handler.onJoinChannelSuccess(joined, joinedUid, 0);
        });
        if (volumeInterval > 0) {
            main.postDelayed(volumeReport, volumeInterval);
        }
        return 0;
    }

    /** Leaves the channel (reported to the handler with the time spent); 0 also when not in one. */
    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channel = null;
        main.removeCallbacks(volumeReport);
        main.post(() -> {
            if (handler != null) handler.onLeaveChannel(stats);
        });
        return 0;
    }

    /** Reports speaker volumes every interval ms while in a channel; 0 or less turns it off. */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        main.removeCallbacks(volumeReport);
        if (interval > 0 && channel != null) {
            main.postDelayed(volumeReport, interval);
        }
        return 0;
    }

    /** Recording volume, 0-400 (100 keeps the captured level). */
    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -1;
        recordingVolume = volume;
        return 0;
    }

    /** Playback volume of the other speakers, 0-400. */
    public synchronized int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -1;
        playbackVolume = volume;
        return 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        defaultRouteSpeakerphone = defaultToSpeaker;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localMuted = muted;
        return 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        remoteMuted = muted;
        return 0;
    }
}
