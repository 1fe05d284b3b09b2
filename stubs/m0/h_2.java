// Stand-in for Compose foundation's lazy grid item provider (obfuscated name m0.h_2, AAR-only): the grid state, its
// content and the key-to-index map of the items near the first visible one.
package m0;

public final class h_2 {
    public final v state;
    public final lazygrid.GridContent content;
    public final app.plugin.callback.TaggedHolder keyIndexMap;

    public h_2(v state, lazygrid.GridContent content, app.plugin.callback.TaggedHolder keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
