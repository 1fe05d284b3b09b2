/*
 * Renders a chat-style composer that collects text and attached parts and hands them to the caller
 * through onSubmit, with an inline voice-recording mode. ReportContent owns the text as saveable
 * local state, while the parts, pending media, hint, available actions and sending flag come in
 * through ReportState, so the caller must recompose with new state after each callback. When
 * voiceState is not idle the whole input area is swapped for StatusIndicator, and the text stays
 * held in memory until idle returns. Before recording starts, the microphone permission is
 * checked, explained or requested. SendButton and shouldShowHint are reused by both layouts to
 * draw the send control and decide whether it is enabled.
 */
package app.intercom.report

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ai.ixtalia.android.R
import composer.AiAnswerPlaceholderSource
import composer.GifInputAction
import composer.IdleVoiceState
import composer.RecordingVoiceState
import composer.ReportSendPart
import composer.ReportState
import composer.TranscribingVoiceState
import composer.VoiceError
import composer.VoiceInputAction
import composer.VoiceState
import dialog.PermissionDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import palette.hasSufficientContrast
import palette.withSufficientContrast
import preview.SendPartPreviewContract
import saving.textFieldStateSaver
import strings.ResourceTextSource
import com.squareup.phrase.Phrase
import theme.AppTheme
import ui.InputActionsRow
import ui.SendPartsList
import ui.keyboardAsState

/**
 * Composer input for the report: text field, attached parts, input actions, voice input and send button.
 */
object AiAnswerReport {
    
    /**
     * Horizontal gap between the composer's rounded edge and its content.
     */
    val SmallSpacing = 16.dp
    
    /**
     * Minimum height of the composer column, so a single-line, action-free composer is still 48dp
     * tall.
     */
    val ContentHeight = 48.dp
    /**
     * Works out to 24.dp, the same radius ReportContent uses for its pill shape.
     */
    val HalfContentHeight = ContentHeight / 2

