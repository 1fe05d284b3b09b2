// Stand-in for Compose runtime's Applier under the name runtime.Applier (AAR-only): up moves to the parent node.
package runtime;

public interface Applier {
    void up();
}
