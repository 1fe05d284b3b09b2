package plugin;

import cw.a_2;
import cw.b_2;

// Plugin with nothing to set up or tear down.
public class EmptyFlutterPlugin implements b_2 {
    /**
     * Nothing is registered on attach, so detach has nothing to release.
     */
    @Override
    public final void onAttachedToEngine(a_2 flutterPluginBinding) {
    }

    @Override
    public final void onDetachedFromEngine(a_2 flutterPluginBinding) {
    }
}
