/*
 * Groups up to three Android audio effects (gain control, echo cancellation and noise
 * suppression), which are set directly through public fields. Closing releases whichever are set,
 * so the object can be used in try-with-resources.
 */
package audio;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

public final class AudioEffects implements AutoCloseable {
    public AutomaticGainControl gainControl;
    public AcousticEchoCanceler echoCanceler;
    public NoiseSuppressor noiseSuppressor;

    @Override
    public final void close() {
        // Each field is read once into a local before the null check, and unset effects are
        // skipped, so closing with no effects set does nothing.
        AudioEffect gainControl = this.gainControl;
        if (gainControl != null) {
            gainControl.release();
        }
        AudioEffect echoCanceler = this.echoCanceler;
        if (echoCanceler != null) {
            echoCanceler.release();
        }
        AudioEffect noiseSuppressor = this.noiseSuppressor;
        if (noiseSuppressor != null) {
            noiseSuppressor.release();
        }
    }
}
