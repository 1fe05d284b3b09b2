package app.intercom.theme;

import k1.k2_2;

import p10.Serializer;

public abstract class TypographyLocals {

    public static final k2_2<Typography> typographyLocal;

    static {
        // Serializer takes 19 here; ThemeDefaults and ThemeProvider pass 17 and 18.
        final Serializer typography1 = new Serializer(19);
        typographyLocal = new k2_2(typography1);
    }
}
