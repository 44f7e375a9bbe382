/*
 * Writes ChatMsgBean objects, with their three to-one links, into an ObjectBox store. put() first
 * stores any pending targets of userInfo, groupMember and actInfo through cursors opened for those
 * types, then sends the strings, timestamp and two link ids with PUT_FLAG_FIRST, and the remaining
 * numbers, flags and the actInfo link with PUT_FLAG_COMPLETE, which returns the record id. The id
 * is then written back to the entity, and the entity is bound to the cursor's BoxStore.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

@SuppressWarnings("all")
public final class ChatMsgBeanCursor extends Cursor<ChatMsgBean> {
    /**
     * Each constant is a model id from ChatMsgBean_; userInfoId, groupMemberId and actInfoId are
     * link columns filled from the ToOne fields, not from getters.
     */
    private static final ChatMsgBean_.ChatMsgBeanIdGetter ID_GETTER = ChatMsgBean_.__ID_GETTER;
    private final static int __ID_userId = ChatMsgBean_.userId.id;
    private final static int __ID_sendId = ChatMsgBean_.sendId.id;
    private final static int __ID_content = ChatMsgBean_.content.id;
    private final static int __ID_type = ChatMsgBean_.type.id;
    private final static int __ID_sendType = ChatMsgBean_.sendType.id;
    private final static int __ID_messageId = ChatMsgBean_.messageId.id;
    private final static int __ID_messageUuid = ChatMsgBean_.messageUuid.id;
    private final static int __ID_url = ChatMsgBean_.url.id;
    private final static int __ID_sendAt = ChatMsgBean_.sendAt.id;
    private final static int __ID_isGroup = ChatMsgBean_.isGroup.id;
    private final static int __ID_isOffline = ChatMsgBean_.isOffline.id;
    private final static int __ID_isVest = ChatMsgBean_.isVest.id;
    private final static int __ID_userInfoId = ChatMsgBean_.userInfoId.id;
    private final static int __ID_groupMemberId = ChatMsgBean_.groupMemberId.id;
    private final static int __ID_actInfoId = ChatMsgBean_.actInfoId.id;


    static final class Factory implements CursorFactory<ChatMsgBean> {

        @Override
        public Cursor<ChatMsgBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChatMsgBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public ChatMsgBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatMsgBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChatMsgBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (not the new value of the inserted property).
     */
    @Override
    public final long put(ChatMsgBean entity) {
        // To-one: ChatUserBean with name ID (Java field name): userInfo
        ToOne<ChatUserBean> userInfoRelation = entity.userInfo;
        // This runs only when the ToOne holds a target object that still needs storing; putting it
        // here gives it an id before getTargetId() is read in the collect calls below.
        if (userInfoRelation != null && userInfoRelation.internalRequiresPutTarget()) {
            Cursor<ChatUserBean> targetCursor = (Cursor<ChatUserBean>) getRelationTargetCursor(ChatUserBean.class);
            try {
                userInfoRelation.internalPutTarget(targetCursor);
            } finally {
                // Closing in finally releases the target cursor even when the target's put throws.
                targetCursor.close();
            }
        }
        // To-one: GroupMemberBean with name ID (Java field name): groupMember
        ToOne<GroupMemberBean> groupMemberRelation = entity.groupMember;
        if (groupMemberRelation != null && groupMemberRelation.internalRequiresPutTarget()) {
            // Same pattern as userInfo, with a cursor for GroupMemberBean.
            Cursor<GroupMemberBean> targetCursor = (Cursor<GroupMemberBean>) getRelationTargetCursor(GroupMemberBean.class);
            try {
                groupMemberRelation.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // To-one: ActInfo with name ID (Java field name): actInfo
        ToOne<ActInfo> actInfoRelation = entity.actInfo;
        if (actInfoRelation != null && actInfoRelation.internalRequiresPutTarget()) {
            // Same pattern again for ActInfo, whose put goes through ActInfoCursor.
            Cursor<ActInfo> targetCursor = (Cursor<ActInfo>) getRelationTargetCursor(ActInfo.class);
            try {
                actInfoRelation.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String content;
        // Only the strings can be null here; a null one gets id 0 and is skipped, while the
        // numeric fields are primitives and always go with their ids.
        int __id4 = (content = entity.getContent()) != null ? __ID_content : 0;
        String messageUuid;
        int __id8 = (messageUuid = entity.getMessageUuid()) != null ? __ID_messageUuid : 0;
        String url;
        int __id9 = (url = entity.getUrl()) != null ? __ID_url : 0;
        // Slot layout: content, messageUuid and url in the string slots, an empty byte slot,
        // sendAt and the userInfo and groupMember target ids in the long slots, then userId,
        // sendId and type in the int slots.
        collect313311(this.cursor, 0, PUT_FLAG_FIRST, __id4, content, __id8, messageUuid, __id9, url, 0, null, __ID_sendAt, entity.getSendAt(), __ID_userInfoId, entity.userInfo.getTargetId(), __ID_groupMemberId, entity.groupMember.getTargetId(), __ID_userId, entity.getUserId(), __ID_sendId, entity.getSendId(), __ID_type, entity.getType(), 0, 0, 0, 0);
        // isOffline and isVest go as 1 or 0, while isGroup is passed as returned, matching its int
        // type in ChatMsgBean_. An entity id of 0 makes the store assign a new one.
        long __insertedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_actInfoId, entity.actInfo.getTargetId(), __ID_sendType, entity.getSendType(), __ID_messageId, entity.getMessageId(), __ID_isGroup, entity.isGroup(), __ID_isOffline, entity.isOffline() ? 1 : 0, __ID_isVest, entity.isVest() ? 1 : 0, 0, 0, 0, 0);
        entity.setId(__insertedId);
        // Binding the entity to the store lets its ToOne fields load their targets after the put.
        attachEntity(entity);
        return __insertedId;
    }

    private void attachEntity(ChatMsgBean entity) {
        entity.__boxStore = boxStoreForEntities;

    }
}
