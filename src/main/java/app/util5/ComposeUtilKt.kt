/*
 * Gathers separate helpers: closing a PDF page without losing an earlier failure, building
 * coroutine channels from capacity codes, two Compose functions that register a back handler and
 * host a paged document view, content-based equality and hashing, Gson location parsing, slicing
 * text around a selection, and turning offering and package objects into string-keyed maps. The
 * Compose functions share one pattern. Each parameter gets a slot in a dirty bit field, and values
 * read through composer.P() are rebuilt and stored with composer.l0 only when their key checks
 * report a change or the read value is k1.j_2.a. A restart lambda holding the same arguments is
 * then stored on the scope from composer.t(). PageNavigationHost resolves the view model and
 * callbacks and hands them to PageNavigationContent, and deepHashCode mirrors deepEquals so that
 * equal values hash alike.
 */
package app.util5

import android.content.Context
import android.graphics.pdf.PdfRenderer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Closes the page, attaching any failure while closing to [cause] when one is given
 */
fun PdfRenderer.Page.closeSafely(cause: Throwable?) {
    // With a cause present, a failure from close() is attached to cause as suppressed instead of
    // thrown, so the caller's original exception stays the one reported; the early return skips
    // the plain close path below.
    if (cause != null) {
        try {
            this.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
        return
    }
    // Without a cause, any exception thrown by close() propagates to the caller unchanged.
    val resource: Any = this
    if (resource is AutoCloseable) {
        resource.close()
    } else if (resource is ExecutorService) {
        // The common pool is never shut down
        if (resource !== ForkJoinPool.commonPool()) {
            // Shuts the executor down, then waits in one-day slices until it terminates; the first
            // interrupt escalates to shutdownNow, and later interrupts are absorbed until the loop
            // ends.
            var terminated = resource.isTerminated
            if (!terminated) {
                resource.shutdown()
                var interrupted = false
                while (!terminated) {
                    try {
                        terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            resource.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Catching InterruptedException cleared the thread's interrupt flag; setting it
                // again lets code further up still see the interrupt.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    } else {
        la.d_2.t()
    }
}

/**
 * Creates a channel with the specified capacity and buffer overflow behavior
 *
 * @param capacity The channel capacity (0 = RENDEZVOUS, -1 = CONFLATED, -2 = BUFFERED, Channel.UNLIMITED = unlimited)
 * @param onBufferOverflow How to handle buffer overflow when the channel is full
 * @return A configured channel instance
 */
fun <T> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Channel<T>? {
    // Capacity codes follow Channel.RENDEZVOUS (0), Channel.CONFLATED (-1), Channel.BUFFERED (-2)
    // and Channel.UNLIMITED; for example createChannel(0, DROP_OLDEST) yields a one-slot channel
    // that drops its oldest value, since a rendezvous channel has no buffer to drop from.
    return when (capacity) {
        0 -> {
            // Channel.RENDEZVOUS equivalent (no buffer)
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                Channel(0)
            } else {
                Channel(1, onBufferOverflow)
            }
        }
        -1 -> {
            // Channel.CONFLATED equivalent (keep only latest value)
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                Channel(1, BufferOverflow.DROP_OLDEST)
            } else {
                // This is the only case that returns null: the message goes to la.d_2.n, so
                // callers must handle a null channel here.
                la.d_2.n("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                null
            }
        }
        -2 -> {
            // Channel.BUFFERED equivalent (default buffer size)
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                Channel(Channel.BUFFERED)
            } else {
                // A buffered channel with a dropping policy gets a single slot, the same as the
                // rendezvous case above.
                Channel(1, onBufferOverflow)
            }
        }
        // onBufferOverflow is ignored here, since an unbounded buffer never fills.
        Int.MAX_VALUE -> {
            // Channel.UNLIMITED equivalent
            Channel(Int.MAX_VALUE)
        }
        else -> {
            // Standard buffered channel with specified capacity
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                // For example createChannel(8) gives an eight-slot channel that suspends senders
                // when full, while createChannel(8, DROP_LATEST) discards new values instead.
                Channel(capacity)
            } else {
                Channel(capacity, onBufferOverflow)
            }
        }
    }
}

/**
 * Registers a back handler with whichever dispatcher owner the composition provides
 */
fun OnBackPressedHandler(changed: Int, onBack: Function2<*, *, *>, composer: k1.g0_2, enabled: Boolean) {
    composer.d0(-642000585)
    // The enabled slot takes 4 when composer.g(enabled) returns true and 2 otherwise, but only if
    // the caller left the bits under mask 6 clear; the onBack slot works the same way under mask
    // 0x30, with 32 or 16.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 32 else 16)
    }
    // Mask 0x13 covers bit 0 and the low marker of both slots; 18 means both slots hold their
    // else-branch values (2 and 16) with no force bit, and whether the body runs is decided by
    // composer.S, with composer.V() called when it does not.
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        // The owner from da.a_2.a is preferred, and j.j_2.a is consulted only when that returns
        // null; each branch passes its own key to composer.b0.
        var dispatcherOwner: Any? = da.a_2.a(composer)
        if (dispatcherOwner == null) {
            composer.b0(1512740606)
            dispatcherOwner = j.j_2.a(composer)
        } else {
            composer.b0(1512737723)
        }
        composer.p(false)
        // When neither source yields an owner, the message goes to la.d_2.s and the function
        // returns before any restart lambda is stored.
        if (dispatcherOwner == null) {
            la.d_2.s("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
            return
        }
        val ownerChanged = composer.f(dispatcherOwner)
        var backInputValue = composer.P()
        val empty = k1.j_2.a
        // Rebuilt when the owner changes; each dispatcher is taken only if the owner is of the
        // matching type, otherwise null is passed in its place.
        if (ownerChanged || backInputValue === empty) {
            // Either owner type may supply its dispatcher
            val navigationDispatcher = (dispatcherOwner as? ca.c_2)?.c()
            val onBackPressedDispatcher = (dispatcherOwner as? i.e0_2)?.b()
            backInputValue = k.b_2(navigationDispatcher, onBackPressedDispatcher)
            composer.l0(backInputValue)
        }
        val backInput = backInputValue as k.b_2
        // The coroutine scope has no key, so it is created only when the read value is the empty
        // marker.
        var scopeValue = composer.P()
        if (scopeValue === empty) {
            scopeValue = k1.p_2.p(composer)
            composer.l0(scopeValue)
        }
        val coroutineScope = scopeValue as kotlinx.coroutines.CoroutineScope
        val compositeKey = composer.T
        val handlerKeysChanged = composer.f(backInput) or composer.e(compositeKey)
        var handlerValue = composer.P()
        // A change to either the back input or composer.T builds a new handler on the same
        // coroutine scope.
        if (handlerKeysChanged || handlerValue === empty) {
            handlerValue = j.h_2(coroutineScope, j.l_2(compositeKey, dispatcherOwner))
            composer.l0(handlerValue)
        }
        val handler = handlerValue as j.h_2
        composer.b0(-348514256)
        // Rebuilt from handler and onBack whenever either check reports a change, then passed to
        // k1.p_2.j.
        val effectKeysChanged = composer.h(handler) or composer.h(onBack)
        var sideEffect = composer.P()
        if (effectKeysChanged || sideEffect === empty) {
            sideEffect = iq.c_2(3, handler, onBack)
            composer.l0(sideEffect)
        }
        k1.p_2.j(sideEffect as Function0<*>, composer)
        // enabledBits keeps only the enabled slot; a value of 4 marks enabled as changed, which
        // forces a new j.c_2 callback even when the handler is the same.
        val enabledBits = dirty and 0xe
        val enabledKeysChanged = composer.h(handler) or (enabledBits == 4)
        var onEnabledChanged = composer.P()
        if (enabledKeysChanged || onEnabledChanged === empty) {
            onEnabledChanged = j.c_2(handler, enabled, 1)
            composer.l0(onEnabledChanged)
        }
        vl.o8_2.a(enabled, handler, null, onEnabledChanged as Function1<*, *>, composer, enabledBits)
        // The dispose lambda pairs backInput with handler, and both are also passed as the leading
        // arguments of k1.p_2.d.
        val disposeKeysChanged = composer.h(backInput) or composer.h(handler)
        var disposeEffect = composer.P()
        if (disposeKeysChanged || disposeEffect === empty) {
            disposeEffect = h00.i_2(10, backInput, handler)
            composer.l0(disposeEffect)
        }
        k1.p_2.d(backInput, handler, disposeEffect as Function1<*, *>, composer)
        composer.p(false)
    } else {
        composer.V()
    }
    // When composer.t() returns a scope, its d field receives an i1.q holding the same enabled,
    // onBack and changed values.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = i1.q(enabled, onBack, changed, 1)
    }
}

