/*
 * Holds its texts, keys and rate intent in open fields that the caller must fill before
 * showDialog. showDialog reads only title, message, the three button texts, dontShowKey and
 * rateIntent. The counting fields are left to the caller. The rate and never buttons both write
 * through the editor passed in. Later writes nothing, so a later launch can show the prompt again.
 */
package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Asks for a store rating. MainActivity fills the fields, counts the launches and calls showDialog once
 * both limits are met. Rate opens the store link, later only closes the dialog, and rate and never
 * both end the prompts for good.
 */
public final class RatingPrompt {
    public Context context;
    public String packageName;
    public int daysUntilPrompt;
    public int launchesUntilPrompt;
    public String marketUrlFormat;
    public String title;
    public String message;
    public String rateButtonText;
    public String laterButtonText;
    public String neverButtonText;
    public String prefsName;
    public String dontShowKey;
    public String launchCountKey;
    public String firstLaunchKey;
    public Intent rateIntent;

    /**
     * firstLaunch is not read here. The editor passed in decides which preferences file receives
     * dontShowKey.
     */
    public final void showDialog(Context context, SharedPreferences.Editor editor, long firstLaunch) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(rateButtonText, (dialog, which) -> {
                    // The flag is stored before the store is opened, so the prompt stays off even
                    // if the user never comes back.
                    editor.putBoolean(dontShowKey, true).apply();
                    context.startActivity(rateIntent);
                })
                .setNeutralButton(laterButtonText, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(neverButtonText, (dialog, which) -> editor.putBoolean(dontShowKey, true).apply())
                .show();
    }
}
