package plugin;

import ai.ixtalia.android.MainActivity;

import android.media.AudioManager;

import app.plugin.VolumeStreamSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound method references by kind, each naming the method it stands for. Kind 11 is
 * MainActivity.setMediaVolumeControl(boolean): true puts the hardware volume keys on the music
 * stream, false on the voice call stream.
 */
public final class VolumeControlFunction extends FunctionReferenceImpl implements Function1, VolumeStreamSetter {
    public final int kind;

    public VolumeControlFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 11) {
            MainActivity activity = (MainActivity) receiver;
            // The stream is kept on the activity, where the volume keys' DeferredAction reads it.
            activity.volumeStream = ((Boolean) argument) ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
            activity.setVolumeControlStream(activity.volumeStream);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown function reference kind " + kind);
    }
}
