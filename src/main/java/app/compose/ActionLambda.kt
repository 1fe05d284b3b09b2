/*
 * Packs many unrelated callbacks into one Function2. Each constructor stores a case number plus
 * two captured values, and invoke switches on that number to decide how to cast the captured
 * values and the two call arguments, and what to do with them. Most cases forward target, payload
 * and p1 to a rendering function, check that p2 is an Int, and pass k1.p_2.F(1) as the last
 * argument. Other cases update a Ref.FloatRef, build a text context menu, start a view-model task,
 * measure a layout or post a notification. Case 15 creates a nested case-16 instance, and cases
 * 15, 24 and 26 return a computed value instead of Unit.
 */
package app.compose

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.util2.renderVideoAttachment
import app.intercom.ui.BlockButtonRow
import app.intercom.attachment.UiUtils
import conversation.ConversationItem
import ticket.ui.CardContent
import files.CardModel
import ticket.ui.FileComposables
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.EmptyState
import io.intercom.android.sdk.models.Part
import java.util.Collections
import kotlin.jvm.internal.Ref
import billing.GeneralUtils
import app.intercom.media.IntercomUtils
import messages.MessageContent
import app.support.showNotifications
import p00.s_2 as PushMessage
import app.push.PushNotifier
import sections.Section
import sections.SectionGroup
import settings.NotificationSettingsViewModel
import state.ViewState
import app.purchases.MultiStepSuspendTask
import app.util5.ChatViews
import app.util5.ComposeUtils
import ui.EmptyStateViews
import app.util5.UiHelpers
import ui.PartViews
import ui.SectionViews
import ui.StateViews

/**
 * Two-argument callback shared by several screens; [caseIndex] selects the behaviour,
 * [target] and [payload] hold the values it captured.
 */
class ActionLambda : Function2<Any?, Any?, Any?> {

    /**
     * Set once at construction. Values 0 to 28 select a branch in invoke, and any other value
     * falls to the else branch that renders an empty state.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Target and payload have no fixed type. The type each must have depends on caseIndex, and a
     * mismatch only shows up as a ClassCastException when invoke casts it.
     */
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

    constructor(caseIndex: Int, target: Any?, payload: Any?) {
        // Stores the three values as given. The other constructors reach the same state with
        // different parameter orders.
        this.caseIndex = caseIndex
        this.target = target
        this.payload = payload
    }

    /**
     * Always selects case 26. The middle argument is not stored, so only the padding and the
     * arrangement reach invoke.
     */
    constructor(target: j0.u1_2?, unused: o0.w_2?, payload: j0.f_2?) {
        caseIndex = 26
        this.target = target
        this.payload = payload
    }

    /**
     * The index argument is ignored. Payload comes first here, the reverse of the primary
     * constructor, and target must be a Modifier or null.
     */
    constructor(payload: Any?, target: Modifier?, unusedIndex: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.target = target
    }

    /**
     * Same as the primary constructor apart from the ignored index placed before caseIndex.
     */
    constructor(target: Any?, payload: Any?, unusedIndex: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
        this.payload = payload
    }

