package app;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.prefs.PreferenceBridge;
import app.state.StorageAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The typed dispatch the settings, the default server and the recent servers are stored through. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceBridgeTest {

    PreferenceBridge bridge = new PreferenceBridge();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Written values land in the default preferences, which the settings screen reads, and read back by type. */
    @Test
    public void eachTypeIsWrittenWhereTheAppReadsIt() {
        // Every action takes its arguments as one list: the key, then the value to store or the
        // default to read with.
        bridge.dispatch(Collections.singletonList(RuntimeEnvironment.getApplication()), StorageAction.INITIALIZE);
        bridge.dispatch(Arrays.asList("auto_connect", true), StorageAction.SET_BOOL);
        bridge.dispatch(Arrays.asList("default_server", "de"), StorageAction.SET_STRING);
        // The set is given as an ArrayList.
        bridge.dispatch(Arrays.asList("recent", new ArrayList<>(Arrays.asList("de", "us"))), StorageAction.SET_SET);
        assertEquals(true, prefs.getBoolean("auto_connect", false));
        assertEquals("de", prefs.getString("default_server", ""));
        // The stored true wins over the default false given here.
        assertEquals(true, bridge.dispatch(Arrays.asList("auto_connect", false), StorageAction.GET_BOOL));
        assertEquals("de", bridge.dispatch(Arrays.asList("default_server", ""), StorageAction.GET_STRING));
        // A stored list reads back in the order it was written. A null default is accepted when
        // the key exists.
        assertEquals(Arrays.asList("de", "us"), bridge.dispatch(Arrays.asList("recent", null), StorageAction.GET_SET));
        // a list never stored reads as the defaults given
        assertEquals(Arrays.asList("fr"), bridge.dispatch(Arrays.asList("never_stored", new ArrayList<>(Arrays.asList("fr"))), StorageAction.GET_SET));
    }
}
