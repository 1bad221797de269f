// Stands in for the JavaFX 1.x runtime class of this name, which no registry serves.
package com.sun.javafx.runtime.location;

public class ObjectVariable<T> implements Location {
    private T value;

    public static <T> ObjectVariable<T> make(T value) {
        ObjectVariable<T> variable = new ObjectVariable<>();
        variable.value = value;
        return variable;
    }
}
