/*
 * Routes storage actions to one PreferenceHolder behind a shared instance, taking arguments as an
 * untyped list: the key first and the value or default second, or only a Context for INITIALIZE.
 * Getters return the stored value; setters and unmatched actions return null. INITIALIZE has to be
 * dispatched first, since the holder has no preferences until then.
 */
package app.prefs;

import android.content.Context;

import app.state.AppEvent;
import app.state.StorageAction;
import app.util.EventListener;

import java.util.ArrayList;
import java.util.List;

public class PreferenceBridge {

   public PreferenceHolder holder;

   public static final PreferenceBridge instance = new PreferenceBridge();

   public static class NoOpCallback implements EventListener {
       @Override
       public void onEvent(List<Object> list, AppEvent appEvent) {
       }
   }

   public PreferenceBridge() {
       holder = new PreferenceHolder(new NoOpCallback());
   }

   /**
    * Arguments are cast unchecked, so a wrong type throws ClassCastException and a null boolean or
    * int default throws NullPointerException on unboxing; for example, dispatch(["k", 5], GET_INT)
    * returns the stored int for k, or 5.
    */
   public Object dispatch(List<Object> args, StorageAction action) {
       if (action == StorageAction.INITIALIZE) {
           holder.initiate((Context)args.get(0));
       } else if (action == StorageAction.SET_BOOL) {
           holder.setBool((String)args.get(0), (boolean)args.get(1));
       } else if (action == StorageAction.SET_INT) {
           holder.setInt((String)args.get(0), (int)args.get(1));
       } else if (action == StorageAction.SET_STRING) {
           holder.setString((String)args.get(0), (String)args.get(1));
       } else if (action == StorageAction.GET_BOOL) {
           return holder.getBool((String)args.get(0), (boolean)args.get(1));
       } else if (action == StorageAction.GET_INT) {
           return holder.getInt((String)args.get(0), (int)args.get(1));
       } else if (action == StorageAction.GET_STRING) {
           return holder.getString((String)args.get(0), (String)args.get(1));
       } else if (action == StorageAction.SET_SET) {
           holder.setSet((String)args.get(0), (ArrayList<String>)args.get(1));
       } else if (action == StorageAction.GET_SET) {
           return holder.getSet((String)args.get(0), (ArrayList<String>)args.get(1));
       }
       return null;
   }

}
