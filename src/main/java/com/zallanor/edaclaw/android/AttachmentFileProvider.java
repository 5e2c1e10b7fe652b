/*
 * Subclasses FileProvider without adding members, so all of its behaviour is inherited.
 */
package com.zallanor.edaclaw.android;

import androidx.core.content.FileProvider;

public final class AttachmentFileProvider extends FileProvider {
}
