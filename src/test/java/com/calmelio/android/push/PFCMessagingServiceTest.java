package com.calmelio.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import io.intercom.android.sdk.Intercom;
import unnamed.PushListener;
import unnamed.PushNotifier;

@RunWith(RobolectricTestRunner.class)
@Config(application = PFCMessagingServiceTest.App.class)
public class PFCMessagingServiceTest {
    public static class App extends Application implements PushListener {
        final List<String> tokens = new ArrayList<>();

        @Override
        public void onPushToken(String token) {
            tokens.add(token);
        }
    }

    public static class Screen {
        final List<Map<String, String>> shown = new ArrayList<>();

        @Subscribe
        public void onPush(PushNotifier.Push push) {
            shown.add(push.getData());
        }
    }

    private final Screen screen = new Screen();

    private static RemoteMessage message(String key, String value) {
        return new RemoteMessage.Builder("push@fcm.googleapis.com").addData(key, value).build();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(screen);
    }

    @Test
    public void appPushGoesToTheScreensAndIntercomPushToIntercom() {
        EventBus.getDefault().register(screen);
        PFCMessagingService service = Robolectric.buildService(PFCMessagingService.class).create().get();
        Intercom.calls.clear();

        service.onMessageReceived(message("receiver", "intercom_sdk"));
        service.onMessageReceived(message("title", "Payday"));
        service.onMessageReceived(message("silent", "1"));

        assertEquals(Collections.singletonList("handlePush"), Intercom.calls);
        assertEquals(Collections.singletonList(Collections.singletonMap("title", "Payday")), screen.shown);
    }

    @Test
    public void newTokenGoesToIntercomAndTheApplication() {
        PFCMessagingService service = Robolectric.buildService(PFCMessagingService.class).create().get();
        Intercom.calls.clear();

        service.onNewToken("t1");

        assertTrue(Intercom.calls.contains("sendTokenToIntercom t1"));
        assertEquals(Collections.singletonList("t1"), ((App) service.getApplication()).tokens);
    }
}
