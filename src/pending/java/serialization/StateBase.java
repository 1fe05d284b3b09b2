/*
 * Serializable abstract base whose FlagProvider check answers false and whose subclasses supply
 * the StateType, with one shared value built lazily from LazyDefaults on first access.
 */
package serialization;

import app.backend.FlagProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class StateBase implements FlagProvider {
	public static final CompanionHolder Companion = new CompanionHolder();
	// Created on first use; concurrent initialisation is allowed, one result wins
	public static final Object lazyInstance$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyDefaults.INSTANCE);

	@Override
	public final boolean isEnabled() {
		// Declared final, so no subclass can report itself enabled.
		return false;
	}

	public abstract StateType createState();
}
