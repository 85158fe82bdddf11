// Stand-in for PageIndicatorView's indicator state (com.rd.draw.data.IndicatorData): how many
// dots, which is selected, which was selected before, and how far the change has gone.
package com.rd.draw.data;

/**
 * The library's version also keeps radius, padding, colours and animation type. None are kept
 * here.
 */
public class IndicatorData {
    private int count;
    private int selectedPosition;
    private int lastSelectedPosition;
    private float fraction = 1f;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
