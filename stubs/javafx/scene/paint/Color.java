// Stands in for the JavaFX 1.x class javafx.scene.paint.Color, which no registry serves.
package javafx.scene.paint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A colour, equal to another of the same value, printed as CSS text. */
public record Color(int red, int green, int blue, float opacity) {
    private static final Color BLACK = new Color(0, 0, 0, 1);
    private static final Pattern HEX = Pattern.compile("#([0-9a-fA-F]{3}|[0-9a-fA-F]{6})");
    private static final Pattern RGB = Pattern.compile(
            "(rgba?)\\(\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*(?:,\\s*(\\d*\\.?\\d+)\\s*)?\\)");

    public static Color get$BLACK() {
        return BLACK;
    }

    /** Parses #rgb, #rrggbb, rgb(r,g,b) or rgba(r,g,b,a); other text is refused. */
    public static Color web(String text) {
        Matcher hex = HEX.matcher(text.trim());
        if (hex.matches()) {
            String digits = hex.group(1);
            if (digits.length() == 3)
                digits = digits.replaceAll("(.)", "$1$1");
            int value = Integer.parseInt(digits, 16);
            return new Color(value >> 16, value >> 8 & 255, value & 255, 1);
        }
        Matcher rgb = RGB.matcher(text.trim());
        if (rgb.matches() && rgb.group(1).equals("rgba") == (rgb.group(5) != null)) {
            Color color = new Color(Integer.parseInt(rgb.group(2)), Integer.parseInt(rgb.group(3)),
                    Integer.parseInt(rgb.group(4)), rgb.group(5) == null ? 1 : Float.parseFloat(rgb.group(5)));
            if (color.red <= 255 && color.green <= 255 && color.blue <= 255 && color.opacity <= 1)
                return color;
        }
        // Named colours such as "red" end here in this stub, unlike JavaFX, whose Color.web
        // accepts the standard HTML colour names.
        throw new IllegalArgumentException("not a colour: " + text);
    }

    @Override
    public String toString() {
        return opacity == 1 ? String.format("#%02x%02x%02x", red, green, blue)
                : "rgba(" + red + "," + green + "," + blue + "," + opacity + ")";
    }
}
