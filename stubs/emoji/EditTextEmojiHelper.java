package emoji;

import android.widget.EditText;

/** Stand-in for androidx EmojiEditTextHelper: the edit text it serves. */
public final class EditTextEmojiHelper {
    public final EditText editText;

    public EditTextEmojiHelper(EditText editText) {
        // Only keeps the edit text; androidx emoji2's helper also adds its emoji text watcher to
        // it.
        this.editText = editText;
    }
}
