// Stand-in for Kotlin reflection's internal class descriptor (kotlin-reflect internals under the name the code
// calls): its direct supertypes and its properties.
package descriptors;

import java.util.List;

public class Item {
    private final List<Item> supertypes;
    private final List<Property> properties;

    public Item(List<Item> supertypes, List<Property> properties) {
        this.supertypes = supertypes;
        this.properties = properties;
    }

    public List<Item> getSupertypes() {
        return supertypes;
    }

    public List<Property> getProperties() {
        return properties;
    }
}