    /**
     * Text input with attached parts, input actions and voice recording.
     */
    @Composable
    fun ReportContent(
        modifier: Modifier = Modifier,
        onSubmit: (String, List<ReportSendPart>) -> Unit,
        state: ReportState,
        onMediaClick: () -> Unit = {},
        onGifClick: () -> Unit = {},
        onDraftRestored: (String) -> Unit = {},
        onMediaPickerVisibilityChange: (Boolean) -> Unit = {},
        onTyping: () -> Unit = {},
        reportRequests: Flow<Unit>? = null,
        voiceState: VoiceState = IdleVoiceState,
        amplitude: StateFlow<Float> = MutableStateFlow(0f),
        onStartVoice: () -> Unit = {},
        onStopVoice: () -> Unit = {},
        onCancelVoice: () -> Unit = {},
        onVoiceStateChanged: () -> Unit = {},
        onPartEdited: (ReportSendPart) -> Unit = {},
        onPartRemoved: (ReportSendPart) -> Unit = {},
        onSent: () -> Unit = {},
    ) {
        // rememberSaveable with textFieldStateSaver keeps the typed text and selection across
        // configuration changes. state.initialText is read only when the state is first created,
        // so later changes to it do not replace what the user typed.
        val textState = rememberSaveable(saver = textFieldStateSaver) {
            mutableStateOf(TextFieldValue(state.initialText))
        }
        // Decides the whole layout: only the idle state shows the text field, while every other
        // VoiceState shows the status row.
        val isIdle = voiceState is IdleVoiceState

        // Once there is text or pending media these two actions are dropped from the row
        var inputActions = state.inputActions
        // For example, typing "hi" into a composer whose actions are [Voice, Gif] leaves an empty
        // list. That makes noActions true and moves the send button inline with the text.
        if (textState.value.text.isNotBlank() || state.pendingMedia.isNotEmpty()) {
            inputActions = inputActions.filter { it != VoiceInputAction && it != GifInputAction }
        }
        val noActions = inputActions.isEmpty()
        // 20.dp corners are used when the taller two-row idle layout is likely; otherwise 24.dp,
        // which is half of ContentHeight, so a single 48dp row gets fully rounded ends.
        val shape = RoundedCornerShape(if (isIdle && (state.pendingMedia.isNotEmpty() || !noActions)) 20.dp else 24.dp)

        val unfocusedBorderColor = AppTheme.colors.border.normal
        // The focused border falls back to a contrast-adjusted primary colour when the theme's
        // primary would be hard to see.
        val focusedBorderColor = if (!AppTheme.colors.primary.hasSufficientContrast()) {
            AppTheme.colors.primary.withSufficientContrast()
        } else {
            AppTheme.colors.primary
        }
        // Plain remember rather than saveable, so after a configuration change the border starts
        // unfocused again until onFocusChanged reports focus.
        val borderColor = remember { mutableStateOf(unfocusedBorderColor) }

        val keyboardState = keyboardAsState()
        val focusManager = LocalFocusManager.current
        // When the keyboard is dismissed, for example with back, focus is cleared too. That fires
        // onFocusChanged, which returns the border to the unfocused colour.
        LaunchedEffect(keyboardState.value.isVisible) {
            if (keyboardState.value.isVisible == false) {
                focusManager.clearFocus()
            }
        }

        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Landscape is checked first, so it always caps at 2 lines. In portrait, a fontScale of
        // 1.6 gives 4 lines and 1.0 gives 5.
        val maxLines = if (isLandscape) {
            2
        } else if (LocalDensity.current.fontScale > 1.5f) {
            4
        } else {
            5
        }

        // Read during composition because stringResource cannot be called inside the coroutine
        // below.
        val reportMessage = stringResource(R.string.intercom_report_ai_answer_message)
        // Keyed on null, so the collector starts once and lives as long as this composable. A
        // different reportRequests flow passed later is not collected. Each emission overwrites
        // any typed text with the report message and puts the cursor at its end.
        LaunchedEffect(null) {
            reportRequests?.collect {
                textState.value = TextFieldValue(reportMessage, TextRange(reportMessage.length))
            }
        }
        // Runs on first composition and again whenever voiceState changes by equality, not on
        // every recomposition.
        LaunchedEffect(voiceState) {
            onVoiceStateChanged()
        }

        // Microphone permission handling for voice input
        val onPermissionGranted = { onStartVoice() }
        // A denial from the system prompt or the dialog leaves the composer unchanged; recording
        // just doesn't start.
        val onPermissionDenied = {}
        val context = LocalContext.current
        val activity = context as? Activity
        var showPermissionDialog by remember { mutableStateOf(false) }
        // Result of the system permission prompt; true means RECORD_AUDIO was granted.
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onPermissionGranted() else onPermissionDenied()
        }
        // Remembered without keys, so this lambda keeps the context, activity and callbacks from
        // the first composition. Order matters: an existing grant starts voice at once; a
        // rationale case shows the app's own dialog; otherwise the system prompt is launched. A
        // context that is not an Activity skips the rationale check.
        val requestMicrophone: () -> Unit = remember {
            {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted()
                } else if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                    showPermissionDialog = true
                } else {
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
        }

        if (showPermissionDialog) {
            // The app's display label fills the app_name placeholder, which must be set before
            // format() is called.
            val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
            val template = Phrase.from(context, R.string.intercom_need_microphone_access)
            template.put("app_name", appName)
            val message = template.format().toString()
            // The first lambda only closes the dialog and reports denial. The second closes it and
            // opens this app's system settings page, where the user can grant access by hand.
            PermissionDialog(
                null,
                message,
                stringResource(R.string.intercom_settings),
                stringResource(R.string.intercom_not_now),
                R.drawable.intercom_ic_microphone,
                {
                    showPermissionDialog = false
                    onPermissionDenied()
                },
                {
                    showPermissionDialog = false
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not
                    // an Activity. No result comes back, so the permission is checked again only
                    // on the next voice tap.
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                },
            )
        }

