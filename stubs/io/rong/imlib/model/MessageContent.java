// Stand-in for the RongCloud IM library (io.rong.imlib), which is not served.
// Base type of every message content the kit can carry.
package io.rong.imlib.model;

public abstract class MessageContent {
}
