/*
 * Builds a chat screen from a ConversationViewModel. renderConversationScreen creates the snackbar
 * host, two saveable flags and the upload error state, caches dozens of callbacks that call into
 * the view model, shows the file-too-big and upload-failure dialogs, and then passes everything to
 * renderConversationBody. renderConversationBody keeps its own coroutine scope, media sheet flag
 * and result launcher, runs a list scroll effect, shows the media picker sheet while its flag is
 * true, and fills the top bar, bottom bar, snackbar and content slots of x7_2.a. Both functions
 * use the same caching pattern: every argument gets a bit group in an int, a masked comparison
 * decides whether the body runs at all, and each cached object is rebuilt only when one of its
 * captured inputs reports a change or when its slot is still empty. The three helpers at the end
 * either take a coroutine scope or suspend while a snackbar is shown.
 */
@file:JvmName("ConversationScreenKt")

package app.conversation3

import a3.w1_2
import a3.x1_2
import a3.z2_2
import actions.StateResetAction
import ai.ixtalia.android.R
import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.dp
import callbacks.ContextCallback
import app.coroutine2.r1_2
import app.util5.p6_2
import app.ui4.x4_2
import g1.x7_2
import app.sntp.f0_2
import app.adapter.n0_2
import handlers.ConversationStartEffect
import app.dispatch2.ComposeLambdaOne
import handlers.ValueForwarder
import j0.q0_2
import java.util.Locale
import k1.g0_2
import l0.y_2
import lifecycle.LifecycleEffectCallback
import media.MediaPickerCallback
import media.SheetDismissAction
import media.SheetHideTask
import network.NetworkStateEffect
import kotlinx.coroutines.CoroutineScope as b0_2
import s50.d0_2
import saveable.SaveableStateInitializer
import snackbar.SnackbarSlot
import app.chat.state.BottomBarUiState
import convui.ConversationContentState as ContentUiState
import convui.ConversationUiState
import convui.DefaultBottomBarUiState
import state.DialogUploadError
import state.NetworkState
import state.UploadErrorState
import com.squareup.phrase.Phrase as TemplateFormatter
import theme.ThemeColors
import theme.ThemeLocals
import ui.KeyboardUtils
import ui.LauncherUtils
import ui.ResourceUtils
import ui.UploadDialogs
import x3.j0
import app.conversation2.ConversationViewModel

/**
 * fileTooBigState, uploadErrorState, mediaPickerState and showMediaSheet are all cast to this
 * alias and then read and written through .value. uploadErrorState is read as UploadErrorState?
 * and showMediaSheet as Boolean, so any value stored into them from elsewhere must keep those
 * types, or the casts below fail at runtime.
 */
private typealias y0_2 = k1.y0_2<Any?>
/**
 * voiceState, mediaUploadItems and uploadStatus travel as this star-projected StateFlow. This file
 * never reads their elements; it only tests them for changes and passes them on to the slots.
 */
private typealias j1_2 = kotlinx.coroutines.flow.StateFlow<*>
/**
 * pendingRequests.uploads is cast to this type before being passed on. A MutableStateFlow is a
 * StateFlow, so the value fits the mediaUploadItems parameter typed with j1_2.
 */
private typealias u0_2 = kotlinx.coroutines.flow.MutableStateFlow<*>
/**
 * The type of viewModel.pendingEventsState, which is handed through unchanged to the bottom bar
 * slot as events.
 */
private typealias w0_2 = kotlinx.coroutines.flow.SharedFlow<*>

val MediaPreviewHeight = 180.dp
/**
 * In this file, IconSize is the length that renderConversationBody turns into scrollOffsetPx
 * through the current density object for the list scroll effect.
 */
val IconSize = 40.dp

/**
 * Composes the outer screen. Everything it caches is derived from viewModel, context or the theme.
 * The nine function parameters are forwarded unchanged, except modifier10, which is wrapped in
 * ValueForwarder. The mapping to renderConversationBody is positional and not in order: modifier4
 * becomes onTopBarNavigate, modifier5 onBottomBarExternalAction, modifier6 onSharedAction,
 * modifier7 onConversationEvent, modifier9 onTopBarEvent and modifier8 onContentExternalEvent.
 */
