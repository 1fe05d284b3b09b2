/*
 * Three-valued feature state: not yet decided, turned on, or turned off.
 */
package app.lambda;

public enum FeatureStatus {
    UNDETERMINED,
    ENABLED,
    DISABLED
}
