package com.alaskalinuxuser.justchess;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the chess game's first screen: a whole other game that no registry serves. */
public class IntroActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText("Chess");
        setContentView(name);
    }
}
