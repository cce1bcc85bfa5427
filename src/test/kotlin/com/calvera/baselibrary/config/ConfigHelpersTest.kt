/*
 * Unit tests of small helpers: the UTF-8 checker and date format of EntryNavigator, the query
 * stripping and value appending of ApiConfig, and the keyword history kept in shared preferences.
 */
package com.calvera.baselibrary.config

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ConfigHelpersTest {
    /**
     * Takes Ints so byte values above 0x7F can be written without casts; each one is narrowed with
     * toByte.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    /**
     * Scans from index 0 up to limit, so a smaller limit simulates a buffer cut in the middle of a
     * character.
     */
    private fun check(b: ByteArray, limit: Int = b.size) = EntryNavigator.findInvalidUtf8(b, 0, limit)

    @Test
    fun findInvalidUtf8TellsWellFormedMalformedAndCutOff() {
        assertEquals(0, check("a é 中文 😀".toByteArray()))
        // overlong, stray continuation, surrogate, past U+10FFFF, lead past F4
        for (b in listOf(bytes(0xC0, 0x80), bytes(0x80, 0x41), bytes(0xED, 0xA0, 0x80), bytes(0xF4, 0x90, 0x80, 0x80), bytes(0xF5)))
            assertEquals(b.joinToString(), -1, check(b))
        // a cut-off sequence gives its state: lead ^ second << 8 ^ third << 16
        assertEquals(0xC3.toByte().toInt(), check("é".toByteArray(), 1))
        assertEquals(0xE4.toByte().toInt(), check("中".toByteArray(), 1))
        assertEquals(0xE4.toByte().toInt() xor (0xB8.toByte().toInt() shl 8), check("中".toByteArray(), 2))
        assertEquals(0xF0.toByte().toInt() xor (0x9F.toByte().toInt() shl 8) xor (0x98.toByte().toInt() shl 16),
            check("😀".toByteArray(), 3))
        // A bad continuation byte outranks truncation, so the result is -1 rather than a partial
        // state.
        assertEquals(-1, check(bytes(0xF0, 0x41, 0x80), 3)) // cut off after a bad continuation
    }

    @Test
    fun hashKeyAndDateFormat() {
        assertEquals("abc".hashCode().toString(), EntryNavigator().hashKey("abc"))
        val format = EntryNavigator.createDateFormat()
        // java.util.Date counts months from 0, so month 2 is March, and the expected text shows
        // the format is month-day hour:minute.
        assertEquals("03-04 05:06", format.format(Date(2026 - 1900, 2, 4, 5, 6)))
        // createDateFormat must build a new instance on every call.
        assert(format !== EntryNavigator.createDateFormat())
    }

    @Test
    fun stripQueryStringKeepsThePathBeforeTheQuery() {
        // The result is trimmed and lower-cased. It is null when there is no query or the query is
        // empty, and a blank input gives an empty string.
        assertEquals("/a/b", ApiConfig.stripQueryString("  /A/b?x=1&y=2 "))
        assertNull(ApiConfig.stripQueryString("/a/b"))
        assertNull(ApiConfig.stripQueryString("/a/b?"))
        assertEquals("", ApiConfig.stripQueryString(" \t"))
    }

    @Test
    fun appendToWritesValuesOrTheirTransform() {
        val out = StringBuilder()
        // null is written as the text "null"; a given transform replaces the value's own text.
        for (v in listOf("s", 'c', 5, null)) ApiConfig.appendTo(out, v, null)
        ApiConfig.appendTo(out, 7) { "<$it>" }
        assertEquals("sc5null<7>", out.toString())
    }

    @Test
    fun saveKeywordsStoresJsonAndAnEmptyListDropsOnlyItsKey() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("history_keywords", Context.MODE_PRIVATE)
        KeywordHistory.saveKeywords(listOf("感冒", "发烧"), "question", context)
        KeywordHistory.saveKeywords(listOf("会议"), "conference", context)
        assertEquals("[\"感冒\",\"发烧\"]", prefs.getString("question", null))
        // An empty list removes only its own key, and the other category's entry stays.
        KeywordHistory.saveKeywords(emptyList(), "question", context)
        assertEquals(mapOf("conference" to "[\"会议\"]"), prefs.all)
    }
}