fun PageNavigationHost(
    modifier: a2.q?,
    details: k00.f_2,
    viewModel: o00.c_2?,
    onPageSelected: Function1<*, *>,
    updatePageIndex: Function1<*, *>,
    onCustomNavigationSelected: Function1<*, *>,
    composer: k1.g0_2,
    changed: Int,
    defaults: Int,
) {
    composer.d0(919809320)
    // Bit 1 of defaults marks modifier as omitted and bit 4 marks viewModel as omitted; their
    // dirty slots are then set without asking composer.
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (composer.f(modifier)) 4 else 2)
    } else {
        changed
    }
    dirty = dirty or (if (composer.h(details)) 32 else 16)
    var currentViewModel = viewModel
    dirty = dirty or (if ((defaults and 4) == 0 && composer.h(viewModel)) 256 else 128)
    dirty = dirty or (if (composer.h(onPageSelected)) 2048 else 1024) or
        (if (composer.h(updatePageIndex)) 16384 else 8192)
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onCustomNavigationSelected)) 131072 else 65536)
    }
    // Skipping requires bit 0 clear, every checked slot at its else-branch value (2, 16, 128,
    // 1024, 8192, 65536, or the forced 6), and composer.E() true; for example, details reported as
    // 32 instead of 16 lacks bit 0x10, so the body runs.
    if ((0x12493 and dirty) == 74898 && composer.E()) {
        composer.V()
    } else {
        composer.X()
        // With bit 0 of changed set and composer.B() false, the given arguments are kept, and only
        // a defaulted viewModel slot is cleared.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = a2.n_2.a
            }
            // A random UUID is stored through composer.l0 on first use and read back afterwards,
            // then used as the view model key, so separate hosts under one store owner get
            // separate instances.
            if ((defaults and 4) != 0) {
                // Each host gets its own view model instance
                var keyValue = composer.P()
                if (keyValue === k1.j_2.a) {
                    keyValue = UUID.randomUUID().toString()
                    composer.l0(keyValue)
                }
                val key = keyValue as String
                val initializer = l10.t_2(details, 1)
                val storeOwner = z6.a_2.a(composer)
                // With no store owner, the message goes to la.d_2.s and the function returns
                // before composer.q() runs or a restart lambda is stored.
                if (storeOwner == null) {
                    la.d_2.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                // Extras come from the owner's i() only when it is an androidx.lifecycle.k_2; any
                // other owner gets y6.a_2.b.
                val extras = if (storeOwner is androidx.lifecycle.k_2) storeOwner.i() else y6.a_2.b
                currentViewModel = vl.z6_2.p(o00.c_2::class, storeOwner, key, initializer, extras, composer) as o00.c_2
                dirty = dirty and 0x380.inv()
            }
        }
        composer.q()
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        // currentViewModel must be non-null here, either passed in by the caller or resolved above
        // through bit 4 of defaults; otherwise the !! throws NullPointerException.
        val uiState = k1.p_2.n(currentViewModel!!.e_3, composer, 0).value as l00.a_2
        val documentName = details.f.e
        composer.b0(-301496685)
        // onSave is rebuilt when the view model, uiState or context checks report a change, so a
        // new uiState yields a new onSave.
        val saveKeysChanged = composer.h(currentViewModel) or composer.h(uiState) or composer.h(context)
        var onSave = composer.P()
        val empty = k1.j_2.a
        if (saveKeysChanged || onSave === empty) {
            onSave = aq.i_2(currentViewModel, uiState, context, 15)
            composer.l0(onSave)
        }
        composer.p(false)
        composer.b0(-301493810)
        val viewModelChanged = composer.h(currentViewModel)
        var onPageNavigated = composer.P()
        if (viewModelChanged || onPageNavigated === empty) {
            // Wraps the view model's onPageNavigated method, which takes an Int, as a one-argument
            // function; it is rebuilt only when the view model changes.
            onPageNavigated = aq.j_2(
                1, currentViewModel, o00.c_2::class.java, "onPageNavigated",
                "onPageNavigated\$intercom_sdk_base_release(I)V", 0, 29
            )
            composer.l0(onPageNavigated)
        }
        composer.p(false)
        // Mask 0x7fc0e keeps the modifier slot and the slots of the three trailing callbacks, and
        // drops bit 0, details and viewModel; those kept slots sit in the same positions in
        // PageNavigationContent.
        PageNavigationContent(
            currentModifier,
            uiState,
            documentName,
            onPageSelected,
            updatePageIndex,
            onCustomNavigationSelected,
            onSave as Function0<*>,
            onPageNavigated as Function1<*, *>,
            composer,
            dirty and 0x7fc0e
        )
    }
    // The restart lambda captures the resolved modifier and view model rather than the raw
    // arguments, along with the original changed and defaults.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = fc.y_2(
            currentModifier, details, currentViewModel, onPageSelected, updatePageIndex,
            onCustomNavigationSelected, changed, defaults, 4
        )
    }
}

