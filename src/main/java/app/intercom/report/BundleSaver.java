/*
 * Implements a two-argument function whose behaviour is picked by mode: each invoke call casts its
 * two arguments to the types that branch expects and returns one result. Many branches turn a
 * state object into a list, map or Bundle of plain values and return null when there is nothing to
 * keep. Others fold coroutine context elements, build a SharedVersionCounter for a file, or
 * complete a pending update with an error. The instance keeps no state beyond mode, so arguments
 * of the wrong type for the mode throw ClassCastException.
 */
package app.intercom.report;

import android.os.Bundle;

import app.coroutine3.Orientation;

import java.io.File;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import k3.p0_2;

import n0.f1_2;

import kotlinx.coroutines.ThreadContextElement;

import t0.g1_2;

import app.util5.n8_2;
import app.util5.p6_2;

import w5.k0_2;
import w5.q0_2;

public final class BundleSaver implements kotlin.jvm.functions.Function2 {
    public final int mode;

    /**
     * Ignores its argument and always sets mode to 3, so an instance built this way runs only the
     * branch that calls p6_2.e with the composer. The two-argument constructor at the end stores
     * the mode it is given.
     */
    public BundleSaver(int mode) {
        this.mode = 3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // result starts as p1, so case 20 passes its accumulator through unchanged for elements
        // that are not ThreadContextElement.
        Object result = p1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // index is the counter for the third loop of case 0 and stays 0 everywhere else, including
        // case 13.
        int index = 0;
        Integer previousCount = null;
        Bundle bundle = null;
        // output stays null unless a branch assigns it, so branches that return output yield null
        // when they collected nothing.
        Object output = null;
        switch (this.mode) {
            case 0: {
                x1.a_2 scope = (x1.a_2) p1;
                DeltaEntry deltaEntry = (DeltaEntry) p2;
                scope.getClass();
                deltaEntry.getClass();
                // One clock reading is shared by all samples, so every age is measured against the
                // same instant: a sample stamped 1200 read at 1500 gets age 300.
                long timestamp = System.currentTimeMillis();
                ArrayList samples = deltaEntry.samples();
                // The result is [id, x values, level values, ages], each array in the same sample
                // order, so index i in every array describes the same sample.
                Serializable[] array = new Serializable[4];
                array[0] = deltaEntry.id;
                int listSize = samples.size();
                float[] xArray = new float[listSize];
                for (int i = 0; i < listSize; i++) {
                    xArray[i] = ((BarSample) samples.get(i)).x;
                }
                array[1] = xArray;
                int listSize2 = samples.size();
                float[] levelArray = new float[listSize2];
                for (int i = 0; i < listSize2; i++) {
                    levelArray[i] = ((BarSample) samples.get(i)).level;
                }
                array[2] = levelArray;
                int listSize3 = samples.size();
                long[] ageArray = new long[listSize3];
                for (; index < listSize3; index++) {
                    ageArray[index] = timestamp - ((BarSample) samples.get(index)).timestamp;
                }
                array[3] = ageArray;
                return kotlin.collections.CollectionsKt.listOf(array);
            }
            case 1: {
                m0.s_2 scope = (m0.s_2) p1;
                ((Integer) p2).getClass();
                return new m0.b_2(1);
            }
            case 2: {
                x1.a_2 scope = (x1.a_2) p1;
                Integer[] values = new Integer[2];
                m0.v state = (m0.v) p2;
                // Both values are read through h() on two fields of state.d and stored in that
                // fixed order.
                values[0] = state.d.b.h();
                values[1] = state.d.c.h();
                return kotlin.collections.CollectionsKt.listOf(values);
            }
            case 3: {
                k1.Composer composer = (k1.Composer) p1;
                ((Integer) p2).getClass();
                p6_2.e(k1.p_2.F(1), composer);
                return unit;
            }
            case 4: {
                x1.a_2 scope = (x1.a_2) p1;
                Map map = ((f1_2) p2).d();
                // An empty map is reported as null rather than as an empty map.
                return !map.isEmpty() ? map : output;
            }
            case 5: {
                x1.a_2 scope = (x1.a_2) p1;
                int[][] arrays = new int[2][];
                // The two int arrays come from fields c and e of the same holder and keep that
                // order in the result.
                fd.h_2 holder = ((o0.v) p2).c;
                arrays[0] = (int[]) holder.c;
                arrays[1] = (int[]) holder.e;
                return kotlin.collections.CollectionsKt.listOf(arrays);
            }
            case 6: {
                x1.a_2 scope = (x1.a_2) p1;
                Object[] values = new Object[3];
                p0.b_2 pagerState = (p0.b_2) p2;
                values[0] = pagerState.k();
                // Clamped to the range -0.5 to 0.5: 0.8 is saved as 0.5, while -0.2 is kept.
                values[1] = kotlin.ranges.RangesKt.coerceIn(pagerState.l(), -0.5F, 0.5F);
                values[2] = pagerState.n();
                return kotlin.collections.CollectionsKt.listOf(values);
            }
            case 7: {
                String text = (String) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                text.getClass();
                element.getClass();
                // Joins element strings with a comma and space: an empty text with element A gives
                // "A", and text "A" with element B gives "A, B".
                return text.length() == 0 ? element.toString() : text + ", " + element;
            }
            case 8: {
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                kotlin.coroutines.CoroutineContext combined = element;
                context.getClass();
                combined.getClass();
                // Removing the element's key first means an existing element with the same key is
                // replaced, not duplicated. If nothing else is left, the result is the element
                // alone.
                kotlin.coroutines.CoroutineContext removed = context.minusKey(element.getKey());
                kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                if (removed != empty) {
                    // Keeps the interceptor as the outermost element of the combined context
                    kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) removed.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new kotlin.coroutines.CombinedContext(removed, element);
                    } else {
                        kotlin.coroutines.CoroutineContext left = removed.minusKey(interceptorKey);
                        if (left == empty) {
                            // Only the interceptor was left besides the element, so the result is
                            // the element followed by the interceptor.
                            combined = new kotlin.coroutines.CombinedContext(combined, interceptor);
                        } else {
                            kotlin.coroutines.CombinedContext inner = new kotlin.coroutines.CombinedContext(left, element);
                            combined = new kotlin.coroutines.CombinedContext(inner, interceptor);
                        }
                    }
                }
                return combined;
            }
            case 9: {
                Object[] values = new Object[2];
                x1.a_2 scope = (x1.a_2) p1;
                q3.v textFieldValue = (q3.v) p2;
                values[0] = k3.f0_2.a(textFieldValue.a, k3.f0_2.a, scope);
                long selection = textFieldValue.b;
                // The packed selection long is wrapped in p0_2 before saving, and the two saved
                // values go into a mutable list in text-then-selection order.
                values[1] = k3.f0_2.a(new p0_2(selection), k3.f0_2.p, scope);
                return kotlin.collections.CollectionsKt.arrayListOf(values);
            }
            case 10: {
                Boolean value = (Boolean) p1;
                value.booleanValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                // Returns p1 unchanged; the element is read but has no effect.
                return value;
            }
            case 11:
                // Adds the element to the context using the library's plus rules, which replace
                // any element with the same key.
                return ((kotlin.coroutines.CoroutineContext) p1).plus((kotlin.coroutines.CoroutineContext.Element) p2);
            case 12:
                return ((kotlin.coroutines.CoroutineContext) p1).plus((kotlin.coroutines.CoroutineContext.Element) p2);
            case 13: {
                x1.a_2 scope = (x1.a_2) p1;
                g1_2 scrollerPosition = (g1_2) p2;
                // The second value is true for a Vertical orientation and false otherwise, because
                // index is still 0 here.
                return kotlin.collections.CollectionsKt.listOf(scrollerPosition.a.h(),
                        (Orientation) scrollerPosition.f.getValue() == Orientation.Vertical ? true : index != 0);
            }
            case 14: {
                x1.a_2 scope = (x1.a_2) p1;
                q3.v textFieldValue = (q3.v) p2;
                scope.getClass();
                textFieldValue.getClass();
                String text = textFieldValue.a.b;
                long selection = textFieldValue.b;
                int rangeCompanion = p0_2.c;
                // The selection packs start in the high 32 bits and end in the low 32: (3L << 32)
                // | 7 gives start 3 and end 7. Composition bounds are unpacked the same way, with
                // -1 for both when there is no composition.
                Integer start = (int) (selection >> 32);
                Integer end = (int) (selection & 0xffffffffL);
                p0_2 composition = textFieldValue.c;
                return kotlin.collections.CollectionsKt.listOf(text, start, end, composition != null ? (int) (composition.a >> 32) : -1,
                        composition != null ? (int) (0xffffffffL & composition.a) : -1);
            }
            case 15: {
                k0_2 update = (k0_2) p1;
                Throwable cause = (Throwable) p2;
                update.getClass();
                // A null cause is replaced by a CancellationException, so completeExceptionally never receives null.
                update.b.completeExceptionally(cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause);
                return unit;
            }
            case 16: {
                int intValue = (Integer) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                // Adds one per element whatever its type, so a fold that starts at 0 yields the
                // number of elements.
                return intValue + 1;
            }
            case 17: {
                x1.a_2 scope = (x1.a_2) p1;
                x1.c_2 registry = (x1.c_2) p2;
                // savedStates is changed in place: each holder's map is copied into it, and the
                // same map is then returned.
                Map savedStates = registry.a;
                androidx.collection.MutableScatterMap holders = registry.b;
                Object[] keys = holders.keys;
                Object[] values = holders.values;
                long[] metadata = holders.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    // Walks the occupied slots of the scatter map, eight per metadata word
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A group whose mask test equals the compared constant has no occupied
                        // slot and is passed over without reading keys.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before the last one and 7 for the
                            // last: with lastGroup 2, groups 0 and 1 scan 8 slots and group 2
                            // scans 7 before the loop stops.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 128 marks the current slot as occupied;
                                // shifting word right by 8 moves the next slot's byte into place.
                                if ((0xffL & word) < 128L) {
                                    int position = (group << 3) + slot;
                                    Object key = keys[position];
                                    Map map = ((x1.e_2) values[position]).d();
                                    // A holder whose map is now empty removes any earlier entry
                                    // for its key instead of storing an empty map.
                                    if (map.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, map);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return !savedStates.isEmpty() ? savedStates : output;
            }
            case 18: {
                x1.a_2 scope = (x1.a_2) p1;
                // Returns the value unchanged, so what is saved is exactly the value given.
                return p2;
            }
            case 19: {
                okio.Path path = (okio.Path) p1;
                okio.FileSystem fileSystem = (okio.FileSystem) p2;
                path.getClass();
                fileSystem.getClass();
                // The store and the version file both derive from this one file, so they always
                // sit in the same directory.
                File file = path.toFile();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                ioDispatcher.getClass();
                // File storage is built on the IO dispatcher, so its file work runs on that
                // dispatcher.
                q0_2 fileStorage = new q0_2(ioDispatcher, file);
                File parentFile = file.getParentFile();
                // The version file sits beside the data file and takes its name plus a suffix:
                // "prefs.pb" gives "prefs.pb.intercom_version".
                String versionName = file.getName() + ".intercom_version";
                File versionFile = new File(parentFile, versionName);
                return new app.core2.SharedVersionCounter(fileStorage, versionFile);
            }
            // Counts ThreadContextElement elements in a fold starting at 0: the first yields the element itself,
            // the next turns that non-Integer into 2, then 3, and so on. Other elements pass the
            // accumulator through.
            case 20: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                if (element instanceof ThreadContextElement) {
                    if (p1 instanceof Integer) {
                        previousCount = (Integer) p1;
                        output = previousCount;
                    }
                    int count;
                    if (output != null) {
                        count = previousCount;
                    } else {
                        count = 1;
                    }
                    result = count == 0 ? element : Integer.valueOf(count + 1);
                }
                return result;
            }
            case 21: {
                ThreadContextElement found = (ThreadContextElement) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                // Keeps the first ThreadContextElement found; later ones are ignored.
                if (found != null) {
                    output = found;
                } else if (element instanceof ThreadContextElement) {
                    output = (ThreadContextElement) element;
                }
                return output;
            }
            case 22: {
                x50.v threadState = (x50.v) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement contextElement = (ThreadContextElement) element;
                    kotlin.coroutines.CoroutineContext context = threadState.a;
                    // updateThreadContext returns the value it replaced; that value is stored at
                    // the same index as its element, so values[i] and c[i] stay paired.
                    Object oldState = contextElement.updateThreadContext(context);
                    Object[] values = threadState.b;
                    // d is the next free slot. values and c need room for every ThreadContextElement element, or
                    // the write throws ArrayIndexOutOfBoundsException.
                    int position = threadState.d;
                    values[position] = oldState;
                    ThreadContextElement[] elements = threadState.c;
                    threadState.d = position + 1;
                    elements[position] = contextElement;
                }
                return threadState;
            }
            // Saves navigation controller state into one Bundle, built only when a first non-empty
            // section is found, and returns null if every section is empty.
            default: {
                x1.a_2 scope = (x1.a_2) p1;
                y9.v controller = (y9.v) p2;
                ba.g_2 impl = controller.b;
                LinkedHashMap backStackStates = impl.m;
                kotlin.collections.ArrayDeque backQueue = impl.f;
                LinkedHashMap backStackMap = impl.l;
                ArrayList navigatorNames = new ArrayList<>();
                // navigatorState starts empty and is written to the result only if navigatorNames
                // is non-empty.
                Bundle navigatorState = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap(impl.s.a).entrySet()) {
                    String name = (String) entry.getKey();
                    ((y9.h0_2) entry.getValue()).getClass();
                }
                // The first non-empty section creates the bundle; each later section checks
                // output, so they all write into that one bundle.
                if (!navigatorNames.isEmpty()) {
                    bundle = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                    output = bundle;
                    n8_2.j(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                // Each back-stack entry becomes its own Bundle holding id, destination id,
                // arguments and saved state, kept in queue order.
                if (!backQueue.isEmpty()) {
                    if (output == null) {
                        bundle = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                        output = bundle;
                    }
                    ArrayList backStack = new ArrayList<>();
                    for (y9.h_2 entry : (Iterable<y9.h_2>) backQueue) {
                        entry.getClass();
                        int destinationId = entry.b.b.a;
                        String id = entry.f;
                        ba.c_2 entryImpl = entry.h;
                        Bundle args = entryImpl.f();
                        Bundle savedState = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                        ((kd.f_2) entryImpl.k).p(savedState);
                        Bundle entryState = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                        id.getClass();
                        entryState.putString("nav-entry-state:id", id);
                        entryState.putInt("nav-entry-state:destination-id", destinationId);
                        // Missing arguments are stored as an empty Bundle, so the args key is
                        // always present in each entry bundle.
                        if (args == null) {
                            args = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                        }
                        entryState.putBundle("nav-entry-state:args", args);
                        entryState.putBundle("nav-entry-state:saved-state", savedState);
                        backStack.add(entryState);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                }
                if (!backStackMap.isEmpty()) {
                    if (output == null) {
                        bundle = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                        output = bundle;
                    }
                    // Destination ids and state ids are kept as two lists of equal length in map
                    // iteration order: {5 to "a", 7 to null} gives [5, 7] and ["a", ""].
                    int[] destinationIds = new int[backStackMap.size()];
                    ArrayList stateIds = new ArrayList<>();
                    int position = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String stateId = (String) entry.getValue();
                        int next = position + 1;
                        destinationIds[position] = destinationId;
                        // A null state id is stored as an empty string so the string list keeps
                        // one item per destination id.
                        if (stateId == null) {
                            stateId = "";
                        }
                        stateIds.add(stateId);
                        position = next;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    n8_2.j(bundle, "android-support-nav:controller:backStackIds", stateIds);
                }
                if (!backStackStates.isEmpty()) {
                    if (output == null) {
                        bundle = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                        output = bundle;
                    }
                    // Key names are listed on their own, and each key's entries go under the
                    // backStackStates prefix plus that key, so a reader can find every list from
                    // the key list.
                    ArrayList stateKeys = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String key = (String) entry.getKey();
                        AbstractList states = (kotlin.collections.ArrayDeque) entry.getValue();
                        stateKeys.add(key);
                        ArrayList savedStates = new ArrayList<>();
                        for (y9.i_2 state : (AbstractList<y9.i_2>) states) {
                            vk.k_2 stateImpl = state.a;
                            stateImpl.getClass();
                            Bundle entryState = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                            String id = (String) stateImpl.b;
                            id.getClass();
                            entryState.putString("nav-entry-state:id", id);
                            entryState.putInt("nav-entry-state:destination-id", stateImpl.a);
                            Bundle args = (Bundle) stateImpl.c;
                            if (args == null) {
                                args = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                            }
                            entryState.putBundle("nav-entry-state:args", args);
                            Bundle savedState = (Bundle) stateImpl.d;
                            // Unlike args, a missing saved state is not replaced by an empty
                            // Bundle; it fails the getClass call here.
                            savedState.getClass();
                            entryState.putBundle("nav-entry-state:saved-state", savedState);
                            savedStates.add(entryState);
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key,
                                savedStates);
                    }
                    n8_2.j(bundle, "android-support-nav:controller:backStackStates", stateKeys);
                }
                // The deep-link flag is written only when it is true, so its absence in the bundle
                // means false.
                if (controller.e) {
                    if (output == null) {
                        bundle = vl.q.e(Arrays.copyOf(new kotlin.Pair[0], 0));
                        output = bundle;
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
                }
                return output;
            }
        }
    }

    /**
     * The byte parameter is never read and only sets this overload apart; mode is stored as given.
     */
    public BundleSaver(int mode, byte i) {
        this.mode = mode;
    }
}
