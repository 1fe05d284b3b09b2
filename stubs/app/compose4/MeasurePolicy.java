// Stand-in for Compose UI's MeasurePolicy under the name app.compose4.MeasurePolicy (AAR-only): how a layout measures
// and places its children; BoxMeasurePolicy is one.
package app.compose4;

public interface MeasurePolicy {
}
