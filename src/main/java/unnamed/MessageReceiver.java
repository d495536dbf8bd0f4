package unnamed;

import android.os.Message;

/** Owner of a LooperHandler2: receives each message handled on its looper. */
public interface MessageReceiver {
    /**
     * Runs on the looper's thread, once for each message it handles.
     */
    void onMessage(Message message);
}
