// Stand-in for the app's backend, used by the tests and the start command: deposits from State ("payments" holds
// the deposit settings; each player's "paymentMethods", "paypalOrders" and "fantasy" winnings). A bank-transfer
// deposit, a captured PayPal order or a card paid in the hosted page (/mobile/deposit, declined unless a test sets
// "payments.cardsApproved") adds its amount to the player's cash, and a fantasy transfer moves fantasy
// winnings into the wallet's winnings; each is recorded in the history and pushed on the GetBalance stream. The
// stand-in cannot take money: a deposit is paid only once the app's checkout (the bank-link or PayPal stand-in,
// unpaid unless a test sets it) has returned and the app makes the call.
package com.garvevel.sportsbook.stubs.server

import java.security.MessageDigest
import java.util.UUID

fun depositRoutes(routes: Routes, state: State) {
    fun badRequest(title: String): Nothing = throw HttpError(400, mapOf("title" to title, "detail" to title, "status" to 400L))
    fun settings() = state.data["payments"].obj()

    /** The amount of a deposit, within the settings' minimum and maximum. */
    fun amount(req: Req, amount: Double = req.obj()["amount"].num()): Double {
        val s = settings()
        if (amount < s["minimumAmount"].num()) badRequest("The minimum deposit is ${s["minimumAmount"]}")
        if (amount > s["maximumAmount"].num()) badRequest("The maximum deposit is ${s["maximumAmount"]}")
        return amount
    }

    fun State.deposit(player: MutableMap<String, Any?>, amount: Double, how: String) {
        val b = player["balance"].obj()
        b["cash"] = b["cash"].num() + amount
        transaction(player, 2L, amount, "Deposit ($how)")
    }

    routes.get("/api/v2/fin-orc/payment-methods") { req ->
        val player = req.requirePlayer()
        ok(synchronized(state) {
            mapOf("paymentMethods" to player["paymentMethods"].list().map { it.obj().toMap() }, "settings" to settings() - "signatureSecret")
        })
    }

    routes.delete("/api/v1/fin-orc/payment-methods/{paymentMethodId}") { req ->
        val player = req.requirePlayer()
        state.update {
            if (!player["paymentMethods"].list().removeIf { it.obj()["id"] == req.params["paymentMethodId"] })
                throw HttpError(404, mapOf("title" to "Not Found", "status" to 404L))
        }
        ok()
    }

    /**
     * Signs the establish data the bank-link widget is shown for. Data that re-authorises an expired session's
     * transaction (a test marks a saved account "sessionExpired") renews that account's session.
     */
    routes.post("/api/v1/fin-orc/security/garvevio/signature") { req ->
        val player = req.requirePlayer()
        val transactionId = req.obj()["establishData"].obj()["transactionId"]
        if (transactionId != null) state.update {
            player["paymentMethods"].list().map { it.obj() }.filter { it["expiredTransaction"] == transactionId }.forEach { it["sessionExpired"] = false }
        }
        val data = Json.write(req.obj()["establishData"]) + synchronized(state) { settings()["signatureSecret"].str() }
        ok(mapOf("signature" to MessageDigest.getInstance("SHA-256").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }))
    }

    /** From a saved bank account (paymentMethodId) or one just linked (merchantReference), which is then saved. */
    routes.post("/api/v1/fin-orc/deposits/bank-transfers/garvevio") { req ->
        val player = req.requirePlayer()
        val amount = amount(req)
        val reference = req.obj()["paymentMethodReference"].obj()
        state.update {
            val methods = player.getOrPut("paymentMethods") { ArrayList<Any?>() }.list()
            val id = reference["paymentMethodId"].str()
            if (id != null) {
                val method = methods.map { it.obj() }.firstOrNull { it["id"] == id && it["bankAccount"] != null } ?: badRequest("This bank account is not linked")
                if (method["sessionExpired"] == true) throw HttpError(400, mapOf("title" to "The bank session has expired", "status" to 400L,
                    "inner" to mapOf("transactionId" to ("tx-" + UUID.randomUUID()).also { method["expiredTransaction"] = it })))
            } else {
                reference["merchantReference"].str() ?: badRequest("Link a bank account first")
                methods += linkedMapOf<String, Any?>("id" to "pm-" + UUID.randomUUID(), "type" to "BankAccount", "bankAccount" to linkedMapOf(
                    "bankName" to "Linked bank", "bankId" to "linked-bank", "accountName" to player["username"], "accountType" to "checking", "lastDigits" to 0L))
            }
            deposit(player, amount, "bank transfer")
        }
        ok()
    }

    routes.post("/v1/fin-orc/deposits/paypal/orders") { req ->
        val player = req.requirePlayer()
        val amount = amount(req)
        val id = "PAYPAL-" + UUID.randomUUID()
        state.update { player.getOrPut("paypalOrders") { ArrayList<Any?>() }.list() += linkedMapOf<String, Any?>("id" to id, "amount" to amount, "status" to "Created") }
        ok(mapOf("paypalOrderId" to id))
    }

    /** Capturing pays the order in; an order can be captured or cancelled once. */
    fun State.order(req: Req): MutableMap<String, Any?> {
        val order = req.requirePlayer()["paypalOrders"].list().map { it.obj() }.firstOrNull { it["id"] == req.params["orderId"] }
            ?: throw HttpError(404, mapOf("title" to "Not Found", "status" to 404L))
        if (order["status"] != "Created") badRequest("This order is already ${order["status"].str()!!.lowercase()}")
        return order
    }
    routes.post("/v1/fin-orc/deposits/paypal/orders/{orderId}/capture") { req ->
        state.update {
            val order = order(req)
            order["status"] = "Captured"
            deposit(req.requirePlayer(), order["amount"].num(), "PayPal")
        }
        ok()
    }
    routes.post("/v1/fin-orc/deposits/paypal/orders/{orderId}/cancel") { req ->
        state.update { order(req)["status"] = "Cancelled" }
        ok()
    }

    /**
     * The hosted card page the app opens in a WebView, for the player of its auth-token header. The stand-in takes
     * no cards: it declines unless a test has set "payments.cardsApproved"; an approved payment deposits and goes on
     * to the success address the app watches for.
     */
    routes.get("/mobile/deposit") { req ->
        val player = state.playerForToken(req.header("ud-sb-delegated-auth-token"))
            ?: throw HttpError(401, mapOf("title" to "Unauthorized", "status" to 401L))
        val session = "cs-" + UUID.randomUUID()
        state.update { player["cardSession"] = session }
        val amount = req.query["amount"].num()
        ok(Page("<html><body><h3>Card deposit: $%.2f</h3><form action=\"/mobile/deposit/pay\"><input type=\"hidden\" name=\"session\" value=\"%s\">".format(amount, session) +
            "<input type=\"hidden\" name=\"amount\" value=\"%.2f\"><button>Pay</button></form></body></html>".format(amount)))
    }
    routes.get("/mobile/deposit/pay") { req ->
        val paid = try {
            state.update {
                val player = players().firstOrNull { it["cardSession"] != null && it["cardSession"] == req.query["session"] }
                    ?: throw HttpError(401, mapOf("title" to "Unauthorized", "status" to 401L))
                player["cardSession"] = null
                (settings()["cardsApproved"] == true).also { if (it) deposit(player, amount(req, req.query["amount"].num()), "card") }
            }
        } catch (e: HttpError) {
            if (e.status != 400) throw e
            false
        }
        ok(Page(if (paid) "<html><head><meta http-equiv=\"refresh\" content=\"0;url=/mobile/deposit-success\"></head><body>Paid</body></html>"
            else "<html><body>The payment was declined.</body></html>"))
    }

    routes.get("/api/v1/fantasy/user/balances") { req ->
        val player = req.requirePlayer()
        ok(mapOf("winnings" to synchronized(state) { player["fantasy"].obj()["winnings"].num() }))
    }
    routes.post("/api/v1/fantasy/user/balances/transfer") { req ->
        val player = req.requirePlayer()
        val amount = req.obj()["amount"].num()
        state.update {
            val fantasy = player.getOrPut("fantasy") { LinkedHashMap<String, Any?>() }.obj()
            if (amount <= 0.0 || amount > fantasy["winnings"].num()) badRequest("The amount is more than your fantasy winnings")
            fantasy["winnings"] = fantasy["winnings"].num() - amount
            val b = player["balance"].obj()
            b["winnings"] = b["winnings"].num() + amount
            transaction(player, 7L, amount, "Fantasy winnings transfer")
        }
        ok()
    }
}
