/*
 * A tagged Function1 with three uses, chosen by a: building an enter/exit transform for a
 * direction, or sizing a popup to the free space in the visible window, or placing measured
 * children in a column-like layout. Each constructor fixes one tag and fills the shared slots c to
 * f and b with values of that tag's types. Tag 0's offset, tag 1's margin and tag 2's space are
 * all stored in the int b.
 */
package g1;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o2_2 implements Function1 {
    public final int a;

    public final Object c;
    public final Object d;
    public final Object e;
    public final int b;

    public final Object f;

    public o2_2(b0.h1_2 slideSpec, b0.h1_2 enterSpec, b0.h1_2 exitSpec, int offset, b0.h1_2 sizeSpec) {
        this.a = 0;

        this.c = slideSpec;
        this.d = enterSpec;
        this.e = exitSpec;
        this.b = offset;
        this.f = sizeSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                b0.h1_2 slideSpec = (b0.h1_2) this.c;
                b0.h1_2 enterSpec = (b0.h1_2) this.d;
                b0.h1_2 exitSpec = (b0.h1_2) this.e;
                final b0.h1_2 sizeSpec = (b0.h1_2) this.f;
                a0.x_2 transitionScope = (a0.x_2) obj;

                Object target = transitionScope.c();
                // Direction 1 uses fc.d_2(6) with slideSpec and enterSpec for the incoming side,
                // and exitSpec with a10.d0_2(offset) for the outgoing one. Any other value swaps
                // which offset function goes in and which goes out.
                int direction = ((b4_2) target).a;
                final int offset = this.b;
                if (direction == 1) {
                    a0.m0_2 transform = a0.o_2.c(a0.z0_2.m(new fc.d_2(6), slideSpec).a(a0.z0_2.d(enterSpec, 2)), a0.z0_2.e(exitSpec, 2).a(a0.z0_2.p(new a10.d0_2(offset, 2), slideSpec)));
                    az.x_2 adapter = new az.x_2(sizeSpec, 8);
                    // Both branches attach the same size behaviour, built from sizeSpec, to the
                    // transform's d.
                    transform.d = new a0.u1_2(adapter);
                    return transform;
                } else {
                    a0.m0_2 transform2 = a0.o_2.c(a0.z0_2.m(new a10.d0_2(offset, 2), slideSpec).a(a0.z0_2.d(enterSpec, 2)), a0.z0_2.p(new fc.d_2(6), slideSpec).a(a0.z0_2.e(exitSpec, 2)));
                    az.x_2 adapter2 = new az.x_2(sizeSpec, 8);
                    transform2.d = new a0.u1_2(adapter2);
                    return transform2;
                }
            case 1:
                ib host = (ib) this.c;
                final int margin = this.b;
                k1.y0_2 coordinatesState = (k1.y0_2) this.d;
                final k1.e1_2 widthState = (k1.e1_2) this.e;
                final k1.e1_2 heightState = (k1.e1_2) this.f;
                x2.x_2 coordinates = (x2.x_2) obj;
                // The new coordinates are stored first; selection below reads them back from this
                // state.
                coordinatesState.setValue(coordinates);
                // The width is the high 32 bits of the packed size from n().
                widthState.i((int) (coordinates.n() >> 32));
                View view = host.a;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                final int top = rect.top;
                final int bottom = rect.bottom;
                x2.x_2 selection = (x2.x_2) coordinatesState.getValue();
                // bounds stays at g2.c_2.e when no coordinates are stored or v() is false.
                g2.c_2 bounds = g2.c_2.e;
                if (selection != null) {
                    if (selection.v()) {
                        bounds = vl.x6_2.a(selection.f(0L), vl.m_2.j(selection.n()));
                    }
                }
                // The margin is kept clear at both edges; with frame top 0, bottom 1000 and margin
                // 16, usable space runs from 16 to 984.
                final int upper = top + margin;
                final int lower = bottom - margin;
                float boundsTop = bounds.b;
                // Bounds outside the visible frame: use the whole frame, else the larger space above or below
                if (!(boundsTop > bottom) && !(bounds.d < top)) {
                    float boundsBottom = bounds.d;
                    // In that frame, bounds from 300 to 400 leave 284 above and 584 below, so 584
                    // is converted by c30.a_2.m; Math.max keeps negative results at 0.
                    heightState.i(Math.max(c30.a_2.m(Math.max(boundsTop - upper, lower - boundsBottom)), 0));
                    return Unit.INSTANCE;
                } else {
                    // e.g. 984 − 16 = 968; a margin larger than half the frame is kept at 0.
                    heightState.i(Math.max(lower - upper, 0));
                    return Unit.INSTANCE;
                }
            default:
                x2.g1_2[] placeables = (x2.g1_2[]) this.c;
                j0.x_2 measureScope = (j0.x_2) this.d;
                final int space = this.b;
                x2.t0_2 layoutScope = (x2.t0_2) this.e;
                int[] offsets = (int[]) this.f;
                x2.f1_2 placementScope = (x2.f1_2) obj;
                int index = 0;

                // index walks the placeables alongside offsets, so offsets must have at least as
                // many entries as there are placeables.
                for (final x2.g1_2 placeable : placeables) {
                    int next = index + 1;
                    Object parentData = placeable.I();
                    j0.c_2 alignment = null;
                    j0.y1_2 rowChildData = parentData instanceof j0.y1_2 ? (j0.y1_2) parentData : null;
                    final x3.m_2 layoutDirection = layoutScope.getLayoutDirection();
                    if (rowChildData != null) {
                        alignment = rowChildData.c;
                    }
                    // A child's own alignment from j0.y1_2 parent data wins; otherwise the scope's
                    // default b positions it within space using the child's width and layout
                    // direction.
                    final int xPosition = alignment != null ? alignment.h(space, placeable.a, layoutDirection) : measureScope.b.a(placeable.a, space, layoutDirection);
                    x2.f1_2.h(placementScope, placeable, xPosition, offsets[index]);
                    index = next;
                }

                return Unit.INSTANCE;
        }
    }

    public o2_2(ib host, int margin, k1.y0_2 coordinatesState, k1.e1_2 widthState, k1.e1_2 heightState) {
        this.a = 1;

        this.c = host;
        this.b = margin;
        this.d = coordinatesState;
        this.e = widthState;
        this.f = heightState;
    }

    public o2_2(x2.g1_2[] placeables, j0.x_2 measureScope, int space, x2.t0_2 layoutScope, int[] offsets) {
        this.a = 2;

        this.c = placeables;
        this.d = measureScope;
        this.b = space;
        this.e = layoutScope;
        this.f = offsets;
    }
}
