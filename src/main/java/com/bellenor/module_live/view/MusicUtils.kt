/*
 * Returns the device's songs as Song objects built from one MediaStore query, sorted by title; a
 * null cursor yields an empty list.
 */
package com.bellenor.module_live.view

import android.content.Context
import android.provider.MediaStore
import com.bellenor.module_live.model.Song

/**
 * Reads the device's music from the media store.
 */
object MusicUtils {
    fun getMusicData(context: Context): List<Song> {
        val list = ArrayList<Song>()
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION),
            MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE
        ) ?: return list
        // Closes the cursor even if reading throws.
        cursor.use {
            while (it.moveToNext()) {
                // Columns are read by their place in the projection, and null texts become empty
                // strings.
                list.add(Song(it.getString(0) ?: "", it.getString(1) ?: "", it.getString(2) ?: "", it.getLong(3)))
            }
        }
        return list
    }
}
