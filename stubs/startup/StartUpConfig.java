// Stand-in for AndroidX WebKit's WebView start-up configuration (AAR-only).
package startup;

import java.util.Set;
import java.util.concurrent.Executor;

public final class StartUpConfig {
    public final Executor backgroundExecutor;
    public final Set<String> profileNames;

    public StartUpConfig(Executor backgroundExecutor, Set<String> profileNames) {
        this.backgroundExecutor = backgroundExecutor;
        this.profileNames = profileNames;
    }
}
