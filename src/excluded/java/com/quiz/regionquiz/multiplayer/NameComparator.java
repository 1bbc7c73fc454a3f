/*
 * Orders Pair elements by the String from each Pair's d(), compared through
 * ComparisonUtils.compareValues.
 */
package com.quiz.regionquiz.multiplayer;

import java.util.Comparator;

import kotlin.Pair;

import unnamed.ComparisonUtils;

public final class NameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonUtils.compareValues((String) ((Pair) first).d(), (String) ((Pair) second).d());
    }
}
