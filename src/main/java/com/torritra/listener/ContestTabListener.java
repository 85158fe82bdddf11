/*
 * A single callback that pairs a tab key with its new item count.
 */
package com.torritra.listener;

/**
 * The number of items of a contest/quiz tab changed.
 */
public interface ContestTabListener {
    void updateTabCount(String tab, int count);
}
