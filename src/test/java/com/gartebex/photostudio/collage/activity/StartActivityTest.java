/*
 * Drives StartActivity under Robolectric with native graphics. It feeds synthetic touch events to
 * the collage view and checks the results through CollageConfig's static fields, the slot
 * ImageViews and rendered bitmaps. Helpers build taps, long presses, double taps, drags and
 * pinches, advance their timing by idling the main looper, serve generated PNGs under content
 * Uris, and answer the activity's picker requests. Each test calls launch first, because the
 * helpers read CollageConfig.layout, which onCreate replaces.
 */
package com.gartebex.photostudio.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import com.gartebex.photostudio.R;
import com.gartebex.photostudio.collage.layout.CollageConfig;
import com.gartebex.photostudio.collage.layout.CollageSlot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/** The collage app, driven through StartActivity, its controls and its collage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

	ActivityController<StartActivity> controller;
	StartActivity activity;

	@Before
	public void resetConfig() {
		// CollageConfig is static and outlives each test's activity.
		CollageConfig.slotBitmaps = new Bitmap[16];
		// Sixteen entries per array; these values are the defaults every test starts from, so
		// lineWidth 0.01 puts the border bar at 10.
		CollageConfig.slotUris = new Uri[16];
		// -1 means no long-press pick is pending.
		CollageConfig.lastSlot = -1;
		// All-zero RGB is what the colour dialog reads as no colour, so it opens at white.
		CollageConfig.backgroundRed = CollageConfig.backgroundGreen = CollageConfig.backgroundBlue = 0;
		CollageConfig.backgroundDrawable = null;
		CollageConfig.lineWidth = 0.01f;
		CollageConfig.cornerRadius = 5;
	}

	/**
	 * null launches with no extra, which the activity treats as layout 0.
	 */
	void launch(Integer layout) {
		Intent intent = new Intent();
		if (layout != null) {
			intent.putExtra("collage", layout);
		}
		// setup() runs create, start, post-create, resume and visible, so the views are attached.
		controller = Robolectric.buildActivity(StartActivity.class, intent).setup();
		activity = controller.get();
		// Flushes posted layout work so that slot sizes are known.
		idle(0);
	}

	static void idle(long millis) {
		// idleFor moves the main looper's clock forward, so delayed messages such as tap and
		// long-press timeouts fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static ImageView slotView(int slot) {
		return (ImageView) CollageConfig.layout.getSlotView(slot);
	}

	static Bitmap shownBitmap(int slot) {
		// Throws ClassCastException if the slot shows anything other than a BitmapDrawable.
		return ((BitmapDrawable) slotView(slot).getDrawable()).getBitmap();
	}

	static Point centre(int slot) {
		View view = slotView(slot);
		// Uses the slot view's left and top, which are measured within its parent.
		return new Point(view.getLeft() + view.getWidth() / 2, view.getTop() + view.getHeight() / 2);
	}

	static void touch(int action, Point point, long downTime, long time) {
		// One pointer with metaState 0; every event of one gesture shares the same downTime.
		MotionEvent event = MotionEvent.obtain(downTime, time, action, point.x, point.y, 0);
		CollageConfig.layout.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(Point point) {
		long time = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, point, time, time);
		// 50 ms from down to up is well under the long-press timeout, and idling 500 ms lets the
		// double-tap timeout pass, so a single tap is confirmed.
		touch(MotionEvent.ACTION_UP, point, time, time + 50);
		idle(500);
	}

	static void longPress(Point point) {
		long time = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, point, time, time);
		// Holding 1000 ms passes the long-press timeout before the up arrives, and the up is
		// stamped with the clock as it now stands.
		idle(1000);
		touch(MotionEvent.ACTION_UP, point, time, SystemClock.uptimeMillis());
		idle(500);
	}

	static void doubleTap(Point point) {
		long time = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, point, time, time);
		touch(MotionEvent.ACTION_UP, point, time, time + 50);
		// The second down comes 100 ms after the first at the same point, within the double-tap
		// timeout.
		touch(MotionEvent.ACTION_DOWN, point, time + 100, time + 100);
		touch(MotionEvent.ACTION_UP, point, time + 100, time + 150);
		idle(500);
	}

	/** Serves a solid picture of the given size and colour under a content Uri. */
	Uri servePicture(String name, int width, int height, int color) {
		// A picture of, for example, 40 by 30 in red is encoded to PNG once; each open of the Uri
		// gets a fresh stream over the same bytes, so it can be read more than once.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		byte[] png = out.toByteArray();
		// Only the supplier registered below answers this Uri in the shadow resolver.
		Uri uri = Uri.parse("content://pictures/" + name);
		shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri,
				() -> new ByteArrayInputStream(png));
		return uri;
	}

	/** Answers the picker the activity started last, and returns its request code. */
	int pick(Uri uri) {
		// Takes the next started-for-result intent and removes it, so each pick answers one picker
		// launch.
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
		assertEquals("image/*", started.intent.getType());
		// A null uri answers RESULT_CANCELED with no data, as a dismissed picker would.
		shadowOf(activity).receiveResult(started.intent,
				uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
				uri == null ? null : new Intent().setData(uri));
		idle(0);
		return started.requestCode;
	}

	void fillSlot(int slot, Uri uri) {
		// The tap opens the picker for this slot, and pick answers it.
		tap(centre(slot));
		pick(uri);
	}

	@Test
	public void startShowsTheRequestedLayoutWithPlaceholders() {
		launch(5);
		// Layout 5 has three slots.
		assertEquals(3, CollageConfig.layout.getListSize());
		for (int slot = 0; slot < 3; slot++) {
			assertSame(CollageConfig.placeholderBitmap, shownBitmap(slot));
			assertTrue(slotView(slot).getWidth() > 0 && slotView(slot).getHeight() > 0);
			// The placeholder is fitted once to cover its slot, not zoomed again by that scale.
			ImageView view = slotView(slot);
			// The cover scale is the larger of the two ratios, so the picture fills the slot both
			// ways: a 200 by 100 slot with a 36 by 36 drawable gives max(5.56, 2.78) = 5.56.
			float cover = Math.max((float) view.getWidth() / view.getDrawable().getIntrinsicWidth(),
					(float) view.getHeight() / view.getDrawable().getIntrinsicHeight());
			assertEquals(cover, matrix(view)[Matrix.MSCALE_X], 0.001f);
		}

		launch(null);
		// Without the extra the activity shows layout 0, which has one slot.
		assertEquals(1, CollageConfig.layout.getListSize());
	}

	@Test
	public void gridPreviewAppliesItsLayoutAndBackRestartsTheStart() {
		launch(25);
		activity.findViewById(R.id.layoutsButton).performClick();
		idle(0);
		View grid = CollageConfig.activeFragment.getView();
		ViewPager pager = grid.findViewById(R.id.viewPagerGridNormal);
		// Opened from layout 25, the pager starts on page 2.
		assertEquals(2, pager.getCurrentItem());

		// Taps on the collage are ignored while the grid shows.
		tap(centre(0));
		assertNull(shadowOf(activity).peekNextStartedActivityForResult());

		// Preview buttons are found by their Integer tag, the same tag onGridSelected casts to a
		// layout number.
		pager.findViewWithTag(30).performClick();
		idle(0);
		assertEquals(30, CollageConfig.selectedLayout);
		assertEquals(CollageSlot.slotsForLayout(30).size(),
				CollageConfig.layout.getListSize());
		assertNull(CollageConfig.activeFragment);
		assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.gridContainer));

		activity.findViewById(R.id.layoutsButton).performClick();
		idle(0);
		// Back while the grid shows is expected to restart the activity with the current layout as
		// its extra and to finish this one.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Intent restart = shadowOf(activity).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
		assertEquals(30, restart.getIntExtra("collage", -1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tappedSlotShowsThePickedPhotoAndACancelledPickChangesNothing() {
		launch(1);
		Uri uri = servePicture("red", 40, 30, 0xFFFF0000);
		tap(centre(0));
		// The slot picker's request code must differ from 1, the background picture's code.
		assertNotEquals(1, pick(uri));
		assertEquals(uri, CollageConfig.slotUris[0]);
		// The shown bitmap keeps the picture's width of 40 and is the same object stored in
		// slotBitmaps.
		assertEquals(40, shownBitmap(0).getWidth());
		assertSame(CollageConfig.slotBitmaps[0], shownBitmap(0));

		tap(centre(1));
		// A cancelled pick leaves slot 1 with no Uri and still showing the placeholder.
		pick(null);
		assertNull(CollageConfig.slotUris[1]);
		assertSame(CollageConfig.placeholderBitmap, shownBitmap(1));
	}

	static float[] matrix(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values;
	}

	/** One finger drags by (dx, dy) from the given point. */
	static void drag(Point from, int dx, int dy) {
		long time = SystemClock.uptimeMillis();
		Point to = new Point(from.x + dx, from.y + dy);
		touch(MotionEvent.ACTION_DOWN, from, time, time);
		touch(MotionEvent.ACTION_MOVE, to, time, time + 20);
		touch(MotionEvent.ACTION_UP, to, time, time + 40);
		idle(0);
	}

	static void pinch(int action, long downTime, long time, Point first, Point second) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		Point[] points = { first, second };
		for (int i = 0; i < 2; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = points[i].x;
			coords[i].y = points[i].y;
		}
		// Two pointers with ids 0 and 1; metaState and buttonState are 0, x and y precision are 1,
		// and device, edge flags, source and flags are 0.
		MotionEvent event = MotionEvent.obtain(downTime, time, action, 2, properties, coords, 0, 0, 1, 1, 0,
				0, 0, 0);
		CollageConfig.layout.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void dragPansAndPinchZoomsAFilledSlot() {
		launch(1);
		fillSlot(0, servePicture("red", 40, 30, 0xFFFF0000));
		// Slot 0 of layout 1 is tall, so the picture covers it by height and pans sideways.
		ImageView view = slotView(0);
		float[] before = matrix(view);
		Point centre = centre(0);
		drag(centre, -20, 0);
		float[] panned = matrix(view);
		// The pan moves the picture by the full drag, within half a pixel, and leaves the scale
		// alone.
		assertEquals(before[Matrix.MTRANS_X] - 20, panned[Matrix.MTRANS_X], 0.5f);
		assertEquals(before[Matrix.MSCALE_X], panned[Matrix.MSCALE_X], 0.001f);

		long time = SystemClock.uptimeMillis();
		Point left = new Point(centre.x - 10, centre.y);
		Point right = new Point(centre.x + 10, centre.y);
		Point farLeft = new Point(centre.x - 60, centre.y);
		Point farRight = new Point(centre.x + 60, centre.y);
		// The second pointer goes down 20 pixels from the first, and then both spread to 120
		// apart, a sixfold span.
		touch(MotionEvent.ACTION_DOWN, left, time, time);
		pinch(MotionEvent.ACTION_POINTER_2_DOWN, time, time + 10, left, right);
		pinch(MotionEvent.ACTION_MOVE, time, time + 20, farLeft, farRight);
		pinch(MotionEvent.ACTION_POINTER_2_UP, time, time + 30, farLeft, farRight);
		float[] zoomed = matrix(view);
		assertTrue(zoomed[Matrix.MSCALE_X] > panned[Matrix.MSCALE_X] * 1.2f);
		// A zoom about the slot's centre keeps the picture's middle there.
		assertEquals(view.getHeight() / 2f, zoomed[Matrix.MTRANS_Y] + 30 * zoomed[Matrix.MSCALE_Y] / 2, 1f);
	}

	@Test
	public void draggedLinesResizeSlotsUnlessASlotWouldBeSqueezed() {
		launch(1);
		int left = slotView(0).getWidth();
		int right = slotView(1).getWidth();
		// The collage's centre lies on the line between layout 1's two side-by-side slots.
		Point line = new Point(CollageConfig.view_width / 2, CollageConfig.view_height / 2);
		drag(line, 40, 0);
		// Widths follow the line within one pixel: a drag of 40 to the right grows slot 0 by 40
		// and shrinks slot 1 by 40.
		assertEquals(left + 40, slotView(0).getWidth(), 1);
		assertEquals(right - 40, slotView(1).getWidth(), 1);

		// Past the right border slot 1 would have no room: the line stays where it was.
		drag(new Point(line.x + 40, line.y), 200, 0);
		assertEquals(left + 40, slotView(0).getWidth(), 1);
		assertEquals(right - 40, slotView(1).getWidth(), 1);

		// Layout 2 is split top and bottom, so an upward drag of 30 shortens the top slot by 30.
		launch(2);
		int top = slotView(0).getHeight();
		drag(new Point(CollageConfig.view_width / 2, CollageConfig.view_height / 2), 0, -30);
		assertEquals(top - 30, slotView(0).getHeight(), 1);
	}

	@Test
	public void longPressThenTapSwapsTwoPhotos() {
		launch(1);
		Uri red = servePicture("red", 40, 30, 0xFFFF0000);
		Uri blue = servePicture("blue", 20, 60, 0xFF0000FF);
		fillSlot(0, red);
		fillSlot(1, blue);
		Bitmap redBitmap = CollageConfig.slotBitmaps[0];

		longPress(centre(0));
		tap(centre(1));
		// The tap started no picker, because the pending pick turned it into a swap.
		assertNull(shadowOf(activity).peekNextStartedActivityForResult());
		assertEquals(blue, CollageConfig.slotUris[0]);
		assertEquals(red, CollageConfig.slotUris[1]);
		assertSame(redBitmap, shownBitmap(1));
		// The blue picture is 20 wide, which tells it apart from the red one at 40.
		assertEquals(20, shownBitmap(0).getWidth());

		// The pick is used up: the next tap opens the picker.
		tap(centre(0));
		assertNotNull(shadowOf(activity).peekNextStartedActivityForResult());
	}

	@Test
	public void emptySlotsAnswerLongPressAndDoubleTapWithHints() {
		launch(1);
		longPress(centre(0));
		assertEquals(activity.getString(R.string.swap), ShadowToast.getTextOfLatestToast());
		// An empty slot answers with a hint toast and leaves no pick pending.
		assertEquals(-1, CollageConfig.lastSlot);

		doubleTap(centre(1));
		assertEquals(activity.getString(R.string.doubletap), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowPopupMenu.getLatestPopupMenu());
	}

	@Test
	public void doubleTapMenuChangesOrRemovesThePhoto() {
		launch(1);
		Uri uri = servePicture("red", 40, 30, 0xFFFF0000);
		fillSlot(1, uri);

		doubleTap(centre(1));
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		assertEquals(activity.getString(R.string.change_photo), menu.getMenu().getItem(0).getTitle());
		// performIdentifierAction runs the item's click listener, which here calls onSlotTapped
		// for slot 1.
		menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
		assertEquals(1, CollageConfig.pendingSlot);
		pick(null);

		// The same menu object still works after the picker has been answered.
		menu.getMenu().performIdentifierAction(menu.getMenu().getItem(1).getItemId(), 0);
		assertNull(CollageConfig.slotUris[1]);
		assertNull(CollageConfig.slotBitmaps[1]);
		assertSame(CollageConfig.placeholderBitmap, shownBitmap(1));
	}

	static Bitmap renderCollage() {
		// Draws the collage at its configured size, so pixel (1, 1) falls in the border and shows
		// the background.
		Bitmap bitmap = Bitmap.createBitmap(CollageConfig.view_width, CollageConfig.view_height,
				Bitmap.Config.ARGB_8888);
		CollageConfig.layout.draw(new Canvas(bitmap));
		return bitmap;
	}

	ColorPickerDialog openColourDialog() {
		activity.findViewById(R.id.backgroundButton).performClick();
		idle(0);
		// The cast holds because the dialog fragment builds a ColorPickerDialog.
		return (ColorPickerDialog) ShadowDialog.getLatestDialog();
	}

	static ColorWheelView wheel(Dialog dialog) {
		return find(dialog.getWindow().getDecorView());
	}

	static ColorWheelView find(View view) {
		if (view instanceof ColorWheelView) {
			return (ColorWheelView) view;
		}
		// Depth-first search that returns the first wheel found; the loop condition also stops at
		// views that are not groups.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ColorWheelView wheel = find(((ViewGroup) view).getChildAt(i));
			if (wheel != null) {
				return wheel;
			}
		}
		return null;
	}

	/** Touches the wheel at a point given as fractions of its size from its centre. */
	static void touchWheel(ColorWheelView wheel, float fx, float fy) {
		// Fractions are offsets from the centre: fx 0.4 with fy 0 touches at x 180 on a wheel 200
		// wide.
		MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				wheel.getWidth() * (0.5f + fx), wheel.getHeight() * (0.5f + fy), 0);
		wheel.dispatchTouchEvent(event);
	}

	@Test
	public void colourDialogAppliesOnOkChangesNothingOnCancelAndKeepsItsColourOnRotation() {
		launch(0);
		ColorPickerDialog dialog = openColourDialog();
		assertEquals(Color.WHITE, wheel(dialog).getColor());
		touchWheel(wheel(dialog), 0.15f, 0f);
		touchWheel(wheel(dialog), 0.4f, 0f);
		int chosen = wheel(dialog).getColor();
		float[] hsv = new float[3];
		Color.colorToHSV(chosen, hsv);
		assertEquals(180f, hsv[0], 1f);
		assertTrue(hsv[1] > 0.3f && hsv[1] < 0.7f);
		assertEquals(0.5f, hsv[2], 0.01f);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(Color.rgb(CollageConfig.backgroundRed, CollageConfig.backgroundGreen,
				CollageConfig.backgroundBlue), chosen);
		// The border pixel shows the applied colour, so refreshGrid took effect.
		assertEquals(chosen, renderCollage().getPixel(1, 1));

		dialog = openColourDialog();
		assertEquals(chosen, wheel(dialog).getColor());
		touchWheel(wheel(dialog), 0f, 0.1f);
		// Cancel throws away the colour the wheel was just given.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertEquals(chosen, Color.rgb(CollageConfig.backgroundRed, CollageConfig.backgroundGreen,
				CollageConfig.backgroundBlue));

		dialog = openColourDialog();
		touchWheel(wheel(dialog), 0f, 0.1f);
		int touched = wheel(dialog).getColor();
		// recreate() destroys and rebuilds the activity; the DialogFragment then shows a new
		// dialog whose wheel keeps the colour touched before.
		controller.recreate();
		idle(0);
		Dialog restored = ShadowDialog.getLatestDialog();
		assertNotSame(dialog, restored);
		assertTrue(restored.isShowing());
		assertEquals(touched, wheel(restored).getColor());
	}

	@Test
	public void photoButtonSetsTheBackgroundPictureOnlyWithMountedStorage() {
		launch(0);
		ColorPickerDialog dialog = openColourDialog();
		View photoButton = ((ViewGroup) wheel(dialog).getParent()).getChildAt(1);
		// With storage removed the button only shows a toast: the dialog stays open and no picker
		// starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		photoButton.performClick();
		assertEquals(activity.getString(R.string.no_media), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(activity).peekNextStartedActivityForResult());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		photoButton.performClick();
		idle(0);
		assertFalse(dialog.isShowing());
		// Request code 1 sends the picked picture to the background, which then fills the border
		// pixel.
		assertEquals(1, pick(servePicture("green", 8, 8, 0xFF00FF00)));
		assertEquals(0xFF00FF00, renderCollage().getPixel(1, 1));
	}

	@Test
	public void seekBarsSetBorderWidthAndCornerRadius() {
		launch(0);
		((SeekBar) activity.findViewById(R.id.borderSeekBar)).setProgress(30);
		idle(0);
		// Progress 30 makes the border 0.03 of the longer side, so a longer side of 1000 pixels
		// gives a gap of 30.
		int gap = (int) (0.03f * Math.max(CollageConfig.view_width, CollageConfig.view_height));
		assertEquals(gap, slotView(0).getLeft());
		// Two pixels inside the first slot's corner still shows the placeholder while the corner
		// radius is small.
		assertEquals(CollageConfig.placeholderBitmap.getPixel(0, 0), renderCollage().getPixel(gap + 2, gap + 2));

		((SeekBar) activity.findViewById(R.id.cornerSeekBar)).setProgress(40);
		// The corner is now cut round, and shows the background.
		assertEquals(Color.WHITE, renderCollage().getPixel(gap + 2, gap + 2));
	}

	@Test
	public void saveWritesTheCollageAsAPngFileAndNamesIt() throws Exception {
		launch(0);
		// Saving runs inside the click, so the file exists once performClick returns.
		activity.findViewById(R.id.saveButton).performClick();
		File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
		assertEquals(1, files.length);
		assertTrue(ShadowToast.getTextOfLatestToast().contains(files[0].getPath()));
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(files[0]), null, options);
		// outMimeType confirms the content is PNG, not only the file name.
		assertEquals("image/png", options.outMimeType);
		assertEquals(CollageConfig.layout.getWidth(), saved.getWidth());
		assertEquals(CollageConfig.layout.getHeight(), saved.getHeight());
		assertEquals(Color.WHITE, saved.getPixel(1, 1));
		// A quarter of the way down the middle lies inside layout 0's placeholder-filled slot.
		assertEquals(CollageConfig.placeholderBitmap.getPixel(0, 0),
				saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 4));

		// The collage renders at the size asked for, not only at its own.
		Bitmap half = CollageConfig.layout.renderToBitmap(saved.getWidth() / 2, saved.getHeight() / 2);
		assertEquals(saved.getWidth() / 2, half.getWidth());
		assertEquals(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 4),
				half.getPixel(half.getWidth() / 2, half.getHeight() / 4));
	}

	@Test
	public void resumeClearsTheSlotsOnlyWhenAPhotoWasLost() {
		launch(1);
		Uri uri = servePicture("red", 40, 30, 0xFFFF0000);
		fillSlot(0, uri);
		// A plain pause and resume keeps a slot whose photo is still shown.
		controller.pause().resume();
		assertEquals(uri, CollageConfig.slotUris[0]);

		// Dropping the view's drawable stands for a lost photo; the next resume should then clear
		// slot 0's Uri and bitmap back to the placeholder.
		slotView(0).setImageDrawable(null);
		controller.pause().resume();
		assertNull(CollageConfig.slotUris[0]);
		assertNull(CollageConfig.slotBitmaps[0]);
		assertSame(CollageConfig.placeholderBitmap, shownBitmap(0));
	}
}
