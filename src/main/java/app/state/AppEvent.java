/*
 * Event kinds passed to EventListener.onEvent, each with its own parameter list, such as a single
 * boolean for OPEN_FRAGMENT.
 */
package app.state;

public enum AppEvent{
    ABOUT_ADS_REMOVE_CLICK,
    HOME_ALERT,
    OPEN_FRAGMENT,
    START_FRAGMENT_ANIMATION,
    GENERIC_QUIT,
    PLUGIN_DISABLE_ADS,
    SHOW_ADVERT,
    ON_ADVERT_INITIALIZED,
    ON_ADVERT_ALERT,
    ON_LOAD_LIST;
}
