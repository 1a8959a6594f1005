/*
 * Adapts one object to many unrelated callback and compat roles (content info wrapping and
 * building, window-inset handling, navigation-drawer menu actions, action-bar indicator access,
 * swipe dismissal, request timing and ad event handling), with the `kind` tag and the untyped
 * `target` field carrying the state for whichever role an instance was built for. Each constructor
 * fixes `kind` and stores the object that role works on, and each method casts `target` to the
 * type its own role expects. Only methods matching the constructor's role can be called; any other
 * fails on the cast or on a null target. Two methods, `onApplyWindowInsets` and `endTransition`,
 * branch on `kind` themselves.
 */
package app.navigation;

import contentcompat.ContentInfoCompatHelper;

import viewcompat.ContentInfoCompatBuilder;
import viewcompat.ContentInfoCompatImpl;
import viewcompat.ContentInfoCompatWrapper;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatHelperV2;
import viewcompat.ViewCompatWindowHelper;
import viewcompat.WindowInsetsHolder;
import viewcompat.WindowInsetsImpl;

import accessibility.ViewCommand;

import adclient.AdMobExtrasHolder;
import adclient.FlagRegistry;

import adoverlay.AdEventHolder;
import adoverlay.AdOverlayTracker;

import navmenu.InsetsNavigationView;
import navmenu.NavigationViewHelper;

import navlistener.NavigationActivityRef;

import drawertoggle.ActionBarDelegate;
import drawertoggle.ActionBarHelper;

import menu.MenuCallback;
import menu.MenuModel;

import signal.CancelListener;

import callbacks.Callback;

import timing.RequestTimer;

import objectutil.ObjectsHelper;

import inputcontent.InputContentInfoApi25;
import inputcontentbase.InputContentInfoBase;

import checks.NullChecks;

import emoji.EditTextEmojiHelper;
import emoji.TextViewEmojiHelper;

import adbridge.AdListenerBridge;

import app.ui.DialogNegativeClickListener;
import app.ui.DialogPositiveClickListener;

import android.animation.Animator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.N_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.h6;
import com.google.android.gms.internal.ads.l6;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.welbenor.tankvolumecalculator.MainActivity;
import com.welbenor.tankvolumecalculator.Otherapp;
import com.welbenor.tankvolumecalculator.R;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each interface method assumes `target` holds its matching type, so one instance serves only the
 * roles its constructor set up.
 */
public final class TaggedCompatWrapper implements OnApplyWindowInsetsListener, ViewCommand, Callback, ContentInfoCompatBuilder, ContentInfoCompatImpl, Ts, ae, x2_2, MenuCallback, CancelListener, ActionBarDelegate {
	// Selects which role this instance plays and how target is interpreted.
	public final int kind;
	/**
	 * Set by the constructors, or directly through this public field; its runtime type must match
	 * the role whose methods are called.
	 */
	public Object target;

	/**
	 * Kinds 7 and 15 get empty thread-safe containers. Every other kind gets an ad extras holder
	 * seeded with one test device id, which `applyEmulatorTestSettings` may later remove.
	 */
	public TaggedCompatWrapper(int kind) {
		this.kind = kind;
		switch (kind) {
			case 7:
				target = new CopyOnWriteArrayList();
				return;
			case 15:
				target = new ConcurrentHashMap();
				return;
			default:
				AdMobExtrasHolder extras = new AdMobExtrasHolder();
				target = extras;
				extras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
				return;
		}
	}

	/**
	 * Kind 6 wraps a finished `ContentInfo`, and null is rejected here, so the getters below never
	 * cast a null.
	 */
	public TaggedCompatWrapper(ContentInfo contentInfo) {
		kind = 6;
		target = Objects.requireNonNull(contentInfo);
	}

	/**
	 * Valid only on a kind 5 instance, whose `target` is a `ContentInfo.Builder`.
	 */
	@Override
	public void setLinkUri(Uri uri) {
		ContentInfoCompatHelper.setLinkUri((ContentInfo.Builder) target, uri);
	}

