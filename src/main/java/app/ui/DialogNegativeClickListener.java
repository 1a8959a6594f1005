/*
 * Click handler for a dialog button: it dismisses the dialog it was built with and leaves the
 * activity running. The clicked view is ignored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's "no": closes the dialog and stays.
 */
public final class DialogNegativeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogNegativeClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
