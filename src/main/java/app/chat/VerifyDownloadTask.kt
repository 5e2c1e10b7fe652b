/*
 * Installs a downloaded package only when pre-release installs are allowed and its signature
 * checks out. A bad signature deletes the file and sets a FAILED state.
 */
package app.chat

import java.io.File

internal class VerifyDownloadTask(private val updater: UpdateChecker, private val apkFile: File) {
    suspend operator fun invoke() {
        // When pre-release installs are not allowed, this returns without changing the state or
        // the file.
        if (!(updater).verifyPreReleaseAllowed()) return
        if (!(updater).verifySignature(apkFile)) {
            (apkFile).delete()

            (updater).state.value = UpdateState.copy((updater).state.value, UpdateStatus.FAILED, null, "\u66f4\u65b0\u5305\u4e0d\u662f DOU \u9884\u53d1\u5e03\uff0c\u5df2\u62d2\u7edd\u5b89\u88c5", true, false, 36)

            return
        }
        (updater).installApk(apkFile)
    }
}
