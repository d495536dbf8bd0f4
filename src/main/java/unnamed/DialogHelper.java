package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions, dialogs and links of an activity's navigation.
 */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    /**
     * Adds the fragment over the container's content with the given animations; with
     * addToBackStack, Back removes it again and the tag names the back stack entry.
     */
    public void addFragment(FragmentActivity activity, Fragment fragment, int containerId, String tag, boolean addToBackStack,
                            int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // After the state is saved a commit would throw, so the fragment is dropped instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .add(containerId, fragment, tag);
        if (addToBackStack) {
            // The tag is also the back stack entry's name, which popBackStackTo can target.
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public void showDialog(FragmentActivity activity, DialogFragment dialog, String tag) {
        // DialogUtils skips the show when the activity is finishing or its state is saved.
        DialogUtils.show(activity, dialog, tag);
    }

    public void popBackStack(FragmentActivity activity) {
        // Asynchronous: the pop runs with the pending transactions, not before this returns.
        activity.getSupportFragmentManager().popBackStack();
    }

    /** Pops every entry above the named one; a null name empties the back stack. */
    public void popBackStackTo(FragmentActivity activity, String name) {
        // With a name, the entries above it go and it stays (flag 0); with null and INCLUSIVE,
        // every entry goes.
        activity.getSupportFragmentManager().popBackStack(name, name == null ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    // Bit 2 of mask leaves the name out.
    public static void popBackStackTo$default(DialogHelper helper, FragmentActivity activity, String name, int mask, Object marker) {
        // For example, mask 2 empties the whole back stack, and mask 0 pops down to name.
        helper.popBackStackTo(activity, (mask & 2) != 0 ? null : name);
    }

    public void openUrl(FragmentActivity activity, String url) {
        // Throws ActivityNotFoundException when no app handles the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
