/*
 * Builds one shared u1.c_2 from CardContent.PreviewInstance when the class initializes.
 */
package app.restore;

public abstract class AlternateCacheKey {
    public static final u1.c_2 alternateKey;

    static {
        CardContent content = CardContent.PreviewInstance;
        alternateKey = new u1.c_2(content, false, -1342872368);
    }
}
