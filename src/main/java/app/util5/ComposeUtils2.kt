/*
 * Holds Compose screens for a help-center and conversation flow, plus unrelated helpers for
 * handlers, component ordering, JSON parsing, logging and billing text. StateContent reads the
 * view model's new-conversation state and picks what to show. A null state shows preview content
 * inside ThemedScaffold, any of three failure types shows post content inside ThemedScaffold, and
 * Success shows LocalizedContent, which renders the help-center screen under the session's locale.
 * The non-UI functions share no state. Each of them either returns its result or forwards straight
 * to the logger or reporter it is given.
 */
@file:JvmName("ComposeUtils2")
package app.util5

import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.task.BillingResult
import app.chat.state.BottomBarUiState
import composer.VoiceState
import com.google.gson.JsonObject
import app.intercom.report.VoiceConversationContent
import app.dispatch2.DispatchLambda
import enums.IntHash
import app.helpcenter.HelpCenterViewModel
import localization.LocaleMapper
import logging.ErrorLogger
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import app.tickets.TicketInfo
import app.intercom.ui.PostContentLambda
import result.Success
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout
import rh.DdSession
import app.conversation.ui.ContainerLayoutContent
import app.conversation.ui.SpaceTitleContent
import help.ui.HelpCenterScreenLambda
import help.ui.PreviewComposable
import sheets.SheetController
import support.ErrorReporter
import app.intercom.theme.ThemeDefaults
import app.intercom.theme.ThemeState
import app.compose2.ComposeContent
import widgets.LoadingIndicator
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

/**
 * Wraps every callback and state into one VoiceConversationContent, which is passed with the
 * modifier to j0.c_2.a. The constructor takes its arguments in a different order from this
 * signature, with inputHeight first and onAttach near the end, so any reordering must be matched
 * there argument by argument.
 */
@Composable
fun SectionScaffold(
    modifier: Modifier,
    uiState: BottomBarUiState,
    onEvent: Function2<*, *, *>,
    onTextChange: Function1<*, *>,
    onSend: Function0<*>,
    onAttach: Function0<*>,
    onRecord: Function0<*>,
    onQueryChange: Function1<*, *>,
    inputHeight: Float,
    onItemClick: Function1<*, *>,
    onDismiss: Function0<*>,
    onRetry: Function0<*>,
    recordingState: Flow<*>,
    contentState: VoiceState,
    mediaCallback: StateFlow<*>,
    onPlay: Function0<*>,
    onPause: Function0<*>,
    onStop: Function0<*>,
    onCancel: Function0<*>,
    onLinkClick: Function1<*, *>,
    onImageClick: Function1<*, *>,
    onClose: Function0<*>
) {
    // The content runs in a box with constraints (j0.c_2.a), which hands it its scope.
    j0.c_2.a(modifier, null, false,
        VoiceConversationContent(
            inputHeight, uiState, onEvent, onSend, onRecord, onTextChange, onQueryChange, onRetry,
            recordingState, contentState, mediaCallback, onPlay, onPause, onStop, onCancel,
            onLinkClick, onImageClick, onClose, onAttach, onItemClick, onDismiss
        ), androidx.compose.runtime.currentComposer as k1.g0_2, 0, 0)
}

