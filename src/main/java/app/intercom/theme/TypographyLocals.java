package app.intercom.theme;

import k1.k2_2;

import p10.Serializer;

public abstract class TypographyLocals {

    public static final k2_2<Typography> typographyLocal;
    /** The same local, by the name the composables read it under. */
    public static final k2_2<Typography> LocalTypography;

    static {
        // Serializer takes 19 here; ThemeDefaults and ThemeProvider pass 17 and 18.
        final Serializer typography1 = new Serializer(19);
        typographyLocal = new k2_2(typography1);
        LocalTypography = typographyLocal;
    }
}
