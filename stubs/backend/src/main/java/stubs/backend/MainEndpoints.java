// Stand-in for the app's REST backend (not the real server), used by the tests and the start command.
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Reply;
import stubs.backend.State.Crowd;
import stubs.backend.State.Follow;
import stubs.backend.State.Member;
import stubs.backend.State.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.BackendServer.Access.LOGIN;

/**
 * The endpoints the main module's screens call besides those in {@link Endpoints}: contact
 * search (forwarding), a user's events (profile), taking off a vest, the real-name check's page.
 */
final class MainEndpoints {
    private MainEndpoints() {}

    static void register(BackendServer s) {
        s.on("self/contact/search", LOGIN, MainEndpoints::contactSearch);
        s.on("user/activity/index", LOGIN, c -> userActivities(c, true));
        s.on("user/activity/joined_index", LOGIN, c -> userActivities(c, false));
        s.on("crowd/wear_vest", LOGIN, MainEndpoints::wearVest);
        s.on("crowd/takeoff_vest", LOGIN, MainEndpoints::takeOffVest);
    }

    /** key, page -> [FollowFansBean]: the user's follows and fans whose nickname holds the key (all for no key). */
    private static Object contactSearch(Call c) {
        String key = c.str("key");
        List<JsonObject> all = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        List<Follow> fs = new ArrayList<>(c.state.follows);
        fs.sort(Comparator.comparingInt((Follow f) -> f.id).reversed());
        for (Follow f : fs) {
            if (f.from != c.user.id && f.to != c.user.id) continue;
            User other = c.state.users.get(f.from == c.user.id ? f.to : f.from);
            if (other == null || seen.contains(other.id) || !other.nickname.contains(key)) continue;
            seen.add(other.id);
            all.add(c.state.followItem(f, c.user, other));
        }
        return new Reply(Json.page(all, c.num("page", 1), Endpoints.PAGE), "success", all.size());
    }

    /**
     * user_id, page -> [ActivityInfoBean]: the events the user organises (owns the event's group)
     * or has joined (is a member of it).
     */
    private static Object userActivities(Call c, boolean organised) {
        int userId = c.needNum("user_id");
        if (!c.state.users.containsKey(userId)) throw new ApiError(400, "用户不存在");
        List<JsonObject> all = c.state.crowds.values().stream()
                .filter(x -> x.type == State.CROWD_ACTIVITY
                        && (organised ? x.ownerId == userId : x.ownerId != userId && x.members.containsKey(userId)))
                .sorted(Comparator.comparingLong((Crowd x) -> x.createdAt).reversed())
                .map(x -> Json.obj("id", x.activityId, "name", x.name, "thumb", x.thumb, "created_at", x.createdAt))
                .toList();
        return new Reply(Json.page(all, c.num("page", 1), Endpoints.PAGE), "success", all.size());
    }

    /**
     * crowd_id -> the vest (UserInfo) the user now shows under in that event's group: the one of
     * their sign-up, else their latest.
     */
    private static Object wearVest(Call c) {
        Crowd crowd = c.state.crowds.get(c.needNum("crowd_id"));
        if (crowd == null) throw new ApiError(400, "群组不存在");
        Member m = crowd.members.get(c.user.id);
        if (m == null) throw new ApiError(400, "你不在该群组中");
        State.Act a = c.state.acts.get(crowd.activityId);
        State.Apply ap = a == null ? null : a.applies.get(c.user.id);
        State.Vest v = ap == null ? null : c.state.vests.get(ap.vestId);
        if (v == null) for (State.Vest x : c.state.vests.values()) if (x.userId == c.user.id) v = x;
        if (v == null) throw new ApiError(400, "你还没有马甲");
        m.vestId = v.id;
        m.updatedAt = c.state.now();
        return new Reply(c.state.vest(v), "已穿上马甲", null);
    }

    /** crowd_id -> UserInfo: the user shows as themself in that group again. */
    private static Object takeOffVest(Call c) {
        Crowd crowd = c.state.crowds.get(c.needNum("crowd_id"));
        if (crowd == null) throw new ApiError(400, "群组不存在");
        Member m = crowd.members.get(c.user.id);
        if (m == null) throw new ApiError(400, "你不在该群组中");
        m.vestId = 0;
        m.updatedAt = c.state.now();
        return new Reply(c.state.userSelf(c.user), "已脱下马甲", null);
    }
}
