package app.misc;

import static org.junit.Assert.assertEquals;

import app.lists.ListState;
import app.plugin.callback.TaggedHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import lazylayout.IndexKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyItemProviderTest {
    private static ServiceConnectionListener list() {
        return new ServiceConnectionListener((Function1<Object, Object>) scope -> {
            l0.g_2.q((l0.g_2) scope, "head", null, 0);
            ((l0.g_2) scope).r(3, (Function1<Integer, Object>) i -> "row" + i, null, null);
            ((l0.g_2) scope).r(2, null, null, null);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void keysComeFromTheNearRangeElseTheIndex() {
        ServiceConnectionListener content = list();
        LazyItemProvider provider = new LazyItemProvider(new ListState(), content, new TaggedHolder(new IntRange(0, 3), content));
        assertEquals(6, provider.getItemCount());
        assertEquals("head", provider.getKey(0));
        assertEquals("row1", provider.getKey(2));
        assertEquals(2, provider.getIndex("row1"));
        // Items past the near range, or without a key function, are keyed by their index.
        assertEquals(new IndexKey(4), provider.getKey(4));
        assertEquals(-1, provider.getIndex("missing"));
    }
}
