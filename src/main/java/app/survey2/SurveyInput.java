/*
 * Base type with no members, extended by IdleState and SuccessState.
 */
package app.survey2;

public abstract class SurveyInput {}
