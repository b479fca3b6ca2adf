// Stand-in for the game's server (community part): users, posts, likes, comments, follows and timelines kept in
// memory, answering the REST paths the app calls; not the real service. Used by LocalServer.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/** The community data, kept in memory. Requests are handled one at a time on the server's thread. */
class Community {
    private final Function<String, String> categoryOf;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, List<JsonObject>> timelines = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> registrations = new HashMap<>();
    private long lastKey;
    private String base;

    /** categoryOf gives the category folder of a level name, or null for a name that is no level. */
    Community(Function<String, String> categoryOf) {
        this.categoryOf = categoryOf;
    }

    static class Post {
        String key, author, libraryItem, art;
        long timestamp;
        final Set<String> likes = new LinkedHashSet<>();
        final Map<String, JsonObject> comments = new LinkedHashMap<>();
    }

    byte[] image(String path) {
        return images.get(path);
    }

    private String newKey(String prefix) {
        lastKey = Math.max(lastKey + 1, System.currentTimeMillis());
        return prefix + lastKey;
    }

    private static String need(String uid) throws LocalServer.Refused {
        if (uid == null) {
            throw new LocalServer.Refused(401, "Token required");
        }
        return uid;
    }

    private static void same(String tokenUid, String uid) throws LocalServer.Refused {
        if (!need(tokenUid).equals(uid)) {
            throw new LocalServer.Refused(403, "Not this user");
        }
    }

    private JsonObject user(String uid) throws LocalServer.Refused {
        JsonObject u = users.get(uid);
        if (u == null) {
            throw new LocalServer.Refused(404, "No such user");
        }
        return u;
    }

    private Post post(String key) throws LocalServer.Refused {
        Post p = posts.get(key);
        if (p == null) {
            throw new LocalServer.Refused(404, "No such post");
        }
        return p;
    }

    private static JsonObject body(byte[] body) throws LocalServer.Refused {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new LocalServer.Refused(400, "JSON object expected");
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject of(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, new Gson().toJsonTree(value));
        return o;
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        JsonObject o = new JsonObject();
        o.add("data", a);
        return o;
    }

    private String picture(String uid) {
        return base + "/c_img/profile/" + uid + "_profile.jpeg";
    }

    private JsonObject userJson(String uid) {
        JsonObject u = users.get(uid);
        JsonObject o = new JsonObject();
        o.addProperty("key", uid);
        o.addProperty("user_id", uid);
        o.addProperty("userDisplayName", text(u, "userDisplayName"));
        o.addProperty("userDescription", text(u, "userDescription"));
        o.addProperty("userProfilePicture", u.has("userProfilePicture") ? text(u, "userProfilePicture") : picture(uid));
        o.add("userStyle", u.get("userStyle"));
        long followers = following.values().stream().filter(s -> s.contains(uid)).count();
        o.addProperty("userFollowerCount", followers);
        o.addProperty("userFollowingCount", following.getOrDefault(uid, new HashSet<>()).size());
        o.addProperty("userPublishedCount", posts.values().stream().filter(p -> p.author.equals(uid)).count());
        o.addProperty("userPublishedTotalLikes", posts.values().stream().filter(p -> p.author.equals(uid)).mapToLong(p -> p.likes.size()).sum());
        return o;
    }

    private JsonObject postJson(Post p, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("key", p.key);
        o.addProperty("commentCount", p.comments.size());
        o.addProperty("entryAuthorDisplayName", text(users.get(p.author), "userDisplayName"));
        o.addProperty("entryAuthorProfilePicture", userJson(p.author).get("userProfilePicture").getAsString());
        o.addProperty("entryAuthorUID", p.author);
        o.addProperty("entryGalleryArtURL", p.art);
        o.addProperty("entryGalleryLikeCount", p.likes.size());
        o.addProperty("entryGalleryTimestamp", p.timestamp);
        o.addProperty("entryLibraryItem", p.libraryItem);
        o.addProperty("liked", viewer != null && p.likes.contains(viewer));
        return o;
    }

    private JsonObject users(List<String> uids) {
        List<JsonObject> items = new ArrayList<>();
        for (String uid : uids) {
            if (users.containsKey(uid)) {
                items.add(userJson(uid));
            }
        }
        return list(items);
    }

    /** Posts that pass the filter, newest first, or most liked first when trending. */
    private JsonObject posts(Predicate<Post> filter, boolean trending, String viewer) {
        List<Post> chosen = new ArrayList<>();
        for (Post p : posts.values()) {
            if (filter.test(p)) {
                chosen.add(p);
            }
        }
        Comparator<Post> newest = Comparator.comparingLong(p -> -p.timestamp);
        chosen.sort(trending ? Comparator.<Post>comparingInt(p -> -p.likes.size()).thenComparing(newest) : newest);
        List<JsonObject> items = new ArrayList<>();
        for (Post p : chosen) {
            items.add(postJson(p, viewer));
        }
        return list(items);
    }

