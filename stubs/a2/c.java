// Stand-in for Compose UI's combined modifier (obfuscated name a2.c, AAR-only): an outer modifier followed by an inner one.
package a2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class c implements q {
    public final Modifier a;
    public final Modifier b;

    public c(Modifier outer, Modifier inner) {
        this.a = outer;
        this.b = inner;
    }

    private static boolean empty(Modifier modifier) {
        return modifier == n_2.a || modifier == Modifier.Companion || modifier == app.layout.ModifierCompanion.INSTANCE;
    }

    /** outer then inner, leaving out an empty side. */
    public static q a(Modifier outer, Modifier inner) {
        if (empty(inner) && outer instanceof q) {
            return (q) outer;
        }
        if (empty(outer) && inner instanceof q) {
            return (q) inner;
        }
        return new c(outer, inner);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return b.foldIn(a.foldIn(initial, operation), operation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && a.equals(((c) other).a) && b.equals(((c) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode() * 31 + a.hashCode();
    }
}
