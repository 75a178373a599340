/*
 * Mutable holder wrapping speakerMap, a HashMap from strings to strings.
 */
package com.bellenor.module_live.sealmicandroid

class EventRemoteAudioChange(var speakerMap: HashMap<String, String>)
