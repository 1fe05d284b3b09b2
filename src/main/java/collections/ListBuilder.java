package collections;

import java.util.ArrayList;
import java.util.List;

/** Collects items for a list built once they are all in. */
public class ListBuilder {
    public final List<Object> items = new ArrayList<>();
}
