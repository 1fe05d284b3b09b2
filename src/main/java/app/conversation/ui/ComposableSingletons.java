/*
 * Holds four shared c_2 wrappers, one around each renderer instance, kept as static finals so
 * every caller reads the same objects.
 */
package app.conversation.ui;

import u1.c_2;

public abstract class ComposableSingletons {
    public static final c_2 lambda1 = new c_2(ContentRenderer.ZERO, false, 1159748024);
    public static final c_2 lambda2 = new c_2(ContentRenderer.ONE, false, -1973363979);
    public static final c_2 lambda3 = new c_2(BoxContentRenderer.ZERO, false, 712457106);
    public static final c_2 lambda4 = new c_2(BoxContentRenderer.ONE, false, 1264126558);

}
