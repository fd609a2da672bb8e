// Stand-in for the RongCloud IM message library (io.rong.message), which is not served.
// The message that starts a real-time location share in a conversation.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RealTimeLocationStartMessage extends MessageContent {
}
