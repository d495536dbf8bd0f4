/*
 * Drives the messaging service with built RemoteMessages and checks where each one goes. The
 * Config swaps in App as the application, so new tokens are recorded in App through the
 * PushListener callback. App pushes reach Screen through the default EventBus. The bus is
 * process-wide, so tearDown unregisters Screen after each test.
 */
package com.calmelio.android.push;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.PushListener;
import unnamed.PushNotifier;

@RunWith(RobolectricTestRunner.class)
@Config(application = PFCMessagingServiceTest.App.class)
public class PFCMessagingServiceTest {
    /**
     * Set as the test application by the Config, so the service's getApplication returns this and
     * it can be cast to App.
     */
    public static class App extends Application implements PushListener {
        final List<String> tokens = new ArrayList<>();

        @Override
        public void onPushToken(String token) {
            tokens.add(token);
        }
    }

    /**
     * Records the data map of each push posted on the default EventBus.
     */
    public static class Screen {
        final List<Map<String, String>> shown = new ArrayList<>();

        @Subscribe
        public void onPush(PushNotifier.Push push) {
            shown.add(push.getData());
        }
    }

    private final Screen screen = new Screen();

    private static RemoteMessage message(String key, String value) {
        // Each message carries a single data entry, which makes the delivered map easy to compare.
        return new RemoteMessage.Builder("push@fcm.googleapis.com").addData(key, value).build();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(screen);
    }

    @Test
    public void appPushGoesToTheScreensAndIntercomPushNot() {
        EventBus.getDefault().register(screen);
        PFCMessagingService service = Robolectric.buildService(PFCMessagingService.class).create().get();

        // Of the three messages, the one addressed to intercom_sdk and the silent one are not
        // posted to the bus.
        service.onMessageReceived(message("receiver", "intercom_sdk"));
        service.onMessageReceived(message("title", "Payday"));
        service.onMessageReceived(message("silent", "1"));

        // Exactly one push arrived, and its data is the title map unchanged.
        assertEquals(Collections.singletonList(Collections.singletonMap("title", "Payday")), screen.shown);
    }

    @Test
    public void newTokenGoesToTheApplication() {
        PFCMessagingService service = Robolectric.buildService(PFCMessagingService.class).create().get();

        service.onNewToken("t1");

        // The token goes to the application's PushListener callback.
        assertEquals(Collections.singletonList("t1"), ((App) service.getApplication()).tokens);
    }
}
