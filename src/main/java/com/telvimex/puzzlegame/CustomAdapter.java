/*
 * Feeds a prebuilt list of Buttons to a grid: the list's order is the grid's order, and every cell
 * gets the fixed width and height given at construction.
 */
package com.telvimex.puzzlegame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Shows button i at grid position i, each sized to one cell.
 */
public class CustomAdapter extends BaseAdapter {
    private ArrayList<Button> buttons;
    private int columnWidth, columnHeight;

    public CustomAdapter(ArrayList<Button> buttons, int columnWidth, int columnHeight) {
        this.buttons = buttons;
        this.columnWidth = columnWidth;
        this.columnHeight = columnHeight;
    }

    @Override
    public int getCount() {
        return buttons.size();
    }

    @Override
    public Object getItem(int position) {
        return buttons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Button button = buttons.get(position);
        // convertView is ignored and the list's own Button is returned, so each position always
        // shows its own tile; its layout params are reset to the cell size on every call.
        button.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnHeight));
        return button;
    }
}
