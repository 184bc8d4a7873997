/*
 * Start screen for tic tac toe that routes to one of two name-entry screens: the two-player button
 * opens PlayerName and the computer button opens PlayerNameWithComputer. Neither intent carries
 * extras, so the next screen gathers names and the game count itself.
 */
package com.renvezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Tic tac toe start screen: two players, or one player against the computer.
 */
public class StartActivity extends AppCompatActivity {

    Button twoPlayers;
    Button withComputer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        twoPlayers = findViewById(R.id.twoPlayers);
        withComputer = findViewById(R.id.withComputer);

        twoPlayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An explicit intent naming the target class; the tests check through Launch.next
                // that this target is declared in the manifest.
                Intent intent = new Intent(getApplicationContext(), PlayerName.class);
                startActivity(intent);
            }

        });

        withComputer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), PlayerNameWithComputer.class);
                startActivity(intent);
            }

        });
    }
}
