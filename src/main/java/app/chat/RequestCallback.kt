package app.chat

import android.app.Application

/**
 * The update checker's request cache. It keeps the application it was made for; the checker
 * uses nothing else of it.
 */
internal class RequestCallback(val application: Application)
