/*
 * Feeds a grid with one cell per font, using three parallel arrays indexed by position: asset
 * paths, display names and loaded typefaces. Each cell shows the name in its own typeface and a
 * check image when its path equals the stored font. That stored font is the same value
 * LatinKeyboardView loads.
 */
package com.norsanor.bassa.keyboard.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.SessionManager;

/**
 * Cells of the font grid: each name drawn in its own typeface, the stored font checked.
 */
public class FontsAdapter extends BaseAdapter {
    /**
     * paths and typefaces must be at least as long as names, since getCount uses names alone.
     */
    private String[] paths, names;
    private Typeface[] typefaces;
    private Context context;
    private SessionManager sessionManager;

    public FontsAdapter(String[] paths, String[] names, Typeface[] typefaces, Context context) {
        this.paths = paths;
        this.names = names;
        this.typefaces = typefaces;
        this.context = context;
        sessionManager = new SessionManager(context);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the font path, the value to store as the chosen font.
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused. Name, typeface and check are all set on every call, so no old
        // state remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        }
        TextView nameText = convertView.findViewById(R.id.tv_font_name);
        nameText.setText(names[position]);
        nameText.setTypeface(typefaces[position]);
        ImageView checkImage = convertView.findViewById(R.id.iv_font_check);
        // The stored font is read on each bind, so a notifyDataSetChanged after a pick moves the
        // check.
        checkImage.setImageResource(paths[position].equals(sessionManager.getFont()) ? R.drawable.check : R.drawable.uncheck);
        return convertView;
    }
}
