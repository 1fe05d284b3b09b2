// Stand-in for the Flutter engine's FlutterActivity: an activity running the engine's life cycle itself.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import wv.c_2;

public class FlutterActivity extends Activity implements q.Host {
    public q.Delegate delegate;

    /** The activity's engine, null before onCreate. */
    public c_2 getFlutterEngine() {
        return delegate == null ? null : delegate.engine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new q.Delegate(this);
        delegate.onAttach(this);
        // This stub's content is an empty frame, unlike Flutter's activity, which shows a
        // FlutterView drawing the engine.
        setContentView(new FrameLayout(this));
    }

    @Override
    public c_2 provideFlutterEngine(Context context) {
        return null;
    }

    /**
     * Empty in this stub; Flutter's version registers the generated plug-ins unless the engine
     * came from the host.
     */
    @Override
    public void configureFlutterEngine(c_2 flutterEngine) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    protected void onPause() {
        delegate.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        delegate.onStop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        delegate.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        delegate.onDetach();
        super.onDestroy();
    }
}
