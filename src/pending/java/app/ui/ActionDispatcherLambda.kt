/*
 * Runs one of three actions chosen by type, reading p1 and p2 differently in each. Type 0 stores
 * bounds in the host's shared rect and asks AutofillManager to autofill a semantics node. Type 1
 * encodes an events request to a map and, under the client's lock, queues a task on a
 * NetworkClient; if encoding fails it reports an error instead. Any other type renders a Compose
 * screen according to its Screen subtype. Each subtype renders inside a replaceable group with its
 * own key.
 */
package app.ui

import app.purchases.AnimatedScope
import app.purchases.CallbackAdapter
import android.view.autofill.AutofillManager
import au.DetailScreen
import au.EntryScreen
import au.HomeScreen
import au.InfoScreen
import au.ListScreen
import au.MessageScreen
import au.OverviewScreen
import au.Screen
import au.SettingsScreen
import app.logging.EventRequestTask
import app.logging.JsonConfig
import app.logging.Logger
import app.logging.NetworkClient
import app.logging.RequestListener
import app.backend.EventsRequest
import java.net.URL
import k1.Composer
import k1.ComposerConstants
import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType
import app.logging.model.ScreenActionAdapter
import support.HomeContent
import app.util5.DetailContent
import app.util5.EntryContent
import app.util5.InfoContent
import app.util5.JsonMaps
import app.util5.ListContent
import app.util5.MessageContent
import app.util5.OverviewContent
import app.util5.SettingsContent
import xt.ConfigHolder
import z2.SemanticsNode

/**
 * Four-argument callback whose behaviour is chosen by [type]: requesting autofill for a node,
 * sending a paywall event request, or rendering the content of a screen.
 */
