// Stand-in for the RongCloud IM kit (io.rong.imkit), which is not served.
// There is no IM server here and nothing is sent: init remembers the application context, the
// message types and message templates are only kept in lists, and as nothing ever connects,
// disconnect has nothing to close. Starting a chat records the conversation (read with
// getStartedConversations) and opens a plain conversation page (ConversationActivity); for a
// group the kit first asks the group info provider for the group, as the kit does to title it
// (read with getGroupInfo). The current user handed to it is kept (getCurrentUserInfo).
// getInstance never returns null.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static RongIM sInstance;
    private static Context sContext;
    private static final List<Class<? extends MessageContent>> sMessageTypes = new ArrayList<>();
    private static final List<IContainerItemProvider.MessageProvider<?>> sTemplates = new ArrayList<>();
    private static GroupInfoProvider sGroupInfoProvider;

    private final List<Conversation> mStartedConversations = new ArrayList<>();
    private final Map<String, Group> mGroups = new HashMap<>();
    private UserInfo mCurrentUserInfo;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!sMessageTypes.contains(type)) {
            sMessageTypes.add(type);
        }
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        sTemplates.add(provider);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        sGroupInfoProvider = provider;
    }

    public static synchronized RongIM getInstance() {
        if (sInstance == null) {
            sInstance = new RongIM();
        }
        return sInstance;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        mCurrentUserInfo = userInfo;
    }

    public UserInfo getCurrentUserInfo() {
        return mCurrentUserInfo;
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType,
                                  String targetId, String title) {
        mStartedConversations.add(Conversation.obtain(conversationType, targetId, title));
        if (conversationType == Conversation.ConversationType.GROUP && sGroupInfoProvider != null) {
            Group group = sGroupInfoProvider.getGroupInfo(targetId);
            if (group != null) {
                mGroups.put(targetId, group);
            }
        }
        Intent intent = new Intent(context, ConversationActivity.class).putExtra(ConversationActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public List<Conversation> getStartedConversations() {
        return mStartedConversations;
    }

    public Group getGroupInfo(String groupId) {
        return mGroups.get(groupId);
    }

    public void disconnect(boolean isReceivePush) {
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }
}
