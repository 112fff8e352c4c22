// Stand-in for the app's backend, used by the tests and the start command: the sign-in endpoints the app calls
// directly (/oauth/token, /dbconnections/*, /mfa/*, /v2/logout), checked against the accounts in State, and the hosted
// login page that the Auth0 SDK opens in the browser (/authorize), with the keys that sign its ID tokens.
package com.garvevel.sportsbook.stubs.server

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID

private const val MFA_OOB = "http://auth0.com/oauth/grant-type/mfa-oob"

private fun authError(status: Int, error: String, description: String, extra: Map<String, Any?> = emptyMap()): Nothing =
    throw HttpError(status, mapOf("error" to error, "error_description" to description) + extra)

private val signingKey by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair() }

/** An SMS authenticator's name: its number with all but the last four digits masked, as long as the number. */
private fun masked(phone: String) = phone.dropLast(4).replace(Regex("\\d"), "X") + phone.takeLast(4)

private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

/** An RS256 ID token for the player, as the SDK checks it: issuer, audience, nonce, times. */
private fun idToken(issuer: String, playerId: String, login: Map<String, String?>): String {
    val now = System.currentTimeMillis() / 1000
    val head = b64(Json.write(mapOf("alg" to "RS256", "typ" to "JWT", "kid" to "stand-in")).toByteArray())
    val claims = b64(Json.write(mapOf("iss" to issuer, "sub" to "auth0|$playerId", "aud" to login["client_id"], "iat" to now, "exp" to now + 3600, "nonce" to login["nonce"])).toByteArray())
    val signature = Signature.getInstance("SHA256withRSA").run { initSign(signingKey.private); update("$head.$claims".toByteArray()); sign() }
    return "$head.$claims.${b64(signature)}"
}

