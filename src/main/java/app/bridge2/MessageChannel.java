package app.bridge2;

import annotations.AnnotatedDeclaration;

/**
 * The annotations of one endpoint, read through router. declarationLevel tells whether they sit
 * on the declaration itself rather than on its type.
 */
public final class MessageChannel {
    public final MessageRouter router;
    public final AnnotatedDeclaration endpoint;
    public final boolean declarationLevel;

    public MessageChannel(MessageRouter router, AnnotatedDeclaration endpoint, boolean declarationLevel) {
        this.router = router;
        this.endpoint = endpoint;
        this.declarationLevel = declarationLevel;
    }
}
