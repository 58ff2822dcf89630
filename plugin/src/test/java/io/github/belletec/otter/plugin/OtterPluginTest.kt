/*
 * Drives the generate task through main and checks the migration script it leaves in the resources
 * directory, named either by option or by typed input.
 */
package io.github.belletec.otter.plugin

import java.io.File
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertFails
import kotlin.test.assertTrue

class OtterPluginTest {
    /**
     * Reads the one matching script, then deletes it so the next test finds an empty directory;
     * single fails if none or several match.
     */
    private fun generated(name: String) =
        File("target/project/src/main/resources").listFiles()!!.single { it.name.endsWith("_$name.kts") }.run { readText().also { delete() } }

    @Test
    fun generatesTheMigrationNamedByOption() {
        main(arrayOf("generate", "--name", "create_users"))
        // Expects the comment to hold M, fourteen digits, then the name.
        assertContains(generated("create_users"), Regex("override val comment = \"M\\d{14}_create_users\""))
    }

    @Test
    fun asksForTheNameUntilOneIsTyped() {
        System.setIn("\n\nadd_index\n".byteInputStream())
        main(arrayOf("generate"))
        generated("add_index")
    }

    @Test
    fun failsAtTheEndOfInputAndWritesNothing() {
        System.setIn("".byteInputStream())
        assertFails { main(arrayOf("generate")) }
        assertTrue(File("target/project/src/main/resources").list().isNullOrEmpty())
    }
}
