package free.proxy.vpn.ninja.lite.application.splashManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

/**
 * Launcher: starts the home screen with this intent's extras and closes.
 */
public class splash_controller extends Activity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras are copied so whatever launched the app still reaches the home screen.
        startActivity(new Intent(this, homeController.class).putExtras(getIntent()));
        finish();
    }
}
