/*
 * Builds the two stock colour sets and declares shared theme state. darkColors and lightColors
 * each take fixed entries from ShadePalette and TonePalette, group them into background, text,
 * icon, container, button and syntax records plus a twenty-entry ColorRamp, and pass everything
 * positionally to one LocalConfig constructor. The trailing flag is false for dark and true for
 * light. Every call builds new objects, so two calls return distinct instances. The static block
 * creates the colour local and a mode holder seeded with LIGHT.
 */
package app.intercom.theme;

import app.sntp.f0_2;
import app.sntp.v;

import k1.h1_2;
import k1.k2_2;

import p10.Serializer;

public abstract class ThemeDefaults {

    /**
     * This is the composition local for the active LocalConfig. ThemeProvider.ProvideTheme
     * supplies its value, and ThemeState reads it back.
     */
    public static final k2_2 colorsLocal;
    public static final h1_2 themeModeState;
    /** The colours local under the name Kotlin callers read it by. */
    public static final k2_2<LocalConfig> LocalConfig;

    static {
        final Serializer color1 = new Serializer(17);
        colorsLocal = new k2_2(color1);
        // Both fields refer to one object, so anything provided through one name is seen through
        // the other.
        LocalConfig = colorsLocal;
        final ThemeMode mode = ThemeMode.LIGHT;
        // ProvideTheme does not read this holder. It gets the mode from ThemeState.currentMode
        // instead.
        themeModeState = k1.p_2.x(mode);
    }

