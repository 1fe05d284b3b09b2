/*
 * Builds a table from Accelerator ordinal to a switch case number: CPU 1, GPU 2, NPU 3. Each
 * assignment catches NoSuchFieldError, so an absent constant is skipped and any ordinal never
 * assigned keeps the default 0.
 */
package app.avatar.profile;

import com.example.liteavatar.api.Accelerator;

public abstract class AcceleratorSwitchMapHolder {
    public static final int[] $SwitchMap$com$example$liteavatar$api$Accelerator;

    static {
        int[] ordinals = new int[Accelerator.values().length];
        try {
            ordinals[Accelerator.CPU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Accelerator.GPU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Accelerator.NPU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$liteavatar$api$Accelerator = ordinals;
    }
}
