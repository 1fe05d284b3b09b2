// Stand-in for Firebase's fixed-value component factory (AAR-only): always yields the one value it was made with.
package components;

public final class RequestFactory {
    public final Object value;

    public RequestFactory(Object value) {
        this.value = value;
    }

    public Object create(Object container) {
        return value;
    }
}
