// Stand-in for Compose UI's Modifier companion (obfuscated name a2.n_2, AAR-only): the empty modifier.
package a2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class n_2 implements q {
    public static final n_2 a = new n_2();

    private n_2() {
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
