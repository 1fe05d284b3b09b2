/*
 * Collects shared helpers that keep no state of their own. A composable installs one owner as the
 * view-model store, activity and context locals, then builds a ComposeViewModel and has the
 * renderer draw its model. The executor wrappers report rejected work or failed futures through
 * reportErrors instead of throwing. Three Gson parsers log any parse error and return null. Two
 * EdgeEffect helpers use the API 31 calls when available, and a name lookup decides whether a
 * feature is on. submitSafely and getFutureResult pair up: a rejected submit gives a null future,
 * which reads back as a null result.
 */
package app.util5

import activity.LocalActivity
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import animation.AnimationCallback
import check.Checks
import com.google.gson.JsonObject
import compat.EdgeEffectApi31
import context.LocalContext
import db.Feature
import db.Features
import enums.IntHash
import executors.TracingExecutor
import executors.TracingQueue
import factory.FactoryBuilder
import gesture.NamedLambda
import initializer.FactoryLambda
import logging.ErrorLogger
import logs.Audience
import logs.Logger2
import model.CountResource
import model.ProfilingResource
import model.SessionTypeNames
import app.purchases.WidgetSelector
import render.ContentRenderer
import reporting.ErrorReporter
import telemetry.DeviceInfo
import tracing.TracingRunnable
import viewmodel.ComposeViewModel
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object AppUtils {

    @Composable
    fun ProvideAppLocals(owner: AnimationCallback, renderer: ContentRenderer, content: @Composable () -> Unit) {
        // One owner fills all three locals, so it must be a view-model store owner, an activity
        // and a context at once. bindViewModel runs inside this provider so that it finds this
        // owner in LocalViewModelStoreOwner.
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides owner,
            LocalActivity provides owner,
            LocalContext provides owner,
            content = { bindViewModel(renderer, content) }
        )
    }

    @Composable
    fun bindViewModel(renderer: ContentRenderer, content: @Composable () -> Unit) {
        // remember keeps one initializer across recompositions, so each factory built below gets
        // the same instance.
        val viewModelInitializer = remember { FactoryLambda(24) }
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        // Without a store owner no view model can be scoped, so after Checks.error the content is
        // never rendered.
        if (viewModelStoreOwner == null) {
            Checks.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val key = ComposeViewModel::class
        val builder = FactoryBuilder(2)
        builder.addInitializer(key, viewModelInitializer)
        // Owners that supply default creation extras pass them to the factory; any other owner
        // gets empty extras.
        val defaults = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        val viewModel = ViewModelHelper.obtainViewModel(key, viewModelStoreOwner, null, builder.build(), defaults) as ComposeViewModel
        // The selector is reassigned on every recomposition, so the view model points at the
        // current renderer before its model is read.
        viewModel.selector = WidgetSelector(renderer)
        val state = viewModel.model
        renderer.render(state, content)
    }

    /**
     * Rejected commands are reported and dropped rather than rethrown, so the caller cannot tell
     * from this call whether the command will run.
     */
    fun executeSafely(executor: Executor, description: String, logger: Logger2, command: Runnable) {
        try {
            // Tracing executors get the command wrapped once so it carries its description.
            executor.execute(
                if ((executor is TracingExecutor || (executor is ThreadPoolExecutor && executor.getQueue() is TracingQueue)) &&
                    command !is TracingRunnable
                ) TracingRunnable(command, description) else command
            )
        } catch (e: RejectedExecutionException) {
            // Only RejectedExecutionException is caught here; any other exception from execute
            // still reaches the caller.
            reportErrors(logger, 5, listOf(Audience.MAINTAINER, Audience.TELEMETRY),
                NamedLambda(description, 11), e)
        }
    }

    /**
     * Example: {"count": 3} gives CountResource(3). {} makes get return null, so asLong throws
     * NullPointerException, which is logged and gives null. A non-numeric string throws
     * NumberFormatException and also gives null.
     */
    fun parseCount(json: JsonObject): CountResource? {
        var resource: CountResource? = null
        try {
            val count = json.get("count").asLong
            resource = CountResource(count)
        } catch (e: IllegalStateException) {
            ErrorLogger.log("Unable to parse json into type Resource", e)
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type Resource", e)
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type Resource", e)
        }
        return resource
    }

    /**
     * Only status and error_reason are mapped to integer codes. quota_reason and clock_drift stay
     * optional and are null when their key is absent.
     */
    fun parseProfiling(json: JsonObject): ProfilingResource? {
        var resource: ProfilingResource? = null
        try {
            // 0 stands for a missing value.
            val statusJson = json.get("status")
            // Example: when the status string equals statusName of some value, that value is used;
            // with no status key the code is 0.
            val status = if (statusJson != null) {
                val string = statusJson.asString
                string?.let {
                    // A name that matches no value throws NoSuchElementException, which is caught
                    // below, so the result is null.
                    IntHash.allValues(4).firstOrNull { SessionTypeNames.statusName(it) == string }
                        ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                } ?: 0
            } else {
                0
            }
            val errorReasonJson = json.get("error_reason")
            val errorReason = if (errorReasonJson != null) {
                val string = errorReasonJson.asString
                string?.let {
                    // Same lookup as status: an unmatched error_reason string is logged and gives
                    // null.
                    IntHash.allValues(4).firstOrNull { SessionTypeNames.errorReasonName(it) == string }
                        ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                } ?: 0
            } else {
                0
            }
            val quotaReasonJson = json.get("quota_reason")
            // The safe call covers only an absent key, because Gson keeps an explicit JSON null as
            // a JsonNull element.
            val quotaReason = quotaReasonJson?.asString
            val clockDriftJson = json.get("clock_drift")
            val clockDrift = clockDriftJson?.asNumber
            resource = ProfilingResource(status, errorReason, quotaReason, clockDrift)
        } catch (e: IllegalStateException) {
            ErrorLogger.log("Unable to parse json into type Profiling", e)
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type Profiling", e)
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type Profiling", e)
        } catch (e: NoSuchElementException) {
            ErrorLogger.log("Unable to parse json into type Profiling", e)
        }
        return resource
    }

    /**
     * Every field is optional, and an absent key leaves its argument null. Only an exception from
     * one of the asX reads makes the whole result null, after it is logged.
     */
    fun parseDevice(json: JsonObject): DeviceInfo? {
        var resource: DeviceInfo? = null
        try {
            val architectureJson = json.get("architecture")
            val architecture = architectureJson?.asString
            val brandJson = json.get("brand")
            val brand = brandJson?.asString
            val modelJson = json.get("model")
            val model = modelJson?.asString
            val logicalCpuCountJson = json.get("logical_cpu_count")
            val logicalCpuCount = logicalCpuCountJson?.asNumber
            val totalRamJson = json.get("total_ram")
            val totalRam = totalRamJson?.asNumber
            val isLowRamJson = json.get("is_low_ram")
            val isLowRam = isLowRamJson?.asBoolean
            resource = DeviceInfo(architecture, brand, model, logicalCpuCount, totalRam, isLowRam)
        } catch (e: IllegalStateException) {
            ErrorLogger.log("Unable to parse json into type Device", e)
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type Device", e)
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type Device", e)
        }
        return resource
    }

    fun getDistance(edgeEffect: EdgeEffect): Float {
        // Before API 31 there is no stretch distance to read, so 0 is returned.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect)
        }
        return 0.0f
    }

    /**
     * Blocks until the future finishes. A null future, an interruption, a cancellation and a
     * failure inside the task all give null, so that result cannot be told apart from a task that
     * returned null. Each failure kind is reported with its own NamedLambda argument.
     */
    fun getFutureResult(future: Future<*>?, description: String, logger: Logger2): Any? {
        return if (future != null) {
            try {
                future.get()
            } catch (e: InterruptedException) {
                reportErrors(logger, 5, listOf(Audience.USER, Audience.TELEMETRY),
                    NamedLambda(description, 12), e)
                null
            } catch (e: CancellationException) {
                reportErrors(logger, 5, listOf(Audience.USER, Audience.TELEMETRY),
                    NamedLambda(description, 13), e)
                null
            } catch (e: ExecutionException) {
                reportErrors(logger, 5, listOf(Audience.USER, Audience.TELEMETRY),
                    NamedLambda(description, 14), e)
                null
            }
        } else {
            null
        }
    }

    fun isFeatureSupported(featureKey: String): Boolean {
        // Reading the holder makes sure its class is initialized before the feature set is used.
        @Suppress("UNUSED_VARIABLE")
        val first = Features.first
        val features = Collections.unmodifiableSet(Feature.all)
        val matching = HashSet<Feature>()
        // Several features may share a name, so all matches are collected and any one that is
        // active or beta is enough.
        for (feature in features) {
            if (feature.name == featureKey) {
                matching.add(feature)
            }
        }
        // Example: two features named "x", one neither active nor beta and one beta, give true. An
        // unmatched key is reported through ErrorReporter and gives false.
        if (!matching.isEmpty()) {
            for (feature in matching) {
                if (feature.isActive || feature.isBeta) {
                    return true
                }
            }
            return false
        }
        ErrorReporter.report("Unknown feature $featureKey")
        return false
    }

    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        // From API 31 the result comes from EdgeEffectApi31.onPullDistance.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement)
        }
        // Older onPull returns nothing, so the whole deltaDistance is returned as if all of it was
        // consumed.
        edgeEffect.onPull(deltaDistance, displacement)
        return deltaDistance
    }

    /**
     * delay is always read as milliseconds. The ScheduledFuture from schedule is discarded, so a
     * command scheduled here cannot be cancelled through this helper.
     */
    fun scheduleSafely(scheduledExecutor: ScheduledExecutorService, description: String, delay: Long, logger: Logger2, command: Runnable) {
        val milliseconds = TimeUnit.MILLISECONDS
        try {
            scheduledExecutor.schedule(command, delay, milliseconds)
        } catch (e: RejectedExecutionException) {
            reportErrors(logger, 5, listOf(Audience.MAINTAINER, Audience.TELEMETRY),
                NamedLambda(description, 15), e)
        }
    }

    /**
     * Returns the Future for getFutureResult to read. On rejection the error is reported and null
     * is returned, which getFutureResult turns into a null result without blocking.
     */
    fun submitSafely(executor: ExecutorService, description: String, logger: Logger2, callable: Callable<Any>): Future<Any>? {
        return try {
            executor.submit(callable)
        } catch (e: RejectedExecutionException) {
            reportErrors(logger, 5, listOf(Audience.MAINTAINER, Audience.TELEMETRY),
                NamedLambda(description, 16), e)
            null
        }
    }
}
