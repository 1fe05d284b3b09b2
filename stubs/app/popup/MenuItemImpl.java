// Stand-in for AndroidX AppCompat's MenuItemImpl (AAR-only): an item of a MenuBuilder.
package app.popup;

public abstract class MenuItemImpl implements android.view.MenuItem {
}
