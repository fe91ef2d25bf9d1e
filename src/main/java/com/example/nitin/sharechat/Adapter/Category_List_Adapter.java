/*
 * Shows a list of Tg categories as tappable cards inside a bottom sheet. onBindViewHolder shows
 * each category's name with two spellings of one word rewritten to "Labalabi". Tapping a card
 * opens Activity_Search_Category with the category id and its unaltered name, shows a toast, and
 * cancels the BottomSheetDialog passed to the constructor.
 */
package com.example.nitin.sharechat.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.nitin.sharechat.Activity_Search_Category;
import com.example.nitin.sharechat.Model.Category.Tg;
import com.example.nitin.sharechat.R;

import java.util.ArrayList;

public class Category_List_Adapter extends RecyclerView.Adapter<Category_List_Adapter.MyHolder> {
    /**
     * The context is used both to start the search activity and to show the toast, so it must be
     * able to start activities.
     */
    Context mContext;
    ArrayList<Tg> categories;
    BottomSheetBehavior bottomSheetBehavior;
    BottomSheetDialog bottomSheetDialog;

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tagview,parent,false);
        return new MyHolder(view);
    }

    public Category_List_Adapter(Context mContext, ArrayList<Tg> categories, BottomSheetDialog bottomSheetDialog, BottomSheetBehavior bottomSheetBehavior) {
        this.mContext = mContext;
        this.categories = categories;
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final Tg category = categories.get(position);
        // Only the displayed text is rewritten; the extras put on the intent below carry the
        // original getN() value.
        holder.tv.setText(category.getN().replace("ShareChat","Labalabi").replace("sharechat","Labalabi"));
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, Activity_Search_Category.class);
                i.putExtra("tid",category.getI());
                 i.putExtra("name",category.getN());

               mContext.startActivity(i);
                Toast.makeText(mContext, ""+category.getN(), Toast.LENGTH_SHORT).show();

                // The dialog is cancelled after startActivity, so the sheet closes while the new
                // screen opens.
                bottomSheetDialog.cancel();

            }
        });
    }

    @Override
    public int getItemCount() {
        // The categories list must be non-null; the adapter reads it directly and keeps no copy.
        return categories.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        TextView tv;
        CardView cv;
        public MyHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv);
            cv = view.findViewById(R.id.cv);
        }
    }
}
