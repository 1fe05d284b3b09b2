// Stand-in for Compose UI tooling's holder of a composition being searched under the name search.ReaderHolder
// (AAR-only): the composer whose slot table is read.
package search;

public class ReaderHolder {
    public final slots.Composer composer;

    public ReaderHolder(slots.Composer composer) {
        this.composer = composer;
    }
}
