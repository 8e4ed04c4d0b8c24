/*
 * Opens the settings or server list fragment inside a container and reports progress to a single
 * EventListener. The loaded flag lets only the first successful open through: openSettings and a
 * LOADING_SERVER_SUCCESS state both set it, and this class never sets it back to false. Failure
 * and waiting states become HOME_ALERT events carrying a list of message, title and attempts.
 */
package app.home;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import free.proxy.vpn.ninja.lite.application.serverManager.serverController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverListAdapter;
import free.proxy.vpn.ninja.lite.application.settingManager.settingController;

import app.state.AppEvent;
import app.state.ServerStatus;
import app.util.AppUtils;
import app.util.EventListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ServerLoader{

    public EventListener listener = null;
    public FragmentActivity activity = null;
    public boolean loaded = false;

    /**
     * START_FRAGMENT_ANIMATION with false is sent on every call, even when loaded already blocks
     * the swap.
     */
    public void openSettings(FrameLayout container){
        this.listener.onEvent(Collections.singletonList(false), AppEvent.START_FRAGMENT_ANIMATION);
	    if(!loaded){
			loaded = true;
            boolean result = AppUtils.showFragment(container, new settingController(), activity, false);
            this.listener.onEvent(Collections.singletonList(result), AppEvent.OPEN_FRAGMENT);
		}
    }

    /**
     * Does nothing once loaded is true. Any state other than the three checked ones, such as
     * LOADING_SERVER or REGISTERING, falls through to the servers-are-loading alert.
     */
    public void onLoadState(long attempts, ServerStatus state, FrameLayout container){
        AppEvent event = AppEvent.HOME_ALERT;
	    List params = null;
		if(!loaded){
		    if (state == ServerStatus.LOADING_SERVER_SUCCESS){
			    loaded = true;
				this.listener.onEvent(Collections.singletonList(false), AppEvent.START_FRAGMENT_ANIMATION);
				boolean result = false;
				serverController controller = new serverController();
			    // showFragment skips a class that already heads the fragment list. So when the
			    // optimal entry is shown and a serverController is first, forceLoad makes the new
			    // instance replace it.
			    if(serverListAdapter.isOptimalShown && activity.getSupportFragmentManager().getFragments().get(0).getClass().getName().endsWith("serverController")){
				    result = AppUtils.showFragment(container, controller, activity, true);
				}
				else{
				    result = AppUtils.showFragment(container, controller, activity, false);
				}
				this.listener.onEvent(Collections.singletonList(result), AppEvent.OPEN_FRAGMENT);
                Handler handler = new Handler();
				handler.postDelayed(NoOpRunnable.instance, 0);
			    return;
			}
			else if(state == ServerStatus.LOADING_SERVER_FAILURE){
				params = Arrays.asList("Request Failure Unable to Fetch Data", "Request Failure", attempts);
			    EventListener loadListener = this.listener;
                loadListener.onEvent(params, event);
				return;
			}
			else if(state == ServerStatus.INTERNET_ERROR){
				params = Arrays.asList("Network Exception Error. Internet Connection is Down or Poor", "Request Failure", attempts);
			    EventListener loadListener2 = this.listener;
                loadListener2.onEvent(params, event);
				return;
			}
			params = Arrays.asList("Please wait while we configure server data for you. It might take few seconds", "Servers are loading...", attempts);
			EventListener loadListener3 = this.listener;
            loadListener3.onEvent(params, event);
			return;
		}
    }

    public ServerLoader(FragmentActivity activity, EventListener listener){
        this.activity = activity; this.listener = listener;
    }

}
