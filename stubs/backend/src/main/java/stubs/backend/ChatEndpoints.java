// Stand-in for the app's REST backend (not the real server), used by the tests and the start command.
package stubs.backend;

import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;
import stubs.backend.State.Announcement;
import stubs.backend.State.Crowd;
import stubs.backend.State.Expression;
import stubs.backend.State.Member;
import stubs.backend.State.Report;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static stubs.backend.BackendServer.Access.LOGIN;

/**
 * The chat module's endpoints, and the chat server's own part: a client of the MQTT broker that
 * keeps every message it carries for the receivers, who fetch it through
 * self/get_offline_chat_record (see {@link State#keepChat}).
 */
final class ChatEndpoints {
    private ChatEndpoints() {}

    static void register(BackendServer s) {
        s.on("crowd/expression_list", LOGIN, c -> c.state.expressions.stream()
                .map(e -> Json.obj("id", e.id, "name", e.name, "thumb", e.thumb)).toList());
        s.on("crowd/expression_item_list", LOGIN, ChatEndpoints::expressionItems);
        s.on("crowd/announcement_index", LOGIN, c -> c.state.announcements(crowd(c).id).stream()
                .map(c.state::announcement).toList());
        s.on("crowd/publish_announcement", LOGIN, ChatEndpoints::publishAnnouncement);
        s.on("crowd/delete_announcement", LOGIN, ChatEndpoints::deleteAnnouncement);
        s.on("self/report", LOGIN, ChatEndpoints::report);
        s.on("crowd/user_index", LOGIN, ChatEndpoints::members);
        s.on("crowd/search_my_crowd", LOGIN, ChatEndpoints::searchMyCrowds);
        s.on("crowd/exit", LOGIN, ChatEndpoints::exit);
        s.on("crowd/kick_member", LOGIN, ChatEndpoints::kick);
        s.on("crowd/manager_list", LOGIN, c -> {
            Crowd crowd = crowd(c);
            return crowd.members.values().stream().filter(m -> m.role == State.ROLE_MANAGER)
                    .sorted(java.util.Comparator.comparingInt((Member m) -> m.id)).map(m -> c.state.member(m, crowd)).toList();
        });
        s.on("crowd/set_member_role", LOGIN, ChatEndpoints::setRole);
        s.on("crowd/update", LOGIN, ChatEndpoints::update);
        s.on("crowd/config_image_list", LOGIN, c -> {
            List<String> images = c.state.configImages.getOrDefault(c.needNum("type"), List.of());
            return java.util.stream.IntStream.range(0, images.size())
                    .mapToObj(i -> Json.obj("id", c.num("type", 0) * 100 + i + 1, "image_url", images.get(i))).toList();
        });
        s.on("crowd/tag_list", LOGIN, c -> c.state.tags.values().stream()
                .filter(t -> t.userId == 0 || t.userId == c.user.id).map(c.state::tag).toList());
        s.on("crowd/add_tag", LOGIN, c -> new Reply(c.state.tag(c.state.addTag(c.need("name"), c.user.id)), "添加成功", null));
        s.on("crowd/mute_user_list", LOGIN, c -> {
            Crowd crowd = managed(c);
            return crowd.members.values().stream().filter(m -> m.status == MUTED).map(m -> c.state.member(m, crowd)).toList();
        });
        s.on("crowd/set_member_status", LOGIN, ChatEndpoints::setMemberStatus);
        s.on("crowd/dissolution", LOGIN, ChatEndpoints::dissolve);
        s.on("self/add_blacklist", LOGIN, c -> blacklist(c, true));
        s.on("self/remove_blacklist", LOGIN, c -> blacklist(c, false));
        s.on("crowd/set_member_mute_status", LOGIN, c -> {
            Crowd crowd = managed(c);
            int status = c.needNum("member_mute_status");
            if (status != 1 && status != MUTED) throw new ApiError(400, "状态不正确");
            crowd.muteAll = status;
            crowd.updatedAt = c.state.now();
            return new Reply(null, status == MUTED ? "已开启全员禁言" : "已关闭全员禁言", null);
        });
    }

    /** A member's status (and a crowd's member_mute_status) while muted; 1 is free to speak. */
    private static final int MUTED = 2;

    /** user_id, crowd_id, status (2 muted, 1 not) -> nothing; the owner and managers mute ordinary members. */
    private static Object setMemberStatus(Call c) {
        Crowd crowd = managed(c);
        Member m = crowd.members.get(c.needNum("user_id"));
        int status = c.needNum("status");
        if (m == null) throw new ApiError(400, "成员不存在");
        if (m.role != State.ROLE_MEMBER) throw new ApiError(403, "不能禁言频道主和管理员");
        if (status != 1 && status != MUTED) throw new ApiError(400, "状态不正确");
        m.status = status;
        m.updatedAt = c.state.now();
        return new Reply(null, status == MUTED ? "已禁言" : "已解除禁言", null);
    }

