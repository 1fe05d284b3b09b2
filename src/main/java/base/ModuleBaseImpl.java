package base;

import a2.p_2;

/**
 * Final Modifier.Node (a2.p_2) subclass that declares no members of its own.
 */
public final class ModuleBaseImpl extends p_2 {
}