    /**
     * The dark set uses the same palettes as lightColors, but the shades are assigned differently
     * and the ramp halves are swapped.
     */
    public static final LocalConfig darkColors() {
        final long accent = TonePalette.toneA;
        final long text = ShadePalette.shadeJ;
        final long shadeB = ShadePalette.shadeB;
        final long shadeC = ShadePalette.shadeC;
        // The first and third background slots get the same shade here, and lightColors repeats
        // that pattern with shadeK.
        final BackgroundColors backgroundColors = new BackgroundColors(shadeB, shadeC, shadeB);
        final long shadeI = ShadePalette.shadeI;
        final long shadeF = ShadePalette.shadeF;
        final long shadeE = ShadePalette.shadeE;
        final long shadeM = ShadePalette.shadeM;
        final long shadeQ = ShadePalette.shadeQ;
        final long shadeX = ShadePalette.shadeX;
        final TextColors textColors = new TextColors(shadeI, shadeF, shadeE, shadeE, shadeB, shadeM, shadeQ, shadeX);
        final long shadeS = ShadePalette.shadeS;
        // Icons follow the text set except in two entries: the default is the shared text shade
        // shadeJ, where text uses shadeI, and success is shadeS, where text uses shadeQ.
        final IconColors iconColors = new IconColors(text, shadeF, shadeE, shadeE, shadeB, shadeM, shadeS, shadeX);
        final long shadeD = ShadePalette.shadeD;
        final long shadeZ = ShadePalette.shadeZ;
        // neutral and alt both take shadeC. green reuses the icon success shade, black the main
        // text shade, and codeBlock the background shade shadeB.
        final ContainerColors containerColors = new ContainerColors(shadeC, shadeD, shadeC, shadeM, shadeZ, shadeS, text, shadeB);
        // Buttons reuse the container neutral and emphasis shades. Changing one pair without the
        // other makes buttons and containers differ.
        final ButtonColors buttonColors = new ButtonColors(shadeC, shadeD);
        final long shadeL = ShadePalette.shadeL;
        final long shadeUpperA = ShadePalette.shadeUpperA;
        final long shadeUpperD = ShadePalette.shadeUpperD;
        final long shadeR = ShadePalette.shadeR;
        // comment and operator both take shadeF, which is also the muted text shade, and string's
        // shadeZ is also the container blue.
        final SyntaxColors syntaxColors = new SyntaxColors(shadeL, shadeZ, shadeUpperA, shadeF, shadeUpperD, shadeR, shadeF);
        final long shadeK = ShadePalette.shadeK;
        // v.b is called with shadeK and each tenth from 0.1 to 1.0, and the block after it repeats
        // the same ten factors with shadeA.
        final long shadeKAlpha10 = v.b(0.1F, shadeK);
        final long shadeKAlpha20 = v.b(0.2F, shadeK);
        final long shadeKAlpha30 = v.b(0.3F, shadeK);
        final long shadeKAlpha40 = v.b(0.4F, shadeK);
        final long shadeKAlpha50 = v.b(0.5F, shadeK);
        final long shadeKAlpha60 = v.b(0.6F, shadeK);
        final long shadeKAlpha70 = v.b(0.7F, shadeK);
        final long shadeKAlpha80 = v.b(0.8F, shadeK);
        final long shadeKAlpha90 = v.b(0.9F, shadeK);
        final long shadeKAlpha100 = v.b(1.0F, shadeK);
        final long shadeA = ShadePalette.shadeA;
        final long shadeAAlpha10 = v.b(0.1F, shadeA);
        final long shadeAAlpha20 = v.b(0.2F, shadeA);
        final long shadeAAlpha30 = v.b(0.3F, shadeA);
        final long shadeAAlpha40 = v.b(0.4F, shadeA);
        final long shadeAAlpha50 = v.b(0.5F, shadeA);
        final long shadeAAlpha60 = v.b(0.6F, shadeA);
        final long shadeAAlpha70 = v.b(0.7F, shadeA);
        final long shadeAAlpha80 = v.b(0.8F, shadeA);
        final long shadeAAlpha90 = v.b(0.9F, shadeA);
        final long shadeAAlpha100 = v.b(1.0F, shadeA);
        // ColorRamp takes its twenty arguments by position. Slots one to ten hold the shadeK
        // series and slots eleven to twenty the shadeA series, the reverse of the light ordering.
        final ColorRamp colorRamp = new ColorRamp(shadeKAlpha10, shadeKAlpha20, shadeKAlpha30, shadeKAlpha40, shadeKAlpha50, shadeKAlpha60, shadeKAlpha70, shadeKAlpha80, shadeKAlpha90, shadeKAlpha100, shadeAAlpha10, shadeAAlpha20, shadeAAlpha30, shadeAAlpha40, shadeAAlpha50, shadeAAlpha60, shadeAAlpha70, shadeAAlpha80, shadeAAlpha90, shadeAAlpha100);
        final long toneC = TonePalette.toneC;
        // These colours come from literal values through f0_2.d rather than from the palettes.
        // grayE5 and gray0F use the same literals in lightColors.
        final long grayE5 = f0_2.d(4293256677L);
        final long gray2E = f0_2.d(4281216558L);
        final long toneErr = TonePalette.toneE;
        final long shadeH = ShadePalette.shadeH;
        final long alpha50p = v.b(0.5F, shadeA);
        final long alpha60p = v.b(0.6F, shadeA);
        final long toneD = TonePalette.toneD;
        final long alpha02 = v.b(0.02F, shadeC);
        final long alpha90 = v.b(0.9F, shadeC);
        final long alpha70 = v.b(0.7F, shadeC);
        final long toneG = TonePalette.toneG;
        final long toneH = TonePalette.toneH;
        final long toneI = TonePalette.toneI;
        final long gray0F = f0_2.d(4279176975L);
        // accent leads, the main text shade fills slots two, three and six, and shadeB fills four
        // and five. Then come the grouped records and a run of single colours in which toneC
        // appears four times and shadeC twice. The trailing false is the flag that separates this
        // set from the light one.
        final LocalConfig config = new LocalConfig(accent, text, text, shadeB, shadeB, text, backgroundColors, textColors, iconColors, containerColors, buttonColors, syntaxColors, colorRamp, toneC, shadeC, toneC, grayE5, gray2E, toneC, toneErr, shadeH, alpha50p, shadeK, alpha60p, toneD, alpha02, shadeC, toneC, alpha90, alpha70, toneG, toneH, toneI, toneG, gray0F, false);
        return config;
    }

