// Stand-in for Compose UI's semantics property key under the name semantics.MutableRef (AAR-only).
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class MutableRef<T> extends SemanticsPropertyKey<T> {
    public MutableRef(String name) {
        super(name);
    }
}
