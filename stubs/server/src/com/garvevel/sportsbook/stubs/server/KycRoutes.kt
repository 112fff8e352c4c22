// Stand-in for the app's backend, used by the tests and the start command: identity verification of the signed-in
// player (KYC form, pre-filled identity, ID documents, tax number, e-mail verification, MFA at sign-in). Each step
// changes the player's profile constraints (ProfileConstraint codes: 1 KYC form, 2 ID documents, 4 MFA, 6 e-mail,
// 7 tax number, 12 duplicate), whose first one is the required step the app routes to.
// Rules of the stand-in: an identity whose SSN-4 is "0000" cannot be verified, so ID documents are asked for; an
// identity (name, birth date, SSN-4) another player has is not kept and puts 12 first, answered as the form's other
// outcomes are; a player with no active MFA authenticator is asked to enrol one after the form; birth dates are read
// and answered in the app's form (yyyy-MM-dd'T'HH:mm:ss'Z', its DateFormatPattern.SERVER_FORMAT) and kept as the day;
// pre-fill finds its data in the state's "identityRecords" (by e-mail; none are seeded); a verification e-mail's token
// goes to the player's "verificationEmails", where only a test reads it (State.confirmEmail).
package com.garvevel.sportsbook.stubs.server

import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

private val appDate = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

private fun codes(profile: Map<String, Any?>) = profile["constraints"].obj()["existing"].list().map { (it as Number).toLong() }

private fun MutableMap<String, Any?>.setConstraints(codes: List<Long>) {
    this["constraints"] = linkedMapOf("existing" to ArrayList<Any?>(codes), "top" to codes.firstOrNull())
}

/** Removes these constraints from the player's profile (an enrolled authenticator ends 4, a confirmed e-mail 6). */
fun MutableMap<String, Any?>.clearConstraints(vararg done: Long) {
    val profile = this["profile"].obj()
    profile.setConstraints(codes(profile) - done.toSet())
}

/** The e-mail of the verification message carrying [token] is confirmed, as when its link is opened. */
fun State.confirmEmail(token: String) = update {
    val player = players().first { p -> p["verificationEmails"].list().any { it == token } }
    player["emailVerified"] = true
    player.clearConstraints(6)
}

/** KycDataResponse: the profile's personal info as the form shows it; parts never given are null. */
private fun kycData(player: Map<String, Any?>): Map<String, Any?> {
    val p = player["profile"].obj()
    return linkedMapOf(
        "playerId" to player["playerId"], "nickName" to p["nickName"],
        "status" to mapOf("value" to if (codes(p).isEmpty()) 1L else 2L, "reason" to 0L),
        "constraints" to p["constraints"],
        "personalInfo" to linkedMapOf(
            "identity" to p["firstName"]?.let { mapOf("firstName" to it, "lastName" to p["lastName"], "dateOfBirth" to p["dateOfBirth"].str()?.let { d -> LocalDate.parse(d).atStartOfDay().format(appDate) }, "ssnLast4" to p["ssnLast4"]) },
            "address" to p["address"],
            "phone" to p["phoneNumber"]?.let { mapOf("value" to it, "isConfirmed" to true) },
            "email" to mapOf("value" to player["email"], "isConfirmed" to (player["emailVerified"] != false)),
        ),
    )
}

private fun badRequest(title: String): Nothing = throw HttpError(400, mapOf("title" to title, "status" to 400L))

fun kycRoutes(routes: Routes, state: State) {
    routes.get("/v1/player-profile/signup") { req -> ok(synchronized(state) { kycData(req.requirePlayer()) }) }

    routes.put("/v1/player-profile/signup") { req ->
        val player = req.requirePlayer()
        val body = req.obj()
        val identity = body["identity"].obj().apply {
            this["dateOfBirth"] = this["dateOfBirth"].str()?.let { runCatching { LocalDate.parse(it, appDate).toString() }.getOrElse { badRequest("dateOfBirth must read yyyy-MM-dd'T'HH:mm:ss'Z'") } }
        }
        if (body["termsAndConditions"].obj().values.any { it != true }) badRequest("All consents are required")
        ok(state.update {
            val keys = listOf("firstName", "lastName", "dateOfBirth", "ssnLast4")
            val profile = player["profile"].obj()
            if (players().any { it !== player && keys.all { k -> it["profile"].obj()[k] == identity[k] } }) {
                profile.setConstraints(listOf(12L) + (codes(profile) - 12L))
                return@update kycData(player)
            }
            keys.forEach { profile[it] = identity[it] }
            profile["address"] = body["address"].obj() + ("country" to "US")
            profile["phoneNumber"] = body["phone"]
            val mfa = player["authenticators"].list().any { it.obj()["active"] == true }
            profile.setConstraints(listOfNotNull(2L.takeIf { identity["ssnLast4"] == "0000" }, 4L.takeUnless { mfa }) + (codes(profile) - setOf(1L, 2L, 4L)))
            kycData(player)
        })
    }

    routes.put("/v1/player-profile/prefill-pii") { req ->
        val player = req.requirePlayer()
        ok(mapOf("prefilled" to synchronized(state) { player["profile"].obj()["firstName"] == null && state.data["identityRecords"].list().any { it.obj()["email"] == player["email"] } }))
    }

    routes.put("/v1/player-profile/prefill-pii/confirm") { req ->
        val player = req.requirePlayer()
        ok(state.update {
            val record = this["identityRecords"].map { it.obj() }.firstOrNull { it["email"] == player["email"] } ?: badRequest("No identity data to pre-fill")
            player["profile"].obj().putAll(record - "email")
            kycData(player)
        })
    }

    routes.get("/v1/player-profile/pii") { req ->
        val player = req.requirePlayer()
        ok(synchronized(state) {
            val p = player["profile"].obj()
            mapOf("email" to player["email"]) + listOf("phoneNumber", "firstName", "lastName", "dateOfBirth", "ssnLast4", "address").associateWith { p[it] }
        })
    }

    routes.put("/v1/player-profile/documents") { req ->
        val player = req.requirePlayer()
        val id = req.obj()["documentId"].str().orEmpty().ifBlank { badRequest("documentId is required") }
        state.update {
            player.getOrPut("documents") { ArrayList<Any?>() }.list().add(id)
            player.clearConstraints(2, 18)
        }
        ok()
    }

    routes.post("/v1/player-profile/tax-number") { req ->
        val player = req.requirePlayer()
        val taxNumber = req.obj()["taxNumber"].str().orEmpty()
        if (!taxNumber.matches(Regex("\\d{9}"))) badRequest("The tax number must have 9 digits")
        state.update {
            player["taxNumber"] = taxNumber
            player["profile"].obj()["isTaxNumberCollected"] = true
            player.clearConstraints(7)
        }
        ok()
    }

    routes.post("/v1/player-profile/resend-verification-email") { req ->
        val player = req.requirePlayer()
        if (player["emailVerified"] != false) badRequest("The e-mail is already verified")
        state.update { player.getOrPut("verificationEmails") { ArrayList<Any?>() }.list().add("ev-" + UUID.randomUUID()) }
        ok(mapOf("nextAttemptAt" to Instant.now().plusSeconds(60).toString()))
    }

    routes.post("/v1/player-profile/mfa/sync") { req ->
        val player = req.requirePlayer()
        val enforce = req.obj()["enforceAtSignIn"]
        if (enforce is Boolean) state.update { player["profile"].obj().getOrPut("secureInfo") { linkedMapOf<String, Any?>() }.obj()["enforceAtSignIn"] = enforce }
        ok()
    }
}
