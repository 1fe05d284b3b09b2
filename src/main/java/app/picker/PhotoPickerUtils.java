/*
 * Builds a clickable box that opens the system photo picker, and also offers a platform check and
 * a fixed set of allowed file extensions. PickerContent folds each parameter's change state into a
 * dirty bitmask and skips its body when the mask matches the unchanged pattern. Otherwise it
 * resolves defaults and remembers a coroutine scope, two launchers built through x_2.q, and a
 * click action, then emits the box node and runs content. The picker launcher's PickResultHandler
 * is built with the first launcher, the scope, onResult, state and multiSelect. After composing,
 * it stores a PickerContentLambda holding the resolved arguments so that the same call can be
 * repeated.
 */
package app.picker;

import android.os.Build;
import android.os.ext.SdkExtensions;

import app.actions.Unused;
import app.callbacks.ForwardingCallback;
import nodehelpers.ContentInvoker;
import app.contracts.ResultContract;
import app.launch.LaunchAction;
import app.results.PickResultHandler;
import vl.x_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class PhotoPickerUtils {

    /**
     * Wraps content in a clickable box whose action is built from onDismiss and the picker
     * launcher. In defaultFlags, 2 reads indication from the composer, 0x40 forces multiSelect to
     * true, and 0x80 uses a remembered Unused action for onDismiss.
     */
    public static final void PickerContent(int mode, d0.z0_2 indication, PickerMediaType mediaType, Set mimeTypes, Function1 onResult, EventRecord state, boolean multiSelect, Function0 onDismiss, u1.c_2 content, k1.g0_2 composer, int changed, int defaultFlags) {
        composer.d0(-476316130);
        // Each parameter owns a group of bits in dirty. mode sets 4 when composer.d reports a
        // change and 2 otherwise, and later parameters use the same two-value scheme shifted three
        // bits per slot: indication 32/16, mimeTypes 2048/1024, onResult 16384/8192, state
        // 131072/65536, and so on.
        int dirty = changed | (composer.d(mode) ? 4 : 2);
        d0.z0_2 currentIndication;
        // Indication is checked only when the caller's changed mask leaves its bits empty. When
        // defaultFlags bit 2 is set, the passed value is replaced later, so it is marked unchanged
        // (16) without asking the composer.
        if ((changed & 0x30) == 0) {
            int indicationFlag;
            if ((defaultFlags & 2) == 0) {
                currentIndication = indication;
                if (composer.f(indication)) {
                    indicationFlag = 32;
                } else {
                    indicationFlag = 16;
                }
            } else {
                currentIndication = indication;
                indicationFlag = 16;
            }
            dirty |= indicationFlag;
        } else {
            currentIndication = indication;
        }
        int dirty2 = dirty | (composer.h(mimeTypes) ? 2048 : 1024) | (composer.h(onResult) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty2 |= composer.f(state) ? 131072 : 65536;
        }
        // Defaulted multiSelect and onDismiss mark their slots with both bits (0x180000,
        // 0xc00000), so the later tests against 1048576 and 8388608 treat them as unchanged.
        int multiSelectDefault = defaultFlags & 0x40;
        if (multiSelectDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty2 |= composer.g(multiSelect) ? 1048576 : 524288;
        }
        int onDismissDefault = defaultFlags & 0x80;
        int dirty3;
        Function0 currentOnDismiss;
        if (onDismissDefault != 0) {
            dirty3 = dirty2 | 0xc00000;
            currentOnDismiss = onDismiss;
        } else {
            currentOnDismiss = onDismiss;
            dirty3 = dirty2 | (composer.h(onDismiss) ? 8388608 : 4194304);
        }
        // The body is skipped only when the masked dirty bits equal 0x2492492 and composer.E() is
        // true; any other result runs everything below.
        if ((dirty3 & 0x2492493) == 38347922 && composer.E()) {
            composer.V();
        } else {
            composer.X();
            k1.c_2 empty = k1.j_2.a;
            // Bit 0 of changed is set by the PickerContentLambda re-call. When composer.B() is
            // also false, this path keeps the passed values and does not apply defaults again,
            // which works because the re-call already carries the resolved indication, multiSelect
            // and onDismiss.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaultFlags & 2) != 0) {
                    // Clearing 0x70 drops the indication slot's change state, because its value
                    // comes from the default rather than from the caller.
                    dirty3 &= ~0x70;
                }
                currentIndication = indication;
            } else {
                if ((defaultFlags & 2) != 0) {
                    // With bit 2 of defaultFlags, indication is read through composer.j(d0.w0_2.a)
                    // instead of taken from the argument.
                    currentIndication = (d0.z0_2) composer.j(d0.w0_2.a);
                    dirty3 &= ~0x70;
                } else {
                    currentIndication = indication;
                }
                if (multiSelectDefault != 0) {
                    multiSelect = true;
                }
                if (onDismissDefault != 0) {
                    composer.b0(-1247397916);
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        // The default onDismiss, Unused(23), is created once and stored; later
                        // passes reuse the stored object as long as the slot is not k1.j_2.a.
                        remembered = new Unused(23);
                        composer.l0(remembered);
                    }
                    currentOnDismiss = (Function0) remembered;
                    composer.p(false);
                }
            }
            composer.q();
            // The coroutine scope follows the same pattern: k1.p_2.p creates it only when the slot
            // holds the empty marker, so the same scope is kept across passes.
            Object scopeValue = composer.P();
            if (scopeValue == empty) {
                scopeValue = k1.p_2.p(composer);
                composer.l0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            ResultContract firstContract = new ResultContract(1, false);
            composer.b0(-1247391194);
            int onResultBits = 0xe000 & dirty3;
            // onResultBits equal to 16384 means onResult changed, which forces a new
            // ForwardingCallback even though the slot is already filled.
            int onResultChanged = onResultBits == 16384 ? 1 : 0;
            Object callbackValue = composer.P();
            if (onResultChanged != 0 || callbackValue == empty) {
                callbackValue = new ForwardingCallback(onResult, 11);
                composer.l0(callbackValue);
            }
            Function1 forwardingCallback = (Function1) callbackValue;
            composer.p(false);
            j.k_2 firstLauncher = x_2.q(firstContract, forwardingCallback, composer);
            PickerContract pickerContract = new PickerContract(mediaType, mimeTypes, mode);
            composer.b0(-1247383602);
            // The handler is rebuilt when multiSelect (1048576), state (131072) or onResult
            // (16384) report a change, or when composer.h flags scope or firstLauncher. Because |
            // is used instead of ||, every check is evaluated on each pass.
            boolean handlerChanged = (0x380000 & dirty3) == 1048576 | composer.h(scope) | composer.h(firstLauncher) | (0x70000 & dirty3) == 131072 | onResultBits == 16384;
            Object handlerValue = composer.P();
            if (handlerChanged || handlerValue == empty) {
                PickResultHandler handler = new PickResultHandler(2, scope, onResult, firstLauncher, state, multiSelect);
                composer.l0(handler);
                handlerValue = handler;
            }
            Function1 resultHandler = (Function1) handlerValue;
            composer.p(false);
            j.k_2 pickerLauncher = x_2.q(pickerContract, resultHandler, composer);
            composer.b0(-1247354007);
            Object sourceValue = composer.P();
            // An empty slot yields a new interaction source from d3_2.t(composer); otherwise the
            // stored one is reused.
            h0.i_2 interactionSource = (h0.i_2) (sourceValue == empty ? com.google.android.gms.internal.firebase_auth_api.d3_2.t(composer) : sourceValue);
            composer.p(false);
            composer.b0(-1247350888);
            // The click action is rebuilt when pickerLauncher changes or onDismiss reports a
            // change (8388608). A defaulted onDismiss never reports one, because of its 0xc00000
            // marking above.
            boolean onDismissChanged = (dirty3 & 0x1c00000) == 8388608;
            boolean clickChanged = composer.h(pickerLauncher) | onDismissChanged;
            Object clickValue = composer.P();
            if (clickChanged || clickValue == empty) {
                clickValue = new LaunchAction(24, currentOnDismiss, pickerLauncher);
                composer.l0(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.p(false);
            a2.q clickableModifier = androidx.compose.foundation.b_2.b(a2.n_2.a, interactionSource, currentIndication, false, null, onClick, 28);
            x2.r0_2 measurePolicy = j0.p_2.d(a2.b_2.a, false);
            int keyHash = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q materialized = a2.a_2.c(clickableModifier, composer);
            z2.f_2 nodeFactory = z2.g_2.b;
            composer.f0();
            // When composer.S is true, a node is made from nodeFactory; otherwise o0() is called.
            // Either way, the k1.p_2.D calls that follow apply measurePolicy, localMap, keyHash
            // and the materialized modifier.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, measurePolicy, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            Integer hash = keyHash;
            k1.p_2.D(z2.g_2.g, hash, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            ContentInvoker.renderContent(6, composer, content, true);
        }
        k1.o1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Passing the resolved values rather than the raw arguments means a repeat run sees
            // multiSelect already true and the remembered onDismiss whenever those defaults
            // applied.
            scopeUpdate.d = new PickerContentLambda(mode, currentIndication, mediaType, mimeTypes, onResult, state, multiSelect, currentOnDismiss, content, changed, defaultFlags);
        }
    }

    // The system photo picker exists from API 33, or on API 30+ with SDK extension level 2.
    public static final boolean isPhotoPickerAvailable() {
        // SdkExtensions only exists from API 30, so the SDK_INT >= 30 test must stay before
        // getExtensionVersion; otherwise the call would be reached on older devices.
        return Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2);
    }

    /**
     * Holds 12 lowercase extensions without dots, iterating as images, videos, documents, then
     * audio. Set lookups on strings are case-sensitive, so "JPG" does not match "jpg".
     */
    public static final LinkedHashSet ALLOWED_EXTENSIONS;
    static {
        Set imageExtensions = kotlin.collections.SetsKt.setOf(new String[]{"gif", "jpeg", "jpg", "png", "heic", "dng"});
        Set videoExtensions = kotlin.collections.SetsKt.setOf(new String[]{"mp4", "mov"});
        Set documentExtensions = kotlin.collections.SetsKt.setOf(new String[]{"pdf", "txt"});
        Set audioExtensions = kotlin.collections.SetsKt.setOf(new String[]{"oga", "ogg"});

        // The cast holds because Kotlin's SetsKt.plus builds a LinkedHashSet, which keeps
        // insertion order and would collapse any duplicates across the groups.
        ALLOWED_EXTENSIONS = (LinkedHashSet) kotlin.collections.SetsKt.plus(kotlin.collections.SetsKt.plus(kotlin.collections.SetsKt.plus(imageExtensions, (Iterable) videoExtensions), (Iterable) documentExtensions), (Iterable) audioExtensions);
    }
}