fun renderConversationScreen(
    viewModel: ConversationViewModel,
    modifier: a2.q,
    modifier4: () -> Unit,
    modifier5: () -> Unit,
    modifier6: () -> Unit,
    modifier7: (Any?) -> Unit,
    modifier8: (Any?) -> Unit,
    modifier9: (Any?) -> Unit,
    modifier10: (Any?) -> Unit,
    composer: g0_2,
    n: Int
) {
    composer.d0(-1550678767)
    // Each tested argument adds one of two bits to its own three-bit group: the higher bit when
    // composer.h reports a change, the lower one otherwise. For example, viewModel adds 4 or 2 and
    // modifier4 adds 256 or 128. modifier is not tested here, so its group, starting at 16, holds
    // only what the caller put in n.
    val dirty = n or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(modifier4)) 256 else 128) or
        (if (composer.h(modifier5)) 2048 else 1024) or (if (composer.h(modifier6)) 16384 else 8192) or
        (if (composer.h(modifier7)) 131072 else 65536) or (if (composer.h(modifier8)) 1048576 else 524288) or
        (if (composer.h(modifier9)) 8388608 else 4194304) or (if (composer.h(modifier10)) 67108864 else 33554432)
    // Skip the body when no argument changed since the last composition
    if ((dirty and 0x2492493) == 38347922 && composer.E()) {
        // The mask 0x2492493 compared with 0x2492492 requires bit 1 to be clear and the lower bit
        // of every group to be set, including 16 for modifier, which only n can supply. A changed
        // modifier4 leaves 256 instead of 128 in its group, so the comparison fails and the else
        // branch runs.
        composer.V()
    } else {
        // context is captured by the start effect, ContextCallback, r1_2 and NetworkStateEffect,
        // and each of those rebuild tests includes composer.h(context).
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        // Every cached slot below is compared with this marker by identity. A match is treated as
        // nothing stored yet, so the object is built and passed to composer.l0 before it is used.
        val empty = k1.j_2.a
        var slot: Any?
        var changed: Boolean

        composer.b0(1223577808)
        slot = composer.P()
        if (slot === empty) {
            slot = SnackbarHostState()
            composer.l0(slot)
        }
        // The host is built only when its slot is empty, never because an input changed. It is
        // shared by the start effect, the network status effect and the body's snackbar slot, so
        // messages from all three go to the same host.
        val rememberSnackbarHostState = slot as SnackbarHostState
        composer.p(false)

        composer.b0(159743073)
        val themeColors = composer.j(ThemeLocals.LocalColors) as ThemeColors
        composer.p(false)
        // brandColorArgb is derived from the theme's brandColor through f0_2.I. It is part of the
        // r1_2 rebuild test through composer.d, so a change of brand colour rebuilds
        // onSheetItemEvent.
        val brandColorArgb = f0_2.I(themeColors.brandColor)

        composer.b0(1223585616)
        slot = composer.P()
        if (slot === empty) {
            // The initializer object is cached so that x1.k_2.c receives the same instance on
            // every pass.
            slot = SaveableStateInitializer(11)
            composer.l0(slot)
        }
        val fileTooBigInit = slot as () -> Any?
        composer.p(false)
        // fileTooBigState holds a Pair<Boolean, CharSequence>; the file-too-big dialog below relies
        // on that shape for its casts.
        val fileTooBigState = x1.k_2.c(arrayOf<Any?>(), fileTooBigInit, composer, 48) as y0_2

        composer.b0(1223587791)
        slot = composer.P()
        if (slot === empty) {
            // Unlike fileTooBigState and mediaPickerState, uploadErrorState is built directly by
            // k1.p_2.x from a null argument rather than through x1.k_2.c, and it is created only
            // once, when its slot is empty.
            slot = k1.p_2.x(null)
            composer.l0(slot)
        }
        val uploadErrorState = slot as y0_2
        composer.p(false)

        composer.b0(1223591624)
        slot = composer.P()
        if (slot === empty) {
            slot = SaveableStateInitializer(12)
            composer.l0(slot)
        }
        val mediaPickerInit = slot as () -> Any?
        composer.p(false)
        val mediaPickerState = x1.k_2.c(arrayOf<Any?>(), mediaPickerInit, composer, 48) as y0_2

        val pickerContract = n0_2(1, false)
        composer.b0(1223597204)
        // mediaPickerState is tested with composer.f and viewModel with composer.h. A change in
        // either rebuilds MediaPickerCallback, which then captures the new pair.
        changed = composer.f(mediaPickerState) or composer.h(viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = MediaPickerCallback(viewModel, mediaPickerState)
            composer.l0(slot)
        }
        val onMediaPicked = slot as (Any?) -> Unit
        composer.p(false)
        // The launcher must exist before onLaunchPicker is built further down, because that
        // callback captures it and is rebuilt when composer.h(launcher) reports a change.
        // onMediaPicked is the callback passed in with pickerContract.
        val launcher = LauncherUtils.rememberResultLauncher(pickerContract, onMediaPicked, composer)
        // listState is passed to renderConversationBody, where the scroll effect, the bottom bar
        // slot and the content slot all use this same object.
        val listState = y_2.a(Int.MAX_VALUE, composer, 6, 2)

        composer.b0(1223621812)
        changed = composer.h(viewModel) or composer.f(fileTooBigState) or composer.h(context)
        slot = composer.P()
        if (changed || slot === empty) {
            // rememberSnackbarHostState and uploadErrorState are created only on the first pass, so
            // they are not part of the rebuild test.
            slot = ConversationStartEffect(viewModel, context, rememberSnackbarHostState, fileTooBigState, uploadErrorState, null, 9)
            composer.l0(slot)
        }
        // The start effect is passed to k1.p_2.f with null as its second argument, whereas the
        // network effect further down passes networkState in that position.
        val startEffect = slot as Function2<Any?, Any?, Any?>
        composer.p(false)
        k1.p_2.f(startEffect, null, composer)

        composer.b0(1223659349)
        slot = composer.P()
        if (slot === empty) {
            slot = LifecycleEffectCallback(11)
            composer.l0(slot)
        }
        val disposableEffect = slot as (Any?) -> Any?
        composer.p(false)
        // LifecycleEffectCallback(11) captures none of this function's inputs, so it is cached
        // once with no rebuild test.
        k1.p_2.c(null, disposableEffect, composer)

        composer.b0(1223662163)
        // The dialog block runs only while the Pair's first element is true. The second element is
        // the text substituted for the limit key in the message.
        if ((fileTooBigState.value as Pair<*, *>).first as Boolean) {
            // Phrase requires the template to contain a limit key: put throws for a key the
            // pattern lacks, and format throws for a key left without a value.
            val formatter = TemplateFormatter.from(context, R.string.intercom_file_too_big)
            formatter.put("limit", (fileTooBigState.value as Pair<*, *>).second as CharSequence)
            val message = formatter.format().toString()
            val title = ResourceUtils.getString(R.string.intercom_failed_to_send, composer)
            composer.b0(1223674360)
            changed = composer.f(fileTooBigState)
            slot = composer.P()
            if (changed || slot === empty) {
                // Dismissing resets fileTooBigState, so the dialog stays closed until a new Pair with
                // true is stored.
                slot = StateResetAction(fileTooBigState, 12)
                composer.l0(slot)
            }
            val onDismissFileTooBig = slot as () -> Unit
            composer.p(false)
            // The title and message are rebuilt on every pass while the flag is true; only the
            // dismiss action is cached.
            app.util5.CredentialUtilsKt.TitledContent(title, message, onDismissFileTooBig, composer, 0, 0)
        }
        composer.p(false)

        // The b0 call just below pairs with the composer.p(false) placed after the if, so both run
        // whether or not an error is present.
        val uploadError = uploadErrorState.value as UploadErrorState?
        composer.b0(1223678772)
        // An error whose error field is not a DialogUploadError, or whose dialog is null, takes
        // the else branch and is cleared without showing anything.
        if (uploadError != null) {
            val dialogError = uploadError.error as? DialogUploadError
            val dialog = dialogError?.dialog
            composer.b0(1223681122)
            if (dialog != null) {
                composer.b0(-79459827)
                changed = composer.h(viewModel) or composer.h(uploadError)
                slot = composer.P()
                if (changed || slot === empty) {
                    // Indexes 0 and 1 build the first and second dialog actions from the same
                    // viewModel and uploadError. Each one is rebuilt when uploadError reports a
                    // change, so neither keeps acting on a previous error.
                    slot = UploadErrorActionCallback(viewModel, uploadError, 0)
                    composer.l0(slot)
                }
                val onFirstAction = slot as () -> Unit
                changed = h7.d_2.x(composer, false, -79455890, viewModel) or composer.h(uploadError)
                slot = composer.P()
                if (changed || slot === empty) {
                    slot = UploadErrorActionCallback(viewModel, uploadError, 1)
                    composer.l0(slot)
                }
                val onSecondAction = slot as () -> Unit
                // There is no rebuild test here because uploadErrorState is created once and never
                // replaced.
                slot = u2.l_2.i(-79451916, composer, false)
                if (slot === empty) {
                    slot = StateResetAction(uploadErrorState, 13)
                    composer.l0(slot)
                }
                val onDismissUploadError = slot as () -> Unit
                composer.p(false)
                UploadDialogs.UploadFailureDialog(dialog, onFirstAction, onSecondAction, onDismissUploadError, composer, 3072, 0)
            } else {
                // After this write, uploadError reads as null on the next pass, so the whole block
                // is skipped until a new UploadErrorState is stored.
                uploadErrorState.value = null
            }
            composer.p(false)
        }
        composer.p(false)

        // The view model's conversationState is read through k1.p_2.n on every pass and cast to
        // ConversationUiState. Only a ContentUiState carries a networkState and a bottomBar. Any
        // other state gets no network effect and uses DefaultBottomBarUiState.
        val uiState = k1.p_2.n(viewModel.conversationState, composer, 0).value as ConversationUiState
        composer.b0(1223703696)
        val isContent = uiState is ContentUiState
        if (isContent) {
            val contentState = uiState as ContentUiState
            val networkState = contentState.networkState
            composer.b0(1223707255)
            // The rebuild test checks uiState itself, not just networkState. A new content state
            // therefore produces a fresh NetworkStateEffect that captures it, even when
            // networkState is unchanged.
            changed = composer.h(uiState) or composer.h(context) or composer.h(viewModel)
            slot = composer.P()
            if (changed || slot === empty) {
                slot = NetworkStateEffect(contentState, rememberSnackbarHostState, context, viewModel, null, 22)
                composer.l0(slot)
            }
            val networkEffect = slot as Function2<Any?, Any?, Any?>
            composer.p(false)
            k1.p_2.f(networkEffect, networkState, composer)
        }
        composer.p(false)

        val events = viewModel.pendingEventsState
        val bottomBarState: BottomBarUiState =
            if (isContent) (uiState as ContentUiState).bottomBar else DefaultBottomBarUiState
        val voiceState = viewModel.voiceState

        composer.b0(1223860314)
        changed = composer.h(viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            // Each of the seven bound references in this group captures its receiver at creation
            // and is rebuilt only when its changed test fires. All seven are cast to plain
            // function types at the renderConversationBody call.
            slot = viewModel::startVoiceRecording
            composer.l0(slot)
        }
        val startVoiceRecording = slot
        changed = h7.d_2.x(composer, false, 1223862726, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = viewModel::stopVoiceRecordingAndTranscribe
            composer.l0(slot)
        }
        val stopVoiceRecordingAndTranscribe = slot
        changed = h7.d_2.x(composer, false, 1223865563, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = viewModel::cancelVoiceRecording
            composer.l0(slot)
        }
        val cancelVoiceRecording = slot
        changed = h7.d_2.x(composer, false, 1223868160, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = viewModel::onTranscribedTextConsumed
            composer.l0(slot)
        }
        val onTranscribedTextConsumed = slot
        changed = h7.d_2.x(composer, false, 1223870844, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = viewModel::removeUpload
            composer.l0(slot)
        }
        val deleteMediaUploadItem = slot
        changed = h7.d_2.x(composer, false, 1223873406, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = viewModel::onFailedMediaUploadItem
            composer.l0(slot)
        }
        val onFailedMediaUploadItem = slot
        changed = h7.d_2.x(composer, false, 1223876028, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            // This reference binds the pendingRequests object read at this moment, not viewModel.
            // It keeps calling clear on that object until the changed test rebuilds it.
            slot = viewModel.pendingRequests::clear
            composer.l0(slot)
        }
        val clearMediaUploadItems = slot
        composer.p(false)

        // Both flows are read from the view model on every pass rather than cached, so a replaced
        // flow reaches the body immediately.
        val mediaUploadItems = viewModel.pendingRequests.uploads as u0_2
        val uploadStatus = viewModel.statusHolder.status

        composer.b0(1223722259)
        changed = composer.h(viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            // ConversationEventHandler is built eleven times in this function, with indexes 0
            // through 10, each used once. The index is the only thing that tells the instances
            // apart, so keep each index paired with the parameter it feeds.
            slot = ConversationEventHandler(viewModel, 8)
            composer.l0(slot)
        }
        val onContentEvent = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223725270, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 9)
            composer.l0(slot)
        }
        val onContentItemEvent = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223728416, viewModel) or composer.h(context)
        slot = composer.P()
        if (changed || slot === empty) {
            // ContextCallback captures context as well as viewModel, so composer.h(context) is
            // part of its rebuild test.
            slot = ContextCallback(18, viewModel, context)
            composer.l0(slot)
        }
        val onBottomBarInput = slot as (Any?, Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223733775, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 10)
            composer.l0(slot)
        }
        val onBottomBarEvent = slot as (Any?) -> Unit
        composer.p(false)

        composer.b0(1223737100)
        changed = composer.f(mediaPickerState) or composer.h(launcher)
        slot = composer.P()
        if (changed || slot === empty) {
            // This MediaPickerCallback captures launcher and mediaPickerState, unlike the one
            // built for onMediaPicked, which captures viewModel. Its rebuild test therefore
            // watches those two values and not viewModel.
            slot = MediaPickerCallback(18, launcher, mediaPickerState)
            composer.l0(slot)
        }
        val onLaunchPicker = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223758008, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 0)
            composer.l0(slot)
        }
        val onSheetEvent = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223782664, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            // ConversationActionCallback is built with indexes 0 through 7, each used once, so
            // each index must stay tied to the parameter it is passed to.
            slot = ConversationActionCallback(viewModel, 0)
            composer.l0(slot)
        }
        val onBottomBarAction = slot as () -> Unit
        composer.p(false)

        composer.b0(1223761571)
        changed = composer.h(context) or composer.h(viewModel) or composer.d(brandColorArgb)
        slot = composer.P()
        if (changed || slot === empty) {
            // r1_2 captures brandColorArgb, so a change in the theme's brand colour rebuilds it,
            // along with changes to context or viewModel.
            slot = r1_2(viewModel, brandColorArgb, context, 1)
            composer.l0(slot)
        }
        val onSheetItemEvent = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223771244, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationActionCallback(viewModel, 1)
            composer.l0(slot)
        }
        val onBottomBarSecondaryAction = slot as () -> Unit
        changed = h7.d_2.x(composer, false, 1223775353, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationActionCallback(viewModel, 2)
            composer.l0(slot)
        }
        val onBottomBarClose = slot as () -> Unit
        changed = h7.d_2.x(composer, false, 1223778578, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationActionCallback(viewModel, 3)
            composer.l0(slot)
        }
        val onTopBarAction = slot as () -> Unit
        changed = h7.d_2.x(composer, false, 1223786380, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationActionCallback(viewModel, 4)
            composer.l0(slot)
        }
        val onContentAction = slot as () -> Unit
        changed = h7.d_2.x(composer, false, 1223791351, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 1)
            composer.l0(slot)
        }
        val onContentSelect = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223794645, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 2)
            composer.l0(slot)
        }
        val onContentUpdate = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223797512, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationActionCallback(viewModel, 5)
            composer.l0(slot)
        }
        val onBottomBarTertiaryAction = slot as () -> Unit
        changed = h7.d_2.x(composer, false, 1223800296, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 3)
            composer.l0(slot)
        }
        val onContentChange = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223809491, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 4)
            composer.l0(slot)
        }
        val onSheetSelection = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223812397, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 5)
            composer.l0(slot)
        }
        val onSharedEvent = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223815528, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 6)
            composer.l0(slot)
        }
        val onScrollEvent = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223820641, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationEventHandler(viewModel, 7)
            composer.l0(slot)
        }
        val onContentPageEvent = slot as (Any?) -> Unit
        composer.p(false)

        composer.b0(1223825545)
        // Only modifier10's group is read here. It holds 67108864 when composer.h(modifier10)
        // reported a change and 33554432 otherwise, so ValueForwarder is rebuilt only in the first
        // case or when the slot is empty.
        changed = (dirty and 0xe000000) == 67108864
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ValueForwarder(modifier10, 3)
            composer.l0(slot)
        }
        val onForwardedEvent = slot as (Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223829816, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationActionCallback(viewModel, 6)
            composer.l0(slot)
        }
        val onBottomBarReset = slot as () -> Unit
        changed = h7.d_2.x(composer, false, 1223833284, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            // ConversationPairHandler appears twice, with indexes 0 and 1, feeding
            // onContentPairEvent and onMediaResult.
            slot = ConversationPairHandler(viewModel, 0)
            composer.l0(slot)
        }
        val onContentPairEvent = slot as (Any?, Any?) -> Unit
        changed = h7.d_2.x(composer, false, 1223839856, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationActionCallback(viewModel, 7)
            composer.l0(slot)
        }
        val onContentRefresh = slot as () -> Unit
        changed = h7.d_2.x(composer, false, 1223845485, viewModel)
        slot = composer.P()
        if (changed || slot === empty) {
            slot = ConversationPairHandler(viewModel, 1)
            composer.l0(slot)
        }
        val onMediaResult = slot as (Any?, Any?) -> Unit
        composer.p(false)

        // 390 sets both bits of the modifier group (2 and 4) and of the snackbar host group (128
        // and 256), so the body does not test those two arguments and they always pass its skip
        // mask. The shifts move this function's groups into the body's layout. For example,
        // modifier4 at 0x380 shifted left by 6 lands in 0xe000, the onTopBarNavigate group of
        // changed1, so a 256 becomes 16384. Likewise, modifier9 at 0x1c00000 shifted right by 12
        // lands in 0x1c00, the onTopBarEvent group.
        renderConversationBody(
            modifier,
            uiState,
            rememberSnackbarHostState,
            onContentEvent,
            onContentItemEvent,
            onBottomBarInput,
            onBottomBarEvent,
            onLaunchPicker,
            onSheetEvent,
            onBottomBarAction,
            onSheetItemEvent,
            onBottomBarSecondaryAction,
            onBottomBarClose,
            onTopBarAction,
            modifier4,
            onContentAction,
            modifier5,
            onContentSelect,
            onContentUpdate,
            onBottomBarTertiaryAction,
            onContentChange,
            modifier6,
            modifier7,
            modifier9,
            modifier8,
            onSheetSelection,
            onSharedEvent,
            onScrollEvent,
            onContentPageEvent,
            onForwardedEvent,
            listState,
            onBottomBarReset,
            onContentPairEvent,
            onContentRefresh,
            events,
            onMediaResult,
            bottomBarState,
            voiceState,
            startVoiceRecording as () -> Unit,
            stopVoiceRecordingAndTranscribe as () -> Unit,
            cancelVoiceRecording as () -> Unit,
            onTranscribedTextConsumed as () -> Unit,
            deleteMediaUploadItem as (Any?) -> Unit,
            onFailedMediaUploadItem as (Any?) -> Unit,
            clearMediaUploadItems as () -> Unit,
            mediaUploadItems,
            uploadStatus,
            composer,
            390,
            ((dirty shl 6) and 0xe000) or ((dirty shl 9) and 0x380000),
            ((dirty shr 9) and 0x3f0) or ((dirty shr 12) and 0x1c00) or ((dirty shr 6) and 0xe000)
        )
    }
    // The stored lambda repeats the call with the same arguments and n or 1. The skip mask
    // requires bit 1 to be clear, so a restarted call always runs the body.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = { nextComposer: g0_2, _: Int ->
            renderConversationScreen(
                viewModel, modifier, modifier4, modifier5, modifier6, modifier7, modifier8, modifier9,
                modifier10, nextComposer, n or 1
            )
        }
    }
}

