/*
 * Three values; STOP is both the initial state and the state after each release.
 */
package com.torritra.helper.scrolling;

/**
 * Direction of the last scroll when the finger left an ObservableScrollView.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
