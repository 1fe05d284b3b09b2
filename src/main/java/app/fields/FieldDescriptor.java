package app.fields;

import java.util.Collections;
import java.util.Map;

/** A field of a record being written: its name, and the annotations that describe it (by annotation type). */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name) {
        this(name, Collections.emptyMap());
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
