package io.github.belletec.otter.core.dsl

/**
 * One column constraint, held as its SQL text, such as "NOT NULL".
 */
data class Constraint(val sql: String)
