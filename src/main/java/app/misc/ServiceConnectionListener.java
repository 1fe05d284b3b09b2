package app.misc;

import kotlin.jvm.functions.Function1;

/**
 * The item intervals of a lazy list, built by running content against a list scope.
 */
public final class ServiceConnectionListener {
    public final Function1 content;

    public ServiceConnectionListener(Function1 content) {
        this.content = content;
    }
}
