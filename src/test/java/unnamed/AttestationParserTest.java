/*
 * Checks that AttestationParser.parseAttestation turns a token it cannot accept into a null
 * statement and a message starting "Failure: ". part encodes JSON as UTF-8 in base64url without
 * padding, so three dot-joined parts make a well-formed but unsigned JWS. A string with no dots
 * covers malformed input.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class AttestationParserTest {
    private static String part(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void unsignedJwsGivesOnlyAFailureMessage() {
        // A token whose "sig" no attestation-service certificate signed (the genuine path needs one, which isn't here).
        String jws = part("{\"alg\":\"RS256\"}") + "." + part("{\"nonce\":\"n1\",\"ctsProfileMatch\":true}") + "." + part("sig");

        Pair<AttestationStatement, String> result = AttestationParser.INSTANCE.parseAttestation(jws);

        assertNull(result.getFirst());
        // The message is also the assertion's text, so a failed run shows what the parser
        // reported.
        assertTrue(result.getSecond(), result.getSecond().startsWith("Failure: "));
    }

    @Test
    public void malformedJwsGivesOnlyAFailureMessage() {
        Pair<AttestationStatement, String> result = AttestationParser.INSTANCE.parseAttestation("not-a-jws");

        assertNull(result.getFirst());
        assertTrue(result.getSecond(), result.getSecond().startsWith("Failure: "));
    }
}