    /**
     * crowd_id, name, thumb, description, background_image[, tag_ids (comma separated)] -> nothing;
     * the crowd (and a tribe's own record, which its page shows) holds them.
     */
    private static Object update(Call c) {
        Crowd crowd = managed(c);
        List<Integer> tagIds = null;
        if (c.params.containsKey("tag_ids")) {
            tagIds = java.util.Arrays.stream(c.str("tag_ids").split(",")).filter(x -> !x.isBlank())
                    .map(x -> Integer.parseInt(x.trim())).toList();
            if (tagIds.stream().anyMatch(id -> !c.state.tags.containsKey(id))) throw new ApiError(400, "标签不正确");
        }
        crowd.name = c.need("name");
        crowd.thumb = c.str("thumb");
        crowd.description = c.str("description");
        crowd.backgroundImage = c.str("background_image");
        crowd.updatedAt = c.state.now();
        if (tagIds != null) c.state.crowdTags.put(crowd.id, tagIds);
        State.Tribe t = c.state.tribes.get(crowd.tribeId);
        if (crowd.type == State.CROWD_TRIBE && t != null) {
            t.name = crowd.name;
            t.thumb = crowd.thumb;
            t.description = crowd.description;
            t.backgroundImage = crowd.backgroundImage;
        }
        return new Reply(null, "修改成功", null);
    }

    /** crowd_id -> nothing; the crowd is gone. Only its owner dissolves it. */
    private static Object dissolve(Call c) {
        Crowd crowd = crowd(c);
        if (crowd.ownerId != c.user.id) throw new ApiError(403, "只有频道主可以解散频道");
        c.state.crowds.remove(crowd.id);
        return new Reply(null, "解散成功", null);
    }

    /** user_id -> nothing; that user is in (or out of) the caller's blacklist. */
    private static Object blacklist(Call c, boolean add) {
        int other = c.needNum("user_id");
        if (!c.state.users.containsKey(other) || other == c.user.id) throw new ApiError(400, "用户不存在");
        java.util.Set<Integer> mine = c.state.blacklists.computeIfAbsent(c.user.id, k -> new java.util.HashSet<>());
        if (add) mine.add(other);
        else mine.remove(other);
        return new Reply(null, add ? "已拉黑" : "已取消", null);
    }

    /** crowd_id, user_ids (comma separated), role_type (20 manager, 30 member) -> nothing; only the owner sets roles. */
    private static Object setRole(Call c) {
        Crowd crowd = crowd(c);
        if (crowd.ownerId != c.user.id) throw new ApiError(403, "只有频道主可以设置管理员");
        int role = c.needNum("role_type");
        if (role != State.ROLE_MANAGER && role != State.ROLE_MEMBER) throw new ApiError(400, "身份类型不正确");
        List<Member> ms = java.util.Arrays.stream(c.need("user_ids").split(",")).map(x -> crowd.members.get(Integer.parseInt(x.trim()))).toList();
        if (ms.stream().anyMatch(m -> m == null || m.role == State.ROLE_OWNER)) throw new ApiError(400, "成员不存在");
        for (Member m : ms) {
            m.role = role;
            m.updatedAt = c.state.now();
        }
        return new Reply(null, role == State.ROLE_MANAGER ? "添加成功" : "删除成功", null);
    }

    /** crowd_id, user_ids (comma separated) -> nothing; those members are out of the crowd (the owner stays). */
    private static Object kick(Call c) {
        Crowd crowd = managed(c);
        List<Integer> ids = java.util.Arrays.stream(c.need("user_ids").split(",")).map(x -> Integer.parseInt(x.trim())).toList();
        for (int id : ids) {
            Member m = crowd.members.get(id);
            if (m == null) throw new ApiError(400, "成员不存在");
            if (m.role == State.ROLE_OWNER) throw new ApiError(400, "不能删除频道主");
        }
        ids.forEach(crowd.members::remove);
        return new Reply(null, "删除成功", null);
    }

    /** crowd_id -> nothing; the member is out of the crowd (its owner cannot leave, only dissolve it). */
    private static Object exit(Call c) {
        Crowd crowd = crowd(c);
        Member m = crowd.members.get(c.user.id);
        if (m == null) throw new ApiError(400, "你不在该频道中");
        if (m.role == State.ROLE_OWNER) throw new ApiError(400, "频道主不能退出频道");
        c.state.leave(crowd, c.user);
        return new Reply(null, "退出成功", null);
    }

    /** key -> [GroupBean]: the crowds the user is in whose name holds the key (not paged). */
    private static Object searchMyCrowds(Call c) {
        String key = c.str("key");
        return c.state.crowds.values().stream()
                .filter(x -> c.state.isMember(x, c.user) && x.name.contains(key))
                .map(x -> c.state.group(x, c.user)).toList();
    }

