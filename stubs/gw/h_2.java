// Stand-in for the Flutter engine's EventChannel.EventSink (obfuscated name gw.h_2).
package gw;

public interface h_2 {
}
