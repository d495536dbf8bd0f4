/*
 * Drives screen changes for a FragmentActivity. It adds fragments to R.id.contentFrame through
 * DialogHelper, pops the back stack, opens settings, links and MainActivity, and shows toasts and
 * a global loader dialog. Several navigation methods also record an event on the Analytics
 * instance. The loader is looked up by the "global_loader" tag, which showGlobalLoader,
 * dismissGlobalLoader and isGlobalLoaderShowing share, so showGlobalLoader does nothing while one
 * is already found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Navigator {
   public final FragmentActivity activity;
   public final Analytics analytics;

   public Navigator(Context activityContext, Analytics analytics) {
      Intrinsics.checkNotNullParameter(activityContext, "activityContext");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
      // The context is cast to FragmentActivity, so any other Context, such as an application
      // context, throws ClassCastException here.
      this.activity = (FragmentActivity)activityContext;
   }

   // Kotlin default-argument bridge for showMessage.
   public static void showMessage$default(Navigator navigator, String message, String detail, Function1 callback, int mask, Object marker) {
      // Bit 2 marks detail as omitted and bit 4 marks the callback; bit 1 is not checked, so
      // message always passes through. E.g. mask 6 calls showMessage(message, null, null).
      if ((mask & 2) != 0) {
         detail = null;
      }

      if ((mask & 4) != 0) {
         callback = null;
      }

      navigator.showMessage(message, detail, callback);
   }

   public final void dismissGlobalLoader() {
      // A fragment under this tag that is not a GlobalLoaderDialog is treated as absent and left
      // in place.
      Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("global_loader");
      BaseDialogFragment loader;
      if (fragment instanceof GlobalLoaderDialog) {
         loader = (GlobalLoaderDialog)fragment;
      } else {
         loader = null;
      }

      if (loader != null) {
         loader.dismissAllowingStateLoss();
      }

   }

   public final void navigateBack() {
      DialogHelper.INSTANCE.popBackStack(this.activity);
   }

   public final void navigateBackTo(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      DialogHelper.INSTANCE.popBackStackTo(this.activity, name);
   }

   public final void navigateToRoot() {
      // Mask 2 marks the name parameter as omitted, so its Kotlin default is used rather than the
      // null passed in its place.
      DialogHelper.popBackStackTo$default(DialogHelper.INSTANCE, this.activity, null, 2, null);
   }

   public final void openAppSettings() {
      Activity activity = this.activity;
      String packageName = activity.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");
      // The package: URI built from this app's package name selects whose application details
      // screen opens.
      activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
   }

   public final void openExternalLink() {
      DialogHelper.INSTANCE.openUrl(this.activity, NavigationKeys.Companion.getExternalLinkTarget());
   }

   public final void openMainActivity(boolean primaryFlag, boolean secondaryFlag, Bundle extras) {
      Bundle args;
      // A caller's Bundle is reused, so the two flags are written into that same object and
      // overwrite any values already under those keys.
      if (extras == null) {
         args = new Bundle();
      } else {
         args = extras;
      }

      NavigationKeys.Companion keys = NavigationKeys.Companion;
      args.putBoolean(keys.getPrimaryFlagKey(), primaryFlag);
      args.putBoolean(keys.getSecondaryFlagKey(), secondaryFlag);
      this.analytics.track(Navigation.MainOpened.INSTANCE);
      Intent intent = new Intent(this.activity, MainActivity.class);
      intent.putExtra(keys.getExtrasKey(), args);
      this.activity.startActivity(intent);
      // finish() right after startActivity removes this activity, so going back from MainActivity
      // does not return here.
      this.activity.finish();
   }

   public final void showEnterEmail() {
      // The positional arguments after the tag are true, the enter animation, two zeros, then the
      // exit animation; showLoginFragment passes false and zeros instead.
      DialogHelper.INSTANCE.addFragment(this.activity, new EnterEmailFragment(), R.id.contentFrame, "EnterEmail", true, R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right);
      this.analytics.track(EnterEmailEvent.INSTANCE);
   }

   public final void showEnterPhoneNumber() {
      DialogHelper.INSTANCE.addFragment(this.activity, new EnterPhoneNumberFragment(), R.id.contentFrame, "EnterPhoneNumber", true, R.anim.fade_in, 0, 0, R.anim.fade_out);
      this.analytics.track(EnterPhoneEvent.INSTANCE);
   }

   public final void showFragment(Fragment fragment, String tag) {
      FragmentActivity host = this.activity;
      DialogHelper.INSTANCE.addFragment(host, fragment, R.id.contentFrame, tag, true, R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right);
   }

   public final void showFragmentFromBottom(Fragment fragment, String tag) {
      FragmentActivity host = this.activity;
      DialogHelper.INSTANCE.addFragment(host, fragment, R.id.contentFrame, tag, true, R.anim.slide_in_from_bottom, 0, 0, R.anim.slide_out_to_bottom);
   }

   public final void showGlobalLoader(GlobalLoaderDialog.LoaderStyle colorStyle, int messageRes, int actionTextRes) {
      Intrinsics.checkNotNullParameter(colorStyle, "colorStyle");
      // If a loader is already showing, nothing happens, so the message and action text of this
      // second call are dropped rather than replacing the first.
      if (!this.isGlobalLoaderShowing()) {
         GlobalLoaderDialog dialog = new GlobalLoaderDialog();
         Bundle args = new Bundle();
         // The enum ordinal is stored, not the constant itself. Reordering the LoaderStyle
         // constants changes which style a stored number maps to.
         args.putInt("KEY_COLOR_RES", colorStyle.ordinal());
         args.putInt("KEY_MESSAGE", messageRes);
         args.putInt("KEY_ACTION_TEXT", actionTextRes);
         Unit unit = Unit.INSTANCE;
         BaseDialogFragment loader = FragmentExtensions.withArguments(dialog, args);
         // Cancelable is off, so removal goes through dismissGlobalLoader, which finds the dialog
         // by the same "global_loader" tag.
         loader.setCancelable(false);
         DialogHelper.INSTANCE.showDialog(this.activity, loader, "global_loader");
      }

   }

   public final void showJuniorLoginIntro() {
      this.showFragmentFromBottom(new JuniorLoginIntroFragment(), "junior_login_intro_fragment");
   }

   public final void showJuniorQrScanner() {
      this.showFragment(new QrScannerFragment(), "JuniorQRScannerFragment");
   }

   public final void showLoginFragment() {
      DialogHelper.INSTANCE.addFragment(this.activity, new LoginFragment(), R.id.contentFrame, "LoginFragment", false, 0, 0, 0, 0);
   }

   public final void showMessage(String message, String detail, Function1<Object, Unit> callback) {
      Intrinsics.checkNotNullParameter(message, "message");
      boolean isEmpty;
      // Null and empty detail are treated alike. E.g. ("Saved", null) shows "Saved", while
      // ("Saved", "ok") shows "Saved ok".
      if (detail != null && detail.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      String text = message;
      if (!isEmpty) {
         text = message + " " + detail;
      }

      Toast.makeText(this.activity, text, Toast.LENGTH_LONG).show();
      if (callback != null) {
         // The callback receives the combined toast text, not the bare message.
         callback.invoke(text);
      }
   }

   public final void showPhoneVerification() {
      DialogHelper.INSTANCE.addFragment(this.activity, new PhoneVerificationFragment(), R.id.contentFrame, "PhoneVerification", true, R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right);
      this.analytics.track(PhoneVerificationEvent.INSTANCE);
   }

   /**
    * Opens the URL from a string resource through CustomTabOpener instead of adding a fragment.
    */
   public final void showTermsAndConditions() {
      (new CustomTabOpener(this.activity)).open(this.activity.getString(R.string.general_terms_and_conditions_url));
   }

   public final void showUnderagedScreen() {
      this.showFragmentFromBottom(new UnderagedFragment(), "user_underaged_fragment");
   }

   public final boolean isGlobalLoaderShowing() {
      Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("global_loader");
      // Uses the same tag and type test as dismissGlobalLoader, so both agree on what counts as a
      // showing loader.
      return (fragment instanceof GlobalLoaderDialog ? (GlobalLoaderDialog)fragment : null) != null;
   }
}
