/*
 * Holds three suspend operations that share no state with each other: one runs a block under a
 * guard's lock, one configures an avatar player and answers a platform method call, and one starts
 * a paywall workflow. The mutation runner claims the guard first, then runs the block while
 * holding the guard's lock, and afterwards clears the guard's current slot. Player configuration
 * builds the engine configuration, applies it, starts the plugin session and replies with
 * accelerator and tier names. Workflow start loads four inputs at once and either hands back an
 * offering to present or fills the presenter and shows the first step.
 */
package app.coroutine2

import android.util.Log
import app.avatar2.AvatarPlatformView
import app.avatar2.AvatarPlugin
import app.avatar2.PlayerErrorKind
import app.channel.MethodResult
import app.logging.model.OfferingSelection
import app.logging.model.PaywallStep
import app.workflow.EmptyState
import app.workflow.PresentOffering
import app.workflow.PresenterState
import app.workflow.ScreenState
import app.workflow.WorkflowError
import app.workflow.WorkflowPresenter
import app.workflow.WorkflowStarted
import app.workflow.model.ScreenTarget
import app.workflow.navigation.WorkflowNavigator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.AvatarPlayerView
import com.example.liteavatar.api.IdleVideo
import com.example.liteavatar.api.ZenreVelConfiguration
import com.example.liteavatar.api.ModelId
import com.example.liteavatar.api.ReactionAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

class CoroutineTask {

    /**
     * The block runs with receiver as its receiver only while guard.lock is held, so blocks
     * sharing a guard run one at a time; the result or exception of the block is passed through.
     */
    suspend fun <T, R> CoroutineScope.runMutation(
        guard: MutationGuard,
        priority: MutationPriority,
        receiver: T,
        block: suspend T.() -> R
    ): R {
        // The calling scope must carry a Job, otherwise the non-null assertion throws before the
        // guard is touched.
        val mutation = ActiveMutation(priority, this.coroutineContext[Job]!!)
        guard.claim(mutation)
        return guard.lock.withLock {
            try {
                block(receiver)
            } finally {
                // Only clear the slot if no other mutation has taken it over meanwhile.
                guard.current.compareAndSet(mutation, null)
            }
        }
    }

    /**
     * Any exception from configuring, starting the session or replying is reported to the plugin
     * as an initialization failure and answered with a CONFIGURE_FAILED error instead of success.
     */
    suspend fun configureZenreVel(
        modelId: ModelId,
        asrEntries: ArrayList<Any?>,
        ttsEntries: ArrayList<Any?>,
        idleVideoProvider: IdleVideo?,
        idleNoAudioVideoProvider: IdleVideo?,
        reactions: Map<String, ReactionAsset>,
        platformView: AvatarPlatformView,
        plugin: AvatarPlugin,
        result: MethodResult
    ) {
        val player: AvatarPlayerView = platformView.player
        try {
            val config = ZenreVelConfiguration(
                modelId = modelId,
                asrEntries = asrEntries,
                ttsEntries = ttsEntries,
                acceleratorPolicy = AcceleratorPolicy.AUTO,
                idleVideoProvider = idleVideoProvider,
                idleNoAudioVideoProvider = idleNoAudioVideoProvider,
                reactions = reactions
            )
            
            player.configure(config)
            // These keys are sent back through result.success and also feed the log line below.
            val info = mapOf(
                "audio_encoder_accelerator" to player.audioAccelerator.name,
                "zenrevel_accelerator" to player.zenreVelAccelerator.name,
                "device_tier" to player.deviceTier.name
            )
            // Counts every video entry across all reactions, e.g. one asset whose videos map holds
            // lists of 3 and 2 items plus another holding 1 gives 6.
            val reactionCount = reactions.values.sumOf { asset -> asset.videos.values.sumOf { it.size } }
            Log.i("GenAvatars", "configured: tier=${info["device_tier"]}, zenrevel=${info["zenrevel_accelerator"]}, audio=${info["audio_encoder_accelerator"]}, reactions=$reactionCount")

            // The session starts only after configure returned without throwing, and before the
            // caller is told it succeeded.
            AvatarPlugin.startSession(plugin, platformView)
            result.success(info)
        } catch (e: Exception) {
            plugin.reportError(PlayerErrorKind.PLAYER_INITIALIZATION_FAILED, "configureZenreVelEngine", e)
            result.error("CONFIGURE_FAILED", "Failed to configure lip sync: ${e.localizedMessage}", null)
        }
    }

