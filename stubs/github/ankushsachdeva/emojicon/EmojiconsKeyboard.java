// Stand-in for the emojicon library's EmojiconsKeyboard: fills the root's emoji panel with an emoji grid and a backspace key.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmojiconsKeyboard {
    private final EmojiconGridView grid;
    private OnEmojiconBackspaceClickedListener backspaceListener;

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    // The stand-in cannot see the app's R, so the panel is looked up by its name.
    public EmojiconsKeyboard(View root, Context context) {
        ViewGroup panel = (ViewGroup) root.findViewById(context.getResources().getIdentifier("emoji_keyboard_layout", "id", context.getPackageName()));
        grid = new EmojiconGridView(context);
        TextView backspace = new TextView(context);
        backspace.setText("⌫");
        backspace.setTextSize(26);
        backspace.setTextColor(Color.BLACK);
        backspace.setPadding(24, 8, 24, 8);
        backspace.setOnClickListener(v -> {
            if (backspaceListener != null) backspaceListener.onEmojiconBackspaceClicked(v);
        });
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout.LayoutParams backspaceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backspaceParams.gravity = Gravity.END;
        column.addView(backspace, backspaceParams);
        panel.removeAllViews();
        panel.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        grid.listener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        backspaceListener = listener;
    }
}
