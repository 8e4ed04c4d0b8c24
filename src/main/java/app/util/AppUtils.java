/*
 * Static helpers: a fragment swap into a reused container, share and feedback intents shown
 * through a chooser, a readable error text, and a random roll. None keeps fields between calls;
 * showFragment leaves its state in the view tree and the fragment manager instead.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import c.b.i.n.n;

import java.util.List;
import java.util.Objects;
import java.util.Random;

public class AppUtils{

    /**
     * Swaps the visible fragment. It returns false and does nothing when the first listed fragment
     * already has the requested class name, unless forceLoad is set. Otherwise it removes every
     * listed fragment, adds the new one into the container with id 100, and returns true.
     */
    public static boolean showFragment(FrameLayout parentLayout, Fragment fragment, FragmentActivity activity, boolean forceLoad){
        // The container with id 100 is made on the first swap and reused by the later ones.
        FrameLayout containerLayout = parentLayout.findViewById(100);
        if (containerLayout == null) {
            containerLayout = new FrameLayout(activity);
            containerLayout.setId(100);
            parentLayout.addView(containerLayout);
        }
        // With no fragments the name is "", and "".endsWith of any class name is false, so the new
        // fragment is always added.
        String lastFragment = activity.getSupportFragmentManager().getFragments().size() > 0 ? activity.getSupportFragmentManager().getFragments().get(0).getClass().getName() : "";
        if(!lastFragment.endsWith(fragment.getClass().getName()) || forceLoad){
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            // Removes every fragment, each in its own transaction run at once, so none remains
            // when the new one is added.
            for(int x=0;x<fragments.size();x++){
                FragmentTransaction trans = activity.getSupportFragmentManager().beginTransaction(); trans.remove(fragments.get(x));
                trans.commit(); activity.getSupportFragmentManager().executePendingTransactions();
            }
            FragmentTransaction trans = activity.getSupportFragmentManager().beginTransaction(); trans.add(containerLayout.getId(), fragment);
            // The container tag records which class was shown last.
            trans.commit(); containerLayout.setTag(fragment.getClass().getName());
            // Running the add now makes it visible to the next getFragments call, which compares
            // against the first listed fragment.
            activity.getSupportFragmentManager().executePendingTransactions();
            return true;
        }
        return false;
    }

    /**
     * Shares the app's store link as plain text through a chooser. The intent is tagged with the
     * calling package and activity under both androidx and support-library keys.
     */
    public static void shareApp(FragmentActivity activity){
        Objects.requireNonNull(activity);
		Intent intent = new Intent().setAction(Intent.ACTION_SEND);
		intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
		intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		ComponentName callingActivity = null;
		Context context = activity;
		// Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
		// wrapper. A FragmentActivity is itself an Activity, so the first pass records its own
		// component name.
		while(true){
			if(!(context instanceof ContextWrapper)){
				break;
			}
			if(context instanceof Activity){
				callingActivity = ((Activity) context).getComponentName();
				break;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		if(callingActivity != null){
			intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity);
			intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
	    }
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Hi! Check out this VPN!");
		intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) ("Lite VPN | Ultra Fast Hotspot VPN | https://play.google.com/store/apps/details?id=" + (activity.getPackageName())));
		intent.setAction(Intent.ACTION_SEND);
		intent.removeExtra(Intent.EXTRA_STREAM);
		intent.setClipData(null);
		// The read grant is cleared because the stream and clip data were
		// removed and no URI is shared.
		intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.startActivity(Intent.createChooser(intent, "Hi! Check out this VPN!"));
    }

    /**
     * Returns the argument's message when it is exactly the permissions text. Otherwise it returns
     * its cause's localized message, or "Unknown Exception" when the cause or that message is null
     * or empty.
     */
    public static String getErrorMessage(n exception){
        if(exception.getMessage().equals("VPN permissions were not granted. Try to reboot device")){
            return "VPN permissions were not granted. Try to reboot device";
        }
        if(exception.getCause() == null || exception.getCause().getLocalizedMessage() == null || exception.getCause().getLocalizedMessage().equals("")){
            return "Unknown Exception";
        }
        return exception.getCause().getLocalizedMessage();
    }

    /**
     * Returns true with a chance of 1 in (factor - 65). factor must exceed 65, because nextInt
     * throws for a bound of zero or less. For factor 70, nextInt(5) gives 0 to 4, so the sum runs
     * from 65 to 69 and only 0 gives true.
     */
    public static boolean rollChance(int factor){
        Random random = new Random();
        return ((random.nextInt(factor - 65)) + 65) == 65;
    }

    /**
     * Opens a chooser for an email-style send intent with a fixed recipient and subject and no
     * body.
     */
    public static void sendFeedback(FragmentActivity activity){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/email");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Ninja VPN | Feedback ");
        activity.startActivity(Intent.createChooser(intent, "Send Feedback:"));
    }
}
