package com.newsportal.spacefightergame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the space fighter game's first screen: a whole other game that no registry serves. */
public class FirstActivitySpaceGame extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText("Space Fighter");
        setContentView(name);
    }
}
