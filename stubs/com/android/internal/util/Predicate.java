/*
 * Stand-in for Android's hidden com.android.internal.util.Predicate, which the framework dropped in
 * later SDKs. Fresco 0.12.0 (Fresco.initialize, called by KqpApplication) still names it.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
