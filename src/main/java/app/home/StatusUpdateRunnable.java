/*
 * Calls showStatus on the owner's home view with serverName as the title, element 1 of args cast
 * to String as the subtitle, force true, and flag as positive. args must hold a String at index 1.
 */
package app.home;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import java.util.List;

public final class StatusUpdateRunnable implements Runnable{

    public final homeController.AlertListener owner;
    public final String serverName;
    public final List args;
	public final boolean flag;

    @Override
    public final void run(){
        owner.outer.homeView.showStatus(serverName , (String)args.get(1), true, flag);
    }

    public StatusUpdateRunnable(homeController.AlertListener owner, String serverName, List args, boolean flag) {
        this.owner = owner;
		this.serverName = serverName;
		this.args = args;
		this.flag = flag;
	}

}
