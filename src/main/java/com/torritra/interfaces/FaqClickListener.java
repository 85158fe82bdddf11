/*
 * A single-method callback that carries only the index of the opened item.
 */
package com.torritra.interfaces;

/**
 * Implemented by the FAQ screen: the FAQ at {@code position} was opened.
 */
public interface FaqClickListener {
    void onFaqClicked(int position);
}
