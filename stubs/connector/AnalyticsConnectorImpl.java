// Stand-in for Firebase Analytics' connector (AAR-only): events handed to it are kept in order (no analytics service
// runs here).
package connector;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsConnectorImpl {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
    }
}
