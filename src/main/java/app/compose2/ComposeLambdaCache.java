/*
 * Wraps each ComposableSingletons instance in a u1.c_2 once, during class initialization, passing
 * false and a distinct int to each constructor. Only the wrapper around lambdaHomeCardsPreview is
 * assigned to a field, cachedLambda.
 */
package app.compose2;

public abstract class ComposeLambdaCache {
    public static final u1.c_2 cachedLambda;

    static {
        ComposableSingletons composableSingletons = ComposableSingletons.lambdaHomeCardsPreview;
        cachedLambda = new u1.c_2(composableSingletons, false, 887023412);
        ComposableSingletons composableSingletons2 = ComposableSingletons.lambdaMessagesPreview;
        new u1.c_2(composableSingletons2, false, -846171541);
        ComposableSingletons composableSingletons3 = ComposableSingletons.lambdaTicketsPreview;
        new u1.c_2(composableSingletons3, false, 1484343804);
        ComposableSingletons composableSingletons4 = ComposableSingletons.lambdaEmptyPreview;
        new u1.c_2(composableSingletons4, false, -1852008205);
        ComposableSingletons composableSingletons5 = ComposableSingletons.lambdaFallbackPreview;
        new u1.c_2(composableSingletons5, false, -1068101837);
    }
}
