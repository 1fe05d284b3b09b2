// Stand-in for Kotlin reflection's deserialization context (obfuscated name a50.k_2) (kotlin-reflect's internals, not on the class path here): what a class is read
// with (components, name resolver, containing fragment, type table, version requirements, metadata version, type
// parameters).
package a50;

import java.util.List;

public class k_2 {
    public final g_2.Components components;
    public final Object resolver;
    public final Object container;
    public final g8.d_2 typeTable;
    public final Object requirements;
    public final Object version;
    public final List<?> typeParameters;

    public k_2(g_2.Components components, Object resolver, Object container, g8.d_2 typeTable, Object requirements,
            Object version, Object source, Object parent, List<?> typeParameters) {
        this.components = components;
        this.resolver = resolver;
        this.container = container;
        this.typeTable = typeTable;
        this.requirements = requirements;
        this.version = version;
        this.typeParameters = typeParameters;
    }
}
