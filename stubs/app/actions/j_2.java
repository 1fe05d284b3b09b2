// Stand-in for the monitoring SDK's session feature under its short name app.actions.j_2 (AAR-only): the owner a
// session id listener is made for.
package app.actions;

public class j_2 {
}
