/*
 * Process-wide settings and connection flags kept in static fields, so every screen, task and test
 * reads and writes the same values without passing them around; most start at the Java defaults of
 * false, 0 or null.
 */
package app.state;

import app.server.views.ServerEntry;

import java.util.ArrayList;

/**
 * Static settings and flags shared across the app; the saved ones are loaded in homeController.
 */
public class AppConfig {
    public static boolean inBackground;
    public static boolean autoConnect;
    public static boolean notification;
    public static boolean autoOptimalLocation;
    public static boolean autoStart;
    public static ArrayList<String> disabledApps;
    public static String defaultServer;
    public static int connectionMode;
    public static boolean notifierDisabled;
    public static int protocol;
    public static boolean fixedServer;
    public static String savedServer = "";
    public static String licenseKey;
    public static boolean connecting;
    public static boolean terminateBlocked;
    public static boolean busy;
    /**
     * Created up front so adds work before anything is loaded; ConnectionRulesTest expects it to
     * equal ServerTabData's filtered list after a series of connects.
     */
    public static ArrayList<ServerEntry> recentServers = new ArrayList<ServerEntry>();
    public static boolean ignoreSavedCountry;
    public static String savedCountry = "";
    public static boolean serverChangePending;
}