    /** Adds a timeline entry for the target user; nothing for one's own actions. */
    private void timeline(String target, String from, String type, String message, Post post) {
        if (target.equals(from) || !users.containsKey(from)) {
            return;
        }
        JsonObject e = new JsonObject();
        e.addProperty("key", newKey("t"));
        e.addProperty("entryType", type);
        e.addProperty("entryFromUID", from);
        e.addProperty("entryFromDisplayName", text(users.get(from), "userDisplayName"));
        e.addProperty("entryFromProfilePicture", userJson(from).get("userProfilePicture").getAsString());
        e.addProperty("entryMessage", message);
        if (post != null) {
            e.addProperty("entryTargetPostID", post.key);
            e.addProperty("entryTargetPostThumb", post.art);
            e.addProperty("entryTargetPostAuthorUID", post.author);
        }
        e.addProperty("entryTimestamp", System.currentTimeMillis());
        timelines.computeIfAbsent(target, k -> new ArrayList<>()).add(0, e);
    }

    /** The silo a post belongs to, from its picture's category: daily pictures, other catalogue pictures, or other images. */
    private boolean inSilo(Post p, String silo) {
        String category = p.libraryItem == null ? null : categoryOf.apply(p.libraryItem);
        switch (silo) {
            case "dailies":
                return "daily".equals(category);
            case "colors":
                return category != null && !category.equals("daily");
            default:
                return category == null;
        }
    }

    private boolean isDebut(Post p) {
        return posts.values().stream().filter(q -> q.author.equals(p.author)).allMatch(q -> q.timestamp >= p.timestamp);
    }

