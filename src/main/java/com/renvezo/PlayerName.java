/*
 * Collects two player names and a game count for the two-player game, fills blanks and
 * out-of-range counts with defaults, and starts PlayGame with them as String extras. The back
 * button returns to StartActivity.
 */
package com.renvezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class PlayerName extends AppCompatActivity {

    ImageView backButton;
    TextView txtLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_name);

        backButton = findViewById(R.id.backButton);
        txtLogo = findViewById(R.id.tvlogo);

        txtLogo.setText("TIC TOC TOE");

        // back button code
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This screen is not finished here, so it stays on the back stack beneath
                // StartActivity.
                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                startActivity(intent);
            }

        });
    }


    // submit name button code
    public void submitName(View view){


        EditText player1 = findViewById(R.id.player1);
        EditText player2 = findViewById(R.id.player2);
        EditText number = findViewById(R.id.numberOfG);

        String player1name = player1.getText().toString();
        String player2name = player2.getText().toString();
        String numberOfG = number.getText().toString();


        // Entries longer than three characters are replaced by "999" before any parsing, so "1000"
        // becomes "999". This also keeps parseInt clear of values too large for an int.
        if( numberOfG.length()>3){
            numberOfG= "999";
            number.setText(R.string.default_max_games);
        }
        // The blank or bare-sign check comes first, and || short-circuits, so parseInt never sees
        // "" or "-". Those and zero or negative counts become "1", e.g. "0" or "-5".
        if( numberOfG.matches("[-+]?") || Integer.parseInt(numberOfG)<=0){
            numberOfG= "1";
            number.setText(R.string.default_min_games);
        }

        // Blank names fall back to fixed defaults, and the field is refilled from a string
        // resource so the screen shows what was used.
        if( player1name.equals("")){
            player1name ="Player 1";
            player1.setText(R.string.player_1_default_name);
        }
        if( player2name.equals("")){
            player2name ="Player 2";
            player2.setText(R.string.player_2_default_name);
        }

        Intent intent = new Intent(this, PlayGame.class);
        intent.putExtra("Player 1", player1name);
        intent.putExtra("Player 2", player2name);
        // The count travels as a String under the key "Number", not as an int.
        intent.putExtra("Number", numberOfG);

        // The game starts only if an activity resolves the intent. finish() then removes this
        // form, so pressing back from the game does not return to it.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            finish();
        }
    }
}
