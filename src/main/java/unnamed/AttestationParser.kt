/*
 * Parses a signed attestation string as a JSON Web Signature with an AttestationStatement payload,
 * checks the signature against the certificate it carries, and requires that certificate to match
 * attest.android.com. Each result is a pair holding either the statement or a failure message.
 */
package unnamed

import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.json.webtoken.JsonWebSignature
import com.google.api.client.json.webtoken.JsonWebToken
import java.io.IOException
import javax.net.ssl.SSLException
import org.apache.http.conn.ssl.StrictHostnameVerifier

object AttestationParser {

    private val verifier = StrictHostnameVerifier()

    fun parseAttestation(signedAttestationStatment: String): Pair<AttestationStatement?, String?> {
        val jws: JsonWebToken
        try {
            jws = JsonWebSignature.parser(JacksonFactory.getDefaultInstance())
                    .setPayloadClass(AttestationStatement::class.java)
                    .parse(signedAttestationStatment)
        } catch (e: IOException) {
            // IOException is caught before Exception, so malformed input gets the message that
            // echoes the input.
            return Pair(null, "Failure: " + signedAttestationStatment + " is not valid JWS format.")
        } catch (e: Exception) {
            return Pair(null, "Failure: Error parsing JWS.\n$e\n${getStackTraceTop(e)}")
        }

        try {
            // A null result means the signature did not verify and becomes its own failure.
            val cert = (jws as JsonWebSignature).verifySignature()
                    ?: return Pair(null, "Failure: Signature verification failed.")
            // Throws SSLException on a hostname mismatch.
            verifier.verify("attest.android.com", cert)
        } catch (e: SSLException) {
            return Pair(null, "Failure: Certificate isn't issued for the hostname attest.android.com.")
        } catch (e: Exception) {
            // GeneralSecurityException, or the NullPointerException google-http-client 1.40 throws
            // for a token without "x5c".
            return Pair(null, "Failure: Error during cryptographic verification of the JWS signature.")
        }

        // setPayloadClass typed the payload at parse time, which this cast relies on.
        val statement = jws.payload as AttestationStatement

        return Pair(statement, null)
    }

    fun getStackTraceTop(e: Exception): String? {
        // Gives the first stack frame, or null when the trace is empty.
        return if (e.stackTrace != null && e.stackTrace.size > 0) e.stackTrace[0].toString() else null
    }
}
