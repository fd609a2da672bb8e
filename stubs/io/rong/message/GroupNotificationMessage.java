// Stand-in for the RongCloud IM message library (io.rong.message), which is not served.
// The group notification message type; the app only registers its class.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class GroupNotificationMessage extends MessageContent {
}
