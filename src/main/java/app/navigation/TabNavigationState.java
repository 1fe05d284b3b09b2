package app.navigation;

/** Which tab of the messenger is selected, at which list position, and whether it is open as a modal over a hidden host. */
public final class TabNavigationState {
    public String selectedTab;
    public int position;
    public boolean modalOpen;
    public boolean hostActivityVisible = true;

    public void selectTab(String tab) {
        this.selectedTab = tab;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
