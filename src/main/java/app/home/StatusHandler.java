/*
 * Reacts to status messages by updating the server indicator. Code 3 shows the chosen server
 * country, code 4 shows the fastest-server entry, and code 5 restores the thunder icon and the
 * button label without animation. lastMessage remembers what the indicator shows, so a repeated
 * country or a repeated fastest-server marker does no redraw. enabled records whether the
 * fastest-server view is active: code 3 clears it and codes 4 and 5 set it. Other codes are
 * ignored.
 */
package app.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.text.helpers.TextHelper;
import free.proxy.vpn.ninja.lite.R;

import java.util.Locale;

/**
 *  Updates the server indicator for status messages 3, 4 and 5.
 */
public class StatusHandler extends Handler {
    public final MainScreenController screen;

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == 3) {
            MainScreenController controller = this.screen;
            // This is cleared even when the country is empty, so a following code 4 will redraw
            // the fastest-server view.
            controller.enabled = false;
            // An empty country skips the update, and so does a country equal to lastMessage, such
            // as the same code arriving twice.
            if (!controller.serverCountry.equals("")) {
                if (!controller.lastMessage.equals(controller.serverCountry)) {
                    controller.thunderIcon.setVisibility(View.VISIBLE);
                    controller.lastMessage = this.screen.serverCountry;
                    controller.secondaryIcon.setBackgroundResource(0);
                    controller = this.screen;
                    // The same helper call on the activity and the country supplies both the tab
                    // background and the icon passed to fadeOutIcon.
                    controller.secondaryIcon.setBackground(c.g.e.s.f0.h_2.k(controller.activity, controller.serverCountry));
                    controller = this.screen;
                    controller.fadeOutIcon(c.g.e.s.f0.h_2.k(controller.activity, controller.serverCountry));
                    StringBuilder label = TextHelper.newBuilderFrom("Connected | ");
                    // A Locale with an empty language and this country code gives the country's
                    // display name; for example, DE reads as Connected | Germany in an English
                    // locale.
                    label.append((new Locale("", this.screen.serverCountry)).getDisplayCountry());
                    controller.ipText.setText(label.toString());
                    this.screen.preferences.edit();
                    this.screen.preferences.getBoolean("onconnected", false);
                    this.screen.shieldIcon.setVisibility(View.GONE);
                }
            }
        } else if (what == 4) {
            // A fully hidden icon fades back in first, whether or not the rest of this branch
            // runs.
            if (this.screen.thunderIcon.getAlpha() == 0.0F)
                (this.screen.thunderIcon.animate()).alpha(1.0F);
            MainScreenController controller = this.screen;
            if (!controller.enabled) {
                controller.enabled = true;
                controller.secondaryIcon.setBackgroundResource(R.drawable.ic_server_tab);
                controller.ipText.setText("Fastest Server");
                // The fastest-server marker in lastMessage keeps the icon from being reset again
                // while that view is already shown.
                if (!this.screen.lastMessage.equals("2131230963")) {
                    this.screen.thunderIcon.setVisibility(View.VISIBLE);
                    controller = this.screen;
                    controller.lastMessage = "2131230963";
                    controller.fadeOutIcon(controller.activity.getResources().getDrawable(R.drawable.ic_thunder));
                }
            }
        } else if (what == 5) {
            // A zero-length cancel and fade make a hidden icon visible at once instead of easing
            // it in.
            if (this.screen.thunderIcon.getAlpha() == 0.0F) {
                (this.screen.thunderIcon.animate()).setDuration(0L).cancel();
                (this.screen.thunderIcon.animate()).setDuration(0L).alpha(1.0F);
            }

            // The marker check makes a repeated code 5 do nothing once the fastest-server state
            // has been restored.
            if (!this.screen.lastMessage.equals("2131230963")) {
                MainScreenController controller = this.screen;
                controller.lastMessage = "2131230963";
                controller.enabled = true;
                (controller.thunderIcon.animate()).cancel();
                (controller.buttonLabel.animate()).cancel();
                controller.buttonLabel.setAlpha(1.0F);
                (controller.thunderIcon.animate()).cancel();
                (controller.thunderIcon.animate()).setDuration(0L).alpha(1.0F);
                controller.thunderIcon.setImageDrawable(controller.activity.getResources().getDrawable(R.drawable.ic_thunder));
                if (!controller.buttonText.equals("TERMINATING...") && !this.screen.buttonText.equals("DISCONNECT") && !this.screen.buttonText.equals("TAP TO CONNECT")) {
                    this.screen.buttonText.equals("CONNECTING...");
                }

                // The label's fade was cancelled and its alpha set to 1, so an unfinished
                // AnimateTextSwap fade-out cannot leave it hidden; its skipped end action is
                // replaced by setting the text here.
                controller.buttonLabel.setText(controller.buttonText);
            }
        }

    }

    public StatusHandler(MainScreenController screen) {
        this.screen = screen;
    }
}
