/*
 * Extends the platform Keyboard so that, while keys are built from the layout XML, it remembers
 * the key whose first code is 10 (the newline character). updateActionKey later relabels that key
 * from an editor's IME options and clears its icon. Relabelling only works after layout parsing
 * has found such a key.
 */
package com.android.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

public class LatinKeyboard extends Keyboard {

    /**
     * Last key with first code 10 seen during parsing. It stays null when the layout has none, and
     * then updateActionKey does nothing.
     */
    private Key enterKey;

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    public LatinKeyboard(Context context, int xmlLayoutResId, int modeId) {
        super(context, xmlLayoutResId, modeId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = super.createKeyFromXml(res, parent, x, y, parser);
        // A later key with code 10 replaces an earlier one, so the last such key in the layout
        // wins.
        if (key.codes[0] == 10) {
            enterKey = key;
        }
        return key;
    }

    // Labels the enter key by the action of the field being edited.
    void updateActionKey(Resources res, int options) {
        if (enterKey == null) {
            return;
        }
        // Masking in IME_FLAG_NO_ENTER_ACTION as well means a set flag matches none of the action
        // cases and falls to default. For example, IME_ACTION_SEARCH with that flag gets the
        // return-symbol label, not "Search".
        switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                enterKey.label = "Go";
                break;
            case EditorInfo.IME_ACTION_NEXT:
                enterKey.label = "Next";
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                enterKey.label = "Search";
                break;
            case EditorInfo.IME_ACTION_SEND:
                enterKey.label = "Send";
                break;
            default:
                enterKey.label = "\u23CE";
                break;
        }
        // The icon is cleared so the label is drawn, because LatinKeyboardView draws an icon only
        // when the label is null.
        enterKey.icon = null;
    }
}
