/*
 * Mutable data holder that pairs a foreign key's reference string with its key string.
 */
package io.github.belletec.otter.core.dsl.createtable

data class ForeignKeySchema(var reference: String = "", var key: String = "")
