/*
 * Inflates the about_view layout and routes its back button through an event round trip. The
 * button's BackClickListener fires GENERIC_QUIT on the navigator's stored listener, and the inner
 * QuitListener answers by calling the activity's onBackPressed. It also recolors the status bar to
 * the primary color.
 */
package app.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import free.proxy.vpn.ninja.lite.R;

import app.state.AppEvent;
import app.util.EventListener;

import java.util.List;

public class AboutFragment extends Fragment {

    public ImageButton backButton;
    public View.OnClickListener backListener;
    public ScreenNavigator navigator;

    /**
     * Acts only on GENERIC_QUIT and ignores params, which may be null. It needs the fragment to be
     * attached when the event arrives, because getActivity() is null otherwise.
     */
    public class QuitListener implements EventListener{

        public QuitListener(){}

        @Override
        public void onEvent(List<Object> params, AppEvent event){
            if(event.equals(AppEvent.GENERIC_QUIT)){
                AboutFragment.this.getActivity().onBackPressed();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        View mainLayout = inflater.inflate(R.layout.about_view, null);
        this.navigator = new ScreenNavigator(this.getActivity(), new QuitListener());
        backButton = mainLayout.findViewById(R.id.m_back_navigation);
        Activity activity = this.getActivity();
        Window w = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags change first.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
        backListener = new BackClickListener(this);
        backButton.setOnClickListener(backListener);
        return mainLayout;
    }

}
