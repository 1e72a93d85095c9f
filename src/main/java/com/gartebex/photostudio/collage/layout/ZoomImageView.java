/*
 * Shows one collage slot's image through a matrix. On layout the image is scaled to cover the
 * view; one finger pans it and two fingers pinch-zoom it, and clampTranslation pulls its edges
 * back so it keeps covering the view, or centres it when it is smaller. setImage installs a bitmap
 * or the shared placeholder and resets the matrix state, and the next setFrame computes the fit
 * scale and minimum zoom from the view and image sizes. onDraw clips the image to a rounded
 * rectangle: it draws the shape into an offscreen layer, then the image with SRC_IN, so only
 * pixels inside the shape remain.
 */
package com.gartebex.photostudio.collage.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ZoomImageView extends ImageView implements View.OnTouchListener{

	Rect sourceRect;
	//size of image
	private int imageWidth;
	private int imageHeight;
	
	//size of view
	private int viewWidth;
	private int viewHeight;
	
	private float minScale;
	/**
	 * Upper limit for the matrix scale. minScale is recomputed as the covering scale on each
	 * layout.
	 */
	private float maxScale = 100.0f;
	private boolean isPinching;
	private int lastTouchX;
	private int lastTouchY;
	private float lastPinchDistance;
	private float fitScale;
	private Bitmap maskBitmap = null;
	
	/**
	 * Scratch buffer reused by getMatrixValue, so reading one entry does not allocate.
	 */
	private final float[] matrixValues = new float[9];
	
	private float cornerRadius = 0.0f;
	/**
	 * SRC_IN keeps the image only where the shape already drawn in the layer has alpha.
	 */
	Xfermode maskMode;
	private Matrix imageMatrix;
		
	private Boolean touchEnabled = true;
	/**
	 * Set by any pinch. Once it is true, resetZoom does nothing.
	 */
	private Boolean hasZoomed = false;
	/**
	 * False while the placeholder is shown. Touches are then ignored and every layout refits the
	 * image.
	 */
	private Boolean hasImage = false;

	public ZoomImageView(Context context) {
		super(context);
		initMatrix();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		RectF clippingRect = new RectF(0.0f, 0.0f, getWidth(), getHeight());
		Drawable drawable = getDrawable();
		
		if (drawable instanceof BitmapDrawable && maskBitmap != null) {
			Paint paint = ((BitmapDrawable) drawable).getPaint();
			int layer = canvas.saveLayer(clippingRect, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
					| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
					| Canvas.CLIP_TO_LAYER_SAVE_FLAG);
			paint.setAntiAlias(true);
			canvas.setDrawFilter(CollageConfig.drawFilter);
			canvas.drawARGB(0, 0, 0, 0);
			
			paint.setColor(0xff777777);
			if (sourceRect == null) {
				sourceRect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
			}
			canvas.drawBitmap(maskBitmap, sourceRect, clippingRect, paint);

			Xfermode prevMode = paint.getXfermode();
			paint.setXfermode(maskMode);
			super.onDraw(canvas);
			
			paint.setXfermode(prevMode);
			canvas.restoreToCount(layer);
		}
		else if (drawable instanceof BitmapDrawable && !(cornerRadius < 0.0f)) {
			Paint paint = ((BitmapDrawable) drawable).getPaint();
			// Draws into an offscreen layer the size of the view, so the blend below combines only
			// with the shape and not with whatever lies under the view.
			int layer = canvas.saveLayer(clippingRect, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
					| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
					| Canvas.CLIP_TO_LAYER_SAVE_FLAG);
			paint.setAntiAlias(true);
			canvas.setDrawFilter(CollageConfig.drawFilter);
			// Clears the layer to transparent so that only the rounded rectangle carries alpha.
			canvas.drawARGB(0, 0, 0, 0);
			
			// Opaque paint gives the shape full alpha. Its grey never shows, because SRC_IN keeps
			// the image's colour.
			paint.setColor(0xff777777);
			canvas.drawRoundRect(clippingRect, cornerRadius, cornerRadius, paint);

			// The paint belongs to the drawable and is reused on every draw, so its transfer mode
			// is restored after the image is drawn.
			Xfermode prevMode = paint.getXfermode();
			paint.setXfermode(maskMode);
			try {
				super.onDraw(canvas);
			}catch(Exception e) {
				// For ignoring error on runtime
			}
			
			paint.setXfermode(prevMode);
			// Composites the layer, which now holds only the clipped image, back onto the view's
			// canvas.
			canvas.restoreToCount(layer);
		}
		else {
			super.onDraw(canvas);
		}
	}
		
	/**
	 * Called from the constructor and from setImage. It starts a fresh identity matrix, reads the
	 * drawable's intrinsic size if there is a drawable, and sets fitScale to -1 so the next
	 * setFrame fits the image again.
	 */
	private void initMatrix() {
		setScaleType(ScaleType.MATRIX);
		imageMatrix = new Matrix();
		Drawable drawable = getDrawable();
		if(drawable != null){
			imageWidth = drawable.getIntrinsicWidth();
			imageHeight = drawable.getIntrinsicHeight();
		}
		fitScale = -1;
		maskMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	}
	
	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		// Runs on layout with the new bounds. The placeholder is refitted every time. A real image
		// is fitted only on the first layout after setImage, while fitScale is still -1. Later
		// layouts only refresh minScale, so the user's pan and zoom are kept.
		viewWidth = r - l;
		viewHeight = b - t;
		
		int transX = 0;
		int transY = 0;
		if (!hasImage) {
			imageMatrix.reset();
			
			//Fit to screen.
			fitScale = (float)viewWidth / imageWidth;
			// Starts from the width ratio and switches to the height ratio when that leaves the
			// image too short, so the larger ratio wins and the image covers the view. A 400x300
			// image in a 200x200 view gets 0.5, then 200/300, about 0.667, making it about
			// 267x200.
			if(fitScale * imageHeight < viewHeight){
				fitScale = (float)viewHeight/imageHeight;
				imageMatrix.postScale(fitScale, fitScale);
				transX = (r - viewWidth) / 2;
			}else{
				imageMatrix.postScale(fitScale, fitScale);
				transY = (b - viewHeight) / 2;
			}
			// Center the image
			imageMatrix.postTranslate(transX, transY);
			setImageMatrix(imageMatrix);
			minScale = fitScale;
			// A factor of 1 about the view centre leaves scale and offset unchanged.
			// clampTranslation then pulls any stray edge back into place.
			zoomAt(1, (viewWidth / 2), (viewHeight / 2));
			clampTranslation();
		}
		else if(fitScale < 0){
			imageMatrix.reset();
			//Fit to screen.
			fitScale = (float)viewWidth / imageWidth;
			if(fitScale * imageHeight < viewHeight){
				fitScale = (float)viewHeight/imageHeight;
				imageMatrix.postScale(fitScale, fitScale);
				transX = (r - viewWidth) / 2;
			}else{
				imageMatrix.postScale(fitScale, fitScale);
				transY = (b - viewHeight) / 2;
			}
			
			
			imageMatrix.postTranslate(transX, transY);
			setImageMatrix(imageMatrix);
			minScale = fitScale;
			zoomAt(1, (viewWidth / 2), (viewHeight / 2));
			clampTranslation();
		}
		else {
			// The same covering ratio as the fit above, so later zoom-outs stop at covering the
			// new size.
			minScale = (float)viewWidth/imageWidth;
			if(minScale * imageHeight < viewHeight){
				minScale = (float)viewHeight/imageHeight;
			}
		}
		return super.setFrame(l, t, r, b);
	}
	
	/**
	 * Shifts the image back so it covers the view. The first check stops the right edge from
	 * moving left of the view's right edge, the second stops the left edge from moving right of 0,
	 * and the vertical checks do the same. For example, a 400-wide image in a 200-wide view at
	 * translation -250 is shifted by 50 to -200. An image narrower than the view ends at 0 after
	 * those checks and is then centred: 150 wide in 200 gets 25.
	 */
	private void clampTranslation() {
		// Uses the x scale for both axes, which holds because every postScale here is uniform.
		int width = (int) (imageWidth * getScale());
		int height = (int) (imageHeight * getScale());
		if (getTrans_X() < -(width - viewWidth)){
			imageMatrix.postTranslate(-(getTrans_X() + width - viewWidth), 0);
		}
		if (getTrans_X() > 0){
			imageMatrix.postTranslate(-getTrans_X(), 0);
		}
		
		if (getTrans_Y() < -(height - viewHeight)){
			imageMatrix.postTranslate(0, -(getTrans_Y() + height - viewHeight));
		}
		if (getTrans_Y() > 0){
			imageMatrix.postTranslate(0, -getTrans_Y());
		}
		if (width < viewWidth){
			imageMatrix.postTranslate((viewWidth - width) / 2, 0);
		}
		if (height < viewHeight){
			imageMatrix.postTranslate(0, (viewHeight - height) / 2);
		}
		setImageMatrix(imageMatrix);
	}
	
	private float distance(float x0, float x1, float y0, float y1){
		float x = x0 - x1;
		float y = y0 - y1;
		return (float) Math.sqrt(x * x + y * y);
	}
	
	private float diagonal(){
		// Divides pinch movement in handleTouch, so pinch speed does not depend on view size.
		return (float) Math.sqrt(viewWidth * viewWidth + viewHeight * viewHeight);
	}
	
	/**
	 * Clamps the factor so the resulting scale stays between minScale and maxScale. For example,
	 * scale 0.6, factor 0.5 and minScale 0.5 give a factor of about 0.833. The first translation
	 * cancels the drift caused by scaling about the origin, keeping the view centre fixed. The
	 * second is zero when the centre passed in is the view centre, as in every call here.
	 */
	private void zoomAt(float factor, int centerViewX, int centerViewY){
		float scale = getScale();
		if ((scale * factor) < minScale) {
			factor = minScale / scale;
		}
		if (factor >= 1 && (scale * factor) > maxScale) {
			factor = maxScale / scale;
		}
		imageMatrix.postScale(factor, factor);
		//move the image to its center
		imageMatrix.postTranslate(-((viewWidth * factor) - viewWidth) / 2,
				-((viewHeight * factor) - viewHeight) / 2);
		
		//move to center of touch gesture
		imageMatrix.postTranslate(-((centerViewX - (viewWidth / 2)) * factor), 0.0f);
		imageMatrix.postTranslate(0.0f, factor * -(centerViewY - (viewHeight / 2)));
		setImageMatrix(imageMatrix);
	}
	
	protected float getMatrixValue(Matrix matrix, int valueIndex){
		matrix.getValues(matrixValues);
		return matrixValues[valueIndex];
	}
	
	// scale x
	protected float getScale() {
		return getMatrixValue(imageMatrix, Matrix.MSCALE_X);
	}

	// translation x
	public float getTrans_X() {
		return getMatrixValue(imageMatrix, Matrix.MTRANS_X);
	}

	// translation y
	protected float getTrans_Y() {
		return getMatrixValue(imageMatrix, Matrix.MTRANS_Y);
	}
	
	/**
	 * Acts only when no pinch has happened. With a factor of 1 it changes the scale only when the
	 * scale has fallen below minScale, raising it to minScale.
	 */
	public void resetZoom() {
		if(!hasZoomed) {
			zoomAroundTap(1.0f, (viewWidth / 2), (viewHeight / 2));	
		}
	}

	/**
	 * Same clamping as zoomAt but without the recentring step, so any scale change pivots on the
	 * image origin.
	 */
	private void zoomAroundTap(float factor, int centerViewX, int centerViewY){
		float scale = getScale();
		if ((scale * factor) < minScale) {
			factor = minScale / scale;
		}
		if (factor >= 1 && (scale * factor) > maxScale) {
			factor = maxScale / scale;
		}
		imageMatrix.postScale(factor, factor);
		
		//move to center of touch gesture
		imageMatrix.postTranslate(-((centerViewX - (viewWidth / 2)) * factor), 0.0f);
		imageMatrix.postTranslate(0.0f, factor * -(centerViewY - (viewHeight / 2)));
		setImageMatrix(imageMatrix);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (touchEnabled) {
			handleTouch(event);
		}
		// Always reports the event as unconsumed, whether or not it panned or zoomed.
		return false;
	}
	
	public void handleTouch(MotionEvent event) {
		if (!hasImage) {
			return;
		}
		float newDistance = 0;
		float scaleFactor = 0;
		final int eventPointerCount = event.getPointerCount();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_2_DOWN:
			// One finger records the pan anchor. A second finger records the starting pinch
			// distance and switches to pinch mode.
			if (eventPointerCount < 2) {
				lastTouchX = (int) event.getX();
				lastTouchY = (int) event.getY();
			} else {
				lastPinchDistance = distance(event.getX(0), event.getX(1), event.getY(0),
						event.getY(1));
				isPinching = true;
				hasZoomed = true;
			}
			break;
		case MotionEvent.ACTION_POINTER_2_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			// The count still includes the finger being lifted, so pinch mode ends only when the
			// last finger goes up. A finger left on the screen after a pinch therefore does not
			// pan.
			if (event.getPointerCount() <= 1) {
				isPinching = false;
			}
			return;
		case MotionEvent.ACTION_MOVE:
			break;
		default:
			return;
		}
		if (eventPointerCount >= 2 && isPinching) {
			newDistance = distance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
			// The change in finger spread, divided by the view diagonal, plus one and then
			// squared, gives the zoom factor. In a 300x400 view (diagonal 500), a 50-pixel wider
			// spread gives 1.1 squared, 1.21. lastPinchDistance is updated on every move, so each
			// step zooms only by the change since the last one.
			scaleFactor = (newDistance - lastPinchDistance) / diagonal();
			lastPinchDistance = newDistance;
			scaleFactor += 1.0f;
			scaleFactor *= scaleFactor;
			zoomAt(scaleFactor, viewWidth / 2, viewHeight / 2);
			hasZoomed = true;
			clampTranslation();
		} else if (!isPinching) {
			// The image follows the finger: a move from 100 to 120 gives delta -20 and a shift of
			// +20 before clamping.
			int deltaX = lastTouchX - (int) event.getX();
			int deltaY = lastTouchY - (int) event.getY();
			lastTouchX = (int) event.getX();
			lastTouchY = (int) event.getY();
			imageMatrix.postTranslate(-deltaX, -deltaY);
			clampTranslation();
		}
	}

	/**
	 * A null bitmap shows the shared placeholder and clears hasImage. initMatrix then resets the
	 * matrix and fit state, which take effect at the next setFrame.
	 */
	public void setImage(Bitmap bitmap) {
		hasImage = true;
		if(bitmap == null) {
			hasImage = false;
			bitmap = CollageConfig.placeholderBitmap;			
		}
		super.setImageBitmap(bitmap);
		initMatrix();
	}
	
	public void setCorner(float corner) {
		cornerRadius = corner;
		this.invalidate();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Hands the event to ImageView's own touch handling, bypassing the pan and zoom in
		// handleTouch.
		return super.onTouchEvent(event);
	}
}
