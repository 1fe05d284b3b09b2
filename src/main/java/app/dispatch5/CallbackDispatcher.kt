/*
 * Packs many small callbacks into one Function0. The kind fixed at construction picks a branch,
 * which casts target and argument to the types that branch expects and then acts on them. If the
 * stored objects do not match those casts, invoking fails with ClassCastException. Most branches
 * forward a value, store a callback or start an activity, then return Unit. Kind 5 returns a name
 * map and kind 23 returns the result of m0.h_2, while any kind outside 0 to 28 falls through to
 * opening a social profile URL.
 */
package app.dispatch5

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.avatar2.ListenerAdapter
import app.billing2.ServiceHelper
import app.chat.state.ListRow
import app.chat.state.ListRowAction
import app.chat.state.ListRowItem
import app.chat.state.PrepareModelCall
import app.config.DispatchLambda
import app.conversations.events.ComposerInputClicked
import app.coroutine.ClipboardAccess
import app.coroutine.ClipboardAccessImpl
import app.core2.UrlOpener
import app.messaging3.AppServices
import app.plugin.callback.TaggedHolder
import app.ui.tickets.TicketListHolder
import e10.t_2
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.survey.model.SurveyData
import j.h_2
import j.k_2

/**
 * kind never changes, so an instance always runs the same branch; target acts as the receiver and
 * argument as the value given to it.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Kind 0 forwards the throwable to the receiver's c.x.
                val receiver = target as FieldPosition
                val p1 = argument as Throwable
                receiver.c.x(p1)
                return Unit
            }
            // Kinds 1 to 3 either pass an exception to a lambda or assign the argument as the
            // receiver's back callback, which replaces any earlier value of that property.
            1 -> {
                (target as DispatchLambda).invoke(argument as Exception)
                return Unit
            }
            2 -> {
                (target as activity.BackCallbackHolder).callback = argument as Function0<*>
                return Unit
            }
            3 -> {
                (target as h_2).onBack = argument as Function2<*, *, *>
                return Unit
            }
            // The option's value is passed as its decimal string wrapped in t_2; for example,
            // value 4 becomes "4".
            4 -> {
                val receiver = target as Function1<Any?, Any?>
                val p1 = argument as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
                receiver.invoke(t_2(p1.value.toString()))
                return Unit
            }
            5 -> {
                val receiver = target as kotlinx.serialization.descriptors.SerialDescriptor
                val p1 = argument as kotlinx.serialization.json.Json
                // Maps each alternative name from a JsonNames annotation to the index of the
                // element that declares it.
                val map = LinkedHashMap<String, Int>()
                p1.configuration.namingStrategy
                for (elementIndex in 0 until receiver.elementsCount) {
                    val annotations = receiver.getElementAnnotations(elementIndex).filterIsInstance<kotlinx.serialization.json.JsonNames>()
                    // singleOrNull gives null when an element has zero JsonNames annotations or
                    // more than one, so such elements add no names.
                    val name = annotations.singleOrNull()?.names
                    if (name != null) {
                        for (alternativeName in name) {
                            val isEnum: Boolean = (receiver.kind == kotlinx.serialization.descriptors.SerialKind.ENUM)
                            val nameType: String = if (isEnum) "enum value" else "property"
                            // A name already taken, whether by another element or repeated within
                            // the same annotation, throws. For example, element 0 with names a and
                            // b followed by element 1 with b fails on element 1's b, and the
                            // message names element 0 as the owner.
                            if (map.containsKey(alternativeName)) {
                                throw kotlinx.serialization.SerializationException("The suggested name '" + alternativeName + "' for " + nameType + " " + receiver.getElementName(elementIndex)
                                        + " is already one of the names for " + nameType + " "
                                        + receiver.getElementName(map.getValue(alternativeName)) + " in " + receiver)
                            }
                            map.put(alternativeName, elementIndex)
                        }
                    }
                }
                // An empty result is returned as the shared empty map rather than the mutable one.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            // Kinds 6 and 7 run identical code.
            6, 7 -> {
                val receiver = target as jb.b_2
                val p1 = argument as jb.h_2
                (receiver.b as kb.a_2).a(p1)
                return Unit
            }
            8 -> {
                val receiver = target as k_2
                val p1 = argument as Context
                // From API 33 the notification permission name is passed to the receiver. Older
                // versions have no runtime notification permission, so the user is sent to this
                // app's details settings screen instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    receiver.a("android.permission.POST_NOTIFICATIONS")
                } else {
                    val uri: Uri = Uri.fromParts("package", p1.packageName, null)
                    p1.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                }
                return Unit
            }
            9 -> {
                val receiver = target as ServiceHelper
                val p1 = argument as k1.p1_2
                // The argument runs only when the receiver's primary value reads 0; any other
                // value skips it.
                if ((receiver.primary as u1.a_2).get() == 0) {
                    p1.invoke()
                }
                return Unit
            }
            10 -> {
                val receiver = target as y.h0_2
                val p1 = argument as k1.o_2
                val values = receiver.b
                val metadata: LongArray = receiver.a
                // length is the index of the last group to scan; with fewer than two metadata
                // words nothing is visited.
                val length: Int = metadata.size - 2
                // Visits every occupied slot, one 8-slot metadata group at a time.
                if (length >= 0) {
                    var groupIndex = 0
                    while (true) {
                        val word = metadata[groupIndex]
                        // Groups that fail this mask test are skipped without checking their
                        // bytes.
                        if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                            // bitSize is 8 for each group before the last and 7 for the last,
                            // because (groupIndex - length).inv() is non-negative only while
                            // groupIndex < length. For example, 4 words give length 2, so groups 0
                            // and 1 scan 8 bytes and group 2 scans 7.
                            val bitSize = 8 - ((groupIndex - length).inv() ushr 31)
                            for (i in 0 until bitSize) {
                                // A byte below 128 marks an occupied slot whose value sits at
                                // groupIndex * 8 + i; for example, group 1 byte 3 reads
                                // values[11].
                                if ((word shr (i shl 3) and 255.toLong()) < 128L) {
                                    p1.z(values[(groupIndex shl 3) + i])
                                }
                            }
                            // Only the last group is partial, so the scan ends after it.
                            if (bitSize != 8) break
                        }
                        if (groupIndex == length) break
                        groupIndex++
                    }
                }
                return Unit
            }
            11 -> {
                // Kinds 11 to 14 report to a result holder that may be null, in which case nothing
                // is sent. Successes pass the payload. Failures send code -1, the message (or the
                // exception's text when the message is null), and the cause's text or null.
                val receiver = target as ListenerAdapter
                val p1 = argument as ByteArray
                (receiver.target as gw.i_2?)?.success(p1)
                return Unit
            }
            12 -> {
                val receiver = target as ListenerAdapter
                val p1 = argument as Exception
                val result = receiver.target as gw.i_2?
                result?.error("-1", p1.message ?: p1.toString(), p1.cause?.toString())
                return Unit
            }
            13 -> {
                val receiver = target as bx.d_2
                val p1 = argument as hq.d_2
                (receiver.b as gw.i_2?)?.success(p1.a)
                return Unit
            }
            14 -> {
                val receiver = target as bx.d_2
                val p1 = argument as Exception
                val result = receiver.b as gw.i_2?
                result?.error("-1", p1.message ?: p1.toString(), p1.cause?.toString())
                return Unit
            }
            15 -> {
                val receiver = target as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val p1 = argument as k1.y0_2<String>
                // The argument's value is cleared first, then the flow's.
                p1.value = ""
                receiver.value = ""
                return Unit
            }
            // The row must be a ListRowItem; any other ListRow subtype throws ClassCastException
            // here.
            16 -> {
                (target as Function1<Any?, Any?>).invoke((argument as ListRow as ListRowItem).a.a)
                return Unit
            }
            // Kind 17 and the default branch open a URL through UrlOpener with the app's link
            // handler; here it is the ticket file's URL.
            17 -> {
                val receiver = target as Ticket.TicketAttribute.FilesAttribute.File
                val p1 = argument as Context
                UrlOpener.a(receiver.url, p1, AppServices.get().linkHandler, false)
                return Unit
            }
            // Kinds 18 to 21 each pass a single value on: the ticket id, the e field, the string
            // itself to F, or the call's c field.
            18 -> {
                (target as Function1<Any?, Any?>).invoke((argument as Ticket).id)
                return Unit
            }
            19 -> {
                (target as Function1<Any?, Any?>).invoke((argument as l10.p_2).e)
                return Unit
            }
            20 -> {
                (target as l10.u_2).F(argument as String)
                return Unit
            }
            21 -> {
                (target as Function1<Any?, Any?>).invoke((argument as PrepareModelCall).c)
                return Unit
            }
            22 -> {
                val receiver = target as Function1<Any?, Any?>
                val p1 = argument as Function0<*>
                // The click event reaches the receiver before the argument runs.
                receiver.invoke(ComposerInputClicked())
                p1.invoke()
                return Unit
            }
            23 -> {
                val receiver = target as k1.w_2<*>
                val p1 = argument as m0.v
                val p = (receiver.value as lazygrid.GridContent)
                // The holder pairs the IntRange held in p1.d.f with the grid content, and the cast
                // fails unless that value really is an IntRange.
                val holder = TaggedHolder((p1.d.f.value as kotlin.ranges.IntRange), p)
                return m0.h_2(p1, p, holder)
            }
            24 -> {
                val receiver = target as Function0<*>
                val p1 = argument as k_2
                receiver.invoke()
                p1.a("*/*")
                return Unit
            }
            // Kinds 25 and 27 hand the argument over unchanged.
            25 -> {
                (target as TicketListHolder).F(argument as List<*>)
                return Unit
            }
            26 -> {
                val context = target as Context
                val block = argument as Block
                // The extras give the article screen the article id, the place "conversation", a
                // not-from-search flag and hidden reactions; the activity is started from whatever
                // Context is passed.
                val articleId = block.articleId
                val intent = Intent(context, IntercomArticleActivity::class.java)
                intent.setFlags(268435456)
                intent.putExtra("ARTICLE_ID", articleId)
                intent.putExtra("METRIC_PLACE", "conversation")
                intent.putExtra("IS_FROM_SEARCH_BROWSE", false)
                intent.putExtra("SHOULD_HIDE_REACTIONS", true)
                context.startActivity(intent)
                return Unit
            }
            27 -> {
                (target as Function1<Any?, Any?>).invoke((argument as ListRowAction))
                return Unit
            }
            28 -> {
                val p1 = target as ClipboardAccess
                val p2 = argument as Part
                // Copy failures of these types are logged rather than rethrown: a
                // SecurityException gets the user-restriction message, and any other Exception
                // gets a formatted one.
                val logger = mz.p_2.a
                try {
                    val text = mz.l_2.k(p2)
                    (p1 as ClipboardAccessImpl).b(text)
                } catch (e: SecurityException) {
                    logger.b("Clipboard access denied due to user restrictions: " + e.message)
                } catch (e: Exception) {
                    logger.b(common.ErrorFormatter.format(e, StringBuilder("Failed to copy message to clipboard: ")))
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 to 28 lands here and opens the social account's profile
                // URL.
                val receiver = target as Header.Expanded.SocialAccount
                val p1 = argument as Context
                UrlOpener.a(receiver.profileUrl, p1, AppServices.get().linkHandler, false)
                return Unit
            }
        }
    }
}
