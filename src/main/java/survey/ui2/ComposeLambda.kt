/*
 * Bundles up to five captured values and a variant number into one two-argument function object,
 * so that several call sites can share one class. Each constructor stores its arguments into the
 * slots first to fifth in its own parameter order and sets variant, either from an argument or
 * fixed at 9 or 7. On invoke, the variant picks a branch. The branch casts the slots and the two
 * arguments to the types it needs and passes them to a rendering or helper call. A few branches do
 * the work themselves: they run submit or pick callbacks, sort elements into shared references, or
 * emit a layout node. The slots are written once in a constructor and only read afterward.
 */
package survey.ui2

import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import app.chat.state.AttachmentUiModel
import search.SearchSwitchState as ArticleSearchState
import app.ui.style.Style
import app.util5.ItemDetails
import app.util5.ComposeHelpers4
import app.util5.UiUtils
import app.attachments.AttachmentItem
import attachmentui.AttachmentItemComposables
import helpcenter.ReactionState
import dynamite.DynamiteUtils
import events.InternalUtilsKt
import app.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import io.intercom.android.sdk.models.Part
import k1.g0_2
import k1.y0_2
import kotlin.jvm.internal.Ref
import lambdas.LayoutLambda
import parts.ComposeLambdaHelpers
import sheet.SheetController
import app.survey2.r_2 as ScreenState
import app.survey2.ScreenStateHolder

