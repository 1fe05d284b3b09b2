// Stand-in for AndroidX WebKit's WebViewCompat script calls (AAR-only): addListener registers a web message listener
// under a JS object name for the allowed origins, addStartScript a script run at document start there. No page script
// runs in this stand-in, so both are only kept per WebView (listeners, scripts).
package script;

import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ScriptInjector {
    /** A listener or script with the origins it applies to. */
    public static final class Entry {
        public final String nameOrScript;
        public final Set<String> origins;
        public final Object listener;

        Entry(String nameOrScript, Set<String> origins, Object listener) {
            this.nameOrScript = nameOrScript;
            this.origins = origins;
            this.listener = listener;
        }
    }

    public static final Map<WebView, List<Entry>> listeners = new WeakHashMap<>();
    public static final Map<WebView, List<Entry>> scripts = new WeakHashMap<>();

    private ScriptInjector() {
    }

    public static synchronized void addListener(WebView webView, String jsObjectName, Set<String> origins, Object listener) {
        listeners.computeIfAbsent(webView, v -> new ArrayList<>()).add(new Entry(jsObjectName, origins, listener));
    }

    public static synchronized void addStartScript(WebView webView, String script, Set<String> origins) {
        scripts.computeIfAbsent(webView, v -> new ArrayList<>()).add(new Entry(script, origins, null));
    }
}
