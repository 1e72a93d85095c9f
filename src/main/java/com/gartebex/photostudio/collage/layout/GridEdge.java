/*
 * Maps an integer grid type to the dividing lines of a collage layout through two switch tables,
 * verticalEdgesFor and horizontalEdgesFor, each returning the edges of one axis. The two lists for
 * one type work as a pair, because the start and end indices of every entry name edges in the
 * other method's list for the same number. So an entry can only be read against that other list.
 * Each call builds new objects, and no state is kept in the class or shared between calls. A type
 * without a case gives null rather than an empty list.
 */
package com.gartebex.photostudio.collage.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dividing line of a collage grid: the two edges of the other axis it runs between
 * (-1 for the outer border) and its position as a fraction of the frame.
 */
public class GridEdge {
    /**
     * Edge of the other axis where this edge starts, or -1 for the border. Where both fields hold
     * indices, startIndex is the smaller one in every entry of both tables below, for example (0, 1), (1,
     * 2), (0, 3), (1, 7).
     */
    public int startIndex;
    /**
     * Edge of the other axis where this edge ends, or -1. A pair of -1 and -1 runs border to border.
     */
    public int endIndex;
    /**
     * Every value in both tables lies from 0.2 to 0.8, never at 0 or 1, where the border is; for
     * example 0.25 of a 1200-pixel side is 300 pixels.
     */
    public float position;

