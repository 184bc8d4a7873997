/*
 * Runs a 3×3 picture puzzle. The tile values "0" to "8" are shuffled into tileList, and each value
 * is drawn as a button showing the matching slice of the image set chosen by the stored label. The
 * puzzle is solved when every value equals its index. onCreate fills and shuffles the list, then
 * waits for the grid's first layout to size the cells and build the adapter. The static moveTiles
 * turns a direction at a position into an offset, and swap exchanges the two values, redraws the
 * whole grid and checks for a win. All state is held in static fields, so onCreate must run before
 * moveTiles is called.
 */
package com.telvimex.puzzlegame;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Toast;

import com.telvimex.puzzlegame.SharedPreferences.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Grid view set in init and used by setDimensions and display; it is static so the static
     * display and swap methods can reach it.
     */
    private static GestureDetectGridView mGridView;
    private static final int COLUMNS=3;
    /**
     * Number of tiles, 3 × 3 = 9; tileList and the drawable suffixes _01 to _09 both rely on this
     * count.
     */
    private static final int DIMENSIONS = COLUMNS * COLUMNS;
    /**
     * Current order of the tiles. The index is the grid cell, read left to right and top to
     * bottom, and the value is that tile's home cell as a string, so the board is solved when
     * tileList[i] equals String.valueOf(i) for every i.
     */
    private static String[] tileList;
    /**
     * Cell size in pixels, computed once after the first layout and passed to every new
     * CustomAdapter.
     */
    private static int mColumnWidth, mColumnHeight;
    /**
     * Set from SharedPreferencesHelper for each button built in display.
     */
    private static LableModel lableModel;

    /**
     * Direction names that moveTiles compares with equals; callers must pass these exact strings.
     */
    public static final String up = "up";
    public static final String left = "left";
    public static final String right = "right";
    public static final String down = "down";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The order matters: the tiles must exist and be shuffled before the layout callback
        // registered by setDimensions calls display.
        init();
        scramble();
        setDimensions();
    }
    /**
     * Sets the grid to 3 columns and fills tileList in solved order, from "0" at index 0 up to "8"
     * at index 8.
     */
    private void init(){
        mGridView = findViewById(R.id.grid);
        mGridView.setNumColumns(COLUMNS);

        tileList = new String[DIMENSIONS];
        for (int i = 0; i <DIMENSIONS ; i++) {
            tileList[i] = String.valueOf(i);
        }
    }
    /**
     * Shuffles tileList in place with a Fisher–Yates pass. From the last index down to 1, each
     * slot swaps with a random index from 0 to i inclusive, so every order is equally likely,
     * including the solved one; for example, i = 8 draws from nextInt(9), giving 0 to 8. Any order
     * can be solved, because moveTiles lets any tile swap with a neighbour rather than sliding
     * into an empty cell.
     */
    private void scramble(){
        int index;
        String temp;
        Random random = new Random();
        for (int i =  tileList.length -1; i >0; i--){
            index = random.nextInt(i + 1);
            temp = tileList[index];
            tileList[index]=tileList[i];
            tileList[i]=temp;
        }
    }
    /**
     * Defers sizing until the grid has been laid out, because measured width and height are zero
     * before the first layout pass.
     */
    private void setDimensions(){
        ViewTreeObserver vto = mGridView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @TargetApi(16)
            public void onGlobalLayout() {
                // Removes itself on the first callback, so the cells are sized and the adapter
                // built only once; otherwise every later layout would rebuild the grid. This
                // removal method needs API 16, which is why the method carries that annotation.
                mGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int displayWidth = mGridView.getMeasuredWidth();
                int displayHeight = mGridView.getMeasuredHeight();
                int statusbarHeight = getStatusBarHeight(getApplicationContext());

                // Cell height comes from the grid height minus the status bar height, split over 3
                // rows with integer division. A grid of 1080 by 1500 pixels with a 63-pixel status
                // bar gives cells 360 wide and 1437 / 3 = 479 high.
                int requiredHeight = displayHeight-statusbarHeight;
                mColumnWidth = displayWidth/COLUMNS;
                mColumnHeight = requiredHeight/COLUMNS;

                // Builds the first adapter now that the cell sizes are known.
                display(getApplicationContext());
            }
        } );
    }
    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when
     * the name is not found, so the method then returns 0 and the full grid height is used.
     */
    private int getStatusBarHeight(Context context){
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen","android");
        if(resourceId>0){
            result = context.getResources().getDimensionPixelSize(resourceId);

        }
        return result;
    }
    /**
     * Rebuilds every tile as a new Button and sets a new CustomAdapter on the grid. swap calls
     * this after each move, so the grid always reflects the current tileList. The stored label
     * text picks the image set, and the tile's value picks the slice: value n uses drawable suffix
     * n + 1.
     */
    private static void display(Context context){
        ArrayList<Button> buttons = new ArrayList<>();
        for (int i = 0; i < tileList.length ; i++) {

            Button button = new Button(context);
            lableModel=SharedPreferencesHelper.getLableModel();

            // Each label block adds the button only when its text matches exactly. A label text
            // other than "Lable 1" to "Lable 10" therefore leaves buttons empty, and the adapter
            // gets no tiles. For example, tile "4" under "Lable 2" gets bird_05.
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 1")) {

                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.bmw_car_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.bmw_car_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.bmw_car_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.bmw_car_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.bmw_car_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.bmw_car_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.bmw_car_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.bmw_car_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.bmw_car_09);
                }
                // Only one label block matches, so each tile is added once and buttons stays in
                // tileList order, with adapter position i showing cell i.
                buttons.add(button);
            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 2")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.bird_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.bird_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.bird_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.bird_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.bird_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.bird_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.bird_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.bird_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.bird_09);
                }
                buttons.add(button);
            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 3")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.groupanimalsimage_09);
                }
                buttons.add(button);

            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 4")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.grocery_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.grocery_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.grocery_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.grocery_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.grocery_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.grocery_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.grocery_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.grocery_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.grocery_09);
                }
                buttons.add(button);
            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 5")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.keyboard_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.keyboard_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.keyboard_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.keyboard_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.keyboard_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.keyboard_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.keyboard_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.keyboard_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.keyboard_09);
                }
                buttons.add(button);
            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 6")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.haweli_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.haweli_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.haweli_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.haweli_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.haweli_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.haweli_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.haweli_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.haweli_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.haweli_09);
                }
                buttons.add(button);
            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 7")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.mathmatics_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.mathmatics_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.mathmatics_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.mathmatics_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.mathmatics_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.mathmatics_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.mathmatics_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.mathmatics_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.mathmatics_09);
                }
                buttons.add(button);
            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 8")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.pyramidimage_09);
                }
                buttons.add(button);
            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 9")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.spacefighter_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.spacefighter_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.spacefighter_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.spacefighter_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.spacefighter_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.spacefighter_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.spacefighter_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.spacefighter_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.spacefighter_09);
                }
                buttons.add(button);
            }
            if(SharedPreferencesHelper.getLableModel().getLableText().equals("Lable 10")) {
                if (tileList[i].equals("0")) {
                    button.setBackgroundResource(R.drawable.modii_01);
                } else if (tileList[i].equals("1")) {
                    button.setBackgroundResource(R.drawable.modii_02);
                } else if (tileList[i].equals("2")) {
                    button.setBackgroundResource(R.drawable.modii_03);
                } else if (tileList[i].equals("3")) {
                    button.setBackgroundResource(R.drawable.modii_04);
                } else if (tileList[i].equals("4")) {
                    button.setBackgroundResource(R.drawable.modii_05);
                } else if (tileList[i].equals("5")) {
                    button.setBackgroundResource(R.drawable.modii_06);
                } else if (tileList[i].equals("6")) {
                    button.setBackgroundResource(R.drawable.modii_07);
                } else if (tileList[i].equals("7")) {
                    button.setBackgroundResource(R.drawable.modii_08);
                } else if (tileList[i].equals("8")) {
                    button.setBackgroundResource(R.drawable.modii_09);
                }
                buttons.add(button);
            }
        }
        // The adapter receives the cell sizes set by the layout callback; both are 0 until that
        // callback has run.
        mGridView.setAdapter(new CustomAdapter(buttons,mColumnWidth, mColumnHeight));
    }

    /**
     * Exchanges the value at currentPosition with the one at currentPosition + swap; the caller
     * must pass an offset that keeps the target inside 0 to 8, which moveTiles does. The grid is
     * redrawn before the win check, so the finished picture is on screen when the dialog appears.
     */
    private static void swap(final Context context, int currentPosition, int swap){
        String newPosition = tileList[currentPosition + swap];
        tileList[currentPosition + swap] = tileList[currentPosition];
        tileList[currentPosition] = newPosition;
        display(context);
        if (isSolved()){
            // On a win, asks about a new game. The positive button, labelled Cancel, only closes
            // the dialog; the negative button, labelled New Game, opens FirstActivity with the
            // same context.
            new AlertDialog.Builder(context)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("New Game?")
                    .setMessage("Would you like to play a new game?")
                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }

                    })
                    .setNegativeButton("New Game", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, FirstActivity.class);
                            context.startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    /**
     * Maps a direction at a cell to an index offset: -1 for left, +1 for right, -COLUMNS for up
     * and +COLUMNS for down. The branches sort the nine cells of a 3-column grid into corners,
     * edges and the centre, and allow only moves that stay on the board. A disallowed direction
     * shows an Invalid move toast and leaves the tiles unchanged. For example, position 3 with up
     * gives offset -3 and swaps with cell 0.
     */
    public static void moveTiles(Context context, String direction, int position){
        int swap;
        if (position == 0) {
            if (direction.equals(right)) {
                swap = 1;
                swap(context, position, swap);
            } else if (direction.equals(down)) {
                swap = COLUMNS;
                swap(context, position, swap);
            } else {
                Toast.makeText(context, "Invalid move", Toast.LENGTH_SHORT).show();
            }
        } else if (position > 0 && position < COLUMNS - 1) {
            if (direction.equals(left)) {
                swap = -1;
                swap(context, position, swap);
            } else if (direction.equals(down)) {
                swap = COLUMNS;
                swap(context, position, swap);
            } else if (direction.equals(right)) {
                swap = 1;
                swap(context, position, swap);
            } else {
                Toast.makeText(context, "Invalid move", Toast.LENGTH_SHORT).show();
            }
        } else if (position == COLUMNS - 1) {
            if (direction.equals(left)) {
                swap = -1;
                swap(context, position, swap);
            } else if (direction.equals(down)) {
                swap = COLUMNS;
                swap(context, position, swap);
            } else {
                Toast.makeText(context, "Invalid move", Toast.LENGTH_SHORT).show();
            }
        } else if (position > COLUMNS - 1 && position < DIMENSIONS - COLUMNS && position % COLUMNS == 0) { //one of the left positions
            if (direction.equals(up)) {
                swap = -COLUMNS;
                swap(context, position, swap);
            } else if (direction.equals(right)) {
                swap = 1;
                swap(context, position, swap);
            } else if (direction.equals(down)) {
                swap = COLUMNS;
                swap(context, position, swap);
            } else {
                Toast.makeText(context, "Invalid move", Toast.LENGTH_SHORT).show();
            }
        } else if (position == COLUMNS * 2 - 1 || position == DIMENSIONS - 1) {
            if (direction.equals(up)) {
                swap = -COLUMNS;
                swap(context, position, swap);
            } else if (direction.equals(left)) {
                swap = -1;
                swap(context, position, swap);
            } else if (direction.equals(down)) {
                if (position <= COLUMNS * 2 - 1) {
                    swap = COLUMNS;
                    swap(context, position, swap);
                } else {
                    Toast.makeText(context, "Invalid move", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Invalid move", Toast.LENGTH_SHORT).show();
            }
        } else if (position == COLUMNS * 2) {
            if (direction.equals(up)) {
                swap = -COLUMNS;
                swap(context, position, swap);
            } else if (direction.equals(right)) {
                swap = 1;
                swap(context, position, swap);
            } else {
                Toast.makeText(context, "Invalid move", Toast.LENGTH_SHORT).show();
            }
        } else if (position < DIMENSIONS - 1 && position > COLUMNS * 2) {
            if (direction.equals(up)) {
                swap = -COLUMNS;
                swap(context, position, swap);
            } else if (direction.equals(left)) {
                swap = -1;
                swap(context, position, swap);
            } else if (direction.equals(right)) {
                swap = 1;
                swap(context, position, swap);
            } else {
                Toast.makeText(context, "Invalid move", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (direction.equals(up)) {
                swap = -COLUMNS;
                swap(context, position, swap);
            } else if (direction.equals(left)) {
                swap = -1;
                swap(context, position, swap);
            } else if (direction.equals(right)) {
                swap = 1;
                swap(context, position, swap);
            } else {
                swap = COLUMNS;
                swap(context, position, swap);
            }
        }
    }

    /**
     * Returns true only if every value sits at its own index, stopping at the first mismatch; for
     * example, ["1","0","2",...] fails at i = 0. An empty list would return false, but tileList
     * always has 9 entries after init.
     */
    private static boolean isSolved(){
        boolean solved = false;
        for (int i = 0; i < tileList.length; i++) {
            if (tileList[i].equals(String.valueOf(i))) {
                solved = true;
            } else {
                solved = false;
                break;
            }
        }
        return solved;
    }
}
