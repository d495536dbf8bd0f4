/*
 * Builder contract for d1 messages; mergeFrom returns the builder so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.vision.d1;

public interface MessageBuilder2 extends ModelMessageBase, Cloneable {

    d1 build();

    d1 buildPartial();

    MessageBuilder2 mergeFrom(d1 message);
}
