// Stand-in for Compose foundation's scroll scope under the name app.coroutine3.ScrollLogicScope (AAR-only): the scope a
// scroll runs in, with the logic it scrolls by.
package app.coroutine3;

public final class ScrollLogicScope {
    public final ScrollLogic logic;

    public ScrollLogicScope(ScrollLogic logic) {
        this.logic = logic;
    }
}
