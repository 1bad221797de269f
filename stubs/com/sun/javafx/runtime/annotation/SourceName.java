// Stands in for the JavaFX 1.x runtime annotation of this name, which no registry serves.
package com.sun.javafx.runtime.annotation;

/** The name that a compiled variable has in the script's source. */
public @interface SourceName {
    String value();
}
