// Stand-in for Compose foundation's lazy layout measure policy under the name app.lazy.MeasurePolicy (AAR-only): only
// passed along; nothing is measured here.
package app.lazy;

public interface MeasurePolicy {
}
