// Stand-in for Kotlin reflection's internal OverridingUtil (kotlin-reflect internals under the name the code calls):
// resolve hands the collector every member of the supertypes that no member of the class itself overrides (equals).
package overriding;

import java.util.Collection;

import collectors.OverrideCollector;
import descriptors.Item;
import names.Name;

public class OverridingUtil {
    public <D> void resolve(Name name, Collection<D> membersFromSupertypes, Collection<D> membersFromCurrent,
            Item classDescriptor, OverrideCollector<D> collector) {
        for (D inherited : membersFromSupertypes) {
            if (!membersFromCurrent.contains(inherited)) {
                collector.a(inherited);
            }
        }
    }
}
