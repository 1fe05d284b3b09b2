// Stand-in for the Glance app-widget base type that app.homewidget.WidgetWorkerBase extends (named l6.TensorInfo in
// the code, AAR-only); the code calls none of its members.
package l6;

public abstract class TensorInfo {
}
