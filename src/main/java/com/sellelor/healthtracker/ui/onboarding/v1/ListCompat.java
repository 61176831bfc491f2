/*
 * Copies an array into an unmodifiable List and rejects nulls; SingletonListCompat builds on it.
 */
package com.sellelor.healthtracker.ui.onboarding.v1;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Builds an unmodifiable {@link java.util.List} of non-null elements. */
public final class ListCompat {
    @NonNull
    static <T> List<T> unmodifiableOf(@NonNull T[] elements) {
        // The copy is complete before wrapping, so a null element throws NullPointerException and
        // no partial list escapes.
        List<T> list = new ArrayList<>(elements.length);
        for (T element : elements) {
            list.add(Objects.requireNonNull(element));
        }
        return Collections.unmodifiableList(list);
    }
}
