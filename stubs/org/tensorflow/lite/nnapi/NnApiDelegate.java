// Stand-in for TensorFlow Lite's NNAPI delegate (AAR-only). NNAPI is a device service this build has no access to, so
// making the delegate fails.
package org.tensorflow.lite.nnapi;

import org.tensorflow.lite.Delegate;

public final class NnApiDelegate implements Delegate {
    /** Execution preference, fp16 and NNAPI CPU settings. */
    public static final class Options {
        public static final int EXECUTION_PREFERENCE_FAST_SINGLE_ANSWER = 0;
        public int executionPreference = -1;
        public boolean allowFp16;
        public boolean useNnapiCpu = true;

        public Options setExecutionPreference(int preference) {
            this.executionPreference = preference;
            return this;
        }

        public Options setAllowFp16(boolean allowFp16) {
            this.allowFp16 = allowFp16;
            return this;
        }

        public Options setUseNnapiCpu(boolean useNnapiCpu) {
            this.useNnapiCpu = useNnapiCpu;
            return this;
        }
    }

    public NnApiDelegate(Options options) {
        throw new UnsupportedOperationException("NNAPI is not available");
    }

    @Override
    public void close() {
    }
}
