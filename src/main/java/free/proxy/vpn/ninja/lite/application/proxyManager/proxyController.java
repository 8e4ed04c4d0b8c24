/*
 * Keeps one shared VPN state machine for the app. A singleton holds the SDK handle, the reported,
 * current and target VPN states, the registration and transport-update status, and the flags the
 * connect paths check. addStateListener maps SDK state callbacks into state and currentState.
 * handleStateChange turns state into UI events, and handleAction moves currentState and
 * targetState when the user toggles or changes server. connect and connectUdp do nothing until
 * register has succeeded, and their first call starts updateTransports. UI events go through
 * postEvent, which drops them until an INITIALIZE event has picked up the home screen.
 */
package free.proxy.vpn.ninja.lite.application.proxyManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import c.b.a.j_2;
import c.b.f.d3;
import c.b.f.d6;
import c.b.f.e6;
import c.b.f.g6;
import c.b.f.k6;
import c.b.f.l6;
import c.b.f.t2;
import c.b.i.n.n;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.northghost.caketube.CaketubeCredentialsSource;
import com.northghost.caketube.CaketubeTransportFactory;

import app.state.AppConfig;
import app.state.ConnectAction;
import app.state.ConnectionEvent;
import app.state.ServerStatus;
import app.state.UpdateStatus;
import app.state.VpnState;
import app.proxy.tasks.ConnectTask;
import app.proxy.tasks.ConnectedNotifier;
import app.proxy.tasks.StateChangeTask;
import app.proxy.tasks.StopTask;
import app.proxy.tasks.StartTask;
import app.controllers.ControllerHolder;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

public class proxyController {
    /**
     * The shared instance that serverListAdapter reads the selected server from.
     */
    public static final proxyController instance = new proxyController();

    public ServerStatus registrationState;
    /**
     * state holds the last value mapped from the SDK or forced by connect; currentState is what
     * handleAction branches on; targetState is where handleAction, register and reconnect want the
     * connection to end up.
     */
    public VpnState currentState;
    public VpnState targetState;
    public VpnState state;
    public requestHandler handler;
    public homeController homeScreen;
    public Context context;
    public String country;
    public g6 sdk;
    public NotificationManager notificationManager;

    /**
     * handleStateChange sets this back to true each time it runs, and only while it is false does
     * that method post alert-dismiss, schedule the connected notifier or post clear-flag.
     */
    public boolean pendingAlert;
    /**
     * When false, connect and connectUdp stop the session and fall back to IDLE instead of
     * starting a task.
     */
    public boolean ready;
    public boolean connectedFlag;
    public boolean optimalServer;
    public boolean paused;
    public boolean connectPending;
    /**
     * Set only by the success callback of register; connect and connectUdp return at once while it
     * is false.
     */
    public boolean registered;
    /**
     * When true, getRegistrationState reports LOADING_SERVER_SUCCESS whatever registrationState
     * holds.
     */
    public boolean serverLoaded;
    public boolean autoSelected;

    /**
     * handleStateChange cancels the notification with this id.
     */
    public int notificationId;
    public UpdateStatus updateState;
    public int retryCount, attempts;
    public long lastTime, startTime;

    /**
     * homeScreen and sdk start null, so postEvent is a no-op until INITIALIZE is posted, and sdk
     * must be set before register is called.
     */
    public proxyController() {
        sdk = null;
        homeScreen = null;
        context = null;
        country = "";
        notificationManager = null;
        pendingAlert = true;
        ready = true;
        connectedFlag = false;
        optimalServer = false;
        paused = false;
        retryCount = 0;
        attempts = 0;
        lastTime = 0;
        startTime = 0;
        notificationId = 4;
        updateState = UpdateStatus.NOT_UPDATED;

        state = VpnState.IDLE;
        registrationState = ServerStatus.UNREGISTERED;
        handler = new requestHandler();
        currentState = state;
        targetState = state;
        connectPending = false;
        registered = false;
        serverLoaded = false;
    }

