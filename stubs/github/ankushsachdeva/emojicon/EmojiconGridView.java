// Stand-in for the emojicon library's EmojiconGridView: a grid of common emoji, one TextView cell each.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconGridView extends GridView {
    /**
     * There is a single fixed list with no categories or recents, unlike the library's keyboard,
     * which offers emoji in tabbed categories.
     */
    static final String[] EMOJI = ("😀 😁 😂 🤣 😃 😄 😅 😆 😉 😊 😋 😎 😍 😘 🙂 🤗 🤔 😐 😑 😶 🙄 😏 😣 😥 "
            + "😮 😯 😪 😫 😴 😌 😛 😜 😝 😒 😓 😔 😕 🙃 😲 😢 😭 😡 😠 😇 👍 👎 👏 🙏 "
            + "👋 💪 ❤️ 💔 💯 🔥 ⭐ 🎉 🌹 ☀️ 🌙 ✅").split(" ");

    OnEmojiconClickedListener listener;

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    public EmojiconGridView(Context context) {
        super(context);
        setNumColumns(8);
        setAdapter(new ArrayAdapter<String>(context, 0, EMOJI) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView != null ? (TextView) convertView : new TextView(getContext());
                cell.setText(getItem(position));
                cell.setTextSize(26);
                cell.setTextColor(Color.BLACK);
                cell.setGravity(Gravity.CENTER);
                return cell;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onEmojiconClicked(new Emojicon(EMOJI[position]));
        });
    }
}
