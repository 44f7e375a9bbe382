/*
 * Writes GroupMemberBean objects into ObjectBox within a transaction and returns the id each one
 * is stored under. The property ids it writes are copied once from GroupMemberBean_. Put sends the
 * fields in four collect calls on the same native cursor: the first opens the record, the middle
 * ones add fields, and the last closes it and yields the id. Factory is how GroupMemberBean_ hands
 * the store a new cursor of this type.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 群成员列表
 * @Entity Property表示一个字段
 */
public final class GroupMemberBeanCursor extends Cursor<GroupMemberBean> {
    private static final GroupMemberBean_.GroupMemberBeanIdGetter ID_GETTER = GroupMemberBean_.__ID_GETTER;
    

    /**
     * The collect calls take property ids, not ordinals; userId, for example, resolves to 2 from
     * GroupMemberBean_.
     */
    private final static  int __ID_userId = GroupMemberBean_.userId.id;
    private final static  int __ID_groupId = GroupMemberBean_.groupId.id;
    private final static  int __ID_userType = GroupMemberBean_.userType.id;
    private final static  int __ID_name = GroupMemberBean_.name.id;
    private final static  int __ID_avatar = GroupMemberBean_.avatar.id;
    private final static  int __ID_lastChat = GroupMemberBean_.lastChat.id;
    private final static  int __ID_followStatus = GroupMemberBean_.followStatus.id;
    private final static  int __ID_isGroup = GroupMemberBean_.isGroup.id;
    private final static  int __ID_isTop = GroupMemberBean_.isTop.id;
    private final static  int __ID_isCommunity = GroupMemberBean_.isCommunity.id;
    private final static  int __ID_sex = GroupMemberBean_.sex.id;
    private final static  int __ID_communityName = GroupMemberBean_.communityName.id;
    private final static  int __ID_isGroupMsg = GroupMemberBean_.isGroupMsg.id;
    private final static  int __ID_groupType = GroupMemberBean_.groupType.id;
    private final static  int __ID_sendAt = GroupMemberBean_.sendAt.id;
    private final static  int __ID_isBlacklist = GroupMemberBean_.isBlacklist.id;
    private final static  int __ID_isStranger = GroupMemberBean_.isStranger.id;

    private final static  int __ID_vestName = GroupMemberBean_.vestName.id;
    private final static  int __ID_vestAvatar = GroupMemberBean_.vestAvatar.id;

    public GroupMemberBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupMemberBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GroupMemberBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The four calls must stay in order: flag 1 on the first starts a new record, flag 0 continues
     * it, flag 2 on the last finishes it, and only that last call receives the entity's id.
     */
    @Override
    public final long put(GroupMemberBean entity) {
        String name = entity.getName();
        // A null string gets property id 0, so its slot is skipped rather than written; with name
        // null, __id5 is 0 and no name is stored.
        int __id5 = name != null ? __ID_name : 0;
        String avatar = entity.getAvatar();
        int __id6 = avatar != null ? __ID_avatar : 0;
        String lastChat = entity.getLastChat();
        int __id7 = lastChat != null ? __ID_lastChat : 0;
        String communityName = entity.getCommunityName();
        int __id13 = communityName != null ? __ID_communityName : 0;

        collect400000(this.cursor, 0, 1,
                __id5, name, __id6, avatar, __id7, lastChat, __id13, communityName);

        int __id20= entity.getVestName()!=null ? __ID_vestName : 0;
        int __id21=entity.getVestAvatar()!=null?__ID_vestAvatar:0;
        // The two unused string slots and the trailing float and double slots carry id 0, so they
        // write nothing.
        collect313311(this.cursor, 0L, 0,
                __id20,entity.getVestName(),__id21,entity.getVestAvatar(),0,null,0,null,
                __ID_sendAt,entity.getSendAt(),
                __ID_userId, (long)entity.getUserId(),
                __ID_groupId, (long)entity.getGroupId(),
                __ID_userType, entity.getUserType(),
                __ID_followStatus, entity.getFollowStatus(),
                __ID_isGroup, entity.isGroup(),
                0, 0.0F, 0, 0.0);

        // Booleans go in as longs, 1 for true and 0 for false, as does isTop here.
        collect004000(this.cursor, 0L, 0,
                __ID_sex, (long)entity.getSex(),
                __ID_isGroupMsg, (long)entity.isGroupMsg(),
                __ID_groupType, (long)entity.getGroupType(),
                __ID_isTop, (long)(entity.isTop()?1:0));

        // An entity id of 0 asks the store for a new id; any other value writes over the record
        // stored under that id.
        long __id3 = collect004000(this.cursor, entity.getId(), 2,
                __ID_isCommunity, (long)(entity.isCommunity()?1:0),
                __ID_isBlacklist, (long)(entity.isBlacklist()?1:0),
                __ID_isStranger, (long)(entity.isStranger()?1:0),
                0, 0);

        // Writing the id back makes a later put of the same object update its record instead of
        // adding another.
        entity.setId(__id3);
        return __id3;
    }

    static final class Factory implements CursorFactory<GroupMemberBean> {
        public Cursor<GroupMemberBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GroupMemberBeanCursor(tx, cursor, boxStore);
        }
    }
}