/**
 * Two-argument callback shared by several call sites; [variant] selects which
 * captured values are used and which call is made.
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 to 12 each have their own case, and any other value, negatives
     * included, takes the else branch that emits a layout node.
     */
    @JvmField
    val variant: Int
    /**
     * The five slots have no fixed role; each variant casts them to its own types. A slot holding
     * the wrong type for the chosen variant makes invoke fail at the cast.
     */
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val second: Any?
    @JvmField
    val fifth: Any?

    constructor(part: Part, attachments: List<*>, parts: List<*>, onClick: Function1<*, *>, modifier: a2.q, flags: Int) {
        // Fixed at 9 so invoke reaches PartContent, which reads the slots as first, third, fourth,
        // second, fifth. This gives part, attachments, parts, onClick, modifier, the same order as
        // these parameters.
        variant = 9
        first = part
        third = attachments
        fourth = parts
        second = onClick
        fifth = modifier
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // For the rendering branches, p1 is cast to g0_2 and p2 is not read. Here the
            // callbacks go out in the slot order second, fifth, third, fourth rather than in
            // declaration order.
            0 -> SurveyComposables2.renderScaffold(
                first as ScreenState,
                second as (Any?) -> Unit,
                fifth as () -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                p1 as g0_2,
                k1.p_2.F(1)
            )

            1 -> SurveyComposables2.renderBody(
                first as app.survey2.AttributesSerializer,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                fifth as a2.q,
                p1 as g0_2,
                k1.p_2.F(1)
            )

            2 -> InternalUtilsKt.ReactionRow(
                first as app.layout.Modifier2,
                second as ReactionState,
                // The generic constructor keeps the sad, neutral and happy handlers in third, fourth and fifth.
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
                p1 as g0_2,
                k1.p_2.F(7)
            )

            // The fifth slot is passed right after first, ahead of second, third and fourth, which
            // matches the parameter order of the constructor taking first, fifth, second, third,
            // fourth.
            3 -> AttachmentItemComposables.AttachmentItemContent(
                first as AttachmentItem,
                fifth as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                p1 as g0_2,
                k1.p_2.F(1)
            )

            4 -> {
                val focusManager = first as f2.n_2
                val controller = second as a3.z2_2?
                val onSubmit = third as (Any?, Any?) -> Any?
                val scope = fourth as kotlinx.coroutines.CoroutineScope
                val state = fifth as l0.v
                val text = p1 as String
                val items = p2 as List<*>
                // The steps run in a fixed order: the static call on the first slot, then the
                // optional controller call, then onSubmit with p1 and p2 unchanged. Only after
                // that is a block built from the state handed with the scope to s50.d0_2.B.
                f2.n_2.a(focusManager)
                if (controller != null) {
                    (controller as a3.x1_2).a()
                }
                onSubmit.invoke(text, items)
                s50.d0_2.B(scope, null, null, g1.u2_2(state, null, 2), 3)
            }

            5 -> {
                val onPicked = first as ((Any?, Any?) -> Any?)?
                val controller = second as a3.z2_2?
                val scope = third as kotlinx.coroutines.CoroutineScope
                val firstState = fourth as y0_2<Any?>
                val secondState = fifth as y0_2<Any?>
                val firstList = p1 as List<*>
                val secondList = p2 as List<*>
                // With no onPicked callback, this variant does nothing at all: neither the
                // controller nor the scope is touched.
                if (onPicked != null) {
                    onPicked.invoke(firstList, secondList)
                    // The input state is reset as dismissAndLaunch does: the keyboard is hidden and a block resets both states.
                    if (controller != null) {
                        (controller as a3.x1_2).a()
                    }
                    s50.d0_2.B(scope, null, null, app.ui4.x4_2(firstState, secondState, null, 10), 3)
                }
            }

            // Unlike the other rendering branches, this one calls an instance method on the object
            // held in first. It reads the remaining slots as fourth, fifth, second, third.
            6 -> (first as IntercomArticleSearchActivity).A(
                fourth as ArticleSearchState,
                fifth as () -> Unit,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                p1 as g0_2,
                k1.p_2.F(1)
            )

            7 -> {
                // Here p1 is ignored, and only p2, which may be null, is examined. The five slots
                // are shared references, so the result is left in their element fields for whoever
                // created them.
                val firstRef = first as Ref.ObjectRef<Any?>
                val secondRef = second as Ref.ObjectRef<Any?>
                val thirdRef = third as Ref.ObjectRef<Any?>
                val fourthRef = fourth as Ref.ObjectRef<Any?>
                val fifthRef = fifth as Ref.ObjectRef<Any?>
                val element = p2 as j6.h_2?
                // Sort the modifier element into the reference that collects its kind
                if (element is p6.g_2) {
                    // A later element of the same kind overwrites the earlier one in the first,
                    // second, fourth and fifth references, so each keeps the last one seen.
                    firstRef.element = element
                } else if (element is p6.e_2) {
                    secondRef.element = element
                } else if (element is p6.f_2) {
                    if (thirdRef.element != null) {
                        throw NullPointerException()
                    }
                    thirdRef.element = element
                } else if (element is l6.k_2) {
                    fourthRef.element = element
                } else if (element !is l6.a_2) {
                    if (element is l6.m_2) {
                        fifthRef.element = element
                    } else {
                        Log.w("GlanceAppWidget", "Unknown modifier '$element', nothing done.")
                    }
                }
            }

            8 -> ComposeHelpers4.AttachmentPreview(
                first as AttachmentUiModel,
                fifth as () -> Unit,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as a2.q,
                p1 as g0_2,
                k1.p_2.F(1)
            )

            9 -> ComposeLambdaHelpers.PartContent(
                first as Part,
                third as List<*>,
                fourth as List<*>,
                second as (Any?) -> Unit,
                fifth as a2.q,
                p1 as g0_2,
                k1.p_2.F(1)
            )

            // The slots are read as first, fourth, fifth, second, third, which is exactly the
            // parameter order of the constructor that takes first, fourth, fifth, second, third.
            10 -> UiUtils.layoutBlockGroups(
                first as List<*>,
                fourth as s0.f_2,
                fifth as a2.q,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                p1 as g0_2,
                k1.p_2.F(1)
            )

            11 -> DynamiteUtils.renderPackageItem(
                first as a2.q,
                second as Style,
                third as String,
                fourth as Int?,
                fifth as () -> Unit,
                p1 as g0_2,
                k1.p_2.F(1)
            )

            12 -> ItemDetails(
                first as HelpCenterViewModel,
                second as SheetController,
                third as String,
                fourth as List<*>,
                fifth as a2.q
            )

            else -> {
                val modifier = first as a2.q
                val positionState = second as y0_2<Any?>
                val content = third as u1.c_2
                val overlay = fourth as a1.d_2
                val onClick = fifth as () -> Unit
                val composer = p1 as g0_2
                val changed = p2 as Int
                // The mask picks bit 0 and tests whether the low two bits equal 2. For example,
                // changed = 3 passes 1 and true, while changed = 2 passes 0 and false. When S
                // returns false, only V() runs below.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var remembered = composer.P()
                    // A new LayoutLambda over positionState is built and handed to l0 only when
                    // P() returns the k1.j_2.a marker; otherwise the value P() returned is reused
                    // as the modifier callback.
                    if (remembered === k1.j_2.a) {
                        remembered = LayoutLambda(positionState, 16)
                        composer.l0(remembered)
                    }
                    val trackedModifier = x2.a0_2.n(modifier, remembered as (Any?) -> Unit)
                    val measurePolicy = j0.p_2.d(a2.b_2.a, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(trackedModifier, composer)
                    val factory = z2.g_2.b
                    // Emit the layout node, then fill in its policy, locals, key hash and modifier
                    composer.f0()
                    // This reads the S property, not the S method used above. It chooses between
                    // handing the factory to k and calling o0, and either way the D and z calls
                    // that follow run.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    k1.p_2.D(z2.g_2.g, compositeKeyHash, composer)
                    k1.p_2.z(z2.g_2.h, composer)
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    // Content is invoked before the overlay, and both run between f0() and
                    // p(true), after all the D and z calls.
                    content.invoke(composer, 0)
                    overlay.b(onClick, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        // Whenever invoke returns, the result is Unit; values produced by the called functions are
        // discarded.
        return Unit
    }

    /**
     * Parameters arrive as first, fifth, second, third, fourth, matching branches such as 3 and 8
     * that read fifth right after first.
     */
    constructor(first: Any?, fifth: Function0<*>?, second: Function<*>?, third: Function<*>?, fourth: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Parameters arrive as first, second, fifth, third, fourth; fifth must be a no-argument
     * function or null, and third and fourth must be functions.
     */
    constructor(first: Any?, second: Any?, fifth: Function0<*>?, third: Function<*>?, fourth: Function<*>?, flags: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
    }

    /**
     * Here second and third are typed as one-argument functions, and the slots follow the order in
     * which branch 10 reads them.
     */
    constructor(first: Any?, fourth: Any?, fifth: Any?, second: Function1<*, *>?, third: Function1<*, *>?, flags: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
        this.third = third
    }

    /**
     * Stores all five slots in declared order, and is the only general constructor with no flags
     * parameter before variant.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        startRef: Ref.ObjectRef<*>,
        first: Ref.ObjectRef<*>,
        second: Ref.ObjectRef<*>,
        context: Context,
        remoteViews: RemoteViews,
        widget: l6.z_2,
        third: Ref.ObjectRef<*>,
        extraRef: Ref.ObjectRef<*>,
        fourth: Ref.ObjectRef<*>,
        options: l6.o0_2,
        spareRef: Ref.ObjectRef<*>,
        fifth: Ref.ObjectRef<*>,
        lastRef: Ref.ObjectRef<*>,
    ) {
        // Fixed at 7 so invoke sorts elements. The references passed as first to fifth become the
        // five slots that branch writes into.
        variant = 7
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
