// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * An in-memory store keeps no schema file, so ids, uids and flags are not needed; the model only
 * records which ToOne field holds each relation's target id ("Entity.property=field" lines).
 */
public class ModelBuilder {
    private final StringBuilder toOneFields = new StringBuilder();

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            return this;
        }

        public PropertyBuilder indexId(int indexId, long indexUid) {
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }
    }

    public class EntityBuilder {
        private final String name;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int lastPropertyId, long lastPropertyUid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return property(name, null, null, type);
        }

        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            // Only properties with a virtual target are recorded; the target entity name and type
            // are dropped.
            if (virtualTarget != null) toOneFields.append(this.name).append('.').append(name).append('=').append(virtualTarget).append('\n');
            return new PropertyBuilder();
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            return this;
        }

        public ModelBuilder entityDone() {
            return ModelBuilder.this;
        }
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public ModelBuilder lastEntityId(int lastEntityId, long lastEntityUid) {
        return this;
    }

    public ModelBuilder lastIndexId(int lastIndexId, long lastIndexUid) {
        return this;
    }

    public ModelBuilder lastRelationId(int lastRelationId, long lastRelationUid) {
        return this;
    }

    public byte[] build() {
        return toOneFields.toString().getBytes(StandardCharsets.UTF_8);
    }
}
