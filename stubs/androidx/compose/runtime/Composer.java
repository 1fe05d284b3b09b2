// Stand-in for Compose runtime's Composer (AAR-only): the calls composable code makes under their plain names.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public interface Composer {
    /** The value rememberedValue() gives for a slot nothing was stored in yet. */
    Object Empty = k1.j_2.a;

    boolean getSkipping();

    boolean getInserting();

    void skipToGroupEnd();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(double value);

    boolean changedInstance(Object value);

    <T> T consume(CompositionLocal<T> local);

    CompositionLocalMap getCurrentCompositionLocalMap();

    long getCompositeKeyHashCode();

    boolean shouldExecute(boolean parametersChanged, int flags);

    void startReusableNode();

    void startNode();

    void createNode(Function0<?> factory);

    void useNode();

    void endNode();
}
