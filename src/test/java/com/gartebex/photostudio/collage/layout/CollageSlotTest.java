/*
 * Checks every layout from 0 to 107 on two rules: each edge's start and end indices fall within
 * the other axis's edge list, and each layout lays out at most 16 slots. Each of those slots must
 * pass fitsIn for a 1000 by 800 area and leave more than 50 in each direction after its margins.
 */
package com.gartebex.photostudio.collage.layout;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** The rules the 108 layouts of the grid rest on; the slot arrays hold 16 entries. */
public class CollageSlotTest {

	/**
	 * A null list turns into an empty one, so it is looped zero times and counts zero edges; any
	 * edge on the other axis then fails.
	 */
	static List<GridEdge> orEmpty(List<GridEdge> edges) {
		return edges == null ? Collections.<GridEdge>emptyList() : edges;
	}

	@Test
	public void everyLayoutSpansItsEdgesAcrossTheOtherAxisAndLaysOutEverySlot() {
		for (int layout = 0; layout < 108; layout++) {
			List<GridEdge> vertical = GridEdge.verticalEdgesFor(layout);
			List<GridEdge> horizontal = GridEdge.horizontalEdgesFor(layout);
			for (GridEdge edge : orEmpty(vertical)) {
				assertTrue("layout " + layout, Math.max(edge.startIndex, edge.endIndex) < orEmpty(horizontal).size());
			}
			for (GridEdge edge : orEmpty(horizontal)) {
				assertTrue("layout " + layout, Math.max(edge.startIndex, edge.endIndex) < orEmpty(vertical).size());
			}
			List<CollageSlot> slots = CollageSlot.slotsForLayout(layout);
			assertTrue("layout " + layout, slots.size() <= 16);
			for (CollageSlot slot : slots) {
				assertTrue("layout " + layout, slot.fitsIn(1000, 800, 0.01f, vertical, horizontal));
				// For example, left 100 with right 850 leaves exactly 50 of the 1000 width, which
				// fails.
				assertTrue("layout " + layout, 1000 - slot.left - slot.right > 50 && 800 - slot.top - slot.bottom > 50);
			}
		}
	}
}
