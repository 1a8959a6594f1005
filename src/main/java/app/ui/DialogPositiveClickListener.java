/*
 * Click handler for a dialog button that closes the dialog it was given and then ends the activity
 * it was given.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's "yes": closes the dialog and finishes the activity.
 */
public final class DialogPositiveClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogPositiveClickListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog is no longer showing when the activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
