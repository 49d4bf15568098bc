/*
 * Subclass of FileProvider that adds no behaviour of its own.
 */
package com.fenvedor.lib.update.config;

import androidx.core.content.FileProvider;

public class AppUpdateFileProvider extends FileProvider {
}
