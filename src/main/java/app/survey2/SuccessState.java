/*
 * Survey input with no data, shared as one instance.
 */
package app.survey2;

public final class SuccessState extends SurveyInput {
    public static final SuccessState instance = new SuccessState();
}
