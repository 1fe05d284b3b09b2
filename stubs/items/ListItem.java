// Stand-in for Compose foundation's lazy list item info under the name items.ListItem (AAR-only).
package items;

public interface ListItem {
    int getIndex();
}
