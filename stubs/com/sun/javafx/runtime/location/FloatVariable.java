// Stands in for the JavaFX 1.x runtime class of this name, which no registry serves.
package com.sun.javafx.runtime.location;

public class FloatVariable implements Location {
    private float value;

    public static FloatVariable make(float value) {
        FloatVariable variable = new FloatVariable();
        variable.value = value;
        return variable;
    }
}
