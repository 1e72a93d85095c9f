/*
 * Describes collage layouts as slots and turns each slot's edge references into insets measured
 * inward from the four sides of a canvas. slotsForLayout takes a layout number and builds a fresh
 * list of slots, each naming the vertical edges for its left and right sides and the horizontal
 * edges for its top and bottom. fitsIn then reads each referenced GridEdge position as a fraction
 * of the canvas width or height. From that it stores the left, top, right and bottom insets on the
 * slot, with a gap split between neighbours. It reports whether any width and height remain. Slots
 * that share an edge index share that edge, so moving one GridEdge resizes every slot that refers
 * to it.
 */
package com.gartebex.photostudio.collage.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * A slot of a collage layout. Each side refers to an edge by index: an index
 * of 0 or more is an edge of the given list, -1 is the outer border, and any
 * other negative value is the outer border with an extra margin.
 */
public class CollageSlot {
	/**
	 * Index into the vertical edge list for this slot's left side, or a negative border code;
	 * rightIndex uses the same list, while topIndex and bottomIndex use the horizontal list.
	 */
	public int leftIndex;
	public int topIndex;
	public int rightIndex;
	public int bottomIndex;
	/**
	 * Distance from the canvas's left side to this slot's left side, in the units of the width
	 * passed to fitsIn; it stays 0 until fitsIn computes it.
	 */
	public float left;
	/**
	 * Distance from the canvas's top side to this slot's top side, set by fitsIn from topIndex.
	 */
	public float top;
	/**
	 * Measured inward from the canvas's right side, not from the left, so the slot's right x
	 * coordinate is width minus this value.
	 */
	public float right;
	/**
	 * Measured inward from the canvas's bottom side, so the slot's bottom y coordinate is height
	 * minus this value.
	 */
	public float bottom;
	/**
	 * fitsIn recomputes the four insets only while this is 0; for any other value it reuses the
	 * insets already stored and only repeats the size check.
	 */
	int state;

	/**
	 * Stores only the four edge references; the insets stay 0 until fitsIn runs, so a caller must
	 * call fitsIn before reading left, top, right or bottom.
	 */
	public CollageSlot(int l, int t, int r, int b) {
		state = 0;
		this.leftIndex = l;
		this.topIndex = t;
		this.rightIndex = r;
		this.bottomIndex = b;
		state = 0;
	}

