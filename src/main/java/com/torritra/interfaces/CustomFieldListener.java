/*
 * A single-method callback that carries only a success flag, with no response body.
 */
package com.torritra.interfaces;

/**
 * The result of saving profile or onboarding fields: {@code true} when the server accepted them.
 */
public interface CustomFieldListener {
    void onResult(boolean success);
}
