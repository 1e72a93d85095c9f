/*
 * Abstract base view for a collage grid: subclasses supply slot geometry and images through the
 * abstract methods, while this class builds the stacked layers, turns gestures into slot events
 * and renders the view into a bitmap. The constructor casts its context to SlotListener, so the
 * hosting context must implement it. A confirmed single tap is mapped to a slot with slotAt, while
 * long presses and double taps act on the selectedSlot field. Slot contents are looked up in
 * CollageConfig's shared slot arrays.
 */
package com.gartebex.photostudio.collage.layout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gartebex.photostudio.R;

public abstract class CollageLayout extends RelativeLayout implements View.OnTouchListener {

	SlotListener slotListener = null;
	Point touchPoint;
	public int lastTouchX;
	public int lastTouchY;
	RelativeLayout backgroundLayer;
	RelativeLayout overlayLayer;
	RelativeLayout gridLayer;
	RelativeLayout borderLayer;
	GestureDetector gestureDetector;
	
	AnimatorSet zoomInAnimator = new AnimatorSet();
	AnimatorSet zoomOutAnimator = new AnimatorSet();

	
	public int touchMode = 0;
	/**
	 * -1 means no slot. Any other value is used directly as an index into CollageConfig's 16-entry
	 * arrays, so it must stay within 0 to 15.
	 */
	public int selectedSlot = 0;
	
	public interface SlotListener {
		void onSlotTapped(int slotIndex);
		void onSlotLongPressed(int slotIndex, View slotView);
	}

	public CollageLayout(Context context) {
		super(context);
		// Throws ClassCastException when the context does not implement SlotListener.
		slotListener = (SlotListener) context;
		setupLayers();
	}

	void setupLayers() {
		backgroundLayer = new RelativeLayout(getContext());
		overlayLayer = new RelativeLayout(getContext());
		gridLayer = new RelativeLayout(getContext());
		borderLayer = new RelativeLayout(getContext());
		RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		backgroundLayer.setLayoutParams(layerParams);
		
		// All-zero channels count as no colour and give a white background. Any other combination
		// is used as an RGB colour, for example 30, 60, 90.
		if (CollageConfig.backgroundRed == 0 && CollageConfig.backgroundGreen == 0 && CollageConfig.backgroundBlue == 0) {
			backgroundLayer.setBackgroundColor(Color.parseColor("#FFFFFF"));
		} else {
			backgroundLayer.setBackgroundColor(Color.rgb(CollageConfig.backgroundRed, CollageConfig.backgroundGreen, CollageConfig.backgroundBlue));
		}
		// A configured drawable replaces the colour set just above.
		if (CollageConfig.backgroundDrawable != null) {
			backgroundLayer.setBackground(CollageConfig.backgroundDrawable);
		}
		// Children added later draw on top, so this order stacks background, overlay, grid, then
		// border uppermost. All four layers share the same match-parent params.
		addView(backgroundLayer);
		overlayLayer.setLayoutParams(layerParams);
		addView(overlayLayer);
		gridLayer.setLayoutParams(layerParams);
		addView(gridLayer);
		borderLayer.setLayoutParams(layerParams);
		addView(borderLayer);

		gestureDetector = new GestureDetector(new GestureHandler());
	}

	public abstract int getListSize();
	public abstract int slotAt(Point point);
	public abstract View getSlotView(int slot);
	public abstract void setSlotBitmap(Bitmap bitmap, int slot);
	public abstract void clearSlot();
	public abstract void setline(float width);
	public abstract void setCorner(float corner);
	public abstract void setGrid(int layoutIndex);
	public abstract void refreshGrid();
	public abstract void resetLayout();

	/**
	 * Scales the current drawing to the requested size: a 500x400 view rendered at 1000x800 gets
	 * scale factors of 2 and 2. The view must already have a non-zero size, since both factors
	 * divide by it.
	 */
	public Bitmap renderToBitmap(int width, int height) {
		invalidate();

		float widthScale = (float) width / getWidth();
		float heightScale = (float) height / getHeight();

		Bitmap destinationBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(destinationBitmap);
		canvas.scale(widthScale, heightScale);
		// draw renders synchronously into the bitmap's canvas, so the bitmap is complete on
		// return.
		draw(canvas);

		return destinationBitmap;
	}

