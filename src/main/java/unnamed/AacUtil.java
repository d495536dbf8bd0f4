/*
 * Reads the leading fields of an AAC AudioSpecificConfig bit by bit to get a sample rate and a
 * channel count, and separately builds byte arrays that start with a four-byte start code.
 * parseAudioSpecificConfig reads the object type, the sample rate and the channel configuration in
 * that order from one BitReader, so each helper has to be called at the right bit position.
 */
package unnamed;

import android.util.Pair;

public final class AacUtil {
    public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};
    public static final int[] SAMPLE_RATES = new int[] {
        96000,
        88200,
        64000,
        48000,
        44100,
        32000,
        24000,
        22050,
        16000,
        12000,
        11025,
        8000,
        7350
    };
    public static final int[] CHANNEL_CONFIGS = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        8,
        -1,
        -1,
        -1,
        7,
        8,
        -1,
        8,
        -1
    };

    /**
     * Five bits give types 0 to 30, and 31 is an escape to six more bits plus 32, so 31 followed
     * by 10 yields 42.
     */
    public static int readAudioObjectType(BitReader bitReader) {
        int audioObjectType = bitReader.readBits(5);
        if (audioObjectType == 31) {
            audioObjectType = bitReader.readBits(6) + 32;
        }

        return audioObjectType;
    }

    /**
     * Returns a rate in hertz, not the index: the bits 0100 give index 4 and so 44100. Index 15
     * means an explicit 24-bit rate follows, and 13 or 14 fail the check.
     */
    public static int readSampleRateIndex(BitReader bitReader) {
        int index = bitReader.readBits(4);
        int sampleRate;
        if (index == 15) {
            sampleRate = bitReader.readBits(24);
        } else {
            Preconditions.checkArgument(index < 13);
            sampleRate = SAMPLE_RATES[index];
        }

        return sampleRate;
    }

    public static byte[] prependNalStartCode(byte[] data, int offset, int length) {
        byte[] result = new byte[NAL_START_CODE.length + length];
        System.arraycopy(NAL_START_CODE, 0, result, 0, NAL_START_CODE.length);
        System.arraycopy(data, offset, result, NAL_START_CODE.length, length);
        return result;
    }

    public static Pair<Integer, Integer> parseAudioSpecificConfig(byte[] audioSpecificConfig) {
        BitReader bitReader = new BitReader(audioSpecificConfig);
        int audioObjectType = readAudioObjectType(bitReader);
        int sampleRate = readSampleRateIndex(bitReader);
        int channelConfiguration = bitReader.readBits(4);
        // SBR (5) and PS (29) carry an extension sample rate and the underlying object type
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = readSampleRateIndex(bitReader);
            if (readAudioObjectType(bitReader) == 22) {
                channelConfiguration = bitReader.readBits(4);
            }
        }

        // Four bits give 0 to 15, so every value fits the 16-entry table: 2 gives 2 channels, 7
        // gives 8, and 9 maps to -1 and is rejected.
        int channelCount = CHANNEL_CONFIGS[channelConfiguration];
        Preconditions.checkArgument(channelCount != -1);
        return Pair.create(sampleRate, channelCount);
    }
}
