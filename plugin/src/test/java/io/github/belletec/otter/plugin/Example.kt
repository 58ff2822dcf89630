// Stands in for Gradle, which is not installed here: applies the plugin by its id to a project in
// target/project, validates, configures and runs one task as Gradle does, e.g. args
// "generate --name create_users".
package io.github.belletec.otter.plugin

import java.io.File
import org.gradle.api.internal.project.ProjectInternal
import org.gradle.api.internal.tasks.options.OptionReader
import org.gradle.api.internal.tasks.properties.TaskScheme
import org.gradle.execution.commandline.CommandLineTaskConfigurer
import org.gradle.internal.reflect.DefaultTypeValidationContext
import org.gradle.testfixtures.ProjectBuilder

fun main(args: Array<String>) {
    val project = ProjectBuilder.builder().withProjectDir(File("target/project")).build() as ProjectInternal
    project.pluginManager.apply("io.github.belletec.otter")
    val task = project.tasks.getByName(args[0])
    val context = DefaultTypeValidationContext.withRootType(task.javaClass, false)
    // Checks the task class's property annotations against Gradle's rules; the next line throws if
    // any problem was found.
    project.services.get(TaskScheme::class.java).metadataStore.getTypeMetadata(task.javaClass).visitValidationFailures(null, context)
    DefaultTypeValidationContext.throwOnProblemsOf(task.javaClass, context.problems)
    // The remaining args set @Option properties, e.g. "--name create_users" sets migrationName.
    CommandLineTaskConfigurer(OptionReader()).configureTasks(listOf(task), args.drop(1))
    task.actions.forEach { it.execute(task) }
}
