// Stands in for the JavaFX 1.x class javafx.scene.shape.Ellipse, which no registry serves.
package javafx.scene.shape;

import javafx.scene.Node;
import javafx.scene.paint.Color;

public class Ellipse extends Node {
    public static int VOFF$centerX = 0;
    public static int VOFF$centerY = 1;
    public static int VOFF$radiusX = 2;
    public static int VOFF$radiusY = 3;
    public static int VOFF$stroke = 4;
    public static int VOFF$strokeWidth = 5;
    /**
     * strokeWidth stays 0 in this stub until it is set, unlike JavaFX, where a shape's strokeWidth
     * defaults to 1.0.
     */
    private float centerX, centerY, radiusX, radiusY, strokeWidth;
    private Color stroke;

    public static int VCNT$() {
        return 6;
    }

    public int count$() {
        return VCNT$();
    }

    public Ellipse(boolean dummy) {
        super(dummy);
    }

    public float set$centerX(float value) {
        return centerX = value;
    }

    public float set$centerY(float value) {
        return centerY = value;
    }

    public float set$radiusX(float value) {
        return radiusX = value;
    }

    public float set$radiusY(float value) {
        return radiusY = value;
    }

    public Color set$stroke(Color value) {
        return stroke = value;
    }

    public float set$strokeWidth(float value) {
        return strokeWidth = value;
    }

    @Override
    public String toString() {
        return "Ellipse " + centerX + " " + centerY + " " + radiusX + " " + radiusY + " " + stroke + " " + strokeWidth;
    }
}
