package com.ralrivo.zl.base.utils

import com.ralrivo.zl.base.model.PingNetEntity
import java.util.concurrent.TimeUnit

/**
 * Network check of the Wi-Fi status screen: runs the system ping against a host.
 */
object PingNetUtils {

    private val AVG_RTT = Regex("""= [\d.]+/([\d.]+)/""")

    /**
     * Pings entity.ip entity.pingCount times (entity.timeOut seconds per reply), appends the
     * output to resultBuffer and sets result and pingTime (the average round trip, e.g. "23ms";
     * "timeout" when no reply came). Blocking: call it off the main thread.
     */
    fun ping(entity: PingNetEntity): PingNetEntity {
        val command = arrayOf("ping", "-c", entity.pingCount.toString(), "-W", entity.timeOut.toString(), entity.ip)
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
            val output = process.inputStream.bufferedReader().readText()
            val limit = (entity.pingCount.toLong() * entity.timeOut) + 5
            process.waitFor(limit, TimeUnit.SECONDS)
            entity.resultBuffer.append(output)
            val avg = AVG_RTT.find(output)?.groupValues?.get(1)
            if (avg != null) {
                entity.result = true
                entity.pingTime = "${avg.toFloat().toInt()}ms"
                return entity
            }
        } catch (e: Exception) {
            entity.resultBuffer.append(e.toString())
        } finally {
            process?.destroy()
        }
        entity.result = false
        entity.pingTime = "timeout"
        return entity
    }
}
