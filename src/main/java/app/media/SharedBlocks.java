/*
 * Holds one CodeBlockHandler with tag 0, built once at class load.
 */
package app.media;

public abstract class SharedBlocks {

    public static final CodeBlockHandler codeBlockHandler;

    static {
        codeBlockHandler = new CodeBlockHandler(0);
    }
}
