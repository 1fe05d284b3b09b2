// Stand-in for Compose UI's subcompose measure scope (obfuscated name x2.p1_2, AAR-only): y composes the content for a
// slot and gives its measurables.
package x2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface p1_2 extends androidx.compose.ui.unit.Density {
    List<Object> y(Object slotId, Function2 content);
}
