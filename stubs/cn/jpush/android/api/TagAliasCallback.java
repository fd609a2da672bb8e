// Stand-in for the JPush push SDK (cn.jpush.android.api), which is not served.
// Callback for JPushInterface.setAliasAndTags: code 0 means the alias/tags were set.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
