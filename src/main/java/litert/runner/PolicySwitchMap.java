/*
 * Maps AcceleratorPolicy ordinals to case numbers at class load: AUTO→1, NPU_ONLY→2, GPU_ONLY→3,
 * CPU_ONLY→4; other slots stay 0.
 */
package litert.runner;

import com.example.liteavatar.api.AcceleratorPolicy;

public abstract class PolicySwitchMap {
    public static final int[] $SwitchMap$com$example$liteavatar$api$AcceleratorPolicy;

    static {
        int[] policyMap = new int[AcceleratorPolicy.values().length];
        try {
            // A NoSuchFieldError for a constant absent at run time is caught so the remaining
            // entries still get filled.
            policyMap[AcceleratorPolicy.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[AcceleratorPolicy.NPU_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[AcceleratorPolicy.GPU_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[AcceleratorPolicy.CPU_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$liteavatar$api$AcceleratorPolicy = policyMap;
    }
}
