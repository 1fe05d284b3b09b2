package plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;


// Plugin with nothing to set up or tear down.
public class EmptyFlutterPlugin implements FlutterPlugin {
    /**
     * Nothing is registered on attach, so detach has nothing to release.
     */
    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    }
}
