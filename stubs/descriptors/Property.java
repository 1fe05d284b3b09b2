// Stand-in for Kotlin reflection's internal property descriptor (kotlin-reflect internals under the name the code
// calls): its name.
package descriptors;

import names.Name;

public class Property {
    private final Name name;

    public Property(Name name) {
        this.name = name;
    }

    public Name getName() {
        return name;
    }
}
