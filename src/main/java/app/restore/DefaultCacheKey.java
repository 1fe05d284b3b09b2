/*
 * Builds one shared u1.c_2 from CardContent.ContentInstance when the class initializes.
 */
package app.restore;

public abstract class DefaultCacheKey {
    public static final u1.c_2 defaultKey;

    static {
        CardContent content = CardContent.ContentInstance;
        defaultKey = new u1.c_2(content, false, -1015639048);
    }
}
