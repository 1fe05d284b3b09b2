/*
 * Holds two CompositionKey instances, each built at class load from its own FactoryLambda(1), so
 * the keys are distinct objects despite identical factories.
 */
package app.config;

import app.runtime.CompositionKey;

import unnamed.FactoryLambda;

public abstract class Defaults {
    public static final CompositionKey primary;
    public static final CompositionKey secondary;

    static {
        FactoryLambda primaryFactory = new FactoryLambda(1);
        primary = new CompositionKey(primaryFactory);
        FactoryLambda secondaryFactory = new FactoryLambda(1);
        secondary = new CompositionKey(secondaryFactory);
    }
}
