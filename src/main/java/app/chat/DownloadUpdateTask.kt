/*
 * Downloads a release package into the app cache while forwarding byte progress, then sets the
 * update state to READY or FAILED.
 */
package app.chat

import app.model.UpdateRelease
import java.io.File

internal class DownloadUpdateTask(
    private val updater: UpdateChecker,
    private val release: UpdateRelease
) {
    suspend operator fun invoke() {
        if ((updater).preReleaseMode && !(updater).verifyPreReleaseAllowed()) return
        // The file name holds both version and build, so each release gets its own path and older
        // files are removed by the sweep below.
        val built = File((updater).application.cacheDir, "updates/edaclaw-android-" + (release).version + "-" + (release).build + ".apk")

        // Drop any earlier downloads so only the current package stays cached.
        (built).parentFile?.listFiles()?.forEach {

            if (it.isFile && it != built) it.delete()
        }
        val downloaded = (updater).repository.fetchFile((release), (built)) { downloaded, total -> (updater).onProgress((downloaded), (total)) }
        // Install permission is read once, after the download ends. On success its negation is
        // passed into the READY state.
        val canInstall = (updater).application.packageManager.canRequestPackageInstalls()
        downloaded.onSuccess {
            (updater).state.value = UpdateState.copy((updater).state.value, UpdateStatus.READY, null, null, (updater).state.value.sheetOpen, canInstall.not(), 8)
        }.onFailure {
            (updater).state.value = UpdateState.copy((updater).state.value, UpdateStatus.FAILED, null, it.message ?: "\u4e0b\u8f7d\u5931\u8d25", true, false, 32)
        }

    }
}
