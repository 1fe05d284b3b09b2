/*
 * Holds two shared RegistrationAction constants, register and unregister; the array puts register
 * first and reuses the same registerAction instance.
 */
package messaging;

import registration.RegistrationAction;

public abstract class RegistrationActions {
    public static final RegistrationAction registerAction = new RegistrationAction(-1, 1L, "register", true);
    public static final RegistrationAction[] actions = {registerAction, new RegistrationAction(-1, 1L, "unregister", true)};
}
