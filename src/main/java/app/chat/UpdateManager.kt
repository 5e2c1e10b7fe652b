/*
 * Checks for app updates, downloads and installs them, and publishes each step as an UpdateState
 * flow seeded from shared preferences. start records the current identity and launches the
 * periodic loop. startCheck gates each check by mode interval, running job and READY phase, then
 * launches CheckUpdateTask, while runCheck does the prerelease fetch behind a device and account
 * list check. checkJob is shared by checks and downloads, so neither starts while the other is
 * active. Preferences hold the last check time, announced and skipped builds, the auto-check
 * switch and a pending release.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import app.model.AppUrls
import app.model.CodedException
import app.model.EdaClient
import app.model.RemoteFetcher
import app.model.ReleaseChannel
import app.model.UpdateIdentity
import app.model.UpdateProgress
import app.model.UpdateRelease
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class UpdateChecker(
    application: Application,
    private val coroutineScope: CoroutineScope,
    private val authTokenProvider: ChatStateSupplier,
) {
    val application = application
    val repository = RemoteFetcher()
    val buildNumber = 146
    val sdkVersion = Build.VERSION.SDK_INT
    val clock: () -> Long = { System.currentTimeMillis() }
    private val updatesEnabled = true
    // This build takes stable releases; prerelease builds check and verify through runCheck and
    // VerifyDownloadTask instead.
    val preReleaseMode = false
    val feeds = AppUrls.appcastUrls
    private val policy = DelayJob()
    /**
     * The supplier result is cast to an identity; comparing it with currentRelease is how identity
     * changes are detected.
     */
    private val releaseProvider: () -> UpdateIdentity? = { authTokenProvider.invoke() as UpdateIdentity? }
    private val edaClient = EdaClient()
    private val cache = RequestCallback(application)
    var checkJob: Job? = null
    private var scheduledJob: Job? = null
    @JvmField val prefs = application.getSharedPreferences("eda_claw_update", Context.MODE_PRIVATE)
    private var initialized = false
    private var currentRelease: UpdateIdentity? = null
    @Volatile var checkInFlight = false
    @Volatile var lastCheckFailed = false
    /**
     * The initial state comes from the stored pending release, so a known update survives a
     * restart without a new check.
     */
    private val mutableState =
        MutableStateFlow(
            prefs.getString("pending_release", null)?.let { encoded ->
                // Stored release fields are separated by U+001F.
                val fields = encoded.split("\u001f", limit = 7)
                // Fields by index: 0 version, 1 build, 2 url, 3 size, 4 sha256, 5 minimum SDK, 6
                // notes; limit 7 keeps any further separators inside the notes.
                val parsed =
                    if (fields.size >= 7) {
                        val build = fields[1].toIntOrNull()
                        val min = fields[5].toIntOrNull()
                        // With buildNumber 146, a stored build 146 or lower is dropped; build 147
                        // is restored unless skipped_build is 147 or its minimum SDK exceeds the
                        // device's.
                        when {
                            build == null || min == null -> null
                            build <= buildNumber -> null
                            build == prefs.getInt("skipped_build", 0) -> null
                            min > sdkVersion -> null
                            else -> UpdateRelease(
                                fields[0],
                                build,
                                fields[6],
                                fields[2],
                                fields[3].toLongOrNull() ?: 0L,
                                fields[4],
                                min,
                                ReleaseChannel.STABLE,
                            )
                        }
                    } else {
                        // Fewer than seven fields means an unreadable entry, which falls back to
                        // IDLE.
                        null
                    }
                parsed?.let { UpdateState(UpdateStatus.AVAILABLE, it, null, false, 0) }
            } ?: UpdateState(UpdateStatus.IDLE, null, null, false, 0),
        )
    val state: MutableStateFlow<UpdateState> = mutableState
    @JvmField val settingsState = MutableStateFlow(settings())
    val settings: StateFlow<UpdateSettings> = settingsState.asStateFlow()

    /**
     * Identity is snapshotted first and compared after each suspension, so a result fetched for an
     * identity that onReleaseChanged has since replaced is discarded.
     */
    suspend fun runCheck(mode: ResumeMode, capabilities: Int) {
        val identity = currentRelease
        val prereleaseDenied =
            when {
                // Without an identity or account id the list is not fetched at all.
                identity == null || identity.accountId.isNullOrBlank() -> "登录后才能检查预发布更新"
                else -> when (withContext(Dispatchers.IO) { edaClient.fetchDevicesAccounts() }?.matches(identity)) {
                    null -> "预发布名单暂时取不到，稍后再试"
                    false -> "当前账号和设备不在预发布名单内，暂不提供预发布更新"
                    true -> null
                }
            }
        if (identity != currentRelease) return
        val fetched =
            if (prereleaseDenied != null) {
                // A denial becomes a failed Result so the single fold below handles both outcomes.
                Result.failure(CodedException(prereleaseDenied, 0))
            } else {
                repository.fetchAll(AppUrls.previewUrls, buildNumber, sdkVersion, capabilities)
                    .map { release -> release?.let { UpdateRelease(it.version, it.build, it.notes, it.url, it.sizeBytes, it.sha256, it.minimumSdk, ReleaseChannel.PRERELEASE) } }
            }
        if (identity != currentRelease) return
        // The timestamp is written on success and failure alike, so startCheck's interval counts
        // from the last attempt.
        prefs.edit().putLong("last_check_at", clock()).apply()
        lastCheckFailed = fetched.isFailure
        settingsState.value = settings()
        val automatic = mode == ResumeMode.AUTO || mode == ResumeMode.RESUME
        fetched.fold(
            onSuccess = { release ->
                mutableState.value =
                    if (release != null) {
                        // MANUAL always opens the sheet; AUTO and RESUME open it only when
                        // auto_check is on and the build is newer than announced_build, e.g.
                        // announced 147 and release 148 opens and stores 148, and a later 148
                        // stays closed; QUIET never opens it.
                        val sheetOpen =
                            when {
                                mode == ResumeMode.MANUAL -> true
                                automatic && prefs.getBoolean("auto_check", true) -> {
                                    val announced = prefs.getInt("announced_build", 0)
                                    if (announced < release.build) {
                                        prefs.edit().putInt("announced_build", release.build).apply()
                                        true
                                    } else {
                                        false
                                    }
                                }

                                else -> false
                            }
                        UpdateState(UpdateStatus.AVAILABLE, release, null, sheetOpen, 0)
                    } else if (mode == ResumeMode.MANUAL) {
                        UpdateState(UpdateStatus.UP_TO_DATE, null, null, true, 0)
                    } else {
                        UpdateState(UpdateStatus.UP_TO_DATE, null, null, false, 0)
                    }
            },
            onFailure = { error ->
                mutableState.value =
                    if (mode == ResumeMode.MANUAL) {
                        // A manual failure shows the error and keeps the last known release,
                        // unless the list check denied the account.
                        UpdateState(
                            UpdateStatus.FAILED,
                            stateFromLastRelease().release.takeIf { prereleaseDenied == null },
                            error.message ?: "检查更新失败",
                            true,
                            0,
                        )
                    } else if (prereleaseDenied != null) {
                        // An automatic denial clears any release; other automatic failures keep
                        // showing the last release as AVAILABLE.
                        UpdateState(UpdateStatus.IDLE, null, null, false, 0)
                    } else {
                        stateFromLastRelease()
                    }
            },
        )
    }

    /**
     * Repeats the list check just before use; returns false without touching state when the
     * identity changed meanwhile.
     */
    suspend fun verifyPreReleaseAllowed(): Boolean {
        val identity = currentRelease
        val allowed =
            identity != null &&
                !identity.accountId.isNullOrBlank() &&
                withContext(Dispatchers.IO) { edaClient.fetchDevicesAccounts() }?.matches(identity) == true
        if (identity != currentRelease) return false
        if (!allowed) {
            mutableState.value =
                UpdateState(
                    UpdateStatus.FAILED,
                    null,
                    "预发布名单未通过核验，已停止更新",
                    mutableState.value.sheetOpen,
                    0,
                )
        }
        return allowed
    }

    /**
     * Returns the launched job, or null when the check was skipped.
     */
    fun startCheck(
        mode: ResumeMode,
        force: Boolean,
    ): Job? {
        if (!updatesEnabled) {
            if (mode == ResumeMode.MANUAL) {
                mutableState.value =
                    UpdateState(
                        UpdateStatus.FAILED,
                        null,
                        "Grok 测试包不使用正式更新源",
                        true,
                        0,
                    )
            }
            return null
        }
        // A running check or download, or a package ready to install, blocks any new check.
        if (checkJob?.isActive == true || mutableState.value.phase == UpdateStatus.READY) return null
        val now = clock()
        // With last_check_at never written the stored value is 0, so the difference is the whole
        // clock value and the first check passes.
        val previousCheck = now - prefs.getLong("last_check_at", 0)
        if (!force) {
            val interval =
                when (mode) {
                    // 55 * 60 * 1000 = 3,300,000 ms; RESUME waits 600,000 ms and QUIET 60,000 ms.
                    ResumeMode.AUTO -> 55 * 60 * 1000L
                    ResumeMode.RESUME -> 10 * 60 * 1000L
                    ResumeMode.MANUAL -> 0L
                    ResumeMode.QUIET -> 60_000L
                }
            // AUTO 20 minutes after the last check: 1,200,000 < 3,300,000, so it is skipped;
            // MANUAL's 0 interval does not skip.
            if (previousCheck < interval) return null
        }
        val automatic = mode == ResumeMode.AUTO || mode == ResumeMode.RESUME
        // Only MANUAL and QUIET switch to CHECKING; automatic checks leave the current state
        // showing until the result arrives.
        if (!automatic) {
            mutableState.value =
                UpdateState.copy(
                    mutableState.value,
                    UpdateStatus.CHECKING,
                    null,
                    null,
                    mode == ResumeMode.MANUAL,
                    false,
                    36,
                )
        }
        checkJob = coroutineScope.launch { CheckUpdateTask(mode, this@UpdateChecker, automatic).invoke() }
        return checkJob
    }

    /**
     * Reduces the state to the known release as AVAILABLE, closed and error-free, or to IDLE when
     * none is known.
     */
    fun stateFromLastRelease(): UpdateState {
        mutableState.value.release?.let {
            return UpdateState(UpdateStatus.AVAILABLE, it, null, false, 0)
        }
        return UpdateState(UpdateStatus.IDLE, null, null, false, 0)
    }

    /**
     * The file is shared through the FileProvider authority "<package>.updates"; the read grant
     * lets the installer open the URI, and NEW_TASK is needed because an Application context
     * starts the activity.
     */
    fun installApk(file: File) {
        runCatching {
            val uri =
                FileProvider.getUriForFile(
                    application,
                    "${application.packageName}.updates",
                    file,
                )
            application.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/vnd.android.package-archive")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
            )
        }.onFailure {
            mutableState.value =
                UpdateState.copy(
                    mutableState.value,
                    UpdateStatus.FAILED,
                    null,
                    "拉不起系统安装器，去下载页手动装一次",
                    true,
                    false,
                    36,
                )
        }
    }

    /**
     * Ignored before start. On an identity change any running job is cancelled and the state
     * reset, and a forced AUTO check runs only when an account id is present.
     */
    fun onReleaseChanged() {
        if (!initialized || !updatesEnabled) return
        val identity = releaseProvider()
        if (identity == currentRelease) return
        currentRelease = identity
        checkJob?.cancel()
        checkJob = null
        mutableState.value = UpdateState(UpdateStatus.IDLE, null, null, false, 0)
        if (!identity?.accountId.isNullOrBlank()) startCheck(ResumeMode.AUTO, force = true)
    }

    /** Starts the checks with the app: the current identity, then the periodic checks (30 s on, hourly after). */
    fun start() {
        // Repeat calls do nothing, so the periodic loop is launched once.
        if (initialized) return
        initialized = true
        currentRelease = releaseProvider()
        scheduledJob = coroutineScope.launch { PeriodicCheckLoop(this@UpdateChecker)(this) }
    }

    /**
     * A known release just reopens the sheet; otherwise a manual check runs, which its zero
     * interval never skips.
     */
    fun openOrCheck() {
        val current = mutableState.value
        if (current.release != null) {
            mutableState.value = UpdateState.copy(current, null, null, null, true, false, 45)
        } else {
            startCheck(ResumeMode.MANUAL, force = false)
        }
    }

    fun onNetworkAvailable() {
        // A check that failed, e.g. for want of a network, is retried once the network is back.
        if (lastCheckFailed) startCheck(ResumeMode.AUTO, force = true)
    }

    /**
     * Suspends through delay, so cancelling the caller's job ends the wait.
     */
    suspend fun sleep(millis: Long) = delay(millis)

    fun dismiss() {
        mutableState.value = UpdateState.copy(mutableState.value, null, null, null, false, false, 45)
    }

    /**
     * A stored last check time of 0 means never checked and is reported as null.
     */
    fun settings() =
        UpdateSettings(
            prefs.getBoolean("auto_check", true),
            prefs.getLong("last_check_at", 0).takeIf { it > 0 },
        )

    fun onProgress(downloaded: Long, total: Long) {
        mutableState.value = UpdateState.copy(mutableState.value, null, UpdateProgress(downloaded, total), null, false, false, 57)
    }

    /**
     * Downloads the known release; with none known yet this is a manual check.
     */
    fun retryOrDownload() {
        // With no release known there is nothing to download, so a forced manual check runs
        // instead.
        val release = mutableState.value.release
        if (release == null) {
            startCheck(ResumeMode.MANUAL, force = true)
            return
        }
        // A running check or download blocks a second one.
        if (checkJob?.isActive == true) return
        // The state shows DOWNLOADING with 0 of sizeBytes before the task starts, so the UI
        // updates at once.
        mutableState.value = UpdateState.copy(mutableState.value, UpdateStatus.DOWNLOADING, UpdateProgress(0, release.sizeBytes), null, true, false, 32)
        checkJob = coroutineScope.launch { DownloadUpdateTask(this@UpdateChecker, release).invoke() }
    }

    /**
     * Installs the downloaded package; a prerelease build verifies it first.
     */
    fun install() {
        val release = mutableState.value.release ?: return
        // Version "2.1" with build 147 gives updates/edaclaw-android-2.1-147.apk under the cache
        // directory.
        val apk = File(application.cacheDir, "updates/edaclaw-android-" + release.version + "-" + release.build + ".apk")
        if (preReleaseMode) {
            coroutineScope.launch { VerifyDownloadTask(this@UpdateChecker, apk).invoke() }
        } else {
            installApk(apk)
        }
    }

    fun openPermissionSettings() {
        // A failure to open the settings screen is swallowed and leaves the state unchanged.
        runCatching {
            application.startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + application.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    /**
     * Skips the known release: it is neither restored nor announced again.
     */
    fun skip() {
        val release = mutableState.value.release ?: return
        // skipped_build is what the restore check compares against, and removing pending_release
        // stops the release coming back on restart.
        prefs.edit().putInt("skipped_build", release.build).remove("pending_release").apply()
        mutableState.value = UpdateState(UpdateStatus.IDLE, null, null, false, 0)
    }

    /**
     * True when the package at [apk] is signed with the same certificates as this app.
     */
    fun verifySignature(apk: File): Boolean =
        runCatching {
            val packageManager = application.packageManager
            val flags = PackageManager.GET_SIGNING_CERTIFICATES
            // An unreadable archive or missing signing info gives false; any thrown exception also
            // yields false through getOrDefault.
            val signed = packageManager.getPackageArchiveInfo(apk.path, flags)?.signingInfo ?: return false
            val own = packageManager.getPackageInfo(application.packageName, flags).signingInfo ?: return false
            // Comparing sets ignores signer order and duplicates.
            signed.apkContentsSigners.toSet() == own.apkContentsSigners.toSet()
        }.getOrDefault(false)
}
