// Stands in for the JavaFX 1.x runtime class of this name, which no registry serves.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

/**
 * Base of a compiled script class. Its variables are numbered slots, 0 to count$() - 1; a
 * subclass adds its own slots after those of its superclass. This base has none.
 */
public class FXBase implements FXObject {
    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Maps each of count slots to its 1-based position in offsets, the slots that an object
     * literal gives; a slot that the literal does not give maps to 0.
     */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++)
            map[offsets[k]] = (short) (k + 1);
        return map;
    }

    public void addTriggers$() {
    }

    /** Gives each slot its default value, unless it is set already. */
    public void applyDefaults$() {
        for (int i = 0; i < count$(); i++)
            applyDefaults$(i);
    }

    public void applyDefaults$(int varNum) {
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public Location loc$(int varNum) {
        throw new IllegalArgumentException("no variable " + varNum);
    }

    public void complete$() {
    }
}
