/*
 * Measures a constraint-layout container in Compose. It sizes the solver's root from the incoming
 * constraints, checks whether the solver's existing references still match the children's parent
 * data, rebuilds them if not, then solves and reports the root's size. The reference state lives
 * in layoutCache's State and root widget and carries over between passes. measureCache holds the
 * previous parent data and the dirty flag used for that check. Placement is left to the lambda
 * passed to layout, and reading stateHolder and remeasureTrigger makes a change to either state
 * run measure again.
 */
package app.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutParentData
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.compose.buildMapping
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.Dimension
import androidx.constraintlayout.core.state.HelperReference
import androidx.constraintlayout.core.state.Reference
import androidx.constraintlayout.core.state.helpers.GuidelineReference
import app.actions.ActionLambda
import app.layout.ConstraintsLambda
import app.util5.AttributeUtils

internal class CustomMeasurePolicy(
    private val stateHolder: MutableState<Unit>,
    private val layoutCache: Measurer,
    private val measureCache: ConstraintSetForInlineDsl,
    private val remeasureTrigger: MutableState<Int>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The value is read only so that this measure pass subscribes to the state and runs again
        // when it changes.
        stateHolder.value
        val layoutDirection: LayoutDirection = this.layoutDirection
        val m1: Long
        run {
            val a = layoutCache.root
            val e1: State = layoutCache.state
            // With no children the solver is skipped and the layout takes the minimum size, so
            // constraints of min 0 by 0 give a 0 by 0 layout.
            if (measurables.isEmpty()) {
                val calculatedWidth = constraints.minWidth
                val calculatedHeight = constraints.minHeight
                m1 = AttributeUtils.packInts(calculatedWidth, calculatedHeight)
            } else {
                val hasFixedWidth = constraints.hasFixedWidth
                val hasFixedHeight = constraints.hasFixedHeight
                // A fixed width (min equal to max) becomes a fixed dimension; otherwise the root
                // wraps its content but never goes below minWidth.
                val horizontalParentWrapContent: Dimension = if (hasFixedWidth) {
                    Dimension.createFixed(constraints.maxWidth)
                } else {
                    val horizontalParentWrapContent = Dimension(Dimension.WRAP_DIMENSION)
                    val widthMin: Int = constraints.minWidth
                    if (widthMin >= 0) horizontalParentWrapContent.mMin = widthMin
                    horizontalParentWrapContent
                }
                val parentStart: ConstraintReference = e1.mParent
                val parent = e1.mHelperReferences
                val parentMap = e1.mReferences
                parentStart.mHorizontalDimension = horizontalParentWrapContent
                val verticalParentWrapContent: Dimension = if (hasFixedHeight) {
                    Dimension.createFixed(constraints.maxHeight)
                } else {
                    val verticalParentWrapContent = Dimension(Dimension.WRAP_DIMENSION)
                    val heightMin = constraints.minHeight
                    if (heightMin >= 0) verticalParentWrapContent.mMin = heightMin
                    verticalParentWrapContent
                }
                parentStart.mVerticalDimension = verticalParentWrapContent
                // 0 applies the horizontal dimension and 1 the vertical one to the root widget;
                // both are applied again after a rebuild because the root's children get replaced.
                parentStart.mHorizontalDimension.apply(a, 0)
                parentStart.mVerticalDimension.apply(a, 1)
                e1.rootIncomingConstraints = constraints
                // Any direction other than Rtl is treated as left-to-right.
                e1.isLtr = layoutDirection != LayoutDirection.Rtl

                // Measurements and frames from the previous pass are dropped, so placement sees
                // only results from this pass.
                layoutCache.placeables.clear()
                layoutCache.lastMeasures.clear()
                layoutCache.frameCache.clear()

                // The solver state is only rebuilt when the measurables' parent data changed
                val constraintSet = measureCache
                val previousDatas = constraintSet.previousDatas
                var isDirty = true
                // The old references are reused only when nothing flagged the set dirty, the child
                // count is unchanged and each child's parent data equals the stored entry at the
                // same index; for example, with three children, a change in the second child's
                // data forces a rebuild.
                if (!constraintSet.knownDirty && measurables.size == previousDatas.size) {
                    isDirty = false
                    for (i in 0 until measurables.size) {
                        val parentData = measurables[i].parentData
                        // Parent data of any other type casts to null, which matches a null stored
                        // entry but no real entry.
                        if ((parentData as? ConstraintLayoutParentData) != previousDatas[i]) {
                            isDirty = true
                            break
                        }
                    }
                }
                // On the clean path only the mapping from measurables to existing references is
                // refreshed.
                if (!isDirty) {
                    buildMapping(e1, measurables)
                } else {
                    // Widgets are reset before the map is cleared, because clearing drops the only
                    // handles to them; afterwards only the parent reference is left, under key 0.
                    for (key in parentMap.keys) {
                        parentMap[key]!!.constraintWidget.reset()
                    }
                    parentMap.clear()
                    parentMap[0] = parentStart
                    parent.clear()
                    e1.mTags.clear()
                    e1.mBaselineNeeded.clear()
                    e1.mDirtyBaselineNeededWidgets = true
                    constraintSet.previousDatas.clear()
                    val observer = constraintSet.observer
                    val onCommit = constraintSet.onCommitAffectingConstrainLambdas
                    val block = ConstraintsLambda(measurables, constraintSet, e1, 9)
                    // Runs the constraint block while recording its snapshot reads, so a later
                    // change to any of those values calls onCommit.
                    observer.observeReads(Unit, onCommit, block)
                    constraintSet.knownDirty = false
                    buildMapping(e1, measurables)
                    // The root's children are emptied here and re-added below from the freshly
                    // built references.
                    a.children.clear()
                    parentStart.mHorizontalDimension.apply(a, 0)
                    parentStart.mVerticalDimension.apply(a, 1)
                    // A helper that has a widget gets a reference bound to that widget, and a
                    // missing reference is created through e1.constraints(key).
                    for (key in parent.keys) {
                        val helperWidget = parent[key]!!.helperWidget
                        if (helperWidget != null) {
                            (parentMap[key] ?: e1.constraints(key)).setConstraintWidget(helperWidget)
                        }
                    }
                    for (key in parentMap.keys) {
                        val reference = parentMap[key]!!
                        if (reference !== parentStart && reference.facade is HelperReference) {
                            val helperWidget = (reference.facade as HelperReference).helperWidget
                            if (helperWidget != null) {
                                (parentMap[key] ?: e1.constraints(key)).setConstraintWidget(helperWidget)
                            }
                        }
                    }
                    // Every non-parent widget is detached from its old parent, named after its key
                    // and added to the root, with guidelines applied before they are added; the
                    // parent reference is bound to the root widget itself.
                    for (key in parentMap.keys) {
                        val reference = parentMap[key]!!
                        if (reference !== parentStart) {
                            val widget = reference.constraintWidget
                            widget.debugName = reference.key.toString()
                            widget.parent = null
                            if (reference.facade is GuidelineReference) {
                                reference.apply()
                            }
                            a.add(widget)
                            continue
                        }
                        reference.setConstraintWidget(a)
                    }
                    // Each child a helper lists must already be in the reference map, or the !!
                    // throws; the helper is applied whether or not it has a widget.
                    for (key in parent.keys) {
                        val helper = parent[key]!!
                        if (helper.helperWidget != null) {
                            for (child in helper.mReferences) {
                                val reference = parentMap[child]
                                helper.helperWidget.add(reference!!.constraintWidget)
                            }
                            helper.apply()
                            continue
                        }
                        helper.apply()
                    }
                    // Children of facade helpers are looked up in the map first, then used
                    // directly if they are a Reference, and otherwise logged and skipped.
                    for (key in parentMap.keys) {
                        val reference = parentMap[key]!!
                        if (reference !== parentStart && reference.facade is HelperReference) {
                            val helper = reference.facade as HelperReference
                            val helperWidget = helper.helperWidget
                            if (helperWidget != null) {
                                for (child in helper.mReferences) {
                                    val childReference = parentMap[child]
                                    if (childReference != null) {
                                        helperWidget.add(childReference.constraintWidget)
                                        continue
                                    }
                                    if (child is Reference) {
                                        helperWidget.add(child.constraintWidget)
                                        continue
                                    }
                                    println("couldn't find reference for $child")
                                }
                                reference.apply()
                            }
                        }
                    }
                    // Applies every reference's constraints, and tags each widget with its key
                    // text when both the widget and the key exist.
                    for (key in parentMap.keys) {
                        val reference = parentMap[key]!!
                        reference.apply()
                        val widget = reference.constraintWidget
                        if (widget != null && key != null) {
                            widget.stringId = key.toString()
                        }
                    }
                }
                // The root gets the maximum size before solving; wrap-content dimensions set
                // earlier can shrink it.
                a.width = constraints.maxWidth
                a.height = constraints.maxHeight
                a.mBasicMeasureSolver.updateHierarchy(a)
                a.mOptimizationLevel = 257
                // This flag is static on LinearSystem, so setting it here affects every solver
                // that runs afterwards.
                LinearSystem.USE_DEPENDENCY_ORDERING = a.optimizeFor(512)
                layoutCache.root.measure(layoutCache.root.mOptimizationLevel, 0, 0, 0, 0, 0, 0)
                // The packed value is read back below with width in the high 32 bits and height in
                // the low 32 bits.
                m1 = AttributeUtils.packInts(a.width, a.height)
            }
        }
        remeasureTrigger.value
        // Unpacking reverses the packing: width 300 and height 200 give m1 = (300 shl 32) or 200,
        // so shr 32 yields 300 and masking the low 32 bits yields 200.
        return layout(
            (m1 shr 32).toInt(),
            (m1 and 4294967295L).toInt(),
            emptyMap(),
            ActionLambda(22, layoutCache, measurables)
        )
    }
}
