// Stand-in for ConstraintLayout compose's widget measure holder (connection.ServiceConnectionListener, AAR-only):
// measurable, the current measurable of the widget.
package connection;

public class ServiceConnectionListener {
    public Object measurable;
}
