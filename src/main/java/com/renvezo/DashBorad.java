/*
 * Serves as a launcher screen: four cards each start one game's entry activity, a banner ad loads
 * at creation, and leaving by back needs two presses. onCreate inflates the layout, looks up the
 * cards and the ad view, then attaches one click listener per card. The twice flag is shared
 * between onBackPressed and a delayed Handler callback that clears it.
 */
package com.renvezo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Toast;

import com.alaskalinuxuser.justchess.IntroActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.newsportal.spacefightergame.FirstActivitySpaceGame;
import com.telvimex.puzzlegame.FirstActivity;

public class DashBorad extends AppCompatActivity {

    CardView cardChessGame;
    CardView cardPuzzleGame;
    CardView cardTicTacToe;
    CardView cardSpaceFighter;

    /**
     * Written only on the main thread, by onBackPressed and by the Runnable it posts.
     */
    boolean twice;

    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard);
        cardChessGame = findViewById(R.id.card_chess);
        cardPuzzleGame = findViewById(R.id.card_puzzle);
        cardTicTacToe = findViewById(R.id.card_tictoctoe);
        cardSpaceFighter = findViewById(R.id.card_Spacefighter);

        // Mobile Ads is initialized with the app ID before the banner request is built and loaded
        // into adView.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
       mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        cardChessGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chess card opens IntroActivity, and the other cards open their game's first
                // activity the same way, with no extras.
                Intent intent = new Intent(getApplicationContext(), IntroActivity.class);
                startActivity(intent);
            }

        });

        cardPuzzleGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), FirstActivity.class);
                startActivity(intent);
            }

        });

        cardTicTacToe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                startActivity(intent);
            }

        });

        cardSpaceFighter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), FirstActivitySpaceGame.class);
                startActivity(intent);
            }

        });

    }

    @Override
    public void onBackPressed() {
        // A press within 3000 ms of the previous one finds twice still set. The home launcher is
        // brought up first, so the user lands on the home screen, and then the process is ended.
        if (twice) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startMain);
            System.exit(0);
        }
        twice = true;
        Toast.makeText(this, "Press BACK again to Exist", Toast.LENGTH_SHORT).show();
        // Clears twice after 3000 ms, so a second press 4 s later only shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                twice = false;
            }
        }, 3000);
        twice = true;
    }
}
