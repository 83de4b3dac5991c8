/*
 * Adds nothing of its own, so all file-sharing behavior comes from androidx FileProvider.
 */
package com.branovio.expedienteunico.providers;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
