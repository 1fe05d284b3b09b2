// Stand-in for Compose foundation's LazyRow under the name app.util5.PickerDataManager (AAR-only): the content is run on
// a lazy list scope (l0.g_2) to declare the items, which are not composed here; defaults is the original call's
// default mask.
package app.util5;

import kotlin.jvm.functions.Function1;

public final class PickerDataManager {
    private PickerDataManager() {
    }

    public static void Picker(androidx.compose.ui.Modifier modifier, l0.v state, Object contentPadding,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Function1 content, k1.Composer composer, int changed, int defaults) {
        content.invoke(new l0.g_2());
    }
}
