/*
 * Shows the selectable languages as colored cards, each with a name and an image; tapping a card
 * stores that card's language in PreferenceManager and opens Activity_Login.
 */
package com.example.nitin.sharechat.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nitin.sharechat.Activity_Login;
import com.example.nitin.sharechat.Model.Lang_Select;
import com.example.nitin.sharechat.PreferenceManager;
import com.example.nitin.sharechat.R;

import java.util.ArrayList;

public class Select_lang_Adapter extends RecyclerView.Adapter<Select_lang_Adapter.MyHolder> {
    Context mContext;
    ArrayList<Lang_Select> lang_selects;
    String language;
    @NonNull
    @Override
    public Select_lang_Adapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lang_select,parent,false);
        return new Select_lang_Adapter.MyHolder(view);
    }

    public Select_lang_Adapter(Context mContext, ArrayList<Lang_Select> lang_selects) {
        this.mContext = mContext;
        this.lang_selects = lang_selects;

    }

    @Override
    public void onBindViewHolder(@NonNull Select_lang_Adapter.MyHolder holder, int position) {

        final Lang_Select lang_select = lang_selects.get(position);
        holder.tv.setText(lang_select.getName());
        // getColor and getImage hold resource ids, so the color is first resolved to an ARGB value
        // through the card's context; passing the id itself to setCardBackgroundColor would give
        // an unrelated color.
        int color = lang_selects.get(position).getColor();
        int  color1 = holder. cv.  getContext(). getResources().getColor(color);
        holder.cv.setCardBackgroundColor(color1);
        holder.iv.setImageDrawable(mContext.getResources().getDrawable(lang_select.getImage()));
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language is saved before Activity_Login starts, so the choice is already
                // stored when that screen opens. Each tap starts a new instance, and this screen
                // is not finished here.
                PreferenceManager.setLang(lang_select.getLang());
                Intent i = new Intent(mContext, Activity_Login.class);
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lang_selects.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        CardView cv;

        public MyHolder(View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.iv_lang_image);
            tv=itemView.findViewById(R.id.tv_lang_name);
            cv=itemView.findViewById(R.id.cv_lang_container);


        }
    }
}
