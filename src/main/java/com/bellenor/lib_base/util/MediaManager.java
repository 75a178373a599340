package com.bellenor.lib_base.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one player of the app's voice clips: a new clip stops the one playing.
 */
public class MediaManager {
    private static MediaPlayer mPlayer;

    /** Prepares the clip at url in the background; onPrepared starts it. */
    public static void playSoundAsync(String url, MediaPlayer.OnCompletionListener onCompletion,
                                      MediaPlayer.OnPreparedListener onPrepared) {
        // Releasing first keeps a single player alive, so a new clip stops the one playing.
        release();
        mPlayer = new MediaPlayer();
        mPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        mPlayer.setOnCompletionListener(onCompletion);
        mPlayer.setOnPreparedListener(onPrepared);
        try {
            mPlayer.setDataSource(url);
            // prepareAsync returns at once. Nothing plays until onPrepared starts the player.
            mPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            // A failed setup leaves mPlayer null, so isPlaying() returns false and pause() does
            // nothing.
            release();
        }
    }

    public static boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public static void pause() {
        if (isPlaying()) {
            mPlayer.pause();
        }
    }

    public static void release() {
        // Safe to call repeatedly. After it, mPlayer is null until the next playSoundAsync.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
