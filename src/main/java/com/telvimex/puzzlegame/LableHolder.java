/*
 * Holds one list row's text and image views and turns a tap anywhere on the row into a callback
 * carrying the row's adapter position.
 */
package com.telvimex.puzzlegame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvimex.puzzlegame.Interfaces.OnClickListener;

/**
 * One row of item_recycler_view: the label's text and its image.
 */
public class LableHolder extends RecyclerView.ViewHolder {
    TextView quiz_text;
    ImageView imageView;

    public LableHolder(View itemView) {
        super(itemView);
        quiz_text = itemView.findViewById(R.id.quiz_text);
        imageView = itemView.findViewById(R.id.imageView);
    }

    public void setOnClickListener(final OnClickListener listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not when the listener is set, so it follows
                // the row if rows move after binding.
                listener.onClick(v, getAdapterPosition());
            }
        });
    }
}