fun authRoutes(routes: Routes, state: State) {
    // mfa_token and oob_code -> player id; an oob_code from /mfa/associate also names the authenticator it confirms
    val mfaTokens = HashMap<String, String>()
    val oobCodes = HashMap<String, Pair<String, String?>>()
    // authorization code -> the /authorize query it answers, with the player who signed in
    val authCodes = HashMap<String, Map<String, String?>>()

    fun playerOfMfa(req: Req, token: String?) =
        state.player(mfaTokens[token]) ?: req.player ?: authError(401, "invalid_token", "Invalid token")

    routes.post("/oauth/token") { req ->
        val body = req.obj()
        val tokens = state.update {
            when (body["grant_type"]) {
                "password", "http://auth0.com/oauth/grant-type/password-realm" -> {
                    val name = body["username"].str()
                    val player = players().firstOrNull { (it["username"] == name || it["email"] == name) && it["password"] == body["password"] }
                        ?: authError(403, "invalid_grant", "Wrong email or password.")
                    val id = player["playerId"].str()!!
                    // Removing an authenticator steps up through a challenge, as does a sign-in where the player asks for one
                    val stepUp = "remove:authenticators" in body["scope"].str().orEmpty() && player["authenticators"].list().any { it.obj()["active"] == true }
                    if (stepUp || player["profile"].obj()["secureInfo"].obj()["enforceAtSignIn"] == true) {
                        val mfaToken = "mfa-" + UUID.randomUUID()
                        mfaTokens[mfaToken] = id
                        authError(403, "mfa_required", "Multifactor authentication required", mapOf("mfa_token" to mfaToken))
                    }
                    issueTokens(id, body["scope"].str().orEmpty().contains("offline_access"))
                }
                "refresh_token" -> {
                    val id = playerForRefreshToken(body["refresh_token"].str()) ?: authError(403, "invalid_grant", "Unknown or invalid refresh token.")
                    // Rotation: the app saves the answer as its whole auth state, so a new refresh token comes with it
                    issueTokens(id, body["scope"].str().orEmpty().contains("offline_access"))
                }
                MFA_OOB -> {
                    val (id, authenticatorId) = oobCodes[body["oob_code"].str()] ?: authError(403, "expired_token", "The mfa_token provided is expired.")
                    val player = player(id)!!
                    // The binding code must equal the player's fixed "otp" (123456 for every
                    // signed-up player), unlike Auth0, which sends a new code by SMS for each
                    // challenge or enrolment.
                    if (body["binding_code"].str() != player["otp"].str()) authError(403, "invalid_grant", "Invalid binding_code.")
                    oobCodes.remove(body["oob_code"].str())
                    player["authenticators"].list().map { it.obj() }.filter { it["id"] == authenticatorId }.forEach { it["active"] = true }
                    if (authenticatorId != null) player.clearConstraints(4)
                    issueTokens(id, body["scope"].str().orEmpty().contains("offline_access"))
                }
                "authorization_code" -> {
                    val login = authCodes.remove(body["code"].str()) ?: authError(403, "invalid_grant", "Invalid authorization code")
                    val challenge = b64(MessageDigest.getInstance("SHA-256").digest(body["code_verifier"].str().orEmpty().toByteArray()))
                    if (challenge != login["code_challenge"]) authError(403, "invalid_grant", "Failed to verify code verifier")
                    val id = login["playerId"]!!
                    issueTokens(id, login["scope"].orEmpty().contains("offline_access")) + ("id_token" to idToken("https://${req.header("Host")}/", id, login))
                }
                else -> authError(400, "unsupported_grant_type", "Unsupported grant type: ${body["grant_type"]}")
            }
        }
        ok(tokens)
    }

    // The hosted login page: the browser brings the SDK's query and what the player typed there (username, password);
    // the page sends it back to the app's redirect_uri with a one-time code.
    routes.get("/authorize") { req ->
        val q = req.query
        // The username and password arrive in the query and are checked at once, unlike Auth0's
        // /authorize, which shows its login page and takes them from that form.
        val player = state.players().firstOrNull { (it["email"] == q["username"] || it["username"] == q["username"]) && it["password"] == q["password"] }
            ?: authError(403, "invalid_grant", "Wrong email or password.")
        // Asking more than sign-in (enrolling, a challenge) takes the SMS code too; enrolling adds the typed phone
        val scopes = q["scope"].orEmpty().split(" ")
        if (scopes.any { it !in listOf("openid", "email", "offline_access") } && q["otp"] != player["otp"]) authError(403, "invalid_grant", "Invalid otp")
        val code = "ac-" + UUID.randomUUID()
        state.update {
            authCodes[code] = q + ("playerId" to player["playerId"].str())
            if ("enroll:mfa" in scopes) {
                player["authenticators"].list().add(linkedMapOf("id" to "sms|dev_" + code.take(11), "authenticator_type" to "oob", "oob_channel" to "sms", "active" to true, "name" to masked(q["phone_number"].orEmpty())))
                player.clearConstraints(4)
            }
        }
        // Replies with a page holding a Continue link instead of redirecting the browser to
        // redirect_uri as Auth0 does; the code in it is removed when it is redeemed, so it works
        // once.
        ok(Page("<a href=\"${q["redirect_uri"]}?code=$code&state=${q["state"]}\">Continue</a>"))
    }

    routes.get("/.well-known/jwks.json") {
        val key = signingKey.public as RSAPublicKey
        fun unsigned(n: BigInteger) = b64(n.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())
        ok(mapOf("keys" to listOf(mapOf("kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to "stand-in", "n" to unsigned(key.modulus), "e" to unsigned(key.publicExponent)))))
    }

    routes.post("/dbconnections/signup") { req ->
        val body = req.obj()
        val email = body["email"].str().orEmpty()
        val username = body["username"].str().orEmpty()
        fun refuse(code: String, name: String, description: String): Nothing =
            throw HttpError(400, mapOf("code" to code, "name" to name, "description" to description, "statusCode" to 400L))
        val player = state.update {
            if (players().any { it["email"] == email || it["username"] == username }) refuse("user_exists", "BadRequestError", "The user already exists.")
            val password = body["password"].str().orEmpty()
            if (password.length < 8) refuse("invalid_password", "PasswordStrengthError", "Password is too weak")
            if (password.contains(username, true)) refuse("invalid_password", "PasswordNoUserInfoError", "username:$username")
            val id = "p-" + (players().size + 1)
            linkedMapOf<String, Any?>(
                "playerId" to id, "username" to username, "email" to email, "password" to password, "otp" to "123456", "emailVerified" to false,
                "balance" to linkedMapOf("cash" to 0.0, "bonus" to 0.0, "winnings" to 0.0, "currency" to "USD"),
                "authenticators" to ArrayList<Any?>(),
                "profile" to linkedMapOf(
                    "nickName" to username, "email" to email,
                    "constraints" to linkedMapOf("existing" to mutableListOf(1L, 6L, 7L), "top" to 1L), "isTaxNumberCollected" to false,
                    "secureInfo" to linkedMapOf("isSecured" to false, "enforceAtSignIn" to false),
                ),
            ).also { this["players"].add(it) }
        }
        ok(mapOf("user_id" to "auth0|" + player["playerId"], "email" to email, "email_verified" to false, "username" to username))
    }

    // Changes nothing and sends no email, unlike Auth0, which emails the user a link to reset the
    // password.
    routes.post("/dbconnections/change_password") { ok() }

    routes.get("/v2/logout") { req ->
        state.revoke(req.token)
        ok()
    }

    routes.get("/mfa/authenticators") { req -> ok(playerOfMfa(req, req.token)["authenticators"].list()) }

    routes.post("/mfa/associate") { req ->
        val body = req.obj()
        val code = "oob-" + UUID.randomUUID()
        state.update {
            val player = playerOfMfa(req, req.token)
            val phone = body["phone_number"].str().orEmpty()
            val id = "sms|dev_" + UUID.randomUUID().toString().take(8)
            player["authenticators"] = player["authenticators"].list().apply {
                add(linkedMapOf("id" to id, "authenticator_type" to "oob", "oob_channel" to "sms", "active" to false, "name" to masked(phone)))
            }
            oobCodes[code] = player["playerId"].str()!! to id
        }
        ok(mapOf("authenticator_type" to "oob", "binding_method" to "prompt", "oob_channel" to "sms", "oob_code" to code))
    }

    routes.delete("/mfa/authenticators/{id}") { req ->
        state.update { playerOfMfa(req, req.token)["authenticators"].list().removeIf { it.obj()["id"] == java.net.URLDecoder.decode(req.params["id"], "UTF-8") } }
        ok()
    }

    routes.post("/mfa/challenge") { req ->
        val body = req.obj()
        val player = playerOfMfa(req, body["mfa_token"].str())
        val code = "oob-" + UUID.randomUUID()
        synchronized(state) { oobCodes[code] = player["playerId"].str()!! to null }
        ok(mapOf("challenge_type" to "oob", "binding_method" to "prompt", "oob_code" to code))
    }
}