    /**
     * Returns PresentOffering when the workflow's initial step is an offering step, otherwise
     * WorkflowStarted, including when the initial step is missing.
     */
    suspend fun CoroutineScope.startWorkflow(
        offeringId: String,
        offering: PaywallStep,
        completion: WorkflowPresenter,
        dismissCallback: OfferingSelection
    ): Any? {
        // All four loads start concurrently in this scope, so the later awaits wait only for
        // whichever is still running.
        val workflowDeferred = async { completion.loadWorkflow(offeringId) }
        val resourcesDeferred = async { completion.loadResources() }
        val selectionDeferred = async { completion.loadSelection(dismissCallback) }
        val variantDeferred = async { completion.loadVariant(offeringId) }

        val workflow = workflowDeferred.await()
        val initialStep = workflow.steps[workflow.initialStepId]
        if (initialStep != null && initialStep.type == "offering") {
            // An offering workflow shows the offering's own paywall instead.
            Log.d("[Purchases]", "Paywalls: Workflow '$offeringId' for offering '${offering.identifier}' is an offering workflow. Presenting the offering's own paywall.")
            // The other loads are no longer needed, so they are cancelled before loading stops and
            // the offering is returned.
            resourcesDeferred.cancel()
            selectionDeferred.cancel()
            variantDeferred.cancel()
            completion.stopLoading()
            return PresentOffering(offering, dismissCallback)
        }

        val resources = resourcesDeferred.await()
        val selection = selectionDeferred.await()
        // Offering details are fetched while the variant load may still be running.
        val details = offering.details()
        val variant = variantDeferred.await()

        val steps = workflow.steps
        val fallbackStepId = workflow.singleStepFallbackId
        val initialStepId = workflow.initialStepId
        val firstStep = steps[initialStepId]
        var target: ScreenTarget? = null
        // A missing initial step leaves the presenter's workflow fields unchanged and only sets an
        // empty state plus an error.
        if (firstStep == null) {
            completion.updateState(EmptyState(false))
            completion.errorState.value = WorkflowError(
                "Initial step '$initialStepId' not found in workflow '${workflow.id}'",
                null
            )
        } else {
            val currentStep = completion.currentStep()
            if (currentStep != null) {
                // The step already shown is left before its workflow, resources and navigator are
                // replaced.
                completion.leaveStep(currentStep, null)
            }
            completion.workflow = workflow
            completion.workflowVariant = variant
            completion.resources = resources
            completion.selection = selection
            completion.details = details
            completion.navigator = WorkflowNavigator(workflow)
            // The target exists only if the fallback id, its step, the step's screen id, that
            // screen and its template name are all present; a break anywhere gives EmptyState.
            if (fallbackStepId != null) {
                val fallbackStep = steps[fallbackStepId]
                if (fallbackStep != null) {
                    val screenId = fallbackStep.screenId
                    if (screenId != null) {
                        val templateName = workflow.screens[screenId]?.config?.template?.name
                        if (templateName != null) {
                            target = ScreenTarget(templateName, fallbackStep.id)
                        }
                    }
                }
            }
            val state: PresenterState = if (target != null) {
                ScreenState(target.templateName, selection, target.stepId)
            } else {
                EmptyState(false)
            }
            completion.updateState(state)
            // Only the case where the fallback id is set but has no step is logged; a step lacking
            // a screen or template falls back silently.
            if (fallbackStepId != null && steps[fallbackStepId] == null) {
                Log.w("[Purchases]", "Workflow singleStepFallbackId '$fallbackStepId' not found in steps")
            }
            // The first step is shown after the fallback state was applied.
            completion.showStep(workflow, resources, selection, details, firstStep, true)
        }

        return WorkflowStarted
    }
}
