package com.gartebex.photostudio.collage.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage grid whose cells are bounded by movable vertical and horizontal edges. After setGrid,
 * cells and cellViews are parallel lists: entry i of one always pairs with entry i of the other.
 */
public class CollageView extends CollageLayout {

	List<CollageSlot> cells = null;
	List<GridEdge> verticalEdges = null;
	List<GridEdge> horizontalEdges = null;
	List<ZoomImageView> cellViews = new ArrayList<ZoomImageView>();

	public CollageView(Context context) {
		super(context);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		CollageConfig.view_width = w;
		CollageConfig.view_height = h;
		// The cells take their new margins after this layout pass, which can't use them.
		post(new Runnable() {
			@Override
			public void run() {
				if (cells != null)
					refreshCells();
			}
		});
	}

	/**
	 * Re-lays every cell view from its CollageSlot. cells and cellViews must be the same length,
	 * so this needs setGrid to have run first. fitsIn runs on each cell before its left, top,
	 * right and bottom are read, and its result is ignored here.
	 */
	void refreshCells() {
		for (int i = 0; i < cells.size(); i++) {
			CollageSlot cell = cells.get(i);
			ZoomImageView cellView = cellViews.get(i);
			cell.fitsIn(CollageConfig.view_width, CollageConfig.view_height,
					CollageConfig.lineWidth, verticalEdges, horizontalEdges);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			// right and bottom are insets from the view's right and bottom sides, as slotAt also
			// reads them. The MATCH_PARENT view therefore fills the cell, less its four margins.
			params.setMargins((int) cell.left, (int) cell.top, (int) cell.right,
					(int) cell.bottom);
			cellView.setLayoutParams(params);
		}
	}

