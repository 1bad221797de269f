// Stands in for the JavaFX 1.x class javafx.scene.shape.Rectangle, which no registry serves.
package javafx.scene.shape;

import javafx.scene.Node;
import javafx.scene.paint.Color;

public class Rectangle extends Node {
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$width = 2;
    public static int VOFF$height = 3;
    public static int VOFF$fill = 4;
    private float x, y, width, height;
    private Color fill;

    /**
     * This stub has five slots, unlike JavaFX, whose Rectangle also has arcWidth and arcHeight.
     */
    public static int VCNT$() {
        return 5;
    }

    public int count$() {
        return VCNT$();
    }

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public float set$x(float value) {
        return x = value;
    }

    public float set$y(float value) {
        return y = value;
    }

    public float set$width(float value) {
        return width = value;
    }

    public float set$height(float value) {
        return height = value;
    }

    public Color set$fill(Color value) {
        return fill = value;
    }

    @Override
    public String toString() {
        return "Rectangle " + x + " " + y + " " + width + " " + height + " " + fill;
    }
}