    /**
     * Casts p1 and p2 differently per case. A wrong type in either argument or in the captured
     * values throws instead of being skipped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                // The cast only checks that p2 is an Int. Its value is never used here or in any
                // case that starts this way.
                p2 as Int
                IntercomUtils.showMessageContent(this.target as app.layout.Modifier, this.payload as homestate.HomeHeaderState, p1 as k1.g0_2, k1.p_2.F(1))
            }
            1 -> {
                p2 as Int
                renderVideoAttachment(this.target as Modifier, this.payload as BlockAttachment)
            }
            2 -> {
                p2 as Int
                BlockButtonRow.render(this.target as Block?, this.payload as Function0<*>?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            3 -> {
                p2 as Int
                ChatViews.renderItems(this.target as Modifier?, this.payload as ArrayList<*>?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            4 -> {
                p2 as Int
                StateViews.render(this.target as Modifier?, this.payload as ViewState?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            5 -> {
                p2 as Int
                // Payload is passed before target here, the reverse of the neighbouring cases.
                // Cases 6, 17 and 21 and the else branch do the same.
                SectionViews.render(this.payload as Section?, this.target as Modifier?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            6 -> {
                p2 as Int
                ComposeUtils.renderSection(this.payload as app.icons.IconHost?, this.target as app.layout.Modifier2?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            7 -> {
                p2 as Int
                (this.target as e0.f_2).a(this.payload as e0.d_2?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            8 -> {
                p2 as Int
                // The content runs with 49 where the other rendering cases pass 1.
                UiUtils.renderWithLogger(this.target as Modifier) { (this.payload as u1.c_2).invoke(p1, k1.p_2.F(49)) }
            }
            9 -> {
                // Builds a text context menu. It reads the selected text and the range from the
                // selection manager, maps the range through offsetMapping, and then either hands
                // the text to the service or runs the menu builder directly.
                val selectionManager = this.target as e1.b1_2
                val scope = this.payload as kotlinx.coroutines.CoroutineScope?
                val menuScope = p1 as v0.a_2?
                val context = p2 as Context?
                val editable = selectionManager.j()
                val annotatedText = selectionManager.m()
                var selection: k3.p0_2? = null
                // Null when the manager has no annotated text, which later skips the calls that
                // need the selected text.
                val selectedText: String? = if (annotatedText != null) annotatedText.b else null
                val range = selectionManager.v_2
                if (range != null) {
                    // The range is packed into one Long, with the upper 32 bits holding the start
                    // and the lower 32 bits the end. For example, 0x0000000500000009 gives 5 and
                    // 9; each passes through offsetMapping.s before k3.g0_2.b combines them again.
                    val packed = range.a
                    val offsetMapping = selectionManager.b
                    val mapped = k3.g0_2.b(offsetMapping.s((packed shr 32).toInt()), offsetMapping.s((packed and 0xffffffffL).toInt()))
                    selection = k3.p0_2(mapped)
                }
                val textService = selectionManager.i
                val menuBuilder = b.k_2(selectionManager, scope, context, 2)
                val menuLocal: k1.k2_2<*> = e1.u_2.a
                // The service path needs API 28 or later, non-null text and selection, and a
                // textService of type e1.s_2. Otherwise the builder runs on its own, and u0.b_2.a
                // is still called when text and selection both exist.
                if (Build.VERSION.SDK_INT >= 28 && selectedText != null && selection != null && textService is e1.s_2) {
                    textService.b(menuScope, selectedText, selection.a, menuBuilder)
                    u0.b_2.a(menuScope, context, editable, selectedText, selection.a)
                } else {
                    menuBuilder.invoke(menuScope)
                    if (selectedText != null && selection != null) {
                        u0.b_2.a(menuScope, context, editable, selectedText, selection.a)
                    }
                }
            }
            10 -> {
                // Adds decay.a of the gap between p1 and the stored value back onto the stored
                // value, so the holder keeps a running total across calls. For example, stored 2
                // and p1 5 pass 3 to decay.a, and a result of 1.5 leaves 3.5.
                val decayHolder = this.target as Ref.FloatRef
                val decay = this.payload as f0.x1_2
                val velocity = p1 as Float
                p2 as Float
                val current = decayHolder.element
                decayHolder.element = decay.a(velocity - current) + current
            }
            11 -> {
                p2 as Int
                (this.target as g1.o3_2).a(this.payload as qo.t_2?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            12 -> {
                p2 as Int
                (this.target as g1.t3_2).a(this.payload as g1.k8_2?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            13 -> {
                p2 as Int
                (this.target as g1.x3_2).a(this.payload as g1.fb_2?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            14 -> {
                p2 as Int
                GeneralUtils.fileList(this.target as ArrayList<attachments.AttachmentItem>?, this.payload as Function1<*, *>?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            15 -> {
                // Wraps the captured content in a case-16 callback bound to a j0.v built from the
                // scope and constraints, so the content later receives that value as its first
                // argument. The result of measurePolicy.e is returned.
                val measurePolicy = this.target as x2.r0_2
                val content = this.payload as u1.c_2?
                val scope = p1 as x2.p1_2
                val constraints = p2 as x3.a_2
                val boxScope = j0.v(scope, constraints.a)
                val innerContent = ActionLambda(16, content, boxScope)
                // A new wrapper is created on every measure call, with Unit as the first argument
                // to scope.y.
                return measurePolicy.e(scope, scope.y(unit, u1.c_2(innerContent, true, -431986394)), constraints.a)
            }
            16 -> {
                val content = this.target as u1.c_2
                val boxScope = this.payload as j0.v?
                val composer = p1 as k1.g0_2
                val flags = p2 as Int
                // Runs the content only when composer.S returns true for bit 0 of flags and for
                // whether the low two bits differ from 2. When S returns false, composer.V is
                // called instead.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    content.invoke(boxScope, composer, 0)
                } else {
                    composer.V()
                }
            }
            17 -> {
                p2 as Int
                ConversationItem.render(this.payload as Conversation?, this.target as Modifier?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            18 -> {
                // The permission check, where 0 from checkSelfPermission means granted, is
                // evaluated before the task is launched. The preference is written after the
                // launch call returns, using that earlier result.
                val viewModel = this.target as NotificationSettingsViewModel
                val context = this.payload as Context
                val text = p1 as String
                val items = p2 as List<*>
                // the notification permission only has to be granted from Android 13 on
                val notificationsAllowed = Build.VERSION.SDK_INT < 33 ||
                    ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
                s50.d0_2.B(viewModel.viewModelScope, viewModel.launchContext, null, MultiStepSuspendTask(viewModel, text, items, null, 6), 2)
                viewModel.preferences.setEnabled(viewModel.preferenceKey, notificationsAllowed)
            }
            19 -> {
                // Dispatches on the runtime type of p2. A k1.f_2 is passed to manager.f after a
                // cast, k1.x1_2 is skipped, and k1.j0_2 and k1.o1_2 are first recorded with the
                // index through k1.p_2.C. Any other type is ignored.
                val manager = this.target as yb.p_2
                val recorder = this.payload as n1.k_2?
                val index = p1 as Int
                if (p2 is k1.f_2) {
                    (manager.f as l1.e_2).b(p2)
                } else if (p2 !is k1.x1_2) {
                    if (p2 is k1.j0_2) {
                        k1.p_2.C(recorder, index, p2)
                        manager.f(p2)
                    } else if (p2 is k1.o1_2) {
                        k1.p_2.C(recorder, index, p2)
                        p2.c()
                    }
                }
            }
            20 -> {
                p2 as Int
                FileComposables.FileList(this.target as app.layout.Modifier2?, this.payload as List<*>?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            21 -> {
                p2 as Int
                CardContent.renderCard(this.payload as ticket.ui.CardData?, this.target as app.layout.Modifier2?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            22 -> {
                p2 as Int
                PartViews.render(this.target as Modifier?, this.payload as Part?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
            23 -> {
                val factory = this.target as n0.h0_2
                val cachedContent = this.payload as n0.g0_2
                val composer = p1 as k1.g0_2
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val provider = factory.b.invoke() as n0.i0_2
                    // The cached index is trusted only when it is below provider.a() and still
                    // maps to the same key. A failed search leaves the old cached index in place,
                    // because -1 is never stored.
                    var index = cachedContent.c
                    val key = cachedContent.a
                    // the cached index is stale when the item moved; look it up again by key
                    if (index >= provider.a() || provider.b(index) != key) {
                        index = provider.d(key)
                        if (index != -1) {
                            cachedContent.c = index
                        }
                    }
                    // An index of -1 means the key was not found. Both branches call b0 and then
                    // p(false), differing only in the constant, so the pairing of calls is the
                    // same either way.
                    if (index != -1) {
                        composer.b0(-1664741271)
                        n0.r_2.d(provider, factory.a, index, cachedContent.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(-1664505826)
                        composer.p(false)
                    }
                    // A new effect is created only when composer.h reports a change to
                    // cachedContent or the stored value equals k1.j_2.a. Otherwise the value from
                    // composer.P is reused and passed with the key to k1.p_2.c.
                    val cachedChanged = composer.h(cachedContent)
                    var effect = composer.P()
                    if (cachedChanged || effect === k1.j_2.a) {
                        effect = hc.a_2(cachedContent, 25)
                        composer.l0(effect)
                    }
                    k1.p_2.c(key, effect as Function1<*, *>, composer)
                } else {
                    composer.V()
                }
            }
            24 -> {
                // Returns the measure result for a fresh n0.n0_2 that pairs the factory with the
                // scope on each call.
                val factory = this.target as n0.h0_2?
                val measurePolicy = this.payload as n0.m0_2
                val scope = p1 as x2.p1_2?
                val constraints = p2 as x3.a_2
                return measurePolicy.a(n0.n0_2(factory, scope), constraints.a)
            }
            25 -> {
                val content = this.target as u1.c_2
                val itemScope = this.payload as n0.f1_2?
                val composer = p1 as k1.g0_2
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.V()
                }
            }
            26 -> {
                val contentPadding = this.target as j0.u1_2?
                val arrangement = this.payload as j0.f_2
                val density = p1 as x3.c_2
                val constraints = p2 as x3.a_2
                // An unbounded width, seen as Int.MAX_VALUE, calls i0.a_2.a with the message
                // before the computation continues.
                if (x3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    i0.a_2.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                // The direction is fixed to Ltr, so start and end padding are always read as left
                // and right.
                val direction = x3.m_2.Ltr
                val startPadding = j0.c_2.k(contentPadding, direction)
                val horizontalPadding = j0.c_2.j(contentPadding, direction) + startPadding
                val totalContentWidth = x3.a_2.h(constraints.a) - density.q0(horizontalPadding)
                // splits the width left after the two gaps into three columns, spreading the remainder
                val cellsWidth = totalContentWidth - density.q0(arrangement.a()) * 2
                // For example, a width of 1000 px, padding of 16 px on each side and spacing of 8
                // px give 968 px of content width and 952 px for cells. That yields a slot width
                // of 317 with remainder 1, so the slots are 318, 317 and 317.
                val slotWidth = cellsWidth / 3
                val remainder = cellsWidth % 3

                // A negative slot width sets every slot to 0, including the ones that would take a
                // share of the remainder.
                val slotSizes = IntArray(3) { i -> if (slotWidth < 0) 0 else (if (i < remainder) 1 else 0) + slotWidth }
                val offsets = IntArray(3)
                // arrangement.b fills offsets from the slot sizes in place, and the result pairs
                // the offsets with the sizes.
                arrangement.b(density, totalContentWidth, slotSizes, direction, offsets)
                return kd.f_2(offsets, slotSizes)
            }

            27 -> {
                // Passes the gap between p1 and the stored value to scrollState.b.a and adds back
                // only what that call returns. For example, stored 10 and p1 25 pass 15, and a
                // return of 12 leaves 22.
                val floatHolder = this.target as Ref.FloatRef
                val scrollState = this.payload as l0.q
                val step = p1 as Float
                p2 as Float
                val increment = step - floatHolder.element
                val advance = scrollState.b.a(increment)
                floatHolder.element += advance
            }
            28 -> {
                // Shows one notification built from the first bitmap. A null first bitmap shows
                // nothing, and secondBitmap is never read.
                val context = this.target as Context
                val message = this.payload as PushMessage
                val bitmap = p1 as Bitmap?
                val secondBitmap = p2 as Bitmap?
                if (bitmap != null) {
                    val notification: Notification = UiHelpers.buildNotification(context, message, bitmap, true)
                    // The id is the hash of message.d, so messages with equal d values produce the
                    // same id.
                    val notificationId = message.d.hashCode()
                    val config = PushNotifier.logger
                    val notifications = Collections.singletonMap(notificationId, notification)
                    showNotifications(context, notifications, config)
                }
            }
            else -> {
                // Any caseIndex outside 0 to 28 lands here, so an unknown index renders an empty
                // state, provided the casts succeed.
                p2 as Int
                EmptyStateViews.render(this.payload as EmptyState?, this.target as Modifier?, p1 as k1.g0_2?, k1.p_2.F(1))
            }
        }
        // Reached by every case except 15, 24 and 26, which return their own results.
        return unit

    }
}
