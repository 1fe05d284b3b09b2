package types

import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

// A substitution that defers to another one; kind 1 wraps it for capturing.
class DelegatedSubstitution(substitution: TypeSubstitution, @JvmField val kind: Int) : DelegatedTypeSubstitution(substitution)
