package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenProviderTest {

    @Test
    public void fetchedTokenReachesTheObserver() {
        List<String> tokens = new ArrayList<>();
        TokenObserver observer = tokens::add;

        FirebaseTokenProvider.INSTANCE.fetchToken(observer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(FirebaseInstanceId.TOKEN), tokens);
    }
}
