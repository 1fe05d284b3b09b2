/*
 * Hosts the Flutter screen and wires native code to it. onCreate installs the splash screen and
 * sets the volume-key stream. configureFlutterEngine registers plugins and binds a handler to each
 * ixtalia/ name. dispatchKeyEvent turns three key codes into DeferredAction tasks on a
 * single-thread executor. setUnityPlayer moves a back callback registrar onto the given view, and
 * onDestroy shuts the executor down and unregisters that registrar.
 */
package ai.ixtalia.android;

import app.plugin.callback.MultiCallback;

import holders.ContextHolder;

import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.window.SplashScreenView;

import androidx.lifecycle.x0_2;

import plugin.VolumeControlFunction;

import app.events.AudioModeHandler;
import app.events.BackCallbackRegistrar;
import app.events.DeferredAction;
import app.events.SplashExitListener;

import app.callbacks.TaggedCallback;

import app.bridge3.AuthHandler;
import app.bridge3.TaggedPair;

import app.purchases.bridge.PurchaseBridgeAdapter;

import util.PluginRegistrant;

import com.bramerex.plugin.flutter_unity_widget.IFlutterUnityActivity;

import splash.SplashInstaller;

import io.flutter.embedding.android.q;
import io.flutter.embedding.android.r_2;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import q7.w_2;

import core.CoreWrapper;

import wv.c_2;

import xv.b_2;

public final class MainActivity extends r_2 implements IFlutterUnityActivity {

    /**
     * Stream the hardware volume keys adjust. onCreate and setMediaVolumeControl write it and pass
     * it straight to setVolumeControlStream, so the field and the window setting stay in step.
     */
    public int volumeStream = AudioManager.STREAM_MUSIC;
    /**
     * Built on the first getValue, which happens in configureFlutterEngine, where the value is
     * cast to AudioManager.
     */
    public final kotlin.Lazy audioManager = kotlin.LazyKt.lazy(new x0_2(this, 2));
    /**
     * One worker thread, so key tasks run one at a time in the order they were queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Initialize Splash Screen first
        SplashInstaller.install(this);

        // Custom splash exit handling on API 31 and above, except API 33
        if (Build.VERSION.SDK_INT >= 31 && Build.VERSION.SDK_INT != 33) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
        }

        super.onCreate(savedInstanceState);

        // Default to STREAM_MUSIC for volume control
        volumeStream = AudioManager.STREAM_MUSIC;
        setVolumeControlStream(volumeStream);
    }

    // ==================== Flutter Engine Configuration ====================

    @Override
    public final void configureFlutterEngine(c_2 flutterEngine) {
        b_2 dartExecutor = flutterEngine.c;

        // A is read first; the object stored under the tag flutter_fragment is looked up only when
        // A is null.
        q flutterFragment = A;
        if (flutterFragment == null) {
            flutterFragment = (q) x().D("flutter_fragment");
        }
        // Plugins are registered below only when no such object exists or its S0.g flag is false.
        boolean hasCachedEngine = flutterFragment != null && flutterFragment.S0.g;

        if (!hasCachedEngine) {
            PluginRegistrant.registerWith(flutterEngine);
        }

        // The handler gets the AudioManager and a function reference to this activity's
        // setMediaVolumeControl, whose descriptor (Z)V means one boolean in and no result.
        AudioModeHandler audioModeHandler = new AudioModeHandler((AudioManager) this.audioManager.getValue(), new VolumeControlFunction(1, this, MainActivity.class, "setMediaVolumeControl", "setMediaVolumeControl(Z)V", 0, 11));

        new gw.r_2(dartExecutor.e, "ixtalia/audio_diagnostics").b(new MultiCallback(audioModeHandler, 4));

        w_2 messenger = dartExecutor.e;

        // The session_restore, play_billing and push_received_queue handlers take the application
        // context, where requireNonNull throws at once on null. The file_viewer handler wraps this
        // activity.
        new gw.r_2(dartExecutor.e, "ixtalia/session_restore").b(new MultiCallback(new PurchaseBridgeAdapter(Objects.requireNonNull(getApplicationContext())), 7));

        new gw.r_2(messenger, "ixtalia/play_billing").b(new MultiCallback(new AuthHandler(Objects.requireNonNull(getApplicationContext())), 6));
        // These two handlers differ only in their integer argument, 11 and 9.
        new gw.r_2(messenger, "ixtalia/startup_timing").b(new ContextHolder(11));
        new gw.r_2(messenger, "ixtalia/native_splash").b(new ContextHolder(9));
        new gw.r_2(messenger, "ixtalia/file_viewer").b(new MultiCallback(new CoreWrapper(this, 8), 5));
        TaggedCallback tagged = new TaggedCallback(new TaggedPair(Objects.requireNonNull(getApplicationContext())), 0);
        new gw.r_2(messenger, "ixtalia/push_received_queue").b(tagged);
    }

    @Override
    public final void setUnityPlayer(Object unityPlayer) {
        View viewResolveUnityView = unityPlayer instanceof View ? (View) unityPlayer : null;
        // Null below API 33, in which case neither branch does anything.
        BackCallbackRegistrar listener = this.attachStateListener;
        // A non-View argument is treated like null and only unregisters.
        if (viewResolveUnityView == null) {
            if (listener != null) {
                listener.unregisterCallback();
            }
        } else if (listener != null) {
            // Unregister from any earlier view before the registrar is moved to the new one.
            listener.unregisterCallback();
            listener.attachedView = viewResolveUnityView;
            viewResolveUnityView.addOnAttachStateChangeListener(listener);
            // A view already on a window will not report a new attach, so registration is done
            // directly here.
            if (viewResolveUnityView.isAttachedToWindow()) {
                listener.registerCallback();
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int delta;
        // Key codes 24, 25 and 164 give deltas 1, -1 and 101; any other key goes to the default
        // dispatch.
        switch (keyCode) {
            case 24: delta = 1; break;
            case 25: delta = -1; break;
            case 164: delta = 101; break;
            default:
                return super.dispatchKeyEvent(event);
        }
        // Only action 0 queues work. After a shutdown, execute would throw
        // RejectedExecutionException, so the state is checked first.
        if (event.getAction() == 0 && !this.executor.isShutdown()) {
            this.executor.execute(new DeferredAction(this, delta, 0));
        }
        // True is returned for every action of the three keys, so default handling never sees
        // them, even when nothing is queued.
        return true;
    }

    // Named by the volume control function reference handed to AudioModeHandler: true puts the
    // hardware volume keys on the music stream, false on the voice call stream.
    public final void setMediaVolumeControl(boolean useMedia) {
        volumeStream = useMedia ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
        setVolumeControlStream(volumeStream);
    }

    public static void removeSplashScreenView(SplashScreenView view) {
        view.remove();
    }

    @Override
    public final void onDestroy() {
        // Shutting down first stops new key tasks from being queued, while tasks already queued
        // still run.
        this.executor.shutdown();
        BackCallbackRegistrar listener = this.attachStateListener;
        if (listener != null) listener.unregisterCallback();
        super.onDestroy();
    }

    public static final int DEFAULT_VALUE = 0;
    // Only created on API 33 and above
    public final BackCallbackRegistrar attachStateListener = Build.VERSION.SDK_INT >= 33 ? new BackCallbackRegistrar(this) : null;

}
