package emoji;

import android.widget.TextView;

/** Stand-in for androidx EmojiTextViewHelper: the text view it serves. */
public final class TextViewEmojiHelper {
    public final TextView textView;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
    }
}