    /**
     * The light set keeps darkColors' structure, with shadeK and shadeH in the background and
     * shadeB as the default for both text and icons.
     */
    public static final LocalConfig lightColors() {
        final long accent = TonePalette.toneA;
        final long shadeK = ShadePalette.shadeK;
        final long toneB = TonePalette.toneB;
        final long shadeH = ShadePalette.shadeH;
        final BackgroundColors backgroundColors = new BackgroundColors(shadeK, shadeH, shadeK);
        final long shadeB = ShadePalette.shadeB;
        final long shadeE = ShadePalette.shadeE;
        final long shadeF = ShadePalette.shadeF;
        final long shadeJ = ShadePalette.shadeJ;
        final long shadeP = ShadePalette.shadeP;
        final long shadeW = ShadePalette.shadeW;
        final long shadeY = ShadePalette.shadeY;
        final TextColors textColors = new TextColors(shadeB, shadeE, shadeF, shadeF, shadeJ, shadeP, shadeW, shadeY);
        final long shadeU = ShadePalette.shadeU;
        // Text and icons differ here only in success, shadeW against shadeU. In both sets,
        // mutedExtra and disabled share shadeF.
        final IconColors iconColors = new IconColors(shadeB, shadeE, shadeF, shadeF, shadeJ, shadeP, shadeU, shadeY);
        final long shadeG = ShadePalette.shadeG;
        final long shadeO = ShadePalette.shadeO;
        final long shadeUpperB = ShadePalette.shadeUpperB;
        final long shadeV = ShadePalette.shadeV;
        final ContainerColors containerColors = new ContainerColors(shadeH, shadeG, shadeK, shadeO, shadeUpperB, shadeV, shadeB, shadeK);
        final ButtonColors buttonColors = new ButtonColors(shadeH, shadeG);
        final long shadeN = ShadePalette.shadeN;
        final long shadeUpperC = ShadePalette.shadeUpperC;
        final long shadeUpperE = ShadePalette.shadeUpperE;
        final long shadeT = ShadePalette.shadeT;
        // number takes shadeUpperB, the same value as the container blue. comment and operator
        // share shadeE, the muted text shade.
        final SyntaxColors syntaxColors = new SyntaxColors(shadeN, shadeUpperC, shadeUpperB, shadeE, shadeUpperE, shadeT, shadeE);
        final long shadeA = ShadePalette.shadeA;
        final long shadeAAlpha10 = v.b(0.1F, shadeA);
        final long shadeAAlpha20 = v.b(0.2F, shadeA);
        final long shadeAAlpha30 = v.b(0.3F, shadeA);
        final long shadeAAlpha40 = v.b(0.4F, shadeA);
        final long shadeAAlpha50 = v.b(0.5F, shadeA);
        final long shadeAAlpha60 = v.b(0.6F, shadeA);
        final long shadeAAlpha70 = v.b(0.7F, shadeA);
        final long shadeAAlpha80 = v.b(0.8F, shadeA);
        final long shadeAAlpha90 = v.b(0.9F, shadeA);
        final long shadeAAlpha100 = v.b(1.0F, shadeA);
        final long shadeKAlpha10 = v.b(0.1F, shadeK);
        final long shadeKAlpha20 = v.b(0.2F, shadeK);
        final long shadeKAlpha30 = v.b(0.3F, shadeK);
        final long shadeKAlpha40 = v.b(0.4F, shadeK);
        final long shadeKAlpha50 = v.b(0.5F, shadeK);
        final long shadeKAlpha60 = v.b(0.6F, shadeK);
        final long shadeKAlpha70 = v.b(0.7F, shadeK);
        final long shadeKAlpha80 = v.b(0.8F, shadeK);
        final long shadeKAlpha90 = v.b(0.9F, shadeK);
        final long shadeKAlpha100 = v.b(1.0F, shadeK);
        // The shadeA series fills ramp slots one to ten and shadeK fills eleven to twenty, the
        // mirror image of darkColors.
        final ColorRamp colorRamp = new ColorRamp(shadeAAlpha10, shadeAAlpha20, shadeAAlpha30, shadeAAlpha40, shadeAAlpha50, shadeAAlpha60, shadeAAlpha70, shadeAAlpha80, shadeAAlpha90, shadeAAlpha100, shadeKAlpha10, shadeKAlpha20, shadeKAlpha30, shadeKAlpha40, shadeKAlpha50, shadeKAlpha60, shadeKAlpha70, shadeKAlpha80, shadeKAlpha90, shadeKAlpha100);
        final long toneF = TonePalette.toneF;
        // toneB is passed to v.b with 0.04, 0.02 and 0.05 to give three separate single-colour
        // slots of the final config.
        final long alpha04 = v.b(0.04F, toneB);
        final long grayE5 = f0_2.d(4293256677L);
        final long grayF7 = f0_2.d(4294440951L);
        final long toneErr = TonePalette.toneE;
        final long alpha50p = v.b(0.5F, shadeA);
        final long alpha60p = v.b(0.6F, shadeA);
        final long toneD = TonePalette.toneD;
        final long alpha02 = v.b(0.02F, toneB);
        final long grayE1 = f0_2.d(4292993505L);
        final long alpha05 = v.b(0.05F, toneB);
        final long grayF6 = f0_2.d(4294375158L);
        final long toneG = TonePalette.toneG;
        final long toneH = TonePalette.toneH;
        final long toneI = TonePalette.toneI;
        final long gray0F = f0_2.d(4279176975L);
        // Unlike darkColors, toneB takes slots three and six, shadeK takes two, four and five, and
        // the trailing flag is true.
        final LocalConfig config = new LocalConfig(accent, shadeK, toneB, shadeK, shadeK, toneB, backgroundColors, textColors, iconColors, containerColors, buttonColors, syntaxColors, colorRamp, toneF, alpha04, toneF, grayE5, shadeK, grayF7, toneErr, shadeH, alpha50p, shadeK, alpha60p, toneD, alpha02, grayE1, toneF, alpha05, grayF6, toneG, toneH, toneI, toneG, gray0F, true);
        return config;
    }
}
