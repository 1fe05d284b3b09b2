/*
 * Holds the shared error-icon content that FileItem passes as leading content.
 */
package ticket.ui;

import u1.ComposableLambda;

public abstract class TicketComposables {
    public static final ComposableLambda errorIconContent = new ComposableLambda(ErrorIconComposable.instance, false, 1721837306);
}
