// Stand-in for Compose runtime's composer (obfuscated name k1.g0_2, AAR-only). Plain: it never skips, runs every
// content lambda, keeps remembered values in slots by the order they are read (a second run of the same content
// reads them back), looks up composition locals, and keeps the nodes that node factories make and the content it ran
// last (a host composes it again).
package k1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class g0_2 implements k1.Composer, runtime.Composer, runtime.UiComposer, runtime.RuntimeComposer, app.composition.UiComposer,
        app.core.Composer, runtime.ComposerImpl, app.runtime.UiComposer, app.runtime.ComposerState {
    /** True while slots are being written for the first time (inserting). */
    public boolean S = true;
    /** Compound key of the current group. */
    public long T;

    private final List<Object> slots = new ArrayList<>();
    private int cursor;
    private int lastRead = -1;
    private int depth;
    private final List<Object> nodes = new ArrayList<>();
    private int nodeCursor;
    private final Deque<Object> nodeStack = new ArrayDeque<>();
    private final Deque<Long> keys = new ArrayDeque<>();
    private u1.h_2 locals = u1.h_2.a;
    private final Deque<u1.h_2> localStack = new ArrayDeque<>();
    /** Restart scopes handed out by t(), in order. */
    public final List<o1_2> scopes = new ArrayList<>();

    /** The content the composer last ran, which a host composes again (as a recomposition would). */
    public Function2 content;

    private static final ThreadLocal<g0_2> running = new ThreadLocal<>();
    /** The effects launched while a composition runs on this thread, started once the outermost one has run. */
    private static final ThreadLocal<List<Runnable>> afterComposition = ThreadLocal.withInitial(ArrayList::new);

    /** Runs content in this composer; a later run reads back the values the first one remembered. */
    public g0_2 a(Function2 content) {
        this.content = content;
        cursor = 0;
        nodeCursor = 0;
        lastRead = -1;
        depth = 0;
        S = slots.isEmpty();
        g0_2 outer = running.get();
        running.set(this);
        try {
            content.invoke(this, 1);
        } finally {
            running.set(outer);
        }
        List<Runnable> effects = afterComposition.get();
        while (outer == null && !effects.isEmpty()) {
            effects.remove(0).run();
        }
        return this;
    }

    /** Runs effect once the composition running on this thread has run, as Compose starts effects; at once outside one. */
    public static void afterComposition(Runnable effect) {
        if (running.get() == null) {
            effect.run();
        } else {
            afterComposition.get().add(effect);
        }
    }

    /** The composer whose content runs on this thread (currentComposer), or null outside a composition. */
    public static g0_2 running() {
        return running.get();
    }

    /** The nodes created so far, in creation order. */
    public List<Object> nodes() {
        return nodes;
    }

    // ---- groups ----

    private void start(int key) {
        depth++;
        keys.push(T);
        T = 31 * T + key;
    }

    private void end() {
        if (depth == 0) {
            return;
        }
        depth--;
        T = keys.pop();
    }

    /** Start of a replaceable group. */
    public void b0(int key) {
        start(key);
    }

    /** Start of a movable group. */
    public void c0(int key) {
        start(key);
    }

    /** Start of a restart group. */
    public g0_2 d0(int key) {
        start(key);
        return this;
    }

    /** End of a group; true also ends the node the group made. */
    public void p(boolean node) {
        if (node) {
            if (!nodeStack.isEmpty()) {
                nodeStack.pop();
            }
        }
        end();
    }

    /** End of a replaceable group. */
    public void s() {
        end();
    }

    /** End of a restart group: the scope the composable leaves its re-run block in. */
    public o1_2 t() {
        end();
        o1_2 scope = new o1_2(this);
        scopes.add(scope);
        return scope;
    }

    /** Start of the defaults section. */
    public void X() {
    }

    /** End of the defaults section. */
    public void q() {
    }

    /** Whether the defaults must be worked out again: never in a plain run. */
    public boolean B() {
        return false;
    }

    /** Whether the composer is skipping: never. */
    public boolean E() {
        return false;
    }

    /** Skips to the group's end: nothing to skip in a plain run. */
    public void V() {
    }

    /** Whether the body runs: always, as nothing is skipped. */
    public boolean S(int changed, boolean mustRun) {
        return !E() || changed != 0 || mustRun;
    }

    // ---- slots ----

    /** The value remembered in the next slot, or j_2.a when none is there yet. */
    public Object P() {
        lastRead = cursor;
        Object value = cursor < slots.size() ? slots.get(cursor) : j_2.a;
        cursor++;
        return value;
    }

    /** Stores a value in the slot P() read last. */
    public void l0(Object value) {
        int at = lastRead < 0 ? cursor++ : lastRead;
        while (slots.size() <= at) {
            slots.add(j_2.a);
        }
        slots.set(at, value);
    }

    /** Whether value differs from the one this slot held; the slot then holds value. */
    public boolean f(Object value) {
        Object old = P();
        if (old == j_2.a || !Objects.equals(old, value)) {
            l0(value);
            return true;
        }
        return false;
    }

    /** Whether the instance differs from the one this slot held. */
    public boolean h(Object value) {
        Object old = P();
        if (old != value) {
            l0(value);
            return true;
        }
        return false;
    }

    public boolean g(boolean value) {
        return f(Boolean.valueOf(value));
    }

    public boolean d(int value) {
        return f(Integer.valueOf(value));
    }

    public boolean e(long value) {
        return f(Long.valueOf(value));
    }

    public boolean c(float value) {
        return f(Float.valueOf(value));
    }

    // ---- composition locals ----

    /** The current value of a composition local. */
    public Object j(CompositionLocal local) {
        return locals.get(local);
    }

    /** The locals provided where the composer is. */
    public u1.h_2 l() {
        return locals;
    }

    /** The locals provided where the composer is (the current composition local map). */
    public u1.h_2 z() {
        return locals;
    }

    /** Provides values to what runs until the matching m(). */
    public void n(ProvidedValue<?>... values) {
        localStack.push(locals);
        locals = locals.b(values);
    }

    /** Ends what n() provided. */
    public void m() {
        locals = localStack.pop();
    }

    // ---- nodes ----

    /** Start of a node: a group that p(true) ends. */
    public void f0() {
        start(125);
    }

    /** Whether the composer is inserting (writing its slots the first time). */
    public boolean D() {
        return S;
    }

    /** Makes a node with the factory and enters it. */
    public void k(Function0 factory) {
        Object node = factory.invoke();
        nodes.add(node);
        nodeCursor = nodes.size();
        nodeStack.push(node);
    }

    /** Enters the node made on an earlier run. */
    public void o0() {
        Object node = nodeCursor < nodes.size() ? nodes.get(nodeCursor) : null;
        nodeCursor++;
        nodeStack.push(node == null ? new Object() : node);
    }

    /** The node the composer is in, or null outside every node. */
    public Object r() {
        return nodeStack.peek();
    }

    // ---- the same calls under their plain names ----

    @Override
    public boolean getSkipping() {
        return E();
    }

    @Override
    public boolean getInserting() {
        return S;
    }

    @Override
    public void skipToGroupEnd() {
        V();
    }

    @Override
    public void startReplaceGroup(int key) {
        b0(key);
    }

    @Override
    public void endReplaceGroup() {
        p(false);
    }

    @Override
    public void startReplaceableGroup(int key) {
        b0(key);
    }

    @Override
    public void endReplaceableGroup() {
        p(false);
    }

    @Override
    public void endReplaceableGroup(boolean node) {
        end(node);
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        return d0(key);
    }

    @Override
    public o1_2 endRestartGroup() {
        return t();
    }

    @Override
    public void startDefaults() {
        X();
    }

    @Override
    public void endDefaults() {
        q();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return B();
    }

    @Override
    public Object rememberedValue() {
        return P();
    }

    @Override
    public void updateRememberedValue(Object value) {
        l0(value);
    }

    @Override
    public boolean changed(Object value) {
        return f(value);
    }

    @Override
    public boolean changed(boolean value) {
        return g(value);
    }

    @Override
    public boolean changed(int value) {
        return d(value);
    }

    @Override
    public boolean changed(long value) {
        return e(value);
    }

    @Override
    public boolean changed(float value) {
        return c(value);
    }

    @Override
    public boolean changed(double value) {
        return f(Double.valueOf(value));
    }

    @Override
    public boolean changedInstance(Object value) {
        return h(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T consume(CompositionLocal<T> local) {
        return (T) j(local);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return l();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return T;
    }

    /** The compound key of the current group (the composite key hash, by Compose's older name). */
    public long getCompoundKeyHash() {
        return T;
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return S(flags & 1, parametersChanged);
    }

    @Override
    public void startReusableNode() {
        f0();
    }

    @Override
    public void startNode() {
        f0();
    }

    @Override
    public void createNode(Function0<?> factory) {
        k(factory);
    }

    @Override
    public void useNode() {
        o0();
    }

    @Override
    public void end(boolean node) {
        p(node);
    }

    @Override
    public boolean shouldRun(int changed, boolean mustRun) {
        return S(changed, mustRun);
    }

    @Override
    public void endNode() {
        p(true);
    }
}
