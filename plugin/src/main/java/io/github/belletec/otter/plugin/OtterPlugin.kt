/*
 * Gradle plugin that registers the migration-generating task as "generate" in the "otter" group.
 */
package io.github.belletec.otter.plugin

import org.gradle.api.Plugin
import org.gradle.api.Project

class OtterPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        with(project.tasks) {
            create("generate", GenerateTask::class.java) {
                it.group = "otter"
            }
        }
    }
}
