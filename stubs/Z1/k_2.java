package Z1;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welbenor.tankvolumecalculator.R;

/**
 * Stand-in for Material's Snackbar: its view i holds the text view snackbar_text; h() shows it at the
 * bottom of the screen for k milliseconds (-1 short, 0 long, -2 until dismissed), g() dismisses the one
 * showing now.
 */
public final class k_2 {
    private static k_2 shown;

    public final View i;
    public int k;
    private final ViewGroup parent;
    private final Runnable hide = this::dismiss;

    private k_2(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        Context context = parent.getContext();
        FrameLayout view = new FrameLayout(context);
        TextView textView = new TextView(context);
        textView.setId(R.id.snackbar_text);
        textView.setText(text);
        textView.setPadding(24, 24, 24, 24);
        view.addView(textView);
        i = view;
        k = duration;
    }

    public static k_2 f(View view, int text, int duration) {
        View root = view;
        // Climbs only to android.R.id.content, whereas Material's Snackbar.make stops at the first
        // CoordinatorLayout it meets and falls back to the content frame.
        while (root.getId() != android.R.id.content && root.getParent() instanceof ViewGroup) {
            root = (View) root.getParent();
        }
        return new k_2((ViewGroup) root, view.getResources().getText(text), duration);
    }

    public void g() {
        if (shown != null && shown != this) {
            shown.dismiss();
        }
    }

    public void h() {
        i.removeCallbacks(hide);
        if (i.getParent() == null) {
            parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        shown = this;
        if (k != -2) {
            i.postDelayed(hide, k > 0 ? k : k == -1 ? 1500 : 2750);
        }
    }

    private void dismiss() {
        i.removeCallbacks(hide);
        parent.removeView(i);
        if (shown == this) {
            shown = null;
        }
    }
}
