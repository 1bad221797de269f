// Stands in for the JavaFX 1.x runtime annotation of this name, which no registry serves.
package com.sun.javafx.runtime.annotation;

public @interface ScriptPrivate {
}
