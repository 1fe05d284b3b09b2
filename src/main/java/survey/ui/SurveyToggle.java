/*
 * Passes the enabled flag to ToggleBase and makes reset do nothing.
 */
package survey.ui;

import toggle.ToggleBase;

public final class SurveyToggle extends ToggleBase {
  public SurveyToggle(boolean enabled) {
    super(enabled);
  }

  @Override public void reset() {
  }
}
