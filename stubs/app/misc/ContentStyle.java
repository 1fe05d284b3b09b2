// Stand-in for Compose foundation's StaggeredGridCells under the name app.misc.ContentStyle (AAR-only): only passed
// along to the measure policy.
package app.misc;

public interface ContentStyle {
}
