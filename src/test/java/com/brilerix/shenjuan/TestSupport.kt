package com.brilerix.shenjuan

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.zhy.http.okhttp.OkHttpUtils
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.InetSocketAddress

/** The stub backend, started once per test JVM on a free loopback port, with the app's network setting pointing at it. */
object Backend {
    /**
     * The first access starts the server. The property is set before any request can read the
     * host.
     */
    val server: StubServer by lazy {
        StubServer.start().also { System.setProperty("app.host.override", "127.0.0.1:" + it.port()) }
    }
}

/** Runs the main looper until [done] holds: network answers arrive from OkHttp's threads through it. */
fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle runs what OkHttp threads posted. The sleep gives those threads time to post more.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // done() is checked before the deadline, so a condition met at the last pass still
        // succeeds.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}

/** Runs the main looper until no request is out and nothing its answer posted is left to run. */
fun settle() = waitUntil { OkHttpUtils.getOkHttpClient().dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }

/** Runs [block] while every request for an .example host gets [data] as its payload; then the stub backend answers again. */
fun <T> answering(data: String, block: () -> T): T {
    val backend = "127.0.0.1:" + Backend.server.port()
    // For example, data = "null" gives {"code":200,"message":"success","data":null}.
    val body = """{"code":200,"message":"success","data":$data}""".toByteArray()
    // Port 0 picks a free port.
    val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    other.createContext("/") { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
    other.start()
    System.setProperty(OkHttpUtils.HOST_OVERRIDE, "127.0.0.1:" + other.address.port)
    try {
        // Settling inside try lets answers from this server arrive before the host is switched
        // back.
        return block().also { settle() }
    } finally {
        // Restored even when block throws, so later tests reach the stub backend again.
        System.setProperty(OkHttpUtils.HOST_OVERRIDE, backend)
        other.stop(0)
    }
}
