package com.telvimex.puzzlegame.Interfaces;

import android.view.View;

/**
 * Told of a tap on a list row, with the row's view and its position.
 */
public interface OnClickListener {
    void onClick(View v, int pos);
}
