package com.gartebex.photostudio.collage.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gartebex.photostudio.R;
import com.gartebex.photostudio.collage.layout.CollageConfig;

/**
 * An AlertDialog holding a ColorWheelView, plus an image button that leaves the dialog to pick a
 * background picture instead.
 */
public class ColorPickerDialog extends AlertDialog {

	private final OnColorSelectedListener listener;

	private ColorWheelView wheelView;

	/**
	 * Creates a dialog prompt to select a color.
	 * 
	 * @param context
	 *            The context for this dialog.
	 * @param initialColor
	 *            The initial color to set this dialog to, in ARGB format.
	 * @param listener
	 *            A listener for notifying when the color has been
	 *            successfully selected.
	 */
	public ColorPickerDialog(final Context context, int initialColor,
			OnColorSelectedListener listener) {
		super(context);

		// buttonListener below is a field initializer. It runs after super(context) and before
		// this body, so it is already set when setButton is called.
		this.listener = listener;

		// Create a RelativeLayout to contain the views.
		RelativeLayout parent = new RelativeLayout(context);
		RelativeLayout.LayoutParams wheelParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		wheelParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		setTitle(context.getString(R.string.background_color));

		// Create the color ring view.
		wheelView = new ColorWheelView(context);
		// An id lets the window save and restore the wheel's colour across a configuration change.
		wheelView.setId(R.id.colorWheel);
		// Set before the dialog is shown, so the wheel opens on initialColor.
		wheelView.setColor(initialColor);
		parent.addView(wheelView, wheelParams);

		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
				buttonListener);
		setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
				buttonListener);

		// Create the image button.
		ImageView image = new ImageView(context);
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		image.setBackgroundResource(R.drawable.ic_photo_black_36dp);
		parent.addView(image, imageParams);

		// Set up the behavior for the image button.
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Picking a picture needs mounted external storage. Otherwise a toast is shown and
				// the dialog stays open.
				if (!Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)
						|| Environment.getExternalStorageState().equals(
								Environment.MEDIA_CHECKING)) {
					Toast.makeText(context, R.string.no_media,
							Toast.LENGTH_LONG).show();
				} else {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_GET_CONTENT);
					// The result, with request code 1, goes to CollageConfig.activity's
					// onActivityResult, not to this dialog, which is dismissed at once.
					// CollageConfig.activity must be set.
					CollageConfig.activity.startActivityForResult(intent,
							1);
					dismiss();
				}
			}
		});

		setView(parent);

	}

	/** Called when the OK or Cancel button of the dialog is clicked. */
	private DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case BUTTON_NEGATIVE:
				dialog.dismiss();
				break;
			// listener is called without a null check, so it must be non-null.
			case BUTTON_POSITIVE:
				// Get the chosen color within the color ring.
				int selectedColor = wheelView.getColor();

				// Notify the listener that a new color has been selected.
				listener.onColorSelected(selectedColor);

				break;
			}
		}
	};

	/**
	 * An interface to notify listeners that a color has been selected.
	 */
	public interface OnColorSelectedListener {
		/**
		 * Called when a color has been successfully selected.
		 * 
		 * @param color
		 *            The newly selected color, in ARGB format.
		 */
		public void onColorSelected(int color);
	}

}
