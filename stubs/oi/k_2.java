// Stand-in for the media library's assertions (obfuscated name oi.k_2, AAR-only): h fails on a false argument check;
// z (the monitoring SDK's, merged under the same name) serializes a model to bytes, null when that fails.
package oi;

public final class k_2 {
    private k_2() {
    }

    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static byte[] z(ll.d_2 serializer, Object model, logging.SdkLogger logger) {
        try {
            String text = serializer.a(model);
            return text == null ? null : text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        } catch (Throwable t) {
            if (logger != null) {
                utilities.LoggerCalls.log(logger, 5, logging.LogTarget.USER, () -> "Error serializing " + model.getClass().getSimpleName() + " model", t, false, 48);
            }
            return null;
        }
    }
}
