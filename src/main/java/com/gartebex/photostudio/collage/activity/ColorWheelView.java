package com.gartebex.photostudio.collage.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A square color picker. A hue/saturation disc sits in the middle, inside a ring. The ring's left
 * half shows the current color, and its right half picks value, marked by a needle and a triangle.
 * All the state is the hsv array.
 */
public class ColorWheelView extends View {

	private final int strokeWidth = 2;
	private final int shadowOffset = 5;

	private final int gapLarge = 10;

	private final int gapSmall = 4;

	/** The pixel-width of the gap between the hue circle and the inner ring. */
	private int circleGap;

	/** The pixel-width of the padding around the outer ring and the triangle. */
	private int padding;

	/** The pixel-length by which the value triangle reaches past the ring. */
	private int triangleLength;

	/** The pixel-width of the outer radius of the rings. */
	private int outerRadius;

	/** The pixel-width of the inner radius of the rings. */
	private int innerRadius;

	/** The pixel-width of the rings. */
	private int ringWidth;

	/** The pixel-width of the radius of the hue circle. */
	private int radius;

	/** The color currently selected, expressed in HSV format. */
	private float[] hsv = new float[] { 0f, 0f, 1f };

	/** The bitmap containing the color hue circle. */
	private Bitmap hueCircleBitmap;

	/** A Paint for drawing the outline of the knob. */
	private Paint outlinePaint;
	/** A Paint for drawing lines. */
	private Paint needlePaint;
	/** A Paint for drawing the value triangle. */
	private Paint trianglePaint;
	/** A Paint for drawing the image of the color circle. */
	private Paint hueCirclePaint;
	/**
	 * A Paint for filling a Path with the currently selected color.
	 */
	private Paint fillPaint;
	/**
	 * A Paint for drawing a Path with a sweep gradient shader.
	 */
	private Paint sweepPaint;

	/** A Path for drawing the ring half with the sweep gradient. */
	private Path valueHalfPath;
	/** A Path for drawing the ring half filled with the selected color. */
	private Path colorHalfPath;

	/** A Rectangle of the outer circular area of the color chooser controls. */
	private RectF outerRect;
	/** A Rectangle of the inner circular area of the color chooser controls. */
	private RectF innerRect;
	/** A Rectangle of the knob in the hue circle. */
	private RectF knobRect;
	/** A Path for drawing the value triangle. */
	private Path trianglePath;
	/** A matrix for rotating the sweep gradient. */
	private Matrix rotationMatrix;

	/**
	 * Creates a ColorWheelView with the given context.
	 * 
	 * @param context
	 *            The context containing this View.
	 */
	public ColorWheelView(Context context) {
		super(context);

		initPaints();
	}

	/**
	 * Creates the graphical resources for this View.
	 */
	private void initPaints() {

		// Create the outline paint.
		outlinePaint = new Paint();
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(2f);
		outlinePaint.setARGB(128, 0, 0, 0);

		// Create the needle paint.
		needlePaint = new Paint();
		needlePaint.setStyle(Paint.Style.STROKE);
		needlePaint.setStrokeWidth(2f);

		// Create the triangle paint.
		trianglePaint = new Paint();

		// Create the ring paint.
		hueCirclePaint = new Paint();
		hueCirclePaint.setAntiAlias(true);
		hueCirclePaint.setDither(true);

		// Create the sweep paint.
		sweepPaint = new Paint();
		sweepPaint.setAntiAlias(true);
		sweepPaint.setDither(true);

		// Create the fill paint.
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);

		// Create the ring paths.
		colorHalfPath = new Path();
		valueHalfPath = new Path();

		// Create the triangle path.
		trianglePath = new Path();

