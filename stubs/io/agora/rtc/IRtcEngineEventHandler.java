// Stand-in for the Agora RTC SDK's event handler (io.agora.rtc.IRtcEngineEventHandler). The served
// engine is native and does not load on the JVM; the plain RtcEngine stand-in reports joining,
// leaving and speaker volumes here. Every event does nothing unless overridden.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    /** Volume of one speaker; uid 0 is the local user. Volume runs from 0 to 255. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    /** Statistics of a finished channel session. */
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    /** Speaker volumes, reported at the interval set with enableAudioVolumeIndication. */
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
