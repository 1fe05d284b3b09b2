/*
 * Gives implementers an isEnabled flag that stays false unless they override it.
 */
package app.backend;

public interface FlagProvider {
   default boolean isEnabled() {
      return false;
   }
}
