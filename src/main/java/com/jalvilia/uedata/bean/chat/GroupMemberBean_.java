/*
 * Supplies ObjectBox with the metadata for the stored GroupMemberBean entity: its class, names,
 * entity id, one Property per stored field, the id getter, and the cursor factory.
 * GroupMemberBeanCursor copies its property ids from the Property fields here, and ChatUserBean_
 * points its memberList relation at __INSTANCE. The static fields must keep their order, because
 * each Property stores __INSTANCE at the moment it is built.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 群成员列表
 * @Entity Property表示一个字段
 */
public final class GroupMemberBean_ implements EntityInfo<GroupMemberBean> {

    // Leave initial values as is
    public static final Class<GroupMemberBean> __ENTITY_CLASS = GroupMemberBean.class;
    /**
     * Through getCursorFactory, the store asks this factory for a GroupMemberBeanCursor over a
     * transaction.
     */
    public static final CursorFactory<GroupMemberBean> __CURSOR_FACTORY = new GroupMemberBeanCursor.Factory();
    /**
     * Package-private so GroupMemberBeanCursor can reuse this same getter in its getId.
     */
    static final GroupMemberBeanIdGetter __ID_GETTER = new GroupMemberBeanIdGetter();

    /**
     * Has to exist before the Property fields below, which would otherwise capture null.
     */
    public static final GroupMemberBean_ __INSTANCE = new GroupMemberBean_();
    /**
     * In this entity each property id is its ordinal plus one, and the cursor writes under the id:
     * name has ordinal 4 and id 5, so its value is stored under 5.
     */
    public static final Property<GroupMemberBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<GroupMemberBean> userId = new Property<>(__INSTANCE, 1, 2, int.class, "userId");
    public static final Property<GroupMemberBean> groupId = new Property<>(__INSTANCE, 2, 3, int.class, "groupId");
    public static final Property<GroupMemberBean> userType = new Property<>(__INSTANCE, 3, 4, int.class, "userType");
    public static final Property<GroupMemberBean> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");
    public static final Property<GroupMemberBean> avatar = new Property<>(__INSTANCE, 5, 6, String.class, "avatar");
    public static final Property<GroupMemberBean> lastChat = new Property<>(__INSTANCE, 6, 7, String.class, "lastChat");
    public static final Property<GroupMemberBean> followStatus = new Property<>(__INSTANCE, 7, 8, int.class, "followStatus");
    public static final Property<GroupMemberBean> isGroup = new Property<>(__INSTANCE, 8, 9, int.class, "isGroup");
    public static final Property<GroupMemberBean> isTop = new Property<>(__INSTANCE, 9, 10, boolean.class, "isTop");
    public static final Property<GroupMemberBean> isCommunity = new Property<>(__INSTANCE, 10, 11, boolean.class, "isCommunity");
    public static final Property<GroupMemberBean> sex = new Property<>(__INSTANCE, 11, 12, int.class, "sex");
    public static final Property<GroupMemberBean> communityName = new Property<>(__INSTANCE, 12, 13, String.class, "communityName");
    public static final Property<GroupMemberBean> isGroupMsg = new Property<>(__INSTANCE, 13, 14, int.class, "isGroupMsg");
    public static final Property<GroupMemberBean> groupType = new Property<>(__INSTANCE, 14, 15, int.class, "groupType");
    public static final Property<GroupMemberBean> sendAt = new Property<>(__INSTANCE, 15, 16, long.class, "sendAt");
    //是否被他人拉黑
    public static final Property<GroupMemberBean> isBlacklist = new Property<>(__INSTANCE, 16, 17, boolean.class, "isBlacklist");
    //标记是否陌生人
    public static final Property<GroupMemberBean> isStranger = new Property<>(__INSTANCE, 17, 18, boolean.class, "isStranger");

    /**
     * vestName and vestAvatar take ordinals 18 and 19 and ids 19 and 20; the cursor reads these
     * ids from the fields, so a change here reaches put without edits there.
     */
    public static final Property<GroupMemberBean> vestName = new Property<>(__INSTANCE, 18, 19, String.class, "vestName");
    public static final Property<GroupMemberBean> vestAvatar = new Property<>(__INSTANCE, 19, 20, String.class, "vestAvatar");

    /**
     * Positions must match each Property's ordinal argument, from id at 0 to vestAvatar at 19.
     */
    public static final Property<GroupMemberBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            groupId,
            userType,
            name,
            avatar,
            lastChat,
            followStatus,
            isGroup,
            isTop,
            isCommunity,
            sex,
            communityName,
            isGroupMsg,
            groupType,
            sendAt,
            isBlacklist,
            isStranger,
            vestName,
            vestAvatar
    };
    public static final Property<GroupMemberBean> __ID_PROPERTY = id;

    /**
     * Returns the id the entity itself holds, which the cursor's put sets after each write.
     */
    static final class GroupMemberBeanIdGetter implements IdGetter<GroupMemberBean> {
        public long getId(GroupMemberBean object) {
            return object.getId();
        }
    }

    @Override
    public Class<GroupMemberBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<GroupMemberBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupMemberBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GroupMemberBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupMemberBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns 5, the entity id, which is distinct from ChatUserBean_'s 3.
     */
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Compile-time constants, inlined where used, so the getters above work although these are
     * declared last.
     */
    public static final String __DB_NAME = "GroupMemberBean";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "GroupMemberBean";
}
