package com.brilerix.shenjuan

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The stub backend, started once per test JVM on a free loopback port, with the app's network setting pointing at it. */
object Backend {
    val server: StubServer by lazy {
        StubServer.start().also { System.setProperty("app.host.override", "127.0.0.1:" + it.port()) }
    }
}

/** Runs the main looper until [done] holds: network answers arrive from OkHttp's threads through it. */
fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}
