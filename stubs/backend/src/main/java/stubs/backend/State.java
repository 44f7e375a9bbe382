// Stand-in for the app's REST backend (not the real server), used by the tests and the start command.
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Everything the stand-in knows, in memory. Guarded by the instance's monitor: the server runs
 * each handler inside {@code synchronized (state)}.
 *
 * <p>Ids: users count from 10001 and crowds (chat groups) from 1, so the two never collide (the
 * app stores both in one table keyed by id). Times are Unix seconds, as the beans expect
 * (TribeInfo.created_at is an Int).
 */
public final class State {

    /** Crowd (chat group) types, as the app reads GroupBean.type / ChatUserBean.groupType. */
    static final int CROWD_RESIDENTIAL = 1, CROWD_COMMUNITY = 2, CROWD_TRIBE = 3, CROWD_ACTIVITY = 4;
    /** Member roles, as the app reads MyCrowdUserInfo.type. */
    static final int ROLE_OWNER = 1, ROLE_MANAGER = 20, ROLE_MEMBER = 30;

    public static final class User {
        public int id;
        public String phone, nickname, avatar, introduce = "", deviceId = "";
        public int sex, seed, residentialId, communityId, authResidentialId, authCommunityId;
        public long createdAt, lastLoginAt;
    }

    static final class Sms {
        String phone, code, msgId;
        long sentAt;
    }

    static final class Community {
        int id, crowdId;
        String name, thumb, description, cityId;
        long createdAt;
    }

    static final class Residential {
        int id, communityId, crowdId;
        String name, thumb, description;
        long createdAt;
    }

    static final class Tribe {
        int id, communityId, crowdId;
        String name, thumb, description, backgroundImage, groupName;
        long createdAt;
    }

    static final class Member {
        int id, crowdId, userId, role, status, vestId;
        long createdAt, updatedAt;
    }

    static final class Crowd {
        int id, type, communityId, residentialId, tribeId, activityId, ownerId, muteAll;
        String name, thumb, description, backgroundImage = "";
        long createdAt, updatedAt;
        final Map<Integer, Member> members = new LinkedHashMap<>();
    }

    static final class Follow {
        int id, from, to;
        long createdAt;
    }

    static final class Banner {
        int id, classType, sort;
        String title, image, type, value;
    }

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001, nextCrowdId = 1, nextMemberId = 1, nextFollowId = 1, nextMsgId = 1;
    BackendServer server;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> oneClick = new HashMap<>();
    final Map<Integer, Community> communities = new LinkedHashMap<>();
    final Map<Integer, Residential> residentials = new LinkedHashMap<>();
    final Map<Integer, Tribe> tribes = new LinkedHashMap<>();
    final Map<Integer, Crowd> crowds = new LinkedHashMap<>();
    final List<Follow> follows = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    /** Chat messages kept for users while offline (OfflineBean JSON), by user id. */
    final Map<Integer, List<JsonObject>> offline = new HashMap<>();
    /** The latest app release (UpdateData JSON); null while none is published. */
    JsonObject release;

