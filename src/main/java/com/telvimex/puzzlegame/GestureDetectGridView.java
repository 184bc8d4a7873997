package com.telvimex.puzzlegame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * The puzzle's grid. A swipe that starts on a cell moves that cell's tile along the swipe's main
 * axis.
 */
public class GestureDetectGridView extends GridView {
    private GestureDetector gestureDetector;

    public GestureDetectGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int position = pointToPosition(Math.round(e1.getX()), Math.round(e1.getY()));
                if (position == INVALID_POSITION) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                String direction;
                if (Math.abs(dx) > Math.abs(dy)) {
                    direction = dx > 0 ? MainActivity.right : MainActivity.left;
                } else {
                    direction = dy > 0 ? MainActivity.down : MainActivity.up;
                }
                MainActivity.moveTiles(getContext(), direction, position);
                return true;
            }
        });
    }

    /**
     * Every touch reaches the detector first, since the cells are Buttons that take touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
