// Stand-in for ConstraintLayout compose's widget state (widgets.WidgetState, AAR-only): its current measurable and
// the listener that follows it.
package widgets;

public class WidgetState {
    public Object measurable;
    public connection.ServiceConnectionListener listener;
}
