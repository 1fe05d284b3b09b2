package app.intercom.theme;

/**
 * The accent tones of the built-in colour sets (ARGB). A placeholder palette: toneA the accent, toneB
 * near-black text, toneC and toneF the dark and light neutral tones, toneD success, toneE error,
 * toneG to toneI the notice, highlight and link tones.
 */
public final class TonePalette {
    public static final long toneA = 0xFF334BFAL;
    public static final long toneB = 0xFF1A1A1AL;
    public static final long toneC = 0xFF2C2C2CL;
    public static final long toneD = 0xFF0F7B3EL;
    public static final long toneE = 0xFFD32F2FL;
    public static final long toneF = 0xFFF1F1F1L;
    public static final long toneG = 0xFFFFB300L;
    public static final long toneH = 0xFFFFF3C4L;
    public static final long toneI = 0xFF1565C0L;

    private TonePalette() {
    }
}
