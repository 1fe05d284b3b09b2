// Stand-in for the Flutter engine's EventChannel.EventSink (obfuscated name gw.h_2): the same calls as
// io.flutter.plugin.common.EventChannel.EventSink.
package gw;

public interface h_2 extends io.flutter.plugin.common.EventChannel.EventSink {
}
