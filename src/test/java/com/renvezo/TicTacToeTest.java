/*
 * Robolectric tests for tic tac toe: setup screens turning typed fields into the game's intent
 * extras, a two-player match with score and result, the computer's replies, and every winning line
 * plus the draw.
 */
package com.renvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {

    static final int[] TWO_PLAYERS = {R.id.player1, R.id.player2, R.id.numberOfG};
    static final int[] ONE_PLAYER = {R.id.player1, R.id.numberOfG};

    static StartActivity start() throws Exception {
        DashBorad dash = Launch.dashboard();
        dash.cardTicTacToe.performClick();
        return Launch.next(dash, StartActivity.class);
    }

    /**
     * Joins each view's text with '|' and drops the leading separator, e.g. fields holding "Ann"
     * and "2" give "Ann|2"; at least one id is needed.
     */
    static String text(Activity screen, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append('|').append(((TextView) screen.findViewById(id)).getText());
        }
        return text.substring(1);
    }

    /** Types each value into the field of the same index and presses the setup screen's button. */
    static Intent submit(Activity setup, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((TextView) setup.findViewById(fields[i])).setText(values[i]);
        }
        setup.findViewById(R.id.submit_buuton).performClick();
        // Peeks rather than takes, so the intent stays queued for a later Launch.next.
        return shadowOf(setup).peekNextStartedActivity();
    }

    static String extras(Intent intent) {
        return intent.getStringExtra("Player 1") + "|" + intent.getStringExtra("Player 2") + "|"
                + intent.getStringExtra("Number");
    }

    static <T extends PlayGame> T game(Class<T> type, String number) {
        Intent intent = new Intent().putExtra("Player 1", "Ann").putExtra("Player 2", "Bob").putExtra("Number", number);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void tap(PlayGame game, int... cells) {
        for (int cell : cells) {
            game.cells[cell].performClick();
        }
    }

    static int count(PlayGame game, String mark) {
        int count = 0;
        for (Button cell : game.cells) {
            count += cell.getText().toString().equals(mark) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void twoPlayerSetupSendsNamesAndCountWithDefaults() throws Exception {
        StartActivity start = start();
        start.twoPlayers.performClick();
        PlayerName setup = Launch.next(start, PlayerName.class);
        submit(setup, TWO_PLAYERS, "Ann", "Bob", "2");
        assertTrue(setup.isFinishing());
        PlayGame game = Launch.next(setup, PlayGame.class);
        assertEquals("Ann 0 - 0 Bob", text(game, R.id.score));
        assertEquals(2, game.numberOfGames);
        // Each case is name 1, name 2, count, then the expected extras, which the screen also
        // writes back into its fields: blanks become defaults, 12345 is capped at 999, and 0 or a
        // non-number becomes 1.
        String[][] cases = {{"", "", "", "Player 1|Player 2|1"}, {"A", "B", "12345", "A|B|999"},
                {"A", "B", "0", "A|B|1"}, {"A", "B", "-", "A|B|1"}};
        for (String[] c : cases) {
            setup = Robolectric.setupActivity(PlayerName.class);
            assertEquals(c[3], extras(submit(setup, TWO_PLAYERS, c[0], c[1], c[2])));
            assertEquals(c[3], text(setup, TWO_PLAYERS));
        }
        setup.backButton.performClick();
        Launch.next(setup, StartActivity.class);
    }

    @Test
    public void onePlayerSetupNamesABlankPlayerHuman() throws Exception {
        StartActivity start = start();
        start.withComputer.performClick();
        PlayerNameWithComputer setup = Launch.next(start, PlayerNameWithComputer.class);
        // A blank name becomes Human, and no Player 2 extra is sent since PlayWithComputer
        // supplies it.
        assertEquals("Human|null|3", extras(submit(setup, ONE_PLAYER, "", "3")));
        assertEquals("Human|3", text(setup, ONE_PLAYER));
        setup = Robolectric.setupActivity(PlayerNameWithComputer.class);
        assertEquals("Ann|null|1", extras(submit(setup, ONE_PLAYER, "Ann", "-")));
        setup.backButton.performClick();
        Launch.next(setup, StartActivity.class);
    }

    @Test
    public void twoPlayerMatchCountsGamesAndNamesTheWinner() {
        PlayGame game = game(PlayGame.class, "2");
        // The second tap on cell 0 is refused because the cell is taken, so X stays there and O is
        // still to move.
        tap(game, 0, 0);
        assertEquals("X|Bob (O) to play", game.cells[0].getText() + "|" + text(game, R.id.turn));
        // O at 3, X at 1, O at 4, X at 2 completes X's top row, so Ann wins game one and the board
        // is cleared.
        tap(game, 3, 1, 4, 2);
        assertEquals("Ann 1 - 0 Bob", text(game, R.id.score));
        assertEquals(0, count(game, "X") + count(game, "O"));
        // X 0, O 1, X 2, O 4, X 3, O 5, X 7, O 6, X 8 fills the board with no line, a draw, ending
        // the two-game match 1-0 to Ann.
        tap(game, 0, 1, 2, 4, 3, 5, 7, 6, 8);
        assertEquals("Ann 1 - 0 Bob|Ann wins the match", text(game, R.id.score, R.id.turn));
        tap(game, 4);
        assertEquals(0, count(game, "X"));
    }

    @Test
    public void computerAnswersEachMoveOnAFreeCell() {
        PlayWithComputer game = game(PlayWithComputer.class, "1");
        assertEquals("Ann 0 - 0 Computer", text(game, R.id.score));
        // Always taps the lowest free cell and loops until the single game ends; while it lasts,
        // each human X is matched by exactly one computer O.
        for (int moves = 1; game.gamesPlayed == 0; moves++) {
            int free = 0;
            while (game.cells[free].getText().length() > 0) {
                free++;
            }
            tap(game, free);
            if (game.gamesPlayed == 0) {
                assertEquals("X", game.cells[free].getText().toString());
                assertEquals(moves + "|" + moves, count(game, "X") + "|" + count(game, "O"));
            }
        }
        assertTrue(text(game, R.id.turn).startsWith(game.player1wins > game.player2wins ? "Ann wins"
                : game.player2wins > 0 ? "Computer wins" : "The match is a tie"));
    }

    @Test
    public void rowsColumnsAndDiagonalsWinAndAFullBoardDraws() {
        PlayGame game = game(PlayGame.class, "99");
        int[][] lines = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};
        for (int[] line : lines) {
            int[] others = new int[2];
            for (int cell = 8, found = 0; found < 2; cell--) {
                if (cell != line[0] && cell != line[1] && cell != line[2]) {
                    others[found++] = cell;
                }
            }
            int wins = game.player1wins;
            tap(game, line[0], others[0], line[1], others[1], line[2]);
            assertEquals(line[0] + "-" + line[2], wins + 1, game.player1wins);
        }
        // X 0, O 1, X 3, O 4, X 8, O 7 completes O's middle column 1-4-7, Player 2's only win.
        tap(game, 0, 1, 3, 4, 8, 7);
        assertEquals(1, game.player2wins);
        // X 1, O 4, X 2, O 5, X 3, O 6, X 7, O 8, X 0: X's ninth mark completes 0-1-2 on a full
        // board, and play checks for a win before a draw, so it counts as a win.
        tap(game, 1, 4, 2, 5, 3, 6, 7, 8, 0);
        assertEquals(9, game.player1wins);
        tap(game, 0, 1, 2, 4, 3, 5, 7, 6, 8);
        // Eight line wins, one O win, the full-board win and this draw make eleven games played.
        assertEquals("11|9|1", game.gamesPlayed + "|" + game.player1wins + "|" + game.player2wins);
    }
}