    /**
     * Stores the three values as given. It does not check that the indices exist in the other
     * axis's list or that the position lies inside the frame, so each new table entry has to be
     * kept consistent by hand.
     */
    public GridEdge(int startIndex, int endIndex, float position) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.position = position;
    }

    /**
     * Builds the vertical edges for one grid type from literal entries in a switch. Every case
     * adds at least one edge, so the result is either null, for a type without a case, or a
     * non-empty list. Index fields here point into horizontalEdgesFor for the same type, and every
     * such index is below the length of that list. Since they read as list positions, inserting,
     * removing or reordering entries there changes which edge they name.
     */
    public static List<GridEdge> verticalEdgesFor(int gridType) {
        // Exactly one case fills this list. The default replaces it with null, so a type with no
        // vertical edges, such as 2, looks the same as an unknown number unless horizontalEdgesFor
        // is also asked.
        List<GridEdge> edges = new ArrayList();
        switch (gridType) {
            // Types 1, 3 and 4 get the same single edge at the middle here. They differ only in
            // horizontalEdgesFor, where 3 and 4 name slot 0 on opposite sides and 1 has no entry at
            // all.
            case 1:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 3:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 4:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            // Runs from horizontal edge 0, the full line at 0.5 in horizontalEdgesFor(5), to the
            // border, so it splits only one of the two halves, giving three cells. Type 6 below
            // uses (-1, 0) to split the other half.
            case 5:
                edges.add(new GridEdge(0, -1, 0.5f));
                break;
            case 6:
                edges.add(new GridEdge(-1, 0, 0.5f));
                break;
            case 7:
                // 0.33333334f and 0.6666667f are the float values nearest 1/3 and 2/3, the same
                // values that 1f / 3 and 2f / 3 give.
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 9:
                // Three full edges at the quarters give four equal strips, since
                // horizontalEdgesFor(9) returns null.
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            // Two pieces at the same position 0.5 meet at horizontal edge 0 and together cover the
            // same line as one full edge. With the full horizontal edge of horizontalEdgesFor(11),
            // this makes a 2 by 2 grid of four cells, while type 1 has one full edge and two
            // cells.
            case 11:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, -1, 0.5f));
                break;
            case 12:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 13:
                // Runs between horizontal edges 0 and 1, the full lines at 1/3 and 2/3 in
                // horizontalEdgesFor(13), so only the middle band is split and three bands become
                // four cells.
                edges.add(new GridEdge(0, 1, 0.5f));
                break;
            case 14:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 15:
                // One piece runs from the border to horizontal edge 0 and one from edge 1 to the
                // border. Against the full thirds of horizontalEdgesFor(15), they split the first
                // and last bands but not the middle one: 2 + 1 + 2 = 5 cells.
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                break;
            // Case labels with no statements fall through, so 16 and 17 share this body. Types
            // with equal bodies such as 1, 3 and 4 keep separate cases instead, and both forms
            // give the same lists.
            case 16:
            case 17:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 18:
                // Both thirds run from horizontal edge 0, the full line at 0.5 in
                // horizontalEdgesFor(18), to the border, so one half stays whole and the other is
                // cut in three, giving four cells. Type 19 mirrors this with (-1, 0).
                edges.add(new GridEdge(0, -1, 0.33333334f));
                edges.add(new GridEdge(0, -1, 0.6666667f));
                break;
            case 19:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                break;
            case 20:
            case 21:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 22:
                // Entry 0 splits one side of the full horizontal line of horizontalEdgesFor(22) at
                // 0.5, and entries 1 and 2 split the other side at the thirds: 2 + 3 = 5 cells.
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, -1, 0.33333334f));
                edges.add(new GridEdge(0, -1, 0.6666667f));
                break;
            case 23:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                edges.add(new GridEdge(0, -1, 0.5f));
                break;
            case 24:
            case 25:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 26:
                // Pieces at 0.5, from horizontal edge 0 to 1 and from 1 to the border, split the
                // second and third of the three bands made by horizontalEdgesFor(26): 1 + 2 + 2 =
                // 5 cells.
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                break;
            case 27:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                break;
            case 28:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 30:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 32:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 34:
            case 35:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 36:
                // Index 1 is the second full third of horizontalEdgesFor(36), at 2/3. Both edges
                // run from there to the border and cut only the last band into three: 1 + 1 + 3 =
                // 5 cells.
                edges.add(new GridEdge(1, -1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.6666667f));
                break;
            case 37:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                break;
            case 38:
            case 39:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 40:
                edges.add(new GridEdge(0, -1, 0.25f));
                edges.add(new GridEdge(0, -1, 0.5f));
                edges.add(new GridEdge(0, -1, 0.75f));
                break;
            case 41:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                break;
            case 42:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 43:
                // Both thirds span the middle band, between the two full horizontal thirds of
                // horizontalEdgesFor(43), and cut it into three, giving five cells.
                edges.add(new GridEdge(0, 1, 0.33333334f));
                edges.add(new GridEdge(0, 1, 0.6666667f));
                break;
            case 44:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 45:
                // Three pieces chained across horizontal edges 0 and 1 cover the whole line at
                // 0.5, the same line a single (-1, -1) entry would give. With the two full thirds
                // of horizontalEdgesFor(45), this is a 2 by 3 grid of six cells.
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                break;
            case 46:
            case 47:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 48:
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.6666667f));
                break;
            case 49:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                edges.add(new GridEdge(0, 1, 0.5f));
                break;
            case 50:
                // Entries 0 and 2 both sit at 2/3 and meet at horizontal edge 1, the full line at
                // 2/3 in horizontalEdgesFor(50); entry 1 at 1/3 also starts there. That type's
                // horizontal edge 0 cuts the part beyond entry 0 at 1/3. Before the line at 2/3
                // this gives one wide cell and two stacked ones, and after it three cells, six in
                // all.
                edges.add(new GridEdge(-1, 1, 0.6666667f));
                edges.add(new GridEdge(1, -1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.6666667f));
                break;
            case 51:
                edges.add(new GridEdge(-1, 1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.6666667f));
                break;
            case 52:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 53:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                // Index 2 names the third entry of horizontalEdgesFor(53), which lies at 1/3 even
                // though the entry before it lies at 2/3. The index follows list order, not
                // position order, so reordering that list would change where this edge ends.
                edges.add(new GridEdge(-1, 2, 0.6666667f));
                break;
            case 55:
                // Fifths, 0.2 to 0.8, appear only in this type and in type 54 of
                // horizontalEdgesFor.
                edges.add(new GridEdge(-1, -1, 0.2f));
                edges.add(new GridEdge(-1, -1, 0.4f));
                edges.add(new GridEdge(-1, -1, 0.6f));
                edges.add(new GridEdge(-1, -1, 0.8f));
                break;
            case 56:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 57:
                // A chain of four pieces across horizontal edges 0, 1 and 2 covers the full line
                // at 0.5. With the three full quarters of horizontalEdgesFor(57), this makes a 2
                // by 4 grid of eight cells.
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                break;
            case 58:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, -1, 0.25f));
                edges.add(new GridEdge(0, -1, 0.5f));
                edges.add(new GridEdge(0, -1, 0.75f));
                break;
            case 59:
                // Index 4 is the last entry of horizontalEdgesFor(59), its only full edge, at 0.5.
                // The three quarter edges run from the border to it, making four strips on that
                // side, and the chain in entries 0 to 3 of that list cuts each strip at 0.25. The
                // last entry here splits the other side once: 8 + 2 = 10 cells.
                edges.add(new GridEdge(-1, 4, 0.25f));
                edges.add(new GridEdge(-1, 4, 0.5f));
                edges.add(new GridEdge(-1, 4, 0.75f));
                edges.add(new GridEdge(4, -1, 0.5f));
                break;
            case 60:
                edges.add(new GridEdge(-1, -1, 0.5f));
                // The full edge at 0.5 is entry 0. Entries 1 to 4 chain across horizontal edges 1,
                // 2 and 3, the quarter lines that horizontalEdgesFor(60) runs from this full edge
                // to the border. So the side beyond 0.5 becomes four rows of two cells, and the
                // other side, cut once by horizontal edge 0, becomes two cells: ten in all.
                edges.add(new GridEdge(-1, 1, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, 3, 0.75f));
                edges.add(new GridEdge(3, -1, 0.75f));
                break;
            case 61:
                // The chain at 0.25 crosses horizontal edges 0, 1 and 2, which
                // horizontalEdgesFor(61) runs from the border to entry 4 here, the full edge at
                // 0.5. That side becomes four rows of two cells and the other side two cells, ten
                // in all. Because of that index 4, the full edge has to stay fifth in this list.
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 62:
                // Each third is stored as three pieces, cut at the two full horizontal thirds of
                // horizontalEdgesFor(62). The result is a 3 by 3 grid of nine cells, the same
                // cells two full edges would make.
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                edges.add(new GridEdge(0, 1, 0.33333334f));
                edges.add(new GridEdge(0, 1, 0.6666667f));
                edges.add(new GridEdge(1, -1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.6666667f));
                break;
            case 63:
                // Entries are grouped by position, not by piece: the line at 0.25 reaches only
                // horizontal edge 0, the line at 0.5 reaches edge 1, and the line at 0.75 reaches
                // edge 2. With the full quarters of horizontalEdgesFor(63), the four bands hold 4,
                // 3, 2 and 1 cells, ten in all.
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                break;
            case 64:
                edges.add(new GridEdge(-1, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 1, 0.75f));
                break;
            case 65:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.33333334f));
                edges.add(new GridEdge(0, 1, 0.6666667f));
                edges.add(new GridEdge(1, -1, 0.5f));
                break;
            case 66:
                // Entries are sorted by position, but the line at 0.25 starts at horizontal edge 1
                // rather than at the border. In horizontalEdgesFor(66), entry 0 names vertical
                // edge 2 and entry 2 names edge 3, so the order here fixes what those indices
                // mean.
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(-1, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 1, 0.75f));
                break;
            case 67:
                // Thirds in this type and several later ones are written with fewer digits, such
                // as 0.33334, 0.3334 or 0.334, so they are not the same float values as the
                // 0.33333334 of earlier types.
                edges.add(new GridEdge(-1, 0, 0.33334f));
                edges.add(new GridEdge(0, 1, 0.33334f));
                edges.add(new GridEdge(0, 1, 0.66667f));
                edges.add(new GridEdge(1, -1, 0.666667f));
                break;
            case 68:
                edges.add(new GridEdge(-1, 0, 0.25f));
                // Horizontal edges 0 and 3 of horizontalEdgesFor(68) are full lines at 0.25 and
                // 0.75. The lines at 0.25 and 0.75 here run in three pieces across them, but the
                // line at 0.5 has only its two outer pieces, and the horizontal line at 0.5 stops
                // at vertical edges 1 and 6. So the middle square from 0.25 to 0.75 on both axes
                // is one cell, and the 16 cells of a 4 by 4 grid become 13.
                edges.add(new GridEdge(0, 3, 0.25f));
                edges.add(new GridEdge(3, -1, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(3, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 3, 0.75f));
                edges.add(new GridEdge(3, -1, 0.75f));
                break;
            case 69:
                // One full line at 0.75. horizontalEdgesFor(69) cuts both sides at each quarter
                // with pieces that meet at this edge, index 0, giving 4 + 4 = 8 cells.
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 70:
                // Against the full quarters of horizontalEdgesFor(70), each band gets one edge, at
                // 0.75, 0.25, 0.75 and 0.25 in turn, so the eight cells are staggered like
                // brickwork.
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                break;
            case 71:
                // Entry 0 at 1/3 runs from horizontal edge 0 to the border, and entry 1 at 2/3
                // runs from the border to horizontal edge 1. horizontalEdgesFor(71) does the same
                // on the other axis, so the four edges close a middle square from 1/3 to 2/3 with
                // four cells around it, five in all.
                edges.add(new GridEdge(0, -1, 0.33334f));
                edges.add(new GridEdge(-1, 1, 0.66667f));
                break;
            case 72:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 73:
                // Entry 0 splits only the band between horizontal edges 0 and 1 of
                // horizontalEdgesFor(73), which lie at 0.25 and 0.5. Entry 1 splits everything
                // from 0.5 to the border, and that type's third edge cuts the part beyond entry 1
                // at 0.75: 1 + 2 + 3 = 6 cells.
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, -1, 0.5f));
                break;
            case 74:
                edges.add(new GridEdge(0, 1, 0.5f));
                break;
            case 75:
                edges.add(new GridEdge(-1, 0, 0.33334f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.666667f));
                break;
            case 76:
                // Pieces at both thirds cover only the first and last of the three bands made by
                // horizontalEdgesFor(76), so those bands hold three cells each and the middle band
                // one, seven in all.
                edges.add(new GridEdge(-1, 0, 0.3334f));
                edges.add(new GridEdge(1, -1, 0.3334f));
                edges.add(new GridEdge(-1, 0, 0.66667f));
                edges.add(new GridEdge(1, -1, 0.66667f));
                break;
            case 77:
                edges.add(new GridEdge(-1, 0, 0.66667f));
                edges.add(new GridEdge(0, -1, 0.66667f));
                break;
            case 78:
                // The line at 0.25 is covered in full, while the pieces at 0.5 start at horizontal
                // edge 0 and those at 0.75 at edge 1. horizontalEdgesFor(78) in turn starts its
                // 0.5 and 0.75 lines at vertical edges 1 and 3, which gives a staircase of ten
                // cells.
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, -1, 0.25f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 79:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, -1, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(1, -1, 0.75f));
                break;
            case 80:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 81:
                // One edge goes in each band made by the full quarters of horizontalEdgesFor(81),
                // a quarter further on in each band, so the bands hold 1, 2, 2 and 2 cells, seven
                // in all.
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 82:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 83:
                // Each quarter line is stored as four pieces meeting at the three full horizontal
                // quarters of horizontalEdgesFor(83). The cells are those of a plain 4 by 4 grid,
                // sixteen, and the twelve entries are ordered one position at a time.
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 84:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                // This entry ends at index 1, which lies at 0.25 just like index 0, because
                // horizontalEdgesFor(84) splits its 0.25 line into two pieces at vertical edge 1.
                // The next entry starts at index 3, the last entry there, at 0.75. The result is
                // four cells along the first quarter, then two cells in one half and three in the
                // other, nine in all.
                edges.add(new GridEdge(-1, 1, 0.75f));
                edges.add(new GridEdge(3, -1, 0.75f));
                break;
            case 85:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 86:
                // Starts at index 3 of horizontalEdgesFor(86), one of two entries there at 0.75
                // that meet at vertical edge 1. That list also holds the only 0.375 in either
                // table.
                edges.add(new GridEdge(3, -1, 0.33334f));
                edges.add(new GridEdge(-1, -1, 0.66667f));
                break;
            case 87:
                edges.add(new GridEdge(-1, 0, 0.3334f));
                edges.add(new GridEdge(1, -1, 0.3334f));
                edges.add(new GridEdge(-1, 0, 0.66667f));
                edges.add(new GridEdge(0, 1, 0.66667f));
                edges.add(new GridEdge(1, -1, 0.66667f));
                break;
            case 88:
                edges.add(new GridEdge(-1, -1, 0.3334f));
                edges.add(new GridEdge(-1, 0, 0.6667f));
                break;
            case 89:
                // The only edge runs from the border to horizontal edge 1, the full line near 2/3,
                // and horizontalEdgesFor(89) cuts the area beyond it near 1/3. Before the full
                // line this gives one wide cell and two small ones, and after it one cell, four in
                // all.
                edges.add(new GridEdge(-1, 1, 0.6667f));
                break;
            case 90:
                edges.add(new GridEdge(-1, -1, 0.3334f));
                edges.add(new GridEdge(-1, -1, 0.66667f));
                break;
            case 91:
                edges.add(new GridEdge(-1, 0, 0.3334f));
                edges.add(new GridEdge(1, -1, 0.3334f));
                edges.add(new GridEdge(0, 1, 0.66667f));
                break;
            case 92:
                // Index 3 is the fourth entry of horizontalEdgesFor(92), at 0.5. That list has
                // quarter positions on one side of the full edge at 0.5 here and thirds on the
                // other.
                edges.add(new GridEdge(-1, 3, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 93:
                edges.add(new GridEdge(-1, -1, 0.3334f));
                edges.add(new GridEdge(-1, -1, 0.6667f));
                break;
            case 94:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 95:
                // The lines at 0.25, 0.5 and 0.75 are cut into four, three and two pieces, each
                // ending one horizontal edge sooner than the last. horizontalEdgesFor(95) refers
                // to entries 6 and 8 here, so the nine entries must keep this order.
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 1, 0.75f));
                break;
            case 96:
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 97:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 98:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 99:
                edges.add(new GridEdge(-1, -1, 0.3334f));
                edges.add(new GridEdge(-1, -1, 0.6667f));
                break;
            case 100:
                edges.add(new GridEdge(-1, -1, 0.334f));
                edges.add(new GridEdge(-1, -1, 0.667f));
                break;
            case 101:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                break;
            case 102:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                // Entries 2 and 3 are the two halves of the line at 0.5, meeting at horizontal
                // edge 1. horizontalEdgesFor(102) refers to them by index.
                edges.add(new GridEdge(-1, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 103:
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(-1, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.75f));
                break;
            case 104:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 105:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 106:
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                break;
            case 107:
                // Entries 0 and 6, at 0.25 and 0.75, run from the border to horizontal edge 1, the
                // full line at 0.5, and entries 1 and 7 run from there to the border.
                // horizontalEdgesFor(107) runs its 0.25 and 0.75 lines between these pairs, which
                // gives six cells on each side of 0.5, twelve in all.
                edges.add(new GridEdge(-1, 1, 0.25f));
                edges.add(new GridEdge(1, -1, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                edges.add(new GridEdge(-1, 1, 0.75f));
                edges.add(new GridEdge(1, -1, 0.75f));
                break;
            default:
                // Every type without a case ends here, including 0 and negative numbers, and the
                // list created above is dropped.
                edges = null;
                break;
        }
        // Returns the list built for this call, or null, so a caller can change the list or its
        // edges without affecting later calls.
        return edges;
    }

    /**
     * A second table keyed by the same grid type numbers, with the same null and fresh-object
     * rules as verticalEdgesFor. The set of types differs: 2, 8, 10, 29, 31, 33 and 54 appear only here,
     * while 1, 7, 9, 28, 30, 32 and 55 appear only in verticalEdgesFor. Type 0, negatives and anything
     * above 107 give null from both methods.
     */
    public static List<GridEdge> horizontalEdgesFor(int gridType) {
        // Every index held here is a position in verticalEdgesFor for the same type, and each one
        // is below that list's length, for example 8 in type 95 against nine vertical entries.
        List<GridEdge> edges = new ArrayList();
        switch (gridType) {
            case 2:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 3:
                // Runs from the border to vertical edge 0, the single full line of
                // verticalEdgesFor(3), so one half is split, giving three cells.
                edges.add(new GridEdge(-1, 0, 0.5f));
                break;
            case 4:
                edges.add(new GridEdge(0, -1, 0.5f));
                break;
            case 5:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 6:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 8:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 10:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 11:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 12:
                // Runs between the two full thirds of verticalEdgesFor(12) and splits the middle
                // column, giving four cells.
                edges.add(new GridEdge(0, 1, 0.5f));
                break;
            case 13:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 14:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                break;
            case 15:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            // Same entries as verticalEdgesFor(18). Type 17 here likewise matches verticalEdgesFor(19), so a
            // change to one pair usually has to be made in the other table too.
            case 16:
                edges.add(new GridEdge(0, -1, 0.33333334f));
                edges.add(new GridEdge(0, -1, 0.6666667f));
                break;
            case 17:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                break;
            case 18:
            case 19:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            // Same entries as verticalEdgesFor(22), in the same unsorted order, with 0.5 before the
            // thirds. Type 21 here matches verticalEdgesFor(23).
            case 20:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, -1, 0.33333334f));
                edges.add(new GridEdge(0, -1, 0.6666667f));
                break;
            case 21:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                edges.add(new GridEdge(0, -1, 0.5f));
                break;
            case 22:
            case 23:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 24:
                // Pieces from vertical edge 0 to 1 and from 1 to the border split the second and
                // third columns of verticalEdgesFor(24), giving five cells. This is the same split
                // on the other axis as vertical type 26.
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                break;
            case 25:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                break;
            case 26:
            case 27:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 29:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 31:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 33:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 34:
                // Index 1 is the vertical line at 2/3 in verticalEdgesFor(34), so only the last
                // column is cut into three, giving five cells.
                edges.add(new GridEdge(1, -1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.6666667f));
                break;
            case 35:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                break;
            case 36:
            case 37:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 38:
                // Same entries as verticalEdgesFor(40). Type 39 here matches verticalEdgesFor(41).
                edges.add(new GridEdge(0, -1, 0.25f));
                edges.add(new GridEdge(0, -1, 0.5f));
                edges.add(new GridEdge(0, -1, 0.75f));
                break;
            case 39:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                break;
            case 40:
            case 41:
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 42:
                // Both thirds span the middle column between vertical edges 0 and 1 of
                // verticalEdgesFor(42), giving five cells.
                edges.add(new GridEdge(0, 1, 0.33333334f));
                edges.add(new GridEdge(0, 1, 0.6666667f));
                break;
            case 43:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 44:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.5f));
                break;
            case 45:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 46:
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.6666667f));
                break;
            case 47:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                edges.add(new GridEdge(0, 1, 0.5f));
                break;
            case 48:
            case 49:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 50:
                // Entry 0 starts at vertical edge 0, which itself stops at entry 1 of this list,
                // so within one type the two tables refer to each other.
                edges.add(new GridEdge(0, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 51:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 52:
                edges.add(new GridEdge(-1, 1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.33333334f));
                edges.add(new GridEdge(1, -1, 0.6666667f));
                break;
            case 53:
                edges.add(new GridEdge(-1, 0, 0.33333334f));
                edges.add(new GridEdge(-1, 0, 0.6666667f));
                edges.add(new GridEdge(0, -1, 0.33333334f));
                break;
            case 54:
                edges.add(new GridEdge(-1, -1, 0.2f));
                edges.add(new GridEdge(-1, -1, 0.4f));
                edges.add(new GridEdge(-1, -1, 0.6f));
                edges.add(new GridEdge(-1, -1, 0.8f));
                break;
            // Same chain of four edges at 0.5 as verticalEdgesFor(57), while type 57 here has the three
            // full quarter edges of verticalEdgesFor(56).
            case 56:
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.5f));
                edges.add(new GridEdge(2, -1, 0.5f));
                break;
            case 57:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 58:
                // Types 58 to 61 here carry the entries of verticalEdgesFor types 60, 61, 58 and 59
                // respectively.
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, 1, 0.75f));
                edges.add(new GridEdge(1, 2, 0.75f));
                edges.add(new GridEdge(2, 3, 0.75f));
                edges.add(new GridEdge(3, -1, 0.75f));
                break;
            case 59:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 60:
                // Entry 0 runs from the border to vertical edge 0, the full line at 0.5 in
                // verticalEdgesFor(60), and entries 1 to 3 run from that edge to the border. The
                // vertical chain at 0.75 names entries 1, 2 and 3 here, so these four entries must
                // keep their order.
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, -1, 0.25f));
                edges.add(new GridEdge(0, -1, 0.5f));
                edges.add(new GridEdge(0, -1, 0.75f));
                break;
            case 61:
                edges.add(new GridEdge(-1, 4, 0.25f));
                edges.add(new GridEdge(-1, 4, 0.5f));
                edges.add(new GridEdge(-1, 4, 0.75f));
                edges.add(new GridEdge(4, -1, 0.5f));
                break;
            case 62:
                edges.add(new GridEdge(-1, -1, 0.33333334f));
                edges.add(new GridEdge(-1, -1, 0.6666667f));
                break;
            case 63:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 64:
                // Starts at vertical edge 0, which ends at entry 1 here, the full line at 0.5. The
                // part beyond it is cut at 0.25, and verticalEdgesFor(64) splits both resulting
                // cells at 0.75. The other side of entry 1 is split once, so the cells number 1 +
                // 4 + 2 = 7.
                edges.add(new GridEdge(0, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                break;
            case 65:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 66:
                // Entry 0 starts at vertical edge 2, which ends at entry 1 here. Entry 2 ends at
                // vertical edge 3, which starts at that same entry 1.
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, 3, 0.75f));
                break;
            case 67:
                edges.add(new GridEdge(-1, -1, 0.333334f));
                edges.add(new GridEdge(-1, -1, 0.666667f));
                break;
            case 68:
                edges.add(new GridEdge(-1, -1, 0.25f));
                // Entries 1 and 2 both lie at 0.5 but stop at vertical edges 1 and 6. Those are
                // the pieces at 0.25 and 0.75 that run between entries 0 and 3 here, which leaves
                // the middle of the frame unsplit.
                edges.add(new GridEdge(-1, 1, 0.5f));
                edges.add(new GridEdge(6, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 69:
                // Each quarter line comes as two pieces meeting at vertical edge 0, the single
                // full edge at 0.75 in verticalEdgesFor(69).
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, -1, 0.25f));
                edges.add(new GridEdge(-1, 0, 0.5f));
                edges.add(new GridEdge(0, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(0, -1, 0.75f));
                break;
            case 70:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 71:
                // Pairs with verticalEdgesFor(71): each of the four edges runs from one edge of
                // the other axis to the border, and together they close the middle square.
                edges.add(new GridEdge(-1, 1, 0.33334f));
                edges.add(new GridEdge(0, -1, 0.66667f));
                break;
            case 72:
                edges.add(new GridEdge(-1, 0, 0.33334f));
                edges.add(new GridEdge(0, -1, 0.66667f));
                break;
            case 73:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.75f));
                break;
            case 74:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 75:
                edges.add(new GridEdge(-1, -1, 0.3334f));
                edges.add(new GridEdge(-1, -1, 0.6667f));
                break;
            case 76:
                edges.add(new GridEdge(-1, -1, 0.3334f));
                edges.add(new GridEdge(-1, -1, 0.6667f));
                break;
            case 77:
                edges.add(new GridEdge(-1, -1, 0.66667f));
                break;
            case 78:
                edges.add(new GridEdge(-1, -1, 0.25f));
                // Entry 1 starts at vertical edge 1, the piece at 0.25 after horizontal edge 0.
                // Entry 2 starts at vertical edge 3, the piece at 0.5 after edge 1.
                edges.add(new GridEdge(1, -1, 0.5f));
                edges.add(new GridEdge(3, -1, 0.75f));
                break;
            case 79:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 80:
                edges.add(new GridEdge(-1, 0, 0.25f));
                // Against the full quarters of verticalEdgesFor(80), the four columns are cut at
                // 0.25, 0.75, 0.25 and 0.75 in turn, giving eight cells.
                edges.add(new GridEdge(1, 2, 0.25f));
                edges.add(new GridEdge(0, 1, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 81:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 82:
                edges.add(new GridEdge(-1, 0, 0.25f));
                // Each quarter column of verticalEdgesFor(82) gets one edge, a quarter further on
                // in each column, so the columns hold 2, 2, 2 and 1 cells, seven in all.
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, 2, 0.75f));
                break;
            case 83:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 84:
                edges.add(new GridEdge(-1, 1, 0.25f));
                edges.add(new GridEdge(1, -1, 0.25f));
                edges.add(new GridEdge(-1, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.75f));
                break;
            case 85:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                edges.add(new GridEdge(0, -1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.75f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 86:
                edges.add(new GridEdge(1, -1, 0.25f));
                // 0.375 is the only eighth in either table; for example, 0.375 of an 800-pixel
                // side is 300 pixels.
                edges.add(new GridEdge(-1, 1, 0.375f));
                edges.add(new GridEdge(1, -1, 0.5f));
                edges.add(new GridEdge(-1, 1, 0.75f));
                edges.add(new GridEdge(1, -1, 0.75f));
                break;
            case 87:
                edges.add(new GridEdge(-1, -1, 0.33334f));
                edges.add(new GridEdge(-1, -1, 0.66667f));
                break;
            case 88:
                // Runs from vertical edge 0, the full line at 0.3334 in verticalEdgesFor(88), to
                // the border. It cuts the larger side at 0.3334, which is where vertical edge 1
                // stops, giving four cells.
                edges.add(new GridEdge(0, -1, 0.3334f));
                break;
            case 89:
                edges.add(new GridEdge(0, -1, 0.33334f));
                edges.add(new GridEdge(-1, -1, 0.66667f));
                break;
            case 90:
                edges.add(new GridEdge(-1, 0, 0.3334f));
                edges.add(new GridEdge(1, -1, 0.3334f));
                edges.add(new GridEdge(0, 1, 0.6667f));
                break;
            case 91:
                edges.add(new GridEdge(-1, -1, 0.33334f));
                edges.add(new GridEdge(-1, -1, 0.66667f));
                break;
            case 92:
                edges.add(new GridEdge(-1, 0, 0.25f));
                edges.add(new GridEdge(0, 1, 0.25f));
                // Quarters and thirds share this list. Entries 0, 1 and 3 lie between the border
                // or vertical edge 0 and edge 1, the full line at 0.5, while entries 2 and 4 lie
                // beyond vertical edge 1.
                edges.add(new GridEdge(1, -1, 0.3334f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(1, -1, 0.6667f));
                break;
            case 93:
                edges.add(new GridEdge(-1, 0, 0.3334f));
                edges.add(new GridEdge(1, -1, 0.3334f));
                edges.add(new GridEdge(0, 1, 0.5f));
                edges.add(new GridEdge(-1, 0, 0.6667f));
                edges.add(new GridEdge(1, -1, 0.6667f));
                break;
            case 94:
                edges.add(new GridEdge(-1, 0, 0.5f));
                break;
            case 95:
                edges.add(new GridEdge(-1, -1, 0.25f));
                // Index 8 is the last of the nine entries of verticalEdgesFor(95), the piece at
                // 0.75 between horizontal edges 0 and 1. Index 6 on the next line is the piece at
                // 0.5 between edges 1 and 2.
                edges.add(new GridEdge(-1, 8, 0.5f));
                edges.add(new GridEdge(-1, 6, 0.75f));
                break;
            case 96:
                edges.add(new GridEdge(2, -1, 0.25f));
                edges.add(new GridEdge(0, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 97:
                edges.add(new GridEdge(-1, 4, 0.25f));
                edges.add(new GridEdge(-1, 7, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 98:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(1, -1, 0.5f));
                // Index 4 names the piece of verticalEdgesFor(98) at 0.5 between horizontal edges
                // 1 and 2.
                edges.add(new GridEdge(4, -1, 0.75f));
                break;
            case 99:
                edges.add(new GridEdge(-1, -1, 0.3334f));
                edges.add(new GridEdge(-1, -1, 0.6667f));
                break;
            case 100:
                edges.add(new GridEdge(-1, -1, 0.3334f));
                edges.add(new GridEdge(-1, -1, 0.6667f));
                break;
            case 101:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 102:
                edges.add(new GridEdge(-1, 2, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(3, -1, 0.75f));
                break;
            case 103:
                edges.add(new GridEdge(-1, 1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(2, -1, 0.75f));
                break;
            case 104:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 105:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 106:
                edges.add(new GridEdge(-1, -1, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(-1, -1, 0.75f));
                break;
            case 107:
                // Entries 0 and 2 run between vertical edges 0 and 6 and between edges 1 and 7.
                // These are the pieces at 0.25 and 0.75 on each side of the full line at 0.5,
                // which is entry 1.
                edges.add(new GridEdge(0, 6, 0.25f));
                edges.add(new GridEdge(-1, -1, 0.5f));
                edges.add(new GridEdge(1, 7, 0.75f));
                break;
            default:
                // A null here does not mean the number is unknown, since verticalEdgesFor can
                // still return edges for it, as it does for type 9.
                edges = null;
                break;
        }
        // Returns this call's own list, or null, so a caller can change the list or its edges
        // without affecting what later calls return.
        return edges;
    }
}
