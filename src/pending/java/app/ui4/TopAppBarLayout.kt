/*
 * Places the parts of a measured field: the container, optional leading and trailing items, the
 * label, prefix, input, placeholder, suffix and supporting item. invoke takes the placement scope
 * and branches on whether labelRef holds a placeable. With a label, the label's y and x are each
 * passed with labelProgress through vl.u6_2.h, and the input row sits just below the label.
 * Without one, the vertical positions come from s9_2.h using a top padding derived from
 * measurePolicy.d.
 */
package app.ui4

import kotlin.jvm.internal.Ref

class TopAppBarLayout(
    val labelRef: Ref.ObjectRef<Any?>,
    val measurePolicy: s9_2,
    val labelCenterHeight: Int,
    val verticalOffset: Int,
    val measureScope: x2.t0_2,
    val width: Int,
    val totalHeight: Int,
    val textFieldPlaceable: x2.g1_2,
    val placeholderPlaceable: x2.g1_2?,
    val leadingPlaceable: x2.g1_2?,
    val trailingPlaceable: x2.g1_2?,
    val prefixPlaceable: x2.g1_2?,
    val suffixPlaceable: x2.g1_2?,
    val containerPlaceable: x2.g1_2,
    val supportingPlaceable: x2.g1_2?,
    val labelProgress: Float
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val scope = p1 as x2.f1_2
        val label = this.labelRef.element
        if (label != null) {
            val offset = this.verticalOffset
            val labelY: Int
            // If measurePolicy.a is false, labelY is measurePolicy.e run through measureScope.q0
            // plus verticalOffset; if it is true, a labelCenterHeight of 40 and a label height of
            // 16 pass (40-16)/2 = 12.0 to h7.d_2.g.
            if (this.measurePolicy.a) {
                val labelHeight = (label as x2.g1_2).b
                // Center the label vertically
                labelY = h7.d_2.g(1, 0.0f, ((this.labelCenterHeight - labelHeight) / 2.0f))
            } else {
                labelY = this.measureScope.q0(this.measurePolicy.e) + offset
            }

            val labelPlaceable = this.labelRef.element as x2.g1_2
            // The input row starts at the label's height plus verticalOffset; a label height of 16
            // and an offset of 8 give a textY of 24.
            val textY = labelPlaceable.b + offset
            val layoutDirection = this.measureScope.getLayoutDirection()
            val labelPosition = this.measurePolicy.b
            x2.f1_2.h(scope, this.containerPlaceable, 0, 0)
            // The centring height excludes the supporting item: a totalHeight of 80 with a 20-high
            // supporting item leaves 60, and the supporting item is then placed at y 60.
            val height = this.totalHeight - (this.supportingPlaceable?.b ?: 0)

            this.leadingPlaceable?.let { x2.f1_2.j(scope, it, 0, h7.d_2.g(1, 0.0f, ((height - it.b) / 2.0f))) }
            val progress = this.labelProgress
            val animatedLabelY = vl.u6_2.h(progress, labelY, offset)
            val startOffset: Int
            // In left-to-right layouts the label x is shifted by the leading item's width,
            // otherwise by the trailing item's width; a missing item counts as 0.
            if (layoutDirection == x3.m_2.Ltr) {
                startOffset = this.leadingPlaceable?.a ?: 0
            } else {
                startOffset = this.trailingPlaceable?.a ?: 0
            }
            val textFieldConstant = i1.f1_2.a
            // The label is aligned within the width left after both side items; a width of 300
            // with leading and trailing items 40 wide each leaves 220.
            val availableWidth = this.width - (this.leadingPlaceable?.a ?: 0) - (this.trailingPlaceable?.a ?: 0)
            val expandedX = labelPosition.expandedAlignment.a(labelPlaceable.a, availableWidth, layoutDirection) + startOffset

            // Label x moves between its expanded and minimized alignments with the label progress
            val minimizedAlignment = i1.f1_2.d(labelPosition)
            val labelWidth = labelPlaceable.a
            val minimizedWidth = this.width - (this.leadingPlaceable?.a ?: 0) - (this.trailingPlaceable?.a ?: 0)
            val minimizedX = (minimizedAlignment as a2.g_2).a(labelWidth, minimizedWidth, layoutDirection) + startOffset
            scope.g(labelPlaceable, vl.u6_2.h(progress, expandedX, minimizedX), animatedLabelY, 0.0f)

            this.prefixPlaceable?.let { x2.f1_2.j(scope, it, (this.leadingPlaceable?.a ?: 0), textY) }

            // The input and placeholder share x, the leading width plus the prefix width, and the
            // same y, so the placeholder is placed over the input.
            val textX = (this.leadingPlaceable?.a ?: 0) + (this.prefixPlaceable?.a ?: 0)
            x2.f1_2.j(scope, this.textFieldPlaceable, textX, textY)
            this.placeholderPlaceable?.let { x2.f1_2.j(scope, it, textX, textY) }

            // The suffix ends at the trailing item's left edge: a width of 300, a trailing width
            // of 40 and a suffix width of 30 give x 230.
            this.suffixPlaceable?.let { x2.f1_2.j(scope, it, (this.width - (this.trailingPlaceable?.a ?: 0) - it.a), textY) }

            // The trailing item sits at the width minus its own width and is centred in the same
            // height as the leading item.
            this.trailingPlaceable?.let { x2.f1_2.j(scope, it, (this.width - it.a), h7.d_2.g(1, 0.0f, ((height - it.b) / 2.0f))) }
            this.supportingPlaceable?.let { x2.f1_2.j(scope, it, 0, height) }
        } else {
            val density = this.measureScope.a()
            // Without a label, the container is placed through x2.f1_2.i with 0L instead of h with
            // 0 and 0.
            x2.f1_2.i(scope, this.containerPlaceable, 0L)
            val height = this.totalHeight - (this.supportingPlaceable?.b ?: 0)
            // Top padding is measurePolicy.d.c() times the density from measureScope.a(), passed
            // to c30.a_2.m; every non-side item then gets its y from s9_2.h using the height, this
            // padding and its own placeable.
            val topPadding = c30.a_2.m(this.measurePolicy.d.c() * density)

            this.leadingPlaceable?.let { x2.f1_2.j(scope, it, 0, h7.d_2.g(1, 0.0f, ((height - it.b) / 2.0f))) }
            this.prefixPlaceable?.let { x2.f1_2.j(scope, it, (this.leadingPlaceable?.a ?: 0), s9_2.h(this.measurePolicy, height, topPadding, it)) }

            val textX = (this.leadingPlaceable?.a ?: 0) + (this.prefixPlaceable?.a ?: 0)
            x2.f1_2.j(scope, this.textFieldPlaceable, textX, s9_2.h(this.measurePolicy, height, topPadding, this.textFieldPlaceable))
            this.placeholderPlaceable?.let { x2.f1_2.j(scope, it, textX, s9_2.h(this.measurePolicy, height, topPadding, it)) }

            this.suffixPlaceable?.let { x2.f1_2.j(scope, it, (this.width - (this.trailingPlaceable?.a ?: 0) - it.a), s9_2.h(this.measurePolicy, height, topPadding, it)) }

            this.trailingPlaceable?.let { x2.f1_2.j(scope, it, (this.width - it.a), h7.d_2.g(1, 0.0f, ((height - it.b) / 2.0f))) }
            this.supportingPlaceable?.let { x2.f1_2.j(scope, it, 0, height) }
        }
        return Unit
    }
}
