/*
 * Writes ChatUserBean objects into ObjectBox. put() spreads the properties over four collect calls
 * on the same native cursor: four strings open the put with PUT_FLAG_FIRST, a middle call adds the
 * last two strings with the long and int values, another middle call and a final PUT_FLAG_COMPLETE
 * call carry sex, groupType and the boolean flags, and the final one returns the record id. After
 * the id is set, the entity is bound to the store and pending changes in its memberList and
 * msgList are written.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("all")
public final class ChatUserBeanCursor extends Cursor<ChatUserBean> {
    /**
     * Each constant is the model id of one ChatUserBean_ property, which is what the collect calls
     * take.
     */
    private static final ChatUserBean_.ChatUserBeanIdGetter ID_GETTER = ChatUserBean_.__ID_GETTER;
    private final static int __ID_userId = ChatUserBean_.userId.id;
    private final static int __ID_groupId = ChatUserBean_.groupId.id;
    private final static int __ID_userType = ChatUserBean_.userType.id;
    private final static int __ID_name = ChatUserBean_.name.id;
    private final static int __ID_avatar = ChatUserBean_.avatar.id;
    private final static int __ID_lastChat = ChatUserBean_.lastChat.id;
    private final static int __ID_followStatus = ChatUserBean_.followStatus.id;
    private final static int __ID_isGroup = ChatUserBean_.isGroup.id;
    private final static int __ID_isTop = ChatUserBean_.isTop.id;
    private final static int __ID_isCommunity = ChatUserBean_.isCommunity.id;
    private final static int __ID_sex = ChatUserBean_.sex.id;
    private final static int __ID_communityName = ChatUserBean_.communityName.id;
    private final static int __ID_isGroupMsg = ChatUserBean_.isGroupMsg.id;
    private final static int __ID_groupType = ChatUserBean_.groupType.id;
    private final static int __ID_sendAt = ChatUserBean_.sendAt.id;
    private final static int __ID_isBlacklist = ChatUserBean_.isBlacklist.id;
    private final static int __ID_isStranger = ChatUserBean_.isStranger.id;
    private final static int __ID_isNewMsg = ChatUserBean_.isNewMsg.id;
    private final static int __ID_vestName = ChatUserBean_.vestName.id;
    private final static int __ID_vestAvatar = ChatUserBean_.vestAvatar.id;


    static final class Factory implements CursorFactory<ChatUserBean> {

        @Override
        public Cursor<ChatUserBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChatUserBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public ChatUserBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatUserBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChatUserBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (not the new value of the inserted property).
     */
    @Override
    public final long put(ChatUserBean entity) {
        String name;
        // A null string gives id 0 so its slot is skipped; the variable is assigned inside the
        // condition so each getter runs once.
        int __id5 = (name = entity.getName()) != null ? __ID_name : 0;
        String avatar;
        int __id6 = (avatar = entity.getAvatar()) != null ? __ID_avatar : 0;
        String lastChat;
        int __id7 = (lastChat = entity.getLastChat()) != null ? __ID_lastChat : 0;
        String communityName;
        int __id11 = (communityName = entity.getCommunityName()) != null ? __ID_communityName : 0;
        // PUT_FLAG_FIRST with key 0 only opens the put; the record is written by the later
        // PUT_FLAG_COMPLETE call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id5, name, __id6, avatar, __id7, lastChat, __id11, communityName);
        String vestName;
        int __id19 = (vestName = entity.getVestName()) != null ? __ID_vestName : 0;
        String vestAvatar;
        int __id20 = (vestAvatar = entity.getVestAvatar()) != null ? __ID_vestAvatar : 0;
        // Flags 0 mark a middle call: its values join the open put but nothing is written yet.
        // vestName and vestAvatar fill two string slots, sendAt, userId and groupId the long
        // slots, and userType, followStatus and isGroup the int slots.
        collect313311(this.cursor, 0, 0, __id19, vestName, __id20, vestAvatar, 0, null, 0, null, __ID_sendAt, entity.getSendAt(), __ID_userId, entity.getUserId(), __ID_groupId, entity.getGroupId(), __ID_userType, entity.getUserType(), __ID_followStatus, entity.getFollowStatus(), __ID_isGroup, entity.isGroup(), 0, 0, 0, 0);
        // sex, isGroupMsg and groupType are passed as returned, while isTop goes as 1 or 0.
        collect004000(this.cursor, 0, 0, __ID_sex, entity.getSex(), __ID_isGroupMsg, entity.isGroupMsg(), __ID_groupType, entity.getGroupType(), __ID_isTop, entity.isTop() ? 1 : 0);
        // The closing call sends the last four flags as 1 or 0; an entity id of 0 gets a new id
        // from the store, any other id overwrites that record.
        long __insertedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_isCommunity, entity.isCommunity() ? 1 : 0, __ID_isBlacklist, entity.isBlacklist() ? 1 : 0, __ID_isStranger, entity.isStranger() ? 1 : 0, __ID_isNewMsg, entity.isNewMsg() ? 1 : 0);
        entity.setId(__insertedId);
        // Binding to the store lets the entity's relation lists load their entries after the put.
        attachEntity(entity);
        // This runs after setId because the related GroupMemberBean and ChatMsgBean records need
        // this entity's id; only changes still pending in each list are applied.
        checkApplyToManyToDb(entity.memberList, GroupMemberBean.class);
        checkApplyToManyToDb(entity.msgList, ChatMsgBean.class);
        return __insertedId;
    }

    private void attachEntity(ChatUserBean entity) {
        entity.__boxStore = boxStoreForEntities;

    }
}
