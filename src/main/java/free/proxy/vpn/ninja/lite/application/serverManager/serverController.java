package free.proxy.vpn.ninja.lite.application.serverManager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.util.EventListener;
import app.state.AppEvent;
import app.controllers.ControllerHolder;
import app.server.views.ServerAdLoadCallback;
import app.server.views.ServerAdClickListener;
import app.server.views.ServerBackClickListener;
import app.server.views.ServerControllerHolder;
import app.server.views.ServerTabData;
import app.server.views.ServerTabFragment;
import app.server.views.QuitHandler;
import app.server.views.ServerPagerAdapter;

import free.proxy.vpn.ninja.lite.R;

import java.util.List;

/**
 * Fragment for the server picker: tabs, a fast-location shortcut and an interstitial ad. It
 * registers itself in ControllerHolder from setupWindow.
 */
public class serverController extends Fragment {
    public TabLayout tabLayout;
    public ViewPager2 pager;
    public LinearLayout fastLocationView;
    public QuitHandler quitHandler;
    public ImageButton backButton;
    public boolean isTypeResponse = false;
    public Drawable[] tabIcons = new Drawable[2];
    public c.g.b.b.a.y.a_2 interstitialAd;
    public View.OnClickListener backClickListener;
    public ServerTabData serverSource;
    public TabLayoutMediator mediator;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        onCreate(savedInstanceState);

        View root = inflater.inflate(R.layout.server_view, null);

        // Argument "type_response" controls whether the tab fragments highlight the selected
        // server. It is a static flag, so it is reset to false when there are no arguments.
        Bundle params = getArguments();
        if (params != null) {
            boolean typeResponse = params.getBoolean("type_response", false);
            isTypeResponse = typeResponse;
            ServerTabFragment.highlightSelected = typeResponse;
        } else {
            ServerTabFragment.highlightSelected = false;
        }

        tabIcons[0] = getActivity().getDrawable(R.drawable.ic_speedometer_tab);
        tabIcons[1] = getActivity().getDrawable(R.drawable.ic_server_tab);

        // Must run before setupTabs, because it assigns serverSource, which the pager adapter
        // needs.
        setupWindow();

        tabLayout = (TabLayout) root.findViewById(R.id.m_tab_layout);
        pager = (ViewPager2) root.findViewById(R.id.m_pager);
        fastLocationView = (LinearLayout) root.findViewById(R.id.fast_location);
        backButton = (ImageButton) root.findViewById(R.id.m_back_navigation);

        // A limit of 2 keeps both tabs alive, so switching between them does not rebuild them.
        pager.setOffscreenPageLimit(2);

        fastLocationView.setOnClickListener(new ServerAdClickListener(this));

        setupTabs();

        backClickListener = new ServerBackClickListener(this);
        backButton.setOnClickListener(backClickListener);

        c.g.b.b.a.e_2.a_2 requestBuilder = new c.g.b.b.a.e_2.a_2();
        c.g.b.b.a.e_2 request = new c.g.b.b.a.e_2(requestBuilder);
        c.g.b.b.a.y.a_2.a(
                getContext(),
                "YOUR_AD_UNIT_ID",
                request,
                new ServerAdLoadCallback(this)
        );

        return root;
    }

    /**
     * Runs both on create and again on each list-load event. It returns early once the fragment is
     * detached, since getActivity() is then null.
     */
    public void setupTabs() {
        if (getActivity() == null) {
            return;
        }

        ServerPagerAdapter adapter = new ServerPagerAdapter(getActivity(), serverSource);
        ServerTabFragment.viewPager = pager;
        pager.setAdapter(adapter);

        // attaches the tab layout to the pager
        // Attaching twice throws, and a mediator needs the pager to have an adapter first, so the
        // adapter is set above. The mediator of an earlier call is detached first.
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(tabLayout, pager, new ServerControllerHolder(this));
        mediator.attach();
    }

    public void setupWindow() {
        ControllerHolder.instance.serverController = this;
        quitHandler = new QuitHandler(getActivity(), new QuitListener());

        Activity activity = getActivity();
        Window window = activity.getWindow();
        // The system bar background flag is needed for setStatusBarColor to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(activity.getResources().getColor(R.color.white));

        serverSource = ServerTabData.INSTANCE;
        serverSource.navigator = new ListLoadListener();
    }

    /**
     * A closed screen lets go of the holders that setupWindow filled, so later load and connect
     * events no longer reach it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ControllerHolder.instance.serverController == this) {
            ControllerHolder.instance.serverController = null;
            serverSource.navigator = null;
        }
    }

    /** A nested loader listener for handling list load events. */
    public class ListLoadListener implements EventListener {
        @Override
        public void onEvent(List<Object> data, AppEvent event) {
            if (event.equals(AppEvent.ON_LOAD_LIST)) {
                setupTabs();
            }
        }
    }

    /** A nested generic quit listener that handles a request to close the current screen. */
    public class QuitListener implements EventListener {
        @Override
        public void onEvent(List<Object> data, AppEvent event) {
            if (event.equals(AppEvent.GENERIC_QUIT)) {
                getActivity().onBackPressed();
            }
        }
    }
}
