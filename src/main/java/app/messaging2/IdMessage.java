package app.messaging2;

/**
 * Single-name holder that HandlerRegistration passes to closeDocumentById and closePage.
 */
public final class IdMessage {

    public String name;

}
