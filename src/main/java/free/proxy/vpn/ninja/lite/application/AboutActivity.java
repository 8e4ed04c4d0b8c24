package free.proxy.vpn.ninja.lite.application;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.about.AboutFragment;

/**
 * Shows AboutFragment; its back button turns into this activity's back press, which closes it.
 */
public class AboutActivity extends AppCompatActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment goes straight into android.R.id.content, so this activity has no layout of
        // its own.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AboutFragment()).commit();
    }
}
