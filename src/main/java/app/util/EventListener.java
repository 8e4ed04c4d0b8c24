/*
 * Callback that receives an AppEvent and its parameter list, which may be null, as
 * BackClickListener sends it.
 */
package app.util;

import app.state.AppEvent;

import java.util.List;

public interface EventListener{

    public void onEvent(List<Object> params, AppEvent event);

}