    State() {
        seed();
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    int nextMessageId() {
        return nextMsgId++;
    }

    // ---------------------------------------------------------------- seed (start state)

    private void seed() {
        User keeper = newUser("13900000001", "邻里小管家");
        User host = newUser("13900000002", "部落阿杰");
        Community c1 = addCommunity("阳光社区", "阳光社区的邻里交流", keeper);
        Community c2 = addCommunity("滨海社区", "滨海社区的邻里交流", keeper);
        addResidential(c1, "阳光花园", keeper);
        addResidential(c1, "阳光新城", keeper);
        addResidential(c2, "滨海一号", keeper);
        addResidential(c2, "海景苑", keeper);
        addTribe(c1, "跑步部落", "每周末一起晨跑", "运动", host);
        addTribe(c1, "读书部落", "好书分享与共读", "文化", host);
        addTribe(c1, "亲子部落", "带娃遛娃交流", "生活", host);
        addTribe(c2, "羽毛球部落", "社区羽毛球约球", "运动", host);
        addTribe(c2, "美食部落", "家常菜与探店", "生活", host);
        addBanner(1, "社区邻里节", "2", "https://static.example/htmlForApp/linlijie.html");
        addBanner(1, "新人指南", "2", "https://static.example/htmlForApp/guide.html");
        addBanner(2, "周末活动推荐", "2", "https://static.example/htmlForApp/weekend.html");
        // The seed users live in the first residential like everyone else.
        for (User u : List.of(keeper, host)) moveTo(u, residentials.values().iterator().next());
        seedParty();
    }

    private Community addCommunity(String name, String description, User owner) {
        Community c = new Community();
        c.id = communities.size() + 1;
        c.name = name;
        c.description = description;
        c.thumb = "https://static.example/community/" + c.id + ".png";
        c.cityId = "";
        c.createdAt = now();
        c.crowdId = newCrowd(CROWD_COMMUNITY, name, c.thumb, description, owner, c.id, 0, 0).id;
        communities.put(c.id, c);
        return c;
    }

    private void addResidential(Community c, String name, User owner) {
        Residential r = new Residential();
        r.id = residentials.size() + 1;
        r.communityId = c.id;
        r.name = name;
        r.description = c.name + " " + name;
        r.thumb = "https://static.example/residential/" + r.id + ".png";
        r.createdAt = now();
        r.crowdId = newCrowd(CROWD_RESIDENTIAL, name, r.thumb, r.description, owner, c.id, r.id, 0).id;
        residentials.put(r.id, r);
    }

    private void addTribe(Community c, String name, String description, String group, User owner) {
        Tribe t = new Tribe();
        t.id = tribes.size() + 1;
        t.communityId = c.id;
        t.name = name;
        t.description = description;
        t.groupName = group;
        t.thumb = "https://static.example/tribe/" + t.id + ".png";
        t.backgroundImage = "https://static.example/tribe/" + t.id + "-bg.png";
        t.createdAt = now();
        Crowd crowd = newCrowd(CROWD_TRIBE, name, t.thumb, description, owner, c.id, 0, t.id);
        crowd.backgroundImage = t.backgroundImage;
        t.crowdId = crowd.id;
        tribes.put(t.id, t);
    }

    private void addBanner(int classType, String title, String type, String value) {
        Banner b = new Banner();
        b.id = banners.size() + 1;
        b.classType = classType;
        b.sort = b.id;
        b.title = title;
        b.type = type;
        b.value = value;
        b.image = "https://static.example/banner/" + b.id + ".png";
        banners.add(b);
    }

    // ---------------------------------------------------------------- changes

    User newUser(String phone, String nickname) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.nickname = nickname;
        u.avatar = "https://static.example/avatar/default.png";
        u.createdAt = now();
        users.put(u.id, u);
        return u;
    }

