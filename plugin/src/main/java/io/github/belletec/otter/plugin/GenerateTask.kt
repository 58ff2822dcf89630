/*
 * Gradle task that writes an empty migration script under src/main/resources, naming it from a
 * timestamp and a migration name taken from the option or prompted for.
 */
package io.github.belletec.otter.plugin

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import org.gradle.api.DefaultTask
import org.gradle.api.tasks.Input
import org.gradle.api.tasks.TaskAction
import org.gradle.api.tasks.options.Option

open class GenerateTask : DefaultTask() {
    @Option(option = "name", description = "Name of migration")
    @get:Input
    var migrationName = ""

    @TaskAction
    fun execute() {
        var name = migrationName
        // Keeps prompting until a non-empty name is read; readLine returns null at end of input,
        // so the !! then throws.
        while (name.isEmpty()) {
            print("Migration name: ")
            name = readLine()!!
        }
        // Fourteen digits ending in hundredths of a second, so name "add_users" yields
        // M<timestamp>_add_users.kts.
        val timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmssSS"))
        val filename = "M${timestamp}_$name"
        val migrationFile = project.file("src/main/resources/$filename.kts")
        migrationFile.parentFile.mkdirs()
        migrationFile.writeText(generateContent(filename))
        println("Migration file was generated (${migrationFile})")
    }

    fun generateContent(filename: String): String =
        """
        |import io.github.belletec.otter.core.Migration
        |
        |object : Migration() {
        |    override val comment = "${filename}"
        |
        |    override fun up() {
        |    }
        |
        |    override fun down() {
        |    }
        |}
        """.trimMargin()
}
