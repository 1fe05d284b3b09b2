/*
 * Receives menu-close notices and submenu-open requests, each with the MenuBuilder concerned.
 */
package app.popup;

public interface MenuPresenterCallback {

	void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
	boolean onOpenSubMenu(MenuBuilder subMenu);
}
