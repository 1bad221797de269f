// Stands in for the JavaFX 1.x class javafx.stage.Stage, which no registry serves: no window,
// it keeps its values and prints one line when it is shown.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;

import javafx.scene.Scene;

public class Stage extends FXBase {
    public static int VOFF$width = 0;
    public static int VOFF$height = 1;
    public static int VOFF$scene = 2;
    private float width, height;
    private Scene scene;

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return VCNT$();
    }

    public Stage(boolean dummy) {
        super(dummy);
    }

    public float set$width(float value) {
        return width = value;
    }

    public float set$height(float value) {
        return height = value;
    }

    public Scene set$scene(Scene value) {
        return scene = value;
    }

    @Override
    public void complete$() {
        System.out.println("stage " + Math.round(width) + "x" + Math.round(height));
    }
}