	/**
	 * Gesture callbacks: long press and double tap use selectedSlot, while a confirmed single tap
	 * finds the slot under the finger.
	 */
	class GestureHandler extends GestureDetector.SimpleOnGestureListener {
		
		 

		@Override
		public void onLongPress(MotionEvent e) {
			super.onLongPress(e);
			// -1 means nothing is selected.
			if (selectedSlot == -1) {
				return;
			} else {
				// A slot with a URI is reported together with its view. An empty slot only shows a
				// toast.
				if (CollageConfig.slotUris[selectedSlot] != null) {
					slotListener.onSlotLongPressed(selectedSlot, getSlotView(selectedSlot));
				} else {
					Toast.makeText(getContext(), R.string.swap, Toast.LENGTH_SHORT).show();
				}
			}
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			super.onDoubleTap(e);
			if (selectedSlot == -1) {
				return false;
			} else {
				int[] location = new int[2];
				getLocationOnScreen(location);
				touchPoint = new Point();
				touchPoint.x = (int) e.getX();
				touchPoint.y = (int) e.getY();
				Uri uri = CollageConfig.slotUris[selectedSlot];
				if (touchPoint == null || uri == null) {
					Toast.makeText(getContext(), R.string.doubletap, Toast.LENGTH_SHORT).show();
				} else {
					// A filled slot opens the activity's popup menu at the tap point, given in
					// this view's own coordinates. An empty slot shows a toast, and the tap is
					// consumed either way.
					CollageConfig.activity.showPopupMenu(CollageConfig.activity, touchPoint);
				}
				return true;		
			}
		}
		
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Taps are ignored while a fragment is active, and the method returns false.
			if (CollageConfig.activeFragment == null) {
				Point touchPoint = new Point((int) e.getX(), (int) e.getY());
				int slotIndex = slotAt(touchPoint);
				// slotAt gives a negative index when the point hits no slot. The length check
				// keeps the index inside the shared bitmap array.
				if (slotIndex >= 0 && CollageConfig.slotBitmaps.length>slotIndex) {
					// Filled and empty slots are both reported to the listener at once.
					if (CollageConfig.slotBitmaps[slotIndex] != null) {
						slotListener.onSlotTapped(slotIndex);
					} else {
						if(CollageConfig.slotBitmaps[slotIndex] == null) {							
							slotListener.onSlotTapped(slotIndex);
						}
						else {
							if(zoomInAnimator.isRunning() || zoomOutAnimator.isRunning()) {
								return false;
							}
							final View slotView = getSlotView(slotIndex);
							zoomInAnimator = new AnimatorSet();
							zoomOutAnimator = new AnimatorSet();
							ObjectAnimator zoomInX = ObjectAnimator.ofFloat(slotView, "scaleX", 0.7f);
							ObjectAnimator zoomInY = ObjectAnimator.ofFloat(slotView, "scaleY", 0.7f);
							ObjectAnimator zoomOutX = ObjectAnimator.ofFloat(slotView, "scaleX", 0f);
							ObjectAnimator zoomOutY = ObjectAnimator.ofFloat(slotView, "scaleY", 0f);
							zoomInAnimator.setDuration(45);
							zoomInAnimator.play(zoomInX).with(zoomInY);
							zoomInAnimator.start();
							zoomOutAnimator.play(zoomOutX).with(zoomOutY);
							zoomOutAnimator.setStartDelay(45);
							zoomOutAnimator.setDuration(45);
							zoomOutAnimator.addListener(new TapAnimationListener(slotIndex));
							zoomOutAnimator.start();
						}
					}
				}
				// SimpleOnGestureListener's default returns false, so the tap is reported as not
				// consumed.
				return super.onSingleTapConfirmed(e);
			}
			return false;
		}
		
		/**
		 * Keeps the slot index captured when the animation was built and reports that slot once
		 * the animation ends. Animator also calls onAnimationEnd after a cancel.
		 */
		class TapAnimationListener implements Animator.AnimatorListener {
			private final int slotIndex;

			TapAnimationListener(int slotIndex) {
				this.slotIndex = slotIndex;
			}
			
			public void onAnimationStart(Animator animation) {
			}
			
			public void onAnimationEnd(Animator animation) {
				slotListener.onSlotTapped(slotIndex);
			}
			
			public void onAnimationCancel(Animator animation) {
			}
			
			public void onAnimationRepeat(Animator animation) {
			}
		}
	}
}
