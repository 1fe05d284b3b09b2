// Stand-in for Compose foundation's aspectRatio modifier (AAR-only): the modifier with the ratio (width / height) and
// whether height constraints are tried first kept as a modifier value; nothing is measured here.
package modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierValue;
import java.util.Arrays;

public final class AspectRatioModifiers {
    private AspectRatioModifiers() {
    }

    public static Modifier aspectRatio(Modifier base, float ratio, boolean matchHeightConstraintsFirst) {
        if (!(ratio > 0f)) {
            throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        }
        return base.then(new ModifierValue("aspectRatio", Arrays.asList(ratio, matchHeightConstraintsFirst)));
    }
}
