// Stands in for the JavaFX 1.x class javafx.scene.shape.Line, which no registry serves.
package javafx.scene.shape;

import javafx.scene.Node;
import javafx.scene.paint.Color;

public class Line extends Node {
    public static int VOFF$startX = 0;
    public static int VOFF$startY = 1;
    public static int VOFF$endX = 2;
    public static int VOFF$endY = 3;
    public static int VOFF$stroke = 4;
    public static int VOFF$strokeWidth = 5;
    /**
     * strokeWidth stays 0 in this stub until it is set, unlike JavaFX, where a shape's strokeWidth
     * defaults to 1.0.
     */
    private float startX, startY, endX, endY, strokeWidth;
    private Color stroke;

    public static int VCNT$() {
        return 6;
    }

    public int count$() {
        return VCNT$();
    }

    public Line(boolean dummy) {
        super(dummy);
    }

    public float set$startX(float value) {
        return startX = value;
    }

    public float set$startY(float value) {
        return startY = value;
    }

    public float set$endX(float value) {
        return endX = value;
    }

    public float set$endY(float value) {
        return endY = value;
    }

    public Color set$stroke(Color value) {
        return stroke = value;
    }

    public float set$strokeWidth(float value) {
        return strokeWidth = value;
    }

    @Override
    public String toString() {
        return "Line " + startX + " " + startY + " " + endX + " " + endY + " " + stroke + " " + strokeWidth;
    }
}