	@Override
	public void setExtras(Bundle bundle) {
		ContentInfoCompatHelper.setExtras((ContentInfo.Builder) target, bundle);
	}

	@Override
	public ContentInfoCompatWrapper buildCompat() {
		// Building yields a separate kind 6 wrapper, so the builder instance stays a builder and
		// can be read or reused apart from the result.
		return new ContentInfoCompatWrapper(new TaggedCompatWrapper(((ContentInfo.Builder) target).build()));
	}

	@Override
	public void setFlags(int flags) {
		ContentInfoCompatHelper.setFlags((ContentInfo.Builder) target, flags);
	}

	/**
	 * Kind 5 holds a builder made from the clip and source, ready for the `set*` calls and
	 * `buildCompat`.
	 */
	public TaggedCompatWrapper(ClipData clip, int source) {
		kind = 5;
		target = ContentInfoCompatHelper.newBuilder(clip, source);
	}

	/**
	 * Sets only `kind`; `target` stays null, so every method that dereferences it fails until the
	 * field is assigned.
	 */
	public TaggedCompatWrapper(int kind, boolean marker) {
		this.kind = kind;
	}

	/**
	 * Kind 9 picks the API 25 implementation on SDK 25 and later, and the base one on older
	 * releases.
	 */
	public TaggedCompatWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
		kind = 9;
		target = Build.VERSION.SDK_INT >= 25
				? new InputContentInfoApi25(contentUri, description, linkUri)
				: new InputContentInfoBase(contentUri, description, linkUri, 3);
	}

	/**
	 * The null check runs before the helper is built, so a null `editText` fails with the given
	 * message.
	 */
	public TaggedCompatWrapper(EditText editText) {
		kind = 17;
		NullChecks.requireNonNull(editText, "editText cannot be null");
		target = new EditTextEmojiHelper(editText);
	}

	public TaggedCompatWrapper(TextView textView) {
		kind = 18;
		NullChecks.requireNonNull(textView, "textView cannot be null");
		target = new TextViewEmojiHelper(textView);
	}

	/**
	 * Only the listener is stored; the adapter argument is not kept.
	 */
	public TaggedCompatWrapper(AbstractAdViewAdapter adapter, AdListenerBridge listener) {
		kind = 27;
		target = listener;
	}

	public TaggedCompatWrapper(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}


	/**
	 * Only kind 6 has a custom form, which embeds the platform `ContentInfo` text; other kinds use
	 * the default identity string.
	 */
	@Override
	public String toString() {
		switch (kind) {
			case 6:
				return "ContentInfoCompat{" + getContentInfo() + "}";
			default:
				return super.toString();
		}
	}

	/**
	 * Like the other content getters, this works only on a kind 6 instance.
	 */
	@Override
	public ClipData getClip() {
		return getContentInfo().getClip();
	}

	@Override
	public int getFlags() {
		return getContentInfo().getFlags();
	}

	@Override
	public ContentInfo getContentInfo() {
		return (ContentInfo) target;
	}

	@Override
	public int getSource() {
		return getContentInfo().getSource();
	}

	/**
	 * Masks the display options with `DISPLAY_HOME_AS_UP` (4). For example, options 12 (8 | 4)
	 * give true and options 8 give false.
	 */
	@Override
	public boolean isHomeAsUpEnabled() {
		ActionBar actionBar = ((Activity) target).getActionBar();
		// Without an action bar the answer is false.
		return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	/**
	 * Needs a `NavigationView` target whose listener field `l` is a `MainActivity`. Without a
	 * listener it returns false and does nothing. With one, it runs the action for the item id,
	 * calls `c()` on the drawer layout for every id (including ids not matched below), and returns
	 * true.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
		boolean handled = false;
		NavigationActivityRef listener = ((NavigationView) target).l;
		if (listener != null) {
			MainActivity activity = (MainActivity) listener;
			int id = item.getItemId();
			if (id == R.id.nav_buy_paid_version) {
				try {
					// Tries the store app's URI scheme first; if no activity can handle it, the
					// catch retries with a web URL.
					activity.startActivity(new Intent(Intent.ACTION_VIEW)
										 .setData(Uri.parse("market://details?id=com.example.tankvolumecalculator")));
				} catch (ActivityNotFoundException e) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW)
										 .setData(Uri.parse("http://play.google.com/store/apps/details?id=com.example.tankvolumecalculator")));
				}
			} else if (id == R.id.nav_contact_developers) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"apps@mail.example"});
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getText(R.string.email_title));
				emailIntent.setType("text/plain");
				// Prefer a Gmail app for the mail when one is installed.
				ResolveInfo resolveInfo = null;
				// No break, so when several candidates match, the last match wins.
				for (ResolveInfo candidate : activity.getPackageManager().queryIntentActivities(emailIntent, 0)) {
					if (candidate.activityInfo.packageName.endsWith(".gm") || candidate.activityInfo.name.toLowerCase().contains("gmail")) {
						resolveInfo = candidate;
					}
				}
				// Without a match the intent stays implicit, and the system picks the handler.
				if (resolveInfo != null) {
					emailIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
				}
				activity.startActivity(emailIntent);
			} else if (id == R.id.nav_exit) {
				// Builds a custom yes/no dialog. The positive listener receives the activity and
				// the dialog, while the negative listener receives only the dialog.
				final Dialog dialog = new Dialog(activity);
				Window window = dialog.getWindow();
				// The no-title feature must be requested before setContentView, or
				// requestWindowFeature throws.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dlg);
				// Transparent so that only the custom layout's own background shows around the
				// content.
				window.setBackgroundDrawableResource(android.R.color.transparent);
				((TextView) window.findViewById(R.id.txtDlgTitle)).setText(R.string.message_exit);
				Button okButton = window.findViewById(R.id.btnDlgOk);
				okButton.setText(R.string.yes);
				okButton.setOnClickListener(new DialogPositiveClickListener(activity, dialog, 0));
				Button cancelButton = window.findViewById(R.id.btnDlgCancel);
				cancelButton.setText(R.string.no);
				cancelButton.setOnClickListener(new DialogNegativeClickListener(dialog, 0));
				dialog.show();
			} else if (id == R.id.nav_other_apps) {
				activity.startActivity(new Intent(activity.getApplicationContext(), Otherapp.class));
			} else if (id == R.id.nav_privacy_policy) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
										   Uri.parse("http://www.site.example/privacypolicies/tank-volume-calculator/privacy.html")));
			}

			((DrawerLayout) activity.findViewById(R.id.drawer_layout)).c();
			handled = true;
		}
		return handled;
	}

	/**
	 * Reports success with elapsed time as now minus start. For example, a start of 1000 read at
	 * 1250 reports 250 ms.
	 */
	@Override
	public void b(int code, long startMillis) {
		((RequestTimer) target).reporter.reportSuccess(code, System.currentTimeMillis() - startMillis);
	}

	/**
	 * With no action bar, neither the indicator nor the description is set, and no error is
	 * raised.
	 */
	@Override
	public void setActionBarIconAndOptions(Drawable drawable, int contentDescription) {
		ActionBar actionBar = ((Activity) target).getActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeIndicator(actionBar, drawable);
			ActionBarHelper.setHomeDescription(actionBar, contentDescription);
		}
	}

	@Override
	public void setActionBarDisplayOptions(int contentDescription) {
		ActionBar actionBar = ((Activity) target).getActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeDescription(actionBar, contentDescription);
		}
	}

	/**
	 * Reads `homeAsUpIndicator` from the action bar style in the themed context. The `TypedArray`
	 * is recycled only after the drawable is taken, because reading after `recycle` is not
	 * allowed. The result is null if the theme defines no indicator.
	 */
	@Override
	public Drawable getHomeAsUpIndicator() {
		Context actionBarContext = getActionBarContext();
		TypedArray obtainStyledAttributes = actionBarContext.obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
		Drawable indicator = obtainStyledAttributes.getDrawable(0);
		obtainStyledAttributes.recycle();
		return indicator;
	}

	/**
	 * Falls back to the activity itself when there is no action bar.
	 */
	@Override
	public Context getActionBarContext() {
		Activity activity = (Activity) target;
		ActionBar actionBar = activity.getActionBar();
		return actionBar != null ? actionBar.getThemedContext() : activity;
	}

	@Override
	public void onMenuModeChange(MenuModel menu) {
	}

	/**
	 * Same elapsed-time rule as `b`, but reported as a failure with `details`; the two middle
	 * fields are passed as null.
	 */
	@Override
	public void u(int code, long startMillis, String details) {
		((RequestTimer) target).reporter.reportFailure(code, System.currentTimeMillis() - startMillis, null, null, details);
	}

	/**
	 * Kind 1 handles an `AppBarLayout` and returns the insets unconsumed. Every other kind handles
	 * a navigation view and consumes the system window insets.
	 */
	@Override
	public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsetsCompat) {
		boolean willNotDraw = true;

		switch (kind) {
			case 1:
				// Insets are kept only when the bar fits system windows; otherwise null is stored,
				// so a change of that setting also counts as a change below.
				WindowInsetsHolder storedInsets = null;
				AppBarLayout appBarLayout = (AppBarLayout) this.target;
				if (ViewCompatHelper.getFitsSystemWindows(appBarLayout)) {
					storedInsets = windowInsetsCompat;
				}
				if (!ObjectsHelper.areEqual(appBarLayout.i, storedInsets)) {
					appBarLayout.i = storedInsets;
					// Drawing is enabled only when `w` is set and the top inset is positive.
					// Layout is requested only when the stored insets actually changed.
					appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0));
					appBarLayout.requestLayout();
				}
				return windowInsetsCompat;

			default:
				InsetsNavigationView navigationView = (InsetsNavigationView)this.target;
				if (navigationView.insets == null) {
					navigationView.insets = new Rect();
				}
				navigationView.insets.set(windowInsetsCompat.getLeftInset(), windowInsetsCompat.getTopInset(), windowInsetsCompat.getRightInset(), windowInsetsCompat.getBottomInset());
				NavigationViewHelper navigationViewHelper = ((NavigationView) navigationView).k;
				int topInset = windowInsetsCompat.getTopInset();
				// Menu top padding is recomputed only when the top inset changes. For example,
				// with top inset 63, an empty header and `behindStatusBar` set, the padding
				// becomes 63; if the header has any child, it becomes 0.
				if (navigationViewHelper.paddingTopDefault != topInset) {
					navigationViewHelper.paddingTopDefault = topInset;
					int systemWindowInsetTop = (navigationViewHelper.headerLayout.getChildCount() == 0 && navigationViewHelper.behindStatusBar) ? navigationViewHelper.paddingTopDefault : 0;
					View menuView = navigationViewHelper.menuView;
					menuView.setPadding(0, systemWindowInsetTop, 0, menuView.getPaddingBottom());
				}
				View menuView = navigationViewHelper.menuView;
				// Bottom padding follows the bottom inset on every call, unlike the top padding.
				menuView.setPadding(0, menuView.getPaddingTop(), 0, windowInsetsCompat.getBottomInset());
				ViewCompatWindowHelper.dispatchApplyWindowInsets(navigationViewHelper.headerLayout, windowInsetsCompat);
				WindowInsetsImpl insetsImpl = windowInsetsCompat.impl;
				// Drawing stays off unless there are nonzero system insets and an inset foreground
				// to paint in them.
				if (!insetsImpl.getSystemWindowInsets().equals(InsetValues.NONE) && navigationView.insetForeground != null) {
					willNotDraw = false;
				}
				navigationView.setWillNotDraw(willNotDraw);
				ViewCompatHelper.postInvalidateOnAnimation(navigationView);
				return insetsImpl.consumeSystemWindowInsets();
		}
	}

	/**
	 * Acts only when `s(view)` allows it. The view is then shifted a full width sideways, faded to
	 * invisible, reported to the dismiss listener if one is set, and the method returns true.
	 */
	@Override
	public boolean perform(View view) {
		SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
		if (behavior.s(view)) {
			boolean rtl = ViewCompatHelperV2.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
			int swipeDirection = behavior.e;
			// The view slides left by its width when e is 0 in RTL or 1 in LTR, and right
			// otherwise.
			if ((swipeDirection != 0 || !rtl) && (swipeDirection != 1 || rtl)) {
				view.offsetLeftAndRight(view.getWidth());
			} else {
				view.offsetLeftAndRight(-view.getWidth());
			}
			view.setAlpha(0.0f);
			if (behavior.b != null) {
				behavior.b.onDismiss(view);
			}
			return true;
		}
		return false;
	}

	/**
	 * Kind 22 ends an `Animator`; every other kind calls `a()` on an `N_2` target.
	 */
	@Override
	public void endTransition() {
		switch (kind) {
			case 22:
				((Animator)this.target).end();
				return;
			default:
				((N_2)this.target).a();
		}
	}

	/**
	 * All arguments are ignored; it only calls `f0()` on the native ad when one is present.
	 */
	@Override
	public void p(String adType, int estimatedPixelVisibility, String rawJsonPayload, boolean noPixelPayload) {
		Ld nativeAd = ((AdEventHolder) target).nativeAd;
		if (nativeAd != null) {
			nativeAd.f0();
		}
	}

	@Override
	public void c(z2_2 callback) {
		((Ec) target).c(callback);
	}

	/**
	 * Computes `m - l - n`, clamped at 0. For example, 1080 - 200 - 40 gives 840, and any negative
	 * result becomes 0.
	 */
	public int getAvailableWidth() {
		SideSheetBehavior behavior = (SideSheetBehavior) target;
		return Math.max(0, (behavior.m - behavior.l) - behavior.n);
	}

	public void executePendingTransactions() {
		((androidx.fragment.app.r_2) target).p.J();
	}

	/**
	 * Stores the bundle under the adapter's class name. `bundle` must be non-null because
	 * `getBoolean` is called on it. When `_emulatorLiveAds` is true, the seeded test device id is
	 * removed.
	 */
	public void applyEmulatorTestSettings(Bundle bundle) {
		AdMobExtrasHolder extras = (AdMobExtrasHolder) target;
		extras.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
		if (bundle.getBoolean("_emulatorLiveAds")) {
			extras.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
		}
	}

	public void handleOverlayEvent(vt event) {
		AdOverlayTracker tracker = (AdOverlayTracker) target;
		String requestId = event.b;
		// The request id is recorded only when it is non-empty and the `z9` flag reads false.
		if (!TextUtils.isEmpty(requestId)) {
			h6 flag = l6.z9;
			if (!((Boolean) FlagRegistry.instance.reader.get(flag)).booleanValue()) {
				tracker.requestId = requestId;
			}
		}

		HashMap details;
		String eventType;
		// Three codes dispatch a named event with an empty details map. Code 8157 resets the
		// tracker without dispatching anything. The three failure codes dispatch one event
		// carrying the code as text, so 8161 sends "8161". Any other code is ignored.
		switch (event.a) {
			case 8152:
				details = new HashMap();
				eventType = "onLMDOverlayOpened";
				break;
			case 8153:
				details = new HashMap();
				eventType = "onLMDOverlayClicked";
				break;
			case 8155:
				details = new HashMap();
				eventType = "onLMDOverlayClose";
				break;
			case 8157:
				tracker.requestId = null;
				tracker.pendingRequest = null;
				tracker.open = false;
				return;
			case 8160:
			case 8161:
			case 8162:
				HashMap errorDetails = new HashMap();
				errorDetails.put("error", String.valueOf(event.a));
				tracker.dispatchEvent("onLMDOverlayFailedToOpen", errorDetails);
				return;
			default:
				return;
		}
		tracker.dispatchEvent(eventType, details);
	}
}
