/*
 * Handles clicks on the back button. A click from the m_back_navigation id fires GENERIC_QUIT with
 * null params through the fragment's navigator listener.
 */
package app.about;

import android.view.View;

import free.proxy.vpn.ninja.lite.R;

import app.state.AppEvent;

public final class BackClickListener implements View.OnClickListener{

    public final AboutFragment fragment;

    @Override
    public final void onClick(View v){
        if(v.getId() == R.id.m_back_navigation){
            fragment.navigator.listener.onEvent(null, AppEvent.GENERIC_QUIT);
        }
    }

    public BackClickListener(AboutFragment fragment){
        this.fragment = fragment;

    }

}
