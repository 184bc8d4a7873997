package com.renvezo;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Tic tac toe match against the computer, on PlayGame's board and rules. The human plays X; the
 * computer answers each move that leaves the game going with an O on a random free cell.
 */
public class PlayWithComputer extends PlayGame {

    private Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The computer takes the place of Player 2.
        getIntent().putExtra("Player 2", "Computer");
        super.onCreate(savedInstanceState);
    }

    @Override
    boolean play(int position) {
        if (!super.play(position)) {
            return false;
        }
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < cells.length; i++) {
            if (cells[i].getText().length() == 0) {
                free.add(i);
            }
        }
        return super.play(free.get(random.nextInt(free.size())));
    }
}