    JsonObject rest(String method, String path, String token, byte[] raw, String base) throws LocalServer.Refused {
        this.base = base;
        String[] s = path.split("/");
        String what = s[0] + " " + method;
        switch (what) {
            case "fsUser GET":
                user(s[2]);
                return userJson(s[2]);
            case "cUser POST": {
                same(token, s[2]);
                JsonObject b = body(raw);
                JsonObject u = users.computeIfAbsent(s[2], k -> new JsonObject());
                for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                    u.add(e.getKey(), e.getValue());
                }
                return userJson(s[2]);
            }
            case "uUser POST": {
                same(token, s[2]);
                JsonObject u = user(s[2]);
                JsonObject b = body(raw);
                for (String key : new String[]{"userDisplayName", "userDescription", "userStyle"}) {
                    if (b.has(key)) {
                        u.add(key, b.get(key));
                    }
                }
                return userJson(s[2]);
            }
            case "piUser POST":
                same(token, s[2]);
                images.put("c_img/profile/" + s[2] + "_profile.jpeg", raw);
                return of("status", "ok");
            case "piPost POST": {
                same(token, s[2]);
                String key = newKey("i");
                images.put("c_img/publish/" + s[2] + "/" + key + "_image.jpeg", raw);
                return of("xxxx", key);
            }
            case "cPost POST": {
                same(token, s[2]);
                user(s[2]);
                JsonObject b = body(raw);
                Post p = new Post();
                p.key = newKey("p");
                p.author = s[2];
                p.libraryItem = text(b, "libraryItem");
                p.art = text(b, "thumbUrl");
                p.timestamp = b.has("created_date") ? b.get("created_date").getAsLong() : System.currentTimeMillis();
                posts.put(p.key, p);
                return of("id", p.key);
            }
            case "dPost DELETE": {
                same(token, s[2]);
                if (!post(s[4]).author.equals(s[2])) {
                    throw new LocalServer.Refused(403, "Not the author");
                }
                Post p = posts.remove(s[4]);
                images.remove("c_img/publish/" + p.author + "/" + p.art);
                return of("status", "ok");
            }
            case "ldPost POST":
            case "ldPost DELETE": {
                same(token, s[2]);
                user(s[2]);
                Post p = post(s[4]);
                if (method.equals("POST")) {
                    if (p.likes.add(s[2])) {
                        timeline(p.author, s[2], "Liked", "", p);
                    }
                } else {
                    p.likes.remove(s[2]);
                }
                return of("count", p.likes.size());
            }
            case "pushLike POST":
            case "pushcomment POST":
                // No device messaging here: the timeline entry was already added by the like or comment.
                need(token);
                return of("status", "ok");
            case "authtoken POST":
                registrations.put(need(token), text(body(raw), "registerId"));
                return of("status", "ok");
            case "gComment GET": {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject c : post(s[2]).comments.values()) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("commentAuthor", text(users.get(text(c, "commentAuthorUID")), "userDisplayName"));
                    items.add(o);
                }
                return list(items);
            }
            case "cComment POST": {
                same(token, s[2]);
                user(s[2]);
                Post p = post(s[4]);
                JsonObject b = body(raw);
                JsonObject c = new JsonObject();
                c.addProperty("key", newKey("c"));
                c.addProperty("commentAuthorUID", s[2]);
                c.addProperty("commentText", text(b, "text"));
                c.addProperty("commentTimestamp", System.currentTimeMillis());
                p.comments.put(text(c, "key"), c);
                timeline(p.author, s[2], "Comment", text(b, "text"), p);
                if (b.has("mentions")) {
                    for (JsonElement m : b.getAsJsonArray("mentions")) {
                        timeline(m.getAsString(), s[2], "kTimelineTypeMentioned", "you: " + text(b, "text"), p);
                    }
                }
                return of("id", text(c, "key"));
            }
            case "eComment PUT": {
                JsonObject c = post(s[2]).comments.get(s[4]);
                if (c == null) {
                    throw new LocalServer.Refused(404, "No such comment");
                }
                same(token, text(c, "commentAuthorUID"));
                c.addProperty("commentText", text(body(raw), "text"));
                return of("id", s[4]);
            }
            case "dComment DELETE": {
                Post p = post(s[2]);
                JsonObject c = p.comments.get(s[4]);
                if (c == null) {
                    throw new LocalServer.Refused(404, "No such comment");
                }
                if (!need(token).equals(text(c, "commentAuthorUID")) && !token.equals(p.author)) {
                    throw new LocalServer.Refused(403, "Not the author");
                }
                p.comments.remove(s[4]);
                return of("count", p.comments.size());
            }
            case "follow POST":
            case "follow DELETE": {
                same(token, s[4]);
                user(s[4]);
                user(s[2]);
                Set<String> mine = following.computeIfAbsent(s[4], k -> new LinkedHashSet<>());
                if (method.equals("DELETE")) {
                    mine.remove(s[2]);
                } else if (!s[2].equals(s[4]) && mine.add(s[2])) {
                    timeline(s[2], s[4], "kTimelineTypeFollowed", "", null);
                }
                return of("count", userJson(s[2]).get("userFollowerCount").getAsLong());
            }
            case "gfollow GET": {
                String uid = s[2];
                Set<String> theirs = following.getOrDefault(uid, new LinkedHashSet<>());
                switch (s[3]) {
                    case "following":
                        if (s.length > 4) {
                            List<JsonObject> keys = new ArrayList<>();
                            theirs.forEach(k -> keys.add(of("key", k)));
                            return list(keys);
                        }
                        return users(new ArrayList<>(theirs));
                    case "followers": {
                        List<String> uids = new ArrayList<>();
                        following.forEach((k, v) -> {
                            if (v.contains(uid)) {
                                uids.add(k);
                            }
                        });
                        return users(uids);
                    }
                    case "fpost":
                        need(token);
                        return posts(p -> theirs.contains(p.author), false, token);
                    default:
                        throw new LocalServer.Refused(404, "No such list");
                }
            }
            case "search GET": {
                String query = s.length > 2 ? s[2].toLowerCase() : "";
                List<String> found = new ArrayList<>();
                users.forEach((k, u) -> {
                    String name = text(u, "userDisplayName");
                    if (name != null && name.toLowerCase().contains(query)) {
                        found.add(k);
                    }
                });
                return users(found);
            }
            case "liked GET":
                return users(new ArrayList<>(post(s[2]).likes));
            case "gspost GET": {
                need(token);
                Post p = post(s[4]);
                if (!p.author.equals(s[2])) {
                    throw new LocalServer.Refused(404, "No such post");
                }
                return postJson(p, token);
            }
            case "gActivity GET":
                same(token, s[2]);
                return list(timelines.getOrDefault(s[2], new ArrayList<>()));
            case "fsPost GET":
                return posts(p -> p.author.equals(s[2]), false, token);
            case "faPost GET":
                return posts(p -> true, true, token);
            case "colors GET":
            case "imports GET":
            case "dailies GET":
            case "debut GET": {
                boolean debut = s[0].equals("debut");
                if (s[1].equals("trending") && s[2].equals("users")) {
                    List<String> uids = new ArrayList<>(users.keySet());
                    uids.sort(Comparator.comparingLong(u -> -userJson(u).get("userPublishedTotalLikes").getAsLong()));
                    return users(uids);
                }
                return posts(p -> debut ? isDebut(p) : inSilo(p, s[0]), s[1].equals("trending"), token);
            }
            default:
                throw new LocalServer.Refused(404, "No such path: " + method + " " + path);
        }
    }
}