    public void handleStateChange() {
        // The alert is dismissed before the switch runs, and only for a CONNECTED state while
        // pendingAlert is false.
        if (!pendingAlert && state == VpnState.CONNECTED) {
            postEvent(ConnectionEvent.ON_ALERT_DISMISS, null);
        }

        // cases are ordinals of VpnState
        switch (state.ordinal()) {
            // Ordinals 0 and 11 both do nothing more than stop the session.
            case 0:
                stopSession();
                break;

            case 1:
                postEvent(ConnectionEvent.ON_CONNECTED, null);
                // The connected notifier is scheduled only when no alert is pending and AppConfig
                // has not disabled it.
                if (!pendingAlert && !AppConfig.notifierDisabled) {
                    ConnectedNotifier notifier = new ConnectedNotifier(this);
                    Map<String, g6> sdks = g6.a;
                    l6.c().d().e(
                            new c.b.f.b_2(notifier),
                            l6.l_2,
                            null
                    );
                }
                break;

            case 2:
                postEvent(ConnectionEvent.ON_IDLE, null);
                ((NotificationManager) homeScreen.getSystemService(Context.NOTIFICATION_SERVICE))
                        .cancel(notificationId);
                if (!pendingAlert) {
                    postEvent(ConnectionEvent.ON_CLEAR_FLAG, null);
                }
                break;

            case 11:
                stopSession();
                break;

            default:
                break;
        }

        // Whichever branch ran, pendingAlert goes back to true, so each time it is set to false
        // the alert-related events fire at most once.
        pendingAlert = true;
    }

    public void postEvent(ConnectionEvent event, Object data) {
        // INITIALIZE is not forwarded: it only copies the home controller from ControllerHolder.
        // Every other event is wrapped in a StateChangeTask and run through runOnUiThread, so
        // callers may post from any thread.
        if (event == ConnectionEvent.INITIALIZE) {
            homeScreen = ControllerHolder.instance.homeController;
            return;
        }

        if (homeScreen != null) {
            StateChangeTask task = new StateChangeTask(this, event, data);
            homeScreen.runOnUiThread(task);
        }
    }

    public void register() {
        // REGISTERING is set before the anonymous sign-in request. The failure callback sets
        // REGISTERATION_FAILURE and leaves registered false.
        registrationState = ServerStatus.REGISTERING;

        c.b.c.c.d.a_2 registrar = new c.b.c.c.d.a_2("anonymous");
        sdk.b().f(registrar, new c.b.i.l.a_2() {
            @Override
            public void a(n error) {
                registrationState = ServerStatus.REGISTERATION_FAILURE;
            }

            @Override
            public void b(Object response) {
                c.b.c.c.i.e_2 result = (c.b.c.c.i.e_2) response;
                // If a connect was requested while targetState is still IDLE, success turns that
                // request into a server change.
                if (connectPending && targetState == VpnState.IDLE) {
                    targetState = VpnState.CHANGING_SERVER;
                }
                registrationState = ServerStatus.REGISTERATION_SUCCESS;
                registered = true;
            }
        });
    }

