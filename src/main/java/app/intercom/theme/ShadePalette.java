package app.intercom.theme;

/**
 * The greys and plain hues the two built-in colour sets take their slots from (ARGB). A placeholder
 * palette: shadeA is black and shadeK white, shadeB to shadeJ are greys from near-black to near-white,
 * the rest are the error (M, P), success (Q, S, U, V, W), notice (X, Y), blue (Z, upper B) and code
 * (L, N, R, T, upper A, C, D, E) hues, dark-set ones lighter than light-set ones.
 */
public final class ShadePalette {
    public static final long shadeA = 0xFF000000L;
    public static final long shadeB = 0xFF1A1A1AL;
    public static final long shadeC = 0xFF242424L;
    public static final long shadeD = 0xFF303030L;
    public static final long shadeE = 0xFF737373L;
    public static final long shadeF = 0xFF9E9E9EL;
    public static final long shadeG = 0xFFE0E0E0L;
    public static final long shadeH = 0xFFF5F5F5L;
    public static final long shadeI = 0xFFEDEDEDL;
    public static final long shadeJ = 0xFFFAFAFAL;
    public static final long shadeK = 0xFFFFFFFFL;
    public static final long shadeL = 0xFFFF7B72L;
    public static final long shadeM = 0xFFF85149L;
    public static final long shadeN = 0xFFCF222EL;
    public static final long shadeO = 0xFFFFEBE9L;
    public static final long shadeP = 0xFFD1242FL;
    public static final long shadeQ = 0xFF3FB950L;
    public static final long shadeR = 0xFF7EE787L;
    public static final long shadeS = 0xFF2EA043L;
    public static final long shadeT = 0xFF116329L;
    public static final long shadeU = 0xFF1A7F37L;
    public static final long shadeV = 0xFFDAFBE1L;
    public static final long shadeW = 0xFF1A7F37L;
    public static final long shadeX = 0xFFD29922L;
    public static final long shadeY = 0xFF9A6700L;
    public static final long shadeZ = 0xFFA5D6FFL;
    public static final long shadeUpperA = 0xFF79C0FFL;
    public static final long shadeUpperB = 0xFF0969DAL;
    public static final long shadeUpperC = 0xFF0A3069L;
    public static final long shadeUpperD = 0xFFD2A8FFL;
    public static final long shadeUpperE = 0xFF8250DFL;

    private ShadePalette() {
    }
}
