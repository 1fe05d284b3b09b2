// Stand-in for Compose UI's MeasurePolicy under the name layout.BoxLayoutResult (AAR-only): how a layout node places
// its children; nothing is measured here.
package layout;

public interface BoxLayoutResult {
}
