// Stands in for the JavaFX 1.x class javafx.scene.Node, which no registry serves.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;

/** Something that a Scene shows; it prints its values. */
public abstract class Node extends FXBase {
    protected Node(boolean dummy) {
        super(dummy);
    }
}
