// Stand-in for Compose UI's Modifier companion under the name app.layout.ModifierCompanion (AAR-only): the empty
// modifier, under the spellings the code reads.
package app.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierCompanion implements a2.q {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion Instance = INSTANCE;
    public static final ModifierCompanion Default = INSTANCE;
    public static final ModifierCompanion DEFAULT = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
