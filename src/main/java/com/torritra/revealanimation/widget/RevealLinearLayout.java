/*
 * A LinearLayout that lets a ViewRevealManager transform the canvas before each child is drawn,
 * with the canvas saved and restored around every child. The transform's result is ignored, and
 * the manager can be replaced but not with null.
 */
package com.torritra.revealanimation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.reveal.animation.ViewRevealManager;

public class RevealLinearLayout extends LinearLayout
{
	private ViewRevealManager viewRevealManager=new ViewRevealManager();
	
	public RevealLinearLayout(Context context,AttributeSet attrs){
		this(context,attrs,0);
	}
	
	public RevealLinearLayout(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs);
	}
	
	@Override
	protected boolean drawChild(Canvas canvas,View child,long drawingTime){
		try{
			canvas.save();
			// The return value of transform is dropped, so the result of drawChild depends only on
			// the superclass.
			viewRevealManager.transform(canvas, child);
			return super.drawChild(canvas, child, drawingTime);
		}
		finally{
			// Restoring in finally undoes this child's transform before the next child draws, even
			// if drawing throws.
			canvas.restore();
		}
	}
	
	public ViewRevealManager getViewRevealManager(){
		return viewRevealManager;
	}
	
	public void setViewRevealManager(ViewRevealManager viewRevealManager){
		// Rejecting null means drawChild can call the manager without a check.
		if(viewRevealManager==null)
			throw new NullPointerException("ViewRevealManager is null");
		this.viewRevealManager=viewRevealManager;
	}
}
