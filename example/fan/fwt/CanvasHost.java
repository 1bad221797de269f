/*
 * Runs the Canvas script once, then reads standard input and turns each non-blank line into one
 * Canvas call, chosen by its name and its number of values. A call that throws a RuntimeException
 * prints a message, and reading goes on.
 */
package fan.fwt;

import java.util.Scanner;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;

/** Does the host's part: starts the script, then hands it the calls read from standard input. */
public class CanvasHost {
    public static void main(String[] args) {
        // Must come first: as the tests check, the run leaves a scene, an empty buffer and a fresh
        // context, which every later call uses.
        Canvas.javafx$run$((Sequence) TypeInfo.getTypeInfo().emptySequence);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            if (line.isEmpty())
                continue;
            try {
                call(line);
            } catch (RuntimeException e) {
                System.out.println("cannot run '" + line + "': " + e.getMessage());
            }
        }
    }

    static void call(String line) {
        // A limit of 2 keeps all text after the name in words[1], so "setColor rgb(0, 0, 255)"
        // keeps its spaces.
        String[] words = line.split("\\s+", 2);
        if (words[0].equals("setColor") && words.length > 1) {
            Canvas.setColor(words[1]);
            return;
        }
        String[] values = words.length > 1 ? words[1].split("\\s+") : new String[0];
        float[] v = new float[values.length];
        for (int i = 0; i < v.length; i++)
            v[i] = Float.parseFloat(values[i]);
        // For example, "drawLine 1 2" gives "drawLine/2", which no case matches, so the default
        // throws. A bare "setColor" gives "setColor/0" and throws the same way.
        switch (words[0] + "/" + v.length) {
            case "init/0": Canvas.init(); break;
            case "setPen/1": Canvas.setPen(v[0]); break;
            case "translate/2": Canvas.translate(v[0], v[1]); break;
            case "drawLine/4": Canvas.drawLine(v[0], v[1], v[2], v[3]); break;
            case "fillRect/4": Canvas.fillRect(v[0], v[1], v[2], v[3]); break;
            case "drawOval/4": Canvas.drawOval(v[0], v[1], v[2], v[3]); break;
            case "commit/0":
                Canvas.commit();
                Sequence<Node> content = Canvas.get$scene().loc$content().getAsSequence();
                System.out.println("commit: " + content.size() + " nodes");
                for (Node node : content)
                    System.out.println(node);
                break;
            default: throw new IllegalArgumentException("unknown call or wrong number of values");
        }
    }
}
