// Replacement for the app's HTTP API server, which is not available: a small in-memory server on loopback that
// answers the app's endpoints in the {code, msg, data} envelope the app reads. Each answer is computed from the
// request and the server's state (State); seed data is in stubs/server/seed.json. Started by the tests and by
// the start program (src/test/kotlin/com/bellenor/start/AppStart.kt); the app finds it through the system
// property api.base.url, which RequestService reads.
package stubserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** A failed request: the app shows msg (any code but 200/202 is an error for it). */
class Fail(msg: String, val code: Int = 201) : Exception(msg)

/** A success whose msg the app shows. */
class Ok(val data: Any?, val msg: String)

class Upload(val field: String, val fileName: String, val bytes: ByteArray)

class Req(val server: ApiServer, val path: String, val params: Map<String, String>, val uploads: List<Upload>, val token: String?) {
    val state get() = server.state

    /** A required parameter. */
    fun p(name: String): String = params[name] ?: throw Fail("缺少参数 $name")

    /** An optional parameter. */
    fun opt(name: String, default: String = ""): String = params[name] ?: default

    fun int(name: String, default: Int = 0): Int = params[name]?.toIntOrNull() ?: default

    /** The signed-in user the request's token belongs to. */
    fun me(): User = token?.let { state.userByToken(it) } ?: throw Fail("请先登录", 401)

    /** One page of a list, as the app asks for them (page from 1, page_limit or limit rows). */
    fun <T> page(list: List<T>, size: Int = 10): List<T> {
        val limit = params["page_limit"]?.toIntOrNull() ?: params["limit"]?.toIntOrNull() ?: size
        val from = (int("page", 1).coerceAtLeast(1) - 1) * limit
        return if (from >= list.size) emptyList() else list.subList(from, minOf(list.size, from + limit))
    }
}

class ApiServer private constructor() {
    val state = State()
    private val routes = HashMap<String, (Req) -> Any?>()
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val gson = GsonBuilder().serializeNulls().create()
    val files: File = createTempFileDir()
    val port get() = http.address.port
    val host get() = "http://127.0.0.1:$port"

    /** Every call the server has answered, newest last, as "path param=value ..." (for tests). */
    val calls = java.util.Collections.synchronizedList(ArrayList<String>())

    /** The URL query of every call, newest last (for tests). */
    val queries = java.util.Collections.synchronizedList(ArrayList<String>())

    fun route(path: String, handler: (Req) -> Any?) {
        routes[path] = handler
    }

    private val resets = ArrayList<() -> Unit>()
    val parts = HashMap<Class<*>, Any>()

    /** The state of one area of the API (rooms, posts, orders ...), seeded again on every reset. */
    inline fun <reified T : Any> part(): T = parts[T::class.java] as T

    fun <T : Any> addPart(part: T, reset: T.() -> Unit): T {
        parts[part.javaClass] = part
        resets.add { part.reset() }
        return part
    }

    /** A seed file of stubs/server, parsed. */
    fun seed(name: String): com.google.gson.JsonObject =
        gson.fromJson(ApiServer::class.java.getResource("/$name")!!.readText(), com.google.gson.JsonObject::class.java)

    init {
        baseApi()
        profileApi()
        homeApi()
        roomApi()
        communityApi()
        playApi()
        walletApi()
        myApi()
        giftApi()
        rankApi()
        http.createContext("/api/") { handle(it) }
        http.createContext("/files/") { ex ->
            val f = File(files, ex.requestURI.path.substringAfterLast('/'))
            val body = if (f.isFile) f.readBytes() else ByteArray(0)
            ex.sendResponseHeaders(if (f.isFile) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-api").apply { isDaemon = true } }
        http.start()
    }

    /** Back to the seed state, as a fresh server would be. */
    fun reset() {
        state.load(this)
        resets.forEach { it() }
        calls.clear()
        queries.clear()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/api/")
        val params = LinkedHashMap<String, String>()
        val uploads = ArrayList<Upload>()
        parseQuery(ex.requestURI.rawQuery, params)
        queries.add(ex.requestURI.rawQuery ?: "")
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("multipart/form-data")) parseMultipart(body, type.substringAfter("boundary=").trim('"'), params, uploads)
        else parseQuery(String(body), params)
        val token = ex.requestHeaders.getFirst("token")?.takeIf { it.isNotEmpty() } ?: params["login_token"]
        calls.add(path + params.entries.filter { it.key != "login_token" }.joinToString("") { " ${it.key}=${it.value}" })
        val answer: Map<String, Any?> = try {
            val handler = routes[path] ?: throw Fail("接口不存在: $path", 404)
            when (val r = synchronized(state) { handler(Req(this, path, params, uploads, token)) }) {
                is Ok -> envelope(200, r.msg, r.data)
                else -> envelope(200, "成功", r)
            }
        } catch (f: Fail) {
            envelope(f.code, f.message, null)
        }
        val out = gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun envelope(code: Int, msg: String?, data: Any?) = mapOf("code" to code, "msg" to (msg ?: ""), "data" to data)

    private fun parseQuery(q: String?, into: MutableMap<String, String>) {
        q?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun parseMultipart(body: ByteArray, boundary: String, into: MutableMap<String, String>, uploads: MutableList<Upload>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName != null) uploads.add(Upload(name, fileName, content.toByteArray(Charsets.ISO_8859_1)))
            else into[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }

    /** A plain placeholder picture (one colour, from its name; PNG or GIF by its extension) at /files/: its URL. */
    fun image(name: String): String {
        val file = File(files, name)
        if (!file.exists()) ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 16) for (y in 0 until 16) setRGB(x, y, name.hashCode() and 0xFFFFFF)
        }, name.substringAfterLast('.'), file)
        return "$host/files/$name"
    }

    /** Keeps an uploaded file and answers the URL it is served at. */
    fun keep(upload: Upload): String {
        val name = "${System.nanoTime()}_${upload.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        File(files, name).writeBytes(upload.bytes)
        return "$host/files/$name"
    }

    companion object {
        private var running: ApiServer? = null

        /** The one server of this process, started on first use; the app is pointed at it. */
        @Synchronized
        fun start(): ApiServer = running ?: ApiServer().also {
            running = it
            it.reset()
            System.setProperty("api.base.url", "${it.host}/api/")
        }

        private fun createTempFileDir() = kotlin.io.path.createTempDirectory("stub-files").toFile().apply { deleteOnExit() }
    }
}
