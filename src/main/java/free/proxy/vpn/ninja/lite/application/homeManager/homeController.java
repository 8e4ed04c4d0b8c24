/*
 * Runs the home screen of the proxy app. onCreate wraps the content view in a sliding drawer and
 * loads stored settings into the static AppConfig fields through PreferenceBridge. It then hands
 * the views to a MainScreenController and prepares the shared proxyController singleton with an
 * SDK session, a monitor thread, a UI ticker, SDK callbacks and a connectivity observer, all of
 * which onDestroy releases again. Settings edited in the settings fragment are written back when
 * that fragment is closed with Back or the activity pauses. Process-wide start and stop events
 * cancel or post a reminder notification, and onResume and resetConnected may show a rating popup.
 * The screen and the popups share state through the default SharedPreferences keys "onconnected",
 * "notification", "rate" and "rate_counts".
 */
package free.proxy.vpn.ninja.lite.application.homeManager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.b.a.j_2;
import c.b.a.k_2;
import c.b.f.c2;
import c.b.f.g6;
import c.b.f.h6;
import c.b.f.i6;
import c.b.f.k6;
import c.b.f.l6;
import c.b.f.n2;
import c.b.f.o3;
import c.b.f.p5;
import c.b.i.u.v;
import c.j.a.d_2;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.google.common.collect.Lists;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.about.AboutFragment;
import app.controllers.ControllerHolder;
import app.home.ProxyClickListener;
import app.home.ProxyClickHandler;
import app.home.RateClickListener;
import app.home.StatusUpdateRunnable;
import app.home.DismissClickListener;
import app.home.TouchAnimationListener;
import app.home.ServerLoader;
import app.home.MainScreenController;
import app.home.HidePrimaryView;
import app.home.HideSecondaryView;
import app.home.ShowConnectingState;
import app.home.DisableIconClicksLater;
import app.home.HomeClickListener;
import app.navigation.NavigationAdapter;
import app.navigation.NavigationItem;
import app.navigation.OptionItem;
import app.network.monitor.ConnectivityObserver;
import app.network.monitor.ConnectivityRegistry;
import app.network.monitor.impl.NetworkMonitorImpl;
import app.network.monitor.impl.NoOpMonitor;
import app.prefs.PreferenceBridge;
import app.proxy.tasks.ConnectionMonitor;
import app.proxy.tasks.ParcelableHandler;
import app.proxy.tasks.ProxyTaskListener;
import app.proxy.tasks.SpeedCallback;
import app.proxy.tasks.UiTicker;
import app.state.AppConfig;
import app.state.AppEvent;
import app.state.ConnectAction;
import app.state.ConnectionEvent;
import app.state.StorageAction;
import app.state.VpnState;
import app.text.helpers.TextHelper;
import app.util.AppUtils;
import app.util.EventListener;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;
import free.proxy.vpn.ninja.lite.application.settingManager.settingController;
import free.proxy.vpn.ninja.lite.application.splashManager.splash_controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Acts as the drawer adapter's listener, assigned in onCreate, and as a process lifecycle
 * observer, registered in onCreate and removed in onDestroy. The public methods that take a View
 * ignore that argument. onStart(View) in particular is a click action that toggles the connection,
 * not the activity lifecycle callback.
 */
public class homeController extends AppCompatActivity implements NavigationAdapter.NavigationListener, LifecycleObserver {

    public ImageView smoothnerImage;
    public LinearLayout footerLayout;
    public static FirebaseAnalytics analytics;
    public ImageView serversImage;
    public proxyController proxy;
    public ImageView rocketImage;
    public LottieAnimationView connectAnimation;
    public Button connectButton;
    public Button connectAnimatorButton;
    public ConstraintLayout alertLayout;
    public FrameLayout fragmentContainer;
    public SharedPreferences preferences;
    /**
     * Counts the calls to onCreate. The count is read from "rate_counter", raised by one and
     * stored back, so a stored 2 becomes 3. It is a separate key from "rate_counts", which
     * onResume uses to time the rating popup.
     */
    public int rateCounter;
    public TextView alertTitle;
    public LottieAnimationView loadingAnimation;
    public Button dismissAlertButton;
    public Button stopAlertButton;
    public ImageView flagImage;
    public TextView infoBubbleText, infoBubbleHead, locationInfo, homeAlertDescription;
    public LinearLayout infoBubble, rateBubble;
    public String[] screenTitles;
    public LinearLayout textBubble;
    public Drawable[] screenIcons;
    /**
     * Created once in onCreate from the default preferences. resetConnected writes through it even
     * after onResume or a popup has replaced the preferences field, and the writes still land in
     * the same default preferences file.
     */
    public SharedPreferences.Editor preferencesEditor;
    public ImageView closeRateImage;
    /**
     * Built with an AlertListener, so home alerts and fragment events raised by the loader reach
     * this activity. Its loaded flag is cleared on every resume and after Back closes a fragment.
     */
    public ServerLoader navigator;
    public Button connectLabel;
    /**
     * Used by onEnterBackground to post the reminder and by onEnterForeground to cancel it, so
     * both must keep using this same value.
     */
    public int notificationId = 5;
    public ConstraintLayout mainLayout;
    public MainScreenController homeView;
    public ImageView blockerImage;
    public c.j.a.b_2 drawerLayout;
    /**
     * Holds only the popup from the most recent createPopup call. It stays null until the first
     * call, which is why dismissPopup checks for null.
     */
    public PopupWindow ratePopup = null;
    public Toolbar toolbar;
    // What onCreate starts and registers, kept so that onDestroy can let it go.
    public ConnectionMonitor connectionMonitor;
    public UiTicker uiTicker;
    public SpeedCallback speedCallback;
    public ConnectivityObserver networkObserver;

