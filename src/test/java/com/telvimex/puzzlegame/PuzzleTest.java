/*
 * Robolectric tests for the picture puzzle: the ten-row list, opening the second row's scrambled
 * picture, swipes that swap neighbouring tiles until solved, the grid bounds of moveTiles, and the
 * exit dialog on the list. MainActivity's private static tileList is read and replaced through
 * reflection, so each test sets the tile order it needs before acting.
 */
package com.telvimex.puzzlegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.renvezo.DashBorad;
import com.renvezo.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    /**
     * Row pictures in list order; BIRD holds the nine slices of the second picture, slice i
     * belonging at solved position i.
     */
    static final int[] PICTURES = {R.drawable.car, R.drawable.bird, R.drawable.animal, R.drawable.grocery,
            R.drawable.keyboard, R.drawable.mahal, R.drawable.mathmatics, R.drawable.pyramidimage,
            R.drawable.spacefighter, R.drawable.modii};
    static final int[] BIRD = {R.drawable.bird_01, R.drawable.bird_02, R.drawable.bird_03, R.drawable.bird_04,
            R.drawable.bird_05, R.drawable.bird_06, R.drawable.bird_07, R.drawable.bird_08, R.drawable.bird_09};

    /**
     * Runs queued main-thread work, such as list layout and dialog dismissal, before checks read
     * views.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static FirstActivity list() throws Exception {
        DashBorad dash = Launch.dashboard();
        dash.findViewById(com.renvezo.R.id.card_puzzle).performClick();
        FirstActivity first = Launch.next(dash, FirstActivity.class);
        idle();
        return first;
    }

    /** Opens the puzzle of "Lable 2" from the list, laid out. */
    static MainActivity bird() throws Exception {
        FirstActivity first = list();
        first.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        MainActivity puzzle = Launch.next(first, MainActivity.class);
        idle();
        return puzzle;
    }

    static Field tiles() throws Exception {
        // The field is static, so get and set take null as the instance, and a set replaces the
        // order that every later move reads.
        Field tileList = MainActivity.class.getDeclaredField("tileList");
        tileList.setAccessible(true);
        return tileList;
    }

    static int[] shown(MainActivity puzzle) {
        GridView grid = puzzle.findViewById(R.id.grid);
        int[] shown = new int[grid.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++) {
            // Identifies each tile by the drawable resource its background was created from, in
            // adapter order.
            shown[i] = shadowOf(((Button) grid.getAdapter().getItem(i)).getBackground()).getCreatedFromResId();
        }
        return shown;
    }

    /** Swipes from the middle of a cell by (dx, dy) pixels, as a finger would. */
    static void swipe(MainActivity puzzle, int cell, int dx, int dy) {
        GridView grid = puzzle.findViewById(R.id.grid);
        View child = grid.getChildAt(cell);
        // Starting at the cell's centre makes pointToPosition in GestureDetectGridView land on
        // that cell.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The events go to the grid's dispatchTouchEvent, where its gesture detector sees them
        // before the cell Buttons do.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    @Test
    public void listShowsTenLabelledPictures() throws Exception {
        RecyclerView rows = list().recyclerView;
        assertEquals(10, rows.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            // Scrolling first gets row i laid out, since findViewHolderForAdapterPosition only
            // finds attached rows.
            rows.scrollToPosition(i);
            idle();
            LableHolder row = (LableHolder) rows.findViewHolderForAdapterPosition(i);
            assertEquals("Lable " + (i + 1), row.quiz_text.getText().toString());
            assertEquals(PICTURES[i], shadowOf(row.imageView.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void rowOpensItsPictureScrambled() throws Exception {
        MainActivity puzzle = bird();
        String[] tileList = (String[]) tiles().get(null);
        int[] expected = new int[9];
        for (int i = 0; i < 9; i++) {
            // Cell i should show slice tileList[i], so with order "2","0",... cell 0 shows
            // BIRD[2].
            expected[i] = BIRD[Integer.parseInt(tileList[i])];
        }
        assertArrayEquals(expected, shown(puzzle));
    }

    @Test
    public void swipesSwapNeighboursUntilSolved() throws Exception {
        MainActivity puzzle = bird();
        // Top row ordered 2,0,1 with the rest solved: swapping cells 0 and 1, then 1 and 2, solves
        // it.
        tiles().set(null, new String[] {"2", "0", "1", "3", "4", "5", "6", "7", "8"});
        // Swiping up from the top-left cell would leave the grid, so nothing moves and a toast
        // shows.
        swipe(puzzle, 0, 0, -200);
        assertEquals("Invalid move", ShadowToast.getTextOfLatestToast());
        swipe(puzzle, 0, 200, 0);
        assertArrayEquals(new String[] {"0", "2", "1", "3", "4", "5", "6", "7", "8"}, (String[]) tiles().get(null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // dy 10 is smaller than dx 200, so the horizontal axis wins and cell 2 swaps with cell 1
        // on its left.
        swipe(puzzle, 2, -200, 10);
        assertArrayEquals(new int[] {BIRD[0], BIRD[1], BIRD[2], BIRD[3], BIRD[4], BIRD[5], BIRD[6], BIRD[7], BIRD[8]},
                shown(puzzle));
        AlertDialog solved = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Game?", shadowOf(solved).getTitle());
        solved.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Launch.next(puzzle, FirstActivity.class);
    }

    @Test
    public void moveTilesKeepsMovesOnTheGrid() throws Exception {
        MainActivity puzzle = bird();
        String[] directions = {MainActivity.up, MainActivity.down, MainActivity.left, MainActivity.right};
        int[][] steps = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        String[] reversed = {"8", "7", "6", "5", "4", "3", "2", "1", "0"};
        // Every cell in every direction, each on a fresh copy of the reversed order.
        for (int cell = 0; cell < 9; cell++) {
            for (int d = 0; d < 4; d++) {
                String[] tileList = reversed.clone();
                tiles().set(null, tileList);
                int toasts = ShadowToast.shownToastCount();
                MainActivity.moveTiles(puzzle, directions[d], cell);
                // Target row and column; e.g. cell 5 moving right gives row 1, column 3, off the
                // grid, so only a toast is expected.
                int row = cell / 3 + steps[d][0], column = cell % 3 + steps[d][1];
                String[] expected = reversed.clone();
                if (row < 0 || row > 2 || column < 0 || column > 2) {
                    assertEquals(cell + directions[d], toasts + 1, ShadowToast.shownToastCount());
                } else {
                    // An in-grid move swaps exactly the two cells; e.g. cell 4 moving up swaps
                    // with cell 1, leaving "7" at 4 and "4" at 1.
                    expected[cell] = reversed[row * 3 + column];
                    expected[row * 3 + column] = reversed[cell];
                    assertEquals(toasts, ShadowToast.shownToastCount());
                }
                // tileList is the array just installed, so this checks the change moveTiles made
                // in place.
                assertArrayEquals(cell + directions[d], expected, tileList);
            }
        }
    }

    @Test
    public void backOnTheListAsksBeforeOpeningTheDashboard() throws Exception {
        FirstActivity first = list();
        first.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(exit).getMessage());
        // The negative button closes the dialog without starting anything; only the positive one
        // opens the dashboard.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());
        first.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Launch.next(first, DashBorad.class);
    }
}
