/*
 * Implements the java.lang.reflect type interfaces (type variable, generic array, parameterized
 * type, wildcard) for types built from Kotlin types. Names are formatted through
 * ViewUtils.typeName, and type-variable bounds come from ViewUtils.computeJavaType. Each equals
 * accepts any implementation of the same reflect interface and compares through its getters, and
 * each toString returns getTypeName.
 */
package app.widget.util

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.KTypeParameter

// Java reflection types for Kotlin types, as ViewUtils.computeJavaType builds them.

/** A type parameter: its name and upper bounds; it belongs to no declaration that reflection can reach. */
class TypeVariableImpl(private val typeParameter: KTypeParameter) : TypeVariable<java.lang.reflect.GenericDeclaration> {
    override fun getName(): String = typeParameter.name

    override fun getGenericDeclaration(): java.lang.reflect.GenericDeclaration =
        throw UnsupportedOperationException("The declaration of $typeParameter is not known")

    /**
     * Each upper bound goes through computeJavaType with true; a bound it maps to null is dropped,
     * so this array can be shorter than upperBounds.
     */
    override fun getBounds(): Array<Type> = typeParameter.upperBounds.mapNotNull { ViewUtils.computeJavaType(it, true) }.toTypedArray()

    override fun getAnnotatedBounds(): Array<java.lang.reflect.AnnotatedType> = emptyArray()

    override fun <T : Annotation?> getAnnotation(annotationClass: Class<T>): T? = null

    override fun getAnnotations(): Array<Annotation> = emptyArray()

    override fun getDeclaredAnnotations(): Array<Annotation> = emptyArray()

    override fun getTypeName(): String = name

    /**
     * Only the name is compared, so any TypeVariable named T equals this one whatever its
     * declaration; hashCode on the name alone keeps equal values hashing alike.
     */
    override fun equals(other: Any?): Boolean = other is TypeVariable<*> && name == other.name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = typeName
}

class GenericArrayTypeImpl(private val elementType: Type?) : GenericArrayType {
    override fun getGenericComponentType(): Type? = elementType

    /**
     * Built with a null element type, this throws NullPointerException from the !! assertion.
     */
    override fun getTypeName(): String = ViewUtils.typeName(elementType!!) + "[]"

    override fun equals(other: Any?): Boolean = other is GenericArrayType && genericComponentType == other.genericComponentType

    /**
     * A null element type hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = elementType.hashCode()

    override fun toString(): String = typeName
}

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    arguments: List<Type?>,
) : ParameterizedType {
    /**
     * toTypedArray makes a new array, so later changes to the passed list are not seen; null
     * arguments are kept.
     */
    private val typeArguments: Array<Type?> = arguments.toTypedArray()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    @Suppress("UNCHECKED_CAST")
    override fun getActualTypeArguments(): Array<Type> = typeArguments.copyOf() as Array<Type>

    // An owned type is written Owner$Raw<Args>, as Java writes it; a top-level one by its plain name.
    override fun getTypeName(): String {
        val name = if (ownerType != null) ViewUtils.typeName(ownerType) + "$" + rawType.simpleName else ViewUtils.typeName(rawType)
        // A null argument prints as "null": the safe call yields null and toString turns it into
        // that text. With two arguments the result reads name<A, B>.
        return if (typeArguments.isEmpty()) name else typeArguments.joinToString(", ", "$name<", ">") { it?.let(ViewUtils::typeName).toString() }
    }

    /**
     * actualTypeArguments returns a fresh copy on each call, so comparing allocates two arrays.
     */
    override fun equals(other: Any?): Boolean = other is ParameterizedType && rawType == other.rawType &&
        ownerType == other.ownerType && actualTypeArguments.contentEquals(other.actualTypeArguments)

    /**
     * A null owner contributes 0 to the hash.
     */
    override fun hashCode(): Int = rawType.hashCode() xor ownerType.hashCode() xor typeArguments.contentHashCode()

    override fun toString(): String = typeName
}

/** A wildcard with at most one bound: upper for "? extends", lower for "? super"; STAR has neither. */
class WildcardTypeImpl(private val upperBound: Type?, private val lowerBound: Type?) : WildcardType {
    /**
     * Without an upper bound Object is reported, as reflection does for "?" and "? super X".
     */
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    override fun getTypeName(): String = when {
        lowerBound != null -> "? super " + ViewUtils.typeName(lowerBound)
        upperBound != null && upperBound != Any::class.java -> "? extends " + ViewUtils.typeName(upperBound)
        else -> "?"
    }

    override fun equals(other: Any?): Boolean = other is WildcardType &&
        upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = typeName

    /**
     * STAR is the shared unbounded wildcard, with no upper or lower bound.
     */
    companion object {
        @JvmField
        val STAR = WildcardTypeImpl(null, null)
    }
}
