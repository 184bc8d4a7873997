package com.renvezo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Two-player tic tac toe match of "Number" games. Player 1 plays X and moves first in each game,
 * Player 2 plays O.
 */
public class PlayGame extends AppCompatActivity {

    /**
     * The rows, columns and diagonals of the 3x3 board, by cell index.
     */
    static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8},
            {0, 4, 8}, {2, 4, 6}};

    Button[] cells = new Button[9];
    TextView txtScore;
    TextView txtTurn;
    String player1name;
    String player2name;
    int numberOfGames, gamesPlayed, player1wins, player2wins;
    boolean xTurn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);

        player1name = getIntent().getStringExtra("Player 1");
        player2name = getIntent().getStringExtra("Player 2");
        numberOfGames = Integer.parseInt(getIntent().getStringExtra("Number"));
        txtScore = findViewById(R.id.score);
        txtTurn = findViewById(R.id.turn);

        GridLayout board = findViewById(R.id.board);
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < cells.length; i++) {
            final int position = i;
            cells[i] = new Button(this);
            cells[i].setTextSize(32);
            cells[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(position);
                }
            });
            board.addView(cells[i], size, size);
        }
        showScore();
    }

    /**
     * Puts the mark of whose turn it is on a free cell. Returns true when the game goes on, false
     * when the move was refused or ended the game.
     */
    boolean play(int position) {
        if (gamesPlayed == numberOfGames || cells[position].getText().length() > 0) {
            return false;
        }
        cells[position].setText(xTurn ? "X" : "O");
        if (isWon()) {
            if (xTurn) {
                player1wins++;
            } else {
                player2wins++;
            }
            endGame((xTurn ? player1name : player2name) + " wins this game");
            return false;
        }
        for (Button cell : cells) {
            if (cell.getText().length() == 0) {
                xTurn = !xTurn;
                showScore();
                return true;
            }
        }
        endGame("Draw");
        return false;
    }

    private boolean isWon() {
        for (int[] line : LINES) {
            String mark = cells[line[0]].getText().toString();
            if (mark.length() > 0 && mark.equals(cells[line[1]].getText().toString())
                    && mark.equals(cells[line[2]].getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the game and clears the board for the next one; after the last game, shows the
     * match's winner.
     */
    private void endGame(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        gamesPlayed++;
        xTurn = true;
        for (Button cell : cells) {
            cell.setText("");
        }
        showScore();
        if (gamesPlayed == numberOfGames) {
            if (player1wins > player2wins) {
                txtTurn.setText(player1name + " wins the match");
            } else if (player2wins > player1wins) {
                txtTurn.setText(player2name + " wins the match");
            } else {
                txtTurn.setText("The match is a tie");
            }
        }
    }

    private void showScore() {
        txtScore.setText(player1name + " " + player1wins + " - " + player2wins + " " + player2name);
        txtTurn.setText((xTurn ? player1name + " (X)" : player2name + " (O)") + " to play");
    }
}
