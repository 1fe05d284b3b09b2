/*
 * Groups a checkout store, callbacks and derived state: the two inputs are wrapped by p_2.x, a
 * CompositeEventHandler is built from the store and three callbacks, and two values come from
 * p_2.r over StateSupplier objects tagged 0 and 1.
 */
package app.state;

import a30.a_2;

import app.checkout.CheckoutStore;
import app.events.CompositeEventHandler;

import gb.Palette;

import k1.h1_2;
import k1.p_2;
import k1.w_2;

import x3.Bounds;

public final class StateHolder {
    public final CheckoutStore store;
    public final a_2 primary;
    public final a_2 secondary;
    public final h1_2 primaryState;
    public final h1_2 secondaryState;
    public final CompositeEventHandler mediator;
    public final w_2 primaryValue;
    public final w_2 secondaryValue;

    public StateHolder(final Palette state, final Bounds state2, final CheckoutStore store, final a_2 primary, final a_2 event, final a_2 secondary, final a_2 function0) {
        this.store = store;
        this.primary = primary;
        // The field secondary takes the last argument, function0; the argument named secondary
        // goes only to the mediator.
        this.secondary = function0;
        this.primaryState = p_2.x(state);
        this.secondaryState = p_2.x(state2);
        this.mediator = new CompositeEventHandler(store, primary, event, secondary);
        this.primaryValue = p_2.r(new StateSupplier(this, 0));
        this.secondaryValue = p_2.r(new StateSupplier(this, 1));
    }
}
