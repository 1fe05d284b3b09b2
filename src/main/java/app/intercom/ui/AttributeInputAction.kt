/*
 * Packs five untyped argument slots and a case number into one no-argument callable, so a single
 * class can stand in for seven different actions. Each call to invoke casts the slots back to the
 * types the chosen case expects and then runs that case. The cases launch coroutines, update or
 * validate an attribute input, build a date text state or a date picker state, stop a dispatch, or
 * check and request the audio recording permission. The slots are fixed at construction and are
 * the only state the cases share. The slot order used to build an instance must match the casts of
 * its case, or invoke throws a ClassCastException.
 */
package app.intercom.ui

import ai.ixtalia.android.R
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import convui.ConversationContentState
import app.chat.state.FeedbackState
import app.compat.ActivityHelper
import app.coroutine.ChatSession
import app.core2.Validator
import app.dispatch5.DispatchArgs
import app.dispatch5.Dispatcher
import app.draft.ChatDraft
import errors.ErrorReporter
import app.lifecycle.LifecycleState
import app.items.ItemList
import app.permission.PermissionHelper
import app.permission.PermissionRequester
import app.permission.PermissionState
import app.range.RangeEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sizes.Dimensions
import androidx.compose.runtime.mutableStateOf
import app.runtime.MutableState
import app.runtime.ObservableValue
import app.text.TextValue
import app.ui4.AttachmentState
import app.ui4.DateFormatter
import app.ui4.DatePickerState
import io.intercom.android.sdk.models.Attribute
import reflect.TextConfig
import reflect.TextParser
import java.util.Locale