    /**
     * Opens the app's store listing with a market: URI. If no installed activity can handle that
     * URI, it falls back to the web listing for the same package name.
     */
    public static void openStore(homeController homeController) {
        Uri uri = Uri.parse("market://details?id=" + homeController.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            homeController.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This runs only when the market intent found no handler. The fallback intent carries
            // none of the flags added above.
            homeController.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TextHelper.newBuilderFrom("http://play.google.com/store/apps/details?id=").append(homeController.getPackageName()).toString())));
        }
    }

    /**
     * Passes the event name and an empty Bundle to the static analytics instance. That field is
     * set only at the end of onCreate, so a call made before any onCreate has finished gets a
     * NullPointerException.
     */
    public static void logEvent(String str) {
        Bundle bundle = new Bundle();
        analytics.a.b(null, str, bundle, false, true, null);
    }

    /**
     * Builds one drawer entry from the icon and title at the same index, so both resource arrays
     * must have an entry at that index. All four colours are black, so a selected entry looks the
     * same as the others.
     */
    public final NavigationItem createHelpItem(int index) {
        OptionItem item = new OptionItem(screenIcons[index], screenTitles[index]);
        item.iconColor = ContextCompat.getColor(this, R.color.black);
        item.textColor = ContextCompat.getColor(this, R.color.black);
        item.selectedIconColor = ContextCompat.getColor(this, R.color.black);
        item.selectedTextColor = ContextCompat.getColor(this, R.color.black);
        return item;
    }

    /**
     * Records that a connection has begun. "showonemore" is cleared in the home view's own
     * preferences, and "onconnected" is set in this activity's preferences.
     */
    public void connect() {
        MainScreenController homeUiQueue = this.homeView;
        SharedPreferences.Editor edit = homeUiQueue.preferences.edit();
        edit.putBoolean("showonemore", false);
        edit.apply();
        // Switches the button to the connecting look only once, because a second call sees the
        // text already set. It also skips the switch while AppConfig.inBackground is set, and the
        // UI change is posted to the UI thread.
        if (!homeUiQueue.buttonText.equals("CONNECTING...") && !AppConfig.inBackground) {
            homeUiQueue.buttonText = "CONNECTING...";
            homeUiQueue.activity.runOnUiThread(new ShowConnectingState(homeUiQueue));
        }
        // While "onconnected" is true, onEnterBackground posts no reminder notification.
        // resetConnected sets it back to false.
        SharedPreferences.Editor edit2 = this.preferences.edit();
        edit2.putBoolean("onconnected", true);
        edit2.apply();
    }

    public void showHomeScreen() {
        this.homeView.sendState(5);
    }

    /**
     * Restores the connected view only when the home view is not in the middle of connecting.
     * Otherwise the alert stays as it is.
     */
    public void onAlertDismissProxy(View view) {
        MainScreenController homeUiQueue = this.homeView;
        if (!homeUiQueue.connecting) {
            homeUiQueue.showConnected();
        }
    }

    /**
     * Closes any popup, restores the home view and sets the proxy's target state to IDLE. The
     * current state is set to CONNECTING_VPN, so the controller sees a move from connecting
     * towards idle.
     */
    public void onAlertStop(View view) {
        dismissPopup();
        this.homeView.showConnected();
        proxyController vpnConnection = this.proxy;
        vpnConnection.targetState = VpnState.IDLE;
        vpnConnection.currentState = VpnState.CONNECTING_VPN;
    }

    /**
     * Closes the open home fragment instead of leaving the activity. super.onBackPressed is never
     * called, so Back on this screen never finishes the activity.
     */
    public void onBackPressed() {
        int size = getSupportFragmentManager().getBackStackEntryCount();
        // Nothing happens unless there is a back-stack entry or at least one fragment. The same
        // applies when the container is invisible or the blocker is taking clicks.
        if (size >= 1 || getSupportFragmentManager().getFragments().size() != 0) {
            if (this.fragmentContainer.getVisibility() != View.INVISIBLE && !this.blockerImage.isClickable()) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (size >= 1) {
                    // When the back stack has entries, only a bottom entry whose name ends in
                    // "serverController" is handled. Every fragment after the first is popped and
                    // removed, and then the method returns early. Any other bottom entry falls
                    // through to the reset at the end.
                    if (getSupportFragmentManager().getBackStackEntryAt(0).getName().endsWith("serverController")) {
                        ((settingController) fragments.get(0)).opened = false;
                        for (int index = 1; index < fragments.size(); index++) {
                            FragmentManager manager = getSupportFragmentManager();
                            manager.popBackStack();
                            FragmentManager manager2 = getSupportFragmentManager();
                            FragmentTransaction transaction = manager2.beginTransaction();
                            transaction.remove(fragments.get(index));
                            transaction.commit();
                        }
                        // Returning here skips the navigator reset and the onResume call at the
                        // end of the method.
                        return;
                    }
                } else {
                    boolean closed;
                    // With an empty back stack, the class name of the first fragment decides what
                    // to do. The settings fragment and the server fragment both count as closed.
                    // Any other fragment leaves closed false, so no close animation runs.
                    if (fragments.get(0).getClass().getName().endsWith("settingController")) {
                        settingController settingsActivity = (settingController) fragments.get(0);
                        // While the settings dropdown is open, Back only dismisses the dropdown.
                        // The settings are not saved and closed stays false. The fragment stack is
                        // still popped below.
                        if (settingsActivity.dropdown.isShowing()) {
                            settingsActivity.dropdown.dismiss();
                            closed = false;
                        } else {
                            // Saves each setting that differs from AppConfig, both in memory and
                            // through PreferenceBridge. A setting that is unchanged causes no
                            // write.
                            if (AppConfig.autoConnect != settingsActivity.autoConnect) {
                                AppConfig.autoConnect = settingsActivity.autoConnect;
                                PreferenceBridge.instance.dispatch(Arrays.asList(new Object[]{"auto_connect", AppConfig.autoConnect}), StorageAction.SET_BOOL);
                            }
                            if (AppConfig.notification != settingsActivity.notification) {
                                AppConfig.notification = settingsActivity.notification;
                                PreferenceBridge.instance.dispatch(Arrays.asList(new Object[]{"notification", AppConfig.notification}), StorageAction.SET_BOOL);
                            }
                            // Changing the optimal-location setting clears the chosen country. If
                            // the proxy is not IDLE, it also reconnects, so the new choice takes
                            // effect on the live connection.
                            if (AppConfig.autoOptimalLocation != settingsActivity.autoOptimalLocation) {
                                AppConfig.autoOptimalLocation = settingsActivity.autoOptimalLocation;
                                PreferenceBridge.instance.dispatch(Arrays.asList(new Object[]{"auto_optimal_location", AppConfig.autoOptimalLocation}), StorageAction.SET_BOOL);
                                proxyController vpnConnection = proxyController.instance;
                                vpnConnection.country = "";
                                if (vpnConnection.state != VpnState.IDLE) {
                                    vpnConnection.reconnect(true);
                                }
                            }
                            closed = true;
                        }
                        getFragmentManager().popBackStack();
                    } else if (fragments.get(0).getClass().getName().endsWith("serverController")) {
                        ((serverController) fragments.get(0)).getClass();
                        getFragmentManager().popBackStack();
                        closed = true;
                    } else {
                        closed = false;
                    }
                    // Fades the close icon out over 200 ms and shrinks the ad frame to 93% while
                    // fading it out over 150 ms. Each animation hides its view when it ends.
                    if (closed) {
                        this.fragmentContainer.bringToFront();
                        MainScreenController homeUiQueue = this.homeView;
                        homeUiQueue.closeIcon.animate().cancel();
                        homeUiQueue.closeIcon.animate().alpha(0.0f).setDuration(200).withEndAction(new HideSecondaryView(homeUiQueue)).start();
                        homeUiQueue.clickableIcon.setClickable(true);
                        homeUiQueue.adFrame.setAlpha(1.0f);
                        homeUiQueue.adFrame.setVisibility(View.VISIBLE);
                        homeUiQueue.adFrame.animate().cancel();
                        homeUiQueue.adFrame.animate().setDuration(150).scaleY(0.93f).scaleX(0.93f).alpha(0.0f).setStartDelay(0).withEndAction(new HidePrimaryView(homeUiQueue)).start();
                        // Runs 200 ms later, the same length as the close icon fade, so icon
                        // clicks are turned off once that fade has finished.
                        new Handler().postDelayed(new DisableIconClicksLater(homeUiQueue), 200);
                    }
                    // Removes every fragment after the first. executePendingTransactions runs
                    // after each commit, so each removal is applied at once rather than queued.
                    for (int index = 1; index < fragments.size(); index++) {
                        FragmentManager manager = getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.remove(fragments.get(index));
                        transaction.commit();
                        getSupportFragmentManager().executePendingTransactions();
                    }
                }
                // Runs the resume logic again by hand. This clears the navigator flag once more
                // and gives the rating popup another chance to appear.
                this.navigator.loaded = false;
                onResume();
            }
        }
    }

    /**
     * Every step of the setup runs inside the branch that handles a content view with exactly one
     * child. Any other child count skips the setup and ends in the exception at the bottom.
     */
    public void onCreate(Bundle bundle) {
        // Used later as the target state: for an auto-boot launch, and for the immediate connect
        // when auto connect is on.
        VpnState vpnState = VpnState.CONNECTED;
        super.onCreate(bundle);
        setContentView(R.layout.home_content_main);
        // Publishes this activity in ControllerHolder before the proxy setup below runs.
        ControllerHolder.instance.homeController = this;
        this.proxy = proxyController.instance;
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setElevation(0.0f);
        this.toolbar.setTitle("");
        this.mainLayout = (ConstraintLayout) findViewById(R.id.main);
        this.connectButton = (Button) findViewById(R.id.connect_base);
        this.connectAnimatorButton = (Button) findViewById(R.id.connect_animator);
        this.loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        this.connectAnimation = (LottieAnimationView) findViewById(R.id.la_animation);
        this.locationInfo = (TextView) findViewById(R.id.location_info);
        this.flagImage = (ImageView) findViewById(R.id.flag);
        this.rocketImage = (ImageView) findViewById(R.id.rocket);
        this.connectLabel = (Button) findViewById(R.id.connect_label);
        this.stopAlertButton = (Button) findViewById(R.id.m_stop_alert_btn);
        this.alertLayout = (ConstraintLayout) findViewById(R.id.home_alert_dialog);
        this.alertTitle = (TextView) findViewById(R.id.home_alert_title);
        this.homeAlertDescription = (TextView) findViewById(R.id.home_alert_description);
        this.footerLayout = (LinearLayout) findViewById(R.id.footer);
        this.serversImage = (ImageView) findViewById(R.id.iv_servers);
        // Sliding drawer menu around the content view
        c.j.a.c_2 builder = new c.j.a.c_2(this);
        builder.i = this.toolbar;
        builder.k = false;
        builder.l = false;
        builder.d = R.layout.menu_left_drawer;
        if (builder.b == null) {
            builder.b = (ViewGroup) findViewById(android.R.id.content);
        }
        // The drawer needs exactly one existing content child. That child is detached here and
        // added back later as the drawer's content view.
        if (builder.b.getChildCount() == 1) {
            ViewGroup viewGroup = builder.b;
            View childAt = viewGroup.getChildAt(0);
            viewGroup.removeAllViews();
            d_2 drawerLayout2 = new d_2(builder.a);
            drawerLayout2.setId(R.id.srn_root_layout);
            c.j.a.f.a_2 transformation = new c.j.a.f.a_2(builder.e.isEmpty() ? Arrays.<c.j.a.f.c_2>asList(new c.j.a.f.d_2(0.65f), new c.j.a.f.b_2(builder.a(8))) : builder.e);
            drawerLayout2.setRootTransformation(transformation);
            int maxDragDistance = builder.h;
            drawerLayout2.setMaxDragDistance(maxDragDistance);
            int gravity = builder.j;
            drawerLayout2.setGravity(gravity);
            drawerLayout2.setRootView(childAt);
            boolean contentClickable = builder.l;
            drawerLayout2.setContentClickableWhenMenuOpened(contentClickable);
            for (c.j.a.e.a_2 dragListener : builder.f) {
                drawerLayout2.v.add(dragListener);
            }
            for (c.j.a.e.b_2 stateListener : builder.g) {
                drawerLayout2.w.add(stateListener);
            }
            View view = builder.c_4;
            if (view == null) {
                int menuLayout = builder.d;
                if (menuLayout != 0) {
                    view = builder.c_4 = LayoutInflater.from(builder.a).inflate(menuLayout, drawerLayout2, false);
                } else {
                    // Without a menu view or a menu layout to inflate, the drawer cannot be built,
                    // so setup stops with this exception.
                    throw new IllegalStateException(builder.a.getString(R.string.srn_ex_no_menu_view));
                }
            }
            // The toggle links the drawer to the toolbar. The same listener is added to both
            // listener lists, so it hears drag events as well as state events.
            if (builder.i != null) {
                Activity activity = builder.a;
                c.j.a.g.a_2 toggleAdapter = new c.j.a.g.a_2(activity);
                toggleAdapter.setAdaptee(drawerLayout2);
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(builder.a, toggleAdapter, builder.i, R.string.srn_drawer_open, R.string.srn_drawer_close);
                toggle.syncState();
                c.j.a.g.b_2 drawerListener = new c.j.a.g.b_2(toggle, view);
                drawerLayout2.v.add(drawerListener);
                drawerLayout2.w.add(drawerListener);
            }
            Activity activity2 = builder.a;
            c.j.a.g.c_2 menuHost = new c.j.a.g.c_2(activity2);
            menuHost.setMenuHost(drawerLayout2);
            // The order of the children matters: menu, then menu host, then content. A ViewGroup
            // draws its later children on top, so the content covers the menu until the drawer
            // moves it.
            drawerLayout2.addView(view);
            drawerLayout2.addView(menuHost);
            drawerLayout2.addView(childAt);
            viewGroup.addView(drawerLayout2);
            if (builder.k) {
                drawerLayout2.b(false, 1.0f);
            }
            drawerLayout2.setMenuLocked(false);
            this.drawerLayout = drawerLayout2;
            TypedArray obtainTypedArray = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
            Drawable[] drawableArr = new Drawable[obtainTypedArray.length()];
            // Each icon is loaded from its resource id. An entry with no resource id leaves a null
            // slot in the array, and the TypedArray is recycled once all entries have been read.
            for (int index = 0; index < obtainTypedArray.length(); index++) {
                int resourceId = obtainTypedArray.getResourceId(index, 0);
                if (resourceId != 0) {
                    drawableArr[index] = getDrawable(resourceId);
                }
            }
            obtainTypedArray.recycle();
            this.screenIcons = drawableArr;
            this.screenTitles = getResources().getStringArray(R.array.ld_activityScreenTitles);
            // The drawer has a fixed seven entries, so both resource arrays need at least seven
            // items or createHelpItem throws ArrayIndexOutOfBoundsException. The first entry
            // starts selected, and the adapter selects index 0 to match.
            NavigationItem[] itemArr = new NavigationItem[7];
            NavigationItem firstItem = createHelpItem(0);
            firstItem.selected = true;
            itemArr[0] = firstItem;
            itemArr[1] = createHelpItem(1);
            itemArr[2] = createHelpItem(2);
            itemArr[3] = createHelpItem(3);
            itemArr[4] = createHelpItem(4);
            itemArr[5] = createHelpItem(5);
            itemArr[6] = createHelpItem(6);
            List items = Arrays.asList(itemArr);
            NavigationAdapter navigationAdapter = new NavigationAdapter(items);
            navigationAdapter.listener = this;
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(navigationAdapter);
            navigationAdapter.selectItem(0);
            this.dismissAlertButton = (Button) findViewById(R.id.m_dismiss_alert_btn);
            this.fragmentContainer = (FrameLayout) findViewById(R.id.m_fragment_container);
            this.blockerImage = (ImageView) findViewById(R.id.m_blocker);
            this.smoothnerImage = (ImageView) findViewById(R.id.m_ui_smoothner);
            this.connectAnimation.setAnimation(R.raw.ninjav1);
            this.connectAnimation.playAnimation();
            this.infoBubbleHead = (TextView) findViewById(R.id.info_bubble_head);
            this.infoBubbleText = (TextView) findViewById(R.id.info_bubble_text);
            this.textBubble = (LinearLayout) findViewById(R.id.text_bubble);
            this.rateBubble = (LinearLayout) findViewById(R.id.rate_bubble);
            this.closeRateImage = (ImageView) findViewById(R.id.close_rate);
            this.infoBubble = (LinearLayout) findViewById(R.id.info_bubble);
            this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
            this.preferencesEditor = this.preferences.edit();

            this.serversImage.setOnClickListener(new HomeClickListener(this));

            // Process lifecycle events come from the whole app, not from this activity.
            // onEnterForeground and onEnterBackground therefore run when the app as a whole starts
            // or stops.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            AlertListener alertListener = new AlertListener();
            this.navigator = new ServerLoader(this, alertListener);
            // For example, a stored value of 4 becomes 5 and is written back with apply().
            this.rateCounter = this.preferences.getInt("rate_counter", 0);
            this.rateCounter++;
            this.preferencesEditor.putInt("rate_counter", this.rateCounter);
            this.preferencesEditor.apply();
            if (!this.preferences.getBoolean("rate", false)) {
                this.preferences.getInt("rate_counter", 0);
            }
            this.flagImage.setOnClickListener(new ProxyClickHandler(this));
            this.footerLayout.setOnClickListener(new ProxyClickListener(this));

            this.connectButton.setOnTouchListener(new TouchAnimationListener(this));
            PreferenceBridge preferenceBridge = PreferenceBridge.instance;
            // The bridge is initialised with this activity before the reads below, because those
            // reads go through it. The defaults are: auto connect off, optimal location on, auto
            // start off and no disabled apps.
            preferenceBridge.dispatch(Collections.singletonList(this), StorageAction.INITIALIZE);
            AppConfig.autoConnect = (Boolean) preferenceBridge.dispatch(Arrays.asList(new Object[]{"auto_connect", Boolean.FALSE}), StorageAction.GET_BOOL);
            AppConfig.autoOptimalLocation = (Boolean) preferenceBridge.dispatch(Arrays.asList(new Object[]{"auto_optimal_location", Boolean.TRUE}), StorageAction.GET_BOOL);
            AppConfig.autoStart = (Boolean) preferenceBridge.dispatch(Arrays.asList(new Object[]{"auto_start", Boolean.FALSE}), StorageAction.GET_BOOL);
            AppConfig.disabledApps = (ArrayList) preferenceBridge.dispatch(Arrays.asList(new Object[]{"disabled_apps", new ArrayList<String>()}), StorageAction.GET_SET);
            AppConfig.defaultServer = (String) preferenceBridge.dispatch(Arrays.asList(new Object[]{"default_server", ""}), StorageAction.GET_STRING);
            NullAlertListener nullListener = new NullAlertListener();
            // The home view gets a listener that drops every event. Alerts raised through the
            // navigator go to the AlertListener instead.
            this.homeView = new MainScreenController(nullListener, this.connectButton, this.connectAnimatorButton, null, this.connectAnimation, this.rocketImage, this.serversImage, this.rateBubble, this.closeRateImage, this.textBubble, this.infoBubble, this.infoBubbleHead, this.infoBubbleText, this.loadingAnimation, this.flagImage, this.locationInfo, this.connectLabel, this.alertLayout, this.alertTitle, this.homeAlertDescription, this, this.stopAlertButton, this.dismissAlertButton, this.fragmentContainer, this.blockerImage, this.smoothnerImage);

            proxyController vpnConnection = this.proxy;
            // The proxy controller is initialised and takes its application context from its own
            // homeScreen field. It is then registered in ControllerHolder and creates its
            // notification channel before the SDK session is set up.
            vpnConnection.postEvent(ConnectionEvent.INITIALIZE, null);
            vpnConnection.context = vpnConnection.homeScreen.getApplicationContext();
            ControllerHolder.instance.proxyController = vpnConnection;
            vpnConnection.createNotificationChannel();
            String[] urls = {"https://api-one.example", "https://api-two.example/"};

            ArrayList urlList = Lists.newArrayList(urls);

            // The client info gets the two base URLs. Its other value comes from the private SDK
            // preferences file, with the literal given here used when that key is missing.
            SharedPreferences sharedPreferences = vpnConnection.homeScreen.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
            ClientInfo.b_2 clientBuilder = ClientInfo.newBuilder();
            clientBuilder.b.addAll(urlList);
            clientBuilder.a = sharedPreferences.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID");
            ClientInfo clientInfo2 = clientBuilder.a();

            i6 configBuilder = UnifiedSDKConfig.newBuilder();
            Objects.requireNonNull(configBuilder);
            UnifiedSDKConfig unifiedSDKConfig2 = new UnifiedSDKConfig(configBuilder);

            // Reuse the cached VPN session or create and register a new one
            l6.c();
            Map<String, g6> map = g6.a;
            g6 session;
            synchronized (map) {
                session = map.get("[vpnAccess]");
                if (session == null) {
                    session = new h6(clientInfo2, unifiedSDKConfig2);
                    l6.c();
                    k6 registrar = l6.c().i;
                    j_2.a(new n2(registrar, "[vpnAccess]", clientInfo2, unifiedSDKConfig2), registrar.b);
                    map.put("[vpnAccess]", session);
                }
            }
            // The session is stored on the proxy before updateTransports and the state listener
            // run.
            vpnConnection.sdk = session;
            proxyController vpnConnection2 = this.proxy;
            vpnConnection2.updateTransports();

            // This thread is kept in a field so that onDestroy can interrupt it.
            connectionMonitor = new ConnectionMonitor(vpnConnection2);
            connectionMonitor.start();
            vpnConnection2.addStateListener();

            // Both callbacks are added while holding the lock of their list. onDestroy removes
            // them under the same locks.
            ParcelableHandler parcelableHandler = ParcelableHandler.instance;
            l6 locator = l6.c();
            synchronized (locator.c_4) {
                locator.c_4.add(parcelableHandler);
            }
            speedCallback = new SpeedCallback(vpnConnection2);
            l6 locator2 = l6.c();
            synchronized (locator2.d) {
                locator2.d.add(speedCallback);
            }
            p5 configSource = locator2.g;
            Objects.requireNonNull(configSource);
            o3 result = new o3();
            v source = configSource.a;
            j_2 task = source.a();
            c.b.i.u.l defaults = c.b.i.u.l.a;
            Executor executor = source.p_2;
            task.g(new k_2(task, null, defaults), executor, null).e(new c.b.i.v.a_2(result), source.o_2, null);
            // The speed callback sees the config only once the chained task finishes, and it runs
            // on the locator's static executor, which posts to the UI thread.
            result.a.a.e(new c2(speedCallback), l6.l_2, null);
            // A Handler created without a Looper binds to the current thread's Looper, and
            // onCreate runs on the main thread. The ticker's posts therefore run on the UI thread
            // until onDestroy interrupts the ticker.
            Handler handler = new Handler();
            uiTicker = new UiTicker(vpnConnection2, handler);
            uiTicker.start();

            // Watch network connectivity, falling back to a no-op monitor without permission
            ConnectivityRegistry networkMonitor = ConnectivityRegistry.getInstance(vpnConnection2.context);
            ProxyTaskListener proxyTaskListener = new ProxyTaskListener(vpnConnection2);
            Context context = networkMonitor.contextRef.get();
            if (context != null) {
                // The network monitor is used only when ACCESS_NETWORK_STATE is granted; without
                // it a no-op observer is added instead. If the registry's context has been
                // collected, no observer is added and networkObserver stays null, which onDestroy
                // checks.
                networkMonitor.observers.add(networkObserver = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
                        ? new NetworkMonitorImpl(context, proxyTaskListener, -1) : new NoOpMonitor());
            }
            // register is called on every observer in the shared registry, not just the one added
            // here.
            for (ConnectivityObserver observer : networkMonitor.observers) {
                observer.register();
            }
            if (networkMonitor.observers.size() > 0) {
                Log.i("Tovuti", "started tovuti");
            }

            // The paused flag is set before the server loader starts, so the loader is started
            // only once for the controller and later calls skip it.
            if (!vpnConnection2.paused) {
                vpnConnection2.paused = true;
                new app.proxy.tasks.ServerLoader(vpnConnection2).start();
            }
            vpnConnection2.addStateListener();
            // An auto-boot launch with auto start on, but auto connect off, posts AUTO_CONNECT and
            // aims for CONNECTED. With auto connect on, the block below handles the launch.
            if (getIntent().getBooleanExtra("is_auto_boot", false) && AppConfig.autoStart) {
                proxyController vpnConnection3 = this.proxy;
                Objects.requireNonNull(vpnConnection3);
                if (!AppConfig.autoConnect) {
                    vpnConnection3.postEvent(ConnectionEvent.AUTO_CONNECT, null);
                    vpnConnection3.targetState = vpnState;
                }
            }
            // Adds the about fragment and then the settings fragment to the container. onPause and
            // onBackPressed later check the class of the first fragment in the list.
            AppUtils.showFragment(this.fragmentContainer, new AboutFragment(), this, false);
            AppUtils.showFragment(this.fragmentContainer, new settingController(), this, false);
            boolean autoBoot = getIntent().getBooleanExtra("is_auto_boot", false);
            // Auto connect, or any launch from auto boot, begins connecting straight away.
            // connectPending, state, currentState and targetState are all moved to connecting /
            // CONNECTED here, with ON_CONNECTING sent three times around those changes.
            if (AppConfig.autoConnect || autoBoot) {
                proxyController connection = proxyController.instance;
                ConnectionEvent connecting = ConnectionEvent.ON_CONNECTING;
                connection.postEvent(connecting, null);
                connection.connectPending = true;
                VpnState connectingState = connection.state = VpnState.CONNECTING_VPN;
                connection.connect();
                connection.postEvent(connecting, null);
                connection.currentState = connectingState;
                connection.targetState = vpnState;
                connection.postEvent(connecting, null);
            }
            // The static analytics instance is assigned only here. logEvent depends on this line
            // having run.
            analytics = FirebaseAnalytics.getInstance(this);
            return;
        }
        // Reached only when the content view does not have exactly one child, so the drawer and
        // everything after it were never set up.
        throw new IllegalStateException(builder.a.getString(R.string.srn_ex_bad_content_view));
    }

    /**
     * Runs when the whole app goes to the background. It posts a reminder only when no connection
     * has been recorded as started and the "notification" preference is on, which defaults to
     * true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        if (!this.preferences.getBoolean("onconnected", false) && this.preferences.getBoolean("notification", true)) {
            // Notification channels exist only from API 26 on. The channel is created with
            // low importance and without vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel has low importance and vibration turned off.
                // createNotificationChannel on an existing channel id does not create a second
                // channel.
                NotificationChannel notificationChannel = new NotificationChannel("vpn_reminder", "vpn_reminder", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setDescription("vpn_reminder_desc");
                notificationChannel.enableVibration(false);
                getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
            }
            Intent intent = new Intent(this, splash_controller.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Tapping the notification opens the splash activity with CLEAR_TOP. FLAG_ONE_SHOT
            // lets the PendingIntent be used only once.
            PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
            if (this.preferences.getBoolean("notification", true)) {
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "vpn_reminder");
                notificationBuilder.setSmallIcon(R.drawable.ic_ninja);
                notificationBuilder.setContentTitle("Ninja VPN Lite");
                notificationBuilder.setContentText("Ready to fast and secure connection");
                notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
                // The notification is ongoing, so the user cannot swipe it away, while auto-cancel
                // removes it when tapped. onEnterForeground also cancels it by id.
                notificationBuilder.setAutoCancel(true);
                long[] vibration = {0};
                notificationBuilder.setVibrate(vibration);
                notificationBuilder.setOngoing(true);
                notificationBuilder.setContentIntent(activity);
                ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notificationBuilder.build());
            }
        }
    }

    /**
     * Saves settings edited in the settings fragment when the activity pauses with the container
     * visible. It reads the first fragment, so the visible container must hold at least one
     * fragment.
     */
    public void onPause() {
        super.onPause();
        if (this.homeView != null && this.fragmentContainer.getVisibility() == View.VISIBLE) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments.get(0).getClass().getName().endsWith("settingController")) {
                settingController settingsActivity = (settingController) fragments.get(0);
                if (AppConfig.autoConnect != settingsActivity.autoConnect) {
                    AppConfig.autoConnect = settingsActivity.autoConnect;
                    PreferenceBridge.instance.dispatch(Arrays.asList(new Object[]{"auto_connect", AppConfig.autoConnect}), StorageAction.SET_BOOL);
                }
                // Same rule as on Back: a changed optimal-location setting clears the country and
                // reconnects an active connection.
                if (AppConfig.autoOptimalLocation != settingsActivity.autoOptimalLocation) {
                    AppConfig.autoOptimalLocation = settingsActivity.autoOptimalLocation;
                    PreferenceBridge.instance.dispatch(Arrays.asList(new Object[]{"auto_optimal_location", AppConfig.autoOptimalLocation}), StorageAction.SET_BOOL);
                    proxyController vpnConnection = proxyController.instance;
                    vpnConnection.country = "";
                    if (vpnConnection.state != VpnState.IDLE) {
                        vpnConnection.reconnect(true);
                    }
                }
                if (AppConfig.notification != settingsActivity.notification) {
                    AppConfig.notification = settingsActivity.notification;
                    PreferenceBridge.instance.dispatch(Arrays.asList(new Object[]{"notification", AppConfig.notification}), StorageAction.SET_BOOL);
                }
                // A connectionMode outside 0, 1 and 2 reaches throw null, which raises a
                // NullPointerException from onPause.
                int mode = AppConfig.connectionMode;
                if (mode != 1 && mode != 0 && mode != 2) {
                    throw null;
                }
            }
        }
    }

    /**
     * Clears the background flag unless the activity is finishing. It also resets the navigator's
     * loaded flag and may schedule the rating popup. onBackPressed calls this method directly as
     * well.
     */
    public void onResume() {
        super.onResume();
        if (!isFinishing()) {
            AppConfig.inBackground = false;
        }
        if (this.navigator != null) {
            this.navigator.loaded = false;
        }
        // The preferences are fetched again through the application context. They are the same
        // default file as in onCreate.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        final SharedPreferences.Editor edit = this.preferences.edit();
        // Only resumes that pass the roll count towards the prompt. For example, the counts go 1,
        // 2, 3, and the fourth passing resume reaches 4.
        if (AppUtils.rollChance(75)) {
            int rateCounts = this.preferences.getInt("rate_counts", 0) + 1;
            edit.putInt("rate_counts", rateCounts);
            edit.apply();
            // The popup appears only on the exact count of 4 and only while "rate" is false. Once
            // "rate" is true, the count keeps rising past 4 and never matches again.
            if (rateCounts == 4 && !this.preferences.getBoolean("rate", false)) {
                edit.apply();
                // Posting to the main layout delays the popup until that view can process its
                // message queue. That is after layout, so showAtLocation has a window to anchor
                // to.
                findViewById(R.id.main).post(new Runnable() {
                    public void run() {
                        View createPopup = homeController.this.createPopup(R.layout.pop_up_rate);
                        createPopup.setAnimation(AnimationUtils.loadAnimation(homeController.this, R.anim.popup_show));
                        createPopup.setBackgroundColor(homeController.this.getResources().getColor(R.color.background_t));
                        // createPopup has just replaced ratePopup, so the elevation and
                        // showAtLocation below act on this popup. The rate button gets its own
                        // editor from freshly fetched preferences.
                        SharedPreferences.Editor rateEditor = (homeController.this.preferences = PreferenceManager.getDefaultSharedPreferences(homeController.this.getApplicationContext())).edit();
                        createPopup.findViewById(R.id.rate_btn).setOnClickListener(new RateClickListener(homeController.this, rateEditor));
                        createPopup.findViewById(R.id.skip).setOnClickListener(new DismissClickListener(homeController.this));
                        homeController.this.ratePopup.setElevation(10.0f);
                        homeController.this.ratePopup.showAtLocation(homeController.this.mainLayout, Gravity.CENTER, 0, 0);
                        // The count is reset only after the popup has been shown. Four more
                        // passing resumes are then needed before the next prompt.
                        edit.putInt("rate_counts", 0);
                        edit.apply();
                    }
                });
            }
        }
    }

    /**
     * The menu version of the server action. It resets the home view before dismissing the popup,
     * clears the retry attempts and asks the navigator to load the server state with 500 and the
     * current registration state.
     */
    public void onServer(MenuItem menuItem) {
        this.homeView.showConnected();
        dismissPopup();
        proxyController vpnConnection = this.proxy;
        vpnConnection.attempts = 0;
        this.navigator.onLoadState(500, vpnConnection.getRegistrationState(), this.fragmentContainer);
    }

    /**
     * Opens settings without first resetting the home view. onSettingManagerClick does the same
     * but restores the connected view first.
     */
    public void onSettingManager(View view) {
        dismissPopup();
        this.navigator.openSettings(this.fragmentContainer);
    }

    /**
     * Performs a click on the connect button and then sets and clears its pressed state. The click
     * runs the button's listener, and the pressed toggle updates the button's pressed look.
     */
    public void onSpeedClick(View view) {
        MainScreenController homeUiQueue = this.homeView;
        homeUiQueue.connectButton.performClick();
        homeUiQueue.connectButton.setPressed(true);
        homeUiQueue.connectButton.setPressed(false);
    }

    /**
     * Same steps as the menu version, except that the popup is dismissed last.
     */
    public void onServer(View view) {
        this.homeView.showConnected();
        proxyController vpnConnection = this.proxy;
        vpnConnection.attempts = 0;
        this.navigator.onLoadState(500, vpnConnection.getRegistrationState(), this.fragmentContainer);
        dismissPopup();
    }

    /**
     * Inflates the layout without a parent and wraps it in a full-screen popup stored in
     * ratePopup. The caller must show that popup and any earlier popup is no longer referenced.
     * Both orientations use the same size.
     */
    public final View createPopup(int layoutId) {
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(layoutId, null);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.ratePopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            this.ratePopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The popup is focusable and ignores touches outside it. It closes only through its own
        // buttons, a rating or dismissPopup.
        this.ratePopup.setOutsideTouchable(false);
        this.ratePopup.setFocusable(true);
        this.ratePopup.setBackgroundDrawable(new BitmapDrawable());
        return inflate;
    }

    /**
     * Resets the home view after a disconnect and clears "onconnected", so the next move to the
     * background can post the reminder. When the roll passes, the rating popup is shown first, and
     * all of this is posted to the main layout.
     */
    public void resetConnected() {
        if (AppUtils.rollChance(75)) {
            findViewById(R.id.m_main_layout).post(new Runnable() {
                public void run() {
                    homeController.this.showRatingPopup();
                    homeController.this.homeView.terminate();
                    homeController.this.preferencesEditor.putBoolean("onconnected", false);
                    homeController.this.preferencesEditor.apply();
                }
            });
        } else {
            this.homeView.terminate();
            this.preferencesEditor.putBoolean("onconnected", false);
            this.preferencesEditor.apply();
        }
    }

    /**
     * Dismisses only the most recently created popup. Does nothing if none has been created.
     */
    public void dismissPopup() {
        PopupWindow popupWindow = this.ratePopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the star-rating popup centred on the main layout. The skip button and any rating both
     * close it, so each popup handles at most one choice.
     */
    public void showRatingPopup() {
        View createPopup = createPopup(R.layout.pop_up_rate_stars);
        createPopup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_show));
        createPopup.setBackgroundColor(getResources().getColor(R.color.background_t));
        (this.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())).edit();
        createPopup.findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                homeController.this.ratePopup.dismiss();
            }
        });
        ((RatingBar) createPopup.findViewById(R.id.ratingbar)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Low ratings ask for feedback, high ratings open the store page
                if (rating == 1.0d) {
                    AppUtils.sendFeedback(homeController.this.navigator.activity);
                    Toast.makeText(homeController.this, "Thank you for your feedback!", Toast.LENGTH_SHORT).show();
                } else if (rating == 2.0d) {
                    AppUtils.sendFeedback(homeController.this.navigator.activity);
                    Toast.makeText(homeController.this, "Thank you for your feedback!", Toast.LENGTH_SHORT).show();
                } else if (rating == 3.0d) {
                    AppUtils.sendFeedback(homeController.this.navigator.activity);
                    Toast.makeText(homeController.this, "Thank you for your feedback!", Toast.LENGTH_SHORT).show();
                } else if (rating == 4.0d || rating == 5.0d) {
                    homeController.openStore(homeController.this);
                }
                // Runs for every rating change. A half-star value such as 3.5 matches no branch
                // above, so it only closes the popup.
                homeController.this.ratePopup.dismiss();
            }
        });
        this.ratePopup.setElevation(10.0f);
        this.ratePopup.showAtLocation(this.mainLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Unlike onAlertDismissProxy, this restores the connected view even while a connection is in
     * progress.
     */
    public void onAlertDismiss(View view) {
        this.homeView.showConnected();
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Inflates the navigation menu into the options menu and returns false.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_popup_home_navigation, menu);
        return false;
    }

    public void onDestroy() {
        super.onDestroy();
        // A destroyed screen stops what its onCreate started, so a new one does not run beside it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        connectionMonitor.interrupt();
        uiTicker.interrupt();
        l6 locator = l6.c();
        synchronized (locator.c_4) {
            locator.c_4.remove(ParcelableHandler.instance);
        }
        synchronized (locator.d) {
            locator.d.remove(speedCallback);
        }
        // An observer exists only if onCreate found a live context. In that case it is
        // unregistered and taken out of the shared registry, so no later registration loop calls
        // it again.
        if (networkObserver != null) {
            networkObserver.unregister();
            ConnectivityRegistry.instance.observers.remove(networkObserver);
        }
    }

    /**
     * Runs when the app as a whole returns to the foreground. It cancels the reminder by the same
     * id used to post it, but only while the "notification" preference is on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("notification", true)) {
            ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(this.notificationId);
        }
    }

    /**
     * Consumes the server action without doing anything. Every other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_server) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Restores the connected view, closes any popup and then opens the settings fragment in the
     * container.
     */
    public void onSettingManagerClick(View view) {
        this.homeView.showConnected();
        dismissPopup();
        this.navigator.openSettings(this.fragmentContainer);
    }

    /**
     * Sends the toggle action to the proxy controller, which decides from its state whether to
     * connect or disconnect.
     */
    public void onStart(View view) {
        this.proxy.handleAction(ConnectAction.TOOGLE);
    }

    /**
     * Passed to the home view so that its events are received and then ignored.
     */
    public class NullAlertListener implements EventListener {
        public void onEvent(List<Object> list, AppEvent proxyAlert) {
        }
    }

    /**
     * Handles events raised through the navigator. The list layout depends on the event:
     * HOME_ALERT expects a message at index 0 and a Long delay in milliseconds at index 2, and
     * OPEN_FRAGMENT expects a Boolean at index 0.
     */
    public class AlertListener implements EventListener {
        public final homeController outer = homeController.this;

        public void onEvent(List<Object> list, AppEvent proxyAlert) {
            if (proxyAlert == AppEvent.HOME_ALERT) {
                boolean isError = false;
                String str = list.get(0).toString();
                // The configuration notice is shown as it is and not flagged as an error. Any
                // other message gets the error prefix and is flagged as an error.
                if (str.equals("Please wait while we configure server data for you. It might take few seconds")) {
                    str = TextHelper.newBuilderFrom("").append(list.get(0)).toString();
                } else {
                    str = TextHelper.concatStrings("Error Occured | ", str);
                    isError = true;
                }
                // Waits for the delay given at index 2 of the list before the status update runs.
                // A missing or non-Long value there throws before anything is posted.
                new Handler().postDelayed(new StatusUpdateRunnable(this, str, list, isError), ((Long) list.get(2)).longValue());
            } else if (proxyAlert == AppEvent.OPEN_FRAGMENT) {
                // True shows the frame with 500, false with 0.
                if (((Boolean) list.get(0)).booleanValue()) {
                    homeController.this.homeView.showFrame(500);
                } else {
                    homeController.this.homeView.showFrame(0);
                }
            } else if (proxyAlert == AppEvent.START_FRAGMENT_ANIMATION) {
                // Cancels any running close icon animation, then fades the icon in from fully
                // transparent to fully opaque.
                MainScreenController homeUiQueue = homeController.this.homeView;
                homeUiQueue.closeIcon.animate().cancel();
                homeUiQueue.closeIcon.setAlpha(0);
                homeUiQueue.closeIcon.setVisibility(View.VISIBLE);
                homeUiQueue.closeIcon.animate().alpha(1.0f);
            }
        }
    }
}