class ActionDispatcherLambda(
    val type: Int,
    val p1: Any?,
    val p2: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? = when (type) {
        0 -> {
            val left = (arg1 as Number).toInt()
            val top = (arg2 as Number).toInt()
            val right = (arg3 as Number).toInt()
            val bottom = (arg4 as Number).toInt()
            // host.rect is reused rather than allocated on each call. It is overwritten in place
            // before being passed to requestAutofill, so the latest bounds always replace earlier
            // ones.
            val host = p1 as ViewCursorHost
            host.rect.set(left, top, right, bottom)
            (host.autofill.manager as AutofillManager).requestAutofill(host.view, (p2 as SemanticsNode).id, host.rect)
            Unit
        }

        1 -> {
            val request = arg1 as EventsRequest
            val listener = arg2 as RequestListener
            val onSuccess = arg3 as () -> Any?
            val onError = arg4 as (Any?, Any?) -> Any?
            val client = p1 as NetworkClient
            val paywallUrl = p2 as URL
            val json = JsonConfig.json
            // The request is serialized with the shared JsonConfig and then converted to a map; a
            // null map means the conversion failed.
            val encodeToMap = JsonMaps.toMap(json.encodeToJson(EventsRequest.serializer(), request))
            if (encodeToMap == null) {
                val error = PurchaseError("Error encoding paywall event request", PurchaseErrorType.UnknownError)
                Logger.log(error)
                // On an encoding failure the error is logged and passed to onError with true as
                // its second argument, and nothing is enqueued.
                onError(error, true)
            } else {
                val task = EventRequestTask(client, paywallUrl, encodeToMap, request, 1)
                // enqueue touches the client's activeRequests and runs under the client's monitor,
                // so every caller holding the same lock sees those updates in order. The two
                // callbacks travel together as a pair.
                synchronized(client) {
                    client.enqueue(
                        client.activeRequests,
                        task,
                        client.scope,
                        request.requestKey(),
                        Pair(onSuccess, onError),
                        listener,
                    )
                }
            }
            Unit
        }

        else -> {
            // The scope is cast only as a type check.
            arg1 as AnimatedScope
            val action = arg2 as Screen
            val content = arg3 as Composer
            val flag = (arg4 as Number).toInt()
            // EMPTY is the composer's marker for a slot with nothing remembered yet, and it is
            // compared by identity below.
            val empty = ComposerConstants.EMPTY
            val onEvent = p2 as (Any?) -> Any?
            val theme = p1 as ConfigHolder

            // Each screen subtype has its own group key, so switching screens replaces the
            // previous group instead of reusing its slots.
            if (action is HomeScreen) {
                content.startReplaceableGroup(1776088159)
                HomeContent.render(theme, onEvent, content, 0)
                content.end(false)
            } else if (action is MessageScreen) {
                content.startReplaceableGroup(1776302617)
                MessageContent.render(action.message, content, 0)
                content.end(false)
            } else if (action is DetailScreen) {
                content.startReplaceableGroup(1776451014)
                val contentType = action.item
                val appearance = theme.appearance
                val colors = appearance.colors
                val style = appearance.style
                content.startReplaceableGroup(750051190)
                // This works like remember: the CallbackAdapter is rebuilt only when onEvent
                // changed or the slot is still empty. Otherwise the cached instance is returned so
                // DetailContent receives the same callback each time.
                val pendingConsent = content.changed(onEvent)
                var frequencyModel = content.rememberedValue()
                if (pendingConsent || frequencyModel === empty) {
                    frequencyModel = CallbackAdapter(onEvent, 17)
                    content.updateRememberedValue(frequencyModel)
                }
                val onSelect = frequencyModel as (Any?) -> Any?
                content.end(false)
                content.startReplaceableGroup(750056906)
                val itemInFrequency = content.changed(onEvent)
                // Recreate the callback when the screen or the event callback changed.
                val alwaysFrequency =
                    (((flag and 0x70) xor 0x30) > 32 && content.changed(action) || (flag and 0x30) == 32) or itemInFrequency
                var onhandleCheckboxChange = content.rememberedValue()
                // An empty slot also forces creation, which covers the first composition.
                if (alwaysFrequency || onhandleCheckboxChange === empty) {
                    onhandleCheckboxChange = ScreenActionAdapter(22, onEvent, action)
                    content.updateRememberedValue(onhandleCheckboxChange)
                }
                val onDismiss = onhandleCheckboxChange as () -> Any?
                content.end(false)
                // The null arguments are passed through unchanged.
                DetailContent.render(contentType, colors, style, onSelect, onDismiss, null, content, 0)
                content.end(false)
            } else if (action is SettingsScreen) {
                content.startReplaceableGroup(1777173748)
                val appearance = theme.appearance
                SettingsContent.render(
                    appearance.resources.strings,
                    appearance.style,
                    action.setting,
                    theme.detailState,
                    null,
                    theme.detailOptions,
                    onEvent,
                    content,
                    0,
                )
                content.end(false)
            } else if (action is InfoScreen) {
                content.startReplaceableGroup(1777782805)
                val appearance = theme.appearance
                InfoContent.render(appearance.colors, appearance.style, null, null, content, 0)
                content.end(false)
            } else if (action is ListScreen) {
                content.startReplaceableGroup(1778108584)
                ListContent.render(action.items, theme.appearance.style, null, null, null, content, 0)
                content.end(false)
            } else if (action is OverviewScreen) {
                content.startReplaceableGroup(1778390715)
                val sections = theme.sections
                OverviewContent.render(
                    sections.firstGroup,
                    sections.secondGroup,
                    sections.thirdGroup,
                    theme.appearance.style,
                    onEvent,
                    null,
                    content,
                    0,
                )
                content.end(false)
            } else if (action is EntryScreen) {
                content.startReplaceableGroup(1778966447)
                val sections = theme.sections
                // The three groups are searched in order and the first entry with a matching id
                // wins. If none matches, nothing renders, but the group is still opened and closed
                // so the structure stays balanced.
                val entry = (sections.firstGroup + sections.secondGroup + sections.thirdGroup)
                    .firstOrNull { it.id == action.entryId }
                if (entry != null) {
                    EntryContent.render(entry, theme.appearance.style, null, content, 0)
                }
                content.end(false)
            } else {
                // Any other screen emits an empty group, which keeps the group sequence consistent
                // across the branches.
                content.startReplaceableGroup(1779420349)
                content.end(false)
            }
            Unit
        }
    }
}