    public void updateTransports() {
        // UPDATING is set before the async call, so a connect that arrives meanwhile stops the
        // session instead of starting a second update.
        updateState = UpdateStatus.UPDATING;

        ArrayList<d6> transports = new ArrayList<>();
        transports.add(new d6(
                "hydra",
                c.b.i.w.c3.i_2.b(HydraTransportFactory.class),
                c.b.i.w.c3.i_2.b(HydraCredentialsSource.class)
        ));
        // The openvpn_tcp and openvpn_udp entries use the same factory and credentials classes and
        // differ only by name.
        transports.add(new d6(
                "openvpn_tcp",
                c.b.i.w.c3.i_2.b(CaketubeTransportFactory.class),
                c.b.i.w.c3.i_2.b(CaketubeCredentialsSource.class)
        ));
        transports.add(new d6(
                "openvpn_udp",
                c.b.i.w.c3.i_2.b(CaketubeTransportFactory.class),
                c.b.i.w.c3.i_2.b(CaketubeCredentialsSource.class)
        ));

        c.b.i.l.b_2 handler = new c.b.i.l.b_2() {
            @Override
            public void a(n error) {
                // Failure puts the status back to NOT_UPDATED, so the next connect or connectUdp
                // starts the update again.
                updateState = UpdateStatus.NOT_UPDATED;
            }

            @Override
            public void b() {
                updateState = UpdateStatus.UPDATED;
            }
        };

        Map<String, g6> sdks = g6.a;
        k6 manager = l6.c().i;
        t2 transportTask = new t2(manager, transports);
        j_2.a(transportTask, manager.b).e(
                new d3(handler),
                l6.l_2,
                null
        );
    }

    public void addStateListener() {
        e6.a(new c.b.i.l.h_2() {
            @Override
            public void q0(c.b.i.w.t2 data) {
                // cases are ordinals of the SDK's VPN state
                switch (data.ordinal()) {
                    case 0:
                        state = VpnState.UNKNOWN;
                        break;
                    case 1:
                        state = VpnState.CONNECTED;
                        break;
                    case 2:
                        state = VpnState.IDLE;
                        break;
                    case 3:
                        state = VpnState.PAUSED;
                        // Ordinal 3 also calls connect on the home screen, and ordinals 7 and 8
                        // call resetConnected on it, so these need homeScreen set.
                        homeScreen.connect();
                        break;
                    case 4:
                        state = VpnState.CONNECTING_CREDENTIALS;
                        break;
                    case 5:
                        state = VpnState.CONNECTING_PERMISSIONS;
                        break;
                    case 6:
                        state = VpnState.CONNECTING_VPN;
                        break;
                    case 7:
                        state = VpnState.DISCONNECTING;
                        homeScreen.resetConnected();
                        break;
                    case 8:
                        state = VpnState.ERROR;
                        homeScreen.resetConnected();
                        break;
                    default:
                        // ignore other states
                        break;
                }
                currentState = state;
            }

            @Override
            public void r0(n error) {
            }
        });
    }

    public void changeToRandomServer() {
        // optimalServer is cleared, so getSelectedServer returns the newly picked country rather
        // than optimal_server.
        homeScreen.showHomeScreen();
        optimalServer = false;
        country = pickRandomCountry();
        postEvent(ConnectionEvent.ON_CONNECTING, null);
        handleAction(ConnectAction.CHANGE_SERVER);
    }

    public final void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = homeScreen.getString(R.string.channel_name);
            String description = homeScreen.getString(R.string.channel_description);

            // Channels exist only from API 26, so older devices skip this.
            NotificationChannel channel =
                    new NotificationChannel("vpn_connected", name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);

            NotificationManager manager =
                    homeScreen.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    public final String pickRandomCountry() {
        String[] countries = homeScreen.getResources().getStringArray(R.array.countries);
        Random random = new Random();
        // nextInt(length) yields 0 to length-1; with 5 countries the index is 0 to 4, and an empty
        // array makes nextInt throw.
        int index = random.nextInt(countries.length);
        return countries[index];
    }

    public String getSelectedServer() {
        if (optimalServer) {
            return "optimal_server";
        }
        return country;
    }

    public ServerStatus getRegistrationState() {
        // A loaded server list takes precedence over the registration status.
        return serverLoaded ? ServerStatus.LOADING_SERVER_SUCCESS : registrationState;
    }

