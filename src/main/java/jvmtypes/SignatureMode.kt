package jvmtypes

/**
 * How a Kotlin type is written as a JVM signature: whether primitives are boxed, inline classes
 * kept wrapped, the type sits in an annotation parameter, declaration-site wildcards are skipped,
 * Kotlin collections become Java ones and type aliases / stub types are expanded. Type arguments
 * use [argumentMode], or [contravariantMode] / [invariantMode] for `in` and invariant arguments;
 * a null mode means "this mode".
 */
class SignatureMode(
    val boxPrimitives: Boolean = true,
    val inlineResolved: Boolean = true,
    val annotationParameter: Boolean = false,
    val wildcardSkipping: Boolean = false,
    val wildcardSkippingIfPossible: Boolean = false,
    val argumentMode: SignatureMode? = null,
    val collectionsToJava: Boolean = true,
    val contravariantMode: SignatureMode? = argumentMode,
    val invariantMode: SignatureMode? = argumentMode,
    val mapStubTypes: Boolean = false
)
