package app.navigation;

/** A screen of the messenger's navigation, named by its route. */
public final class NavigationScreen {
    public final String route;

    public NavigationScreen(String route) {
        this.route = route;
    }
}
