// Stand-in for Compose UI's layout-content call under the name nodehelpers.ContentInvoker (AAR-only): runs a layout's
// content inside the node it emitted, then ends that node.
package nodehelpers;

import kotlin.jvm.functions.Function2;

public final class ContentInvoker {
    private ContentInvoker() {
    }

    public static void invokeContent(int changed, k1.Composer composer, Object content, boolean endNode) {
        ((Function2) content).invoke(composer, changed);
        composer.end(endNode);
    }

    public static void renderContent(int changed, k1.Composer composer, Object content, boolean endNode) {
        invokeContent(changed, composer, content, endNode);
    }
}
