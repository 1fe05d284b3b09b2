// Stand-in for Compose foundation's handle reference point as the code names it (layout.ModifierScope, AAR-only).
package layout;

public interface ModifierScope {
}
