/*
 * Holds the state of an expandable element as a node with three parts: an animatable over an
 * x3.f_2 size that starts from the default bounds, an animatable over a resolved color that is
 * built lazily, and a pointer-input node delegated at construction. J0 starts one StringResources
 * task as a job and then builds the color animatable. launchCollectors starts two more tasks, and
 * collectInteractions resets isExpanded before it collects from the interaction source. The
 * showFull, animate and isExpanded flags feed the SizeCalculator that picks the color.
 */
package app.ui4;

import java.util.ArrayList;

public final class ExpandableState extends z2.k_2 implements z2.i_2 {
    public final b0.e_2 animatedOffset;
    public b0.e_2 offsetAnimatable;
    public final e2.c_2 pointerInput;
    public SizeCalculator sizeCalculator;
    public boolean showFull;
    public kotlinx.coroutines.Job collectJob;
    public boolean animate;
    public h0.i_2 interactionSource;
    public float minSize;
    public float maxSize;
    public h2.w0_2 fontWeight;
    public boolean isExpanded;

    @Override
    public final void J0() {
        // Each call replaces collectJob with a new job, but the animatable below is only built
        // while offsetAnimatable is null, so a repeated J0 keeps the existing one.
        this.collectJob = s50.d0_2.B(F0(), null, null, new StringResources(this, null, 2), 3);
        if (offsetAnimatable == null) {
            SizeCalculator localSizeCalculator = this.sizeCalculator;
            if (localSizeCalculator == null) {
                // With no calculator supplied, one is built from two composition-local values read
                // through this node.
                ExpandableDefaults expandableDefaults = ExpandableDefaults.INSTANCE;
                localSizeCalculator = ExpandableDefaults.calculator((NodeConfiguration) z2.l_2.h(this, ComposeLocalConfiguration.key), (e1.i1_2) z2.l_2.h(this, e1.j1_2.a));
            }
            long colorValue = localSizeCalculator.resolve(this.showFull, this.animate, this.isExpanded);
            h2.v color = new h2.v(colorValue);
            i2.c_2 colorSpace = h2.v.f(colorValue);
            a0.c_2 preset = a0.c_2.i;
            a0.l0_2 vectorLambda = new a0.l0_2(colorSpace, 0);
            b0.f2_2 animationSpec = new b0.f2_2(preset, vectorLambda);
            this.offsetAnimatable = new b0.e_2(color, animationSpec, null, 12);
        }
    }

    @Override
    public final boolean G0() {
        return false;
    }

    public ExpandableState(boolean showFull, boolean animate, h0.i_2 interactionSource, SizeCalculator sizeCalculator, h2.w0_2 fontWeight) {
        super();
        float minSize = ExpandableDefaults.minSize;
        float maxSize = ExpandableDefaults.maxSize;
        this.showFull = showFull;
        this.animate = animate;
        this.interactionSource = interactionSource;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.sizeCalculator = sizeCalculator;
        this.fontWeight = fontWeight;
        // isExpanded has not been assigned yet and still holds its default false, so this always
        // picks maxSize whatever showFull is.
        float initialSize = !isExpanded || !showFull ? maxSize : minSize;
        x3.f_2 initialValue = new x3.f_2(initialSize);
        b0.f2_2 converter = b0.f_2.m;
        this.animatedOffset = new b0.e_2(initialValue, converter, null, 12);
        a1.e_2 handler = new a1.e_2(this, 22);
        e2.d_2 detector = new e2.d_2();
        e2.c_2 pointerNode = new e2.c_2(detector, handler);
        R0(pointerNode);
        this.pointerInput = pointerNode;
    }

    public final void launchCollectors() {
        s50.d0_2.B(F0(), null, null, new StringResources(this, null, 0), 3);
        s50.d0_2.B(F0(), null, null, new StringResources(this, null, 1), 3);
    }

    public static final Object collectInteractions(ExpandableState expandableState, kotlin.coroutines.Continuation continuation) {
        // Each call hands a fresh list to the collector, so tracking starts empty and isExpanded
        // is false every time collection begins.
        expandableState.isExpanded = false;
        ArrayList list = new ArrayList<>();
        expandableState.interactionSource.a.collect(new cz.v(9, list, expandableState), continuation);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
