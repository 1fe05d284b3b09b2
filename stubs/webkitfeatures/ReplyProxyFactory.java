// Stand-in for AndroidX WebKit's reply proxy factory (AAR-only): makes the peer of a reply boundary.
package webkitfeatures;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyFactory implements Callable<Object> {
    public final Object boundary;
    public final int kind;

    public ReplyProxyFactory(Object boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