@Composable
fun LocalizedContent(
    viewModel: HelpCenterViewModel,
    items: List<*>,
    onBack: Function0<*>,
    selectedIndex: Int
) {
    val localContext = LocalContext.current

    // Works on a copy so that setting the locale below leaves the Activity's own shared
    // Configuration untouched.
    val configuration = Configuration(localContext.resources.configuration)
    configuration.setLocale(LocaleMapper.toLocale(viewModel.userSession.localeTag))
    // The new context resolves resources with the session's locale, while the rest of the app
    // keeps its original locale.
    val localizedContext = localContext.createConfigurationContext(configuration)

    // Anything inside that reads LocalContext, including string lookups in the help-center screen,
    // sees the localized context instead of the outer one.
    CompositionLocalProvider(LocalContext provides localizedContext) {
        HelpCenterScreenLambda(onBack, selectedIndex, viewModel, items).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun ItemDetails(
    viewModel: HelpCenterViewModel,
    sheetController: SheetController,
    title: String,
    items: List<*>,
    modifier: Modifier
) {
    val localContext = LocalContext.current
    // The dispatch lambda is rebuilt only when one of the four keys changes, so recomposition does
    // not hand SelectionSheet a new callback each time. The trailing 15 is passed through
    // unchanged.
    val onItemSelected = remember(viewModel, items, sheetController, localContext) {
        DispatchLambda(viewModel, items, sheetController, localContext, 15)
    }
    SelectionSheet(sheetController, title, modifier, null, null, null, null, null, onItemSelected)
}

@Composable
fun ThemedScaffold(
    selectedIndex: Int,
    onBack: Function0<*>,
    content: @Composable () -> Unit
) {
    val localColors = ThemeState.colors()

    // windowInsetsPadding insets the scaffold by the status and navigation bars, so the top bar
    // and content are not drawn beneath them, while the surface-colored background stays behind
    // the padded area.
    Scaffold(
        modifier = Modifier
            .background(androidx.compose.ui.graphics.Color(localColors.surface), h2.f0_2.b)
            .windowInsetsPadding(WindowInsets.systemBars),
        topBar = { SpaceTitleContent(onBack, selectedIndex) },
        content = { ContainerLayoutContent(content) }
    )
}

@Composable
fun StateContent(
    viewModel: HelpCenterViewModel,
    items: List<*>,
    onBack: Function0<*>,
    selectedIndex: Int
) {
    // collectAsState subscribes for as long as this composable is shown, and each emission
    // triggers a recomposition that runs the branch selection again.
    val stateValue = viewModel.newConversationFlow.collectAsState().value
    // This when is a statement, so a value outside the listed types renders nothing at all.
    when (stateValue) {
        // While no conversation state exists yet, a preview is shown inside the same themed frame.
        null -> ThemedScaffold(selectedIndex, onBack) { PreviewComposable.previewLambda.invoke(androidx.compose.runtime.currentComposer, 0) }
        is UploadCancelled, is UploadFailure, is UploadTimeout -> {
            ThemedScaffold(selectedIndex, onBack) {
                PostContentLambda(stateValue, viewModel)
            }
        }
        is Success -> LocalizedContent(viewModel, items, onBack, selectedIndex)
    }
}

@Composable
fun ContentCard(
    modifier: Modifier,
    item: TicketInfo,
    contentPadding: PaddingValues = PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
    showIndicator: Boolean = !item.emphasized
) {
    // The same emphasized flag drives both the title weight and the default value of
    // showIndicator, so an emphasized item gets the heavier title and the DeltaCallback trailer
    // unless the caller overrides showIndicator.
    val isExpanded = item.emphasized

    Row(
        modifier = modifier.padding(contentPadding),
        verticalAlignment = a2.b_2.k
    ) {
        // The 32dp icon tile is tinted with the item's primary accent at 10% alpha, so the icon
        // from ComposeContent sits on a faint tint of its own color.
        Surface(
            modifier = Modifier.size(32.dp),
            shape = s0.g_2.a,
            color = item.accent.primary.copy(alpha = 0.1f)
        ) {
            ComposeContent(item)
        }

        Spacer(Modifier.width(10.dp))

        // Weight 1 gives the text column all the width left after the icon, spacer and trailer, so
        // long titles ellipsize instead of pushing the trailing indicator out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.title,
                fontWeight = if (isExpanded) o3.d0_2.i else o3.d0_2.k,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ThemeState.typography().body.copy(color = ThemeState.colors().textColors.primary)
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = item.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ThemeState.typography().body.copy(color = ThemeState.colors().textColors.secondary)
            )
        }

        // For example, an item with emphasized = false and the default argument shows
        // LoadingIndicator, while emphasized = true shows DeltaCallback padded 6dp from the text.
        if (showIndicator) {
            LoadingIndicator()
        } else {
            DeltaCallback(Modifier.padding(start = 6.dp))
        }
    }
}

fun createHandler(looper: Looper): Handler? {
    // From API 28 the handler comes from b2.i_2.g. Older releases reach the three-argument Handler
    // constructor only through reflection, with true as the boolean argument.
    return if (Build.VERSION.SDK_INT >= 28) {
        b2.i_2.g(looper)
    } else {
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
            constructor.newInstance(looper, null, true)
        } catch (e1: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e1)
            Handler(looper)
        } catch (e2: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2)
            Handler(looper)
        } catch (e3: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e3)
            Handler(looper)
        } catch (e4: InvocationTargetException) {
            // Here the constructor itself threw. Unchecked causes are rethrown as they are, and
            // only a checked cause is reported, which makes null the result in that case alone.
            val cause = e4.cause
            if (cause is RuntimeException) {
                throw cause
            } else if (cause is Error) {
                throw cause
            } else {
                ErrorReporter.reportCause(cause)
                null
            }
        }
    }
}

/**
 * Counts a dependency-ordered walk over the components and throws when the walk cannot reach every
 * component. The order is not stored and the list is not changed.
 */
