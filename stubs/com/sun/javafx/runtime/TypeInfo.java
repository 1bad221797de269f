// Stands in for the JavaFX 1.x runtime class of this name, which no registry serves.
package com.sun.javafx.runtime;

import java.util.List;

import com.sun.javafx.runtime.sequence.Sequence;

/** The element type of a sequence; here one for all types, as nothing asks which it is. */
public class TypeInfo<T> {
    private static final TypeInfo<Object> ANY = new TypeInfo<>();

    public final Sequence<T> emptySequence = new Sequence<>(List.of());

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) ANY;
    }
}
