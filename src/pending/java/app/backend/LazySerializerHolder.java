/*
 * Returns the serializer held in SerializerProvider's lazy field, creating it on first access.
 */
package app.backend;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)SerializerProvider.serializerLazy).getValue();
   }
}
