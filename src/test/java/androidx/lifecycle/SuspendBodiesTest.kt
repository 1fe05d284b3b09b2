package androidx.lifecycle

import apiresults.HttpErrorResult
import apiresults.SuccessResult
import channels.ReceiveQueue
import collectiondata.CollectionDetails
import collectionstate.ArticleRow
import collectionstate.CollectionListContent
import collectionstate.CollectionListError
import collectionstate.SubCollectionRow
import collectionstate.TeamHelpRow
import helpcollections.CollectionListViewModel
import helpcollections.HelpCenterApi
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.TeamPresence
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import migrations.DataUpgrade
import mutation.MutationGuard
import mutation.MutationInterrupted
import mutation.UpdateTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.StateHolder
import upload.EventUploader
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class SuspendBodiesTest {
    private suspend fun run(body: p0_2, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c -> body.invoke(receiver, c) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> cps(block: suspend () -> T): Function1<Any?, Any?> = block as Function1<Any?, Any?>

    private fun upgrade(applies: Boolean, step: String, log: MutableList<String>) = object : DataUpgrade {
        override fun shouldMigrate(data: Any?, continuation: Continuation<Any?>): Any? = applies
        override fun migrate(data: Any?, continuation: Continuation<Any?>): Any? = "$data+$step"
        override fun cleanUp(continuation: Continuation<Any?>): Any? = log.add(step)
    }

    @Test
    fun migrationsApplyInOrderAndRegisterCleanups() = runBlocking {
        val cleanups = ArrayList<Any?>()
        val log = ArrayList<String>()
        val upgrades = listOf(upgrade(true, "a", log), upgrade(false, "b", log), upgrade(true, "c", log))
        assertEquals("v+a+c", run(p0_2(upgrades, cleanups, null, 7), "v"))
        // Only the migrations that applied leave a cleanup.
        assertEquals(2, cleanups.size)
        for (task in cleanups) suspendCoroutineUninterceptedOrReturn<Any?> { c -> (task as Function1<Any?, Any?>).invoke(c) }
        assertEquals(listOf("a", "c"), log)
    }

    @Test
    fun newerMutationInterruptsTheRunningOne() = runBlocking {
        val guard = MutationGuard()
        var firstFailure: Throwable? = null
        val first = launch {
            try {
                run(p0_2(guard, cps { awaitCancellation() }, null), this)
            } catch (e: Throwable) {
                firstFailure = e
            }
        }
        yield()
        assertEquals("second", run(p0_2(guard, cps { "second" }, null), this))
        first.join()
        assertTrue(firstFailure is MutationInterrupted)
        // The guard is free again once the newer mutation is done.
        assertEquals(null, guard.currentMutator.get())
    }

    @Test
    fun queueHandsOnTheNewestItemPerRound() = runBlocking {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        listOf("A", "B", "C").forEach { channel.trySend(it) }
        channel.close()
        val seen = ArrayList<Any?>()
        val target = UpdateTarget { item, _, _ -> seen.add(item) }
        run(p0_2(ReceiveQueue(channel), target, StateHolder(), StateHolder(), null), this)
        yield()
        // A is dropped for the newer B; C is handled in the next round.
        assertEquals(listOf("B", "C"), seen)
    }

    @Test
    fun uploaderSendsStoredFilesAndLogsMissingOnes() = runBlocking {
        val sent = ArrayList<String>()
        val done = CompletableDeferred<String>()
        val logger = object : EventUploader.Logger {
            override fun warn(message: String) {}
            override fun debug(message: String) { done.complete(message) }
            override fun error(message: String, error: Throwable?) {}
        }
        val storage = object : EventUploader.Storage {
            override val reader = object : EventUploader.Reader {
                override fun read(name: String, continuation: Continuation<Any?>): Any? =
                    when (name) { "a" -> "event"; "empty" -> ""; else -> throw FileNotFoundException(name) }
            }
            override fun eventFiles() = listOf("a", "empty", "b")
            override fun flush() {}
        }
        val uploader = EventUploader(
            EventUploader.Config(kotlinx.coroutines.Dispatchers.Unconfined, logger) { "key" },
            storage,
            { content, key -> "$key:$content" },
            lazy { handling.ResponseHandler { request, _, _ -> sent.add(request as String); false } },
            EventUploader.RetryPolicy(3, 1),
        )
        val job = launch { run(p0_2(uploader, null), this) }
        uploader.signal("go")
        assertEquals("Event storage file not found: b", done.await())
        job.cancel()
        assertEquals(listOf("key:event"), sent)
    }

    private fun viewModel(scope: CoroutineScope, answer: Any?) = CollectionListViewModel(
        object : HelpCenterApi {
            override fun fetchCollection(collectionId: String, headers: Map<String, String>, continuation: Continuation<Any?>) = answer
        },
        scope, MetricTracker(), "search_browse", true, false, { TeamPresence.NULL },
    )

    @Test
    fun collectionLoadShowsRowsOrTheMatchingError() = runBlocking {
        val missing = viewModel(this, HttpErrorResult(404, null))
        run(p0_2(missing, "c1", null, 6), this)
        assertEquals(CollectionListError(missing.notFoundError), missing.state.flow.value)

        val details = CollectionDetails(
            "c1", "Title", "Sum", null, "2 articles",
            listOf(CollectionDetails.SubCollection("s1", "Sub")),
            listOf(CollectionDetails.ArticleSummary("a1", "Art", "", null, "today")),
        )
        val loaded = viewModel(this, SuccessResult(details))
        run(p0_2(loaded, "c1", null, 6), this)
        val content = loaded.state.flow.value as CollectionListContent
        assertTrue(content.rows[0] is SubCollectionRow)
        // An article without a summary hides it (View.GONE).
        assertEquals(8, (content.rows[1] as ArticleRow).data.summaryVisibility)
        assertEquals(TeamHelpRow, content.rows[2])
    }

    @Test
    fun blockRunsWhileStartedAndBodyEndsOnDestroy() = runBlocking {
        val lifecycle = LifecycleRegistry(Lifecycle.State.CREATED)
        var runs = 0
        val body = launch {
            val block: suspend CoroutineScope.() -> Unit = { runs++; awaitCancellation() }
            @Suppress("UNCHECKED_CAST")
            run(p0_2(lifecycle, Lifecycle.State.STARTED, this, block as Function2<Any?, Any?, Any?>, null), null)
        }
        yield()
        lifecycle.setCurrentState(Lifecycle.State.STARTED)
        yield()
        lifecycle.setCurrentState(Lifecycle.State.CREATED)
        lifecycle.setCurrentState(Lifecycle.State.RESUMED)
        yield()
        assertEquals(2, runs)
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED)
        body.join()
        assertTrue(body.isCompleted)
    }
}
