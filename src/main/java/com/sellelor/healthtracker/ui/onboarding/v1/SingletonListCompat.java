/*
 * Gives an unmodifiable one-element list through ListCompat, throwing on null.
 */
package com.sellelor.healthtracker.ui.onboarding.v1;

import androidx.annotation.NonNull;

import java.util.List;

public final class SingletonListCompat {
    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> List<T> of(@NonNull T element) {
        // The cast holds because the list contains only the given element.
        return (List<T>) (List<?>) ListCompat.unmodifiableOf(new Object[] { element });
    }
}
