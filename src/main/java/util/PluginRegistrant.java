/*
 * Builds a fixed array of Flutter plug-in instances and passes each one, in array order, to the
 * add method of the collection returned by the engine's getPlugins.
 */
package util;

import android.util.Log;

import app.actions.ActionsTracker;
import app.avatar2.AvatarPlugin;
import app.deviceinfo.DeviceInfoPlugin;
import app.diskspace.DiskSpacePlusPlugin;
import app.plugin.RecordPlugin;
import app.texttokenizer.TextTokenizerPlugin;

import imagepicker.ImagePickerPlugin;

import installreferrer.InstallReferrerPlugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import net.ixrino.ConnectivityPlugin;

import plugin.EmptyFlutterPlugin;
import plugin.bridge.BridgePlugin;

import videothumbnail.VideoThumbnailPlugin;

import wv.c_2;

/**
 * Adds the app's Flutter plug-ins to an engine. A plug-in that fails to register is logged and the
 * rest still register.
 */
public final class PluginRegistrant {
    /**
     * The private constructor keeps the class from being instantiated; its one method is static.
     */
    private PluginRegistrant() {
    }

    public static void registerWith(c_2 flutterEngine) {
        DiskSpacePlusPlugin diskSpace = new DiskSpacePlusPlugin();
        // The disk-space plug-in gets its method call handler before it joins the array, so the
        // handler is already set when the engine adds it.
        diskSpace.setMethodCallHandler(new ActionsTracker());
        FlutterPlugin[] plugins = {
            new EmptyFlutterPlugin(),
            new DeviceInfoPlugin(),
            diskSpace,
            new TextTokenizerPlugin(),
            new VideoThumbnailPlugin(),
            new RecordPlugin(),
            new BridgePlugin(),
            new AvatarPlugin(),
            new ImagePickerPlugin(),
            new InstallReferrerPlugin(),
            new ConnectivityPlugin(),
        };
        for (FlutterPlugin plugin : plugins) {
            // Only Exception is caught here; an Error thrown by add would end the loop and leave
            // the later plug-ins unregistered.
            try {
                flutterEngine.getPlugins().add(plugin);
            } catch (Exception e) {
                Log.e("PluginRegistrant", "Error registering plugin " + plugin.getClass().getSimpleName(), e);
            }
        }
    }
}
