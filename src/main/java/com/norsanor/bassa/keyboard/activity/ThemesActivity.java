/*
 * Hosts two pages in a ViewPager linked to a TabLayout: page 0 is the Hot theme grid and page 1 is
 * the Images grid. When the user switches page, every fragment with a view has its list rebound.
 * This way check marks reflect a theme stored by a pick on the other page.
 */
package com.norsanor.bassa.keyboard.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.fragments.HotThemeFragment;
import com.norsanor.bassa.keyboard.fragments.ImagesThemeFragment;

/**
 * Shows the Hot and Images theme grids as two tabs.
 */
public class ThemesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ViewPager viewPager = findViewById(R.id.viewpager);
        // FragmentPagerAdapter calls getItem only when it has no fragment for a position yet, so
        // this creates fragments rather than looking them up.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new HotThemeFragment() : new ImagesThemeFragment();
            }

            @Override
            public int getCount() {
                // Must match the positions handled by getItem and getPageTitle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Hot" : "Images";
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // A pick on one tab changes the stored theme: the grids' marks follow it when a tab is shown.
            @Override
            public void onPageSelected(int position) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    // Fragments without a view are skipped. Each remaining fragment must hold a
                    // RecyclerView with id recyclerView and an adapter set, or the cast and call
                    // fail.
                    if (fragment.getView() != null) {
                        ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
                    }
                }
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager takes the tab titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
