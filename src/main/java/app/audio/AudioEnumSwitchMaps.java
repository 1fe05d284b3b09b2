/*
 * Builds three lookup tables that turn a WebRTC audio enum constant into a small case number, for
 * the options result code, the processing mode and the processing implementation. Callers index a
 * table with a constant's ordinal() and switch on the int they get back. Listed constants get 1,
 * 2, 3 and so on in the order they are written. Any constant not listed, or one the runtime enum
 * lacks, reads as 0. All three tables are filled once, in the static initializer, and are only
 * read after that.
 */
package app.audio;

import org.webrtc.audio.AudioProcessingImplementation;
import org.webrtc.audio.AudioProcessingMode;
import org.webrtc.audio.AudioProcessingOptionsResult;

public abstract class AudioEnumSwitchMaps {
    /**
     * Indexed by AudioProcessingOptionsResult.Code ordinal. For example, if STORED has ordinal 1
     * then array[1] == 2, and a 0 entry means the constant has no case.
     */
    public static final int[] $SwitchMap$org$webrtc$audio$AudioProcessingOptionsResult$Code;
    public static final int[] $SwitchMap$org$webrtc$audio$AudioProcessingMode;
    public static final int[] $SwitchMap$org$webrtc$audio$AudioProcessingImplementation;

    static {
        // Sizing the table by values().length gives every runtime constant a slot, so indexing
        // with any ordinal stays in bounds.
        int[] array = new int[AudioProcessingOptionsResult.Code.values().length];
        // Each assignment has its own try, so a constant missing from the runtime enum leaves only
        // its own slot at 0 and does not stop the class from initializing.
        try {
            array[AudioProcessingOptionsResult.Code.APPLIED.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            array[AudioProcessingOptionsResult.Code.STORED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            array[AudioProcessingOptionsResult.Code.REJECTED_REMOTE_TRACK.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            array[AudioProcessingOptionsResult.Code.REJECTED_INVALID_COMBINATION.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            array[AudioProcessingOptionsResult.Code.REJECTED_PLATFORM_UNAVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            array[AudioProcessingOptionsResult.Code.APPLY_FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        // The static field is set only after every slot is filled, so readers never see a partly
        // built table.
        $SwitchMap$org$webrtc$audio$AudioProcessingOptionsResult$Code = array;
        // Same scheme for AudioProcessingMode: PLATFORM, SOFTWARE and AUTOMATIC map to 1, 2 and 3.
        int[] array2 = new int[AudioProcessingMode.values().length];
        try {
            array2[AudioProcessingMode.PLATFORM.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        try {
            array2[AudioProcessingMode.SOFTWARE.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {
        }
        try {
            array2[AudioProcessingMode.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e9) {
        }
        $SwitchMap$org$webrtc$audio$AudioProcessingMode = array2;
        // Same scheme for AudioProcessingImplementation, with values 1 to 5.
        int[] array3 = new int[AudioProcessingImplementation.values().length];
        try {
            array3[AudioProcessingImplementation.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e10) {
        }
        try {
            array3[AudioProcessingImplementation.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e11) {
        }
        try {
            array3[AudioProcessingImplementation.SOFTWARE.ordinal()] = 3;
        } catch (NoSuchFieldError e12) {
        }
        try {
            array3[AudioProcessingImplementation.PLATFORM.ordinal()] = 4;
        } catch (NoSuchFieldError e13) {
        }
        try {
            array3[AudioProcessingImplementation.SOFTWARE_AND_PLATFORM.ordinal()] = 5;
        } catch (NoSuchFieldError e14) {
        }
        $SwitchMap$org$webrtc$audio$AudioProcessingImplementation = array3;
    }
}
