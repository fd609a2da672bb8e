package com.velvitor.android.dentistpi.fragments.comIMIMList;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * <p>会话列表</> Page 0 of ActIM: RongIM's conversation list.
 */
public class FragIMList extends ConversationListFragment {
}
