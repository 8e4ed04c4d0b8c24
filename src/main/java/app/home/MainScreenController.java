/*
 * Drives the home screen's connect area. It stores the views passed in, sizes and primes them at
 * construction, and updates them later with small runnables or with state messages to a
 * StatusHandler. Calls share state through fields: buttonText guards terminate against repeats,
 * serverCountry is stored before a state message goes out, and the ad callback fills or clears
 * interstitialAd. refreshUi, showConnected, showStatus and terminate post their view work to the
 * UI thread, while fadeOutIcon and showFrame change views directly and so need to run on it.
 */
package app.home;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.fragment.app.FragmentActivity;

import free.proxy.vpn.ninja.lite.R;

import app.state.AppConfig;
import app.util.EventListener;

public class MainScreenController{

    /**
     * Kept equal to the label text, so terminate can ignore repeat calls once it reads
     * "TERMINATING...".
     */
    public String buttonText = "TAP TO CONNECT";
    public String serverCountry = "";
    public boolean enabled = true;
    public boolean connecting = false;
    /**
     * Built in the constructor as a StatusHandler; sendState delivers state codes to it.
     */
    public Handler messageHandler = null;
	public String lastMessage = "";
    /**
     * Set by the load callback on success and set to null on failure, so it is null until a load
     * succeeds.
     */
    public c.g.b.b.a.y.a_2 interstitialAd;

    public Button connectButton;
    public Button transitionButton;
    public LottieAnimationView connectAnimation;
    public LottieAnimationView pulseAnimation;
    public ImageView shieldIcon;
    public ImageView thunderIcon;
    public LinearLayout progressContainer;
    public LinearLayout secondaryContainer;
    public TextView titleText;
    public TextView subtitleText;
    public TextView ipText;
    public TextView buttonLabel;
    public ConstraintLayout statsLayout;
    public TextView headerLabel;
    public TextView footerLabel;
    public Button settingsButton;
    public ImageView secondaryIcon;
    public Button disconnectButton;
    public FrameLayout adFrame;
	public ImageView clickableIcon;
    public ImageView closeIcon;

    public FragmentActivity activity;
    public AnimatedButton optionsHolder;

    public SharedPreferences preferences;

