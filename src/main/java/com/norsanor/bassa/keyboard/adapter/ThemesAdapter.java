/*
 * Binds a RecyclerView grid of theme pictures from two parallel sources: names in backgroundNames
 * and drawable ids in images. A cell's check mark shows only when its name equals the stored
 * background value. A pick therefore moves the mark after the data set is rebound.
 */
package com.norsanor.bassa.keyboard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.SessionManager;

import java.util.ArrayList;

/**
 * Cells of a theme grid: the theme's picture, checked when its name is the stored background.
 */
public class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> backgroundNames;
    /**
     * Indexed like backgroundNames and must be at least as long, since the item count comes from
     * the names list.
     */
    private Integer[] images;
    private SessionManager sessionManager;

    public ThemesAdapter(Context context, ArrayList<String> backgroundNames, Integer[] images) {
        this.context = context;
        this.backgroundNames = backgroundNames;
        this.images = images;
        sessionManager = new SessionManager(context);
    }

    /**
     * Holds the two image views so binding skips repeated findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView themeImage, checkImage;

        ViewHolder(View itemView) {
            super(itemView);
            themeImage = itemView.findViewById(R.id.iv_theme);
            checkImage = itemView.findViewById(R.id.iv_theme_check);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.themeImage.setImageResource(images[position]);
        // The stored background value also holds colour strings or a picture path for other
        // background types. In those cases no cell is checked unless a name equals that value.
        holder.checkImage.setVisibility(backgroundNames.get(position).equals(sessionManager.getBackgroundColor()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return backgroundNames.size();
    }
}
