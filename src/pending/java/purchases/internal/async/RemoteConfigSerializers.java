package purchases.internal.async;

import h60.f1_2;
import h60.h0_2;
import app.util5.MapTypeFactory;

/**
 * Builds, through MapTypeFactory.create, the one map serializer from f1_2.a and the RemoteSources
 * serializer that ConfigMapSerializer uses.
 */
public abstract class RemoteConfigSerializers {

    public static final h0_2 sourcesSerializer = MapTypeFactory.create(f1_2.a, RemoteSources.Companion.serializer());
}