	/**
	 * Computes the four insets from the edge lists when state is 0 and returns false if they leave
	 * a negative width or height, true otherwise, including when exactly zero space is left. Edge
	 * positions are scaled by the canvas size, so the same layout fits any aspect ratio. For width
	 * 1000, height 800 and distance 0.01, the gap is 10. With topIndex naming an edge at position
	 * 0.5, top is 800 * 0.5 + 5 = 405. With bottomIndex -1, bottom is 10, which leaves 800 - 405 -
	 * 10 = 385 of height.
	 */
	public Boolean fitsIn(float width, float height, float distance,
			List<GridEdge> vertEdge, List<GridEdge> horizEdge) {

		// The gap scales with the longer canvas side, so the same distance value gives one gap for
		// both axes; a distance of 0 makes slots touch each other and the border.
		float gap = distance * Math.max(width, height);

		if (state == 0) {

			// For an inner edge, each slot on either side takes half the gap. The two halves add
			// up to a full gap between neighbours, matching the full gap left at an outer border.
			if (this.topIndex >= 0) {
				// These asserts check the list and the index only when assertions are enabled;
				// otherwise a null list or an index past the end fails at the get call itself.
				assert (horizEdge != null && this.topIndex < horizEdge.size());
				this.top = height * horizEdge.get(this.topIndex).position + gap / 2.0f;
			} else if (this.topIndex == -1) {
				// Index -1 places the side on the outer border, inset by the full gap rather than
				// half, because no neighbour shares that space.
				this.top = gap;
			} else {
				// a negative index other than -1 adds a margin of
				// -index * 5% of the height
				this.top = gap - height * 0.05f * this.topIndex;
			}

			if (this.bottomIndex >= 0) {
				assert (horizEdge != null && bottomIndex < horizEdge.size());
				// The top inset counts down from the top, but the bottom inset counts up from the
				// bottom, hence 1 - position. With height 800, an edge at 0.5 and a gap of 10, the
				// bottom is 400 + 5 = 405 above the bottom side.
				this.bottom = height * (1 - horizEdge.get(bottomIndex).position)
						+ gap / 2.0f;
			} else if (this.bottomIndex == -1) {
				this.bottom = gap;
			} else {
				// Same rule as for top: index -4 on height 800 with a gap of 10 gives 10 + 800 *
				// 0.05 * 4 = 170, while index -2 gives 10 + 80 = 90.
				this.bottom = gap - height * 0.05f * this.bottomIndex;
			}

			if (this.leftIndex >= 0) {
				assert (vertEdge != null && leftIndex < vertEdge.size());
				// Left and right use the vertical edge list and the width, the same way top and
				// bottom use the horizontal list and the height; an edge at position 0.25 on width
				// 1000 with a gap of 10 gives a left inset of 255.
				this.left = width * vertEdge.get(this.leftIndex).position + gap / 2.0f;
			} else if (this.leftIndex == -1) {
				this.left = gap;
			} else {
				// With index -2 on width 1000 and a gap of 10, the left inset is 10 + 100 = 110.
				this.left = gap - width * 0.05f * this.leftIndex; // see notes about top
			}

			if (this.rightIndex >= 0) {
				assert (vertEdge != null && this.rightIndex < vertEdge.size());
				// Mirrors the bottom case: an edge at position 0.25 on width 1000 with a gap of 10
				// leaves right = 750 + 5 = 755, so the slot spans x from its left inset to 245.
				this.right = width * (1 - vertEdge.get(this.rightIndex).position)
						+ gap / 2.0f;
			} else if (this.rightIndex == -1) {
				this.right = gap;
			} else {
				this.right = gap - width * 0.05f * this.rightIndex;
			}
		}

		// A slot whose opposite insets overlap, for example when two of its edges are too close
		// for the gap, is reported as not fitting. The insets stay stored either way.
		if ((width - left - right) < 0 || (height - top - bottom) < 0) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the slots of the given layout, or null for an unknown layout.
	 */
	public static List<CollageSlot> slotsForLayout(int layout) {
		// Each call builds new CollageSlot objects, so callers can run fitsIn on one list without
		// affecting lists returned earlier for the same layout.
		List<CollageSlot> slots = null;

		slots = new ArrayList<CollageSlot>();

		// Every case builds its slots in the order the trailing numbers show, and that order is
		// the list index. A layout needs at least as many vertical and horizontal edges as its
		// highest index plus one in each list, or fitsIn fails on it.
		switch (layout) {

		// One slot inset by the gap on all four sides and covering the whole canvas; it needs no
		// edges at all.
		case 0: {
			slots.add(new CollageSlot(-1, -1, -1, -1)); // 0
			break;
		}
		case 1: {
			// Two slots side by side, split at vertical edge 0, each running from the top border
			// to the bottom border.
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, -1, -1)); // 1
			break;
		}
		case 2: {
			// Two slots stacked, split at horizontal edge 0, each running from the left border to
			// the right border.
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, -1, -1)); // 1
			break;
		}
		case 3: {
			// Slots 0 and 1 stack in a left column ending at vertical edge 0, split by horizontal
			// edge 0, while slot 2 fills the right column at full height.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, -1, -1));// 2
			break;
		}
		case 4: {
			// Mirror of layout 3: slot 0 is a full-height left column and slots 1 and 2 stack to
			// the right of vertical edge 0.
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(0, 0, -1, -1)); // 2
			break;
		}
		case 5: {
			// Slot 0 is a full-width top band above horizontal edge 0, and slots 1 and 2 sit side
			// by side below it, split at vertical edge 0.
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, 0, -1, -1)); // 2
			break;
		}
		case 6: {
			// Slots 0 and 1 sit side by side above horizontal edge 0, and slot 2 spans the full
			// width below.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, -1, -1)); // 2
			break;
		}
		case 7: {
			// Three equal-role columns between vertical edges 0 and 1; the vertical list needs two
			// edges and the horizontal list may be empty.
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, -1)); // 1
			slots.add(new CollageSlot(1, -1, -1, -1)); // 2
			break;
		}
		case 8: {
			// Three rows separated by horizontal edges 0 and 1; the vertical list is not read.
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, -1, 1)); // 1
			slots.add(new CollageSlot(-1, 1, -1, -1)); // 2
			break;
		}
		case 9: {
			// Four columns chained through vertical edges 0, 1 and 2, each slot's right edge being
			// the next slot's left edge.
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, -1)); // 1
			slots.add(new CollageSlot(1, -1, 2, -1)); // 2
			slots.add(new CollageSlot(2, -1, -1, -1)); // 3
			break;
		}
		case 10: {

			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, -1, 1)); // 1
			slots.add(new CollageSlot(-1, 1, -1, 2)); // 2
			slots.add(new CollageSlot(-1, 2, -1, -1)); // 3
			break;
		}
		case 11: {
			// A two-by-two grid in which the top row splits at vertical edge 0 and the bottom row
			// at vertical edge 1, so the two rows can split at different x positions.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, 0, -1, -1)); // 3
			break;
		}
		case 12: {
			// Left and right slots run full height at vertical edges 0 and 1, and the middle
			// column between them splits at horizontal edge 0.
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(0, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, -1, -1, -1)); // 3
			break;
		}
		case 13: {
			// Full-width top and bottom bands at horizontal edges 0 and 1, with the middle band
			// split at vertical edge 0.
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, -1, -1)); // 3
			break;
		}
		case 14: {
			// Three columns: the left one splits at horizontal edge 0, the middle one is full
			// height, and the right one splits at horizontal edge 1, so each side split moves on
			// its own.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, 1, -1)); // 2
			slots.add(new CollageSlot(1, -1, -1, 1)); // 3
			slots.add(new CollageSlot(1, 1, -1, -1)); // 4
			break;
		}
		case 15: {
			// Three bands: the top one splits at vertical edge 0, the middle one is full width,
			// and the bottom one splits at vertical edge 1.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, 1, -1, -1)); // 4
			break;
		}
		case 16: {
			// A full-height left slot and three slots stacked to the right of vertical edge 0,
			// separated by horizontal edges 0 and 1.
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(0, 1, -1, -1)); // 3
			break;
		}

		case 17: {
			// Three slots stacked in the left column, using horizontal edges 0 and 1, beside one
			// full-height right slot.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(-1, 1, 0, -1)); // 2
			slots.add(new CollageSlot(0, -1, -1, -1)); // 3
			break;
		}

		case 18: {

			// A full-width top slot above three columns that split at vertical edges 0 and 1.
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, 0, -1, -1)); // 3
			break;
		}

		case 19: {
			// Three columns on top, split at vertical edges 0 and 1, over one full-width bottom
			// slot.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, -1, -1)); // 3
			break;
		}
		case 20: {
			// The left column splits at horizontal edge 0 and the right column at edges 1 and 2,
			// so two slots face three and the horizontal list needs three edges.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, -1, 1)); // 2
			slots.add(new CollageSlot(0, 1, -1, 2)); // 3
			slots.add(new CollageSlot(0, 2, -1, -1)); // 4
			break;
		}
		case 21: {
			// Three slots on the left use horizontal edges 0 and 1, and two on the right use edge
			// 2, independent of the left splits.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(-1, 1, 0, -1)); // 2
			slots.add(new CollageSlot(0, -1, -1, 2)); // 3
			slots.add(new CollageSlot(0, 2, -1, -1)); // 4
			break;
		}
		case 22: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, 0, 2, -1)); // 3
			slots.add(new CollageSlot(2, 0, -1, -1)); // 4
			break;
		}
		case 23: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, 2, -1)); // 3
			slots.add(new CollageSlot(2, 0, -1, -1)); // 4
			break;
		}
		case 24: {

			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(0, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, -1, -1, 1)); // 3
			slots.add(new CollageSlot(1, 1, -1, -1)); // 4
			break;
		}
		case 25: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, 1, 1)); // 2
			slots.add(new CollageSlot(0, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, -1, -1, -1)); // 4
			break;
		}
		case 26: {

			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, 1, -1, -1)); // 4
			break;
		}
		case 27: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, -1, -1)); // 4
			break;
		}
		case 28: {
			// Three columns whose top and bottom use index -4, so each is inset by the gap plus
			// 20% of the height from both the top and the bottom.
			slots.add(new CollageSlot(-1, -4, 0, -4)); // 0
			slots.add(new CollageSlot(0, -4, 1, -4)); // 1
			slots.add(new CollageSlot(1, -4, -1, -4)); // 2
			break;
		}

		case 29: {
			// Three rows whose left and right use -4, inset by the gap plus 20% of the width on
			// both sides.
			slots.add(new CollageSlot(-4, -1, -4, 0)); // 0
			slots.add(new CollageSlot(-4, 0, -4, 1)); // 1
			slots.add(new CollageSlot(-4, 1, -4, -1)); // 2
			break;
		}

		case 30: {
			// Staggered columns: slot 0 reaches the top border but stops 20% above the bottom,
			// slot 1 is inset 10% at both ends by -2, and slot 2 reaches the bottom border but
			// stops 20% below the top.
			slots.add(new CollageSlot(-1, -1, 0, -4)); // 0
			slots.add(new CollageSlot(0, -2, 1, -2)); // 1
			slots.add(new CollageSlot(1, -4, -1, -1)); // 2
			break;
		}

		case 31: {
			// The row form of layout 30, with the same insets applied to the left and right sides
			// in place of top and bottom.
			slots.add(new CollageSlot(-1, -1, -4, 0)); // 0
			slots.add(new CollageSlot(-2, 0, -2, 1)); // 1
			slots.add(new CollageSlot(-4, 1, -1, -1)); // 2
			break;
		}

		case 32: {
			// Two columns split at vertical edge 0, both inset by 20% of the height at the top and
			// bottom.
			slots.add(new CollageSlot(-1, -4, 0, -4)); // 0
			slots.add(new CollageSlot(0, -4, -1, -4)); // 1
			break;
		}

		case 33: {
			// Two rows split at horizontal edge 0, both inset by 20% of the width at the left and
			// right.
			slots.add(new CollageSlot(-4, -1, -4, 0)); // 0
			slots.add(new CollageSlot(-4, 0, -4, -1)); // 1
			break;
		}

		case 34: {
			// Two full-height columns at vertical edges 0 and 1, then a right column split into
			// three by horizontal edges 0 and 1.
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, -1)); // 1
			slots.add(new CollageSlot(1, -1, -1, 0)); // 2
			slots.add(new CollageSlot(1, 0, -1, 1)); // 3
			slots.add(new CollageSlot(1, 1, -1, -1)); // 4
			break;
		}
		case 35: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(-1, 1, 0, -1)); // 2
			slots.add(new CollageSlot(0, -1, 1, -1)); // 3
			slots.add(new CollageSlot(1, -1, -1, -1)); // 4
			break;
		}
		case 36: {
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, -1, 1)); // 1
			slots.add(new CollageSlot(-1, 1, 0, -1)); // 2
			slots.add(new CollageSlot(0, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, 1, -1, -1)); // 4
			break;
		}
		case 37: {
			// Three slots across the top, split at vertical edges 0 and 1, above two full-width
			// bands separated at horizontal edges 0 and 1.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, -1, -1)); // 4
			break;
		}
		case 38: {
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(0, 1, -1, 2)); // 3
			slots.add(new CollageSlot(0, 2, -1, -1)); // 4
			break;
		}
		case 39: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(-1, 1, 0, 2)); // 2
			slots.add(new CollageSlot(-1, 2, 0, -1)); // 3
			slots.add(new CollageSlot(0, -1, -1, -1)); // 4
			break;
		}

		case 40: {
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, 0, 2, -1)); // 3
			slots.add(new CollageSlot(2, 0, -1, -1)); // 4
			break;
		}
		case 41: {
			// Four columns across the top band use vertical edges 0 to 2, with one full-width slot
			// below horizontal edge 0.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, 2, 0)); // 2
			slots.add(new CollageSlot(2, -1, -1, 0)); // 3
			slots.add(new CollageSlot(-1, 0, -1, -1)); // 4
			break;
		}

		case 42: {
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(0, 0, 1, 1)); // 2
			slots.add(new CollageSlot(0, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, -1, -1, -1)); // 4
			break;
		}

		case 43: {
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, -1, -1)); // 4
			break;
		}

		case 44: {
			// Three columns, each split in two by its own horizontal edge: 0 on the left, 1 in the
			// middle and 2 on the right.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, 1, 1)); // 2
			slots.add(new CollageSlot(0, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, -1, -1, 2)); // 4
			slots.add(new CollageSlot(1, 2, -1, -1)); // 5
			break;
		}
		case 45: {
			// Three rows, each split in two by its own vertical edge 0, 1 or 2, the row form of
			// layout 44.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, 2, -1)); // 4
			slots.add(new CollageSlot(2, 1, -1, -1)); // 5
			break;
		}

		case 46: {
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(0, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, -1, -1, 1)); // 3
			slots.add(new CollageSlot(1, 1, -1, 2)); // 4
			slots.add(new CollageSlot(1, 2, -1, -1)); // 5
			break;
		}
		case 47: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(-1, 1, 0, -1)); // 2
			slots.add(new CollageSlot(0, -1, 1, 2)); // 3
			slots.add(new CollageSlot(0, 2, 1, -1)); // 4
			slots.add(new CollageSlot(1, -1, -1, -1)); // 5
			break;
		}

		case 48: {
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, 1, 2, -1)); // 4
			slots.add(new CollageSlot(2, 1, -1, -1)); // 5
			break;
		}

		case 49: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, 2, 1)); // 3
			slots.add(new CollageSlot(2, 0, -1, 1)); // 4
			slots.add(new CollageSlot(-1, 1, -1, -1)); // 5
			break;
		}
		case 50: {
			// Slot 0 runs from the top border down to horizontal edge 1, past edge 0, which only
			// divides slots 1 and 2 on its right; three slots then share the bottom band.
			slots.add(new CollageSlot(-1, -1, 0, 1)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, 1, 2, -1)); // 4
			slots.add(new CollageSlot(2, 1, -1, -1)); // 5
			break;
		}
		case 51: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, -1, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, 1, 2, -1)); // 4
			slots.add(new CollageSlot(2, 1, -1, -1)); // 5
			break;
		}

		case 52: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, -1, -1, 1)); // 3
			slots.add(new CollageSlot(1, 1, -1, 2)); // 4
			slots.add(new CollageSlot(1, 2, -1, -1)); // 5
			break;
		}

		case 53: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(-1, 1, 0, -1)); // 2
			slots.add(new CollageSlot(0, -1, 1, 2)); // 3
			slots.add(new CollageSlot(1, -1, -1, 2)); // 4
			slots.add(new CollageSlot(0, 2, -1, -1)); // 5
			break;

		}

		case 54: {
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, -1, 1)); // 1
			slots.add(new CollageSlot(-1, 1, -1, 2)); // 2
			slots.add(new CollageSlot(-1, 2, -1, 3)); // 3
			slots.add(new CollageSlot(-1, 3, -1, -1)); // 4
			break;
		}

		case 55: {
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, -1)); // 1
			slots.add(new CollageSlot(1, -1, 2, -1)); // 2
			slots.add(new CollageSlot(2, -1, 3, -1)); // 3
			slots.add(new CollageSlot(3, -1, -1, -1)); // 4
			break;
		}

		case 56: {
			// Four columns at vertical edges 0 to 2, each split by its own horizontal edge 0 to 3,
			// giving eight slots whose row splits can all differ.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, 1, 1)); // 2
			slots.add(new CollageSlot(0, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, -1, 2, 2)); // 4
			slots.add(new CollageSlot(1, 2, 2, -1)); // 5
			slots.add(new CollageSlot(2, -1, -1, 3)); // 6
			slots.add(new CollageSlot(2, 3, -1, -1)); // 7
			break;
		}
		case 57: {
			// Four rows at horizontal edges 0 to 2, each split by its own vertical edge 0 to 3.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, 2, 2)); // 4
			slots.add(new CollageSlot(2, 1, -1, 2)); // 5
			slots.add(new CollageSlot(-1, 2, 3, -1)); // 6
			slots.add(new CollageSlot(3, 2, -1, -1)); // 7
			break;
		}

		case 58: {
			// A top band of two slots split at vertical edge 0, then four columns below horizontal
			// edge 0 at vertical edges 1 to 3, each split by its own horizontal edge 1 to 4.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, 0, 2, 2)); // 4
			slots.add(new CollageSlot(1, 2, 2, -1)); // 5
			slots.add(new CollageSlot(2, 0, 3, 3)); // 6
			slots.add(new CollageSlot(2, 3, 3, -1)); // 7
			slots.add(new CollageSlot(3, 0, -1, 4)); // 8
			slots.add(new CollageSlot(3, 4, -1, -1)); // 9
			break;
		}

		case 59: {

			// Four upper columns, each split by its own horizontal edge 0 to 3, sit above a bottom
			// band that starts at horizontal edge 4 and splits at vertical edge 3.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 4)); // 1
			slots.add(new CollageSlot(0, -1, 1, 1)); // 2
			slots.add(new CollageSlot(0, 1, 1, 4)); // 3
			slots.add(new CollageSlot(1, -1, 2, 2)); // 4
			slots.add(new CollageSlot(1, 2, 2, 4)); // 5
			slots.add(new CollageSlot(2, -1, -1, 3)); // 6
			slots.add(new CollageSlot(2, 3, -1, 4)); // 7
			slots.add(new CollageSlot(-1, 4, 3, -1)); // 8
			slots.add(new CollageSlot(3, 4, -1, -1)); // 9

			break;
		}

		case 60: {

			// A full-height left column split at horizontal edge 0, then four bands to the right
			// of vertical edge 0 formed by horizontal edges 1 to 3, each split by its own vertical
			// edge 1 to 4.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, 1, 1)); // 2
			slots.add(new CollageSlot(1, -1, -1, 1)); // 3
			slots.add(new CollageSlot(0, 1, 2, 2)); // 4
			slots.add(new CollageSlot(2, 1, -1, 2)); // 5
			slots.add(new CollageSlot(0, 2, 3, 3)); // 6
			slots.add(new CollageSlot(3, 2, -1, 3)); // 7
			slots.add(new CollageSlot(0, 3, 4, -1)); // 8
			slots.add(new CollageSlot(4, 3, -1, -1)); // 9

			break;
		}
		case 61: {

			// Four left rows at horizontal edges 0 to 2, each split by its own vertical edge 0 to
			// 3 and ending at vertical edge 4, beside a right column split at horizontal edge 3.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 4, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, 4, 1)); // 3
			slots.add(new CollageSlot(-1, 1, 2, 2)); // 4
			slots.add(new CollageSlot(2, 1, 4, 2)); // 5
			slots.add(new CollageSlot(-1, 2, 3, -1)); // 6
			slots.add(new CollageSlot(3, 2, 4, -1)); // 7
			slots.add(new CollageSlot(4, -1, -1, 3)); // 8
			slots.add(new CollageSlot(4, 3, -1, -1)); // 9
			break;
		}
		case 62: {
			// A three-by-three grid in which each row has its own pair of vertical edges: 0 and 1
			// on top, 2 and 3 in the middle, and 4 and 5 at the bottom.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, 2, 1)); // 3
			slots.add(new CollageSlot(2, 0, 3, 1)); // 4
			slots.add(new CollageSlot(3, 0, -1, 1)); // 5
			slots.add(new CollageSlot(-1, 1, 4, -1)); // 6
			slots.add(new CollageSlot(4, 1, 5, -1)); // 7
			slots.add(new CollageSlot(5, 1, -1, -1)); // 8
			break;
		}

		case 63: {
			// Rows of four, three, two and one slots from top to bottom, using horizontal edges 0
			// to 2 and vertical edges 0 to 5.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, 3, 0)); // 2
			slots.add(new CollageSlot(3, -1, -1, 0)); // 3
			slots.add(new CollageSlot(-1, 0, 2, 1)); // 4
			slots.add(new CollageSlot(2, 0, 4, 1)); // 5
			slots.add(new CollageSlot(4, 0, -1, 1)); // 6
			slots.add(new CollageSlot(-1, 1, 5, 2)); // 7
			slots.add(new CollageSlot(5, 1, -1, 2)); // 8
			slots.add(new CollageSlot(-1, 2, -1, -1)); // 9
			break;
		}
		case 64: {
			// Slot 0 spans two bands on the left down to horizontal edge 1, and slot 6 spans from
			// edge 1 to the bottom on the right, with four smaller slots between vertical edges 0
			// and 3.
			slots.add(new CollageSlot(-1, -1, 0, 1)); // 0
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 1
			slots.add(new CollageSlot(0, -1, 2, 0)); // 2
			slots.add(new CollageSlot(2, -1, -1, 0)); // 3
			slots.add(new CollageSlot(0, 0, 3, 1)); // 4
			slots.add(new CollageSlot(3, 0, -1, 1)); // 5
			slots.add(new CollageSlot(1, 1, -1, -1)); // 6
			break;
		}

		case 65: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, 2, 1)); // 3
			slots.add(new CollageSlot(2, 0, -1, 1)); // 4
			slots.add(new CollageSlot(-1, 1, 3, -1)); // 5
			slots.add(new CollageSlot(3, 1, -1, -1)); // 6
			break;

		}

		case 66: {
			// Ten slots where several span more than one band or column: slot 0 runs down to
			// horizontal edge 1, and slot 9 runs from edge 1 to the bottom right of vertical edge
			// 3.
			slots.add(new CollageSlot(-1, -1, 2, 1)); // 0
			slots.add(new CollageSlot(2, -1, 4, 0)); // 1
			slots.add(new CollageSlot(4, -1, -1, 0)); // 2
			slots.add(new CollageSlot(2, 0, 5, 1)); // 3
			slots.add(new CollageSlot(5, 0, -1, 1)); // 4
			slots.add(new CollageSlot(-1, 1, 0, 2)); // 5
			slots.add(new CollageSlot(0, 1, 3, 2)); // 6
			slots.add(new CollageSlot(-1, 2, 1, -1)); // 7
			slots.add(new CollageSlot(1, 2, 3, -1)); // 8
			slots.add(new CollageSlot(3, 1, -1, -1)); // 9
			break;
		}

		case 67: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, 2, 1)); // 3
			slots.add(new CollageSlot(2, 0, -1, 1)); // 4
			slots.add(new CollageSlot(-1, 1, 3, -1)); // 5
			slots.add(new CollageSlot(3, 1, -1, -1)); // 6
			break;
		}

		case 68: {
			// Thirteen slots using vertical edges 0 to 7 and horizontal edges 0 to 3; some slots
			// share only part of an edge with a neighbour, such as slot 7, which spans horizontal
			// edges 0 to 3 beside slots 4 to 6.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 3, 0)); // 1
			slots.add(new CollageSlot(3, -1, 5, 0)); // 2
			slots.add(new CollageSlot(5, -1, -1, 0)); // 3
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 4
			slots.add(new CollageSlot(-1, 1, 1, 3)); // 5
			slots.add(new CollageSlot(-1, 3, 2, -1)); // 6
			slots.add(new CollageSlot(1, 0, 6, 3)); // 7
			slots.add(new CollageSlot(6, 0, -1, 2)); // 8
			slots.add(new CollageSlot(6, 2, -1, 3)); // 9
			slots.add(new CollageSlot(7, 3, -1, -1)); // 10
			slots.add(new CollageSlot(2, 3, 4, -1)); // 11
			slots.add(new CollageSlot(4, 3, 7, -1)); // 12
			break;
		}

		case 69: {
			// Two columns split at vertical edge 0, with the left column cut by horizontal edges
			// 0, 2 and 4 and the right one by 1, 3 and 5, so the rows on the two sides can be
			// staggered.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 1)); // 1
			slots.add(new CollageSlot(-1, 0, 0, 2)); // 2
			slots.add(new CollageSlot(0, 1, -1, 3)); // 3
			slots.add(new CollageSlot(-1, 2, 0, 4)); // 4
			slots.add(new CollageSlot(0, 3, -1, 5)); // 5
			slots.add(new CollageSlot(-1, 4, 0, -1)); // 6
			slots.add(new CollageSlot(0, 5, -1, -1)); // 7
			break;
		}

		case 70: {

			// Four rows at horizontal edges 0 to 2, each split by its own vertical edge in the
			// order 2, 0, 3, 1 from top to bottom.
			slots.add(new CollageSlot(-1, -1, 2, 0)); // 0
			slots.add(new CollageSlot(2, -1, -1, 0));// 1
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 2
			slots.add(new CollageSlot(0, 0, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, 3, 2)); // 4
			slots.add(new CollageSlot(3, 1, -1, 2)); // 5
			slots.add(new CollageSlot(-1, 2, 1, -1)); // 6
			slots.add(new CollageSlot(1, 2, -1, -1)); // 7
			break;
		}

		case 71: {
			// Four slots around a central slot 4 that is bounded by vertical edges 0 and 1 and
			// horizontal edges 0 and 1; each outer slot runs past one of these edges to a border.
			slots.add(new CollageSlot(-1, -1, 1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(1, -1, -1, 1)); // 2
			slots.add(new CollageSlot(0, 1, -1, -1)); // 3
			slots.add(new CollageSlot(0, 0, 1, 1)); // 4
			break;
		}

		case 72: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 1)); // 1
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 2
			slots.add(new CollageSlot(0, 1, -1, -1)); // 3
			break;
		}

		case 73: {

			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, 1, -1, 2)); // 4
			slots.add(new CollageSlot(1, 2, -1, -1)); // 5
			break;
		}
		case 74: {

			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, -1, -1)); // 3
			break;
		}
		case 75: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 3, 0)); // 1
			slots.add(new CollageSlot(3, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 3
			slots.add(new CollageSlot(1, 0, -1, 1)); // 4
			slots.add(new CollageSlot(-1, 1, 2, -1)); // 5
			slots.add(new CollageSlot(2, 1, -1, -1)); // 6
			break;

		}
		case 76: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 2, 0)); // 1
			slots.add(new CollageSlot(2, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 4
			slots.add(new CollageSlot(1, 1, 3, -1)); // 5
			slots.add(new CollageSlot(3, 1, -1, -1)); // 6
			break;
		}
		case 77: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, 0, -1, -1)); // 3
			break;
		}

		case 78: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, -1)); // 2
			slots.add(new CollageSlot(1, 0, 2, 1)); // 3
			slots.add(new CollageSlot(2, 0, -1, 1)); // 4
			slots.add(new CollageSlot(1, 1, 3, -1)); // 5
			slots.add(new CollageSlot(3, 1, 4, 2)); // 6
			slots.add(new CollageSlot(4, 1, -1, 2)); // 7
			slots.add(new CollageSlot(3, 2, 5, -1)); // 8
			slots.add(new CollageSlot(5, 2, -1, -1)); // 9
			break;
		}

		case 79: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 3, 0)); // 1
			slots.add(new CollageSlot(3, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 3
			slots.add(new CollageSlot(1, 0, 4, 1)); // 4
			slots.add(new CollageSlot(4, 0, -1, 1)); // 5
			slots.add(new CollageSlot(-1, 1, 2, -1)); // 6
			slots.add(new CollageSlot(2, 1, 5, -1)); // 7
			slots.add(new CollageSlot(5, 1, -1, -1)); // 8
			break;
		}
		case 80: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, 1, 2)); // 2
			slots.add(new CollageSlot(0, 2, 1, -1)); // 3
			slots.add(new CollageSlot(1, -1, 2, 1)); // 4
			slots.add(new CollageSlot(1, 1, 2, -1)); // 5
			slots.add(new CollageSlot(2, -1, -1, 3)); // 6
			slots.add(new CollageSlot(2, 3, -1, -1)); // 7
			break;
		}

		case 81: {
			slots.add(new CollageSlot(-1, -1, -1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, 1, 2)); // 3
			slots.add(new CollageSlot(1, 1, -1, 2)); // 4
			slots.add(new CollageSlot(-1, 2, 2, -1)); // 5
			slots.add(new CollageSlot(2, 2, -1, -1)); // 6
			break;
		}

		case 82: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, 1, 1)); // 2
			slots.add(new CollageSlot(0, 1, 1, -1)); // 3
			slots.add(new CollageSlot(1, -1, 2, 2)); // 4
			slots.add(new CollageSlot(1, 2, 2, -1)); // 5
			slots.add(new CollageSlot(2, -1, -1, -1)); // 6
			break;

		}
		case 83: {
			// A four-by-four grid over horizontal edges 0 to 2 in which each row has its own
			// vertical edges, 0, 4 and 8 for the first row up to 3, 7 and 11 for the last, so the
			// columns need not line up.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 4, 0)); // 1
			slots.add(new CollageSlot(4, -1, 8, 0)); // 2
			slots.add(new CollageSlot(8, -1, -1, 0)); // 3
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 4
			slots.add(new CollageSlot(1, 0, 5, 1)); // 5
			slots.add(new CollageSlot(5, 0, 9, 1)); // 6
			slots.add(new CollageSlot(9, 0, -1, 1)); // 7
			slots.add(new CollageSlot(-1, 1, 2, 2)); // 8
			slots.add(new CollageSlot(2, 1, 6, 2)); // 9
			slots.add(new CollageSlot(6, 1, 10, 2)); // 10
			slots.add(new CollageSlot(10, 1, -1, 2)); // 11
			slots.add(new CollageSlot(-1, 2, 3, -1)); // 12
			slots.add(new CollageSlot(3, 2, 7, -1)); // 13
			slots.add(new CollageSlot(7, 2, 11, -1)); // 14
			slots.add(new CollageSlot(11, 2, -1, -1)); // 15
			break;
		}

		case 84: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, 2, 1)); // 2
			slots.add(new CollageSlot(2, -1, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 0, 1, 2)); // 4
			slots.add(new CollageSlot(-1, 2, 1, -1)); // 5
			slots.add(new CollageSlot(1, 1, -1, 3)); // 6
			slots.add(new CollageSlot(1, 3, 3, -1)); // 7
			slots.add(new CollageSlot(3, 3, -1, -1)); // 8
			break;
		}
		case 85: {

			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 3)); // 1
			slots.add(new CollageSlot(-1, 3, 0, -1)); // 2
			slots.add(new CollageSlot(0, -1, 1, 1)); // 3
			slots.add(new CollageSlot(0, 1, 1, 2)); // 4
			slots.add(new CollageSlot(1, -1, -1, 2)); // 5
			slots.add(new CollageSlot(0, 2, 2, -1)); // 6
			slots.add(new CollageSlot(2, 2, -1, 4)); // 7
			slots.add(new CollageSlot(2, 4, -1, -1)); // 8
			break;
		}

		case 86: {

			// 0
			slots.add(new CollageSlot(-1, -1, 1, 1));
			// 1
			slots.add(new CollageSlot(-1, 1, 1, 3));
			// 2
			slots.add(new CollageSlot(-1, 3, 0, -1));
			// 3
			slots.add(new CollageSlot(0, 3, 1, -1));
			// 4
			slots.add(new CollageSlot(1, 4, -1, -1));
			// 5
			slots.add(new CollageSlot(1, -1, -1, 0));
			// 6
			slots.add(new CollageSlot(1, 0, -1, 2));
			// 7
			slots.add(new CollageSlot(1, 2, -1, 4));

			break;
		}

		case 87: {

			// 0
			slots.add(new CollageSlot(-1, -1, 0, 0));
			// 1
			slots.add(new CollageSlot(0, -1, 2, 0));

			// 2
			slots.add(new CollageSlot(2, -1, -1, 0));
			// 3
			slots.add(new CollageSlot(-1, 0, 3, 1));
			// 4
			slots.add(new CollageSlot(3, 0, -1, 1));
			// 5
			slots.add(new CollageSlot(-1, 1, 1, -1));
			// 6
			slots.add(new CollageSlot(1, 1, 4, -1));
			// 7
			slots.add(new CollageSlot(4, 1, -1, -1));
			break;
		}
		case 88: {
			slots.add(new CollageSlot(-1, -1, 0, -1)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(1, -1, -1, 0)); // 2
			slots.add(new CollageSlot(0, 0, -1, -1)); // 3
			break;
		}
		case 89: {
			slots.add(new CollageSlot(-1, -1, 0, 1)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(0, 0, -1, 1)); // 2
			slots.add(new CollageSlot(-1, 1, -1, -1)); // 3
			break;
		}
		case 90: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, -1)); // 1
			slots.add(new CollageSlot(0, -1, 1, 2)); // 2
			slots.add(new CollageSlot(0, 2, 1, -1)); // 3
			slots.add(new CollageSlot(1, -1, -1, 1)); // 4
			slots.add(new CollageSlot(1, 1, -1, -1)); // 5
			break;
		}

		case 91: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 2, 1)); // 2
			slots.add(new CollageSlot(2, 0, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 4
			slots.add(new CollageSlot(1, 1, -1, -1)); // 5
			break;
		}

		case 92: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 1, 1)); // 1
			slots.add(new CollageSlot(-1, 0, 0, 3)); // 2
			slots.add(new CollageSlot(0, 1, 1, 3)); // 3
			slots.add(new CollageSlot(-1, 3, 1, -1)); // 4
			slots.add(new CollageSlot(1, -1, -1, 2)); // 5
			slots.add(new CollageSlot(1, 2, -1, 4)); // 6
			slots.add(new CollageSlot(1, 4, -1, -1)); // 7
			break;
		}

		case 93: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 3)); // 1
			slots.add(new CollageSlot(-1, 3, 0, -1)); // 2
			slots.add(new CollageSlot(0, -1, 1, 2)); // 3
			slots.add(new CollageSlot(0, 2, 1, -1)); // 4
			slots.add(new CollageSlot(1, -1, -1, 1)); // 5
			slots.add(new CollageSlot(1, 1, -1, 4)); // 6
			slots.add(new CollageSlot(1, 4, -1, -1)); // 7
			break;
		}
		case 94: {
			// Index -2 on the outer sides insets slots 0 and 1 by 10% of the canvas there, and
			// slot 2 is inset 20% at the top and bottom with a 10% right margin.
			slots.add(new CollageSlot(-2, -2, 0, 0)); // 0
			slots.add(new CollageSlot(-2, 0, 0, -2)); // 1
			slots.add(new CollageSlot(0, -4, -2, -4)); // 2
			break;
		}

		case 95: {
			// Rows of four, three, two and one slots, each row ending one vertical edge further
			// left than the row above it.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 4, 0)); // 1
			slots.add(new CollageSlot(4, -1, 7, 0)); // 2
			slots.add(new CollageSlot(7, -1, -1, 0)); // 3
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 4
			slots.add(new CollageSlot(1, 0, 5, 1)); // 5
			slots.add(new CollageSlot(5, 0, 8, 1)); // 6
			slots.add(new CollageSlot(-1, 1, 2, 2)); // 7
			slots.add(new CollageSlot(2, 1, 6, 2)); // 8
			slots.add(new CollageSlot(-1, 2, 3, -1)); // 9
			break;
		}

		case 96: {

			slots.add(new CollageSlot(-1, 2, 1, -1)); // 0
			slots.add(new CollageSlot(0, 1, 3, 2)); // 1
			slots.add(new CollageSlot(1, 2, 4, -1)); // 2
			slots.add(new CollageSlot(2, 0, 6, 1)); // 3
			slots.add(new CollageSlot(3, 1, 7, 2)); // 4
			slots.add(new CollageSlot(4, 2, 8, -1)); // 5
			slots.add(new CollageSlot(5, -1, -1, 0)); // 6
			slots.add(new CollageSlot(6, 0, -1, 1)); // 7
			slots.add(new CollageSlot(7, 1, -1, 2)); // 8
			slots.add(new CollageSlot(8, 2, -1, -1)); // 9
			break;
		}
		case 97: {

			// 0
			slots.add(new CollageSlot(-1, -1, 0, 0));
			// 1
			slots.add(new CollageSlot(-1, 0, 1, 1));
			// 2
			slots.add(new CollageSlot(-1, 1, 2, 2));
			// 3
			slots.add(new CollageSlot(-1, 2, 3, -1));
			// 4
			slots.add(new CollageSlot(1, 0, 4, 1));
			// 5
			slots.add(new CollageSlot(2, 1, 5, 2));
			// 6
			slots.add(new CollageSlot(3, 2, 6, -1));
			// 7
			slots.add(new CollageSlot(5, 1, 7, 2));
			// 8
			slots.add(new CollageSlot(6, 2, 8, -1));
			// 9
			slots.add(new CollageSlot(8, 2, -1, -1));
			break;
		}
		case 98: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 2, 0)); // 1
			slots.add(new CollageSlot(2, -1, 5, 0)); // 2
			slots.add(new CollageSlot(5, -1, -1, 0)); // 3
			slots.add(new CollageSlot(1, 0, 3, 1)); // 4
			slots.add(new CollageSlot(3, 0, 6, 1)); // 5
			slots.add(new CollageSlot(6, 0, -1, 1)); // 6
			slots.add(new CollageSlot(4, 1, 7, 2)); // 7
			slots.add(new CollageSlot(7, 1, -1, 2)); // 8
			slots.add(new CollageSlot(8, 2, -1, -1)); // 9
			break;

		}
		case 99: {

			// Slot 0 has its top at horizontal edge 0 rather than the border, and slot 3 shares
			// that band, while slots 1 and 2 take the full top and bottom between vertical edges 0
			// and 1.
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 0
			slots.add(new CollageSlot(0, -1, 1, 0)); // 1
			slots.add(new CollageSlot(0, 1, 1, -1)); // 2
			slots.add(new CollageSlot(1, 0, -1, 1)); // 3
			break;
		}
		case 100: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(-1, 1, 0, -1)); // 1
			slots.add(new CollageSlot(0, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, -1, -1, 0)); // 3
			slots.add(new CollageSlot(1, 1, -1, -1)); // 4
			break;
		}
		case 101: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 2, 0)); // 1
			slots.add(new CollageSlot(2, -1, 6, 0)); // 2
			slots.add(new CollageSlot(6, -1, -1, 0)); // 3
			slots.add(new CollageSlot(-1, 0, 3, 1)); // 4
			slots.add(new CollageSlot(3, 0, -1, 1)); // 5
			slots.add(new CollageSlot(-1, 1, 1, 2)); // 6
			slots.add(new CollageSlot(1, 1, 4, 2)); // 7
			slots.add(new CollageSlot(4, 1, 7, 2)); // 8
			slots.add(new CollageSlot(7, 1, -1, 2)); // 9
			slots.add(new CollageSlot(-1, 2, 5, -1)); // 10
			slots.add(new CollageSlot(5, 2, -1, -1)); // 11
			break;
		}
		case 102: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 2, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, 2, 1)); // 3
			slots.add(new CollageSlot(2, -1, -1, 1)); // 4
			slots.add(new CollageSlot(-1, 1, 3, -1)); // 5
			slots.add(new CollageSlot(3, 1, 4, 2)); // 6
			slots.add(new CollageSlot(4, 1, -1, 2)); // 7
			slots.add(new CollageSlot(3, 2, 5, -1)); // 8
			slots.add(new CollageSlot(5, 2, -1, -1)); // 9
			break;
		}
		case 103: {
			// Slot 0 spans past vertical edge 0 to edge 1, so it runs above slots 1 and 2, which
			// split the band between horizontal edges 0 and 1.
			slots.add(new CollageSlot(-1, -1, 1, 0)); // 0
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 1
			slots.add(new CollageSlot(0, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, -1, -1, 1)); // 3
			slots.add(new CollageSlot(-1, 1, 2, -1)); // 4
			slots.add(new CollageSlot(2, 1, 3, 2)); // 5
			slots.add(new CollageSlot(3, 1, -1, 2)); // 6
			slots.add(new CollageSlot(2, 2, -1, -1)); // 7
			break;
		}
		case 104: {
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, 2, 0)); // 1
			slots.add(new CollageSlot(2, -1, -1, 0)); // 2
			slots.add(new CollageSlot(-1, 0, 3, 1)); // 3
			slots.add(new CollageSlot(3, 0, 6, 1)); // 4
			slots.add(new CollageSlot(6, 0, -1, 1)); // 5
			slots.add(new CollageSlot(-1, 1, 1, 2)); // 6
			slots.add(new CollageSlot(1, 1, 4, 2)); // 7
			slots.add(new CollageSlot(4, 1, -1, 2)); // 8
			slots.add(new CollageSlot(-1, 2, 5, -1)); // 9
			slots.add(new CollageSlot(5, 2, 7, -1)); // 10
			slots.add(new CollageSlot(7, 2, -1, -1)); // 11
			break;
		}

		case 105: {
			// A top band split at vertical edge 0, two middle bands of four slots each using
			// vertical edges 1, 3, 5 and 2, 4, 6, and a bottom band split at edge 7.
			slots.add(new CollageSlot(-1, -1, 0, 0)); // 0
			slots.add(new CollageSlot(0, -1, -1, 0)); // 1
			slots.add(new CollageSlot(-1, 0, 1, 1)); // 2
			slots.add(new CollageSlot(1, 0, 3, 1)); // 3
			slots.add(new CollageSlot(3, 0, 5, 1)); // 4
			slots.add(new CollageSlot(5, 0, -1, 1)); // 5
			slots.add(new CollageSlot(-1, 1, 2, 2)); // 6
			slots.add(new CollageSlot(2, 1, 4, 2)); // 7
			slots.add(new CollageSlot(4, 1, 6, 2)); // 8
			slots.add(new CollageSlot(6, 1, -1, 2)); // 9
			slots.add(new CollageSlot(-1, 2, 7, -1)); // 10
			slots.add(new CollageSlot(7, 2, -1, -1)); // 11
			break;
		}

		case 106: {
			slots.add(new CollageSlot(-1, -1, 2, 0)); // 0
			slots.add(new CollageSlot(2, -1, -1, 0));// 1
			slots.add(new CollageSlot(-1, 0, 0, 1)); // 2
			slots.add(new CollageSlot(0, 0, 4, 1)); // 3
			slots.add(new CollageSlot(4, 0, -1, 1)); // 4
			slots.add(new CollageSlot(-1, 1, 1, 2)); // 5
			slots.add(new CollageSlot(1, 1, 5, 2)); // 6
			slots.add(new CollageSlot(5, 1, -1, 2)); // 7
			slots.add(new CollageSlot(-1, 2, 3, -1)); // 8
			slots.add(new CollageSlot(3, 2, -1, -1)); // 9
			break;
		}
		case 107: {

			// Twelve slots in which slots 0, 5, 6 and 11 each span two bands, with the smaller
			// slots between them using vertical edges 1 to 7 and horizontal edges 0 to 2.
			slots.add(new CollageSlot(-1, -1, 0, 1)); // 0
			slots.add(new CollageSlot(0, -1, 2, 0)); // 1
			slots.add(new CollageSlot(0, 0, 3, 1)); // 2
			slots.add(new CollageSlot(2, -1, 6, 0)); // 3
			slots.add(new CollageSlot(3, 0, 6, 1)); // 4
			slots.add(new CollageSlot(6, -1, -1, 1)); // 5
			slots.add(new CollageSlot(-1, 1, 1, -1)); // 6
			slots.add(new CollageSlot(1, 1, 4, 2)); // 7
			slots.add(new CollageSlot(1, 2, 5, -1)); // 8
			slots.add(new CollageSlot(4, 1, 7, 2)); // 9
			slots.add(new CollageSlot(5, 2, 7, -1)); // 10
			slots.add(new CollageSlot(7, 1, -1, -1)); // 11
			break;
		}
		default:
			// Any layout number outside 0 to 107 returns null rather than an empty list, so
			// callers must check for null before iterating.
			slots = null;
			break;
		}

		return slots;
	}
}
