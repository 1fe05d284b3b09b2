/*
 * Reports the selection held in a DetailSource to onResult when invoked. Kind 1 passes the single
 * element at source.index. Kinds 0 and 2, and any other value, pass a new list of each item's uri
 * in item order.
 */
package app.picker;

import app.detail.DetailSource;
import uri.UriHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class DetailHolder implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final DetailSource source;

    public DetailHolder(Function1 onResult, DetailSource source, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Iterable items = (Iterable) this.source.items;
                // Every item must be a UriHolder or the cast throws. An empty source yields an
                // empty list, which is still passed to onResult. The initial capacity comes from
                // n20.n_2.e(items, 10).
                ArrayList uris = new ArrayList(n20.n_2.e(items, 10));

                for (Object item : items) {
                    uris.add(((UriHolder) item).uri);
                }

                this.onResult.invoke(uris);
                return Unit.INSTANCE;
            }
            case 1:
                // source.index must lie within items, or get throws IndexOutOfBoundsException. The
                // element is passed as is, not unwrapped to its uri.
                Object selected = this.source.items.get(this.source.index);
                this.onResult.invoke(selected);
                return Unit.INSTANCE;
            case 2: {
                Iterable items = (Iterable) this.source.items;
                ArrayList uris = new ArrayList(n20.n_2.e(items, 10));

                for (Object item : items) {
                    uris.add(((UriHolder) item).uri);
                }

                this.onResult.invoke(uris);
                return Unit.INSTANCE;
            }
            default:
                Iterable items = (Iterable) this.source.items;
                ArrayList uris = new ArrayList(n20.n_2.e(items, 10));

                for (Object item : items) {
                    uris.add(((UriHolder) item).uri);
                }

                this.onResult.invoke(uris);
                return Unit.INSTANCE;
        }
    }
}
