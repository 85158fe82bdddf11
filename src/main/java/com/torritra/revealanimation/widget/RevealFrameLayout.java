/*
 * A FrameLayout that lets a ViewRevealManager transform the canvas before each child is drawn.
 * Each transform is wrapped in a canvas save and restore, so it affects only that one child. The
 * manager starts as a fresh instance and can be replaced, but never with null.
 */
package com.torritra.revealanimation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torritra.reveal.animation.ViewRevealManager;

public class RevealFrameLayout extends FrameLayout
{
	private ViewRevealManager viewRevealManager=new ViewRevealManager();
	
	public RevealFrameLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
	
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime)
	{
		try
		{
			// Saving here and restoring in finally keeps one child's clip or matrix from carrying
			// over to the next child, even if drawing throws.
			canvas.save();
			
			boolean success=viewRevealManager.transform(canvas, child);
			// The non-short-circuit & makes the child draw even when transform returned false; the
			// result is true only when both the transform and the draw succeeded.
			return super.drawChild(canvas, child, drawingTime) & success;
		}
		finally
		{
			canvas.restore();
		}
	}
	
	/**
	 * get view reveal manager
	 * @return ViewRevealManager
	 */
	public ViewRevealManager getViewRevealManager()
	{
		return viewRevealManager;
	}
	
	/**
	 * set view reveal manager
	 * @param viewRevealManager
	 */
	public void setViewRevealManager(ViewRevealManager viewRevealManager)
	{
		// Rejecting null means drawChild can call the manager without a check.
		if(viewRevealManager==null)
			throw new NullPointerException("ViewRevealManager is null");
		this.viewRevealManager=viewRevealManager;
	}
}
