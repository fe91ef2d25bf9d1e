/*
 * Shows the languages as colored cards inside a bottom sheet and marks the one stored in
 * PreferenceManager with a visible icon. Tapping a card stores its language, cancels the bottom
 * sheet dialog and starts MainActivity. Because the marker is read from PreferenceManager on each
 * bind, the next time this list is bound the newly chosen row carries the icon.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nitin.sharechat.MainActivity;
import com.example.nitin.sharechat.Model.Lang_Select;
import com.example.nitin.sharechat.PreferenceManager;
import com.example.nitin.sharechat.R;

import java.util.ArrayList;

public class Select_lang_mainActivity_Adapter  extends RecyclerView.Adapter<Select_lang_mainActivity_Adapter.MyHolder> {
    Context mContext;
    ArrayList<Lang_Select> lang_selects;
    BottomSheetBehavior bottomSheetBehavior;
    BottomSheetDialog bottomSheetDialog ;
    @NonNull
    @Override
    public Select_lang_mainActivity_Adapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lang_select_main_activity,parent,false);
        return new Select_lang_mainActivity_Adapter.MyHolder(view);
    }

    /**
     * The dialog passed in is the one this list is shown in; cancelling it is how a tap closes the
     * list.
     */
    public Select_lang_mainActivity_Adapter(Context mContext, ArrayList<Lang_Select> lang_selects, BottomSheetDialog bottomSheetDialog, BottomSheetBehavior bottomSheetBehavior) {
        this.mContext = mContext;
        this.lang_selects = lang_selects;
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.bottomSheetDialog=bottomSheetDialog;
    }

    @Override
    public void onBindViewHolder(@NonNull Select_lang_mainActivity_Adapter.MyHolder holder, int position) {

        final Lang_Select lang_select = lang_selects.get(position);
        // The marker shows on the stored language's row only, also on a recycled holder. A null
        // stored language throws here.
        if(PreferenceManager.getLang().equals(lang_select.getLang())){
            holder.ivselectedlan.setVisibility(View.VISIBLE);

        } else {
            holder.ivselectedlan.setVisibility(View.GONE);
        }
        holder.tv.setText(lang_select.getName());
        int color = lang_select.getColor();
        // The color is a resource id, resolved through the card's context into a color value
        // before it is applied to the card.
        int color1 = holder.cv.getContext().getResources().getColor(color);
        holder.cv.setCardBackgroundColor(color1);
        holder.iv.setImageDrawable(mContext.getResources().getDrawable(lang_select.getImage()));
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.setLang(lang_select.getLang());
                // The language is stored before the dialog is cancelled and MainActivity starts,
                // so the new choice is already saved when that activity opens. A null dialog
                // passed to the constructor would throw here.
                bottomSheetDialog.cancel();
                   Intent i = new Intent(mContext, MainActivity.class);
                   mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lang_selects.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv,ivselectedlan;
        TextView tv;
        CardView cv;

        public MyHolder(View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.iv_lang_image);
            ivselectedlan=itemView.findViewById(R.id.ivselectedlan);
            tv=itemView.findViewById(R.id.tv_lang_name);
            cv=itemView.findViewById(R.id.cv_lang_container);


        }
    }
}
