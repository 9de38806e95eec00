/*
 * Holds three possibly null values as one immutable value with field-wise equality, so it can
 * serve as a map key or set element. Each of equals, hashCode and toString handles null fields
 * explicitly.
 */
package com.brivivel.android.app.utils;

/**
 * Three values kept together, like android.util.Pair with a third.
 */
public class Triple<F, S, T> {
    public final F first;
    public final S second;
    public final T third;

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <F, S, T> Triple<F, S, T> create(F first, S second, T third) {
        return new Triple<>(first, second, third);
    }

    private static boolean equal(Object a, Object b) {
        // Two nulls are equal and a null never equals a non-null, so null fields compare without
        // throwing.
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> t = (Triple<?, ?, ?>) o;
        return equal(first, t.first) && equal(second, t.second) && equal(third, t.third);
    }

    @Override
    public int hashCode() {
        // Weights the fields by 31*31, 31 and 1: field hashes 1, 2 and 3 give 961 + 62 + 3 = 1026,
        // and a null field adds 0.
        return (first == null ? 0 : first.hashCode()) * 961
                + (second == null ? 0 : second.hashCode()) * 31
                + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        return "Triple{" + first + " " + second + " " + third + "}";
    }
}