    /**
     * Does nothing until registered. While transports are still updating, it only stops the
     * session and stays IDLE. When they are not updated yet, it starts the update and carries on
     * connecting in the same call without waiting.
     */
    public void connect() {
        if (!registered) {
            return;
        }

        if (updateState == UpdateStatus.NOT_UPDATED) {
            // NOT_UPDATED starts the update, and the call goes on connecting without waiting for
            // it to finish.
            updateTransports();
        } else if (updateState == UpdateStatus.UPDATING) {
            stopSession();
            state = VpnState.IDLE;
            return;
        }

        if (!ready) {
            stopSession();
            state = VpnState.IDLE;
        } else {
            // retryCount is reset before each new ConnectTask.
            retryCount = 0;
            AsyncTask.execute(new ConnectTask(this));
        }
    }

    public void reconnect(boolean flag) {
        // Both halves require targetState == CONNECTED and differ only in state, so the test
        // reduces to targetState being CONNECTED. Only then does it show connecting, aim for
        // CHANGING_SERVER and stop the current session.
        if ((state == VpnState.CONNECTED && targetState == VpnState.CONNECTED) ||
                (state != VpnState.CONNECTED && targetState == VpnState.CONNECTED)) {

            state = VpnState.CONNECTING_VPN;
            postEvent(ConnectionEvent.ON_CONNECTING, null);
            targetState = VpnState.CHANGING_SERVER;
            stopSession();
        }

        // The clear-flag event is posted either way, the instant variant when flag is true.
        postEvent(flag ? ConnectionEvent.ON_CLEAR_FLAG_INSTANT
                : ConnectionEvent.ON_CLEAR_FLAG, null);
    }

    /**
     * Same gating as connect(), but it starts a session (hydra or UDP) instead of restarting one.
     */
    public void connectUdp() {
        if (!registered) {
            return;
        }

        if (updateState == UpdateStatus.NOT_UPDATED) {
            updateTransports();
        } else if (updateState == UpdateStatus.UPDATING) {
            state = VpnState.IDLE;
            stopSession();
            return;
        }

        if (!ready) {
            state = VpnState.IDLE;
            stopSession();
        } else {
            retryCount = 0;
            // StartTask is used here where connect uses ConnectTask; retryCount is reset the same
            // way.
            AsyncTask.execute(new StartTask(this));
        }
    }

    public void stopSession() {
        // AsyncTask.execute hands StopTask to a background executor, so this returns before the
        // session has stopped.
        StopTask task = new StopTask(this);
        AsyncTask.execute(task);
    }

    public void handleAction(ConnectAction action) {
        // Ordinals 2, 4 and 8 start connecting towards CONNECTED. 6 does the same only when
        // targetState is IDLE, and otherwise joins 1, 5 and 7 in disconnecting towards IDLE. Any
        // other ordinal does nothing. For example, ordinal 6 with targetState CONNECTED
        // disconnects.
        if (action == ConnectAction.TOOGLE) {
            // cases are ordinals of VpnState
            switch (currentState.ordinal()) {
                case 1:
                case 5:
                case 7:
                    break;
                case 2:
                    currentState = VpnState.CONNECTING_VPN;
                    targetState = VpnState.CONNECTED;
                    postEvent(ConnectionEvent.ON_CONNECTING, null);
                    return;
                case 4:
                case 8:
                    currentState = VpnState.CONNECTING_VPN;
                    postEvent(ConnectionEvent.ON_CONNECTING, null);
                    targetState = VpnState.CONNECTED;
                    return;
                case 6:
                    if (targetState == VpnState.IDLE) {
                        currentState = VpnState.CONNECTING_VPN;
                        postEvent(ConnectionEvent.ON_CONNECTING, null);
                        targetState = VpnState.CONNECTED;
                        return;
                    }
                    break;
                default:
                    return;
            }
            currentState = VpnState.DISCONNECTING;
            postEvent(ConnectionEvent.ON_DISCONNECTING, null);
            targetState = VpnState.IDLE;
        } else if (action == ConnectAction.CHANGE_SERVER) {
            postEvent(ConnectionEvent.ON_CONNECTING, null);
            currentState = VpnState.CONNECTING_VPN;
            postEvent(ConnectionEvent.ON_CONNECTING, null);
            targetState = VpnState.CHANGING_SERVER;
        }
    }
}