// One class backs several captured actions; caseId selects which one runs.
final class AttributeInputAction(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val caseId: Int
) : Function0<Any?> {

    /**
     * Builds the case 1 action by reordering its parameters into the slots case 1 reads: onChange
     * goes first, feedback second, text third, visitedState fourth and inputState fifth.
     */
    constructor(
        text: String,
        onChange: Function1<*, *>,
        feedback: FeedbackState,
        inputState: MutableState<*>,
        visitedState: MutableState<*>
    ) : this(onChange, feedback, text, visitedState, inputState, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val caseId = caseId
        // Any caseId other than 0 through 6 falls through to the permission branch at the end.
        when (caseId) {
            0 -> {
                val scope = firstArg as CoroutineScope
                val session = secondArg as ChatSession
                val text = thirdArg as String
                val draft = fourthArg as ChatDraft
                val state = fifthArg as MutableState<*>
                // The launch returns at once and the work runs later in the scope, so invoke
                // returns Unit and never the coroutine's outcome.
                scope.launch(block = LaunchedAction(session, text, draft, state, null, 0))
                return Unit
            }
            1 -> {
                val text = thirdArg as String
                val onChange = firstArg as (FeedbackState) -> Unit
                val feedback = secondArg as FeedbackState
                val inputState = fifthArg as MutableState<String>
                val visitedState = fourthArg as MutableState<Boolean>
                // The input state and visited flag are written before onChange is called, so both
                // already hold the new values when the handler runs.
                inputState.value = text
                visitedState.value = false
                // The listener receives a new FeedbackState whose attribute copy carries the
                // untrimmed text. Trimming happens only in case 2.
                onChange(FeedbackState.withAttribute(feedback, feedback.attribute.copy(value = text)))
                return Unit
            }
            2 -> {
                val showErrorHandler = firstArg as (String) -> Unit
                val resources = secondArg as Resources
                val feedbackState = thirdArg as FeedbackState
                val onChange = fourthArg as (FeedbackState) -> Unit
                val inputState = fifthArg as MutableState<String>
                // Validation works on the trimmed input, so "  abc " is checked and stored as
                // "abc".
                val value = inputState.value.trim().toString()
                // Input made only of whitespace counts as empty and gets the generic incorrect
                // message without calling the validator.
                if (value.length == 0) {
                    showErrorHandler(resources.getString(R.string.intercom_string_is_incorrect))
                } else {
                    val attribute: Attribute = feedbackState.attribute
                    // The validator returns a code for the value and the attribute's render type.
                    // Here 0 means accepted, and 1 to 7 each pick a localized message.
                    val validate = Validator.validate(value, attribute.renderType)
                    // On success an empty message goes to the error handler and the trimmed value
                    // is sent on through onChange. On failure onChange is not called, so the
                    // stored attribute keeps its previous value.
                    if (validate == 0) {
                        showErrorHandler("")
                        onChange(FeedbackState.withAttribute(feedbackState, attribute.copy(value = value)))
                    } else {
                        // A code outside 1 to 7 leaves the message empty, and it is passed to the
                        // error handler as it is.
                        var string = ""
                        when (validate) {
                            1 -> string = resources.getString(R.string.intercom_string_is_incorrect)
                            2 -> string = resources.getString(R.string.intercom_that_email_address_doesnt_look_quite_right)
                            3 -> string = resources.getString(R.string.intercom_that_number_doesnt_look_quite_right)
                            4 -> string = resources.getString(R.string.intercom_that_number_needs_a_prefix)
                            5 -> string = resources.getString(R.string.intercom_that_number_has_too_many_digits)
                            6 -> string = resources.getString(R.string.intercom_that_country_code_doesnt_look_quite_right)
                            7 -> string = resources.getString(R.string.intercom_that_number_is_missing_a_few_digits)
                        }
                        showErrorHandler(string)
                    }
                }
                return Unit
            }
            3 -> {
                val formatter = firstArg as DateFormatter
                val parser = secondArg as TextParser
                val config = thirdArg as TextConfig
                val locale = fourthArg as Locale
                val textState = fifthArg as ObservableValue<TextValue>
                // Returns a new Compose state holding the formatted date when the field has text,
                // or an empty string otherwise. The text is parsed with the configured style and
                // locale, then formatted again with the same locale.
                return mutableStateOf(
                    if (textState.value.annotated.text.length > 0)
                        formatter.format(parser.parse(textState.value.annotated.text, config.style, locale), locale)
                    else ""
                )
            }
            4 -> {
                val start = firstArg as Long?
                val end = secondArg as Long?
                val range = thirdArg as RangeEntry
                val attachmentState = fourthArg as AttachmentState
                val locale = fifthArg as Locale
                // Start and end may be null and are passed through unchanged, together with the
                // range, attachment state and locale.
                return DatePickerState(start, end, range, 0, attachmentState, locale)
            }
            5 -> {
                val dispatcher = firstArg as Dispatcher
                val args = secondArg as DispatchArgs
                val cause = thirdArg as Throwable?
                val onDone = fourthArg as () -> Any?
                val handled = fifthArg as Throwable?
                try {
                    // If the onStop listener throws, the error is reported and swallowed, so the
                    // state change and onDone below still run.
                    dispatcher.listener.onStop(args.id)
                } catch (e: Throwable) {
                    dispatcher.errorReporter.report(e)
                }
                // The STOP state is set after the listener call whether or not it threw.
                dispatcher.setState(args, LifecycleState.STOP)
                // Report the cause only if it was not already handled
                if (cause != null && cause !== handled) {
                    dispatcher.errorReporter.report(cause)
                }
                // onDone runs last, after any unhandled cause has been reported.
                onDone()
                return Unit
            }
            6 -> {
                val scope = firstArg as CoroutineScope
                val contentState = secondArg as ConversationContentState
                val items = thirdArg as ItemList
                val dimensions = fourthArg as Dimensions
                val callback = fifthArg as Function1<*, *>
                // This follows the same pattern as case 0: the launched block gets the content
                // state, items, dimensions and callback, and invoke returns before it runs.
                scope.launch(block = LaunchedAction(contentState, items, dimensions, callback, null, 23))
                return Unit
            }
            else -> {
                val context = firstArg as Context
                val activity = secondArg as Activity?
                val onGranted = thirdArg as () -> Any?
                val permissionRequester = fourthArg as PermissionRequester
                val rationaleState = fifthArg as MutableState<Boolean>
                // The permission counts as declared only if the app's own package info lists
                // RECORD_AUDIO. A null permission list or a missing package both yield false.
                val declared: Boolean = try {
                    // 4096 = PackageManager.GET_PERMISSIONS
                    val requestedPermissions = context.packageManager
                        .getPackageInfo(context.packageName, 4096).requestedPermissions
                    if (requestedPermissions != null) {
                        requestedPermissions.contains("android.permission.RECORD_AUDIO")
                    } else {
                        false
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                // Maps the checks to a state. An undeclared permission gives NotDeclared and a
                // result of 0 gives Granted. A result of -1 gives Rationale when the activity
                // reports that a rationale should be shown, and Requestable otherwise, including
                // when there is no activity.
                val state: Any = if (!declared) {
                    PermissionState.NotDeclared
                } else {
                    val result = PermissionHelper.checkSelfPermission(context, "android.permission.RECORD_AUDIO")
                    // Any result other than -1 or 0 is treated as Requestable.
                    if (result != -1) {
                        if (result == 0) PermissionState.Granted else PermissionState.Requestable
                    } else if (if (activity != null) ActivityHelper.shouldShowRationale(activity, "android.permission.RECORD_AUDIO") else false) {
                        PermissionState.Rationale
                    } else {
                        PermissionState.Requestable
                    }
                }
                // Granted and NotDeclared both go straight to onGranted. An app that does not list
                // the permission therefore still runs the granted action without any request.
                if (state != PermissionState.Granted && state != PermissionState.NotDeclared) {
                    if (state == PermissionState.Requestable) {
                        // Requestable starts the request through the requester, and invoke returns
                        // Unit right after without waiting for an answer.
                        permissionRequester.launch("android.permission.RECORD_AUDIO")
                    } else {
                        if (state != PermissionState.Rationale) {
                            ErrorReporter.noWhenBranchMatched()
                            return null
                        }
                        // Rationale sets the flag to true instead of starting a request.
                        rationaleState.value = true
                    }
                } else {
                    onGranted()
                }
                return Unit
            }
        }
    }
}
