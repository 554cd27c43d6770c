package com.pelneto.yasibro.utils.network;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One shared player for the recordings of the older lists: playSound starts a recording (stopping
 * the one before), pause and resume hold and continue it, release frees the player.
 */
public class MediaManager {

    public static MediaPlayer mPlayer;
    public static boolean isPause;

    /** Plays the recording at [path] (a file or URL); [onCompletion] is told when it ends. */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletion) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            // A failed playback is dropped: the player is reset for the next recording.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    return false;
                }
            });
        } else {
            mPlayer.reset();
        }
        try {
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnCompletionListener(onCompletion);
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
            isPause = false;
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