	/**
	 * Tests to see if the specified {@link Point} hits on a cropping edge.
	 * 
	 * @param position
	 *            The x and y coordinates to test.
	 * @return The index of the vertical edge hit or -1 if none were hit.
	 */
	private int hitVerticalEdge(Point position) {
		// Calculate the half-width of the touchable edge area.
		// We don't want our touchable area to be too small.
		float width = Math.max(CollageConfig.lineWidth, 0.02f);
		width *= Math.max(CollageConfig.view_width, CollageConfig.view_height);
		Point a;
		Point b;

		// Check for vertical edge hits
		if (verticalEdges != null) {
			// Edges are tested in list order, and the first hit wins. A negative startIndex or
			// endIndex runs the edge to the top or bottom of the view. Otherwise the edge spans
			// between the horizontal edges those indices name, so horizontalEdges must be set
			// whenever verticalEdges is.
			for (int i = 0; i < verticalEdges.size(); i++) {
				GridEdge edge = verticalEdges.get(i);
				a = new Point(
						(int) (edge.position * CollageConfig.view_width - width),
						edge.startIndex >= 0 ? (int) (horizontalEdges
								.get(edge.startIndex).position * CollageConfig.view_height)
								: 0);
				b = new Point(
						(int) (edge.position * CollageConfig.view_width + width),
						edge.endIndex >= 0 ? (int) (horizontalEdges
								.get(edge.endIndex).position * CollageConfig.view_height)
								: CollageConfig.view_height);
				// Strict comparisons: a touch exactly on the rectangle's border is a miss.
				if (position.x > a.x && position.x < b.x && position.y > a.y
						&& position.y < b.y) {
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Tests to see if the specified {@link Point} hits on a cropping edge.
	 * 
	 * @param position
	 *            The x and y coordinates to test.
	 * @return The index of the horizontal edge hit or -1 if none were hit.
	 */
	private int hitHorizontalEdge(Point position) {
		// Calculate the half-width of the touchable edge area.
		// We don't want our touchable area to be too small.
		float width = Math.max(CollageConfig.lineWidth, 0.02f);
		width *= Math.max(CollageConfig.view_width, CollageConfig.view_height);

		Point a;
		Point b;

		// Check for horizontal edge hits
		if (horizontalEdges != null) {
			// Mirror of hitVerticalEdge. Negative indices run the edge to the left or right side
			// of the view; otherwise it spans between the named vertical edges.
			for (int i = 0; i < horizontalEdges.size(); i++) {
				GridEdge edge = horizontalEdges.get(i);
				a = new Point(
						edge.startIndex >= 0 ? (int) (verticalEdges
								.get(edge.startIndex).position * CollageConfig.view_width) : 0,
						(int) (edge.position * CollageConfig.view_height - width));
				b = new Point(
						edge.endIndex >= 0 ? (int) (verticalEdges
								.get(edge.endIndex).position * CollageConfig.view_width)
								: CollageConfig.view_width, (int) (edge.position
								* CollageConfig.view_height + width));
				if (position.x > a.x && position.x < b.x && position.y > a.y
						&& position.y < b.y) {
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Attempts to move the selected vertical edge by the distance the touch
	 * moved since the last remembered position.
	 * 
	 * @param touchX
	 *            The current x coordinate of the touch.
	 * @param touchY
	 *            The current y coordinate of the touch.
	 */
	private void moveVerticalEdge(float touchX, float touchY) {

		// Edge positions are fractions of the view size. The x distance from the last remembered x
		// (lastTouchX) is converted to a fraction. With view_width 1000, a last x of 400 and a
		// current x of 450, the edge moves by 0.05.
		float oldLocation = verticalEdges.get(selectedSlot).position;
		verticalEdges.get(selectedSlot).position = oldLocation
				+ (touchX - lastTouchX) / CollageConfig.view_width;

		// If any cell no longer fits after the move, the edge returns to its old position. A drag
		// that would squeeze a cell is ignored, not clamped.
		for (int i = 0; i < cells.size(); i++) {
			if (!cells.get(i).fitsIn(CollageConfig.view_width, CollageConfig.view_height,
					CollageConfig.lineWidth, verticalEdges, horizontalEdges)) {
				verticalEdges.get(selectedSlot).position = oldLocation;
				break;
			}
		}
		refreshCells();
	}

	/**
	 * Attempts to move the selected horizontal edge by the distance the touch
	 * moved since the last remembered position.
	 * 
	 * @param touchX
	 *            The current x coordinate of the touch.
	 * @param touchY
	 *            The current y coordinate of the touch.
	 */
	private void moveHorizontalEdge(float touchX, float touchY) {
		// Same as moveVerticalEdge, using y, the remembered lastTouchY and view_height.
		float oldLocation = horizontalEdges.get(selectedSlot).position;
		horizontalEdges.get(selectedSlot).position = oldLocation
				+ (touchY - lastTouchY) / CollageConfig.view_height;

		for (int i = 0; i < cells.size(); i++) {
			if (!cells.get(i).fitsIn(CollageConfig.view_width, CollageConfig.view_height,
					CollageConfig.lineWidth, verticalEdges, horizontalEdges)) {
				horizontalEdges.get(selectedSlot).position = oldLocation;
				break;
			}
		}
		refreshCells();
	}

	/**
	 * Always returns true, so this view keeps receiving the rest of the gesture. ACTION_MOVE has
	 * no case in the switch. Moves are handled only by the block after it, which applies the
	 * current mode to every event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		/*
		 * If our tap is handled by gestureDetector, we should just ignore this
		 * event.
		 */
		if (!gestureDetector.onTouchEvent(event)) {

			int pointerCount = event.getPointerCount();

			// Touch modes: 0 none, 1 moving a vertical edge, 2 moving a
			// horizontal edge, 3 touching the image of a slot.
			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_2_DOWN:
				// A pinch selects a slot only when the first two pointers fall in the same slot.
				// Otherwise the mode and selection stay as they were.
				if (pointerCount >= 2) {
					// Two points touched the screen (or maybe more), so assume
					// a pinch zoom gesture.

					// 没有选中，移动之后，必须是在本slot中
					Point position0 = new Point((int) event.getX(0),
							(int) event.getY(0));
					Point position1 = new Point((int) event.getX(1),
							(int) event.getY(1));
					int index0 = slotAt(position0);
					if (index0 >= 0) {
						int index1 = slotAt(position1);
						if (index0 == index1) {
							this.touchMode = 3;
							this.selectedSlot = index0;// 选中移动slot
						}
					}

				} else {
					// One point touched the screen.

					// Memorize the position of the point of touch.
					this.lastTouchX = (int) event.getX();
					this.lastTouchY = (int) event.getY();
					// First, try to decide whether user is trying to move a
					// cropping edge.
					// Test all the vertical edges.
					Point position = new Point(this.lastTouchX,
							this.lastTouchY);
					// Vertical edges are tested before horizontal ones, so where two edges cross,
					// the vertical edge is picked. Picking an edge re-lays the cells and resets
					// every view's zoom.
					int index = hitVerticalEdge(position);
					if (index >= 0) {
						this.touchMode = 1;
						this.selectedSlot = index;// 选中移动垂直线
						refreshCells();
						for (ZoomImageView cellView : cellViews)
							cellView.resetZoom();
					} else {
						// Test all the horizontal edges.
						index = hitHorizontalEdge(position);
						if (index >= 0) {
							this.touchMode = 2;
							this.selectedSlot = index;// 选中移动水平线
							refreshCells();
							for (ZoomImageView cellView : cellViews)
								cellView.resetZoom();
						} else {
							// If edge not found, let's search for the layout
							// slot.
							index = slotAt(position);
							if (index >= 0) {

								this.touchMode = 3;
								this.selectedSlot = index;// 选中移动图片
							} else {
								// With no hit, selectedSlot is left at -1 and the mode at 0.
								this.touchMode = 0;
								this.selectedSlot = index; // 选中block的slot
							}
						}
					}
				}
				if (this.touchMode == 3)
					cellViews.get(selectedSlot).handleTouch(event);
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_2_UP:
				// One or more point left the screen.
				if (this.touchMode == 3)
					cellViews.get(selectedSlot).handleTouch(event);
				else if (this.touchMode == 1) {
					moveVerticalEdge(event.getX(), event.getY());
					refreshCells();
					for (ZoomImageView cellView : cellViews)
						cellView.resetZoom();
				} else if (this.touchMode == 2) {
					moveHorizontalEdge(event.getX(), event.getY());
					refreshCells();
					for (ZoomImageView cellView : cellViews)
						cellView.resetZoom();
				}
				// The mode returns to 0 when any pointer leaves. The block below then does nothing
				// for this event, and a new DOWN must pick again.
				this.touchMode = 0;
				break;
			}

			if (this.touchMode == 3)
				cellViews.get(selectedSlot).handleTouch(event);
			else if (this.touchMode == 1) {
				moveVerticalEdge(event.getX(), event.getY());
				refreshCells();
				for (ZoomImageView cellView : cellViews)
					cellView.resetZoom();
			} else if (this.touchMode == 2) {
				moveHorizontalEdge(event.getX(), event.getY());
				refreshCells();
				for (ZoomImageView cellView : cellViews)
					cellView.resetZoom();
			}

			// Remember this touch position for the next move event
			this.lastTouchX = (int) event.getX();
			this.lastTouchY = (int) event.getY();
		}

		return true;
	};

	@Override
	public int getListSize() {
		// 0 until setGrid has run.
		if (cells != null) {
			return cells.size();
		} else {
			return 0;
		}
	}

	@Override
	public int slotAt(Point position) {
		if (cells != null) {
			for (int i = 0; i < cells.size(); i++) {
				CollageSlot cell = cells.get(i);
				// A point is in a cell when it lies strictly between left and view_width - right,
				// and between top and view_height - bottom. The first match in list order wins.
				if (position.x > cell.left
						&& position.x < CollageConfig.view_width - cell.right
						&& position.y > cell.top
						&& position.y < CollageConfig.view_height
								- cell.bottom) {
					return i;
				}
			}
		}
		return -1;
	}

	@Override
	public View getSlotView(int i) {
		return cellViews.get(i);
	}

	@Override
	public void clearSlot() {
		// All slots are cleared only when some slot has a URI but its view shows no drawable;
		// otherwise nothing changes. slotUris must be at least as long as cells.
		int isclear = 0;
		int count = getListSize();
		for (int i = 0; i < count; i++) {
			if (CollageConfig.slotUris[i] != null
					&& cellViews.get(i) != null
					&& cellViews.get(i).getDrawable() == null) {
				isclear = 1;
				break;
			}
		}
		if (isclear != 0) {
			// Each view drops its bitmap before that bitmap is recycled, because drawing a
			// recycled bitmap throws. setSlotBitmap skips entries past cellViews.size(), but those
			// bitmaps are still recycled.
			for (int i = 0; i < CollageConfig.slotBitmaps.length; i++) {
				Bitmap bitmap = CollageConfig.slotBitmaps[i];
				setSlotBitmap(null, i);
				if (bitmap != null) {
					bitmap.recycle();
				}
				CollageConfig.slotBitmaps[i] = null;
				CollageConfig.slotUris[i] = null;
			}
			// Rebuilding the grid recreates the views from the now-null bitmaps.
			setGrid(CollageConfig.selectedLayout);
		}
	}

	@Override
	public void setCorner(float cornerRadius) {
		CollageConfig.cornerRadius = cornerRadius;
		if (cellViews != null) {
			for (ZoomImageView cellView : cellViews) {
				cellView.setCorner(CollageConfig.cornerRadius);
			}
		}
	}

	@Override
	public void setGrid(int layoutIndex) {
		// Replaces the cells, both edge lists and all views with those of layout layoutIndex,
		// discarding any edge moves. slotBitmaps must hold at least as many entries as the new
		// layout has cells.
		CollageConfig.selectedLayout = layoutIndex;
		cells = CollageSlot.slotsForLayout(CollageConfig.selectedLayout);
		verticalEdges = GridEdge
				.verticalEdgesFor(CollageConfig.selectedLayout);
		horizontalEdges = GridEdge
				.horizontalEdgesFor(CollageConfig.selectedLayout);
		gridLayer.removeAllViews();
		cellViews.clear();
		for (int i = 0; i < cells.size(); i++) {
			ZoomImageView cellView = new ZoomImageView(
					getContext());
			cellView.setImage(CollageConfig.slotBitmaps[i]);
			cellViews.add(cellView);
			gridLayer.addView(cellView);
		}
		refreshCells();
		// Runs after the views exist, so the new views get the current radius.
		setCorner(CollageConfig.cornerRadius);
	};

	@Override
	public void setSlotBitmap(Bitmap bitmap, int slotIndex) {
		// An index outside the current grid is ignored entirely, including its slotBitmaps entry.
		if (slotIndex < cellViews.size()) {
			CollageConfig.slotBitmaps[slotIndex] = bitmap;
			cellViews.get(slotIndex).setImage(bitmap);
		}
	}

	@Override
	public void setline(float linewidth) {
		// The line width goes into CollageConfig.lineWidth, which fitsIn and the edge hit width
		// both read, so the cells are re-laid at once.
		CollageConfig.lineWidth = linewidth;
		refreshCells();
		for (ZoomImageView cellView : cellViews)
			cellView.resetZoom();
	}

	@Override
	public void refreshGrid() {
		// All-zero RGB means no color was chosen: the background drawable is used, or white if
		// there is none. Pure black therefore can't be set as a color here. Any other color drops
		// the drawable.
		if (CollageConfig.backgroundRed == 0
				&& CollageConfig.backgroundGreen == 0
				&& CollageConfig.backgroundBlue == 0) {
			if (CollageConfig.backgroundDrawable != null)
				backgroundLayer.setBackground(CollageConfig.backgroundDrawable);
			else
				backgroundLayer.setBackgroundColor(Color.parseColor("#FFFFFF"));
		} else {
			CollageConfig.backgroundDrawable = null;
			backgroundLayer.setBackgroundColor(Color.rgb(
					CollageConfig.backgroundRed, CollageConfig.backgroundGreen,
					CollageConfig.backgroundBlue));
		}
	}

	@Override
	public void resetLayout() {
		backgroundLayer.setBackground(CollageConfig.backgroundDrawable);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
