// Stand-in for RongCloud IMLib (not served): base class of every message payload (TextMessage,
// the project's IMRoomMessage). The in-process hub passes content objects as they are, so a
// subclass needs no encoding. Kits show the text of a public String getContent() when there is one.
package io.rong.imlib.model;

public abstract class MessageContent {
}
