// Stand-in for AndroidX Navigation's NavController as the messenger's back actions call it, under the name
// app.navigation.SheetController (AAR-only): tryDismiss navigates up (false when only the start is left), currentSheet
// and current the route under the current one (null at the start), dismiss pops the current one. y9.v is one.
package app.navigation;

public interface SheetController {
    boolean tryDismiss();

    Object currentSheet();

    Object current();

    void dismiss();
}
