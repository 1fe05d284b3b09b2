// Stand-in for the Flutter engine's FlutterFragmentActivity (on AndroidX FragmentActivity, AAR-only): hosts fragment A with the engine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import wv.c_2;

public class r_2 extends Activity implements q.Host {

    /** The activity's fragments by tag. */
    public static final class Fragments {
        private final Map<String, Object> byTag = new HashMap<>();

        public Object D(String tag) {
            return byTag.get(tag);
        }

        public void add(String tag, Object fragment) {
            byTag.put(tag, fragment);
        }
    }

    /** Back presses, which go to the Flutter fragment while it is there. */
    public final class BackDispatcher {
        public void dispatchBack() {
            if (A != null) {
                A.onBackPressed();
            } else {
                finish();
            }
        }
    }

    public q A;
    private final Fragments fragments = new Fragments();
    private final BackDispatcher backDispatcher = new BackDispatcher();

    public Fragments x() {
        return fragments;
    }

    public BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    /** The engine of the Flutter fragment, null before onCreate. */
    public c_2 getFlutterEngine() {
        return A == null || A.S0 == null ? null : A.S0.engine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        // The fragments here are a plain map held by this activity instance, so after the activity
        // is recreated the lookup finds nothing and a new fragment is made, unlike AndroidX's
        // fragment manager, which restores the saved fragment under its tag.
        A = (q) x().D("flutter_fragment");
        if (A == null) {
            A = new q();
            x().add("flutter_fragment", A);
        }
        A.onAttach(this, this);
    }

    @Override
    public c_2 provideFlutterEngine(Context context) {
        return null;
    }

    /**
     * Empty in this stub; Flutter's version registers the generated plug-ins unless the fragment's
     * engine was injected.
     */
    @Override
    public void configureFlutterEngine(c_2 flutterEngine) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        A.onResume();
    }

    @Override
    protected void onPause() {
        A.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        A.onStop();
        super.onStop();
    }

    /** Hands a permission answer to the plug-ins' listeners. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getFlutterEngine() != null) getFlutterEngine().getPlugins().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Hands an activity result to the plug-ins' listeners. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getFlutterEngine() != null) getFlutterEngine().getPlugins().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        getBackDispatcher().dispatchBack();
    }

    @Override
    protected void onDestroy() {
        // This stub drives the fragment's detach itself, where AndroidX's fragment manager does
        // it.
        A.onDetach();
        super.onDestroy();
    }
}
