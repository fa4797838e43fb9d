/*
 * Stand-in for the game's backend server, which is not rebuilt here: an HTTP server on 127.0.0.1
 * (okhttp's MockWebServer) that answers the API paths the app's jobs call, with JSON in the shapes
 * the app's response models read, made from the request and from the data files in stubs/data.
 * Start it, then point the app at it with the system property ApiClient reads.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

class BackendStub(private val dataDir: File = File(System.getProperty("jumbleword.stubs.data", "stubs/data"))) {

    /** System property that ApiClient reads for its base URL. */
    companion object {
        const val BASE_URL_PROPERTY = "jumbleword.api.url"

        /** System property that the app reads for the host of its fixed files. */
        const val ASSETS_URL_PROPERTY = "jumbleword.assets.url"
    }

    private val server = MockWebServer()
    private val gson = Gson()

    /** Every request answered, in order: path (without query) and body. */
    val requests = CopyOnWriteArrayList<Pair<String, String>>()

    /** Events the app reported through events/add. */
    val events = CopyOnWriteArrayList<JsonObject>()

    /** The server's users, sessions and OTPs. */
    val accounts = Accounts(dataDir)

    /** Each account's subscription plan; none starts with one. */
    val plans = Plans()

    /** The friendships and multiplayer sessions (FriendRoutes); the leaderboard's friends are these. */
    internal val social = Social(data("friends.json"), data("multiplayer-games.json"))

    internal val routes = HashMap<String, (RecordedRequest, JsonObject) -> MockResponse>()

    /** Answers [path] (without the leading slash and the query) with [handler]. */
    fun route(path: String, handler: (RecordedRequest, JsonObject) -> MockResponse) {
        routes[path] = handler
    }

    init {
        route("api/v3/events/add") { _, body ->
            events.add(body)
            json(data("event-added.json"))
        }
        signInRoutes()
        homeRoutes()
        wordGameRoutes()
        studentHomeRoutes()
        subscriptionRoutes()
        reportRoutes()
        friendRoutes()
        contentRoutes()
        teacherRoutes()
        quizRoutes()
        teacherTaskRoutes()
        uploadRoutes()
        examRoutes()
    }

    fun start(): BackendStub {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.encodedPath?.trimStart('/') ?: ""
                val bytes = request.body.readByteArray()
                val body = String(bytes)
                requests.add(path to body)
                val route = routes[path] ?: return MockResponse().setResponseCode(404)
                    .setBody("""{"status":false,"message":"No stand-in for $path"}""")
                val multipart = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.takeIf { it.type == "multipart" }
                return route(request, if (multipart != null) parts(bytes, multipart.parameter("boundary")!!) else parse(body))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(BASE_URL_PROPERTY, server.url("/").toString())
        // The outside host of the app's fixed files (the holiday calendar) is served here too.
        System.setProperty(ASSETS_URL_PROPERTY, server.url("/content/files/").toString())
        return this
    }

    fun shutdown() {
        System.clearProperty(BASE_URL_PROPERTY)
        System.clearProperty(ASSETS_URL_PROPERTY)
        server.shutdown()
    }

    private fun parse(body: String): JsonObject =
        if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

    /** A multipart body as an object: each text part by its name, each file part as its file name, type and size. */
    private fun parts(bytes: ByteArray, boundary: String): JsonObject = JsonObject().apply {
        MultipartReader(Buffer().write(bytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: continue
                fun field(key: String) = Regex("\\b$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val content = part.body.readByteArray()
                val fileName = field("filename")
                if (fileName == null) addProperty(field("name"), String(content))
                else add(field("name"), JsonObject().apply {
                    addProperty("filename", fileName)
                    addProperty("contentType", part.headers["Content-Type"])
                    addProperty("size", content.size)
                })
            }
        }
    }

    /** A data file of stubs/data, parsed. */
    fun data(name: String): JsonObject = JsonParser.parseString(File(dataDir, name).readText()).asJsonObject

    fun dataFile(name: String): File = File(dataDir, name)

    fun json(content: Any, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(if (content is String) content else gson.toJson(content))
}
