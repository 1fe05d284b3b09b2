// Stand-in for the media library's analytics listener calls (obfuscated package p7, AAR-only), one per kind (23: device
// volume changed); the listeners here take no such calls, so invoking one does nothing.
package p7;

public final class EventInvoker implements listeners.EventCallback {
    public final int kind;

    public EventInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object event) {
    }
}
