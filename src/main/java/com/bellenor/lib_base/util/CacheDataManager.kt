/*
 * Measures and empties the internal cache folder and, when present, the external one.
 */
package com.bellenor.lib_base.util

import android.content.Context
import java.io.File

/**
 * The size of the app's cache folders, and clearing them.
 */
object CacheDataManager {
    fun getTotalCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { size(it) }
        return when {
            bytes < 1024 -> "${bytes}B"
            // e.g. 1536 bytes gives "1.50KB"; the number format follows the default locale.
            bytes < 1024 * 1024 -> String.format("%.2fKB", bytes / 1024.0)
            else -> String.format("%.2fMB", bytes / 1024.0 / 1024.0)
        }
    }

    fun clearAllCache(context: Context) {
        // Only the contents are deleted; the cache folders themselves remain.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir can be null, and listOfNotNull drops it.
     */
    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()
}
