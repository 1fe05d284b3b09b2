// Stand-in for AndroidX Navigation's Navigator under the name sheet.SheetItem (AAR-only): one kind of destination a
// controller can show.
package sheet;

public interface SheetItem {
}
