/*
 * Mutable holder carrying speakerMap as one string instead of a map.
 */
package com.bellenor.module_live.sealmicandroid

class EventRemoteAudioChange2(var speakerMap: String)
