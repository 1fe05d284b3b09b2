package app.playback;

import static org.junit.Assert.assertEquals;

import app.plugin.callback.TaggedHolder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import lazygrid.GridContent;
import lazylayout.IndexKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Badge2Test {
    @Test
    public void gridCellsAreKeyedAndRenderTheirOwnContent() {
        List<String> rendered = new ArrayList<>();
        GridContent grid = new GridContent((Function1<Object, Object>) scope -> {
            l0.g_2.q((l0.g_2) scope, "title", (Function1<Object, Object>) s -> rendered.add("title"), 0);
            ((l0.g_2) scope).r(4, (Function1<Integer, Object>) i -> "cell" + i, null,
                    (Function2<Object, Integer, Object>) (s, i) -> rendered.add("cell" + i));
            return Unit.INSTANCE;
        });
        PlaybackController state = new PlaybackController(0, 0L, 0.0);
        Badge2 items = new Badge2(state, grid, new TaggedHolder(new IntRange(0, 2), grid));
        assertEquals(5, items.getItemCount());
        assertEquals("cell1", items.getKey(2));
        // Cells past the near range are keyed by their index.
        assertEquals(new IndexKey(4), items.getKey(4));
        items.render(3, items.getKey(3), null, 0);
        items.render(0, "title", null, 0);
        assertEquals(List.of("cell2", "title"), rendered);
    }
}
