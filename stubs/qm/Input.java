// Stand-in for an input source of an AndroidX library (AAR-only).
package qm;

public interface Input {
}