fun PageNavigationContent(
    modifier: a2.q?,
    uiState: l00.a_2,
    documentName: String,
    onPageSelected: Function1<*, *>,
    updatePageIndex: Function1<*, *>,
    onCustomNavigationSelected: Function1<*, *>,
    onSave: Function0<*>,
    onPageNavigated: Function1<*, *>,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(-1316795838)
    // Each of the eight parameters gets a slot, filled through composer.f or composer.h only when
    // the caller left it zero; the slot takes the higher value (4, 32, 256 and so on) when that
    // call returns true.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(uiState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(documentName)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onPageSelected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(updatePageIndex)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onCustomNavigationSelected)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onSave)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onPageNavigated)) 8388608 else 4194304)
    }
    // 4793490 is 0x492493 minus bit 0, so the body is skipped only when every slot holds its
    // else-branch marker, the force bit is clear and composer.E() is true.
    if ((0x492493 and dirty) == 4793490 && composer.E()) {
        composer.V()
    } else {
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        var scopeValue = composer.P()
        val empty = k1.j_2.a
        if (scopeValue === empty) {
            scopeValue = k1.p_2.p(composer)
            composer.l0(scopeValue)
        }
        val coroutineScope = scopeValue as kotlinx.coroutines.CoroutineScope
        // The pager starts at uiState.b and reads its page count through an i.z_2 built on
        // uiState, which is rebuilt whenever uiState changes.
        val initialPage = uiState.b
        composer.b0(-404713083)
        val uiStateChanged = composer.h(uiState)
        var pageCount = composer.P()
        if (uiStateChanged || pageCount === empty) {
            pageCount = i.z_2(uiState, 6)
            composer.l0(pageCount)
        }
        composer.p(false)
        val pagerState = p0.c0_2.b(initialPage, pageCount as Function0<*>, composer, 48, 0)
        composer.b0(-404711001)
        // hide starts as false and is created once; the same state object is shared by the
        // page-change effect and the content lambda.
        var hideValue = composer.P()
        if (hideValue === empty) {
            hideValue = k1.p_2.x(false)
            composer.l0(hideValue)
        }
        val hide = hideValue as k1.y0_2<Any?>
        composer.p(false)
        val contract = h6.n0_2(4, false)
        composer.b0(-404705765)
        // (dirty and 0x380) == 256 means the documentName slot took its changed value, and
        // 0x380000 equal to 1048576 means the same for onSave; either of these, or a context
        // change, rebuilds onResult.
        val resultKeysChanged = ((dirty and 0x380) == 256) or
            (((0x380000 and dirty) == 1048576) or composer.h(context))
        var onResult = composer.P()
        if (resultKeysChanged || onResult === empty) {
            onResult = b.k_2(onSave, context, documentName, 23)
            composer.l0(onResult)
        }
        composer.p(false)
        val resultLauncher = vl.x_2.q(contract, onResult as Function1<*, *>, composer)
        composer.b0(-404697696)
        // (dirty and 0x1c00000) == 8388608 is the changed value of the onPageNavigated slot; that
        // or a new pagerState rebuilds the tracker handed to k1.p_2.f with the string "Page
        // Navigation".
        val trackingKeysChanged = composer.f(pagerState) or ((dirty and 0x1c00000) == 8388608)
        var pageTracking = composer.P()
        if (trackingKeysChanged || pageTracking === empty) {
            pageTracking = g1.x4_2(pagerState, onPageNavigated, null, 18)
            composer.l0(pageTracking)
        }
        composer.p(false)
        k1.p_2.f(pageTracking as Function2<*, *, *>, "Page Navigation", composer)
        // currentPage comes from pagerState.k() and pageTotal from the size of uiState.a; both go
        // to k1.p_2.g with an effect built once around hide.
        val currentPage: Int = pagerState.k()
        val pageTotal: Int = uiState.a.size
        composer.b0(-404691600)
        var pageChangeEffect = composer.P()
        if (pageChangeEffect === empty) {
            pageChangeEffect = h00.o_2(hide, null, 4)
            composer.l0(pageChangeEffect)
        }
        composer.p(false)
        k1.p_2.g(currentPage, pageTotal, pageChangeEffect as Function2<*, *, *>, composer)
        // (dirty and 0xe) forwards only the modifier slot, and the content lambda captures the
        // launcher, pager state, scope and hide built above, so these must exist before this call.
        g1.x7_2.a(
            modifier, null, null, null, null, 0, h2.v.b, h2.v.e, null,
            u1.d_2.d(
                612610579,
                m00.v(
                    uiState, onPageSelected, updatePageIndex, onCustomNavigationSelected, onSave,
                    context, resultLauncher, pagerState, coroutineScope, hide
                ),
                composer
            ),
            composer,
            (dirty and 0xe) or 0x30d80000,
            318
        )
    }
    // The restart lambda holds every argument and the original changed value, so a rerun receives
    // identical input.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = z9.o_2(
            modifier, uiState, documentName, onPageSelected, updatePageIndex,
            onCustomNavigationSelected, onSave, onPageNavigated, changed
        )
    }
}

