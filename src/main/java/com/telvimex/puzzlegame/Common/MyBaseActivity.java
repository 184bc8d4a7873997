package com.telvimex.puzzlegame.Common;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the puzzle's screens.
 */
public class MyBaseActivity extends AppCompatActivity {
}
