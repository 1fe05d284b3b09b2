/*
 * Builds, at class load, a table from Accelerator ordinals to case numbers CPU→1, GPU→2, NPU→3;
 * slots for any other constant stay 0.
 */
package litert.runner;

import com.example.liteavatar.api.Accelerator;

public abstract class AcceleratorSwitchMap {
    public static final int[] $SwitchMap$com$example$liteavatar$api$Accelerator;

    static {
        int[] acceleratorMap = new int[Accelerator.values().length];
        try {
            // Catching NoSuchFieldError lets class loading finish if a constant is absent at run
            // time, leaving its slot at 0.
            acceleratorMap[Accelerator.CPU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            acceleratorMap[Accelerator.GPU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            acceleratorMap[Accelerator.NPU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$liteavatar$api$Accelerator = acceleratorMap;
        // Table indexed by TensorType ordinal; it is built but not stored
        int[] tensorTypeMap = new int[TensorType.values().length];
        try {
            // These positions follow TensorType's declaration order, giving FLOAT32→1, FLOAT16→2,
            // INT8→3, INT16→4, UINT8→5, INT32→6, INT64→7.
            tensorTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tensorTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tensorTypeMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tensorTypeMap[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tensorTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            tensorTypeMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            tensorTypeMap[3] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
