/*
 * Holds the collage screen's shared state in static fields: grid size, measured view size,
 * spacing, border, corner and background styling, zoom limits, up to 16 per-slot bitmaps and URIs,
 * the current layout, activity and fragment, and a shared draw filter. CollageLayout and
 * ZoomImageView read these fields directly, so a value set here applies to every later layout and
 * draw.
 */
package com.gartebex.photostudio.collage.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.gartebex.photostudio.collage.activity.StartActivity;

public class CollageConfig{
	
	// Here All the configurable paramenters
	public static int rows;
	public static int columns;
	// The collage view's size in pixels, set when it is laid out.
	public static int view_width;
	public static int view_height;
	public static int gridSpacing = 0;
	public static int pendingSlot = 0;
	public static int selectedLayout = -1;
	public static int lastSlot = -1;
	public static int borderWidth = 0;
	/**
	 * CollageLayout treats 0,0,0 across these three channels as unset and paints white instead.
	 */
	public static int backgroundRed = 0;
	public static int backgroundGreen = 0;
	public static int backgroundBlue = 0;
	public static float cornerRadius = 5;
	public static float lineWidth = 0.01f;
	public static double zoomMinScale = 1.0;
	public static double zoomMaxScale = 1.0;
	public static boolean isGridVisible = false;
	public static Bitmap placeholderBitmap = null;
	public static CollageLayout layout = null;
	public static Drawable backgroundDrawable;
	
	public static StartActivity activity;
	
	/**
	 * Indexed by slot number, 0 to 15. CollageLayout checks a tapped index against the array
	 * length before it reads an entry.
	 */
	public static Bitmap[] slotBitmaps = new Bitmap[16];
	public static Uri[] slotUris = new Uri[16];
	
	/**
	 * Clears no paint flags and adds anti-aliasing and bitmap filtering. ZoomImageView installs it
	 * before it draws a clipped image.
	 */
	public static PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG );

	public static Fragment activeFragment;
	
	/**
	 * Masks out the size bits of screenLayout and compares them, so only the extra-large size
	 * class returns true.
	 */
	public static boolean isLargeScreen(Context context) {
	    return (context.getResources().getConfiguration().screenLayout
	            & Configuration.SCREENLAYOUT_SIZE_MASK)
	            >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}
}
