/*
 * Plays short raw sound resources in one of two ways. playSoundByMedia builds a new MediaPlayer
 * for each call, and the shared listener releases that player when playback ends. playSound keeps
 * one static SoundPool and replaces it on every call. Both load the resource through Utils.app.
 */
package com.ralrivo.zl.base.utils;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.ralrivo.zl.framwork.utils.Utils;

import java.io.IOException;

/**
 * 播放声音工具类
 */

public class SoundUtils {
    /**
     * This one listener is shared by every player and releases each finished player.
     */
    private static final MediaPlayer.OnCompletionListener beepListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {//播放完成回调
            // Releasing here frees each player once it has finished, since no other reference to
            // the player is kept.
            mediaPlayer.release();
        }
    };

    /**
     * 利用MediaPlayer进行播放音频
     */
    public static void playSoundByMedia(int rawId){
        //播放时初始化MediaPlayer
        try {
            // Each call gets its own player, so sounds started close together can overlap.
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);//OnCompletionListener对象设置到MediaPlayer上
            //设置资源
            try {
                AssetFileDescriptor file=Utils.app.getResources().openRawResourceFd(rawId);
                mediaPlayer.setDataSource(file.getFileDescriptor(),file.getStartOffset(),file.getLength());
                // The descriptor can be closed once setDataSource has taken it.
                file.close();
                mediaPlayer.setVolume(0.5f,0.5f);
                // prepare() is synchronous and blocks the calling thread until the audio is ready.
                mediaPlayer.prepare();
            }
            catch (IOException e){
                // On a read or prepare failure the method returns without playing anything.
                return;
            }
            mediaPlayer.start();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    // The last playSound call's pool, released by the next call before it builds its own.
    private static SoundPool soundPool;//声明SoundPool对象

    //利用SoundPool播放音频资源
    public static void playSound(int rawId)
    {
        if(soundPool!=null){
            // Releasing the previous pool stops any sound it is still playing, so a new call cuts
            // off the last one.
            soundPool.release();
        }
        // SoundPool.Builder only exists from Lollipop (API 21) on; older devices use the
        // deprecated constructor below.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder=new SoundPool.Builder();
            // One stream is enough because each pool only ever plays one sample.
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuild=new AudioAttributes.Builder();
            attrBuild.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuild.build());
            soundPool=builder.build();
        }
        else {
            // Arguments are max streams 1, the system stream, and source quality 5.
            soundPool=new SoundPool(1,AudioManager.STREAM_SYSTEM,5);
        }
        //加载音频资源
        soundPool.load(Utils.app, rawId,1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Plays sample ID 1 instead of the sampleId argument, at full left and right
                // volume, priority 0, no loop, and normal rate.
                soundPool.play(1, 1.0f, 1.0f, 0, 0, 1.0f);//一次播放
            }
        });
    }


}
