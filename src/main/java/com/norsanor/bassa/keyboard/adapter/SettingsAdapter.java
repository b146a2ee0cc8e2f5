/*
 * Supplies a grid with one cell per label, each showing the icon at the same index above the
 * label; positions double as item ids.
 */
package com.norsanor.bassa.keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsanor.bassa.keyboard.R;

/**
 * Cells of the keyboard's menu grid: an icon over its label.
 */
public class SettingsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Drawable resource ids, parallel to labels and at least as long.
     */
    private Integer[] icons;
    private String[] labels;

    public SettingsAdapter(Context context, Integer[] icons, String[] labels) {
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the label text.
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, and both icon and label are reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_settings, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_menu_icon)).setImageResource(icons[position]);
        ((TextView) convertView.findViewById(R.id.tv_menu_label)).setText(labels[position]);
        return convertView;
    }
}