        // The preview screen returns the edited part, or null when nothing was changed, and null
        // is ignored.
        val previewLauncher = rememberLauncherForActivityResult(SendPartPreviewContract()) { edited ->
            if (edited != null) onPartEdited(edited)
        }

        // Shadow, background and border all use the same shape. The shadow comes first so it draws
        // behind the background, and the border draws last on top.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = ContentHeight)
                .shadow(
                    elevation = 28.dp,
                    shape = shape,
                    ambientColor = AppTheme.colors.shadow.copy(alpha = 0.54f),
                    spotColor = AppTheme.colors.shadow.copy(alpha = 0.54f),
                )
                .background(AppTheme.colors.background.input, shape)
                .border(BorderStroke(1.5.dp, borderColor.value), shape)
        ) {
            // Recording, transcribing and error states all show the status row in place of the
            // field, parts and actions.
            if (!isIdle) {
                StatusIndicator(
                    voiceState = if (!isIdle) voiceState else RecordingVoiceState,
                    amplitude = amplitude,
                    onCancel = {
                        onCancelVoice()
                        onDraftRestored(textState.value.text)
                    },
                    onStop = { onStopVoice() },
                )
            } else {
                // Tapping a part opens the preview screen; edits and removals made in the list are
                // passed straight to the caller.
                if (state.parts.isNotEmpty()) {
                    SendPartsList(
                        state.parts,
                        { part -> previewLauncher.launch(part) },
                        onPartEdited,
                        onPartRemoved,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Aligns the text with the composer's left edge. The matching trailing gap, or
                    // the inline send button, is added below.
                    Spacer(Modifier.width(16.dp))
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = if (!noActions) 16.dp else 0.dp)
                    ) {
                        // The hint is drawn behind the field in the same Box and only when the
                        // text is fully empty, so a single space hides it.
                        if (textState.value.text.isEmpty()) {
                            Text(
                                text = state.hint.text(),
                                color = AppTheme.colors.text.muted,
                                style = AppTheme.typography.body,
                            )
                        }
                        // With a TextFieldValue, onValueChange also fires for cursor and selection
                        // moves, so onTyping is called for those too.
                        BasicTextField(
                            value = textState.value,
                            onValueChange = {
                                textState.value = it
                                onTyping()
                            },
                            modifier = Modifier
                                .testTag("text_input")
                                .fillMaxWidth()
                                .onFocusChanged { focus ->
                                    borderColor.value = if (focus.isFocused) focusedBorderColor else unfocusedBorderColor
                                },
                            enabled = !state.isSending,
                            textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.text.primary),
                            maxLines = maxLines,
                            cursorBrush = SolidColor(AppTheme.colors.text.primary),
                            decorationBox = { innerTextField -> innerTextField() },
                        )
                    }
                    // With actions, the send button moves to the second row next to them. Without
                    // actions it sits inline at the end of the text row.
                    if (!noActions) {
                        Spacer(Modifier.width(16.dp))
                    } else {
                        // The text is read before it is reset, then the field is cleared. Parts
                        // are not cleared here; that is left to the caller's state.
                        SendButton(
                            onClick = {
                                onSubmit(textState.value.text, state.parts)
                                onSent()
                                textState.value = TextFieldValue()
                            },
                            enabled = shouldShowHint(textState.value.text, state.parts, state.isSending),
                        )
                    }
                }
                if (!noActions) {
                    // SpaceBetween pushes the actions to the left edge and the send button to the
                    // right.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Actions are disabled while sending. The voice action goes through the
                        // permission flow rather than calling onStartVoice directly.
                        InputActionsRow(
                            Modifier.padding(4.dp),
                            inputActions,
                            !state.isSending,
                            {
                                // The picker is marked visible before the media click handler
                                // runs.
                                onMediaPickerVisibilityChange(true)
                                onMediaClick()
                            },
                            { onGifClick() },
                            { requestMicrophone() },
                        )
                        // Same submit, notify and clear order as the inline send button.
                        SendButton(
                            onClick = {
                                onSubmit(textState.value.text, state.parts)
                                onSent()
                                textState.value = TextFieldValue()
                            },
                            enabled = shouldShowHint(textState.value.text, state.parts, state.isSending),
                        )
                    }
                }
            }
        }
    }

    /**
     * Circular send button
     */
    @Composable
    fun SendButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        iconRes: Int = R.drawable.intercom_ic_arrow_up,
    ) {
        // minimumInteractiveComponentSize comes before size, so the drawn button is 32dp inside a
        // larger touch target.
        FilledIconButton(
            onClick = onClick,
            modifier = modifier
                .testTag("send_button")
                .minimumInteractiveComponentSize()
                .size(32.dp),
            enabled = enabled,
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = AppTheme.colors.action.color,
                contentColor = AppTheme.colors.onAction,
                disabledContainerColor = AppTheme.colors.disabled.container,
                disabledContentColor = AppTheme.colors.icon.disabled,
            ),
        ) {
            // contentDescription is null, so screen readers get no label from the icon itself.
            Icon(painter = painterResource(iconRes), contentDescription = null)
        }
    }


    /**
     * Voice input row: cancel button, recording/transcribing/error status and stop button
     */
    @Composable
    fun StatusIndicator(
        voiceState: VoiceState,
        amplitude: StateFlow<Float>,
        onCancel: () -> Unit,
        onStop: () -> Unit,
    ) {
        // Cancel on the left, status in the weighted centre, and a stop or send button on the
        // right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The cancel button is always enabled, whatever the voice state.
            FilledIconButton(
                onClick = onCancel,
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .size(32.dp),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = AppTheme.colors.secondary.container,
                    contentColor = AppTheme.colors.icon.primary,
                    disabledContainerColor = AppTheme.colors.disabled.container,
                    disabledContentColor = AppTheme.colors.icon.disabled,
                ),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            // Only recording enables the right-hand button and shows the stop icon. While
            // transcribing or after an error it shows a disabled up-arrow.
            val isRecording = voiceState is RecordingVoiceState
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                when (voiceState) {
                    is RecordingVoiceState -> {
                        // The waveform reads the amplitude flow directly, so level updates don't
                        // pass through ReportContent.
                        RecordingWaveform(amplitude, color = AppTheme.colors.text.muted)
                    }
                    is TranscribingVoiceState -> {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                color = AppTheme.colors.text.muted,
                                strokeWidth = 2.dp,
                            )
                            Text(
                                text = stringResource(R.string.intercom_transcribing),
                                color = AppTheme.colors.text.muted,
                                style = AppTheme.typography.body,
                            )
                        }
                    }
                    is VoiceError -> {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.intercom_ic_voice_error),
                                contentDescription = null,
                                tint = AppTheme.colors.icon.error,
                            )
                            Text(
                                text = (voiceState.failure.message as ResourceTextSource).text(),
                                color = AppTheme.colors.text.error,
                                style = AppTheme.typography.body,
                            )
                        }
                    }
                    else -> {}
                }
            }
            // The right-hand button reuses SendButton but calls onStop.
            SendButton(
                onClick = onStop,
                enabled = isRecording,
                iconRes = if (isRecording) R.drawable.intercom_ic_stop else R.drawable.intercom_ic_arrow_up,
            )
        }
    }
    
    /**
     * Whether the send button is enabled.
     *
     * Never while sending, and not when the text is blank and there are no parts.
     * With no parts it is enabled; otherwise only when every part's source is an [AiAnswerPlaceholderSource].
     */
    fun shouldShowHint(
        text: String,
        items: List<ReportSendPart>,
        isSending: Boolean,
    ): Boolean {
        // The checks are ordered: sending wins, then empty input, then parts.
        if (isSending) return false
        if (text.isBlank() && items.isEmpty()) return false
        // Text-only input such as "hi" with no parts returns true here.
        if (items.isEmpty()) return true
        // For example, blank text with one AiAnswerPlaceholderSource part returns true, but "hi"
        // with one part from any other source returns false, even though there is text.
        return items.all { it.source is AiAnswerPlaceholderSource }
    }
}
