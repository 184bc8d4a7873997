/*
 * Robolectric tests for the launcher dashboard: the four game cards and the banner text, that each
 * card starts the matching game screen, and the two-press back rule with its timed reset.
 */
package com.renvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.alaskalinuxuser.justchess.IntroActivity;
import com.newsportal.spacefightergame.FirstActivitySpaceGame;
import com.telvimex.puzzlegame.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashBoradTest {

    /**
     * A card's title is its first child, which must be a TextView or the cast fails.
     */
    static String name(CardView card) {
        return ((TextView) card.getChildAt(0)).getText().toString();
    }

    @Test
    public void launcherShowsFourGamesAndTheBanner() {
        DashBorad dash = Launch.dashboard();
        assertEquals("Chess", name(dash.cardChessGame));
        assertEquals("Puzzle", name(dash.cardPuzzleGame));
        assertEquals("Tic Tac Toe", name(dash.cardTicTacToe));
        assertEquals("Space Fighter", name(dash.cardSpaceFighter));
        assertEquals("Ad", ((TextView) dash.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void eachCardOpensItsGame() throws Exception {
        // One dashboard is reused: each click queues a started intent and Launch.next takes the
        // next one, so each check must follow its own click in this order.
        DashBorad dash = Launch.dashboard();
        dash.cardChessGame.performClick();
        Launch.next(dash, IntroActivity.class);
        dash.cardPuzzleGame.performClick();
        Launch.next(dash, FirstActivity.class);
        dash.cardTicTacToe.performClick();
        Launch.next(dash, StartActivity.class);
        dash.cardSpaceFighter.performClick();
        Launch.next(dash, FirstActivitySpaceGame.class);
    }

    @Test
    public void backAsksForASecondPressWithinThreeSeconds() {
        DashBorad dash = Launch.dashboard();
        dash.onBackPressed();
        assertEquals("Press BACK again to Exist", ShadowToast.getTextOfLatestToast());
        assertFalse(dash.isFinishing());
        // Advancing the main looper by 2999 ms leaves the flag set and one more millisecond clears
        // it, which pins the reset delay at 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(dash.twice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(dash.twice);
    }
}
