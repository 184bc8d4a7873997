/*
 * Shows each LableModel as a row with its text and image. Tapping a row stores that model through
 * SharedPreferencesHelper and opens MainActivity, whose display method reads the stored label text
 * to pick the puzzle's image set.
 */
package com.telvimex.puzzlegame;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvimex.puzzlegame.Interfaces.OnClickListener;
import com.telvimex.puzzlegame.SharedPreferences.SharedPreferencesHelper;

import java.util.List;

public class RecyclesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<LableModel> items;
    Context context;

    public RecyclesAdapter(Context context, List<LableModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_view, parent, false);
        return new LableHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LableHolder lableHolder = (LableHolder) holder;
        // Binding reads the text and the image resource id from the item at this position.
        lableHolder.quiz_text.setText(items.get(position).getLableText());
        lableHolder.imageView.setImageResource(items.get(position).getImage());
        lableHolder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int pos){

                    // Uses the position captured at bind time, not the pos argument. The model
                    // must be stored before MainActivity starts, so that the puzzle is built with
                    // this choice.
                    SharedPreferencesHelper.setLableModel(items.get(position));
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);

            }
        }

        );
    }

        @Override
        public int getItemCount () {
            return items.size();
        }
    }
