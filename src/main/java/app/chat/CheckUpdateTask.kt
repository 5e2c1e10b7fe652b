/*
 * Runs one update check. In pre-release mode it hands off to the updater's own check. Otherwise it
 * fetches the newest release from the feeds, records the check time and any error in prefs, stores
 * or clears the pending release, and publishes a new UpdateState. Whether an available release is
 * announced depends on the mode, the auto flag, the auto_check pref and the last announced build.
 */
package app.chat

internal class CheckUpdateTask(
    private val mode: ResumeMode,
    private val updater: UpdateChecker,
    private val auto: Boolean
) {
    suspend operator fun invoke() {
        // A manual check never honours a skipped build.
        val skippedBuild = if (mode == ResumeMode.MANUAL) 0 else {

                (updater).prefs.getInt("skipped_build", 0)

            }

        // Pre-release mode returns here, so none of the prefs or state writes below happen.
        if ((updater).preReleaseMode) { (updater).runCheck(mode, skippedBuild); return }

        val result = (updater).repository.fetchAll(
                (updater).feeds,
                (updater).buildNumber,
                (updater).sdkVersion,
                skippedBuild
            )

        (updater).prefs.edit().putLong("last_check_at", (updater).clock())

            .apply {

                // The first apply is Kotlin's scope function on the editor. A success clears the
                // stored error; a failure stores the class name and message, cut to 200
                // characters.
                result.onSuccess { remove("last_check_error") }

                    .onFailure {

                        putString(

                            "last_check_error",

                            "${it.javaClass.simpleName}: ${it.message.orEmpty()}".take(200)

                        )

                    }

            }

            .apply()

        (updater).lastCheckFailed = result.isFailure
        (updater).settingsState.value = (updater).settings()

        result.onSuccess { release ->

            val editor = (updater).prefs.edit()

            if (release == null) {

                editor.remove("pending_release")

            } else {

                // Fields are joined with the unit-separator control character in a fixed order, so
                // any reader must split them in this same order.
                editor.putString(

                    "pending_release",

                    listOf(
                        release.version,
                        release.build.toString(),
                        release.url,
                        release.sizeBytes.toString(),
                        release.sha256,
                        release.minimumSdk.toString(),
                        release.notes
                    ).joinToString("\u001f")

                )

            }

            editor.apply()

            (updater).state.value = if (release != null) {

                // Example: an automatic check that finds build 42 while announced_build is 41
                // announces it and saves 42. The next automatic check then sees 42 and stays
                // quiet.
                val shouldAnnounce = when {

                    mode == ResumeMode.MANUAL -> true

                    !auto -> false

                    !(updater).prefs.getBoolean("auto_check", true) -> false

                    else -> {

                        val announced = (updater).prefs.getInt("announced_build", 0)

                        (announced < release.build).also { if (it) (updater).prefs.edit().putInt("announced_build", release.build).apply() }

                    }

                }

                UpdateState(UpdateStatus.AVAILABLE, release, null, shouldAnnounce, 0)

            } else if (mode == ResumeMode.MANUAL) {

                UpdateState(UpdateStatus.UP_TO_DATE, null, null, true, 0)

            } else {

                UpdateState(UpdateStatus.UP_TO_DATE, null, null, false, 0)

            }

        }.onFailure { error ->

            (updater).state.value = if (mode == ResumeMode.MANUAL) {

                // Only a manual check shows the failure, using the error message or a fixed
                // fallback text. An automatic check rebuilds its state from the stored release
                // instead.
                UpdateState(UpdateStatus.FAILED, null, error.message ?: "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25", true, 0)

            } else {

                (updater).stateFromLastRelease()

            }

        }
    }
}
