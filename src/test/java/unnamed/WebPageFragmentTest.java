/*
 * Adds a WebPageFragment with a KEY_URL argument to a set-up activity. Through Robolectric's
 * WebView shadow, it checks that the view loaded exactly that address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmelio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page screen loads the address it is given. */
@RunWith(RobolectricTestRunner.class)
public class WebPageFragmentTest {

    @Test
    public void loadsTheGivenAddress() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebPageFragment fragment = new WebPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("KEY_URL", "https://example.invalid/terms");
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once, so the fragment's view exists when requireView
        // is called below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView webView = fragment.requireView().findViewById(R.id.webView);
        // The shadow records the last loadUrl call; nothing is fetched.
        assertEquals("https://example.invalid/terms", shadowOf(webView).getLastLoadedUrl());
    }
}
