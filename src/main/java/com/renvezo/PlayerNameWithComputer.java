/*
 * Collects one player name and a game count for a game against the computer, applies the same
 * count limits as the two-player form, and starts PlayWithComputer with both as String extras. The
 * back button reopens StartActivity.
 */
package com.renvezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class PlayerNameWithComputer extends AppCompatActivity {

    ImageView backButton;
    private static final int REQUEST_CODE_QUIZ = 1;
    private InterstitialAd mInterstitial;
    private Button submitButton;
    TextView txtLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_name_with_computer);

        backButton = findViewById(R.id.backButton);
        submitButton = findViewById(R.id.submit_buuton);
        txtLogo = findViewById(R.id.tvlogo);

        txtLogo.setText("TIC TOC TOE");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                startActivity(intent);
            }

        });
    }

    public void submitName(View view) {

        EditText player1 = findViewById(R.id.player1);
        EditText number = findViewById(R.id.numberOfG);

        String player1name = player1.getText().toString();
        String numberOfG = number.getText().toString();

        // Any entry over three characters, such as "2500", is replaced by "999" before the parse
        // below runs.
        if (numberOfG.length() > 3) {
            numberOfG = "999";
            number.setText(R.string.default_max_games);
        }
        // Because of the short-circuit, an empty field or a bare sign is handled without calling
        // parseInt. Those and values of 0 or below become "1".
        if (numberOfG.matches("[-+]?") || Integer.parseInt(numberOfG) <= 0) {
            numberOfG = "1";
            number.setText(R.string.default_min_games);
        }

        // A blank name becomes "Human", which is written both to the extra and back into the
        // field.
        if (player1name.equals("")) {
            player1name = "Human";
            player1.setText("Human");

        }

        // Only "Player 1" and "Number" are sent, and no second-player extra is set for this game.
        Intent intent = new Intent(this, PlayWithComputer.class);

        intent.putExtra("Player 1", player1name);
        intent.putExtra("Number", numberOfG);


        // The game starts only when an activity resolves the intent, and finish() drops this form
        // from the back stack.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            finish();
        }
    }

}