/**
 * Structural equality that compares arrays, lists and maps by content
 * and treats 0.0/-0.0 as equal and NaN as equal to NaN
 */
fun deepEquals(first: Any?, second: Any?): Boolean {
    // Identity comes first, so two nulls or the same instance are equal without any scan.
    if (first === second) {
        return true
    }
    if (first == null || second == null) {
        return false
    }
    // Byte, Int and Long arrays compare by content with plain ==, since they have no signed zero
    // or NaN.
    if (first is ByteArray && second is ByteArray) {
        return first.contentEquals(second)
    }
    if (first is IntArray && second is IntArray) {
        return first.contentEquals(second)
    }
    if (first is LongArray && second is LongArray) {
        return first.contentEquals(second)
    }
    // Unequal lengths fall through to the final false; mismatched kinds reach the last branch and
    // compare with ==.
    if (first is DoubleArray && second is DoubleArray) {
        if (first.size == second.size) {
            for (index in first.indices) {
                if (!doublesEqual(first[index], second[index])) {
                    return false
                }
            }
            return true
        }
    } else if (first is FloatArray && second is FloatArray) {
        if (first.size == second.size) {
            for (index in first.indices) {
                if (!floatsEqual(first[index], second[index])) {
                    return false
                }
            }
            return true
        }
    } else if (first is Array<*> && second is Array<*>) {
        // Object arrays recurse, so nested arrays such as an Array of DoubleArray also compare by
        // content.
        if (first.size == second.size) {
            for (index in first.indices) {
                if (!deepEquals(first[index], second[index])) {
                    return false
                }
            }
            return true
        }
    } else if (first is List<*> && second is List<*>) {
        // Sizes are checked first, so both iterators run out together; for example [1.0, NaN]
        // equals [1.0, NaN].
        if (first.size == second.size) {
            val firstIterator = first.iterator()
            val secondIterator = second.iterator()
            while (firstIterator.hasNext() && secondIterator.hasNext()) {
                if (!deepEquals(firstIterator.next(), secondIterator.next())) {
                    return false
                }
            }
            return true
        }
    } else if (first is Map<*, *> && second is Map<*, *>) {
        // Each key of first is matched against second's keys with deepEquals, a linear scan per
        // entry, so array keys match by content; a key with no match returns false at once.
        if (first.size == second.size) {
            for (entry in first.entries) {
                val match = second.entries.firstOrNull { deepEquals(entry.key, it.key) } ?: return false
                if (!deepEquals(entry.value, match.value)) {
                    return false
                }
            }
            return true
        }
    } else {
        // Boxed Double and Float use the normalizing helpers, while a Double compared with a Float
        // goes to == and is false.
        if (first is Double && second is Double) {
            return doublesEqual(first, second)
        }
        if (first is Float && second is Float) {
            return floatsEqual(first, second)
        }
        return first == second
    }
    return false
}