		// Create the rectangle shapes.
		outerRect = new RectF();
		innerRect = new RectF();
		knobRect = new RectF();
	}

	/**
	 * Measures this View as a square of the smaller given dimension.
	 * 
	 * @param width
	 *            The width measure spec.
	 * @param height
	 *            The height measure spec.
	 */
	@Override
	protected void onMeasure(int width, int height) {

		// Get the smaller of the two absolute dimension values.
		int size = Math.min(MeasureSpec.getSize(width),
				MeasureSpec.getSize(height));

		// Set the width and height to be equal for a square View.
		setMeasuredDimension(size, size);
	}

	/**
	 * Draws the UI elements of this View.
	 * 
	 * @param canvas
	 *            The canvas to draw the UI elements of the View with.
	 */
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;

		// hueCircleBitmap is made in onSizeChanged, so drawing relies on a size having been set first.
		canvas.drawBitmap(hueCircleBitmap, centerX - radius, centerY - radius, null);

		// Get the fill color represented by the current color.
		fillPaint.setColor(Color.HSVToColor(hsv));

		canvas.drawPath(colorHalfPath, fillPaint);

		// Draw the gradient ring half.

		// Get the color represented by the hue and saturation components,
		// with full value.
		float[] fullValueHsv = new float[] { hsv[0], hsv[1], 1f };

		// Three colors spread evenly over a full sweep, which rotationMatrix starts at the top:
		// black at the top, the full-value color at the bottom. Only the right half
		// (valueHalfPath) is drawn, so it runs from black to full value, matching the
		// top-to-bottom value mapping in onTouchEvent. The gradient is rebuilt on each draw
		// because its middle color follows hsv.
		int[] valueColors = new int[] { Color.BLACK,
				Color.HSVToColor(fullValueHsv), Color.WHITE };
		SweepGradient valueGradient = new SweepGradient(centerX, centerY,
				valueColors, null);
		valueGradient.setLocalMatrix(rotationMatrix);
		sweepPaint.setShader(valueGradient);

		canvas.drawPath(valueHalfPath, sweepPaint);

		float x;
		float y;

		// The minus signs undo the +180 added in onTouchEvent, so the knob lands on the touched
		// point. A touch straight right of center gives hue 180, and -cos(180°) = 1 puts the knob
		// at +saturation * radius on x.
		float rad = (float) Math.toRadians(hsv[0]);
		int knobOffsetY;
		int knobOffsetX;
		// Calculate the absolute horizontal distance from the center.
		knobOffsetX = (int) (-Math.cos(rad) * hsv[1] * radius);

		// Calculate the absolute vertical distance from the center.
		knobOffsetY = (int) (-Math.sin(rad) * hsv[1] * radius);

		// Calculate the absolute X and Y coordinates of the point.
		x = centerX + knobOffsetX;
		y = centerY + knobOffsetY;

		// Draw the knob of the hue and saturation selector.

		// Get the width and height of the knob rectangle.
		float knobWidth = 0.075F * radius;
		float knobHeight = knobWidth;

		// Set the knob rectangle around the knob position.
		float left = (int) (x - knobWidth / 2);
		float top = (int) (y - knobHeight / 2);
		knobRect.set(left, top, left + knobWidth, top + knobHeight);

		canvas.drawOval(knobRect, outlinePaint);

		// Draw the value slider.

		needlePaint.setColor(Color.HSVToColor(new float[] { 0f, 0f,
				1f - hsv[2] }));

		// Calculate the offset of the value.
		double theta = (hsv[2] - 0.5f) * Math.PI;
		// Since y grows downward, theta runs from -π/2 (straight up) at value 0, through 0 at 0.5,
		// to π/2 (straight down) at value 1. The needle is gray at 1 - value, so it contrasts with
		// the ring beneath it.
		float sin = (float) Math.sin(theta);
		float cos = (float) Math.cos(theta);

		// Draw the needle element.
		canvas.drawLine(centerX + innerRadius * cos, centerY + innerRadius
				* sin, centerX + outerRadius * cos, centerY + outerRadius * sin,
				needlePaint);

		// triangleLength is 0 when the width is under 25 px, since w * 4 / 100 rounds down.
		if (triangleLength > 0) {
			drawTriangle(canvas);
		}
	}

	/**
	 * Draws the value triangle element onscreen.
	 * 
	 * @param canvas
	 *            The canvas to draw the triangle with.
	 */
	private void drawTriangle(Canvas canvas) {
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;

		// The tip sits on the outer ring at theta. The two base corners lie triangleLength further
		// out, equally either side of theta, so the triangle points inward at the needle.
		double theta = (hsv[2] - 0.5f) * Math.PI;

		// Calculate the angle to the left point of the triangle.
		double leftTheta = theta + 0.032724923474893676;

		// Calculate the angle to the right point of the triangle.
		double rightTheta = theta - 0.032724923474893676;

		// Calculate the three points of the triangle.
		double x0 = Math.cos(theta) * outerRadius;
		double y0 = Math.sin(theta) * outerRadius;

		double x1 = Math.cos(leftTheta) * (outerRadius + triangleLength);
		double y1 = Math.sin(leftTheta) * (outerRadius + triangleLength);

		double x2 = Math.cos(rightTheta) * (outerRadius + triangleLength);
		double y2 = Math.sin(rightTheta) * (outerRadius + triangleLength);

		trianglePath.reset();
		trianglePath.moveTo((float) x0 + centerX, (float) y0 + centerY);
		trianglePath.lineTo((float) x1 + centerX, (float) y1 + centerY);
		trianglePath.lineTo((float) x2 + centerX, (float) y2 + centerY);
		trianglePath.lineTo(centerX + (float) x0, centerY + (float) y0);

		trianglePaint.setColor(Color.HSVToColor(hsv));

		trianglePaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(trianglePath, trianglePaint);

		// The second pass outlines the same path in black over the fill.
		trianglePaint.setStyle(Paint.Style.STROKE);
		trianglePaint.setStrokeJoin(Paint.Join.ROUND);
		trianglePaint.setColor(Color.BLACK);

		canvas.drawPath(trianglePath, trianglePaint);
	}

	/**
	 * Recalculate the placements of the elements of this View.
	 * 
	 * @param w
	 *            The width, in pixels, of this View.
	 * @param h
	 *            The height, in pixels, of this View.
	 * @param oldW
	 *            The previous width, in pixels, of this View.
	 * @param oldH
	 *            The previous height, in pixels, of this View.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldW, int oldH) {

		// Get the center x and y position.
		int centerX = w / 2;
		int centerY = h / 2;

		// All sizes derive from the width only; onMeasure keeps the view square. Multiplying
		// before dividing keeps integer precision. For w = 500: circleGap 25, padding 10,
		// triangleLength 20, ringWidth 50, outerRadius 220, innerRadius 170, radius 145, and a
		// 290×290 hue bitmap.
		circleGap = 5 * w / 100;
		padding = w * 2 / 100;
		triangleLength = w * 4 / 100;

		ringWidth = w * 10 / 100;

		// Calculate the radius from the parent's center.
		outerRadius = w / 2 - padding - triangleLength;

		innerRadius = outerRadius - ringWidth;

		radius = innerRadius - circleGap;

		// Set the rectangle properties of the outer ring circle.
		outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX
				+ outerRadius, centerY + outerRadius);

		// Set the rectangle properties of the inner ring circle.
		innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX
				+ innerRadius, centerY + innerRadius);

		// Get the hue circle image.
		hueCircleBitmap = createHueCircle(2 * radius, 2 * radius);

		// Setup a matrix for the sweep gradient.
		rotationMatrix = new Matrix();
		// Moves the sweep gradient's start from 3 o'clock to the top.
		rotationMatrix.preRotate(270F, w / 2, h / 2);

		// Calculate the ring half filled with the selected color.
		colorHalfPath.reset();
		// Canvas angles start at 3 o'clock and grow clockwise. This path is the ring's left half:
		// from the top, counter-clockwise to the bottom, then back along the inner arc.
		// valueHalfPath is the right half.
		colorHalfPath.arcTo(outerRect, 270F, -180F);
		colorHalfPath.arcTo(innerRect, 90F, 180F);

		// Calculate the ring half drawn with the gradient.
		valueHalfPath.reset();
		valueHalfPath.arcTo(outerRect, 270F, 180F);
		valueHalfPath.arcTo(innerRect, 90F, -180F);
	}

	/**
	 * Creates the hue circle bitmap for this ColorWheelView.
	 * 
	 * @param width
	 *            The total width of the bitmap to generate, in pixels.
	 * @param height
	 *            The total height of the bitmap to generate, in pixels.
	 * @return A bitmap containing a new hue circle, with the specified width
	 *         and height.
	 */
	private Bitmap createHueCircle(int width, int height) {
		// Define an array of RGB colors to use as hues.
		Bitmap.Config conf = Bitmap.Config.ARGB_8888;
		Bitmap bitmap = Bitmap.createBitmap(width, height, conf);
		int[] hueRingColors = new int[13];

		// Hues start at 180 at the 3 o'clock angle and step by 30 degrees: 13 stops for 12 steps.
		// The last stop equals the first, so there is no jump at the seam.
		int hue = 180;
		for (int i = 0; i < hueRingColors.length; i++, hue += 30) {
			// Initialize hue with the hue ring color at a full value and
			// saturation.
			float[] hsv = new float[] { 0f, 1f, 1f };

			// Calculate the hue of this color on the ring.
			hsv[0] = (hue) % 360;

			// Set the color to the result.
			hueRingColors[i] = Color.HSVToColor(hsv);
		}

		// Make the last color in the ring be the same as the first.
		hueRingColors[12] = hueRingColors[0];

		SweepGradient hueRingGradient = new SweepGradient(width / 2,
				height / 2, hueRingColors, null);

		// White at the center, fading to transparent at the rim and drawn over the hues. This
		// gives saturation 0 at the center and 1 at the edge, matching distance / radius in
		// onTouchEvent.
		RadialGradient backgroundGradient = new RadialGradient(width / 2,
				height / 2, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);

		ComposeShader shader = new ComposeShader(hueRingGradient,
				backgroundGradient, PorterDuff.Mode.SRC_OVER);

		hueCirclePaint.setShader(shader);

		Canvas canvas = new Canvas(bitmap);
		canvas.drawCircle(width / 2, height / 2, radius, hueCirclePaint);

		return bitmap;
	}

	/**
	 * Handles touches bound for this window.
	 * 
	 * @param event
	 *            A MotionEvent describing the touch event.
	 * @return True if this View handled the event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = true;

		int x;
		int y;

		// Only DOWN and MOVE pick a color; other actions get the View default. A touch inside the
		// disc sets hue and saturation. A touch at or past innerRadius on the right half sets
		// value. Touches between radius and innerRadius, or on the ring's left half, change
		// nothing.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		// The pointer moved while down.
		case MotionEvent.ACTION_MOVE:

			// Calculate the touch x and y values on the parent.
			x = (int) event.getX();
			y = (int) event.getY();

			// Calculate the absolute horizontal and vertical distances from the
			// center.
			final int dx = x - getWidth() / 2;
			final int dy = y - getHeight() / 2;

			// Calculate the length of the hypotenuse, the actual distance.
			final double distance = Math.sqrt((dx * dx) + (dy * dy));

			// If the touch is within the hue circle.
			if (distance <= radius) {
				// Calculate the hue component (in degrees) of the touch point.
				hsv[0] = (float) (Math.toDegrees(Math.atan2(dy, dx)) + 180);

				// Calculate the saturation component of the touch point.
				hsv[1] = Math
						.max(0f, Math.min(1f, (float) (distance / radius)));

				invalidate();
			}
			// If the touch event is on the right half of the rings.
			else if (x >= getWidth() / 2 && distance >= innerRadius) {
				// atan2 / π + 0.5 maps up to 0, right to 0.5 and down to 1. This is the inverse of
				// theta in onDraw.
				hsv[2] = (float) Math.max(0d, Math.min(1d,
						(Math.atan2(dy, dx) / Math.PI) + 0.5d));

				invalidate();
			}
			break;
		default:
			handled = super.onTouchEvent(event);
			break;
		}

		return handled;
	}

	/**
	 * Sets the currently displayed color.
	 * 
	 * @param color
	 *            The new color to set, in ARGB format.
	 */
	public void setColor(int color) {
		Color.colorToHSV(color, hsv);
		invalidate();
	}

	/**
	 * Returns the currently displayed color.
	 * 
	 * @return The currently displayed color, in ARGB format.
	 */
	public int getColor() {
		return Color.HSVToColor(hsv);
	}

	/**
	 * Returns a Parcelable containing the state of this View.
	 * 
	 * @return A Parcelable containing Bundle with the currently selected color,
	 *         and the super's instance state, under the keys "color" and
	 *         "super".
	 */
	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle result = new Bundle();

		result.putFloatArray("color", hsv);
		result.putParcelable("super", super.onSaveInstanceState());

		return result;
	};

	/**
	 * Loads the state of the ColorWheelView from the given Parcelable.
	 * 
	 * @param state
	 *            A Parcelable containing the previous or default instance state
	 *            of this View.
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;

			// After this, hsv is the bundle's array, so "color" must have been saved by
			// onSaveInstanceState.
			hsv = bundle.getFloatArray("color");

			super.onRestoreInstanceState(bundle.getParcelable("super"));
		} else {
			super.onRestoreInstanceState(state);
		}
	};
}
