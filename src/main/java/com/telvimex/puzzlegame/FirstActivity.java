/*
 * Shows a vertical list of ten labelled images and, on back, asks for confirmation before opening
 * the dashboard. onCreate fills lableModelList with pairs of text and drawable ID, then hands the
 * list to RecyclesAdapter and attaches a LinearLayoutManager. onBackPressed builds a
 * non-cancelable dialog whose Yes button looks up the dashboard class by name and starts it.
 */
package com.telvimex.puzzlegame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telvimex.puzzlegame.Common.MyBaseActivity;
import com.telvimex.puzzlegame.SharedPreferences.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class FirstActivity extends MyBaseActivity {

    RecyclerView recyclerView;
    List<LableModel> lableModelList = new ArrayList<>();
LableModel lableModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        recyclerView = findViewById(R.id.firstRecyclerView);
        // LinearLayoutManager's one-argument constructor lays items out vertically.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(FirstActivity.this);

        lableModel = SharedPreferencesHelper.getLableModel();
        // Entries are added in the order passed to the adapter, and each pairs a label with a
        // drawable resource ID.
        lableModelList.add(new LableModel("Lable 1",R.drawable.car));

        lableModelList.add(new LableModel("Lable 2",R.drawable.bird));

        lableModelList.add(new LableModel("Lable 3",R.drawable.animal));

        lableModelList.add(new LableModel("Lable 4",R.drawable.grocery));

        lableModelList.add(new LableModel("Lable 5",R.drawable.keyboard));

        lableModelList.add(new LableModel("Lable 6",R.drawable.mahal));

        lableModelList.add(new LableModel("Lable 7",R.drawable.mathmatics));

        lableModelList.add(new LableModel("Lable 8",R.drawable.pyramidimage));

        lableModelList.add(new LableModel("Lable 9",R.drawable.spacefighter));

        lableModelList.add(new LableModel("Lable 10",R.drawable.modii));

        // The adapter receives the same list instance, already filled before it is attached.
        RecyclesAdapter recyclesAdapter = new RecyclesAdapter(this,lableModelList);

        recyclerView.setAdapter(recyclesAdapter);
        recyclerView.setLayoutManager(layoutManager);
    }





    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder=new AlertDialog.Builder(this);
        // setCancelable(false) means neither back nor an outside touch can close the dialog, so
        // the user must pick Yes or No.
        builder.setMessage("Are you sure you want to exit?") .setCancelable(false) .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

              Intent intent = null;
              try{
                        // The dashboard is resolved by name at run time, so this class holds no
                        // compile-time reference to com.renvezo.
                        intent = new Intent(FirstActivity.this, Class.forName("com.renvezo.DashBorad"));
              }catch(ClassNotFoundException e){
                        e.printStackTrace();
                    }
                    // This activity is not finished, so it remains on the back stack under the
                    // dashboard.
                    startActivity(intent);
                    }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // No just closes the dialog and leaves the list showing.
                    dialog.cancel();
                }
            }); final AlertDialog alert=builder.create();
        alert.show(); }
            }
