// Stand-in for the content of Compose foundation's lazy staggered grid under the name app.functions.ItemContent
// (AAR-only): a block run with the grid's scope, that declares the items.
package app.functions;

import kotlin.jvm.functions.Function1;

public interface ItemContent extends Function1<Object, kotlin.Unit> {
}
