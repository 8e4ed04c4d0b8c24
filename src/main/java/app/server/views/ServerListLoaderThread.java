package app.server.views;

import android.view.View;

import free.proxy.vpn.ninja.lite.application.serverManager.serverListAdapter;

public class ServerListLoaderThread extends Thread {
  public final serverListAdapter adapter;
  @Override
  public void run() {
    try {
      // Waits 1 s before any item is posted.
      Thread.sleep(1000L);
      for (int i = 0; i < adapter.allServers.size(); i++) {
        adapter.homeScreen.runOnUiThread(new ServerAddItemPoster(this, i));
        // Once 21 items (indices 0 to 20) have been posted, the pager fades in while the rest keep
        // loading; loaded makes sure this happens only once.
        if ((!adapter.loaded) && (i == 20) && (adapter.pager.getVisibility() == View.INVISIBLE)) {
          adapter.loaded = true;
          adapter.homeScreen.runOnUiThread(new ServerFadeInAltPoster(this));
        }
        Thread.sleep(0L);
      }
      // Lists with 20 or fewer items never reach index 20, so the fade-in happens here after the
      // loop. The pager is touched only on the UI thread.
      if (!adapter.loaded) {
        adapter.homeScreen.runOnUiThread(new Runnable() {
          public void run() {
            adapter.pager.setAlpha(0.0F);
          }
        });
        adapter.homeScreen.runOnUiThread(new ServerFadeInPoster(this));
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  public ServerListLoaderThread(serverListAdapter adapter) {
    this.adapter = adapter;
  }
}
