/*
 * Packs several roles into one class: each constructor sets kind and fills the untyped slots
 * storage, provider, counter, listeners and backStack with its own objects, and each method casts
 * those slots to the types it expects, so calling a method on an instance built for another role
 * fails its casts. The navigation constructor serves getExtras, findDestination and
 * validateDestinations; kind 1 serves subscribe and flushListeners around a lock, a packed counter
 * and two listener lists; the map constructor serves putValue; the state constructor serves reset;
 * the provider constructor serves get; and the handler constructor feeds postOnMain.
 */
package app.paywall3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.collection.MutableObjectList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.actions.CallbackAction
import app.auth.AuthSettings
import app.callbacks.DismissCallback
import app.checks.Checks
import app.compose.NoOpRegistration
import app.compose.Registration
import app.config.AppConfig
import app.context.MainHolder
import app.data.Component2
import app.data.LocalStore
import app.data.Reader2
import app.data.RemoteStore
import app.di.InstanceFactory
import storage.consent.DispatchTask
import app.domain.Component3
import app.domain.StorageReader
import app.domain.StoreMapper
import app.domain.StoreValidator
import app.errors.Errors
import app.graph.GraphChecks
import app.handles.SubscriptionHandle
import app.inject.Factory
import app.inject.Provider
import app.navigation.DeepLinkTarget
import app.posting.PostedAction
import app.results.ResultInfo
import app.runtime.AtomicCounter
import app.runtime.PendingCallback
import app.saving.PendingHandler
import app.storage.StorageHolder
import app.text.ErrorFormatter
import app.tracking.Tracker
import app.users.UserStore
import app.util5.AttributesSerializer
import app.billing.ValueHolder
import com.google.android.gms.internal.firebase_auth_api.AuthHelper
import com.google.android.gms.internal.firebase_auth_api.IntentStackBuilder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class NavController : Factory<Any> {
    val kind: Int
    val storage: Any?
    var provider: Any? = null
    val counter: Any?
    var listeners: Any? = null
    var backStack: Any? = null

    /**
     * The intent targets the first Activity found by unwrapping ContextWrapper base contexts,
     * falling back to the package's launch intent, then to an empty intent.
     */
    constructor(navController: androidx.navigation.NavController) {
        kind = 6
        val context = navController.context
        storage = context
        provider = MainHolder(context, 1)
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .mapNotNull { it as? Activity }
            .firstOrNull()
        val intent = if (activity != null) {
            Intent(context, activity.javaClass)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        // The new-task and clear-task flags make launching the link start a fresh task instead of
        // stacking on the current one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        counter = intent
        backStack = ArrayList<DeepLinkTarget>()
        listeners = navController.graph
    }

    /**
     * The main-looper handler kept in backStack lets postOnMain post from other threads without
     * creating a handler each time.
     */
    constructor(context: AppConfig, graphProvider: Tracker, globalArgs: UserStore, callbacks: AuthHelper) {
        kind = 5
        val handler = Handler(Looper.getMainLooper())
        storage = context
        provider = graphProvider
        counter = globalArgs
        listeners = callbacks
        backStack = handler
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // storage is the lock, provider starts null and later holds the first flush failure,
            // and listeners and backStack are the active and spare callback lists that
            // flushListeners swaps.
            1 -> {
                storage = Any()
                counter = AtomicCounter(0)
                listeners = MutableObjectList<PendingCallback>()
                backStack = MutableObjectList<PendingCallback>()
            }

            else -> {
                // storage and listeners are the boolean flags that reset clears; backStack is left
                // null here.
                storage = mutableStateOf(false)
                provider = mutableStateOf(EmptyContent)
                counter = mutableStateOf<Any?>(null)
                listeners = mutableStateOf(false)
            }
        }
    }

    constructor(values: Map<String, Any?>) {
        kind = 3
        storage = LinkedHashMap<String, Any?>(values)
        provider = LinkedHashMap<String, Any?>()
        counter = LinkedHashMap<String, Any?>()
        listeners = LinkedHashMap<String, Any?>()
        backStack = PendingHandler(this, 4)
    }

    constructor(
        initial: Provider<*>,
        mutable: Provider<*>,
        derived: Provider<*>,
        lazy: Provider<*>,
        mappedState: Provider<*>,
        kind: Int
    ) {
        this.kind = kind
        storage = initial
        provider = mutable
        counter = derived
        listeners = lazy
        backStack = mappedState
    }

    /**
     * Registers a listener and returns a handle holding the listener, this controller and the
     * generation read at registration.
     */
    fun subscribe(listener: PendingCallback, flushBlock: (() -> Unit)?): Registration {
        val generation = Ref.IntRef()
        generation.element = -1
        var isFirst: Boolean
        // A stored failure is reported to the new listener at once, and a no-op registration is
        // returned without adding it.
        synchronized(storage!!) {
            val failure = provider as Throwable?
            if (failure != null) {
                listener.onError(failure)
                return NoOpRegistration.instance
            }
            // The low 27 bits count the awaiters, the next 4 bits hold the generation.
            val c = counter as AtomicInteger
            var cur: Int
            var n: Int
            // Example: counter 0 becomes 1, so isFirst is true and generation is 0; a counter of
            // (1 shl 27) + 2 becomes 3 awaiters in generation 1.
            do {
                cur = c.get()
                n = cur + 1
            } while (!c.compareAndSet(cur, n))
            isFirst = (n and 0x7ffffff) == 1
            generation.element = (n ushr 27) and 0xf
            (listeners as MutableObjectList<PendingCallback>).add(listener)
        }
        // flushBlock runs outside the lock, and only for the subscriber that raised the awaiter
        // count from zero to one.
        if (isFirst && flushBlock != null) {
            try {
                flushBlock()
            } catch (t: Throwable) {
                // The first failure is stored, sent to every pending listener and the list
                // emptied, then the counter moves to the next generation with zero awaiters,
                // wrapping from 15 to 0; a failure arriving after one is stored is ignored.
                synchronized(storage!!) {
                    if (provider == null) {
                        provider = t
                        val pending = listeners as MutableObjectList<PendingCallback>
                        for (i in 0 until pending.size) pending[i].onError(t)
                        pending.clear()
                        val c = counter as AtomicInteger
                        var cur: Int
                        do {
                            cur = c.get()
                        } while (!c.compareAndSet(cur, ((((cur ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return SubscriptionHandle(CallbackAction(listener, this, generation, 20))
    }

    /**
     * Builds the task stack for a deep link through the back-stack targets, or returns null after
     * reporting when the graph is unset, no target was added, or a target id is absent from the
     * graph.
     */
    fun getExtras(): IntentStackBuilder? {
        val path = backStack as ArrayList<DeepLinkTarget>
        val intent = counter as Intent
        val graph = listeners as NavGraph?
        if (graph != null) {
            if (!path.isEmpty()) {
                val ids = ArrayList<Int>()
                val args = ArrayList<Bundle?>()
                var node: NavDestination? = null
                // Each target expands to the id chain from the previous destination to it, and
                // every id in that chain gets this target's arguments, keeping ids and args
                // parallel; a target expanding to 3 ids adds its bundle 3 times.
                for (entry in path) {
                    val id = entry.destinationId
                    val arguments = entry.arguments
                    val flat = findDestination(id)
                    if (flat == null) {
                        Checks.destinationMissing(
                            "Navigation destination ",
                            AttributesSerializer.describe(provider as MainHolder, id),
                            " cannot be found in the navigation graph ",
                            graph
                        )
                        return null
                    }
                    val nodes = flat.buildDeepLinkIds(node)
                    for (nid in nodes) {
                        ids.add(nid)
                        args.add(arguments)
                    }
                    node = flat
                }
                intent.putExtra("android-support-nav:controller:deepLinkIds", ids.toIntArray())
                intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args)
                // The copy resolves its component through the package manager when it has none, so
                // its parent activity stack can be placed before it; every intent in the stack
                // then carries the original intent as an extra.
                val link = IntentStackBuilder(storage as Context)
                val list = link.intents
                val i = Intent(intent)
                var comp = i.component
                if (comp == null) comp = i.resolveActivity(link.context.packageManager)
                if (comp != null) link.addParentStack(comp)
                list.add(i)
                for (extra in list) {
                    extra?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
                }
                return link
            }
            Errors.illegalState("You must call setDestination() or addDestination() before constructing the deep link")
            return null
        }
        Errors.illegalState("You must call setGraph() before constructing the deep link")
        return null
    }

    /**
     * Breadth-first search from the root graph, root included, returning the first node with the
     * id or null; iterating a NavGraph yields its direct children.
     */
    fun findDestination(id: Int): NavDestination? {
        val deque = ArrayDeque<NavDestination>()
        deque.addLast(listeners as NavGraph)
        while (!deque.isEmpty()) {
            val node = deque.removeFirst()
            if (node.id == id) return node
            if (node is NavGraph) {
                for (child in node) deque.addLast(child)
            }
        }
        return null
    }

    /**
     * Reports the first target missing from the graph and stops, so later targets are not checked.
     */
    fun validateDestinations() {
        val pending = backStack as ArrayList<DeepLinkTarget>
        for (entry in pending) {
            val id = entry.destinationId
            if (findDestination(id) == null) {
                GraphChecks.fail(
                    ErrorFormatter.join(
                        "Navigation destination ",
                        AttributesSerializer.describe(provider as MainHolder, id),
                        " cannot be found in the navigation graph "
                    ),
                    listeners as NavGraph?
                )
                break
            }
        }
    }

    /**
     * Swaps the active and spare lists so listeners added during dispatch land in the other list,
     * starts a new generation with zero awaiters, then passes each old listener to child and
     * clears that list for reuse as the spare; child runs while the lock is held.
     */
    fun flushListeners(child: (PendingCallback) -> Unit) {
        synchronized(storage!!) {
            val old = listeners as MutableObjectList<PendingCallback>
            listeners = backStack as MutableObjectList<PendingCallback>
            backStack = old
            val c = counter as AtomicInteger
            var cur: Int
            do {
                cur = c.get()
            } while (!c.compareAndSet(cur, ((((cur ushr 27) and 0xf) + 1) and 0xf) shl 27))
            for (i in 0 until old.size) child(old[i])
            old.clear()
        }
    }

    /**
     * Clears both flags, then runs the dismiss callback if set and drops it, so a second reset
     * does not run it again.
     */
    fun reset() {
        (storage as MutableState<Boolean>).value = false
        (listeners as MutableState<Boolean>).value = false
        (backStack as DismissCallback?)?.invoke()
        backStack = null
    }

    /**
     * Writes to the backing map and pushes the value to any state flow registered under the key in
     * the counter and listeners maps; keys without a flow only update the map.
     */
    fun putValue(value: Any?, key: String) {
        (storage as LinkedHashMap<String, Any?>)[key] = value
        (counter as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]?.value = value
        (listeners as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]?.value = value
    }

    /**
     * Asks every provider again on each call; kind 2 builds Component2 with settings taken from
     * the instance factory, any other kind builds Component3.
     */
    override fun get(): Any = when (kind) {
        2 -> {
            val settings = (storage as InstanceFactory).instance as AuthSettings
            Component2(
                settings,
                (provider as Provider<StorageHolder>).get(),
                (counter as Provider<StorageReader>).get(),
                (listeners as Provider<Reader2>).get(),
                (backStack as Provider<CoroutineContext>).get()
            )
        }

        else -> {
            Component3(
                (storage as Provider<RemoteStore>).get(),
                (provider as Provider<StorageHolder>).get(),
                (counter as Provider<LocalStore>).get(),
                (listeners as Provider<StoreMapper>).get(),
                (backStack as Provider<StoreValidator>).get()
            )
        }
    }

    companion object {
        @JvmStatic
        fun postOnMain(context: NavController, state: ValueHolder, error: ResultInfo) {
            val main = PostedAction(0, state, error)
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                main.invoke()
            } else {
                val h = context.backStack as Handler?
                (h ?: Handler(Looper.getMainLooper())).post(DispatchTask(main, 1))
            }
        }
    }
}
