/*
 * Hosts the collage screen: it builds a CollageView into the frame, publishes itself and that view
 * through CollageConfig's static fields, and routes the buttons, seek bars, slot gestures, colour
 * dialog and picker results into them. A tap on a slot records pendingSlot and starts an image
 * picker, and onActivityResult decodes the returned content into that slot. A long press stores
 * lastSlot, which the next tap uses up to swap two slots instead. CollageConfig is static, so its
 * values outlive each activity, and onCreate overwrites the activity and view it holds.
 */
package com.gartebex.photostudio.collage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Toast;

import com.gartebex.photostudio.R;
import com.gartebex.photostudio.collage.fragment.CollageGridFragment;
import com.gartebex.photostudio.collage.layout.CollageConfig;
import com.gartebex.photostudio.collage.layout.CollageLayout;
import com.gartebex.photostudio.collage.layout.CollageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher. Shows the collage of the layout given by the intent extra "collage" (layout 0
 * without it) under its controls, and answers the collage's taps and long presses.
 */
public class StartActivity extends FragmentActivity implements CollageLayout.SlotListener,
		ColorPickerDialog.OnColorSelectedListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * Tag under which the grid fragment is added, looked up and removed; all three must use the
	 * same value.
	 */
	private static final String GRID_TAG = "grid";
	/** Request code of a slot's photo; 1 is the background picture, as ColorPickerDialog asks. */
	private static final int PICK_SLOT_PHOTO = 2;

	private final FragmentHelper fragmentHelper = new FragmentHelper();

	/** Tells the collage which fragment shows over it. */
	public class FragmentHelper {
		public void onFragmentCreated() {
			// Finds the grid only once its add transaction has run; before that, or after removal,
			// activeFragment becomes null.
			CollageConfig.activeFragment = getSupportFragmentManager().findFragmentByTag(GRID_TAG);
		}
	}

	public FragmentHelper getFragmentHelper() {
		return fragmentHelper;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Cleared before a restored grid marks itself again.
		CollageConfig.activeFragment = null;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		// Each creation replaces the static activity, placeholder and view, so CollageConfig
		// points at this instance and not at a destroyed one.
		CollageConfig.activity = this;
		CollageConfig.placeholderBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_photo_black_36dp);
		// Index 0 puts the collage first among the frame's children, so the others are drawn over
		// it.
		CollageConfig.layout = new CollageView(this);
		((ViewGroup) findViewById(R.id.collageFrame)).addView(CollageConfig.layout, 0);
		// A recreated activity keeps the layout chosen since it started.
		CollageConfig.layout.setGrid(savedInstanceState == null
				? getIntent().getIntExtra("collage", 0) : CollageConfig.selectedLayout);

		// The bars are set from CollageConfig before their listener is attached, so this first
		// progress does not call back into the collage; the border bar holds lineWidth times 1000,
		// so 0.01 gives 10.
		SeekBar border = (SeekBar) findViewById(R.id.borderSeekBar);
		border.setProgress(Math.round(CollageConfig.lineWidth * 1000));
		border.setOnSeekBarChangeListener(this);
		SeekBar corner = (SeekBar) findViewById(R.id.cornerSeekBar);
		corner.setProgress(Math.round(CollageConfig.cornerRadius));
		corner.setOnSeekBarChangeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onActivityResult runs before onResume, so a photo just picked is already in its slot
		// when clearSlot runs.
		CollageConfig.layout.clearSlot();
	}

	public void onLayoutsClicked(View view) {
		// Repeated clicks add no second grid while one is present.
		if (getSupportFragmentManager().findFragmentByTag(GRID_TAG) == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.gridContainer, new CollageGridFragment(), GRID_TAG).commit();
		}
	}

	/** A preview button of the grid, tagged with its layout number. */
	public void onGridSelected(View button) {
		// The tag must be an Integer layout number for this cast to succeed.
		CollageConfig.layout.setGrid((Integer) button.getTag());
		getSupportFragmentManager().beginTransaction()
				.remove(getSupportFragmentManager().findFragmentByTag(GRID_TAG)).commit();
		// commit() runs the removal later, so activeFragment is cleared here directly rather than
		// when the fragment goes.
		CollageConfig.activeFragment = null;
	}

	public void onBackgroundClicked(View view) {
		// The fragment is shown, not the dialog, so the FragmentManager rebuilds the dialog after
		// a configuration change.
		new ColorDialogFragment().show(getSupportFragmentManager(), "color");
	}

	/** Holds the colour dialog, so that it and its wheel's colour outlive a configuration change. */
	public static class ColorDialogFragment extends DialogFragment {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Zero in all three channels counts as no colour chosen, so the wheel starts at white;
			// any other stored colour starts it there.
			int color = Color.WHITE;
			if (CollageConfig.backgroundRed != 0 || CollageConfig.backgroundGreen != 0
					|| CollageConfig.backgroundBlue != 0) {
				color = Color.rgb(CollageConfig.backgroundRed, CollageConfig.backgroundGreen,
						CollageConfig.backgroundBlue);
			}
			// After a recreation getActivity() returns the new activity, so selections reach the
			// current one.
			return new ColorPickerDialog(getActivity(), color, (StartActivity) getActivity());
		}
	}

	@Override
	public void onColorSelected(int color) {
		// Only red, green and blue are kept and alpha is dropped; refreshGrid then redraws with
		// the new colour.
		CollageConfig.backgroundRed = Color.red(color);
		CollageConfig.backgroundGreen = Color.green(color);
		CollageConfig.backgroundBlue = Color.blue(color);
		CollageConfig.layout.refreshGrid();
	}

	public void onSaveClicked(View view) {
		// Renders at the collage's current on-screen width and height.
		Bitmap bitmap = CollageConfig.layout.renderToBitmap(CollageConfig.layout.getWidth(),
				CollageConfig.layout.getHeight());
		// Saves into the app's own external pictures directory, and the millisecond timestamp
		// keeps saves made in different milliseconds from overwriting each other.
		File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
				"collage_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 does not change the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			Toast.makeText(this, getString(R.string.saved, file.getPath()), Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			// Only IOException is caught, and the user sees its message as a toast.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (seekBar.getId() == R.id.borderSeekBar) {
			// Border progress is thousandths of the border width: 30 becomes 0.03.
			CollageConfig.layout.setline(progress / 1000f);
		} else {
			// Any bar other than the border bar is taken as the corner bar, and its progress
			// becomes the radius unchanged.
			CollageConfig.layout.setCorner(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/** A tap swaps the slot with the one picked by a long press, or else picks a photo for it. */
	@Override
	public void onSlotTapped(int slotIndex) {
		// -1 means no long press is pending; an index from 0 up is the slot to swap with.
		int picked = CollageConfig.lastSlot;
		if (picked >= 0) {
			// The picked slot's bitmap and Uri are read first because the lines below overwrite
			// that slot with the tapped one's. Tapping the picked slot itself swaps it with itself
			// and only clears the pick.
			Bitmap bitmap = CollageConfig.slotBitmaps[picked];
			Uri uri = CollageConfig.slotUris[picked];
			CollageConfig.layout.setSlotBitmap(CollageConfig.slotBitmaps[slotIndex], picked);
			CollageConfig.slotUris[picked] = CollageConfig.slotUris[slotIndex];
			CollageConfig.layout.setSlotBitmap(bitmap, slotIndex);
			CollageConfig.slotUris[slotIndex] = uri;
			// Resetting to -1 uses up the pick, so the following tap opens the picker again.
			CollageConfig.lastSlot = -1;
			return;
		}
		// Stored for onActivityResult, since the picker's result does not say which slot asked.
		CollageConfig.pendingSlot = slotIndex;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, PICK_SLOT_PHOTO);
	}

	@Override
	public void onSlotLongPressed(int slotIndex, View slotView) {
		CollageConfig.lastSlot = slotIndex;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker returns RESULT_CANCELED, so nothing changes and pendingSlot keeps its
		// value.
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		Uri uri = data.getData();
		Bitmap bitmap;
		// try-with-resources closes the stream after decoding; a read failure is printed and
		// leaves the collage unchanged.
		try (InputStream in = getContentResolver().openInputStream(uri)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// Request code 1 sets the background picture and rebuilds the layout; every other code
		// fills pendingSlot.
		if (requestCode == 1) {
			CollageConfig.backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
			CollageConfig.layout.resetLayout();
		} else {
			CollageConfig.layout.setSlotBitmap(bitmap, CollageConfig.pendingSlot);
			CollageConfig.slotUris[CollageConfig.pendingSlot] = uri;
		}
	}

	/** The double-tapped slot's menu, shown at that point of the collage. */
	public void showPopupMenu(StartActivity activity, Point point) {
		// Read now, so the menu acts on the double-tapped slot even if selectedSlot changes before
		// an item is chosen.
		final int slot = CollageConfig.layout.selectedSlot;
		View anchor = activity.findViewById(R.id.popupAnchor);
		// The anchor view is moved to the touch point, so the PopupMenu, which places itself by
		// its anchor, opens there.
		anchor.setX(point.x);
		anchor.setY(point.y);
		PopupMenu menu = new PopupMenu(activity, anchor);
		// Item ids 0 and 1 are the values the click listener tests.
		menu.getMenu().add(0, 0, 0, R.string.change_photo);
		menu.getMenu().add(0, 1, 1, R.string.remove_photo);
		menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				if (item.getItemId() == 0) {
					// Because this goes through onSlotTapped, a pending long-press pick makes
					// Change swap the slots rather than open the picker.
					onSlotTapped(slot);
				} else {
					// Both the bitmap and the Uri are cleared, so the slot is empty again.
					CollageConfig.layout.setSlotBitmap(null, slot);
					CollageConfig.slotUris[slot] = null;
				}
				return true;
			}
		});
		menu.show();
	}
}
