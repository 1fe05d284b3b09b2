/*
 * Survey input with no data, shared as one instance.
 */
package app.survey2;

public final class IdleState extends SurveyInput {
    public static final IdleState instance = new IdleState();
}