fun sortDependencies(unsortedDependencies: ArrayList<`in`.b_2>) {
    val nodeMap: MutableMap<`in`.k_2?, HashSet<`in`.j_2>> = HashMap<`in`.k_2?, HashSet<`in`.j_2>>(
        unsortedDependencies.size
    )

    // Build nodes from given dependencies
    for (dependency in unsortedDependencies) {
        // Each component gets exactly one node, and that node is registered under every type the
        // component provides.
        val provider = `in`.j_2(dependency)

        for (providedType in dependency.b) {
            val isValue = dependency.e == 0
            // The key pairs the provided type with whether the provider's kind is nonzero, so
            // kind-0 and other providers of the same type land in separate sets.
            val providerKey = `in`.k_2(providedType, !isValue)
            var providerMap: HashSet<`in`.j_2>? =
                nodeMap[providerKey]

            if (providerMap == null) {
                providerMap = HashSet<`in`.j_2>()
                nodeMap[providerKey] = providerMap
            }

            // A second kind-0 provider for the same key is reported and the whole function returns
            // at once, with no graph built and no exception thrown.
            if (!providerMap.isEmpty() && isValue) {
                // a type of kind 0 may have only one provider
                ErrorReporter.reportMessage(providedType, ".", "Multiple components provide ")
                return
            }

            providerMap.add(provider)
        }
    }

    // Construct the graph
    for (componentNodes in nodeMap.values) {
        for (c in componentNodes) {
            val component = c.a
            for (dependency in component.c) {
                // only dependencies of kind 0 become edges
                if (dependency.c == 0) {
                    // The looked-up key uses b == 2 as its flag, so a dependency finds only the
                    // provider set whose kind matches that flag.
                    val key = `in`.k_2(dependency.a, dependency.b == 2)
                    val subcomponentNodes = nodeMap[key]
                    if (subcomponentNodes == null) {
                        // no node provides this dependency
                        continue
                    }

                    // link the component to each provider node, and back
                    for (subcomponent in subcomponentNodes) {
                        // After linking, b holds the providers a node depends on, and c holds the
                        // nodes that depend on it.
                        c.b.add(subcomponent)
                        subcomponent.c.add(c)
                    }
                }
            }
        }
    }

    // Topological sort
    var uninitializedNodes: HashSet<`in`.j_2?> = HashSet<`in`.j_2?>()

    for (nodes in nodeMap.values) {
        uninitializedNodes.addAll(nodes)
    }

    // start from the nodes that no other node depends on
    val uninitializedLeaves: HashSet<`in`.j_2?> = HashSet<`in`.j_2?>()
    for (node in uninitializedNodes) {
        // A node that no other node depends on has an empty c, and these nodes are where the walk
        // starts.
        if (node!!.c.isEmpty()) {
            uninitializedLeaves.add(node)
        }
    }

    var componentCount = 0
    while (!uninitializedLeaves.isEmpty()) {
        // Taking a leaf removes it from each of its providers' c sets. A provider whose c empties
        // becomes a new leaf. For example, with A depending on B, A goes first, and then B becomes
        // a leaf and goes next.
        val leaf = uninitializedLeaves.iterator().next() as `in`.j_2
        uninitializedLeaves.remove(leaf)
        componentCount++
        for (parent in leaf.b) {
            parent.c.remove(leaf)
            if (parent.c.isEmpty()) {
                uninitializedLeaves.add(parent)
            }
        }
    }

    // did we visit all the components in the graph?
    if (componentCount != unsortedDependencies.size) {
        val nodesInCycle = ArrayList<`in`.b_2?>()
        for (node in uninitializedNodes) {
            // Nodes that still have both dependents and providers are the ones left in or on a
            // cycle after the walk stalls.
            if (!node!!.c.isEmpty() && !node.b.isEmpty()) {
                nodesInCycle.add(node.a)
            }
        }

        throw `in`.m_2(
            "Dependency cycle detected: " + Arrays.toString(nodesInCycle.toTypedArray()),
            8
        )
    }
}

