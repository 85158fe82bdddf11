/*
 * Single-method listener that receives each ZXing Result the scanner decodes.
 */
package com.torritra.fragment;

import com.google.zxing.Result;

/**
 * Told about each code the scanner decodes.
 */
public interface ResultListener {
    void onResult(Result result);
}