/**
 * Hash code consistent with [deepEquals]
 */
fun deepHashCode(value: Any?): Int {
    if (value == null) {
        return 0
    }
    if (value is ByteArray) {
        return value.contentHashCode()
    }
    if (value is IntArray) {
        return value.contentHashCode()
    }
    if (value is LongArray) {
        return value.contentHashCode()
    }
    // hash starts at 1 and grows as hash * 31 + element for each element, the same scheme for
    // arrays and lists, so equal contents give equal hashes.
    var hash = 1
    if (value is DoubleArray) {
        for (element in value) {
            // -0.0 hashes like 0.0
            val normalized = if (element == 0.0) 0.0 else element
            val bits = normalized.toBits()
            // For example 0.0 and -0.0 both give bits 0 and add 0 to the hash, and toBits maps
            // every NaN to one pattern, which matches doublesEqual.
            hash = hash * 31 + (bits xor (bits ushr 32)).toInt()
        }
        return hash
    }
    if (value is FloatArray) {
        for (element in value) {
            val normalized = if (element == 0.0f) 0.0f else element
            hash = hash * 31 + normalized.toBits()
        }
        return hash
    }
    if (value is Array<*>) {
        for (element in value) {
            hash = hash * 31 + deepHashCode(element)
        }
        return hash
    }
    if (value is List<*>) {
        for (element in value) {
            hash = hash * 31 + deepHashCode(element)
        }
        return hash
    }
    if (value is Map<*, *>) {
        // Entries are summed, so the result does not depend on iteration order; each term mixes
        // the key hash times 31 with the value hash.
        var sum = 0
        for (entry in value.entries) {
            sum += deepHashCode(entry.value) xor (deepHashCode(entry.key) * 31)
        }
        return sum
    }
    if (value is Double) {
        // A boxed Double is normalized the same way as DoubleArray elements, so deepHashCode(-0.0)
        // equals deepHashCode(0.0).
        val bits = (if (value != 0.0) value else 0.0).toBits()
        return (bits xor (bits ushr 32)).toInt()
    }
    if (value is Float) {
        return (if (value != 0.0f) value else 0.0f).toBits()
    }
    return value.hashCode()
}

