/*
 * Four resource-loading states, each usable wherever a NavigationOutcome is expected.
 */
package app.flow;

public enum ResourceLoadState implements NavigationOutcome {
   NO_RESOURCES,
   NO_INITIAL_RESOURCES,
   NOT_SETTLED_YET,
   UNKNOWN;
}