fun parseSession(jsonObject: JsonObject): DdSession? {
    return try {
        val json = jsonObject

        // Both fields are optional. A missing plan stays null and a missing precondition stays 0.
        val planElement = json.get("plan")
        var plan: rh.x3_2? = null
        if (planElement != null) {
            val planStr: String? = planElement.asString
            if (planStr != null) {
                // first throws NoSuchElementException when no entry matches the string, and the
                // catch below turns that into a logged null.
                plan = rh.x3_2.values().first { it.a.toString() == planStr }
            }
        }

        val precondElement = json.get("session_precondition")
        var precondition = 0
        if (precondElement != null) {
            val precondStr: String? = precondElement.asString
            if (precondStr != null) {
                // The precondition is the first of the seven ordinals whose JSON name equals the
                // string, and an unknown name fails in the same way as an unknown plan.
                precondition = IntHash.ordinals(7).first { app.declarations.PreconditionNames.jsonValue(it) == precondStr }
            }
        }

        DdSession(plan, precondition)
    } catch (e: IllegalStateException) {
        ErrorLogger.reportParseError("Unable to parse json into type DdSession", e)
        null
    } catch (e: NumberFormatException) {
        ErrorLogger.reportParseError("Unable to parse json into type DdSession", e)
        null
    } catch (e: NullPointerException) {
        ErrorLogger.reportParseError("Unable to parse json into type DdSession", e)
        null
    } catch (e: NoSuchElementException) {
        ErrorLogger.reportParseError("Unable to parse json into type DdSession", e)
        null
    }
}

fun reportError(
    logger: ee.c_2,
    level: Int,
    target: ee.b_2,
    messageBuilder: Function0<*>,
    throwable: Throwable? = null,
    flag: Boolean = false
) {
    (logger as b.h_2).u(level, target, messageBuilder, throwable, flag, null)
}

fun reportErrors(
    logger: ee.c_2,
    level: Int,
    targets: List<*>,
    messageBuilder: Function0<*>,
    throwable: Throwable? = null,
    attributes: o20.f_2? = null
) {
    (logger as b.h_2).v(level, targets, messageBuilder, throwable, false, attributes)
}

fun addRumMetric(logger: ee.c_2, eventBuilder: Function0<*>) {
    val internalLogger = logger as b.h_2
    // Nothing is built unless this check on 15.0f passes, a host is present and a "rum" feature
    // exists, so the event builder runs only when there is somewhere to send its event.
    if (b.h_2.A(15.0f)) {
        val host = internalLogger.c as ge.d_2?
        if (host != null) {
            val feature = host.getFeature("rum")
            if (feature != null) {
                val event = eventBuilder.invoke() as yf.d_2
                // The same 15.0f value is stored on the event's map before it is handed to the
                // feature.
                event.a.put(q30.e_2.A(2), 15.0f)
                (feature as oe.s_2).a(event)
            }
        }
    }
}

fun recordMetrics(
    logger: ee.c_2,
    messageBuilder: Function0<*>,
    attributes: Map<String, Any?>,
    samplingRate: Float
) {
    (logger as b.h_2).w(messageBuilder, attributes, samplingRate, null)
}

fun describeBillingResult(billingResult: BillingResult): String {
    val responseCode = billingResult.a
    val networkErrorCode = billingResult.b
    val debugMessage = billingResult.c

    // Codes outside the listed set keep their number in the output. For example, 9 becomes
    // "UNKNOWN_BILLING_RESPONSE_CODE (9)".
    val codeStr = when (responseCode) {
        1 -> "USER_CANCELED"
        0 -> "OK"
        -2 -> "FEATURE_NOT_SUPPORTED"
        -1 -> "SERVICE_DISCONNECTED"
        2 -> "SERVICE_UNAVAILABLE"
        3 -> "BILLING_UNAVAILABLE"
        4 -> "ITEM_UNAVAILABLE"
        5 -> "DEVELOPER_ERROR"
        6 -> "ERROR"
        7 -> "ITEM_ALREADY_OWNED"
        8 -> "ITEM_NOT_OWNED"
        -3 -> "SERVICE_TIMEOUT"
        12 -> "NETWORK_ERROR"
        else -> "UNKNOWN_BILLING_RESPONSE_CODE (" + responseCode + ')'
    }

    val subCodeStr = when (networkErrorCode) {
        1 -> "PAYMENT_DECLINED_DUE_TO_INSUFFICIENT_FUNDS"
        2 -> "USER_INELIGIBLE"
        0 -> "NO_APPLICABLE_SUB_RESPONSE_CODE"
        else -> "UNKNOWN_SUB_RESPONSE_CODE (" + networkErrorCode + ')'
    }

    // For example, code 7 with sub-code 0 and message "x" gives "DebugMessage: x. ErrorCode:
    // ITEM_ALREADY_OWNED. SubResponseCode: NO_APPLICABLE_SUB_RESPONSE_CODE."
    return "DebugMessage: " + debugMessage + ". ErrorCode: " + codeStr + ". SubResponseCode: " + subCodeStr + '.'
}
