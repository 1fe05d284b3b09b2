package rum;

import java.util.Map;

/** One entry of a payload's "page_states" list: its string and numeric entries, by key. */
public final class PageState {
    public final Map<String, Object> values;

    public PageState(Map<String, Object> values) {
        this.values = values;
    }
}
