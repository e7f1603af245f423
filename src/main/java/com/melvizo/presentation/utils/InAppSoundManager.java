/*
 * Plays short raw sound resources at the device's notification volume, and only when the ringer
 * mode is normal. One MediaPlayer is held in a field: play releases the previous player before
 * creating the next, and release frees the current one.
 */
package com.melvizo.presentation.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.melvizo.presentation.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class InAppSoundManager {
    public final int EMAIL_SENT_SOUND = R.raw.sent;
    public final int DEVICE_SCANNED_SOUND = R.raw.scan;
    private final Context context;
    private final AudioManager audio;
    private MediaPlayer player;

    @Inject
    public InAppSoundManager(@Named("app") Context context) {
        this.context = context;
        this.audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void play(int sound) {
        if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            try {
                // Volume is the notification stream's current level over its maximum, so 5 of 7
                // gives about 0.71; the float cast keeps the division from truncating to 0.
                float volume = (float) audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
                        / audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
                release();
                // MediaPlayer.create returns null when the resource cannot be prepared, so the
                // player is only configured and started when it is non-null.
                player = MediaPlayer.create(context, sound);
                if (player != null) {
                    player.setVolume(volume, volume);
                    player.start();
                }
            } catch (Exception e) {
                Timber.d(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
