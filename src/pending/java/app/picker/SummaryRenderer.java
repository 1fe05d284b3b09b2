/*
 * Returns a page number read from controller, with mode choosing the source. Mode 0 uses k(), and
 * modes 1, 2 and any unlisted value use n(). Mode 3 prefers r.h() while k.a() is true. Mode 4
 * picks a target page and passes it through j().
 */
package app.picker;

import kotlin.jvm.functions.Function0;

public final class SummaryRenderer implements Function0 {
    public final int mode;
    public final p0.y_2 controller;

    public SummaryRenderer(p0.y_2 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int page;
        switch (this.mode) {
            case 0:
                page = this.controller.k();
                break;
            case 1:
                page = this.controller.n();
                break;
            case 2:
                page = this.controller.n();
                break;
            case 3: {
                p0.y_2 controller = this.controller;
                return controller.k.a() ? controller.r.h() : controller.k();
            }
            case 4: {
                p0.y_2 controller = this.controller;
                boolean inProgress = controller.k.a();
                k1.e1_2 requestedPage = controller.q_2;
                int target;
                if (!inProgress) {
                    target = controller.k();
                } else if (requestedPage.h() != -1) {
                    target = requestedPage.h();
                } else if (Math.abs(controller.l()) >= Math.abs(Math.min(controller.n.j0(p0.c0_2.a), controller.o() / 2.0F) / controller.o())) {
                    // Past the threshold: move one page forward if the flag is set.
                    boolean forward = (Boolean) controller.D.getValue();
                    int base = controller.e;
                    target = forward ? base + 1 : base;
                } else {
                    target = controller.k();
                }
                page = controller.j(target);
                break;
            }
            default:
                page = this.controller.n();
                break;
        }
        return page;
    }
}
