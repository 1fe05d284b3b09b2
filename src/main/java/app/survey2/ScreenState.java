/*
 * Screen state that adds a title string resource to the header and try-again action.
 */
package app.survey2;

public abstract class ScreenState extends ScreenStateHolder {

    public abstract int getTitleRes();
}