/**
 * Both operands have -0.0 mapped to 0.0 before an IEEE comparison, and two NaNs also count as
 * equal; for example (0.0, -0.0) and (NaN, NaN) are true, while (1.0, NaN) is false.
 */
fun doublesEqual(first: Double, second: Double): Boolean {
    return (if (first == 0.0) 0.0 else first) == (if (second != 0.0) second else 0.0) ||
        first.isNaN() && second.isNaN()
}

/**
 * The Float counterpart of doublesEqual, with the same rules for -0.0 and NaN.
 */
fun floatsEqual(first: Float, second: Float): Boolean {
    return (if (first == 0.0f) 0.0f else first) == (if (second != 0.0f) second else 0.0f) ||
        first.isNaN() && second.isNaN()
}

/**
 * Both fields are required: a missing key makes get return null and asLong throw
 * NullPointerException, and a non-numeric string throws NumberFormatException; each caught failure
 * is passed to c5.b_2.k and yields null instead of propagating.
 */
fun parseLocation(jsonObject: JsonObject): rh.r3_2? {
    try {
        val line = jsonObject.get("line").asLong
        val column = jsonObject.get("column").asLong
        return rh.r3_2(line, column)
    } catch (e: IllegalStateException) {
        c5.b_2.k("Unable to parse json into type Location", e)
    } catch (e: NumberFormatException) {
        c5.b_2.k("Unable to parse json into type Location", e)
    } catch (e: NullPointerException) {
        c5.b_2.k("Unable to parse json into type Location", e)
    }
    return null
}

/**
 * Slices from k3.p0_2.f to k3.p0_2.e of the selection; the two helpers below use the same pair as
 * their selection bounds.
 */
