/*
 * A single callback that pairs a field type key with the picked value.
 */
package com.torritra.interfaces;

/**
 * A country/state/city was picked for a profile field ({@code type} is e.g. "country").
 */
public interface EditFieldListener {
    void onFieldSelected(String type, String value);
}
