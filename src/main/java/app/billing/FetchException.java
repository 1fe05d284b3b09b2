/*
 * Declares a checked exception that adds no fields, constructors or methods.
 */
package app.billing;

public final class FetchException extends Exception {
}
