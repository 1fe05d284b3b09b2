// Stand-in for Compose Material3's DatePickerColors under the name app.ui4.DatePickerStyle (AAR-only): the colours a
// date picker is drawn with; nothing is drawn here, so it holds none.
package app.ui4;

public class DatePickerStyle {
}
