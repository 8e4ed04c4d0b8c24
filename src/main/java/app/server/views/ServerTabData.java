/*
 * A shared singleton holding the server lists that ServerTabFragment reads. allServers feeds tab 0
 * and filteredServers feeds tab 1.
 */
package app.server.views;

import app.util.EventListener;

import java.util.ArrayList;

public class ServerTabData {
	public static final ServerTabData INSTANCE = new ServerTabData();
	public ServerEntry[] servers;
	public ArrayList<ServerEntry> allServers = new ArrayList<ServerEntry>();
	public ArrayList<String> serverNames = new ArrayList<String>();
	public ArrayList<ServerEntry> filteredServers = new ArrayList<ServerEntry>();
	public boolean dataLoaded = false;
	public EventListener navigator;
}
