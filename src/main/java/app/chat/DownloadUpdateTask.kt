package app.chat

import app.model.ReleaseInfo
import java.io.File

internal class DownloadUpdateTask(
    private val updater: UpdateChecker,
    private val release: ReleaseInfo
) {
    suspend operator fun invoke() {
        if ((updater).preReleaseMode && !(updater).isPreReleaseAllowed()) return
        // Version and build in the name keep each release's package at its own path.
        val built = File((updater).app.cacheDir, "updates/edaclaw-android-" + (release).version + "-" + (release).build + ".apk")

        // Drop any earlier downloads so only the current package stays cached.
        (built).parentFile?.listFiles()?.forEach {

            // Only other files go; a file already at the target path stays for fetchFile.
            if (it.isFile && it != built) it.delete()
        }
        val downloaded = (updater).releaseProvider.fetchFile((release), (built)) { downloaded, total -> (updater).onProgress((downloaded), (total)) }
        // Install permission is read once after the download; READY shows needsPermission when
        // installs can't be requested.
        val canInstall = (updater).app.packageManager.canRequestPackageInstalls()
        // Success keeps the sheet as it was; failure always opens it.
        downloaded.onSuccess {
            (updater).state.value = (updater).state.value.copy(phase = UpdateStatus.READY, progress = null, sheetOpen = (updater).state.value.sheetOpen, needsPermission = canInstall.not())
        }.onFailure {
            (updater).state.value = (updater).state.value.copy(phase = UpdateStatus.FAILED, progress = null, error = it.message ?: "\u4e0b\u8f7d\u5931\u8d25", sheetOpen = true)
        }

    }
}
