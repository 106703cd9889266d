package com.brimevo.core.apkbuilder

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Rewrites a binary (AXML) AndroidManifest.xml: maps every string of its string pool through
 * [patch]'s map, sets the versionName string and patches the versionCode int in place.
 */
internal object ManifestPatcher {
    fun patch(axml: ByteArray, versionName: String, versionCode: Int, map: (String) -> String): ByteArray {
        val b = ByteBuffer.wrap(axml.copyOf()).order(ByteOrder.LITTLE_ENDIAN)
        val pool = b.getShort(2).toInt()
        val poolEnd = pool + b.getInt(pool + 4)
        val count = b.getInt(pool + 8)
        val flags = b.getInt(pool + 16)
        val utf8 = flags and 0x100 != 0
        val data = pool + b.getInt(pool + 20)
        val strings = MutableList(count) { read(b, data + b.getInt(pool + 28 + 4 * it), utf8) }
        var p = poolEnd
        while (p < b.limit()) {
            if (b.getShort(p).toInt() == 0x0102) {
                val first = p + 16 + b.getShort(p + 24)
                for (a in first until first + 20 * b.getShort(p + 28) step 20) when (strings[b.getInt(a + 4)]) {
                    "versionCode" -> b.putInt(a + 16, versionCode)
                    "versionName" -> strings[b.getInt(a + 8)] = versionName
                }
            }
            p += b.getInt(p + 4)
        }
        val text = ByteArrayOutputStream()
        val offsets = strings.map { s -> text.size().also { write(text, map(s), utf8) } }
        while (text.size() % 4 != 0) text.write(0)
        val header = 28 + 4 * count
        val out = ByteBuffer.allocate(pool + header + text.size() + b.limit() - poolEnd).order(ByteOrder.LITTLE_ENDIAN)
        out.put(axml, 0, pool).putShort(1).putShort(28).putInt(header + text.size()).putInt(count).putInt(0)
            .putInt(flags).putInt(header).putInt(0)
        offsets.forEach { out.putInt(it) }
        out.put(text.toByteArray()).put(b.array(), poolEnd, b.limit() - poolEnd)
        return out.putInt(4, out.limit()).array()
    }

    private fun read(b: ByteBuffer, at: Int, utf8: Boolean): String {
        if (!utf8) {
            var n = b.getShort(at).toInt() and 0xFFFF
            var p = at + 2
            if (n and 0x8000 != 0) n = (n and 0x7FFF shl 16) or (b.getShort(p).toInt() and 0xFFFF).also { p += 2 }
            return String(b.array(), p, n * 2, Charsets.UTF_16LE)
        }
        var p = at + if (b.get(at).toInt() and 0x80 != 0) 2 else 1
        var n = b.get(p++).toInt() and 0xFF
        if (n and 0x80 != 0) n = (n and 0x7F shl 8) or (b.get(p++).toInt() and 0xFF)
        return String(b.array(), p, n, Charsets.UTF_8)
    }

    private fun write(out: ByteArrayOutputStream, s: String, utf8: Boolean) {
        if (utf8) {
            val bytes = s.toByteArray(Charsets.UTF_8)
            for (n in intArrayOf(s.length, bytes.size)) {
                if (n > 0x7F) out.write(n shr 8 or 0x80)
                out.write(n and 0xFF)
            }
            out.write(bytes + 0)
        } else {
            val n = s.length
            val units = if (n > 0x7FFF) intArrayOf(n shr 16 or 0x8000, n and 0xFFFF) else intArrayOf(n)
            units.forEach { out.write(it and 0xFF); out.write(it shr 8) }
            out.write(s.toByteArray(Charsets.UTF_16LE) + 0 + 0)
        }
    }
}
