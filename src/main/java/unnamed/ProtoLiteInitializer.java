/*
 * Runs u0.b() once, when the class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.vision.d1;
import com.google.android.gms.internal.vision.u0;

public class ProtoLiteInitializer<MessageType extends d1> {
    static {
        u0.b();
    }
}
