/*
 * Declares an empty final class with no fields or methods.
 */
package app.format;

public final class PricingConstants {
}