fun getSelectedText(value: q3.v): k3.g_2 {
    val text = value.a
    val selection = value.b
    return text.subSequence(k3.p0_2.f(selection), k3.p0_2.e(selection))
}

/**
 * Up to [maxChars] characters following the selection
 */
fun getTextAfterSelection(value: q3.v, maxChars: Int): k3.g_2 {
    val text = value.a
    val selectionEnd = k3.p0_2.e(value.b)
    // For example, with text length 20, selectionEnd 5 and maxChars 4, limit is 9 and the slice
    // covers 5 until 9; with maxChars at Int.MAX_VALUE the sum wraps negative, the sign test fires
    // and the slice runs to the end of the text.
    val limit = selectionEnd + maxChars
    // On integer overflow the end falls back to the text length
    val end = if (((maxChars xor limit) and (selectionEnd xor limit)) < 0) text.b.length else limit
    return text.subSequence(selectionEnd, Math.min(end, text.b.length))
}

/**
 * Up to [maxChars] characters preceding the selection
 */
fun getTextBeforeSelection(value: q3.v, maxChars: Int): k3.g_2 {
    val text = value.a
    val selectionStart = k3.p0_2.f(value.b)
    // For example, selectionStart 3 and maxChars 10 give start -7, which Math.max clamps to 0, so
    // the slice is 0 until 3; a very negative maxChars that overflows the subtraction also falls
    // back to 0.
    val start = selectionStart - maxChars
    // On integer overflow the start falls back to 0
    val safeStart = if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start
    return text.subSequence(Math.max(0, safeStart), selectionStart)
}

/**
 * Every key is always present: each duration slot becomes a nested package map, or null when its
 * value is null, and availablePackages keeps the order of offering.d.
 */
fun offeringToMap(offering: rq.w0_2): Map<String, Any?> {
    return mapOf(
        "identifier" to offering.a,
        "serverDescription" to offering.b,
        "metadata" to offering.c,
        "availablePackages" to offering.d.map { packageToMap(it) },
        "lifetime" to (offering.h.value as rq.f1_2?)?.let { packageToMap(it) },
        "annual" to (offering.i.value as rq.f1_2?)?.let { packageToMap(it) },
        "sixMonth" to (offering.j.value as rq.f1_2?)?.let { packageToMap(it) },
        "threeMonth" to (offering.k.value as rq.f1_2?)?.let { packageToMap(it) },
        "twoMonth" to (offering.l.value as rq.f1_2?)?.let { packageToMap(it) },
        "monthly" to (offering.m.value as rq.f1_2?)?.let { packageToMap(it) },
        "weekly" to (offering.n.value as rq.f1_2?)?.let { packageToMap(it) },
        "webCheckoutUrl" to offering.g?.toString(),
    )
}

/**
 * The offering identifier appears both at the top level and inside presentedOfferingContext, both
 * read from storePackage.d.a; packageType is the name of storePackage.b.
 */
fun packageToMap(storePackage: rq.f1_2): Map<String, Any?> {
    val context = storePackage.d
    return mapOf(
        "identifier" to storePackage.a,
        "packageType" to storePackage.b.name,
        "product" to vl.c0_2.l(storePackage.c),
        "offeringIdentifier" to context.a,
        "presentedOfferingContext" to presentedOfferingContextToMap(context),
        "webCheckoutUrl" to storePackage.e?.toString(),
    )
}

fun presentedOfferingContextToMap(context: rq.u1_2): Map<String, Any?> {
    val targeting = context.c
    // targetingContext is null, not an empty map, when context.c is null.
    val targetingMap = if (targeting != null) {
        mapOf(
            "revision" to targeting.a,
            "ruleId" to targeting.b,
        )
    } else {
        null
    }
    return mapOf(
        "offeringIdentifier" to context.a,
        "placementIdentifier" to context.b,
        "targetingContext" to targetingMap,
    )
}

/**
 * Hands a du.j0_2 built from callback and request to s50.d0_2.B together with es.d_2.b; nothing is
 * returned to the caller.
 */
fun launchWithCallback(request: rq.a1_2, callback: Function1<*, *>) {
    s50.d0_2.B(es.d_2.b, null, null, du.j0_2(callback, request, null), 3)
}
