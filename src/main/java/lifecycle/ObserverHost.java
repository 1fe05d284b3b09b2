package lifecycle;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A context that keeps lifecycle observers for the screens it routes to; observers are handed to
 * its dispatcher, which adds them on the main thread.
 */
public abstract class ObserverHost extends ContextWrapper implements app.activity.ActivityHost {
    public final Dispatcher dispatcher = new Dispatcher();
    public final List<Object> observers = new CopyOnWriteArrayList<>();

    protected ObserverHost(Context base) {
        super(base);
    }

    /** Adds observers on the main thread, in the order they were posted. */
    public final class Dispatcher {
        private final Handler main = new Handler(Looper.getMainLooper());

        public void post(Object observer) {
            main.post(() -> observers.add(observer));
        }
    }
}
