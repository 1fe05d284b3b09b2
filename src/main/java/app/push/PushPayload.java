/*
 * Common serializable type for push payloads, exposing PushDataCompanion as Companion.
 */
package app.push;

import kotlinx.serialization.Serializable;

@Serializable
public interface PushPayload {

    PushDataCompanion Companion = PushDataCompanion.INSTANCE;
}
