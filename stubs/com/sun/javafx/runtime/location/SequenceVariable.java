// Stands in for the JavaFX 1.x runtime class of this name, which no registry serves.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;

/** A variable that holds a sequence; each change replaces the sequence with a new one. */
public class SequenceVariable<T> implements Location {
    private Sequence<T> value;

    public static <T> SequenceVariable<T> make(TypeInfo<T> type) {
        return make(type, type.emptySequence);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> type, Sequence<T> value) {
        SequenceVariable<T> variable = new SequenceVariable<>();
        variable.value = value;
        return variable;
    }

    public Sequence<T> getAsSequence() {
        return value;
    }

    public Sequence<T> setAsSequence(Sequence<T> value) {
        this.value = value;
        return value;
    }

    public void insert(T element) {
        List<T> elements = new ArrayList<>();
        value.forEach(elements::add);
        elements.add(element);
        value = new Sequence<>(elements);
    }
}
