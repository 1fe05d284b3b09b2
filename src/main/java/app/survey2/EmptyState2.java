/*
 * A stateless type exposed as one shared instance.
 */
package app.survey2;

public final class EmptyState2 {

    public static final EmptyState2 instance = new EmptyState2();
}
