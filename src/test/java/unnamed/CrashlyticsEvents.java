package unnamed;

import com.google.firebase.FirebaseApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The non-fatal events Crashlytics has written to its open sessions (what it would send later). */
public final class CrashlyticsEvents {
    private CrashlyticsEvents() {
    }

    /**
     * Within a session, events come in number order. Sessions come in whatever order listFiles
     * gives.
     */
    public static List<String> all() throws Exception {
        File[] sessions = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(),
                ".com.google.firebase.crashlytics.files.v2:com.calmelio.android/open-sessions").listFiles();
        List<String> events = new ArrayList<>();
        // listFiles gives null when the directory does not exist yet, so an empty list is
        // returned.
        for (File session : sessions == null ? new File[0] : sessions) {
            File[] files = session.listFiles((dir, name) -> name.startsWith("event"));
            // named by their number: event0000000000, event0000000001 ...
            Arrays.sort(files);
            for (File event : files) {
                events.add(new String(Files.readAllBytes(event.toPath()), StandardCharsets.UTF_8));
            }
        }
        return events;
    }

    /**
     * Waits up to five seconds for Crashlytics' background worker to have written more than {@code known}
     * events, each to its end (a file is made before its JSON is written).
     */
    public static List<String> after(int known) throws Exception {
        List<String> events = all();
        // 250 tries of 20 ms make the five seconds. Each pass rereads every file. On timeout,
        // whatever was read is returned without failing.
        for (int i = 0; i < 250 && (events.size() <= known || !events.stream().allMatch(e -> e.endsWith("}"))); i++) {
            Thread.sleep(20);
            events = all();
        }
        return events;
    }
}
