/*
 * Static helpers for building a field's annotation properties in three families. annotate and its
 * eight aliases start a new map holding one type -> annotation entry, withTag and its nine aliases
 * pair a map with a field tag in a ChainStep, and build and its five aliases freeze a map. Every
 * alias only forwards to its family's base method, so any name in a family gives the same result.
 */
package app.registry;

import app.util5.ChainStep;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of encoded fields: each maps an annotation type to the annotation that
 * tags the field (an app.util5.ChainStep). The encoders' static blocks chain them field by field.
 */
public final class ClassRegistry {
    /**
     * No instances exist; everything here is static.
     */
    private ClassRegistry() {
    }

    /** A new property map holding type -> annotation. */
    public static HashMap<Class<?>, Object> annotate(Class<?> type, Object annotation) {
        // A fresh HashMap is made on each call, so the caller owns it and may add more entries
        // before freezing; a null type or annotation is stored as is.
        HashMap<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, annotation);
        return properties;
    }

    public static HashMap<Class<?>, Object> attach(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static HashMap<Class<?>, Object> bind(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static HashMap<Class<?>, Object> newStep(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    /**
     * register and wrap are also names in other families, and Java picks by argument types:
     * (Class, Object) here, and (Map) or (Map, int) below.
     */
    public static HashMap<Class<?>, Object> register(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static HashMap<Class<?>, Object> mapOf(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static HashMap<Class<?>, Object> annotationMap(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static HashMap<Class<?>, Object> wrap(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static HashMap<Class<?>, Object> entry(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    /** The next field's tag, keeping the properties of the field before it. */
    public static ChainStep withTag(Map<Class<?>, Object> previous, int tag) {
        // The tag goes first in ChainStep's constructor and the previous map second, and the
        // aliases below pass both through unchanged.
        return new ChainStep(tag, previous);
    }

    public static ChainStep index(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    public static ChainStep chain(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    public static ChainStep link(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    public static ChainStep withIndex(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    public static ChainStep withOrder(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    public static ChainStep tagged(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    public static ChainStep wrap(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    public static ChainStep atDepth(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    public static ChainStep field(Map<Class<?>, Object> previous, int tag) {
        return withTag(previous, tag);
    }

    /** The properties, frozen: a copy no one can change. */
    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) {
        // Copying first keeps later changes to the caller's map out of the result, which
        // unmodifiableMap alone would only wrap as a live view. Writes to the result throw
        // UnsupportedOperationException, and a null map throws NullPointerException.
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public static Map<Class<?>, Object> register(Map<Class<?>, Object> properties) {
        return build(properties);
    }

    public static Map<Class<?>, Object> seal(Map<Class<?>, Object> properties) {
        return build(properties);
    }

    public static Map<Class<?>, Object> complete(Map<Class<?>, Object> properties) {
        return build(properties);
    }

    public static Map<Class<?>, Object> freeze(Map<Class<?>, Object> properties) {
        return build(properties);
    }

    public static Map<Class<?>, Object> finish(Map<Class<?>, Object> properties) {
        return build(properties);
    }
}
