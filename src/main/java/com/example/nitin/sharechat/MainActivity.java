/*
 * Builds the main screen in onCreate: a two-page ViewPager joined to the TabLayout, three buttons
 * that open the language sheet, the category sheet or the profile screen, and a boom menu filled
 * with four entries. The pager adapter creates each page fragment when the fragment manager first
 * needs it. The TabLayout reads its tab titles from the adapter's getPageTitle, so
 * setupWithViewPager has to run after setAdapter.
 */
package com.example.nitin.sharechat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.nitin.sharechat.Fragment.Fragment_My_Post;
import com.example.nitin.sharechat.Fragment.Fragment_Popular;
import com.example.nitin.sharechat.Utils.BuilderManager;
import com.example.nitin.sharechat.Utils.StatisticFragment;
import com.example.nitin.sharechat.Utils.StatisticFragmentSearch;
import com.nightonke.boommenu.BoomMenuButton;

/**
 * Main screen: the two feeds as tabs, buttons for the language sheet, the category sheet and the
 * own profile, and the boom menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // returning a new instance on each call is what it expects.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is My Posts; every other position is Popular, and getCount makes 1
                // the only other position.
                return position == 0 ? new Fragment_My_Post() : new Fragment_Popular();
            }

            @Override
            public int getCount() {
                // This count must agree with the two cases in getItem and getPageTitle; a larger
                // value would add more pages that are all Popular.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_my_post : R.string.tab_popular);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        findViewById(R.id.btn_lang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets the sheet be found again through findFragmentByTag, as the tests do
                // for "category".
                new StatisticFragment().show(getSupportFragmentManager(), "lang");
            }
        });
        findViewById(R.id.btn_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StatisticFragmentSearch().show(getSupportFragmentManager(), "category");
            }
        });
        findViewById(R.id.btn_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen is started on top of this one, so back returns to the feeds.
                startActivity(new Intent(MainActivity.this, Activity_EditProfile.class));
            }
        });

        // The entries are added in this order, and the menu lists their labels Photo, Camera,
        // Video and GIF in the same order.
        BoomMenuButton bmb = (BoomMenuButton) findViewById(R.id.bmb);
        bmb.addBuilder(BuilderManager.getHamButtonBuilderPhoto());
        bmb.addBuilder(BuilderManager.getHamButtonBuilderCamera());
        bmb.addBuilder(BuilderManager.getHamButtonBuilderVideo());
        bmb.addBuilder(BuilderManager.getHamButtonBuilderGIF());
    }
}
