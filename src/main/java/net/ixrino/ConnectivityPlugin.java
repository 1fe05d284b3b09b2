/*
 * Sets up the connectivity plug-in's two Flutter channels when attached to an engine and takes
 * them down on detach. onAttachedToEngine must run before onDetachedFromEngine, because detach
 * reads the fields that attach sets.
 */
package net.ixrino;

import android.content.Context;
import android.net.ConnectivityManager;

import app.adapter.MultiAdapter;
import app.sntp.TaggedWrapper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

/**
 * The network state plug-in: "check" on dev.fluttercommunity.plus/connectivity answers the active network's
 * transports (TaggedWrapper), and dev.fluttercommunity.plus/connectivity_status streams them while Dart listens
 * (NetworkStateStreamHandler); both read the connectivity service through one MultiAdapter.
 */
public final class ConnectivityPlugin implements FlutterPlugin {
    MethodChannel methodChannel;
    EventChannel eventChannel;
    NetworkStateStreamHandler receiver;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        ConnectivityManager manager = (ConnectivityManager) binding.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        MultiAdapter connectivity = new MultiAdapter(manager, 0);
        // Both channels use the engine's binary messenger, and their names must match the channel
        // names the Dart side opens.
        methodChannel = new MethodChannel(binding.getBinaryMessenger(), "dev.fluttercommunity.plus/connectivity");
        methodChannel.setMethodCallHandler(new TaggedWrapper(connectivity, 0));
        eventChannel = new EventChannel(binding.getBinaryMessenger(), "dev.fluttercommunity.plus/connectivity_status");
        receiver = new NetworkStateStreamHandler(connectivity);
        eventChannel.setStreamHandler(receiver);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The channel handlers are unset before the fields are cleared, so the channels stop
        // sending calls to objects that are being dropped.
        methodChannel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
        // The stream handler's onCancel is called directly with null arguments, so its stream ends
        // when the engine detaches.
        receiver.onCancel(null);
        methodChannel = null;
        eventChannel = null;
        receiver = null;
    }
}
