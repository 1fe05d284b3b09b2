// Stand-in for Glance's generated-view-id counter (widgets.ViewIdGenerator, AAR-only).
package widgets;

import java.util.concurrent.atomic.AtomicInteger;

public final class ViewIdGenerator {
    public final AtomicInteger counter = new AtomicInteger();
}