/**
 * Lays out the screen from values that the caller has already cached. It keeps its own objects
 * only for the coroutine scope, showMediaSheet and the media launcher, and it rebuilds the scroll
 * effect and the sheet dismiss action when their captured inputs change. The n, changed1 and
 * changed2 ints carry the caller's change groups for the arguments they cover.
 */
fun renderConversationBody(
    modifier: a2.q,
    uiState: ConversationUiState,
    rememberSnackbarHostState: SnackbarHostState,
    onContentEvent: (Any?) -> Unit,
    onContentItemEvent: (Any?) -> Unit,
    onBottomBarInput: (Any?, Any?) -> Unit,
    onBottomBarEvent: (Any?) -> Unit,
    onLaunchPicker: (Any?) -> Unit,
    onSheetEvent: (Any?) -> Unit,
    onBottomBarAction: () -> Unit,
    onSheetItemEvent: (Any?) -> Unit,
    onBottomBarSecondaryAction: () -> Unit,
    onBottomBarClose: () -> Unit,
    onTopBarAction: () -> Unit,
    onTopBarNavigate: () -> Unit,
    onContentAction: () -> Unit,
    onBottomBarExternalAction: () -> Unit,
    onContentSelect: (Any?) -> Unit,
    onContentUpdate: (Any?) -> Unit,
    onBottomBarTertiaryAction: () -> Unit,
    onContentChange: (Any?) -> Unit,
    onSharedAction: () -> Unit,
    onConversationEvent: (Any?) -> Unit,
    onTopBarEvent: (Any?) -> Unit,
    onContentExternalEvent: (Any?) -> Unit,
    onSheetSelection: (Any?) -> Unit,
    onSharedEvent: (Any?) -> Unit,
    onScrollEvent: (Any?) -> Unit,
    onContentPageEvent: (Any?) -> Unit,
    onForwardedEvent: (Any?) -> Unit,
    listState: l0.v,
    onBottomBarReset: () -> Unit,
    onContentPairEvent: (Any?, Any?) -> Unit,
    onContentRefresh: () -> Unit,
    events: w0_2,
    onMediaResult: (Any?, Any?) -> Unit,
    bottomBarState: BottomBarUiState,
    voiceState: j1_2,
    onStartVoiceRecording: () -> Unit,
    onStopVoiceRecordingAndTranscribe: () -> Unit,
    onCancelVoiceRecording: () -> Unit,
    onTranscribedTextConsumed: () -> Unit,
    onDeleteMediaUploadItem: (Any?) -> Unit,
    onFailedMediaUploadItem: (Any?) -> Unit,
    onClearMediaUploadItems: () -> Unit,
    mediaUploadItems: j1_2,
    uploadStatus: j1_2,
    composer: g0_2,
    n: Int,
    changed1: Int,
    changed2: Int
) {
    composer.d0(-1580053778)
    var dirty: Int
    // For arguments covered by n, changed1 and changed2, a group that is already non-zero is taken
    // as given and the argument is not tested. Only a zero group calls composer.f or composer.h.
    // For example, the 390 from renderConversationScreen fills the modifier group with 6, so this
    // test is skipped for modifier.
    if ((n and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or n
    } else {
        dirty = n
    }
    if ((n and 0x30) == 0) {
        // uiState is tested with composer.f or composer.h depending on bit 0x40 of n. The caller's
        // 390 leaves that bit clear, so composer.f is used.
        dirty = dirty or (if (if ((n and 0x40) == 0) composer.f(uiState) else composer.h(uiState)) 32 else 16)
    }
    if ((n and 0x180) == 0) {
        dirty = dirty or (if (composer.f(rememberSnackbarHostState)) 256 else 128)
    }
    if ((n and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onContentEvent)) 2048 else 1024)
    }
    if ((n and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onContentItemEvent)) 16384 else 8192)
    }
    if ((n and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onBottomBarInput)) 131072 else 65536)
    }
    if ((n and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(onBottomBarEvent)) 1048576 else 524288)
    }
    if ((n and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onLaunchPicker)) 8388608 else 4194304)
    }
    if ((n and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(onSheetEvent)) 67108864 else 33554432)
    }
    if ((n and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(onBottomBarAction)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.h(onSheetItemEvent)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.h(onBottomBarSecondaryAction)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.h(onBottomBarClose)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.h(onTopBarAction)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onTopBarNavigate)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onContentAction)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onBottomBarExternalAction)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onContentSelect)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onContentUpdate)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onBottomBarTertiaryAction)) 536870912 else 268435456)
    }
    var dirty2: Int
    if ((changed2 and 6) == 0) {
        dirty2 = changed2 or (if (composer.h(onContentChange)) 4 else 2)
    } else {
        dirty2 = changed2
    }
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if (composer.h(onSharedAction)) 32 else 16)
    }
    if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.h(onTopBarEvent)) 2048 else 1024)
    }
    if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onContentExternalEvent)) 16384 else 8192)
    }
    if ((changed2 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onSheetSelection)) 131072 else 65536)
    }
    if ((changed2 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onSharedEvent)) 1048576 else 524288)
    }
    if ((changed2 and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onScrollEvent)) 8388608 else 4194304)
    }
    if ((changed2 and 0x6000000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onContentPageEvent)) 67108864 else 33554432)
    }
    if ((changed2 and 0x30000000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onForwardedEvent)) 536870912 else 268435456)
    }
    // dirty3 and dirty4 have no caller ints behind them, so each argument they include is tested
    // on every call.
    val dirty3 = (if (composer.f(listState)) 4 else 2) or (if (composer.h(onBottomBarReset)) 32 else 16) or
        (if (composer.h(onContentPairEvent)) 256 else 128) or (if (composer.h(onContentRefresh)) 2048 else 1024) or
        (if (composer.h(events)) 16384 else 8192) or (if (composer.h(onMediaResult)) 131072 else 65536) or
        (if (composer.h(voiceState)) 8388608 else 4194304) or
        (if (composer.h(onStartVoiceRecording)) 67108864 else 33554432) or
        (if (composer.h(onStopVoiceRecordingAndTranscribe)) 536870912 else 268435456)
    val dirty4 = (if (composer.h(onCancelVoiceRecording)) 4 else 2) or
        (if (composer.h(onTranscribedTextConsumed)) 32 else 16) or
        (if (!composer.h(onDeleteMediaUploadItem)) 128 else 256) or
        (if (composer.h(onFailedMediaUploadItem)) 2048 else 1024) or
        (if (composer.h(onClearMediaUploadItems)) 16384 else 8192) or
        (if (composer.h(mediaUploadItems)) 131072 else 65536) or
        (if (composer.h(uploadStatus)) 1048576 else 524288)
    // Skip the body when no argument changed since the last composition
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
        (dirty2 and 0x12492413) == 306783250 && (dirty3 and 0x12412493) == 306259090 &&
        (dirty4 and 0x92493) == 599186 && composer.E()
    ) {
        composer.V()
    } else {
        composer.X()
        // This branch is taken only when bit 1 of n is set, as on a restart, and composer.B()
        // returns false.
        if ((n and 1) != 0 && !composer.B()) {
            composer.V()
        }
        composer.q()
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val empty = k1.j_2.a
        var slot: Any?
        slot = composer.P()
        if (slot === empty) {
            // coroutineScope is made once, from k1.p_2.p, and then kept. The sheet dismiss action
            // and the top bar, bottom bar and content slots all capture this same object.
            slot = k1.p_2.p(composer)
            composer.l0(slot)
        }
        val coroutineScope = slot as b0_2
        // keyboardController may be null. It is passed on unchanged to the top bar, bottom bar and
        // content slots.
        val keyboardController = composer.j(w1_2.c()) as z2_2?
        val keyboardState = KeyboardUtils.rememberKeyboardVisibility(composer)
        val focusManager = composer.j(w1_2.i) as f2.n_2

        composer.b0(1612442850)
        slot = composer.P()
        if (slot === empty) {
            slot = SaveableStateInitializer(13)
            composer.l0(slot)
        }
        val mediaSheetInit = slot as () -> Any?
        composer.s()
        // showMediaSheet is read as a Boolean further down, and the media sheet is composed only
        // while it is true. The dismiss action and the top bar, bottom bar and content slots also
        // capture it.
        val showMediaSheet = x1.k_2.c(arrayOf<Any?>(), mediaSheetInit, composer, 48) as y0_2

        val launcherContract = n0_2(4)
        composer.b0(1612448698)
        // 0x70000 is onMediaResult's group, and 131072 is its higher bit, so ComposeLambdaOne is
        // rebuilt only when that group reports it.
        val mediaResultChanged = (dirty3 and 0x70000) == 131072
        slot = composer.P()
        if (mediaResultChanged || slot === empty) {
            slot = ComposeLambdaOne(1, onMediaResult)
            composer.l0(slot)
        }
        val onLauncherResult = slot as (Any?) -> Unit
        composer.s()
        // Results from this launcher go to onLauncherResult, a ComposeLambdaOne that wraps
        // onMediaResult. The launcher itself is handed to TopBarSlot.
        val launcher = LauncherUtils.rememberResultLauncher(launcherContract, onLauncherResult, composer)
        val sheetState = p6_2.f(6, 2, composer)
        val densityLocal = w1_2.h
        // scrollOffsetPx is derived from IconSize through the current density object. A density
        // change alters it and, through composer.c in the test below, rebuilds ListScrollEffect.
        val scrollOffsetPx = (composer.j(densityLocal) as x3.c_2).j0(IconSize)
        val configuration = composer.j(AndroidCompositionLocals_androidKt.a) as Configuration
        val isLargeFont = configuration.fontScale > 1.0f
        // An orientation of 2 is Configuration.ORIENTATION_LANDSCAPE. Only a fontScale strictly
        // above 1.0 counts as large, so a scale of exactly 1.0 does not.
        val isLandscape = configuration.orientation == 2

        composer.b0(1612488714)
        // In the listState group, a value of 4 makes (4 and 6) == 4, which reports a change. A
        // value of 2 gives (2 xor 6) = 4, which is not above 4, so neither clause reports one. The
        // onScrollEvent group reports a change only at 8388608. Any of these, or a changed
        // scrollOffsetPx or flag, rebuilds the effect.
        val scrollChanged = (((dirty3 and 0xe) xor 6) > 4 && composer.f(listState) || (dirty3 and 6) == 4) or
            composer.c(scrollOffsetPx) or ((dirty2 and 0x1c00000) == 8388608) or
            composer.g(isLandscape) or composer.g(isLargeFont)
        slot = composer.P()
        if (scrollChanged || slot === empty) {
            // ListScrollEffect captures listState, scrollOffsetPx, onScrollEvent and both flags.
            // k1.p_2.h receives listState and the two flags alongside it.
            slot = ListScrollEffect(listState, scrollOffsetPx, onScrollEvent, isLandscape, isLargeFont, null)
            composer.l0(slot)
        }
        val scrollEffect = slot as Function2<Any?, Any?, Any?>
        composer.s()
        k1.p_2.h(listState, isLargeFont, isLandscape, scrollEffect, composer)

        composer.b0(1612517888)
        val modifierCompanion = a2.n_2.a
        if (showMediaSheet.value as Boolean) {
            val sheetModifier = j0.c_2.J(modifierCompanion, j0.c_2.h)
            composer.b0(159743073)
            val sheetColors = composer.j(ThemeLocals.LocalColors) as ThemeColors
            composer.p(false)
            val sheetColor = sheetColors.surface.value
            composer.b0(1612520922)
            // SheetDismissAction captures coroutineScope and showMediaSheet, so a change reported
            // by either one rebuilds it.
            val dismissChanged = composer.h(coroutineScope) or composer.f(showMediaSheet)
            slot = composer.P()
            if (dismissChanged || slot === empty) {
                slot = SheetDismissAction(coroutineScope, showMediaSheet, 2)
                composer.l0(slot)
            }
            val onDismissSheet = slot as () -> Unit
            composer.s()
            // A new MediaPickerSheetContent is built on every pass from the current uiState and
            // sheet callbacks, and it is passed to u1.d_2.d with a fixed number.
            val sheetContent = u1.d_2.d(
                -1033192491,
                MediaPickerSheetContent(uiState, coroutineScope, showMediaSheet, onSheetItemEvent, onSheetSelection, onLaunchPicker, onSheetEvent),
                composer
            )
            // The sheet receives onDismissSheet, sheetModifier, sheetState and the theme's surface
            // colour, and sheetContent is passed as its content.
            p6_2.a(
                onDismissSheet, sheetModifier, sheetState, 0.0f, false, null, sheetColor, 0L, 0.0f, 0L, null,
                ConversationScreenSingletons.sheetSlot, null, sheetContent, composer, 0, 3072, 6072
            )
        }
        composer.s()

        // Root box hosting the scaffold
        val measurePolicy = j0.p_2.d(a2.b_2.a, false)
        // From here to composer.r(), the root box is built with modifierCompanion as its own
        // modifier. Its measure policy, local map, key hash and modifier are applied in that
        // order.
        val compoundKeyHash = composer.T.hashCode()
        val localMap = composer.z()
        val boxModifier = a2.a_2.c(modifierCompanion, composer)
        val nodeFactory = z2.g_2.a()
        composer.f0()
        if (composer.D()) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        k1.p_2.D(z2.g_2.c(), measurePolicy, composer)
        k1.p_2.D(z2.g_2.e(), localMap, composer)
        k1.p_2.D(z2.g_2.b(), compoundKeyHash, composer)
        k1.p_2.z(z2.g_2.h, composer)
        k1.p_2.D(z2.g_2.d(), boxModifier, composer)
        val density = composer.j(densityLocal) as x3.c_2
        composer.b0(159743073)
        val themeColors = composer.j(ThemeLocals.LocalColors) as ThemeColors
        composer.p(false)
        // This is the only place the caller's modifier reaches the screen. It is combined with
        // themeColors.surface here and then with q0_2.e(composer).b through j0.c_2.K.
        val backgroundModifier = d0.o_2.h(modifier, themeColors.surface.value, f0_2.b)
        // x7_2.a receives four lambdas built by u1.d_2.d, in this argument order: top bar, bottom
        // bar, snackbar and content. coroutineScope, keyboardState and showMediaSheet go into the
        // top bar, bottom bar and content lambdas, and listState into the bottom bar and content
        // lambdas, so all of them share the same objects.
        x7_2.a(
            j0.c_2.K(backgroundModifier, q0_2.e(composer).b),
            u1.d_2.d(
                1266250852,
                TopBarSlot(
                    uiState, onTopBarNavigate, onTopBarAction, keyboardController, coroutineScope, keyboardState,
                    showMediaSheet, onSharedAction, onTopBarEvent, onSharedEvent, launcher, context, onMediaResult
                ),
                composer
            ),
            u1.d_2.d(
                -276824893,
                BottomBarSlot(
                    uiState, focusManager, keyboardController, onBottomBarInput, coroutineScope, listState,
                    onBottomBarEvent, onBottomBarAction, showMediaSheet, onBottomBarExternalAction, onBottomBarClose,
                    onBottomBarSecondaryAction, keyboardState, onSharedEvent, onForwardedEvent, onBottomBarReset,
                    onBottomBarTertiaryAction, events, voiceState, onStartVoiceRecording,
                    onStopVoiceRecordingAndTranscribe, onCancelVoiceRecording, onTranscribedTextConsumed,
                    onDeleteMediaUploadItem, onFailedMediaUploadItem, onClearMediaUploadItems
                ),
                composer
            ),
            u1.d_2.d(-1819900638, SnackbarSlot(rememberSnackbarHostState, 7), composer),
            null,
            0,
            0L,
            0L,
            null,
            u1.d_2.d(
                -1077832775,
                ContentSlot(
                    uiState, onContentAction, mediaUploadItems, uploadStatus, listState, onContentEvent,
                    onContentItemEvent, onContentSelect, onContentUpdate, onContentChange, onSharedAction,
                    onContentExternalEvent, onForwardedEvent, onContentPairEvent, keyboardController, coroutineScope,
                    keyboardState, showMediaSheet, onContentRefresh, density, onContentPageEvent
                ),
                composer
            ),
            composer,
            805309872,
            496
        )
        composer.r()
    }
    // This follows the same restart pattern as the outer function. n gains bit 1, so the body
    // runs, while changed1 and changed2 are passed back exactly as received.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.e { nextComposer: g0_2, _: Int ->
            renderConversationBody(
                modifier, uiState, rememberSnackbarHostState, onContentEvent, onContentItemEvent, onBottomBarInput,
                onBottomBarEvent, onLaunchPicker, onSheetEvent, onBottomBarAction, onSheetItemEvent,
                onBottomBarSecondaryAction, onBottomBarClose, onTopBarAction, onTopBarNavigate, onContentAction,
                onBottomBarExternalAction, onContentSelect, onContentUpdate, onBottomBarTertiaryAction,
                onContentChange, onSharedAction, onConversationEvent, onTopBarEvent, onContentExternalEvent,
                onSheetSelection, onSharedEvent, onScrollEvent, onContentPageEvent, onForwardedEvent, listState,
                onBottomBarReset, onContentPairEvent, onContentRefresh, events, onMediaResult, bottomBarState,
                voiceState, onStartVoiceRecording, onStopVoiceRecordingAndTranscribe, onCancelVoiceRecording,
                onTranscribedTextConsumed, onDeleteMediaUploadItem, onFailedMediaUploadItem,
                onClearMediaUploadItems, mediaUploadItems, uploadStatus, nextComposer, n or 1, changed1, changed2
            )
        }
    }
}