    /** crowd_id, page -> [CrowdMemberBean]: the owner, then the managers, then the members by joining. */
    private static Object members(Call c) {
        Crowd crowd = crowd(c);
        List<JsonObject> all = crowd.members.values().stream()
                .sorted(java.util.Comparator.comparingInt((Member m) -> m.role).thenComparingInt(m -> m.id))
                .map(m -> c.state.member(m, crowd)).toList();
        return new Reply(Json.page(all, c.num("page", 1), 20), "success", all.size());
    }

    /**
     * report_type (1 crowd: crowd_id, 2 user: user_id), type, content, images (uploaded object
     * addresses, comma separated), contact -> nothing; the report is kept for the service staff.
     */
    private static Object report(Call c) {
        Report r = new Report();
        r.reportType = c.needNum("report_type");
        if (r.reportType == 1) r.crowdId = crowd(c).id;
        else if (c.state.users.containsKey(c.needNum("user_id"))) r.targetUserId = c.num("user_id", 0);
        else throw new ApiError(400, "用户不存在");
        r.type = c.need("type");
        r.content = c.need("content");
        r.images = c.str("images");
        r.contact = c.str("contact");
        r.userId = c.user.id;
        r.createdAt = c.state.now();
        r.id = c.state.reports.size() + 1;
        c.state.reports.add(r);
        return new Reply(null, "举报成功", null);
    }

    private static Crowd crowd(Call c) {
        Crowd crowd = c.state.crowds.get(c.needNum("crowd_id"));
        if (crowd == null) throw new ApiError(400, "群组不存在");
        return crowd;
    }

    /** The caller must be the crowd's owner or one of its managers. */
    private static Crowd managed(Call c) {
        Crowd crowd = crowd(c);
        Member m = crowd.members.get(c.user.id);
        if (m == null || (m.role != State.ROLE_OWNER && m.role != State.ROLE_MANAGER)) {
            throw new ApiError(403, "只有频道主和管理员可以操作");
        }
        return crowd;
    }

    /** crowd_id, content, images, is_top -> nothing; the announcement is kept. */
    private static Object publishAnnouncement(Call c) {
        Announcement a = new Announcement();
        a.crowdId = managed(c).id;
        a.content = c.need("content");
        a.images = c.str("images");
        a.isTop = c.num("is_top", 0);
        a.userId = c.user.id;
        a.createdAt = c.state.now();
        a.id = c.state.announcements.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        c.state.announcements.add(a);
        return new Reply(null, "发布成功", null);
    }

    /** crowd_id, announcement_id -> nothing; the announcement is gone. */
    private static Object deleteAnnouncement(Call c) {
        int crowd = managed(c).id, id = c.needNum("announcement_id");
        if (!c.state.announcements.removeIf(a -> a.id == id && a.crowdId == crowd)) throw new ApiError(400, "公告不存在");
        return new Reply(null, "删除成功", null);
    }

    /** expression_id -> [EmojiContentBean] of that pack. */
    private static Object expressionItems(Call c) {
        int id = c.needNum("expression_id");
        Expression e = c.state.expressions.stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> new ApiError(400, "表情包不存在"));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (int i = 0; i < e.images.size(); i++) {
            out.add(Json.obj("id", e.id * 100 + i + 1, "expression_id", e.id, "image_url", e.images.get(i)));
        }
        return out;
    }

    private static MqttClient listener;

    /** Publishes a server message (MessageBody JSON) on the user's own topic user/{id}/{path}. */
    static synchronized void notifyUser(int userId, String path, JsonObject body) {
        if (listener == null || !listener.isConnected()) return;
        try {
            listener.publish("user/" + userId + "/" + path, body.toString().getBytes(StandardCharsets.UTF_8), 0, false);
        } catch (MqttException e) {
            throw new IllegalStateException("backend stand-in cannot publish to the MQTT broker", e);
        }
    }

    /** Connects to the broker at that address (tcp://host:port) and listens on every chat topic. */
    static synchronized void listen(BackendServer s, String address) {
        try {
            if (listener != null) listener.disconnectForcibly();
            listener = new MqttClient(address, "backend_stand_in_" + s.port(), new MemoryPersistence());
            listener.setCallback(new MqttCallback() {
                @Override public void connectionLost(Throwable cause) {}

                @Override public void messageArrived(String topic, MqttMessage message) {
                    synchronized (s.state) {
                        s.state.keepChat(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
                    }
                }

                @Override public void deliveryComplete(IMqttDeliveryToken token) {}
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            listener.connect(options);
            listener.subscribe(new String[] {"user/+/message/#", "crowd/+"}, new int[] {1, 1});
        } catch (MqttException e) {
            throw new IllegalStateException("backend stand-in cannot reach the MQTT broker at " + address, e);
        }
    }
}
