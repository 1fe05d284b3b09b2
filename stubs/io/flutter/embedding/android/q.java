// Stand-in for the Flutter engine's FlutterFragment (an AndroidX fragment, AAR-only): runs the engine's life cycle for its activity.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;

import wv.c_2;

public class q {

    /** The activity or fragment host that configures the engine, and may provide it. */
    public interface Host {
        /** Null lets the fragment make its own engine. */
        c_2 provideFlutterEngine(Context context);

        void configureFlutterEngine(c_2 flutterEngine);
    }

    /** The engine and whether it came from the host (g) rather than being made here. */
    public static final class Delegate {
        public final Host host;
        public c_2 engine;
        public boolean g;

        public Delegate(Host host) {
            this.host = host;
        }

        public void onAttach(Activity activity) {
            engine = host.provideFlutterEngine(activity);
            g = engine != null;
            if (engine == null) {
                engine = new c_2(activity);
            }
            engine.attachToActivity(activity);
            host.configureFlutterEngine(engine);
        }

        public void onResume() {
            engine.lifecycle("resumed");
        }

        public void onPause() {
            engine.lifecycle("inactive");
        }

        public void onStop() {
            engine.lifecycle("paused");
        }

        public void onBackPressed() {
            engine.popRoute();
        }

        public void onDetach() {
            engine.detachFromActivity();
            engine.lifecycle("detached");
            // An engine from the host outlives this fragment.
            if (!g) {
                engine.destroy();
            }
        }
    }

    public Delegate S0;

    public void onAttach(Activity activity, Host host) {
        S0 = new Delegate(host);
        S0.onAttach(activity);
    }

    public void onResume() {
        S0.onResume();
    }

    public void onPause() {
        S0.onPause();
    }

    public void onStop() {
        S0.onStop();
    }

    public void onBackPressed() {
        S0.onBackPressed();
    }

    public void onDetach() {
        S0.onDetach();
    }
}
