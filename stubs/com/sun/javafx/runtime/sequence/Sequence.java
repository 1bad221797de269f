// Stands in for the JavaFX 1.x runtime class of this name, which no registry serves.
package com.sun.javafx.runtime.sequence;

import java.util.Iterator;
import java.util.List;

/** An immutable list of values: a change makes a new sequence. */
public class Sequence<T> implements Iterable<T> {
    private final List<T> elements;

    public Sequence(List<? extends T> elements) {
        this.elements = List.copyOf(elements);
    }

    public int size() {
        return elements.size();
    }

    public T get(int index) {
        return elements.get(index);
    }

    public Iterator<T> iterator() {
        return elements.iterator();
    }
}
