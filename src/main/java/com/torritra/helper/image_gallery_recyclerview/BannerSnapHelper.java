/*
 * Extends LinearSnapHelper so that attaching first jumps to a stored position and then, in a
 * posted runnable, scrolls by the snap distance so that card ends up centred. setSnapPosition must
 * be called before attaching for the position to take effect.
 */
package com.torritra.helper.image_gallery_recyclerview;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the gallery to the centred card and, when attached, brings the card at the snap position
 * to the centre.
 */
public class BannerSnapHelper extends LinearSnapHelper {
    /**
     * Defaults to 0, the first card.
     */
    private int snapPosition;

    public void setSnapPosition(int position) {
        snapPosition = position;
    }

    @Override
    public void attachToRecyclerView(@Nullable final RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            // scrollToPosition only brings the card into view; the posted step below centres it.
            recyclerView.scrollToPosition(snapPosition);
            // Posted because findSnapView needs the views at the new position, which are laid out
            // after this call returns.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager == null) {
                        return;
                    }
                    android.view.View view = findSnapView(manager);
                    if (view != null) {
                        int[] distance = calculateDistanceToFinalSnap(manager, view);
                        // A zero distance means the card is already centred, so no scroll is made.
                        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                            recyclerView.scrollBy(distance[0], distance[1]);
                        }
                    }
                }
            });
        }
    }
}
