/*
 * Gathers what one screen needs: the palette, bounds and density each become mutable state, and
 * the settings and four callbacks feed a CompositeEventHandler. Sixteen derived values are built
 * from LazyFactory instances that each receive this object and an integer id. Fifteen of them are
 * kept in fields named after their id.
 */
package app.deps;

import app.checkout.ProductOfferSummary;
import app.events.CompositeEventHandler;
import app.functions.Action0;
import app.layout.Bounds;
import app.layout.DensityHolder;
import app.state.DerivedValue;
import app.state.ScrollPosition;
import app.state.StateFactory;
import app.theme.Palette;

import org.jetbrains.annotations.NotNull;

public final class ScreenDependencies {
    public final ScrollPosition dataFlow;
    public final ScrollPosition contextFlow;
    public final Action0 primaryScope;
    public final ProductOfferSummary settings;
    public final Action0 secondaryScope;
    public final Action0 tertiaryScope;
    public final ScrollPosition resourceFlow;
    public final DerivedValue lazy0;
    public final DerivedValue lazy1;
    public final DerivedValue lazy2;
    public final DerivedValue lazy3;
    public final DerivedValue lazy4;
    public final DerivedValue lazy6;
    public final DerivedValue lazy7;
    public final DerivedValue lazy8;
    public final DerivedValue lazy9;
    public final DerivedValue lazy10;
    public final DerivedValue lazy11;
    public final DerivedValue lazy12;
    public final DerivedValue lazy14;
    public final DerivedValue lazy15;
    public final CompositeEventHandler session;
    public final DerivedValue lazy13;

    public ScreenDependencies(
            @NotNull Palette palette,
            @NotNull Bounds bounds,
            @NotNull DensityHolder density,
            @NotNull ProductOfferSummary settings,
            @NotNull Action0 primaryScope,
            @NotNull Action0 sessionScopeA,
            @NotNull Action0 sessionScopeB,
            @NotNull Action0 secondaryScope,
            @NotNull Action0 tertiaryScope
    ) {
        this.settings = settings;
        this.primaryScope = primaryScope;
        this.secondaryScope = secondaryScope;
        this.tertiaryScope = tertiaryScope;

        // Each input gets its own holder: palette goes to contextFlow, bounds to resourceFlow and
        // density to dataFlow.
        this.contextFlow = StateFactory.mutableOf(palette);
        this.resourceFlow = StateFactory.mutableOf(bounds);
        this.dataFlow = StateFactory.mutableOf(density);

        // sessionScopeA and sessionScopeB are passed only to this handler and are not stored on
        // the object.
        this.session = new CompositeEventHandler(settings, primaryScope, sessionScopeA, sessionScopeB);

        // Derived properties are created in this order; the one for id 5 is created but not kept
        int[] ids = {8, 1, 5, 3, 4, 15, 14, 11, 7, 6, 12, 10, 2, 9, 0, 13};
        DerivedValue[] lazies = new DerivedValue[ids.length];

        // The flows and session are assigned before this loop, so each factory gets this with them
        // set; the lazy fields stay null until after the loop.
        for (int i = 0; i < ids.length; i++) {
            LazyFactory factory = new LazyFactory(this, ids[i]);
            lazies[i] = StateFactory.derivedOf(factory);
        }

        // Each lazyN receives the entry built with id N: lazies[0] came from ids[0] = 8, so it
        // becomes lazy8. Changing the order of ids means redoing every index below.
        this.lazy8 = lazies[0];
        this.lazy1 = lazies[1];
        this.lazy3 = lazies[3];
        this.lazy4 = lazies[4];
        this.lazy15 = lazies[5];
        this.lazy14 = lazies[6];
        this.lazy11 = lazies[7];
        this.lazy7 = lazies[8];
        this.lazy6 = lazies[9];
        this.lazy12 = lazies[10];
        this.lazy10 = lazies[11];
        this.lazy2 = lazies[12];
        this.lazy9 = lazies[13];
        this.lazy0 = lazies[14];
        this.lazy13 = lazies[15];
    }
}
