// Stand-in for the app's backend, used by the tests and the start command: the Contentful delivery endpoints
// the Java SDK calls (space, locales, content types, entries by id or content type), with one locale and with
// content types derived from the entries in State ("contentful": {"entries", "assets"}).
package com.garvevel.sportsbook.stubs.server

private const val LOCALE = "en-US"

fun contentfulRoutes(routes: Routes, state: State) {
    fun entries() = state.data["contentful"].obj()["entries"].list().map { it.obj() }
    fun assets() = state.data["contentful"].obj()["assets"].list().map { it.obj() }
    // Paging is ignored: skip is always 0 and limit 1000, whereas Contentful honours the skip and
    // limit query parameters.
    fun array(items: List<Any?>, includes: Map<String, Any?>? = null) =
        ok(linkedMapOf("sys" to mapOf("type" to "Array"), "total" to items.size.toLong(), "skip" to 0L, "limit" to 1000L, "items" to items)
            .apply { if (includes != null) put("includes", includes) })
    fun sys(id: Any?, type: String, extra: Map<String, Any?> = emptyMap()) = mapOf("sys" to mapOf("id" to id, "type" to type) + extra)

    fun entry(e: Map<String, Any?>) = sys(e["id"], "Entry", mapOf(
        "contentType" to mapOf("sys" to mapOf("type" to "Link", "linkType" to "ContentType", "id" to e["contentType"])),
        "locale" to LOCALE, "revision" to 1L, "createdAt" to "2026-01-01T00:00:00.000Z", "updatedAt" to "2026-01-01T00:00:00.000Z",
    )) + ("fields" to e["fields"])
    fun asset(a: Map<String, Any?>) = sys(a["id"], "Asset", mapOf("locale" to LOCALE, "revision" to 1L)) + ("fields" to a["fields"])

    // Strings always map to Symbol, never to the Text or Date types that Contentful can define.
    fun fieldType(value: Any?): Map<String, Any?> = when {
        value is String -> mapOf("type" to "Symbol")
        value is Boolean -> mapOf("type" to "Boolean")
        value is Long -> mapOf("type" to "Integer")
        value is Number -> mapOf("type" to "Number")
        value is Map<*, *> && value["nodeType"] != null -> mapOf("type" to "RichText")
        value is Map<*, *> && value["sys"] != null -> mapOf("type" to "Link", "linkType" to value["sys"].obj()["linkType"])
        value is List<*> -> mapOf("type" to "Array", "items" to fieldType(value.firstOrNull()))
        else -> mapOf("type" to "Object")
    }
    fun contentTypes() = entries().groupBy { it["contentType"].str() }.map { (id, es) ->
        val fields = LinkedHashMap<String, Map<String, Any?>>()
        es.forEach { e -> e["fields"].obj().forEach { (k, v) -> fields.getOrPut(k) { fieldType(v) } } }
        sys(id, "ContentType") + mapOf("name" to id, "displayField" to "title", "fields" to fields.map { (k, t) ->
            mapOf("id" to k, "name" to k, "localized" to false, "required" to false, "disabled" to false, "omitted" to false) + t
        })
    }
    fun links(value: Any?): List<Map<String, Any?>> = when (value) {
        is Map<*, *> -> value["sys"].obj().takeIf { it["type"] == "Link" }?.let { listOf(it) } ?: value.values.flatMap { links(it) }
        is List<*> -> value.flatMap { links(it) }
        else -> emptyList()
    }

    routes.get("/contentful/spaces/{space}") { req ->
        ok(sys(req.params["space"], "Space") + mapOf("name" to "Stand-in", "locales" to listOf(mapOf("code" to LOCALE, "default" to true, "name" to "English"))))
    }
    routes.get("/contentful/spaces/{space}/environments/{env}/locales") {
        array(listOf(sys("en", "Locale") + mapOf("code" to LOCALE, "name" to "English", "default" to true, "fallbackCode" to null)))
    }
    routes.get("/contentful/spaces/{space}/environments/{env}/content_types") { req ->
        val ids = (req.query["sys.id"] ?: req.query["sys.id[in]"])?.split(",")
        array(synchronized(state) { contentTypes() }.filter { ids == null || it["sys"].obj()["id"] in ids })
    }
    routes.get("/contentful/spaces/{space}/environments/{env}/entries") { req ->
        synchronized(state) {
            val ids = (req.query["sys.id"] ?: req.query["sys.id[in]"])?.split(",")
            val type = req.query["content_type"]
            // Only sys.id, sys.id[in] and content_type filter here; Contentful's other query
            // parameters, such as field filters and order, are ignored.
            val found = entries().filter { (ids == null || it["id"] in ids) && (type == null || it["contentType"] == type) }
            // Linked entries and assets, followed to the depth Contentful allows
            val included = LinkedHashMap<String, Map<String, Any?>>()
            var frontier = found.flatMap { links(it["fields"]) }
            // Links are always followed ten levels deep, whereas Contentful follows the include
            // parameter, which defaults to 1 and caps at 10.
            repeat(10) {
                frontier = frontier.filter { included.putIfAbsent(it["linkType"].str() + it["id"], it) == null }
                    .flatMap { link -> entries().filter { link["linkType"] == "Entry" && it["id"] == link["id"] }.flatMap { links(it["fields"]) } }
            }
            val linked = included.values.map { it["id"] }
            array(found.map { entry(it) }, mapOf(
                "Entry" to entries().filter { it["id"] in linked }.map { entry(it) },
                "Asset" to assets().filter { it["id"] in linked }.map { asset(it) },
            ))
        }
    }
    routes.get("/contentful/spaces/{space}/environments/{env}/assets") { req ->
        val ids = (req.query["sys.id"] ?: req.query["sys.id[in]"])?.split(",")
        array(synchronized(state) { assets() }.filter { ids == null || it["id"] in ids }.map { asset(it) })
    }
}
