/*
 * Returns the single SerializerObject instance as the KSerializer to use.
 */
package serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
	public final KSerializer serializer() {
		return SerializerObject.INSTANCE;
	}
}
