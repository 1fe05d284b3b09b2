/*
 * Five view-navigation results, each usable wherever a NavigationOutcome is expected.
 */
package app.flow;

public enum ViewNavigationResult implements NavigationOutcome {
   DISABLED,
   NO_ACTION,
   NO_ELIGIBLE_ACTION,
   NO_PREVIOUS_VIEW,
   UNKNOWN;
}
