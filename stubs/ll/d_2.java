// Stand-in for the monitoring SDK's event serializer (AAR-only) under the name the code calls: a turns a model into text.
package ll;

public interface d_2 {
    String a(Object model);

    /** Read as the app user listener: b gets each new app user id (none listens by default). */
    default kotlin.jvm.functions.Function1<String, Object> getB() {
        return id -> kotlin.Unit.INSTANCE;
    }

    /** Read as a pull-to-refresh state: c the animatable of its indicator offset (a b0.m_2; none by default). */
    default Object getC() {
        return null;
    }
}
