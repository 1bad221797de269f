// Stands in for the JavaFX 1.x runtime interface of this name, which no registry serves.
package com.sun.javafx.runtime.location;

/** A variable that can be handed on by reference. */
public interface Location {
}
