/*
 * Draws every key itself from the theme stored in SessionManager instead of relying on the base
 * view's key drawing. Each onDraw reads the settings afresh and resolves the stored drawable names
 * to resource ids. It then picks text colours and paints each key's background, followed by its
 * label or, failing that, its icon. The typeface is cached across draws and reloaded only when the
 * stored font path changes.
 */
package com.android.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.SessionManager;

/**
 * Draws the keys with the stored theme: key drawables, text colours and font. Where the stored
 * key drawable names nothing, the keys keep the layouts' own look (key_background, key_text),
 * their labels still in the stored font.
 */
public class LatinKeyboardView extends KeyboardView {

    /**
     * Reused for every key and frame. Typeface and alignment are set once per draw, and colour and
     * size once per key.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Path the cached typeface came from. It is null at first, so the first call always loads.
     */
    private String fontPath;
    private Typeface typeface = Typeface.DEFAULT;

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Looks up a drawable by name in this app's package and returns its resource id, or 0 when the
     * name matches no drawable.
     */
    private int drawable(String name) {
        return getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }

    /**
     * An IllegalArgumentException from parsing returns the caller's fallback instead of
     * propagating.
     */
    private static int color(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * An empty path selects the default typeface. A failed asset load also falls back to DEFAULT,
     * and because fontPath is already updated, the failing path is not retried on later draws.
     */
    private Typeface typeface(String path) {
        if (!path.equals(fontPath)) {
            fontPath = path;
            try {
                typeface = path.isEmpty() ? Typeface.DEFAULT : Typeface.createFromAsset(getContext().getAssets(), path);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Settings are read on every draw, so a changed theme shows at the next redraw without
        // recreating the view.
        SessionManager session = new SessionManager(getContext());
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            super.onDraw(canvas);
            return;
        }
        Resources res = getResources();
        int normal = drawable(session.getNormalKeyColor());
        // Whether the theme applies depends only on the normal key drawable resolving. Without it,
        // text colours also come from the layout's own resources.
        boolean themed = normal != 0;
        if (!themed) {
            normal = R.drawable.key_background;
        }
        int pressed = drawable(session.getPressedKeyColor());
        int specialNormal = drawable(session.getSpecialNormalKeyColor());
        int specialPressed = drawable(session.getSpecialPressedKeyColor());
        // A themed foreground that fails to parse falls back to white.
        int foreground = themed ? color(session.getForegroundColor(), Color.WHITE) : res.getColor(R.color.key_text, null);
        // The special-key text colour falls back to the normal foreground when unparsable or
        // unthemed.
        int specialForeground = themed ? color(session.getSpecialKeyForegroundColor(), foreground) : foreground;
        paint.setTypeface(typeface(session.getFont()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (Keyboard.Key key : keyboard.getKeys()) {
            // Keys with a negative first code, such as the platform's shift and delete codes, and
            // modifier keys are drawn as special.
            boolean special = key.codes[0] < 0 || key.modifier;
            int id = special ? (key.pressed ? specialPressed : specialNormal) : (key.pressed ? pressed : normal);
            // A pressed or special drawable that did not resolve (id 0) falls back to the normal
            // one, so every key gets a background.
            Drawable background = res.getDrawable(id != 0 ? id : normal, null);
            int left = key.x + getPaddingLeft(), top = key.y + getPaddingTop();
            // Each side is inset by 2 px, leaving gaps between neighbours. For example, a key at
            // x=0 with width 100 fills 2 to 98, shifted by the left padding.
            background.setBounds(left + 2, top + 2, left + key.width - 2, top + key.height - 2);
            background.draw(canvas);
            if (key.label != null) {
                String label = key.label.toString();
                // Only labels under 3 characters are uppercased when shifted, so action labels
                // such as "Search" keep their case.
                if (keyboard.isShifted() && label.length() < 3) {
                    label = label.toUpperCase();
                }
                paint.setColor(special ? specialForeground : foreground);
                // A single character gets 45% of the key height and longer labels get 30%. On a
                // 120 px key that is 54 px for "a" and 36 px for "Go".
                paint.setTextSize(key.height * (label.length() > 1 ? 0.3f : 0.45f));
                // ascent is negative, so (height - ascent - descent) / 2 puts the baseline where
                // the glyph box is vertically centred in the key.
                canvas.drawText(label, left + key.width / 2f, top + (key.height - paint.ascent() - paint.descent()) / 2f, paint);
            } else if (key.icon != null) {
                // Icons are drawn at their intrinsic size and centred, not scaled to the key.
                int w = key.icon.getIntrinsicWidth(), h = key.icon.getIntrinsicHeight();
                int x = left + (key.width - w) / 2, y = top + (key.height - h) / 2;
                key.icon.setBounds(x, y, x + w, y + h);
                key.icon.draw(canvas);
            }
        }
    }
}
