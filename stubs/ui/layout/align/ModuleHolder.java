// Stand-in for a Dagger module inside Google Play services (AAR-only): holds the context source its providers use.
package ui.layout.align;

import ad.ContextSource;

public final class ModuleHolder {
    public final ContextSource contextSource;

    public ModuleHolder(ContextSource contextSource) {
        this.contextSource = contextSource;
    }
}
