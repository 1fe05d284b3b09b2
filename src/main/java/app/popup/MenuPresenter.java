/*
 * Contract for an object bound to a context and MenuBuilder that refreshes its menu view, handles
 * submenus, action-view expansion and menu closing, and reports through a callback.
 */
package app.popup;

import android.content.Context;

public interface MenuPresenter {

	boolean collapseItemActionView(SubMenuBuilder menu);

	boolean expandItemActionView(SubMenuBuilder menu);

	boolean flagActionItems();

	void initForMenu(Context context, MenuBuilder menu);

	void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

	boolean onSubMenuSelected(MenuItemImpl item);

	void setCallback(MenuPresenterCallback presenterCallback);

	void updateMenuView();
}
