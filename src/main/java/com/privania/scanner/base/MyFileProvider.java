/*
 * Subclasses FileProvider without overrides, inheriting all of its behaviour.
 */
package com.privania.scanner.base;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