/**
 * Builds a new SheetHideTask that captures visibleState and passes it, together with scope, to
 * d0_2.B. Each call builds its own task.
 */
fun launchAutoHide(scope: b0_2, visibleState: y0_2) {
    d0_2.B(scope, null, null, SheetHideTask(visibleState, null, 1), 3)
}

/**
 * A non-null keyboardController must also be an x1_2, because it is cast before a() is called;
 * otherwise a ClassCastException is thrown. When it is null, that step is skipped and only the
 * x4_2 task, capturing both states, is passed to d0_2.B.
 */
fun dismissAndLaunch(keyboardController: z2_2?, scope: b0_2, firstState: y0_2, secondState: y0_2) {
    if (keyboardController != null) {
        (keyboardController as x1_2).a()
    }
    d0_2.B(scope, null, null, x4_2(firstState, secondState, null, 10), 3)
}

/**
 * Suspends while the snackbar is shown. SnackbarHostState.showSnackbar returns only after the
 * snackbar is dismissed, its action is pressed or its duration runs out, and concurrent calls on
 * the same host wait for the one in front of them.
 */
suspend fun showConnectionStatus(
    e: NetworkState,
    host: SnackbarHostState,
    context: Context,
    hired: ConversationActionCallback
) {
    // The when expression covers None, Disconnected and Connected. None shows nothing and returns
    // immediately.
    return when (e) {
        NetworkState.None -> Unit
        NetworkState.Disconnected -> {
            val message = context.getString(R.string.intercom_no_network_connection)
            // Indefinite keeps this message up until it is dismissed, so the function stays
            // suspended until then, and a later Connected message waits behind it.
            host.showSnackbar(message = message, duration = SnackbarDuration.Indefinite)
            Unit
        }
        NetworkState.Connected -> {
            val message = context.getString(R.string.intercom_connected)
            // uppercase(Locale.ROOT) makes the label's case mapping independent of the device
            // locale; for example, i always becomes I, even under a Turkish default locale.
            val actionLabel = context.getString(R.string.intercom_dismiss).uppercase(Locale.ROOT)
            host.showSnackbar(message = message, actionLabel = actionLabel, duration = SnackbarDuration.Long)
            // hired runs after showSnackbar returns, whether the action was pressed or the Long
            // duration ran out, because the returned SnackbarResult is not checked.
            hired.invoke()
        }
    }
}
