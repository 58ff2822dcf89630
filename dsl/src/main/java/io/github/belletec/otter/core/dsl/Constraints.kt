/*
 * Infix `and` chains Constraint values into a list, so `a and b and c` yields three elements.
 */
package io.github.belletec.otter.core.dsl

infix fun Constraint.and(constraint: Constraint) = listOf(this, constraint)
infix fun List<Constraint>.and(constraint: Constraint) = listOf(*this.toTypedArray(), constraint)
