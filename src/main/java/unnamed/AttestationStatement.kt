package unnamed

import com.google.api.client.json.webtoken.JsonWebToken

/**
 * The payload of a SafetyNet attestation (a JWS). Its fields (nonce, ctsProfileMatch,
 * basicIntegrity, ...) are read by name, e.g. get("ctsProfileMatch").
 */
class AttestationStatement : JsonWebToken.Payload()
