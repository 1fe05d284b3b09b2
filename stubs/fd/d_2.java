// Stand-in for the monitoring SDK's window callback wrapper with an interaction predicate (obfuscated name fd.d_2,
// AAR-only): fd.c_2 with g the predicate.
package fd;

public class d_2 extends c_2 {
    public d_2(android.view.Window.Callback wrapped, android.view.View decorView, String activityName, Object settings,
            java.util.List<?> finders, Object logger, Object targets, Object predicate) {
        super(wrapped, decorView, activityName, settings, finders, logger, targets, predicate);
    }
}
