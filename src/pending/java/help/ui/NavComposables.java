/*
 * Two shared composables with fixed keys, wrapping HelpCenterLambda variants 3 and 4.
 */
package help.ui;

import u1.ComposableLambda;

public abstract class NavComposables {
    public static final ComposableLambda firstLambda = new ComposableLambda(HelpCenterLambda.variant3, false, -1194363873);
    public static final ComposableLambda secondLambda = new ComposableLambda(HelpCenterLambda.variant4, false, 493330652);
}
