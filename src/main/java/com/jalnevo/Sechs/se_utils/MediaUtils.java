/*
 * Singleton that records AMR audio from the microphone and plays audio files, holding one
 * MediaRecorder and one MediaPlayer at a time. Recording needs initRecorder before startRecorder.
 * While recording runs, a Runnable on the main-thread Handler reports a volume level to the
 * recorder listener every 100 ms. stopRecorder and cancelRecording both end it through
 * releaseRecorder. The player is created once and reused for each startPlayer call.
 */
package com.jalnevo.Sechs.se_utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 录音与播放
 */
public class MediaUtils {
    private static MediaUtils mediaUtils;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private String recordPath;
    private long startTime;
    private onClickMediaRecorder recorderListener;
    private onMediaplayerClicklist playerListener;

    public interface onClickMediaRecorder {
        /**
         * @param level 音量等级 0..4
         */
        void UpdataMediaRecorder(int level);
    }

    public interface onMediaplayerClicklist {
        void OnStop();
    }

    public static MediaUtils getInstance() {
        if (mediaUtils == null) {
            mediaUtils = new MediaUtils();
        }
        return mediaUtils;
    }

    public void setonClickMediaRecorder(onClickMediaRecorder listener) {
        this.recorderListener = listener;
    }

    public void setonMediaplayerListener(onMediaplayerClicklist listener) {
        this.playerListener = listener;
    }

    public MediaRecorder initRecorder() {
        recorder = new MediaRecorder();
        return recorder;
    }

    /**
     * Expects initRecorder to have run; any failure while configuring or starting, including a
     * missing recorder, is logged and the recorder is released.
     */
    public void startRecorder(String path) {
        recordPath = path;
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            handler.post(updateLevel);
        } catch (IOException | RuntimeException e) {
            Log.e("MediaUtils", "startRecorder", e);
            releaseRecorder();
        }
    }

    private final Runnable updateLevel = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            if (recorderListener != null) {
                // getMaxAmplitude gives the peak since the last call, scaled to 0..4 with integer
                // division; for example, 20000 * 5 / 32768 = 3.
                recorderListener.UpdataMediaRecorder(Math.min(4, recorder.getMaxAmplitude() * 5 / 32768));
            }
            handler.postDelayed(this, 100);
        }
    };

    /**
     * @return 录音时长（毫秒），不足 1 秒时删除录音并返回 -1，没有在录音时返回 -1
     */
    public int stopRecorder() {
        if (recorder == null) {
            return -1;
        }
        // Elapsed wall-clock time since start; an 850 ms recording gives 850, which is under 1000,
        // so the file is deleted and -1 returned.
        int length = (int) (System.currentTimeMillis() - startTime);
        releaseRecorder();
        if (length < 1000) {
            new File(recordPath).delete();
            return -1;
        }
        return length;
    }

    public void cancelRecording() {
        if (recorder == null) {
            return;
        }
        releaseRecorder();
        new File(recordPath).delete();
    }

    private void releaseRecorder() {
        // Removed first so the level Runnable stops polling even when the recorder is already
        // null.
        handler.removeCallbacks(updateLevel);
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e("MediaUtils", "stop", e);
        }
        recorder.release();
        // Lets later stopRecorder and cancelRecording calls return early.
        recorder = null;
    }

    public MediaPlayer initPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }

    public void startPlayer(String path) {
        initPlayer();
        // Tells the listener the previous clip stopped before reset cuts it off.
        if (player.isPlaying() && playerListener != null) {
            playerListener.OnStop();
        }
        try {
            // reset puts the reused player back into the idle state that setDataSource requires.
            player.reset();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.e("MediaUtils", "startPlayer", e);
        }
    }
}
