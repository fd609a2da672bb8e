// Stand-in for the RongCloud IM kit (io.rong.imkit), which is not served.
// There is no IM server here: init remembers the application context, the message types and
// message templates are only kept in lists, and as nothing ever connects, disconnect has nothing
// to close. getInstance never returns null.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class RongIM {
    private static RongIM sInstance;
    private static Context sContext;
    private static final List<Class<? extends MessageContent>> sMessageTypes = new ArrayList<>();
    private static final List<IContainerItemProvider.MessageProvider<?>> sTemplates = new ArrayList<>();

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

    public static synchronized RongIM getInstance() {
        if (sInstance == null) {
            sInstance = new RongIM();
        }
        return sInstance;
    }

    public void disconnect(boolean isReceivePush) {
    }
}
