/*
 * Unit tests for TaggedCompatWrapper, whose behaviour depends on the object it wraps and the kind
 * number it is given. Each test builds the wrapped object, calls one role method and checks a
 * visible result. Tests that need real views call start first so an activity context exists; the
 * others run without one.
 */
package com.welbenor.tankvolumecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import adclient.AdMobExtrasHolder;
import adoverlay.AdOverlayTracker;

import app.navigation.TaggedCompatWrapper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.vt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;

import org.junit.Test;

import viewcompat.WindowInsetsHolder;

/** The rules that TaggedCompatWrapper's library roles state. */
public class CompatRolesTest extends AppTestSupport {
    /**
     * Builds a platform WindowInsets with only system window insets set and wraps it for
     * onApplyWindowInsets.
     */
    private static WindowInsetsHolder insets(int left, int top, int right, int bottom) {
        return new WindowInsetsHolder(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }

    @Test
    public void sideSheetWidthIsClampedAtZero() {
        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.m = 400;
        sheet.l = 100;
        sheet.n = 50;
        // The expected values fit 400 - 100 - 50 = 250. After l becomes 380, the same sum is -30,
        // and the test expects 0.
        assertEquals(250, new TaggedCompatWrapper(sheet, 0).getAvailableWidth());
        sheet.l = 380;
        assertEquals(0, new TaggedCompatWrapper(sheet, 0).getAvailableWidth());
    }

    @Test
    public void overlayEventCodes() {
        AdOverlayTracker tracker = new AdOverlayTracker();
        TaggedCompatWrapper wrapper = new TaggedCompatWrapper(tracker, 0);
        // Each call's effect is read back from the tracker's public fields: the event name, the
        // request id, the error parameter and the open flag.
        wrapper.handleOverlayEvent(new vt(8152, "request-1"));
        assertEquals("onLMDOverlayOpened", tracker.lastEvent);
        assertEquals("request-1", tracker.requestId);
        wrapper.handleOverlayEvent(new vt(8161, null));
        assertEquals("onLMDOverlayFailedToOpen", tracker.lastEvent);
        // The code of a failed event appears in the parameters as its decimal string.
        assertEquals("8161", tracker.lastParams.get("error"));
        // open is set by hand so the next call can show that it is cleared and the request id
        // dropped.
        tracker.open = true;
        wrapper.handleOverlayEvent(new vt(8157, null));
        assertNull(tracker.requestId);
        assertFalse(tracker.open);
        assertEquals("onLMDOverlayFailedToOpen", tracker.lastEvent);
    }

    @Test
    public void emulatorTestDeviceStaysUnlessLiveAdsAreAsked() {
        // Kind 0 with no target argument makes the wrapper create its own request holder, reached
        // through target.
        TaggedCompatWrapper builder = new TaggedCompatWrapper(0);
        AdMobExtrasHolder request = (AdMobExtrasHolder) builder.target;
        Bundle extras = new Bundle();
        builder.applyEmulatorTestSettings(extras);
        // assertSame shows the extras bundle is stored under the AdMobAdapter class name as the
        // same object, not a copy.
        assertSame(extras, request.networkExtras.getBundle(AdMobAdapter.class.getName()));
        // Without the live-ads key, the fixed test device id is added to the list.
        assertTrue(request.testDevices.contains("B3EEABB8EE11C2BE770B684D95219ECB"));
        // With _emulatorLiveAds set to true, applying the settings again leaves the test device
        // list empty.
        extras.putBoolean("_emulatorLiveAds", true);
        builder.applyEmulatorTestSettings(extras);
        assertTrue(request.testDevices.isEmpty());
    }

    @Test
    public void navigationViewPadsItsMenuAndConsumesTheInsets() {
        start();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // The insets given are 1, 20, 3 and 40. The view keeps all four, its menu takes only top
        // and bottom as padding, and the returned insets have a top of 0.
        WindowInsetsHolder result = new TaggedCompatWrapper(navigation, 0).onApplyWindowInsets(navigation, insets(1, 20, 3, 40));
        assertEquals(new Rect(1, 20, 3, 40), navigation.insets);
        assertEquals(20, navigation.k.menuView.getPaddingTop());
        assertEquals(40, navigation.k.menuView.getPaddingBottom());
        assertEquals(0, result.getTopInset());
    }

    @Test
    public void appBarKeepsInsetsOnlyWhenFittingSystemWindows() {
        start();
        AppBarLayout bar = new AppBarLayout(activity);
        WindowInsetsHolder given = insets(0, 24, 0, 0);
        TaggedCompatWrapper wrapper = new TaggedCompatWrapper(bar, 1);
        // Without fitsSystemWindows the same insets object comes back and the bar keeps nothing in
        // i. After the flag is set, the top inset of 24 is kept.
        assertSame(given, wrapper.onApplyWindowInsets(bar, given));
        assertNull(bar.i);
        bar.setFitsSystemWindows(true);
        wrapper.onApplyWindowInsets(bar, given);
        assertEquals(24, bar.getTopInset());
    }

    @Test
    public void swipeDismissSlidesByDirection() {
        start();
        ArrayList<View> dismissed = new ArrayList<>();
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.b = dismissed::add;
        View view = new View(activity);
        // The view is 100 wide at left 0. By default it slides right by its width, fades to alpha
        // 0, and is reported to the listener.
        view.layout(0, 0, 100, 10);
        assertTrue(new TaggedCompatWrapper(behavior, 0).perform(view));
        assertEquals(100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0);
        // With e set to 1 the view slides left instead. The second dismissal brings the listener's
        // count to two.
        behavior.e = 1;
        view.layout(0, 0, 100, 10);
        new TaggedCompatWrapper(behavior, 0).perform(view);
        assertEquals(-100, view.getLeft());
        assertEquals(2, dismissed.size());
    }

    @Test
    public void contentInfoBuiltAndWrapped() {
        // Kind 2 around the clip data acts as a builder. What it builds is itself a
        // TaggedCompatWrapper, of kind 6, carrying source 2 and the flags set here.
        TaggedCompatWrapper builder = new TaggedCompatWrapper(ClipData.newPlainText("label", "text"), 2);
        builder.setFlags(1);
        TaggedCompatWrapper built = (TaggedCompatWrapper) builder.buildCompat().impl;
        assertEquals(6, built.kind);
        assertEquals(2, built.getSource());
        assertEquals(1, built.getFlags());
        assertTrue(built.toString().startsWith("ContentInfoCompat{"));
    }

    @Test
    public void endTransitionByKind() {
        ArrayList<String> ended = new ArrayList<>();
        // Kind 0 around this fragment object calls its callback once when the transition ends.
        new TaggedCompatWrapper(new androidx.fragment.app.N_2(() -> ended.add("fragment")), 0).endTransition();
        assertEquals(1, ended.size());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.start();
        // Kind 22 around a running animator ends it, so it no longer runs.
        new TaggedCompatWrapper(animator, 22).endTransition();
        assertFalse(animator.isRunning());
    }
}
