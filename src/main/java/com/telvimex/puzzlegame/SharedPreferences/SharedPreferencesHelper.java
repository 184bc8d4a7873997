package com.telvimex.puzzlegame.SharedPreferences;

import com.telvimex.puzzlegame.LableModel;

/**
 * Keeps the label picked in the list, for the puzzle screen that opens next.
 */
public class SharedPreferencesHelper {
    private static LableModel lableModel;

    public static void setLableModel(LableModel lableModel) {
        SharedPreferencesHelper.lableModel = lableModel;
    }

    public static LableModel getLableModel() {
        return lableModel;
    }
}
