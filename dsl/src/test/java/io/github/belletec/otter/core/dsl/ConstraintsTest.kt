/*
 * Checks that joining constraints with and keeps their order and builds a new list, leaving the
 * earlier list unchanged.
 */
package io.github.belletec.otter.core.dsl

import kotlin.test.Test
import kotlin.test.assertEquals

class ConstraintsTest {
    @Test
    fun chainsInOrderAndLeavesTheListUnchanged() {
        val (a, b, c) = listOf("NOT NULL", "UNIQUE", "PRIMARY KEY").map(::Constraint)
        val ab = a and b
        assertEquals(listOf(a, b, c), ab and c)
        assertEquals(listOf(a, b), ab)
    }
}
