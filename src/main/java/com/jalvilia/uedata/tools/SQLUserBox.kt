/*
 * Wraps the ObjectBox boxes for ChatUserBean and GroupMemberBean in put, query and remove helpers,
 * and every call fetches its box anew from the shared ObjectBox.store. The message search combines
 * SQLMsgBox results with each user's msgList.
 */
package com.jalvilia.uedata.tools

import cn.meldaTec.common.util.ListUtil
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.ChatUserBean_
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean_
import io.objectbox.Box

object SQLUserBox {
    //获取用户对话
    fun onChatUser(): Box<ChatUserBean> {
        return ObjectBox.store.boxFor(ChatUserBean::class.java)
    }

    fun onGroupMember(): Box<GroupMemberBean> {
        return ObjectBox.store.boxFor(GroupMemberBean::class.java)
    }

    //增
    fun putChatUser(bean: ChatUserBean): Long {
        return onChatUser().put(bean)
    }

    fun putGroupUser(bean: GroupMemberBean): Long {
        return onGroupMember().put(bean)
    }

    /**
     * 存一个群成员，记在 groupId 这个群下
     */
    fun putGroupMember(bean: GroupMemberBean, groupId: Int): Long {
        // The group id is written onto the bean before put, so the stored member can later be
        // found or deleted by that group.
        bean.groupId = groupId
        return onGroupMember().put(bean)
    }

    /**
     * 删掉本地存的某个群的全部成员
     */
    fun onDeleteMember(groupId: Int) {
        // Finds every member with this groupId, widening the Int to Long for the property
        // comparison, and removes them all. If nothing matches, nothing is removed.
        onGroupMember().remove(onGroupMember().query().equal(GroupMemberBean_.groupId, groupId.toLong()).build().find())
    }

    fun putChatUserList(list: ArrayList<ChatUserBean>) {
        onChatUser().put(list)
    }

    //查
    fun getAllList(): List<ChatUserBean> {
        return onChatUser().all
    }

    //查
    fun getGroupList(): List<ChatUserBean> {
        // The filter lambda runs in memory on each loaded object, so every ChatUserBean is read to
        // pick those with isGroup equal to 1.
        return onChatUser().query().filter {
            it.isGroup == 1
        }.build().find()
    }

    //查
    fun getTalkAllList(): List<ChatUserBean> {
        return onChatUser().query().filter {
            // Leaves out groupType 1 and 2. Rows sort by higher isTop first, and ties go to the
            // larger sendAt.
            it.groupType != 1 && it.groupType != 2
        }.apply {
            orderDesc(ChatUserBean_.isTop)
            orderDesc(ChatUserBean_.sendAt)
        }.build().find()
    }

    fun getUser(userId: Int): ChatUserBean? {
        // findFirst returns null when no row matches. If several rows share the userId, only one
        // comes back.
        return onChatUser().query().equal(ChatUserBean_.userId, userId.toLong()).build().findFirst()
    }

    fun getGroup(groupId: Int): ChatUserBean? {
        return onChatUser().query().equal(ChatUserBean_.groupId, groupId.toLong()).build().findFirst()
    }

    //查
    fun getGroupMember(userId: Int): GroupMemberBean? {
        return onGroupMember().query().equal(GroupMemberBean_.userId, userId.toLong()).build().findFirst()
    }

    fun getUser(name: String): ChatUserBean? {
        return onChatUser().query().equal(ChatUserBean_.name, name).build().findFirst()
    }

    /*******************扩展********************/
    fun putChatMsg(bean: ChatUserBean, msg: ChatMsgBean) {
        // The message is appended to bean.msgList in memory, and the following put stores the bean
        // with that list.
        bean.msgList.add(msg)
        onChatUser().put(bean)
    }

    fun putChatMsgList(bean: ChatUserBean, msg: ArrayList<ChatMsgBean>) {
        bean.msgList.addAll(msg)
        onChatUser().put(bean)
    }

    fun remove(bean: ChatUserBean) {
        onChatUser().remove(bean)
    }

    fun remove(list: ArrayList<ChatUserBean>) {
        onChatUser().remove(list)
    }
    fun clear() {
        onChatUser().removeAll()
    }

    /**
     * 模糊查询，需要在消息上搜索
     */
    fun findMoreUserInMsg(key: String): ArrayList<ChatUserBean> {
        val allList = getAllList()
        val list = arrayListOf<ChatUserBean>()
        for (bean in allList) {
            // A user enters the result only when SQLMsgBox returns at least one hit for that user.
            val msgList = SQLMsgBox.getFindUserMsgList(bean.userId, key)
            if (ListUtil.isNotEmpty(msgList)) {
                for (msg in msgList) {
                    var find: ChatMsgBean? = null
                    for (msg2 in bean.msgList) {
                        // Hits are matched by messageUuid, so a message already in msgList is not
                        // added twice. The merged list is not put back to the box.
                        if (msg.messageUuid == msg2.messageUuid) {
                            find = msg
                            break
                        }
                    }
                    if (find == null) {
                        bean.msgList.add(msg)
                    }
                }
                list.add(bean)
            }
        }
        return list
    }

    fun size() {
        onChatUser().count()
    }

}
