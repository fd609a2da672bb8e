// Stand-in for the RongCloud IM kit (io.rong.imkit), which is not served.
// The shape of a chat-item provider: it makes and fills the view of one message in a conversation.
// The stand-in conversation page shows no messages, so nothing here calls these methods yet.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider<T> {

        /** Text that stands for the message in the conversation list. */
        public abstract Spannable getContentSummary(T data);
    }
}
