package plugin;

import ai.ixtalia.android.MainActivity;

import app.plugin.VolumeStreamSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound method references by kind, each naming the method it stands for. Kind 11 is
 * MainActivity.setMediaVolumeControl(boolean), which picks the stream the volume keys adjust; kind 12 is
 * SurveyViewModel.continueClicked(CoroutineScope), the survey screen's step button.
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
            ((MainActivity) receiver).setMediaVolumeControl((Boolean) argument);
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            ((app.survey2.SurveyViewModel) receiver).continueClicked((kotlinx.coroutines.CoroutineScope) argument);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown function reference kind " + kind);
    }
}
