/*
 * Turns immediate-style drawing calls into a list of JavaFX shape nodes and then shows that list
 * in a scene. All state is static and shared by every caller: a Scene, a buffer sequence of nodes,
 * and a Context that holds the current translation, brush colour and stroke width. javafx$run$
 * creates the scene and a 100 by 100 Stage that shows it, then empties the buffer and makes a
 * fresh context, and init repeats those last two steps. drawLine, fillRect and drawOval each build
 * one shape from the context and append it to the buffer, and nothing appears until commit copies
 * the buffer into the scene's content. Each shape is built by walking a per-class map, which
 * routes the given values to their slots and lets the node default the rest.
 */
package fan.fwt;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

@Public
public class Canvas extends FXBase implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs and caches its result.
     */
    public static int VCNT$ = -1;
    /**
     * Set by javafx$run$ and read by commit, which writes the buffer into its content.
     */
    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static Scene $scene = null;
    /**
     * Receives one node from each draw call, in call order, and is emptied only by javafx$run$ and
     * init.
     */
    @Static
    @ScriptPrivate
    @SourceName("buf")
    public static SequenceVariable<Node> loc$buf = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Every draw call and setter reads this context, and falls back to a 0 offset, a null paint or
     * a 0 width while it is null.
     */
    @Static
    @ScriptPrivate
    @SourceName("cx")
    public static Context $cx = null;
    /**
     * Each map stays null until its GETMAP$ method first builds and caches it.
     */
    static short[] mapLine;
    static short[] mapRectangle;
    static short[] mapEllipse;
    static short[] mapStage;

    /**
     * The args are ignored and null is always returned.
     */
    @Static
    @Public
    public static Object javafx$run$(final Sequence<? extends String> args) {
        // The scene must exist before the Stage loop, because case 3 passes get$scene() to the
        // stage.
        set$scene(new Scene());
        // The Stage is built with the same steps used for every shape below: construct with true,
        // addTriggers$, set the slots through the map, then complete$ after all slots are set.
        Stage stage = new Stage(true);
        stage.addTriggers$();
        int count = stage.count$();
        short[] map = GETMAP$javafx$stage$Stage();
        // Applies the literal's values in the order given by the Stage's variable map
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                case 1: stage.set$width(100.0F);
                        break;
                case 2: stage.set$height(100.0F);
                        break;
                case 3: stage.set$scene(get$scene());
                        break;
                default: stage.applyDefaults$(i);
                         break;
            }
        }
        stage.complete$();
        // These two steps repeat init, so the buffer starts empty and the context starts from its
        // defaults.
        loc$buf().setAsSequence((Sequence)(TypeInfo.getTypeInfo()).emptySequence);
        set$cx(new Context());
        return null;
    }

    @Static
    @ScriptPrivate
    public static Context init() {
        loc$buf().setAsSequence((Sequence)(TypeInfo.getTypeInfo()).emptySequence);
        return set$cx(new Context());
    }

    @Static
    @ScriptPrivate
    public static Sequence<? extends Node> commit() {
        return (((get$scene() != null) ?
                get$scene().loc$content() :
                SequenceVariable.make(TypeInfo.getTypeInfo(), (Sequence)(TypeInfo.getTypeInfo()).emptySequence))).setAsSequence(loc$buf().getAsSequence());
    }

    @Static
    @ScriptPrivate
    public static Color setColor(final String color) {
        Color parsed = Color.web(color);
        return ((get$cx() != null) ?
                get$cx().set$fan$fwt$Canvas$Context$brush(parsed) :
                null);
    }

    @Static
    @ScriptPrivate
    public static float setPen(final float pen) {
        return ((get$cx() != null) ?
                get$cx().set$fan$fwt$Canvas$Context$strokeWidth(pen) :
                0.0F);
    }

    @Static
    @ScriptPrivate
    public static void drawLine(final float x1, final float y1, final float x2, final float y2) {
        Line line = new Line(true);
        line.addTriggers$();
        int count = line.count$();
        short[] map = GETMAP$javafx$scene$shape$Line();
        // The case numbers follow the order of the offsets passed in
        // GETMAP$javafx$scene$shape$Line. A slot outside that list reaches default and takes the
        // Line's own default.
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                case 1: line.set$startX((((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$tx() :
                        0.0F)) + x1);
                        break;
                case 2: line.set$startY((((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$ty() :
                        0.0F)) + y1);
                        break;
                case 3: line.set$endX((((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$tx() :
                        0.0F)) + x2);
                        break;
                case 4: line.set$endY((((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$ty() :
                        0.0F)) + y2);
                        break;
                case 5: line.set$stroke(((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$brush() :
                        null));
                        break;
                case 6: line.set$strokeWidth(((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$strokeWidth() :
                        0.0F));
                        break;
                default: line.applyDefaults$(i);
                         break;
            }
        }
        line.complete$();
        // The node is appended at the end, and JavaFX paints later children over earlier ones, so
        // later draws cover earlier draws once committed.
        loc$buf().insert(line);
    }

    @Static
    @ScriptPrivate
    public static void fillRect(final Object x, final Object y, final Object w, final Object h) {
        Rectangle rect = new Rectangle(true);
        rect.addTriggers$();
        int count = rect.count$();
        short[] map = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                // The corner is shifted by the current translation, the size is not. With no
                // context, the offset is 0 and the fill is null.
                case 1: rect.set$x((((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$tx() :
                        0.0F)) + ((Number)x).floatValue());
                        break;
                case 2: rect.set$y((((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$ty() :
                        0.0F)) + ((Number)y).floatValue());
                        break;
                case 3: rect.set$width(((Number)w).floatValue());
                        break;
                case 4: rect.set$height(((Number)h).floatValue());
                        break;
                case 5: rect.set$fill(((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$brush() :
                        null));
                        break;
                default: rect.applyDefaults$(i);
                         break;
            }
        }
        rect.complete$();
        loc$buf().insert(rect);
    }

    @Static
    @ScriptPrivate
    public static void drawOval(final Object x1, final Object y1, final Object x2, final Object y2) {
        Ellipse oval = new Ellipse(true);
        oval.addTriggers$();
        int count = oval.count$();
        short[] map = GETMAP$javafx$scene$shape$Ellipse();
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                // The two points are opposite corners of the oval's box, in either order. The
                // centre is shifted by the current translation; the oval is an outline drawn with
                // the brush and width, null and 0 with no context.
                case 1: oval.set$centerX((((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$tx() :
                        0.0F)) + (((Number)x1).floatValue() + ((Number)x2).floatValue()) / 2.0F);
                        break;
                case 2: oval.set$centerY((((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$ty() :
                        0.0F)) + (((Number)y1).floatValue() + ((Number)y2).floatValue()) / 2.0F);
                        break;
                case 3: oval.set$radiusX(Math.abs(((Number)x2).floatValue() - ((Number)x1).floatValue()) / 2.0F);
                        break;
                case 4: oval.set$radiusY(Math.abs(((Number)y2).floatValue() - ((Number)y1).floatValue()) / 2.0F);
                        break;
                case 5: oval.set$stroke(((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$brush() :
                        null));
                        break;
                case 6: oval.set$strokeWidth(((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$strokeWidth() :
                        0.0F));
                        break;
                default: oval.applyDefaults$(i);
                         break;
            }
        }
        oval.complete$();
        loc$buf().insert(oval);
    }

    @Static
    @ScriptPrivate
    public static float translate(final float x, final float y) {
        if (get$cx() != null)
            get$cx().set$fan$fwt$Canvas$Context$tx(((get$cx() != null) ?
                    get$cx().get$fan$fwt$Canvas$Context$tx() :
                    0.0F) + x);
        return ((get$cx() != null) ?
                get$cx().set$fan$fwt$Canvas$Context$ty(((get$cx() != null) ?
                        get$cx().get$fan$fwt$Canvas$Context$ty() :
                        0.0F) + y) :
                0.0F);
    }

    /**
     * Adds 0 to the base count because Canvas declares no instance slots of its own.
     */
    public static int VCNT$() {
        if (VCNT$ == -1)
            VCNT$ = FXBase.VCNT$() + 0;
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Static
    @ScriptPrivate
    public static Scene get$scene() {
        return $scene;
    }

    @Static
    @ScriptPrivate
    public static Scene set$scene(final Scene value) {
        $scene = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Scene> loc$scene() {
        return ObjectVariable.make($scene);
    }

    @Static
    @ScriptPrivate
    public static SequenceVariable<Node> loc$buf() {
        return loc$buf;
    }

    @Static
    @ScriptPrivate
    public static Context get$cx() {
        return $cx;
    }

    @Static
    @ScriptPrivate
    public static Context set$cx(final Context value) {
        $cx = value;
        return value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Context> loc$cx() {
        return ObjectVariable.make($cx);
    }

    /**
     * Built on the first call and reused afterwards. The order of offsets in the array fixes the
     * case numbers in drawLine's switch, so reordering them here means renumbering that switch.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return ((mapLine == null) ?
                (mapLine = FXBase.makeInitMap$(Line.VCNT$(), new int[] { Line.VOFF$startX, Line.VOFF$startY, Line.VOFF$endX, Line.VOFF$endY, Line.VOFF$stroke, Line.VOFF$strokeWidth })) :
                mapLine);
    }

    /**
     * The array order matches cases 1 to 5 in fillRect: x, y, width, height, fill.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return ((mapRectangle == null) ?
                (mapRectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] { Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill })) :
                mapRectangle);
    }

    /**
     * The array order matches cases 1 to 6 in drawOval: centre, radii, stroke, width.
     */
    public static short[] GETMAP$javafx$scene$shape$Ellipse() {
        return ((mapEllipse == null) ?
                (mapEllipse = FXBase.makeInitMap$(Ellipse.VCNT$(), new int[] { Ellipse.VOFF$centerX, Ellipse.VOFF$centerY, Ellipse.VOFF$radiusX, Ellipse.VOFF$radiusY, Ellipse.VOFF$stroke, Ellipse.VOFF$strokeWidth })) :
                mapEllipse);
    }

    /**
     * The array order matches cases 1 to 3 in javafx$run$: width, height, scene.
     */
    public static short[] GETMAP$javafx$stage$Stage() {
        return ((mapStage == null) ?
                (mapStage = FXBase.makeInitMap$(Stage.VCNT$(), new int[] { Stage.VOFF$width, Stage.VOFF$height, Stage.VOFF$scene })) :
                mapStage);
    }

    /**
     * Runs the same lifecycle as the shape literals, but gives no values, so every slot takes its
     * default.
     */
    public void initialize$() {
        this.addTriggers$();
        this.applyDefaults$();
        this.complete$();
    }

    /**
     * Runs the full lifecycle, while the boolean constructor only calls the base, so the caller
     * must run those steps itself.
     */
    public Canvas() {
        this(false);
        initialize$();
    }

    public Canvas(boolean dummy) {
        super(dummy);
    }

    @Static
    @ScriptPrivate
    public static class Context extends FXBase implements FXObject {
        public static int VCNT$ = -1;
        /**
         * These hold 0 to 3 until VCNT$() first runs, which rewrites them to VCNT$-4 through
         * VCNT$-1.
         */
        public static int VOFF$fan$fwt$Canvas$Context$tx = 0;
        public static int VOFF$fan$fwt$Canvas$Context$ty = 1;
        public static int VOFF$fan$fwt$Canvas$Context$brush = 2;
        public static int VOFF$fan$fwt$Canvas$Context$strokeWidth = 3;
        /**
         * Bits 1, 2, 4 and 8 stand for tx, ty, brush and strokeWidth, and each setter raises its
         * bit.
         */
        int flags = 0;
        @ScriptPrivate
        @SourceName("tx")
        public float $fan$fwt$Canvas$Context$tx = 0.0F;
        @ScriptPrivate
        @SourceName("ty")
        public float $fan$fwt$Canvas$Context$ty = 0.0F;
        @ScriptPrivate
        @SourceName("brush")
        public Color $fan$fwt$Canvas$Context$brush = null;
        @ScriptPrivate
        @SourceName("strokeWidth")
        public float $fan$fwt$Canvas$Context$strokeWidth = 0.0F;

        /**
         * For example, if FXBase.VCNT$() returns 2, VCNT$ becomes 6 and the four offsets become 2,
         * 3, 4 and 5.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 4;
                VOFF$fan$fwt$Canvas$Context$tx = VCNT$ - 4;
                VOFF$fan$fwt$Canvas$Context$ty = VCNT$ - 3;
                VOFF$fan$fwt$Canvas$Context$brush = VCNT$ - 2;
                VOFF$fan$fwt$Canvas$Context$strokeWidth = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @ScriptPrivate
        public float get$fan$fwt$Canvas$Context$tx() {
            return $fan$fwt$Canvas$Context$tx;
        }

        @ScriptPrivate
        public float set$fan$fwt$Canvas$Context$tx(final float value) {
            // The bit is raised even when the value equals the default, so applyDefaults$ will not
            // overwrite it.
            flags |= 1;
            $fan$fwt$Canvas$Context$tx = value;
            return value;
        }

        @ScriptPrivate
        public FloatVariable loc$fan$fwt$Canvas$Context$tx() {
            return FloatVariable.make($fan$fwt$Canvas$Context$tx);
        }

        @ScriptPrivate
        public float get$fan$fwt$Canvas$Context$ty() {
            return $fan$fwt$Canvas$Context$ty;
        }

        @ScriptPrivate
        public float set$fan$fwt$Canvas$Context$ty(final float value) {
            flags |= 2;
            $fan$fwt$Canvas$Context$ty = value;
            return value;
        }

        @ScriptPrivate
        public FloatVariable loc$fan$fwt$Canvas$Context$ty() {
            return FloatVariable.make($fan$fwt$Canvas$Context$ty);
        }

        @ScriptPrivate
        public Color get$fan$fwt$Canvas$Context$brush() {
            return $fan$fwt$Canvas$Context$brush;
        }

        @ScriptPrivate
        public Color set$fan$fwt$Canvas$Context$brush(final Color value) {
            flags |= 4;
            $fan$fwt$Canvas$Context$brush = value;
            return value;
        }

        @ScriptPrivate
        public ObjectVariable<Color> loc$fan$fwt$Canvas$Context$brush() {
            return ObjectVariable.make($fan$fwt$Canvas$Context$brush);
        }

        @ScriptPrivate
        public float get$fan$fwt$Canvas$Context$strokeWidth() {
            return $fan$fwt$Canvas$Context$strokeWidth;
        }

        @ScriptPrivate
        public float set$fan$fwt$Canvas$Context$strokeWidth(final float value) {
            flags |= 8;
            $fan$fwt$Canvas$Context$strokeWidth = value;
            return value;
        }

        @ScriptPrivate
        public FloatVariable loc$fan$fwt$Canvas$Context$strokeWidth() {
            return FloatVariable.make($fan$fwt$Canvas$Context$strokeWidth);
        }

        @Override
        public boolean isInitialized$(final int varNum) {
            // This reads the VCNT$ field directly, so VCNT$() must already have run. For example,
            // with VCNT$ at 6, varNum 4 gives index 2, which tests bit 4 for the brush. A negative
            // index belongs to the base class.
            int localIndex = varNum - (VCNT$ - 4);
            if (localIndex < 0)
                return super.isInitialized$(varNum);
            return (flags & (1 << localIndex)) != 0;
        }

        @Override
        public void applyDefaults$(final int varNum) {
            switch (varNum - VCNT$) {
                case -4: if ((flags & 1) == 0)
                        set$fan$fwt$Canvas$Context$tx(0.0F);
                         return;
                case -3: if ((flags & 2) == 0)
                        set$fan$fwt$Canvas$Context$ty(0.0F);
                         return;
                case -2: if ((flags & 4) == 0)
                        set$fan$fwt$Canvas$Context$brush(Color.get$BLACK());
                         return;
                case -1: if ((flags & 8) == 0)
                        set$fan$fwt$Canvas$Context$strokeWidth(1.0F);
                         return;
                default: super.applyDefaults$(varNum);
                         break;
            }
        }

        @Override
        public Location loc$(final int varNum) {
            switch (varNum - VCNT$) {
                case -4: return loc$fan$fwt$Canvas$Context$tx();
                case -3: return loc$fan$fwt$Canvas$Context$ty();
                case -2: return loc$fan$fwt$Canvas$Context$brush();
                case -1: return loc$fan$fwt$Canvas$Context$strokeWidth();
                default: return super.loc$(varNum);
            }
        }

        /**
         * Runs the same lifecycle as Canvas, so each slot not already set receives its default
         * from applyDefaults$.
         */
        public void initialize$() {
            this.addTriggers$();
            this.applyDefaults$();
            this.complete$();
        }

        /**
         * init and javafx$run$ call this constructor, so every fresh context starts from the
         * defaults given in applyDefaults$.
         */
        public Context() {
            this(false);
            initialize$();
        }

        public Context(boolean dummy) {
            super(dummy);
        }
    }
}
