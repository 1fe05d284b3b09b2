// Stand-in for AndroidX AppCompat's MenuPopupWindow under the name popup.Shape (AAR-only): the window one level of a
// cascading menu shows in; app.popup.RouteEntry keeps it beside its menu.
package popup;

public class Shape {
}
