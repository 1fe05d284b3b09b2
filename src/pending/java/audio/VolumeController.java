/*
 * Wraps the system AudioManager to mute or restore a fixed set of stream types and to release a
 * held audio-focus request. setMuted walks the stream list and either mutes each stream or, when
 * unmuting, restores the volume saved for that stream. abandonFocus gives up the stored focus
 * request and clears the focus listener. A handler and two ResultCallback functions, for pause and
 * resume, are held as well.
 */
package audio;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;

public final class VolumeController {
    public final Handler handler;
    public final ResultCallback pauseCallback;
    public final ResultCallback resumeCallback;
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    public final HashMap savedVolumes;
    public int focusRequests;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public boolean focusPaused;

    public VolumeController(Context context, Handler handler, ResultCallback pauseCallback, ResultCallback resumeCallback) {
        this.handler = handler;
        this.pauseCallback = pauseCallback;
        this.resumeCallback = resumeCallback;
        // "audio" is the platform name of the AudioManager service, which is why the cast on the
        // next line succeeds.
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        this.savedVolumes = new HashMap<>();
    }

    public final void abandonFocus() {
        // Nulling the request after abandoning it means a repeated call skips the manager; the
        // listener is cleared either way.
        AudioFocusRequest request = this.focusRequest;
        if (request != null) {
            this.audioManager.abandonAudioFocusRequest(request);
            this.focusRequest = null;
        }
        this.focusListener = null;
    }

    /** Mutes every stream in STREAM_TYPES, or restores its saved volume (unmutes it if none was saved). */
    public final void setMuted(boolean muted) {
        for (Integer streamTypeValue : STREAM_TYPES) {
            int streamType = streamTypeValue.intValue();
            int target;
            boolean absolute = false;
            if (muted) {
                target = AudioManager.ADJUST_MUTE;
            } else {
                // savedVolumes is keyed by the boxed stream type; for example, stream 3 saved at 7
                // is set straight back to 7 through setStreamVolume.
                Integer saved = (Integer) this.savedVolumes.get(streamType);
                // A stream with no saved volume is unmuted at its current level.
                absolute = saved != null;
                target = absolute ? saved.intValue() : AudioManager.ADJUST_UNMUTE;
            }
            try {
                if (absolute) {
                    // Flags 0 requests no volume UI or sound with the change.
                    this.audioManager.setStreamVolume(streamType, target, 0);
                } else {
                    this.audioManager.adjustStreamVolume(streamType, target, 0);
                }
            } catch (SecurityException e) {
                Log.w("e", "Cannot change volume of stream " + streamType + ": " + e.getMessage());
            }
        }
    }

    /**
     * setMuted visits the streams in this order, passing each value unchanged to AudioManager as a
     * stream type.
     */
    public static final Integer[] STREAM_TYPES = {4, 8, 3, 5, 2, 1, 0};
}
