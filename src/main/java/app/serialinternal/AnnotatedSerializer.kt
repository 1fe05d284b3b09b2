package app.serialinternal

/** A serializer whose descriptor carries the serialized class's annotations (classAnnotations). */
class AnnotatedSerializer(@JvmField val classAnnotations: List<Annotation>)
