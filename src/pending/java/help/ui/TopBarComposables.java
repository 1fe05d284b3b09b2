/*
 * Three shared composables with fixed keys, wrapping HelpCenterLambda variants 0, 1 and 2. Each is
 * built once when the class is first loaded.
 */
package help.ui;

import u1.ComposableLambda;

public abstract class TopBarComposables {
    public static final ComposableLambda firstLambda = new ComposableLambda(HelpCenterLambda.variant0, false, 904350452);
    public static final ComposableLambda secondLambda = new ComposableLambda(HelpCenterLambda.variant1, false, -1111496463);
    public static final ComposableLambda thirdLambda = new ComposableLambda(HelpCenterLambda.variant2, false, 999489967);
}
