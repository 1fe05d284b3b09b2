// Stand-in for the navigation-event back input (obfuscated name k.b_2, AAR-only): the navigation-event or back-press
// dispatcher handlers are added to; back presses go to the last added, enabled handler.
package k;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** Where handlers are added; dispatch() gives a back press to the last enabled one. */
    public static final class Dispatcher {
        private final List<j.h_2> handlers = new ArrayList<>();

        public void add(j.h_2 handler) {
            handlers.add(handler);
        }

        public void remove(j.h_2 handler) {
            handlers.remove(handler);
        }

        /** Whether a handler took the back press. */
        public boolean dispatch() {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                j.h_2 handler = handlers.get(i);
                if (handler.enabled) {
                    handler.handleBack();
                    return true;
                }
            }
            return false;
        }
    }

    public final Dispatcher navigation;
    public final Dispatcher backPress;

    public b_2(Dispatcher navigation, Dispatcher backPress) {
        this.navigation = navigation;
        this.backPress = backPress;
    }

    private Dispatcher target() {
        return navigation != null ? navigation : backPress;
    }

    public void add(j.h_2 handler) {
        Dispatcher dispatcher = target();
        if (dispatcher != null) {
            dispatcher.add(handler);
        }
    }

    public void remove(j.h_2 handler) {
        Dispatcher dispatcher = target();
        if (dispatcher != null) {
            dispatcher.remove(handler);
        }
    }
}