    /** A user signing in for the first time gets an account, living in the first residential. */
    User userForPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        User u = newUser(phone, "用户" + phone.substring(phone.length() - 4));
        moveTo(u, residentials.values().iterator().next());
        return u;
    }

    String login(User u, String deviceId) {
        u.lastLoginAt = now();
        if (deviceId != null && !deviceId.isEmpty()) u.deviceId = deviceId;
        String token = randomHex(16);
        tokens.put(token, u.id);
        return token;
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    Crowd newCrowd(int type, String name, String thumb, String description, User owner,
                   int communityId, int residentialId, int tribeId) {
        Crowd c = new Crowd();
        c.id = nextCrowdId++;
        c.type = type;
        c.name = name;
        c.thumb = thumb;
        c.description = description;
        c.communityId = communityId;
        c.residentialId = residentialId;
        c.tribeId = tribeId;
        c.ownerId = owner.id;
        c.createdAt = c.updatedAt = now();
        crowds.put(c.id, c);
        join(c, owner, ROLE_OWNER);
        return c;
    }

    Member join(Crowd c, User u, int role) {
        Member m = c.members.get(u.id);
        if (m != null) return m;
        m = new Member();
        m.id = nextMemberId++;
        m.crowdId = c.id;
        m.userId = u.id;
        m.role = role;
        m.createdAt = m.updatedAt = now();
        c.members.put(u.id, m);
        return m;
    }

    void leave(Crowd c, User u) {
        Member m = c.members.get(u.id);
        if (m != null && m.role != ROLE_OWNER) c.members.remove(u.id);
    }

    /** Moves a user to a residential: leaves the old residential's (and community's) chat, joins the new. */
    void moveTo(User u, Residential r) {
        Residential old = residentials.get(u.residentialId);
        if (old != null && old.id != r.id) {
            leave(crowds.get(old.crowdId), u);
            if (old.communityId != r.communityId) leave(crowds.get(communities.get(old.communityId).crowdId), u);
        }
        u.residentialId = r.id;
        u.communityId = r.communityId;
        join(crowds.get(r.crowdId), u, ROLE_MEMBER);
        join(crowds.get(communities.get(r.communityId).crowdId), u, ROLE_MEMBER);
    }

    boolean follows(int from, int to) {
        return follows.stream().anyMatch(f -> f.from == from && f.to == to);
    }

    void follow(User from, User to) {
        if (follows(from.id, to.id)) return;
        Follow f = new Follow();
        f.id = nextFollowId++;
        f.from = from.id;
        f.to = to.id;
        f.createdAt = now();
        follows.add(f);
    }

    void unfollow(User from, User to) {
        follows.removeIf(f -> f.from == from.id && f.to == to.id);
    }

    boolean isMember(Crowd c, User u) {
        return u != null && c.members.containsKey(u.id);
    }

    List<Tribe> joinedTribes(User u, int communityId) {
        return tribes.values().stream()
                .filter(t -> (communityId <= 0 || t.communityId == communityId) && isMember(crowds.get(t.crowdId), u))
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- JSON views (bean shapes)

    /** The broker address as the app wants it: MQTTService prefixes "tcp://" itself. */
    String imAddress() {
        return server.mqttAddress.replaceFirst("^[a-zA-Z]+://", "");
    }

    /** A user as others see it (UserInfo; also the nested User of members). */
    JsonObject userPublic(User u, User viewer) {
        JsonObject o = Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "introduce", u.introduce,
                "sex", u.sex, "level", 1, "state", 1, "community_id", u.communityId, "residential_id", u.residentialId,
                "fans_total", (int) follows.stream().filter(f -> f.to == u.id).count(),
                "idol_total", (int) follows.stream().filter(f -> f.from == u.id).count(),
                "createtime", u.createdAt, "is_in_my_blacklist",
                viewer != null && blacklists.getOrDefault(viewer.id, java.util.Set.of()).contains(u.id) ? 1 : 0,
                "setting", setting(u));
        if (viewer != null && viewer.id != u.id) {
            boolean mine = follows(viewer.id, u.id), theirs = follows(u.id, viewer.id);
            // 0 none, 1 they follow me, 2 I follow them, 3 both (SponsorRecAdapter, ChatActivity)
            o.addProperty("follow_status", mine && theirs ? 3 : mine ? 2 : theirs ? 1 : 0);
        }
        o.add("tribe_list", Json.arr(joinedTribes(u, 0).stream().map(t -> tribe(t, viewer)).toList()));
        return o;
    }

    /** The user's own full UserInfo (self/info, login answers). */
    JsonObject userSelf(User u) {
        JsonObject o = userPublic(u, null);
        o.addProperty("mobile", u.phone);
        o.addProperty("account", u.phone);
        o.addProperty("seed", u.seed);
        o.addProperty("coin", 0);
        o.addProperty("mark", 0);
        o.addProperty("point", 0);
        o.addProperty("platform", "android");
        o.addProperty("device_id", u.deviceId);
        o.addProperty("last_login_time", u.lastLoginAt);
        o.addProperty("auth_community_id", u.authCommunityId);
        o.addProperty("auth_residential_id", u.authResidentialId);
        o.addProperty("crowd_ids", crowds.values().stream().filter(c -> c.members.containsKey(u.id))
                .map(c -> String.valueOf(c.id)).collect(Collectors.joining(",")));
        Residential r = residentials.get(u.residentialId);
        if (r != null) {
            o.add("residential_info", residential(r));
            o.add("community_info", community(communities.get(r.communityId)));
        }
        addMine(u, o);
        return o;
    }

    /** UserInfoDetail: the login and self/info answer. */
    JsonObject userDetail(User u, String token) {
        return Json.obj("access_token", token, "im_server_address", imAddress(), "user_info", userSelf(u));
    }

    /** CrowdBean: the chat group summary nested in communities, residentials and tribes. */
    JsonObject crowd(Crowd c) {
        return Json.obj("id", c.id, "type", c.type, "name", c.name, "thumb", c.thumb, "description", c.description,
                "background_image", c.backgroundImage, "community_id", c.communityId,
                "residential_id", c.residentialId, "tribe_id", c.tribeId, "activity_id", c.activityId,
                "user_id", c.ownerId, "user_total", c.members.size(), "member_mute_status", c.muteAll,
                "created_at", c.createdAt, "updated_at", c.updatedAt);
    }

    JsonObject community(Community c) {
        return Json.obj("id", c.id, "name", c.name, "thumb", c.thumb, "description", c.description,
                "created_at", c.createdAt, "updated_at", c.createdAt, "crowd", crowd(crowds.get(c.crowdId)));
    }

    JsonObject residential(Residential r) {
        return Json.obj("id", r.id, "community_id", r.communityId, "name", r.name, "thumb", r.thumb,
                "description", r.description, "created_at", r.createdAt, "updated_at", r.createdAt,
                "crowd", crowd(crowds.get(r.crowdId)));
    }

    JsonObject tribe(Tribe t, User viewer) {
        Crowd c = crowds.get(t.crowdId);
        return Json.obj("id", t.id, "community_id", t.communityId, "name", t.name, "thumb", t.thumb,
                "description", t.description, "background_image", t.backgroundImage, "group_name", t.groupName,
                "created_at", t.createdAt, "updated_at", t.createdAt, "user_total", c.members.size(),
                "is_me_joined", isMember(c, viewer) ? 1 : 0, "crowd", crowd(c));
    }

    /** MyCommunityBean: the user's community, residential and joined tribes there. */
    JsonObject myCommunity(User u) {
        Residential r = residentials.get(u.residentialId);
        if (r == null) return null;
        return Json.obj("community_info", community(communities.get(r.communityId)), "residential_info", residential(r),
                "tribe_list", Json.arr(joinedTribes(u, r.communityId).stream().map(t -> tribe(t, u)).toList()));
    }

    JsonObject member(Member m, Crowd c) {
        User u = users.get(m.userId);
        return Json.obj("id", m.id, "crowd_id", c.id, "crowd_type", c.type, "user_id", m.userId, "type", m.role,
                "status", m.status, "vest_id", m.vestId, "created_at", m.createdAt, "updated_at", m.updatedAt,
                "is_in_my_blacklist", 0, "vest_info", vests.containsKey(m.vestId) ? vest(vests.get(m.vestId)) : null,
                "user", u == null ? null : Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar));
    }

    /** GroupBean: crowd/info. */
    JsonObject group(Crowd c, User viewer) {
        JsonObject o = crowd(c);
        o.addProperty("manager_total", (int) c.members.values().stream().filter(m -> m.role == ROLE_MANAGER).count());
        o.add("tags", Json.arr(crowdTags.getOrDefault(c.id, List.of()).stream().map(id -> tag(tags.get(id))).toList()));
        o.add("users", Json.arr(c.members.values().stream().map(m -> member(m, c)).toList()));
        if (isMember(c, viewer)) o.add("my_crowd_user_info", member(c.members.get(viewer.id), c));
        announcements(c.id).stream().findFirst().ifPresent(a -> o.add("announcement", announcement(a)));
        Tribe t = tribes.get(c.tribeId);
        if (c.type == CROWD_TRIBE && t != null) {
            o.add("tribe_info", Json.obj("id", t.id, "community_id", t.communityId, "name", t.name, "thumb", t.thumb,
                    "description", t.description, "background_image", t.backgroundImage, "created_at", t.createdAt,
                    "updated_at", t.createdAt, "verify_status", 1));
        }
        return o;
    }

    /** FollowFansBean: one follow, shown from `viewer`'s side; `other` is the other party. */
    JsonObject followItem(Follow f, User viewer, User other) {
        return Json.obj("id", f.id, "from_user_id", f.from, "to_user_id", f.to, "user_id", other.id,
                "user_avatar", other.avatar, "user_nickname", other.nickname,
                "created_at", f.createdAt, "updated_at", f.createdAt,
                "is_my_fans", follows(other.id, viewer.id) ? 1 : 0, "is_my_idol", follows(viewer.id, other.id) ? 1 : 0,
                "user", userPublic(other, viewer));
    }

    // ---- app (notices, event comments, daily sign-in; see AppEndpoints)

    /** A notice to one user: type 1 activity reminders, 2 app updates, 3 interactions (NoticeMsgBean). */
    static final class Notice {
        int id, to, from, type;
        String title;
        JsonObject info;
        long createdAt;
        boolean read;
    }

    /** An event comment; replyId 0 for a comment on the event, else the comment replied to. */
    static final class Comment {
        int id, activityId, userId, replyId, replyUserId;
        String content;
        long createdAt;
        final java.util.Set<Integer> praisedBy = new java.util.LinkedHashSet<>();
    }

    private int nextNoticeId = 1, nextCommentId = 1, nextSignId = 1;
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    /** Daily sign-ins by user: the start of the signed day (Unix seconds) -> SignRecord JSON. */
    final Map<Integer, java.util.TreeMap<Long, JsonObject>> signs = new HashMap<>();

    Notice notify(int to, User from, int type, String title, JsonObject info) {
        Notice n = new Notice();
        n.id = nextNoticeId++;
        n.to = to;
        n.from = from == null ? 0 : from.id;
        n.type = type;
        n.title = title;
        n.info = info;
        n.createdAt = now();
        notices.add(n);
        return n;
    }

    Comment addComment(User u, int activityId, String content, Comment repliedTo) {
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.activityId = activityId;
        c.userId = u.id;
        c.content = content;
        if (repliedTo != null) {
            c.replyId = repliedTo.id;
            c.replyUserId = repliedTo.userId;
        }
        c.createdAt = now();
        comments.put(c.id, c);
        return c;
    }

    int nextSignId() {
        return nextSignId++;
    }

    // ---- mine (profile settings, real-name and community auth, wallet, seeds, feedback)

    /** A user's wallet, pay accounts, real-name result and profile display choices. */
    static final class Mine {
        double money;
        String payPassword, alipayUserId, alipayRealName, weixinOpenId, realName, idCardNumber;
        long authResidentialUpdatedAt, identityVerifiedAt;
        /** show_my_applied_activity, show_my_seed_total, show_my_mark_total, show_my_joined_tribe, show_my_fans_total, show_my_idol_total */
        final Map<String, Integer> setting = new LinkedHashMap<>();
    }

    /** A money record (PurseListBean): 2 top-up, 3 withdrawal (negative), as the purse list reads them. */
    static final class MoneyRecord {
        int id, userId, type, accountType, status;
        double amount;
        String serialNumber, account;
        long createdAt;
    }

    /** A seed record (BillBean): 1 sign-in, 2 event sign-up, 3 penalty. */
    static final class SeedRecord {
        int id, userId, type, seed;
        long createdAt;
    }

    static final class RechargeOrder {
        int id, userId, payType;
        double amount;
        String orderNo;
    }

    static final String[] SETTING_KEYS = {"show_my_applied_activity", "show_my_seed_total", "show_my_mark_total",
            "show_my_joined_tribe", "show_my_fans_total", "show_my_idol_total"};

    final Map<Integer, Mine> mine = new HashMap<>();
    final List<MoneyRecord> moneyRecords = new ArrayList<>();
    final List<SeedRecord> seedRecords = new ArrayList<>();
    final List<RechargeOrder> rechargeOrders = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<String> systemAvatars = List.of("https://static.example/avatar/system/1.png",
            "https://static.example/avatar/system/2.png", "https://static.example/avatar/system/3.png");

    Mine mine(User u) {
        return mine.computeIfAbsent(u.id, id -> {
            Mine m = new Mine();
            for (String k : SETTING_KEYS) m.setting.put(k, 1);
            return m;
        });
    }

    JsonObject setting(User u) {
        JsonObject o = Json.obj("id", u.id, "user_id", u.id);
        mine(u).setting.forEach(o::addProperty);
        return o;
    }

    private void addMine(User u, JsonObject o) {
        Mine m = mine(u);
        o.addProperty("money", m.money);
        o.addProperty("is_set_pay_password", m.payPassword == null ? 0 : 1);
        o.addProperty("identity_auth_status", m.identityVerifiedAt == 0 ? 0 : 1);
        if (m.identityVerifiedAt != 0) {
            o.add("identity_authentication", Json.obj("id", u.id, "user_id", u.id, "name", m.realName,
                    "idcard_number", m.idCardNumber, "created_at", m.identityVerifiedAt, "updated_at", m.identityVerifiedAt));
        }
        if (m.alipayUserId != null) o.addProperty("share_money_alipay_userid", m.alipayUserId);
        if (m.weixinOpenId != null) o.addProperty("share_money_weixin_openid", m.weixinOpenId);
        Residential auth = residentials.get(u.authResidentialId);
        if (auth != null) {
            o.add("auth_residential_info", residential(auth));
            o.add("auth_community_info", community(communities.get(auth.communityId)));
            o.addProperty("auth_residential_updated_at", m.authResidentialUpdatedAt);
        }
    }

    MoneyRecord addMoney(User u, int type, double amount) {
        MoneyRecord r = new MoneyRecord();
        r.id = moneyRecords.size() + 1;
        r.userId = u.id;
        r.type = type;
        r.amount = amount;
        r.serialNumber = randomDigits(16);
        r.createdAt = now();
        mine(u).money = Math.round((mine(u).money + amount) * 100) / 100.0;
        moneyRecords.add(r);
        return r;
    }

    SeedRecord addSeed(User u, int type, int seed) {
        SeedRecord r = new SeedRecord();
        r.id = seedRecords.size() + 1;
        r.userId = u.id;
        r.type = type;
        r.seed = seed;
        r.createdAt = now();
        u.seed += seed;
        seedRecords.add(r);
        return r;
    }

    /** PurseListBean. */
    JsonObject moneyRecord(MoneyRecord r) {
        return Json.obj("id", r.id, "user_id", r.userId, "type", r.type, "amount", r.amount, "title",
                r.type == 3 ? "提现" : "充值", "serial_number", r.serialNumber, "relation_id", r.id,
                "created_at", r.createdAt, "updated_at", r.createdAt,
                "withdrawal_info", r.type != 3 ? null : Json.obj("id", r.id, "user_id", r.userId, "account", r.account,
                        "account_type", r.accountType, "amount", -r.amount, "status", r.status,
                        "created_at", r.createdAt, "updated_at", r.createdAt));
    }

    // ---- chat

    /** An expression (sticker) pack: crowd/expression_list, its images crowd/expression_item_list. */
    static final class Expression {
        int id;
        String name, thumb;
        final List<String> images = new ArrayList<>();
    }

    final List<Expression> expressions = new ArrayList<>();
    /** "topic payload" of every chat message the broker carried, in order. */
    final List<String> chatLog = new ArrayList<>();
    /** A crowd's announcement (GroupNoticeBean). */
    static final class Announcement {
        int id, crowdId, userId, isTop;
        String content, images;
        long createdAt;
    }

    final List<Announcement> announcements = new ArrayList<>();

    /** GroupNoticeBean JSON. */
    JsonObject announcement(Announcement a) {
        User u = users.get(a.userId);
        return Json.obj("id", a.id, "crowd_id", a.crowdId, "user_id", a.userId, "content", a.content,
                "images", a.images, "is_top", a.isTop, "created_at", a.createdAt, "updated_at", a.createdAt,
                "user_nickname", u.nickname, "user_avatar", u.avatar,
                "user", Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar));
    }

    /** A crowd's announcements, pinned first, newest first. */
    List<Announcement> announcements(int crowdId) {
        return announcements.stream().filter(a -> a.crowdId == crowdId)
                .sorted(java.util.Comparator.comparingInt((Announcement a) -> -a.isTop).thenComparingInt(a -> -a.id))
                .collect(Collectors.toList());
    }

    /** A report on a crowd or a user (self/report). */
    static final class Report {
        int id, userId, crowdId, targetUserId, reportType;
        String type, content, images, contact;
        long createdAt;
    }

    final List<Report> reports = new ArrayList<>();
    /** The users each user has blacklisted (self/add_blacklist), by user id. */
    final Map<Integer, java.util.Set<Integer>> blacklists = new HashMap<>();

    /** A label a crowd can carry (GroupLabelBean): the system's (user 0) and those users added (crowd/add_tag). */
    static final class Tag {
        int id, userId;
        String name;
        long createdAt;
    }

    final Map<Integer, Tag> tags = new LinkedHashMap<>();
    /** The labels each crowd carries (crowd/update tag_ids), by crowd id. */
    final Map<Integer, List<Integer>> crowdTags = new HashMap<>();
    /** The system's pictures (crowd/config_image_list) by type: 1 covers, 2 avatars. */
    final Map<Integer, List<String>> configImages = new HashMap<>();

    Tag addTag(String name, int userId) {
        Tag t = new Tag();
        t.id = tags.size() + 1;
        t.name = name;
        t.userId = userId;
        t.createdAt = now();
        tags.put(t.id, t);
        return t;
    }

    /** GroupLabelBean JSON. */
    JsonObject tag(Tag t) {
        return Json.obj("id", t.id, "name", t.name, "user_id", t.userId, "crowd_can_use", 1,
                "crowd_use_times", (int) crowdTags.values().stream().filter(l -> l.contains(t.id)).count(),
                "created_at", t.createdAt, "updated_at", t.createdAt);
    }

    {
        for (String name : List.of("邻里互助", "户外运动", "读书交流")) addTag(name, 0);
        for (int type = 1; type <= 2; type++) {
            List<String> images = new ArrayList<>();
            for (int i = 1; i <= 4; i++) images.add("https://static.example/" + (type == 1 ? "cover/" : "avatar/crowd-") + i + ".png");
            configImages.put(type, images);
        }
    }

    {
        for (String name : List.of("默认", "萌宠")) {
            Expression e = new Expression();
            e.id = expressions.size() + 1;
            e.name = name;
            e.thumb = "https://static.example/expression/" + e.id + ".png";
            for (int i = 1; i <= 2; i++) e.images.add("https://static.example/expression/" + e.id + "/" + i + ".gif");
            expressions.add(e);
        }
    }

    /**
     * A chat message the broker carried (MessageBody JSON) on user/{to}/message/private_chat/from/{from}
     * or crowd/{id}: kept as an OfflineBean for its receiver, or for every member of the crowd but
     * the sender.
     */
    void keepChat(String topic, String payload) {
        chatLog.add(topic + " " + payload);
        JsonObject body = com.google.gson.JsonParser.parseString(payload).getAsJsonObject();
        JsonObject data = body.getAsJsonObject("message_data");
        int from = data.getAsJsonObject("user").get("id").getAsInt();
        String[] part = topic.split("/");
        int crowdId = part[0].equals("crowd") ? Integer.parseInt(part[1]) : 0;
        List<Integer> receivers = new ArrayList<>();
        if (crowdId == 0) receivers.add(Integer.parseInt(part[1]));
        else if (crowds.containsKey(crowdId)) receivers.addAll(crowds.get(crowdId).members.keySet());
        receivers.remove(Integer.valueOf(from));
        JsonObject content = data.getAsJsonObject("data");
        for (int to : receivers) {
            offline.computeIfAbsent(to, k -> new ArrayList<>()).add(Json.obj("id", nextMessageId(),
                    "message_id", data.get("message_id"), "to_user_id", crowdId == 0 ? to : 0, "crowd_id", crowdId,
                    "from_user_id", from, "original_data", body,
                    "data", content == null || !content.has("content") ? "" : content.get("content").getAsString(),
                    "send_at", data.get("send_at"), "created_at", now(), "updated_at", now(),
                    "is_received", 0, "is_revoke", 0));
        }
    }

    // ---- party (events)

    /** Event states as ActivityDetailBean.status reads them: 1 not started, 2 running, 3 ended, 4 cancelled. */
    static final int ACT_NOT_STARTED = 1, ACT_RUNNING = 2, ACT_ENDED = 3, ACT_CANCELLED = 4;

    static final class ActType {
        int id;
        String name, thumb;
    }

    static final class Act {
        int id, userId, classifyId, activityType = 1, applyType, applyMaxNumber, useCustomApplyTime, crowdId;
        String name = "", thumb = "", address = "", addressPoint = "", applyLimit = "无限制", contact = "", detail = "";
        float applyPrice;
        long startTime, endTime, applyStartTime, applyEndTime, createdAt, updatedAt;
        boolean draft, cancelled;
        /** Sign-ups by user id, in order. */
        final Map<Integer, Apply> applies = new LinkedHashMap<>();
        final java.util.Set<Integer> collectors = new java.util.HashSet<>();
        /** Those the organiser made check-in administrators (the legacy screens). */
        final java.util.Set<Integer> admins = new java.util.LinkedHashSet<>();
        /** When someone other than the organiser opened the detail (Unix seconds). */
        final List<Long> views = new ArrayList<>();
    }

    static final class Apply {
        int userId, vestId;
        String qrcode;
        float paid;
        long createdAt, checkInAt;
    }

    static final class Vest {
        int id, userId;
        String nickname, avatar;
        long createdAt, updatedAt;
    }

    static final class Poster {
        int id, classifyId, sort;
        String name, imageUrl;
    }

    /** A payment order for an event's fee; paid only when the payment platform says so. */
    static final class Order {
        String orderNo;
        int userId, activityId, vestId, payType;
        float amount;
        boolean paid;
    }

    private int nextActId = 1, nextVestId = 1;
    final Map<Integer, ActType> actTypes = new LinkedHashMap<>();
    final Map<Integer, Act> acts = new LinkedHashMap<>();
    final Map<Integer, Vest> vests = new LinkedHashMap<>();
    final Map<Integer, String> posterClassifies = new LinkedHashMap<>();
    final List<Poster> posters = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** The fee texts of index/config. */
    String cancelFeeText = "活动开始前24小时内取消报名，将扣除报名费用的20%", serviceFeeText = "平台收取报名费用的1%作为手续费";

    /** Event types, poster templates and two events of the second seed user, one free, one paid. */
    void seedParty() {
        String[] types = {"运动健身", "亲子活动", "文化沙龙", "美食聚会"};
        for (String t : types) {
            ActType a = new ActType();
            a.id = actTypes.size() + 1;
            a.name = t;
            a.thumb = "https://static.example/act_type/" + a.id + ".png";
            actTypes.put(a.id, a);
        }
        posterClassifies.put(1, "推荐");
        posterClassifies.put(2, "节日");
        String[] names = {"清新", "活力", "简约", "春节", "中秋"};
        for (int i = 0; i < names.length; i++) {
            Poster p = new Poster();
            p.id = i + 1;
            p.classifyId = i < 3 ? 1 : 2;
            p.sort = p.id;
            p.name = names[i];
            p.imageUrl = "https://static.example/poster/" + p.id + ".png";
            posters.add(p);
        }
        User host = users.get(10002);
        long day = 24 * 3600;
        Act run = newAct(host);
        fillAct(run, "周末晨跑团", 1, now() + 3 * day, now() + 3 * day + 7200, "阳光公园东门", "22.543 114.057", 20, 0f,
                "13900000002", "<p>一起跑5公里</p>");
        Act tea = newAct(host);
        fillAct(tea, "亲子手工课", 2, now() + 5 * day, now() + 5 * day + 7200, "阳光社区活动中心", "22.540 114.060", 10, 30f,
                "13900000002", "<p>带上孩子一起做灯笼</p>");
        for (Act a : List.of(run, tea)) publish(a);
    }

    Act newAct(User owner) {
        Act a = new Act();
        a.id = nextActId++;
        a.userId = owner.id;
        a.createdAt = a.updatedAt = now();
        a.draft = true;
        acts.put(a.id, a);
        return a;
    }

    private void fillAct(Act a, String name, int classifyId, long start, long end, String address, String point,
                         int max, float price, String contact, String detail) {
        a.name = name;
        a.thumb = "https://static.example/act/" + a.id + ".png";
        a.classifyId = classifyId;
        a.startTime = start;
        a.endTime = end;
        a.address = address;
        a.addressPoint = point;
        a.applyMaxNumber = max;
        a.applyPrice = price;
        a.contact = contact;
        a.detail = detail;
    }

    /** Makes a draft a published event with its own group chat, the organiser its owner. */
    void publish(Act a) {
        if (!a.draft) return;
        a.draft = false;
        User owner = users.get(a.userId);
        Crowd c = newCrowd(CROWD_ACTIVITY, a.name, a.thumb, a.name, owner, owner.communityId, 0, 0);
        c.activityId = a.id;
        a.crowdId = c.id;
    }

    int actStatus(Act a) {
        if (a.cancelled) return ACT_CANCELLED;
        long now = now();
        return now < a.startTime ? ACT_NOT_STARTED : now < a.endTime ? ACT_RUNNING : ACT_ENDED;
    }

    /** Whether sign-up is open: published, not over, places left, and within the custom sign-up window if one is set. */
    boolean canApply(Act a) {
        int st = actStatus(a);
        if (a.draft || st == ACT_ENDED || st == ACT_CANCELLED) return false;
        if (a.applyMaxNumber > 0 && a.applies.size() >= a.applyMaxNumber) return false;
        long now = now();
        return a.useCustomApplyTime != 1 || (now >= a.applyStartTime && now <= a.applyEndTime);
    }

    Apply apply(Act a, User u, int vestId, float paid) {
        Apply ap = new Apply();
        ap.userId = u.id;
        ap.vestId = vestId;
        ap.paid = paid;
        ap.qrcode = "uefun-ticket:" + a.id + ":" + randomHex(12);
        ap.createdAt = now();
        a.applies.put(u.id, ap);
        Member m = join(crowds.get(a.crowdId), u, ROLE_MEMBER);
        m.vestId = vestId;
        return ap;
    }

    JsonObject vest(Vest v) {
        return Json.obj("id", v.id, "user_id", v.userId, "nickname", v.nickname, "avatar", v.avatar,
                "created_at", v.createdAt, "updated_at", v.updatedAt);
    }

    Vest newVest(User u, String nickname, String avatar) {
        Vest v = new Vest();
        v.id = nextVestId++;
        v.userId = u.id;
        v.nickname = nickname;
        v.avatar = avatar;
        v.createdAt = v.updatedAt = now();
        vests.put(v.id, v);
        return v;
    }

    /** ActivityDetailBean, as `viewer` (may be null) sees it. */
    JsonObject act(Act a, User viewer) {
        User owner = users.get(a.userId);
        ActType t = actTypes.get(a.classifyId);
        List<JsonObject> recent = new ArrayList<>();
        List<Apply> all = new ArrayList<>(a.applies.values());
        for (int i = all.size() - 1; i >= 0 && recent.size() < 3; i--) {
            Apply ap = all.get(i);
            User u = users.get(ap.userId);
            Vest v = vests.get(ap.vestId);
            recent.add(Json.obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "vest_id", ap.vestId,
                    "vest_info", v == null ? null : vest(v)));
        }
        Crowd c = crowds.get(a.crowdId);
        return Json.obj("id", a.id, "user_id", a.userId, "name", a.name, "thumb", a.thumb, "classify_id", a.classifyId,
                "classify_info", t == null ? null : Json.obj("id", t.id, "name", t.name, "thumb", t.thumb),
                "activity_type", a.activityType, "start_time", a.startTime, "end_time", a.endTime,
                "start_day_of_week", a.startTime == 0 ? null : java.time.Instant.ofEpochSecond(a.startTime)
                        .atZone(java.time.ZoneId.systemDefault()).getDayOfWeek().getValue(),
                "address", a.address, "address_point", a.addressPoint, "apply_type", a.applyType,
                "apply_price", a.applyPrice, "apply_limit", a.applyLimit, "apply_max_number", a.applyMaxNumber,
                "apply_min_number", 1, "help_apply_number", 0, "use_custom_apply_time", a.useCustomApplyTime,
                "apply_start_time", a.applyStartTime, "apply_end_time", a.applyEndTime,
                "customer_service_contact", a.contact, "detail", a.detail, "statement", "报名后请准时参加",
                "status", actStatus(a), "is_cancelled", a.cancelled ? 1 : 0, "is_draft", a.draft ? 1 : 0,
                "verify_status", 1, "can_apply", canApply(a) ? 1 : 0, "can_cancel", a.cancelled ? 0 : 1,
                "apply_users_total", a.applies.size(), "view_total", a.views.size(),
                "comment_total", (int) comments.values().stream().filter(m -> m.activityId == a.id && m.replyId == 0).count(),
                "community_id", owner.communityId, "created_at", a.createdAt, "updated_at", a.updatedAt,
                "is_me_apply", viewer != null && a.applies.containsKey(viewer.id) ? 1 : 0,
                "is_me_collection", viewer != null && a.collectors.contains(viewer.id) ? 1 : 0,
                "user", Json.obj("id", owner.id, "nickname", owner.nickname, "avatar", owner.avatar, "sex", owner.sex),
                "crowd_info", c == null ? null : crowd(c), "recent_apply_user_list", recent);
    }
}
