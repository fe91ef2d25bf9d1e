/*
 * Acts as an entry screen that either lets the user pick a language or, once one is stored, shows
 * a splash and moves on to login. PreferenceManager.getLang returns an empty string when no
 * language is saved, and that case shows the picker. Otherwise the splash is shown and
 * Activity_Login starts after 2000 ms. The fourteen-entry language grid is built and attached in
 * both cases, and its items are handled by Select_lang_Adapter.
 */
package com.example.nitin.sharechat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.nitin.sharechat.Adapter.Select_lang_Adapter;
import com.example.nitin.sharechat.Model.Lang_Select;

import java.util.ArrayList;

public class Activity_lang_select extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<Lang_Select> lang_selects;
    RelativeLayout langSelect,splace;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        recyclerView=(RecyclerView)findViewById(R.id.rv_lang_list);
        langSelect=(RelativeLayout)findViewById(R.id.rl_selectlang);
        splace=(RelativeLayout)findViewById(R.id.rl_splace);
        // Two columns, so the fourteen languages fill seven rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (PreferenceManager.getLang().equals("")) {
            splace.setVisibility(View.GONE);
            langSelect.setVisibility(View.VISIBLE);
        } else {
            splace.setVisibility(View.VISIBLE);
            langSelect.setVisibility(View.GONE);
            // A Handler created on the main thread posts the Runnable back to that thread after
            // 2000 ms, and the grid below is still set up during that delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent gotoLogin = new Intent(Activity_lang_select.this, Activity_Login.class);
                    startActivity(gotoLogin);
                }
            }, 2000);
        }

        lang_selects=new ArrayList<>();
        // Each entry pairs a label, in the language's own script or in Latin letters for some,
        // with a drawable, a colour resource and an English language name.
        lang_selects.add(new Lang_Select("हिंदी", R.drawable.login_hindi, R.color.hindi,"Hindi"));
        lang_selects.add(new Lang_Select("മല്യാലം", R.drawable.login_malayalam, R.color.colorPrimary,"Malayalam"));
        lang_selects.add(new Lang_Select("ਪੰਜਾਬੀ", R.drawable.login_punjabi, R.color.punjabi,"Punjabi"));
        lang_selects.add(new Lang_Select("தமிழ்", R.drawable.login_tamil, R.color.tamil,"Tamil"));
        lang_selects.add(new Lang_Select("తెలుగు", R.drawable.login_telugu, R.color.telugu,"Telugu"));
        lang_selects.add(new Lang_Select("বাঙালি", R.drawable.login_bengali, R.color.bengali,"Bengali"));
        lang_selects.add(new Lang_Select("ગુજરાતી", R.drawable.login_gujarati, R.color.gujarati,"Gujarati"));
        lang_selects.add(new Lang_Select("मराठी", R.drawable.login_marathi, R.color.marathi,"Marathi"));
        lang_selects.add(new Lang_Select("Odia", R.drawable.login_odia, R.color.odia,"Odia"));
        lang_selects.add(new Lang_Select("Assami", R.drawable.login_assami, R.color.assam,"Assamese"));
        lang_selects.add(new Lang_Select("bhojpuri", R.drawable.login_bhojpuri, R.color.bhojpuri,"Bhojpuri"));
        lang_selects.add(new Lang_Select("Haryanvi", R.drawable.login_haryanvi, R.color.haryanvi,"Haryanvi"));
        lang_selects.add(new Lang_Select("Rajasthani", R.drawable.login_rajasthani, R.color.rajashthan,"Rajasthani"));
        lang_selects.add(new Lang_Select("ಕನ್ನಡ", R.drawable.login_kannada, R.color.kannada,"Kannada"));


        Select_lang_Adapter select_lang_adapter=new Select_lang_Adapter(this, lang_selects);
        recyclerView.setAdapter(select_lang_adapter);

    }
}