    public MainScreenController(EventListener listener, Button connectButton, Button transitionButton,
			                         LottieAnimationView secondaryAnimation, LottieAnimationView pulseAnimation,
			                         ImageView shieldIcon, ImageView secondaryIcon, LinearLayout progressContainer,
			                         ImageView secondaryIcon2, LinearLayout containerLayout, LinearLayout secondaryContainer,
                                     TextView titleText, TextView subtitleText, LottieAnimationView connectAnimation,
                                     ImageView thunderIcon, TextView ipText, Button buttonLabel, ConstraintLayout statsLayout,
                                     TextView headerLabel, TextView footerLabel, FragmentActivity activity, Button settingsButton,
									 Button disconnectButton, FrameLayout adFrame, ImageView clickableIcon, ImageView closeIcon) {

        this.connectButton = connectButton;
        this.transitionButton = transitionButton;
        this.connectAnimation = connectAnimation;
        this.pulseAnimation = pulseAnimation;
        this.shieldIcon = shieldIcon;
        this.thunderIcon = thunderIcon;
        this.progressContainer = progressContainer;
        this.secondaryContainer = secondaryContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ipText = ipText;
        this.buttonLabel = buttonLabel;
        this.activity = activity;
        this.statsLayout = statsLayout;
        this.headerLabel = headerLabel;
        this.footerLabel = footerLabel;
        this.settingsButton = settingsButton;
        this.secondaryIcon = secondaryIcon;
        this.disconnectButton = disconnectButton;
        this.adFrame = adFrame;
        this.clickableIcon = clickableIcon;
        this.closeIcon = closeIcon;

        this.optionsHolder = new AnimatedButton();
        new AnimatedButton();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        this.messageHandler = new StatusHandler(this);

        // Keeps the shorter side of the full display so the button fits in both orientations. For
        // a 1080 x 2340 display that side is 1080, so connectSize is 756.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        if(screenWidth > screenHeight){
            screenWidth = screenHeight;
        }
        // The connect button takes 70% of the shorter screen side
        int connectSize = (screenWidth * 70) / 100;
        this.progressContainer.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.button_anim);
        this.buttonLabel.startAnimation(animation);
        this.buttonLabel.animate().alpha(1.0f).translationYBy(-25.0f).setDuration(1200);
        // One params object goes to the connect button, the transition button and the connect
        // animation, so all three get the same square size. The cast requires connectButton to sit
        // in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.connectButton.getLayoutParams();
        layoutParams.width = connectSize;
        layoutParams.height = connectSize;
        this.connectButton.setLayoutParams(layoutParams);
        this.transitionButton.setLayoutParams(layoutParams);
        this.connectAnimation.setLayoutParams(layoutParams);
        this.transitionButton.setTransitionName("start");
        // buttonText is set together with the label so that terminate compares against the text
        // actually shown.
        if (AppConfig.connecting) {
            this.buttonLabel.setText("CONNECTING...");
            buttonText = "CONNECTING...";
        } else {
            this.buttonLabel.setText("TAP TO CONNECT");
            buttonText = "TAP TO CONNECT";
            // Cancelling first stops a running fade from overriding the instant hide to alpha 0.
            this.connectAnimation.animate().cancel();
            this.connectAnimation.animate().setDuration(0).alpha(0.0f);
        }
        this.thunderIcon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_thunder));
        this.statsLayout.setAlpha(0.0f);
        this.statsLayout.setVisibility(View.GONE);
        this.headerLabel.setTypeface(null, Typeface.BOLD);
        // A no-argument Handler uses the calling thread's Looper, so the constructor needs a
        // Looper thread. EnableViewClick then runs there after 500 ms.
        Handler handler = new Handler();
        handler.postDelayed(new EnableViewClick(this), 500);
        loadInterstitialAd();
    }

    /**
     * Starts a load with the activity, an ad unit string and a callback. The callback's b casts
     * and stores the result, and its a logs the error text and clears interstitialAd, so a failed
     * reload drops any earlier ad.
     */
    public void loadInterstitialAd() {
        c.g.b.b.a.e_2 adRequest = new c.g.b.b.a.e_2(new c.g.b.b.a.e_2.a_2());
        c.g.b.b.a.y.a_2.a(
		        this.activity,
				"YOUR_AD_UNIT_ID",
				adRequest,
				new c.g.b.b.a.y.b_2() {
					@Override
					public void b(Object interstitialAd2) {
						interstitialAd = (c.g.b.b.a.y.a_2) interstitialAd2;
						Log.i("ContentValues", "onAdLoaded");
					}

					@Override
					public void a(c.g.b.b.a.l loadAdError) {
						Log.i("ContentValues", loadAdError.b);
						interstitialAd = null;
					}
				});
    }

    /**
     * Posts AnimateTextSwap to the UI thread, so it may be called from any thread.
     */
    public void refreshUi(){
        activity.runOnUiThread(new AnimateTextSwap(this));
    }

    /**
     * Chooses the fade by how visible the thunder icon is. At alpha 0.7 or more it fades out over
     * 150 ms and then runs FadeInIconQuick; otherwise it hides at once and runs FadeInIcon. For
     * example, alpha 0.9 takes the 150 ms path and alpha 0.3 takes the instant one. Cancelling
     * first stops an earlier end action from running. Any exception from starting the animations
     * is ignored.
     */
    public void fadeOutIcon(Drawable destination){
        try{
		    if(this.thunderIcon.getAlpha() >= 0.7f){
			    this.thunderIcon.animate().cancel();
				this.thunderIcon.animate().alpha(0.0f).setDuration(150).withEndAction(new FadeInIconQuick(this, destination)).start();
		    }
		    else{
			    this.thunderIcon.animate().cancel();
				this.thunderIcon.animate().alpha(0.0f).setDuration(0).withEndAction(new FadeInIcon(this, destination)).start();
		    }
		}
        catch(Exception e){}
    }

    public void showConnected(){
	    this.activity.runOnUiThread(new FadeOutPanel(this));
	}

    /**
     * Acts only when buttonText is not already "TERMINATING..." and AppConfig.terminateBlocked is
     * false. Setting buttonText before posting ShowDisconnectingState turns later calls into
     * no-ops until the text changes again.
     */
    public void terminate(){
        if(!buttonText.equals("TERMINATING...")){
		    if (!AppConfig.terminateBlocked){
			    buttonText = "TERMINATING...";
				transitionButton.setVisibility(View.GONE);
				this.activity.runOnUiThread(new ShowDisconnectingState(this));
			}
		}
	}

    /**
     * Fades and scales the ad frame in over 150 ms after delay ms. DisableIconClicks runs 200 ms
     * after this call, not after the fade, so with a delay of 300 it runs at 200 ms while the
     * frame appears from 300 to 450 ms.
     */
    public void showFrame(int delay){
        clickableIcon.setClickable(true);
		adFrame.setAlpha(0f);
		adFrame.setVisibility(View.VISIBLE);
	    adFrame.animate().cancel();
		adFrame.animate()
			   .setDuration(150)
			   .scaleY(1f)
			   .scaleX(1f)
			   .alpha(1f)
			   .setStartDelay(delay)
			   .start();
		new Handler().postDelayed(new DisableIconClicks(this), 200);
	}

    /**
     * Sends state 3 after storing a non-empty country in lowercase. An empty string sends 4 and
     * leaves serverCountry unchanged. For example, "DE" stores "de" and sends 3.
     */
    public void setServerCountry(String serverCountry2){
        int state = 4;
	    if(!serverCountry2.equals("")){
		    serverCountry = serverCountry2.toLowerCase();
			state = 3;
		}
		sendState(state);
	}

    /**
     * ApplyButtonBackground takes its arguments as title, force, positive, subtitle, which is not
     * this method's order.
     */
    public void showStatus(String title, String subtitle, boolean force, boolean positive){
        activity.runOnUiThread(new ApplyButtonBackground(this, title, force, positive, subtitle));
    }

    /**
     * Puts the code in a new Message's what field and queues it on messageHandler.
     */
    public void sendState(int state){
        Message message = new Message();
		message.what = state;
        messageHandler.sendMessage(message);
    }
}
