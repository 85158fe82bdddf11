/*
 * Builds its own background as a state list of two filled ovals and rebuilds it from scratch
 * whenever either colour changes. It also keeps a label that doubles as the content description.
 * The constructor and both colour setters all go through updateBackground, so the drawable always
 * matches the current pair of colours.
 */
package com.torritra.helper.floating_button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A round action button of a FloatingActionMenu, with a normal and a pressed colour and a label
 * (its content description).
 */
public class FloatingActionButton extends AppCompatImageButton {
    private int colorNormal = Color.WHITE;
    private int colorPressed = Color.LTGRAY;
    private String labelText = "";

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called here so that a button never given a colour still shows the white and light grey
        // defaults.
        updateBackground();
    }

    public void setColorNormal(int color) {
        colorNormal = color;
        updateBackground();
    }

    public void setColorPressed(int color) {
        colorPressed = color;
        updateBackground();
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String text) {
        // Null is stored as an empty string, so getLabelText never returns null.
        labelText = text == null ? "" : text;
        setContentDescription(labelText);
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        // The pressed entry must come before the empty state set, because a state list uses the
        // first entry that matches and the empty set matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, circle(colorPressed));
        background.addState(new int[]{}, circle(colorNormal));
        setBackground(background);
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
