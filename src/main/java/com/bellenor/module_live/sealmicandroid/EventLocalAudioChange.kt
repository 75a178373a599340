/*
 * Mutable holder carrying a local audio level, kept as a string.
 */
package com.bellenor.module_live.sealmicandroid

class EventLocalAudioChange(var audioLevel: String)
