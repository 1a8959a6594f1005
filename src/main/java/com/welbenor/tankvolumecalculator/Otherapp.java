/*
 * Activity with a single full-screen button and no layout file. Tapping the button asks the system
 * to view the store page through the market scheme. If no activity can handle that intent, it
 * retries with the same page over http so that a browser can open it.
 */
package com.welbenor.tankvolumecalculator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

/**
 * Other apps: the paid version, whose store page opens as the drawer opens it (the web page when no
 * store app is there).
 */
public class Otherapp extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Button paidVersion = new Button(this);
        paidVersion.setText(R.string.paid_version);
        paidVersion.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.tankvolumecalculator")));
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException from the first intent leads here. A failure of
                // this second start is not caught in this listener.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.tankvolumecalculator")));
            }
        });
        setContentView(paidVersion);
    }
}
