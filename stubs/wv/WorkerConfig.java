// Stand-in for the type under which the home widget plug-in's background worker reads its static j (AAR-only): j
// holds the Flutter engine (wv.c_2), which is one.
package wv;

public interface WorkerConfig {
}
