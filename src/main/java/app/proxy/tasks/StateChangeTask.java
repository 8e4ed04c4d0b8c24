/*
 * Applies one ConnectionEvent, with an optional payload, to the home screen: CONNECTED, IDLE,
 * CONNECTING and DISCONNECTING also set the controller's current state, while the rest only drive
 * screen, flag, alert or task actions. The payload is read only by ON_SET_FLAG_FORCED and
 * ON_SHOW_ALERT, which call toString on it and throw NullPointerException when it is null. Events
 * matching no branch change nothing.
 */
package app.proxy.tasks;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import c.b.f.b_2;
import c.b.f.g6;
import c.b.f.l6;

import app.home.AnimatedButton;
import app.home.MainScreenController;
import app.home.ShowConnectedState;
import app.home.ShowOfflineState;
import app.home.ViewAnimatorListener;
import app.state.AppConfig;
import app.state.ConnectionEvent;
import app.state.VpnState;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.util.Map;
import java.util.Objects;

public final class StateChangeTask implements Runnable {

    public final proxyController proxy;
    public final ConnectionEvent event;
    public final Object obj;

    public StateChangeTask(proxyController proxyController, ConnectionEvent connectionEvent, Object obj) {
        this.proxy = proxyController;
        this.event = connectionEvent;
        this.obj = obj;
    }

    @Override
    public final void run() {
        proxyController proxy = this.proxy;
        ConnectionEvent e = this.event;
        Object obj = this.obj;
        Objects.requireNonNull(proxy);
        if (e == ConnectionEvent.AUTO_CONNECT) {
            Objects.requireNonNull(proxy.homeScreen.homeView);
        } else if (e == ConnectionEvent.ON_CONNECTED) {
            // The state is set before the guard below, so it changes even when the screen is busy
            // or already shows connected.
            proxy.currentState = VpnState.CONNECTED;
            MainScreenController homeScreen = proxy.homeScreen.homeView;
            Objects.requireNonNull(homeScreen);
            // The button text acts as a guard so repeated connected events do not replay the
            // animation, and AppConfig.busy holds the screen as it is.
            if (!homeScreen.buttonText.equals("DISCONNECT") && !AppConfig.busy) {
                homeScreen.buttonText = "DISCONNECT";
                AnimatedButton animatedButton = homeScreen.optionsHolder;
                Button button = homeScreen.transitionButton;
                Objects.requireNonNull(animatedButton);
                // The button's width and the button itself are stored on the AnimatedButton, which
                // the listener added below receives.
                animatedButton.buttonSize = button.getWidth();
                animatedButton.view = button;
                // A hardware layer is kept during the scale and alpha animation.
                button.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // Pulse: scale up while fading out
                animatedButton.animator = ObjectAnimator.ofPropertyValuesHolder(button, PropertyValuesHolder.ofFloat("scaleX", 1.3f), PropertyValuesHolder.ofFloat("scaleY", 1.3f), PropertyValuesHolder.ofFloat("alpha", 0.0f));
                // A 1500 ms delay plus a 1500 ms run ends the pulse about 3 seconds after start.
                animatedButton.animator.setStartDelay(1500L);
                animatedButton.animator.setDuration(1500L);
                animatedButton.animator.start();
                button.setAlpha(0.6f);
                animatedButton.animator.addListener(new ViewAnimatorListener(animatedButton, 1, 2));

                // Both buttons and the label switch to their success resources only inside the
                // guard.
                homeScreen.connectButton.setBackgroundResource(R.xml.connector_drawable_success);
                homeScreen.transitionButton.setBackgroundResource(R.xml.connector_drawable_success_animator);
                homeScreen.buttonLabel.setBackgroundResource(R.drawable.button_disconnect);
                SharedPreferences.Editor edit = homeScreen.preferences.edit();
                edit.putBoolean("onconnected", true);
                edit.apply();
                // runOnUiThread runs the state change at once when already on the UI thread and
                // posts it otherwise.
                homeScreen.activity.runOnUiThread(new ShowConnectedState(homeScreen));
            }
            // Unlike the write inside the guard, this one runs on every connected event; apply
            // stores asynchronously.
            SharedPreferences.Editor edit = proxy.homeScreen.preferencesEditor;
            edit.putBoolean("onconnected", true);
            edit.apply();
            proxyController controller = proxyController.instance;
            Objects.requireNonNull(controller);
            // The callback is built from the controller singleton rather than this task's proxy
            // and handed to the chained SDK call.
            FlagCallback callback = new FlagCallback(controller);
            Map<String, g6> map = g6.a;
            l6.c().d().e(new b_2(callback), l6.l_2, null);
        } else if (e == ConnectionEvent.ON_SET_FLAG_FORCED) {
            MainScreenController homeScreen = proxy.homeScreen.homeView;
            // The payload's text becomes the shown server country.
            homeScreen.setServerCountry(obj.toString());
        } else if (e == ConnectionEvent.ON_IDLE) {
            proxy.currentState = VpnState.IDLE;
            MainScreenController homeScreen = proxy.homeScreen.homeView;
            Objects.requireNonNull(homeScreen);
            // Same guard as the connected branch, keyed on the idle text.
            if (!homeScreen.buttonText.equals("TAP TO CONNECT") && !AppConfig.busy) {
                homeScreen.buttonText = "TAP TO CONNECT";
                // The transition button is hidden both before and after its background is swapped.
                homeScreen.transitionButton.setVisibility(View.GONE);
                homeScreen.connectButton.setBackgroundResource(R.xml.connector_drawable);
                homeScreen.transitionButton.setBackgroundResource(R.xml.connector_drawable_fader);
                homeScreen.transitionButton.setVisibility(View.GONE);
                homeScreen.activity.runOnUiThread(new ShowOfflineState(homeScreen));
            }
        } else if (e == ConnectionEvent.ON_CONNECTING) {
            proxy.currentState = VpnState.CONNECTING_VPN;
            proxy.homeScreen.connect();
        } else if (e == ConnectionEvent.ON_DISCONNECTING) {
            proxy.currentState = VpnState.DISCONNECTING;
            proxy.homeScreen.resetConnected();
        } else if (e == ConnectionEvent.ON_ALERT_DISMISS) {
            proxy.homeScreen.onAlertDismissProxy(null);
        } else if (e == ConnectionEvent.ON_CLEAR_FLAG) {
            // An empty string clears the shown country.
            proxy.homeScreen.homeView.setServerCountry("");
        } else if (e == ConnectionEvent.ON_CLEAR_FLAG_INSTANT) {
            proxy.homeScreen.showHomeScreen();
        } else if (e == ConnectionEvent.ON_MOVE_TASK_BACK) {
            proxy.homeScreen.moveTaskToBack(true);
        } else if (e == ConnectionEvent.ON_FINISH_TASK) {
            proxy.homeScreen.finishAndRemoveTask();
        } else if (e == ConnectionEvent.ON_SET_FLAG) {
            MainScreenController homeScreen = proxy.homeScreen.homeView;
            // Uses the controller's resolved country rather than the payload.
            homeScreen.setServerCountry(proxy.country);
        } else if (e == ConnectionEvent.ON_SHOW_ALERT) {
            homeController home = proxy.homeScreen;
            String message = obj.toString();
            // The payload text follows the fixed "Error Occured | " prefix in the status line.
            home.homeView.showStatus("Error Occured | " + message, "Request Failure", false, true);
        }
    }

}
