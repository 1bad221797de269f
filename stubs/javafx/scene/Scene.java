// Stands in for the JavaFX 1.x class javafx.scene.Scene, which no registry serves: no renderer,
// it only holds the nodes that it shows.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;

public class Scene {
    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.getTypeInfo());

    /** The Scene's own content variable: setting it changes what the Scene shows. */
    public SequenceVariable<Node> loc$content() {
        return content;
    }
}
