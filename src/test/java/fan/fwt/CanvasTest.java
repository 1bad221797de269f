/*
 * Tests Canvas through its static state. Each test reruns the script, drives its calls and
 * compares the scene's nodes by their printed text. It checks that draws wait in the buffer until
 * commit and are shifted by the context's translation.
 */
package fan.fwt;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.paint.Color;

class CanvasTest {
    /**
     * Canvas keeps its scene, buffer and context in static fields, so each test reruns the script
     * to start from fresh ones.
     */
    @BeforeEach
    void run() {
        Canvas.javafx$run$((Sequence) TypeInfo.getTypeInfo().emptySequence);
    }

    static Sequence<Node> content() {
        return Canvas.get$scene().loc$content().getAsSequence();
    }

    static void assertFresh(Canvas.Context cx) {
        assertEquals(0.0F, cx.get$fan$fwt$Canvas$Context$tx());
        assertEquals(0.0F, cx.get$fan$fwt$Canvas$Context$ty());
        assertEquals(Color.get$BLACK(), cx.get$fan$fwt$Canvas$Context$brush());
        assertEquals(1.0F, cx.get$fan$fwt$Canvas$Context$strokeWidth());
    }

    @Test
    void runMakesSceneEmptyBufferAndFreshContext() {
        assertNotNull(Canvas.get$scene());
        assertEquals(0, content().size());
        assertEquals(0, Canvas.loc$buf().getAsSequence().size());
        assertFresh(Canvas.get$cx());
    }

    @Test
    void drawLineShowsAtCommitShiftedWithBrushAndPen() {
        Canvas.translate(5, 0);
        // Translations add up: (5,0) then (3,2) gives (8,2), so the line (1,2)-(3,4) prints as 9,4
        // to 11,6, and #f00 prints as #ff0000.
        assertEquals(2.0F, Canvas.translate(3, 2));
        Canvas.setColor("#f00");
        assertEquals(2.5F, Canvas.setPen(2.5F));
        Canvas.drawLine(1, 2, 3, 4);
        assertEquals(0, content().size());
        Canvas.commit();
        assertEquals(1, content().size());
        assertEquals("Line 9.0 4.0 11.0 6.0 #ff0000 2.5", content().get(0).toString());
    }

    @Test
    void fillRectShowsAtCommitShiftedAndFilledWithBrush() {
        Canvas.translate(5, 7);
        Canvas.setColor("#00ff00");
        // With the shift (5,7), x 1 becomes 6 and y 2.5 becomes 9.5; width and height are not
        // shifted.
        Canvas.fillRect(1, 2.5, 30, 40);
        Canvas.commit();
        assertEquals("Rectangle 6.0 9.5 30.0 40.0 #00ff00", content().get(0).toString());
    }

    @Test
    void drawOvalFromEitherCornerShowsShiftedOutline() {
        Canvas.translate(10, 20);
        Canvas.setColor("rgba(0,0,255,0.5)");
        Canvas.setPen(3);
        // Corners (40,30) and (20,0) give the centre (30,15) and radii 10 and 15; the shift
        // (10,20) moves the centre to (40,35).
        Canvas.drawOval(40, 30, 20, 0);
        Canvas.commit();
        assertEquals("Ellipse 40.0 35.0 10.0 15.0 rgba(0,0,255,0.5) 3.0", content().get(0).toString());
    }

    @Test
    void initEmptiesBufferAndResetsContextButSceneKeepsCommit() {
        Canvas.translate(5, 5);
        Canvas.setColor("rgb(0,0,255)");
        Canvas.drawLine(0, 0, 1, 1);
        Canvas.commit();
        // init clears the buffer and the context, but the scene still shows the earlier commit
        // until the next commit copies the now empty buffer.
        Canvas.init();
        assertEquals(0, Canvas.loc$buf().getAsSequence().size());
        assertFresh(Canvas.get$cx());
        assertEquals(1, content().size());
        Canvas.commit();
        assertEquals(0, content().size());
    }

    @Test
    void withoutContextColorIsStillParsedAndNothingIsApplied() {
        // With no context, setColor still parses and throws on bad text, the setters give 0 or
        // null, and the line is stored unshifted with no stroke.
        Canvas.set$cx(null);
        assertThrows(IllegalArgumentException.class, () -> Canvas.setColor("no colour"));
        assertNull(Canvas.setColor("#000"));
        assertEquals(0.0F, Canvas.setPen(3));
        assertEquals(0.0F, Canvas.translate(3, 3));
        Canvas.drawLine(1, 2, 3, 4);
        Canvas.commit();
        assertEquals("Line 1.0 2.0 3.0 4.0 null 0.0", content().get(0).toString());
    }

    @Test
    void commitWithoutSceneReturnsBufferAndShowsNothing() {
        Scene scene = Canvas.get$scene();
        Canvas.drawLine(1, 2, 3, 4);
        // With no scene, commit hands back the buffer itself, and the old scene stays empty.
        Canvas.set$scene(null);
        assertSame(Canvas.loc$buf().getAsSequence(), Canvas.commit());
        assertEquals(0, scene.loc$content().getAsSequence().size());
    }

    @Test
    void contextKeepsSetValueThroughDefaults() {
        Canvas.Context cx = new Canvas.Context(true);
        int count = cx.count$();
        // Setting tx marks only its own slot as initialized, so applyDefaults$ keeps 7 and gives
        // the other slots their defaults.
        cx.set$fan$fwt$Canvas$Context$tx(7);
        for (int i = 0; i < count; i++)
            assertEquals(i == Canvas.Context.VOFF$fan$fwt$Canvas$Context$tx, cx.isInitialized$(i));
        cx.applyDefaults$();
        assertEquals(7.0F, cx.get$fan$fwt$Canvas$Context$tx());
        assertEquals(0.0F, cx.get$fan$fwt$Canvas$Context$ty());
        assertEquals(Color.get$BLACK(), cx.get$fan$fwt$Canvas$Context$brush());
        assertEquals(1.0F, cx.get$fan$fwt$Canvas$Context$strokeWidth());
    }
}
