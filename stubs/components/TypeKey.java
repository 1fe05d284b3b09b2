// Stand-in for Firebase's component dependency (AAR-only): a type a component needs, required or optional.
package components;

public final class TypeKey {
    public final Class<?> type;
    public final boolean required;

    private TypeKey(Class<?> type, boolean required) {
        this.type = type;
        this.required = required;
    }

    public static TypeKey required(Class<?> type) {
        return new TypeKey(type, true);
    }
}
