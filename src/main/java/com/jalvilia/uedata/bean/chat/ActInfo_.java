/*
 * Describes the ActInfo entity to ObjectBox: its name, model entity id, ordered property list, id
 * property, id getter and cursor factory. The interface methods only return these static fields.
 * ActInfoCursor reads its property ids and its id getter from this class, so the cursor's collect
 * calls use the ids declared here.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ActInfo_ implements EntityInfo<ActInfo> {
    public static final String __DB_NAME = "ActInfo";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "ActInfo";
    public static final Class<ActInfo> __ENTITY_CLASS = ActInfo.class;
    /**
     * Static fields initialise top to bottom, so __INSTANCE must be created before the Property
     * fields below that receive it; declared after them, they would be handed null.
     */
    public static final CursorFactory<ActInfo> __CURSOR_FACTORY = new ActInfoCursor.Factory();
    static final ActInfoIdGetter __ID_GETTER = new ActInfoIdGetter();
    public static final ActInfo_ __INSTANCE = new ActInfo_();

    /**
     * Arguments are position, model id, type and name; for id, true marks it as the entity's id
     * property and the last "id" is its database name. The cursor sends the model id, not the
     * position: activityId is at position 2 with id 10.
     */
    public static final Property<ActInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ActInfo> messageUuid = new Property<>(__INSTANCE, 1, 2, String.class, "messageUuid");
    public static final Property<ActInfo> activityId = new Property<>(__INSTANCE, 2, 10, Integer.class, "activityId");
    public static final Property<ActInfo> activityName = new Property<>(__INSTANCE, 3, 3, String.class, "activityName");
    public static final Property<ActInfo> activityThumb = new Property<>(__INSTANCE, 4, 4, String.class, "activityThumb");
    public static final Property<ActInfo> activityThumbWidth = new Property<>(__INSTANCE, 5, 5, Integer.class, "activityThumbWidth");
    public static final Property<ActInfo> activityThumbHeight = new Property<>(__INSTANCE, 6, 6, Integer.class, "activityThumbHeight");
    public static final Property<ActInfo> activityAddress = new Property<>(__INSTANCE, 7, 7, String.class, "activityAddress");
    public static final Property<ActInfo> activityStartTime = new Property<>(__INSTANCE, 8, 8, Long.class, "activityStartTime");
    public static final Property<ActInfo> activityEndTime = new Property<>(__INSTANCE, 9, 9, Long.class, "activityEndTime");

    /**
     * Entries follow the position argument of each Property, 0 to 9, and the array must stay below
     * the Property fields or it would capture nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ActInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            messageUuid,
            activityId,
            activityName,
            activityThumb,
            activityThumbWidth,
            activityThumbHeight,
            activityAddress,
            activityStartTime,
            activityEndTime
    };
    /**
     * The same object as id, exposed through getIdProperty().
     */
    public static final Property<ActInfo> __ID_PROPERTY = id;

    @Override
    public Class<ActInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<ActInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ActInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ActInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ActInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Shared by ActInfo_ and ActInfoCursor.getId(), so both read the key through the entity's own
     * getId().
     */
    static final class ActInfoIdGetter implements IdGetter<ActInfo> {
        @Override
        public long getId(ActInfo object) {
            return object.getId();
        }
    }
}
