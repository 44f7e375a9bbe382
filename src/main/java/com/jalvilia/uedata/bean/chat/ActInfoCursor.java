/*
 * Writes ActInfo objects into an ObjectBox store through a native cursor handle. The nested
 * Factory builds one cursor per transaction, bound to ActInfo_.__INSTANCE for the entity's
 * metadata. put() sends the fields in two collect calls: the four strings open the put with
 * PUT_FLAG_FIRST, then the numbers go with PUT_FLAG_COMPLETE, which ends the put and returns the
 * stored id. Every field is a String or a nullable wrapper, so a null field is sent with property
 * id 0 and left out of the stored record.
 */
package com.jalvilia.uedata.bean.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("all")
public final class ActInfoCursor extends Cursor<ActInfo> {
    /**
     * Each constant is the model id of one ActInfo_ property, which is what the collect calls
     * expect, not its position in the property list: activityId is declared third but its id is
     * 10.
     */
    private static final ActInfo_.ActInfoIdGetter ID_GETTER = ActInfo_.__ID_GETTER;
    private final static int __ID_messageUuid = ActInfo_.messageUuid.id;
    private final static int __ID_activityId = ActInfo_.activityId.id;
    private final static int __ID_activityName = ActInfo_.activityName.id;
    private final static int __ID_activityThumb = ActInfo_.activityThumb.id;
    private final static int __ID_activityThumbWidth = ActInfo_.activityThumbWidth.id;
    private final static int __ID_activityThumbHeight = ActInfo_.activityThumbHeight.id;
    private final static int __ID_activityAddress = ActInfo_.activityAddress.id;
    private final static int __ID_activityStartTime = ActInfo_.activityStartTime.id;
    private final static int __ID_activityEndTime = ActInfo_.activityEndTime.id;


    static final class Factory implements CursorFactory<ActInfo> {

        @Override
        public Cursor<ActInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ActInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public ActInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ActInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ActInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (not the new value of the inserted property).
     */
    @Override
    public final long put(ActInfo entity) {
        String messageUuid;
        // A null getter result gives id 0, which tells the collect call to skip that slot; the
        // value is assigned inside the condition so each getter runs once.
        int __id1 = ((messageUuid = entity.getMessageUuid()) != null) ? __ID_messageUuid : 0;
        String activityName;
        int __id3 = (activityName = entity.getActivityName()) != null ? __ID_activityName : 0;
        String activityThumb;
        int __id4 = (activityThumb = entity.getActivityThumb()) != null ? __ID_activityThumb : 0;
        String activityAddress;
        int __id7 = (activityAddress = entity.getActivityAddress()) != null ? __ID_activityAddress : 0;
        // Key 0 and PUT_FLAG_FIRST only open the put; nothing is written until the call that
        // passes PUT_FLAG_COMPLETE.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id1, messageUuid, __id3, activityName, __id4, activityThumb, __id7, activityAddress);
        Long activityStartTime;
        int __id8 = (activityStartTime = entity.getActivityStartTime()) != null ? __ID_activityStartTime : 0;
        Long activityEndTime;
        int __id9 = (activityEndTime = entity.getActivityEndTime()) != null ? __ID_activityEndTime : 0;
        Integer activityId;
        int __id2 = (activityId = entity.getActivityId()) != null ? __ID_activityId : 0;
        Integer activityThumbWidth;
        int __id5 = (activityThumbWidth = entity.getActivityThumbWidth()) != null ? __ID_activityThumbWidth : 0;
        Integer activityThumbHeight;
        int __id6 = (activityThumbHeight = entity.getActivityThumbHeight()) != null ? __ID_activityThumbHeight : 0;
        // An entity id of 0 makes the store assign a new id, any other id overwrites that record.
        // The ternaries pass 0 for a null wrapper because unboxing null would throw: a null
        // activityStartTime gives __id8 = 0 and value 0, and the store skips it. The four empty
        // string and byte slots keep this call to numbers only.
        long __insertedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __id8, __id8 != 0 ? activityStartTime : 0, __id9, __id9 != 0 ? activityEndTime : 0, __id2, __id2 != 0 ? activityId : 0, __id5, __id5 != 0 ? activityThumbWidth : 0, __id6, __id6 != 0 ? activityThumbHeight : 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned id back makes a later put() of the same object update that record
        // instead of inserting a new one.
        entity.setId(__insertedId);
        return __insertedId;
    }
}
