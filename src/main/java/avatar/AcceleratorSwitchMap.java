/*
 * Maps each Accelerator constant's ordinal to a fixed case number: CPU 1, GPU 2, NPU 3; any other
 * constant stays 0.
 */
package avatar;

import com.example.liteavatar.api.Accelerator;

public abstract class AcceleratorSwitchMap {
    public static final int[] $SwitchMap$com$example$liteavatar$api$Accelerator;

    static {
        int[] mapping = new int[Accelerator.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0 and
        // the other entries are still set.
        try {
            mapping[Accelerator.CPU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Accelerator.GPU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Accelerator.NPU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$example$liteavatar$api$Accelerator = mapping;
    }
}
