// Stand-in for a cancellation callback of an AndroidX library (AAR-only): told when an operation is cancelled.
package ck;

public interface Cancellable {
    void cancel();
}
