package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns the holder's buffer into a byte array through ByteBufferUtil.d and wraps the array as a
 * BytesResource.
 */
public class ByteBufferBytesTranscoder implements ResourceTranscoder<ByteBufferHolder, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<ByteBufferHolder> resource, LoadOptions loadOptions) {
        ByteBuffer byteBuffer = resource.get().c();
        byte[] bytes = ByteBufferUtil.d(byteBuffer);
        return new BytesResource(bytes);
    }
}
