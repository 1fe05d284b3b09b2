// Stand-in for Compose foundation's item scope under the name layout.ItemScope (AAR-only): the receiver an item's content
// is drawn in; nothing is read from it.
package layout;

public interface ItemScope {
}
