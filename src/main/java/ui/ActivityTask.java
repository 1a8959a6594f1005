/*
 * Runnable that MainActivity posts to place its banner. run ignores kind and does the same steps
 * every time. It fills adContainer with a new g view and stores that view in lifecycleHelper for
 * the activity's lifecycle calls. It then calls the view's b with the target of a fresh
 * TaggedCompatWrapper(0).
 */
package ui;

import J0.g;

import adclient.AdMobExtrasHolder;

import app.navigation.TaggedCompatWrapper;

import com.welbenor.tankvolumecalculator.MainActivity;

/**
 * Work posted from MainActivity. Kind 1 places the banner in adContainer, keeps it as lifecycleHelper
 * so that pause, resume and destroy reach it, and loads it with a new ad request.
 */
public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        g banner = new g(activity);
        // Clearing first keeps a repeated run from stacking a second banner in the container.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(banner);
        activity.lifecycleHelper = banner;
        banner.b((AdMobExtrasHolder) new TaggedCompatWrapper(0).target);
    }
}
