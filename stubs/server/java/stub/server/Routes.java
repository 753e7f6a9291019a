// The stand-in backend's content endpoints (launcher, layout and static JSON, news, video, music, service, web column, uni-app, upgrade, statistics log), computed from the Store.
package stub.server;

import static stub.server.Store.eq;
import static stub.server.Store.num;
import static stub.server.Store.obj;
import static stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

class Routes {
    static final Set<String> PAGED = Set.of("component_infinity_content", "component_video", "component_interaction_live",
            "component_social_contact", "component_consult_governance", "component_king_kong_site",
            "component_king_kong_site_vertical", "component_king_kong_site_horizontal", "component_government_voice");

    final StubServer s;
    final Store st;

    Routes(StubServer s) { this.s = s; this.st = s.store; }

    static void register(StubServer s) {
        new Routes(s).content();
        new UserRoutes(s).register();
    }

    // ---- content items as the lists show them ----

    JsonObject content(String id) { return st.need("contents", id); }

    /** A content item in a list (DataListModel fields), counts from the store. */
    JsonObject item(JsonObject c, String ncId) {
        JsonObject i = c.deepCopy();
        // A list item carries its content's share fields, which the store keeps in its detail block.
        if (c.has("detail")) c.getAsJsonObject("detail").entrySet().stream()
            .filter(e -> e.getKey().startsWith("share")).forEach(e -> i.add(e.getKey(), e.getValue()));
        for (String k : new String[]{"detail", "body", "nodeComponentIds", "related", "chat", "anchor"}) i.remove(k);
        String id = str(c, "id");
        i.addProperty("jumpId", id);
        if (!i.has("jumpType")) i.addProperty("jumpType", "2");
        i.addProperty("likeCount", String.valueOf(num(c, "likeCount")));
        i.addProperty("commentCount", String.valueOf(num(c, "commentCount")));
        i.addProperty("pageViewsCount", String.valueOf(num(c, "viewCount")));
        i.addProperty("shareCount", String.valueOf(num(c, "relayCount")));
        if (ncId != null) {
            i.addProperty("nodeComponentId", ncId);
            i.addProperty("nodeComponentContentId", ncId + "_" + id);
        }
        return i;
    }

    List<JsonObject> itemsOf(String ncId) {
        return st.all("contents").stream()
                .filter(c -> c.has("nodeComponentIds") && c.getAsJsonArray("nodeComponentIds").toString().contains("\"" + ncId + "\""))
                .sorted(Comparator.comparing((JsonObject c) -> -num(c, "topSort")).thenComparing(c -> str(c, "publishTime"), Comparator.nullsLast(Comparator.reverseOrder())))
                .map(c -> item(c, ncId)).collect(Collectors.toList());
    }

    /** The items a component shows: its own contents, or platform posts when it names a question type. */
    List<JsonObject> itemsOf(JsonObject comp) {
        String qType = str(comp, "questionType");
        if (qType == null) return itemsOf(str(comp, "nodeComponentId"));
        return questions(obj("type", qType), null).stream().map(this::questionItem).collect(Collectors.toList());
    }

    JsonObject node(String nodeId) { return st.need("nodes", nodeId); }

    JsonObject component(String nodeId, String ncId) {
        for (JsonElement e : node(nodeId).getAsJsonArray("components"))
            if (eq(e.getAsJsonObject(), "nodeComponentId", ncId)) return e.getAsJsonObject();
        throw new StubServer.Fail(404, "component " + ncId + " not found");
    }

    /** A node's components with their first data (first page for paged ones, the first `limits` for the rest). */
    JsonArray layout(String nodeId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : node(nodeId).getAsJsonArray("components")) {
            JsonObject comp = e.getAsJsonObject().deepCopy();
            JsonObject pv = comp.has("propValue") ? comp.getAsJsonObject("propValue") : new JsonObject();
            comp.add("propValue", pv);
            comp.addProperty("nodeId", nodeId);
            String code = str(comp, "componentCode");
            if (!pv.has("dataList") && !"component_navigation".equals(code)) {
                List<JsonObject> items = itemsOf(comp);
                int size = pageSize(comp);
                boolean paged = PAGED.contains(code);
                int limit = paged ? size : num(pv.get("limits"), items.size());
                pv.add("dataList", StubServer.GSON.toJsonTree(Store.slice(items, 1, limit)));
                pv.addProperty("total", String.valueOf(items.size()));
                if (paged) pv.addProperty("totalPage", String.valueOf(Store.pages(items.size(), size)));
            }
            comp.remove("questionType");
            comp.remove("pageSize");
            out.add(comp);
        }
        return out;
    }

    static int pageSize(JsonObject comp) { return num(comp.get("pageSize"), 10); }

    JsonObject pagedItems(String nodeId, String ncId, int current, Integer size) {
        JsonObject comp = component(nodeId, ncId);
        return Store.listPage(itemsOf(comp), current, size == null ? pageSize(comp) : size);
    }

    /** The node that holds a component, looked up when a request names only the component. */
    String nodeOf(String ncId) {
        for (JsonObject n : st.all("nodes"))
            for (JsonElement e : n.getAsJsonArray("components"))
                if (eq(e.getAsJsonObject(), "nodeComponentId", ncId)) return str(n, "id");
        throw new StubServer.Fail(404, "component " + ncId + " not found");
    }

    // ---- platform posts (问政 1 / 爆料 2 / social 3); checkStatus 1 under review, 3 off shelf, 4 rejected, 5 published ----

    /** The app's showStatus: 0 under review, 1 awaiting reply, 2 replied, 3 off shelf, 4 rejected. */
    static int showStatus(JsonObject q) {
        int check = num(q, "checkStatus");
        return check == 5 ? (eq(q, "handleStatus", "1") ? 2 : 1) : check == 1 ? 0 : check;
    }

    /** Posts filtered by the list model: type, keyword, own posts, label, check and handling status. */
    List<JsonObject> questions(JsonObject m, JsonObject user) {
        String content = str(m, "content"), label = str(m, "labelId");
        return st.all("questions").stream()
                .filter(q -> str(m, "type") == null || str(m, "type").isEmpty() || eq(q, "type", str(m, "type")))
                .filter(q -> content == null || content.isEmpty() || (str(q, "title") + str(q, "content")).contains(content))
                .filter(q -> num(m.get("isSelf"), 0) != 1 || (user != null && eq(q, "userId", str(user, "id"))))
                .filter(q -> m.has("checkStatus") ? eq(q, "checkStatus", str(m, "checkStatus")) : num(m.get("isSelf"), 0) == 1 || num(q, "checkStatus") == 5)
                .filter(q -> label == null || label.isEmpty() || eq(q, "labelId", label))
                .filter(q -> !m.has("handleStatus") || str(m, "handleStatus").isEmpty() || eq(q, "handleStatus", str(m, "handleStatus")))
                .sorted(Comparator.comparing((JsonObject q) -> str(q, "createTime")).reversed())
                .collect(Collectors.toList());
    }

    JsonObject questionItem(JsonObject q) {
        JsonObject i = q.deepCopy();
        i.addProperty("jumpId", str(q, "id"));
        i.addProperty("jumpType", "2");
        i.addProperty("jumpContentType", eq(q, "type", "1") ? "25" : eq(q, "type", "2") ? "26" : "29");
        i.addProperty("labelTitle", str(q, "label"));
        i.addProperty("showStatus", showStatus(q));
        i.addProperty("likeCount", String.valueOf(num(q, "likeCount")));
        i.addProperty("commentCount", String.valueOf(num(q, "commentCount")));
        i.add("shareInfo", questionShare(q));
        return i;
    }

    /** A question's share block, as its detail and its list rows carry it. */
    JsonObject questionShare(JsonObject q) {
        return obj("shareTitle", str(q, "title"), "shareDescription", str(q, "content"), "shareUrl", str(q, "shareUrl"), "shareImageUrl", null);
    }

    // ---- details with the viewer's state ----

    boolean liked(JsonObject user, String id) {
        return user != null && st.find("likes", "key", str(user, "id") + "/" + id) != null;
    }
    boolean collected(JsonObject user, String id) {
        return user != null && !st.where("collects", o -> eq(o, "userId", str(user, "id")) && eq(o, "contentId", id)).isEmpty();
    }
    boolean fan(JsonObject user, String groupId) {
        return user != null && !st.where("relations", o -> eq(o, "userId", str(user, "id")) && eq(o, "relationType", "3")
                && eq(o, "targetId", groupId)).isEmpty();
    }

    JsonObject interactive(JsonObject c, JsonObject user) {
        String id = str(c, "id");
        return obj("statistics", obj("collectCount", num(c, "collectCount"), "commentCount", num(c, "commentCount"),
                        "likeCount", num(c, "likeCount"), "relayCount", num(c, "relayCount"), "viewCount", num(c, "viewCount")),
                "status", obj("contentId", id, "isCollect", collected(user, id) ? 1 : 0, "isLike", liked(user, id) ? 1 : 0,
                        "isRelay", 0, "isShare", 0, "isView", 1, "userId", user == null ? "" : str(user, "id")));
    }

    /** The detail of a content item: its fields, its detail block, group and viewer state. */
    JsonObject detail(String id, StubServer.Req r) {
        JsonObject c = content(id);
        JsonObject user = r.userOrNull();
        JsonObject d = item(c, null);
        if (c.has("detail")) c.getAsJsonObject("detail").entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        d.addProperty("isLike", liked(user, id));
        d.addProperty("isCollect", collected(user, id));
        d.addProperty("viewCount", String.valueOf(num(c, "viewCount")));
        d.add("interactiveModel", interactive(c, user));
        JsonObject g = str(c, "groupId") == null ? null : st.byId("groups", str(c, "groupId"));
        if (g != null) {
            d.addProperty("groupName", str(g, "institutionName"));
            d.addProperty("groupImageUrl", str(g, "imageUrl"));
            d.addProperty("groupRemark", str(g, "remark"));
            d.addProperty("groupIsFans", fan(user, str(g, "id")));
        }
        return d;
    }

    String tenant(StubServer.Req r, int group) {
        String t = r.group(group);
        if (st.find("tenants", "code", t) == null) throw new StubServer.Fail(404, "tenant " + t + " not found");
        return t;
    }

    /** A static JSON file: the envelope as the pre-generated files carry it. */
    StubServer.Raw staticJson(Object data) {
        return StubServer.Raw.json(obj("code", 200, "msg", "success", "data", data, "tenantDomainName", null));
    }

    // ---- routes ----

    void content() {
        // main / launcher
        s.on("GET", "api/content/client/unifiedConfiguration/getUnifiedConfiguration", r -> tenantOf(r.arg("tenant")).get("configs"));
        s.on("GET", "api/tenant/client/getByCode", r -> tenantOf(r.arg("code")).get("logos"));
        s.on("GET", "api/layout/client/nodeClient/getBottomNavigateNodeList", r -> st.coll("templates"));
        s.on("POST", "api/content/client/skinClient/infoByNodeId", r -> st.need("skins", r.arg("id")));
        s.on("POST", "api/layout/client/configureClient/queryAdvertisementList", r -> st.config("splashAd"));
        s.on("GET", "api/interact/client/protocol/getByType", r -> {
            JsonObject p = st.find("protocols", "type", r.arg("type"));
            if (p == null) throw new StubServer.Fail(404, "protocol type " + r.arg("type") + " not found");
            return p;
        });
        s.onPattern("static/([^/]+)/bottom_menu\\.json", r -> {
            tenant(r, 1);
            return staticJson(bottomMenu(st.all("templates").stream().filter(t -> t.get("isDefault").getAsBoolean()).findFirst().map(t -> str(t, "id")).orElse(null)));
        });
        s.onPattern("static/([^/]+)/bottom_menu_([^/]+)\\.json", r -> { tenant(r, 1); return staticJson(bottomMenu(r.group(2))); });
        s.onPattern("static/([^/]+)/conf/share\\.json", r -> { tenant(r, 1); return staticJson(st.config("shareConfig")); });
        s.onPattern("static/([^/]+)/personal_center\\.json", r -> { tenant(r, 1); return staticJson(st.config("personalCenter")); });

        // layout: static first pages, dynamic later pages
        s.onPattern("static/([^/]+)/list/([^/]+)\\.json", r -> { tenant(r, 1); return staticJson(layout(r.group(2))); });
        s.onPattern("static/([^/]+)/list/([^/]+)/([^/_]+)_([^/_]+)_(\\d+)\\.json", r -> {
            tenant(r, 1);
            return staticJson(pagedItems(r.group(3), r.group(4), Integer.parseInt(r.group(5)), null));
        });
        s.on("POST", "api/layout/client/nodeClient/getPageRelatedWithCache", r -> {
            String nc = str(r.model(), "nodeComponentId");
            // A request without a size pages by the component's own size, as its static pages do.
            Integer size = r.json().has("size") ? r.size() : null;
            return pagedItems(str(r.model(), "nodeId") == null ? nodeOf(nc) : str(r.model(), "nodeId"), nc, r.current(), size);
        });
        s.on("POST", "api/layout/client/nodeClient/getZhengShenPageDataMore", r ->
                pagedItems(str(r.model(), "nodeId"), str(r.model(), "nodeComponentId"), r.current(), r.size()));
        s.on("POST", "api/layout/client/nodeClient/getKingKongSiteMore", r -> {
            for (JsonElement e : node(r.arg("nodeId")).getAsJsonArray("components"))
                if (eq(e.getAsJsonObject(), "sortNum", r.arg("sortNum")))
                    return pagedItems(r.arg("nodeId"), str(e.getAsJsonObject(), "nodeComponentId"), r.current(), r.size());
            throw new StubServer.Fail(404, "no component at sortNum " + r.arg("sortNum"));
        });
        s.on("POST", "api/layout/client/nodeClient/getIntelligenceRecommendContent", r -> {
            List<String> types = Arrays.asList(String.valueOf(r.arg("contentTypes")).split(","));
            List<JsonObject> l = st.all("contents").stream().filter(c -> types.contains(str(c, "jumpContentType")))
                    .sorted(Comparator.comparing((JsonObject c) -> -num(c, "viewCount"))).map(c -> item(c, null)).collect(Collectors.toList());
            int limits = num(r.json().get("limits"), 10);
            return obj("dataList", Store.slice(l, 1, limits), "totalPage", "1", "total", String.valueOf(Math.min(limits, l.size())));
        });
        s.on("GET", "api/content/client/advertisement/getPopupByNodeId", r -> {
            JsonObject p = st.find("popups", "nodeId", r.arg("nodeId"));
            if (p == null) throw new StubServer.Fail(404, "no popup");
            return p;
        });

        // news details
        s.onPattern("static/([^/]+)/detail/news/([^/]+)\\.json", r -> {
            String t = tenant(r, 1);
            JsonObject d = detail(r.group(2), r);
            d.addProperty("staticUrl", s.baseUrl() + "static/" + t + "/detail/news/" + r.group(2) + ".html");
            return staticJson(d);
        });
        s.onPattern("static/([^/]+)/detail/news/([^/]+)\\.html", r -> {
            tenant(r, 1);
            JsonObject c = content(r.group(2));
            return html(str(c, "title"), c.has("body") ? str(c, "body") : "<p>" + str(c, "text") + "</p>");
        });
        s.onPattern("static/([^/]+)/page/([^/]+)\\.html", r -> {
            tenant(r, 1);
            JsonObject p = st.need("pages", r.group(2));
            return html(str(p, "title"), str(p, "html"));
        });
        // the protocol pages by type (Protocol.getUrlByType): the page the protocol record's URL names
        s.onPattern("file/([^/]+)/([^/]+)\\.html", r -> {
            tenant(r, 1);
            JsonObject p = st.find("protocols", "type", r.group(2));
            if (p == null) return StubServer.Raw.notFound();
            JsonObject page = st.need("pages", str(p, "url").replaceFirst(".*/([^/]+)\\.html$", "$1"));
            return html(str(page, "title"), str(page, "html"));
        });
        s.onPattern("share/([^/]+)", r -> {
            JsonObject c = target(r.group(1));
            return html(str(c, "title"), "<h3>" + str(c, "title") + "</h3><p>" + (c.has("text") ? str(c, "text") : "") + "</p>");
        });
        s.onPattern("static/([^/]+)/detail/images/([^/]+)\\.json", r -> { tenant(r, 1); return staticJson(detail(r.group(2), r)); });
        s.onPattern("static/([^/]+)/detail/video/([^/]+)\\.json", r -> { tenant(r, 1); return staticJson(detail(r.group(2), r)); });
        s.on("GET", "api/content/client/newsClient/getNewsDetailContent", r -> str(content(r.arg("id")), "text"));
        s.on("GET", "api/content/client/newsClient/queryNewsRelatedById", r -> {
            JsonObject c = content(r.arg("id"));
            List<JsonObject> l = new ArrayList<>();
            if (c.has("related")) for (JsonElement e : c.getAsJsonArray("related")) {
                JsonObject o = content(e.getAsString());
                l.add(obj("id", str(o, "id"), "contentIdRelated", str(o, "id"), "title", str(o, "title"), "publishTime", str(o, "publishTime"),
                        "url", o.has("imgs") && o.getAsJsonArray("imgs").size() > 0 ? str(o.getAsJsonArray("imgs").get(0).getAsJsonObject(), "url") : null,
                        "viewCount", String.valueOf(num(o, "viewCount")), "sort", String.valueOf(l.size() + 1),
                        "liveStatus", str(o, "liveStatus"), "length", str(o, "videoDuration")));
            }
            return l;
        });
        s.on("GET", "api/content/client/readingClient/getCurrentReading", r -> st.config("newspaper"));
        s.on("POST", "api/content/client/mictopClient/findMictopDetail", r -> detail(r.arg("id"), r));
        s.onPattern("static/([^/]+)/detail/subject/([^/_]+)_(\\d+)\\.json", r -> { tenant(r, 1); return staticJson(topic(r.group(2), Integer.parseInt(r.group(3)), 10)); });
        s.on("POST", "api/content/client/subject/subjectAndPageById", r -> topic(str(r.model(), "subjectId"), r.current(), r.size()));

        // search
        s.on("POST", "api/content/client/search/page", r -> search(str(r.model(), "title"), num(r.model().get("type"), 0), r));
        s.on("POST", "api/content/client/search/all/query", r -> {
            String kw = str(r.model(), "content");
            remember(kw, r);
            List<JsonObject> l = new ArrayList<>();
            for (int type : new int[]{1, 2, 3, 15, 4, 5, 20, 22})
                for (JsonElement e : searchList(kw, type)) { JsonObject o = e.getAsJsonObject(); o.addProperty("type", type); l.add(o); }
            return obj("list", Store.slice(l, r.current(), r.size()), "currentPage", r.current(), "pages", Store.pages(l.size(), r.size()));
        });
        s.on("POST", "api/content/client/search/hotWord/query", r -> hotWords());
        s.on("GET", "api/content/client/search/history/query", r -> {
            JsonObject u = r.userOrNull();
            List<String> h = st.where("searchHistory", o -> u == null || eq(o, "userId", str(u, "id"))).stream()
                    .map(o -> str(o, "keyword")).distinct().collect(Collectors.toList());
            java.util.Collections.reverse(h);
            return h.isEmpty() ? hotWords() : h.stream().distinct().limit(10).collect(Collectors.toList());
        });

        // cities and tenants
        s.on("GET", "api/authority/client/area/getAllCityData", r -> st.coll("cities"));
        s.on("GET", "api/tenant/tenant/getTenantByAreaCode", r -> st.where("tenants", t -> eq(t, "areaCode", r.arg("areaCode"))).stream()
                .map(t -> obj("code", str(t, "code"), "name", str(t, "name"))).collect(Collectors.toList()));

        // live
        s.on("POST", "api/content/client/liveClient/getLiveDetail", r -> {
            JsonObject d = detail(r.arg("id"), r);
            JsonObject u = r.userOrNull();
            d.addProperty("isAppointment", u != null && !st.where("appointments", a -> eq(a, "userId", str(u, "id")) && eq(a, "contentId", r.arg("id"))).isEmpty());
            return d;
        });
        s.on("POST", "api/content/client/liveClient/listLive", r -> {
            String group = str(r.model(), "groupId"), id = str(r.model(), "id");
            List<JsonObject> l = st.where("contents", c -> eq(c, "jumpContentType", "3") && !eq(c, "id", id)
                    && (group == null || group.isEmpty() || eq(c, "groupId", group))).stream().map(c -> item(c, null)).collect(Collectors.toList());
            return Store.page(l, r.current(), r.size());
        });
        s.on("POST", "api/content/client/liveClient/graphics", r -> {
            JsonObject c = content(r.arg("id"));
            // Newest first (the store keeps them in posting order): the live room puts each new post at the top.
            List<JsonObject> l = new ArrayList<>();
            if (c.has("anchor")) for (JsonElement e : c.getAsJsonArray("anchor")) l.add(0, e.getAsJsonObject());
            return l;
        });
        s.on("POST", "api/content/client/liveProgramme/getLiveProgrammeList", r -> {
            List<JsonObject> progs = st.where("programmes", p -> eq(p, "contentId", r.arg("contentId")));
            List<JsonObject> days = new ArrayList<>();
            progs.stream().map(p -> str(p, "date")).distinct().sorted().forEach(d ->
                    days.add(obj("date", d, "list", progs.stream().filter(p -> eq(p, "date", d)).collect(Collectors.toList()))));
            return days;
        });
        s.on("POST", "api/interact/client/chat/getLiveChatRecord", r -> {
            List<JsonObject> l = st.where("chats", c -> eq(c, "liveId", r.arg("liveId")) && num(c, "display") == 1);
            l.sort(Comparator.comparing(c -> str(c, "createTime")));
            int size = num(r.json().get("size"), 20), at = -1;
            for (int i = 0; i < l.size(); i++) if (eq(l.get(i), "id", r.arg("chatId"))) at = i;
            // The latest lines without a cursor; from the cursor queryType 1 the newer lines, else the older ones.
            if (at < 0) l = l.subList(Math.max(0, l.size() - size), l.size());
            else if (num(r.json().get("queryType"), 2) == 1) l = l.subList(at + 1, Math.min(l.size(), at + 1 + size));
            else l = l.subList(Math.max(0, at - size), at);
            // Newest first, as ChatRoomViewModel reads it.
            l = new ArrayList<>(l);
            java.util.Collections.reverse(l);
            return l;
        });
        s.on("POST", "api/interact/client/chat/addLiveChatRecord", r -> {
            JsonObject u = r.user();
            JsonObject m = st.add("chats", obj("liveId", r.arg("liveId"), "title", r.arg("liveName"), "content", r.arg("content"),
                    "userId", str(u, "id"), "userName", str(u, "nickName"), "userHeadUrl", str(u, "avatar"), "display", 1, "status", 1,
                    "auditTime", Store.now()));
            s.chat.broadcastChat(r.arg("liveId"), obj("content", str(m, "content"), "userHeadUrl", str(m, "userHeadUrl"),
                    "userId", str(m, "userId"), "userName", str(m, "userName")));
            return str(m, "id");
        });
        s.on("POST", "api/content/client/interaction/appointLive", r -> {
            JsonObject u = r.user();
            String id = r.arg("contentId");
            content(id);
            st.remove("appointments", a -> eq(a, "userId", str(u, "id")) && eq(a, "contentId", id));
            if (num(r.json().get("isReserve"), 0) == 1) st.add("appointments", obj("userId", str(u, "id"), "contentId", id));
            return "success";
        });

        // media accounts
        s.on("GET", "api/content/client/questionClient/listGroupType", r -> st.coll("groupTypes"));
        s.on("POST", "api/content/client/questionClient/listGroup", r -> {
            JsonObject u = r.userOrNull();
            String type = r.arg("typeId"), name = r.arg("institutionName");
            return st.where("groups", g -> (type == null || type.isEmpty() || eq(g, "typeId", type))
                    && (name == null || str(g, "institutionName").contains(name))
                    && (num(r.json().get("isProcessQuestion"), 0) == 0 || num(g, "isProcessQuestion") == 1))
                    .stream().map(g -> groupView(g, u)).collect(Collectors.toList());
        });
        s.on("GET", "api/content/client/groupClient/newInfo", r -> groupView(st.need("groups", r.arg("id")), r.userOrNull()));
        s.on("POST", "api/content/client/groupClient/newGetGroupContentPage", r -> {
            JsonElement m = r.json().get("model");
            String nodeId = m != null && m.isJsonPrimitive() ? m.getAsString() : str(r.model(), "id");
            // Each tab (a group node) names the contents it shows.
            JsonObject tab = st.all("groups").stream().filter(o -> o.has("listGroupNode"))
                    .flatMap(o -> StreamSupport.stream(o.getAsJsonArray("listGroupNode").spliterator(), false).map(JsonElement::getAsJsonObject))
                    .filter(n -> eq(n, "id", nodeId)).findFirst().orElse(null);
            String ids = tab != null && tab.has("contentIds") ? tab.get("contentIds").toString() : "[]";
            return groupContents(c -> ids.contains("\"" + str(c, "id") + "\""), r);
        });
        s.on("POST", "api/content/client/groupClient/getFansGroupContentPage", r -> {
            JsonObject u = r.user();
            return groupContents(c -> fan(u, str(c, "groupId")), r);
        });

        // video
        s.on("GET", "api/content/client/videoClient/adjacent", r -> {
            List<String> ids = st.where("contents", c -> eq(c, "jumpContentType", "2")).stream().map(c -> str(c, "id")).collect(Collectors.toList());
            // The short-video tab asks without an id and starts at the first video.
            int i = r.arg("id") == null || r.arg("id").isEmpty() ? 0 : ids.indexOf(r.arg("id"));
            if (i < 0 || ids.isEmpty()) throw new StubServer.Fail(404, "video " + r.arg("id") + " not found");
            return obj("pre", i > 0 ? ids.get(i - 1) : null, "cur", ids.get(i), "next", i + 1 < ids.size() ? ids.get(i + 1) : null);
        });
        s.on("POST", "api/layout/client/nodeClient/getAdjacentVideoId", r -> {
            String[] p = String.valueOf(r.arg("nodeComponentContentId")).split("_", 2);
            List<JsonObject> l = p.length < 2 ? new ArrayList<>() : itemsOf(p[0]);
            int i = 0;
            while (i < l.size() && !eq(l.get(i), "nodeComponentContentId", r.arg("nodeComponentContentId"))) i++;
            JsonObject o = new JsonObject();
            String[][] at = {{"beforeSecond", "-2"}, {"beforeFirst", "-1"}, {"afterFirst", "1"}, {"afterSecond", "2"}};
            for (String[] a : at) {
                int j = i + Integer.parseInt(a[1]);
                boolean ok = i < l.size() && j >= 0 && j < l.size();
                o.addProperty(a[0] + "JumpId", ok ? str(l.get(j), "jumpId") : null);
                o.addProperty(a[0] + "NodeComponentContentId", ok ? str(l.get(j), "nodeComponentContentId") : null);
            }
            return o;
        });

        // music and radio
        s.on("POST", "api/content/client/album/albumContentPageById", r -> {
            JsonObject m = r.model();
            List<JsonObject> l = st.where("audios", a -> eq(a, "albumId", str(m, "albumId")));
            if (num(m.get("order"), 1) != 1) java.util.Collections.reverse(l);
            return Store.page(l.stream().map(a -> obj("albumId", str(a, "albumId"), "id", str(a, "id"), "title", str(a, "title"),
                    "length", str(a, "length"), "viewCount", num(a, "viewCount"))).collect(Collectors.toList()), r.current(), r.size());
        });
        s.on("GET", "api/content/audio/client/findAudioById", r -> st.need("audios", r.arg("id")));
        s.on("GET", "api/content/audio/client/random", r -> {
            List<JsonObject> l = st.all("audios");
            if (l.isEmpty()) throw new StubServer.Fail(404, "no audio");
            return l.get(new java.util.Random().nextInt(l.size()));
        });
        s.onPattern("static/([^/]+)/detail/album/([^/]+?)(_desc|_asc|)\\.json", r -> {
            tenant(r, 1);
            List<JsonObject> l = st.where("audios", a -> eq(a, "albumId", r.group(2)));
            if (r.group(3).equals("_desc")) java.util.Collections.reverse(l);
            return staticJson(l);
        });
        s.on("GET", "api/content/client/album/selectAlbumById", r -> {
            JsonObject a = st.need("albums", r.arg("id")).deepCopy();
            a.addProperty("albumContentNum", st.where("audios", o -> eq(o, "albumId", r.arg("id"))).size());
            a.add("interactiveModel", interactive(a, r.userOrNull()));
            return a;
        });
        s.on("POST", "api/content/client/liveClient/listRadio", r -> st.all("radios").stream()
                .map(o -> obj("id", str(o, "id"), "logoUrl", str(o, "logoUrl"), "title", str(o, "title"))).collect(Collectors.toList()));
        s.on("POST", "api/content/client/liveClient/radioDetail", r -> {
            JsonObject d = st.need("radios", r.arg("id")).deepCopy();
            d.add("dateList", StubServer.GSON.toJsonTree(st.where("programmes", p -> eq(p, "contentId", r.arg("id")))
                    .stream().map(p -> str(p, "date")).distinct().sorted().collect(Collectors.toList())));
            d.add("interactiveModel", interactive(d, r.userOrNull()));
            return d;
        });
        s.on("POST", "api/content/client/liveProgramme/getPandaRadioProgrammeList", r ->
                st.where("programmes", p -> eq(p, "contentId", r.arg("contentId")) && (r.arg("date") == null || eq(p, "date", r.arg("date")))));

        // service, upgrade
        s.on("GET", "api/content/client/serviceClient/getServiceIndexPageData", r -> st.coll("services"));
        s.on("GET", "api/content/client/addressBookClient/getAllAddressBook", r -> st.coll("addressBook"));

        // web column's app download QR; uni-app packages (answered as AppletInfo {code, message, data}, not the envelope)
        s.on("GET", "api/layout/client/appDownloadConfig/getAppDownloadInfo", r -> st.config("appDownload"));
        s.on("GET", "api/latestPackage", r -> {
            JsonObject a = st.find("applets", "appId", r.arg("appId"));
            return StubServer.Raw.json(a == null ? obj("code", 404, "message", "小程序不存在", "data", null)
                    : obj("code", 200, "message", "success", "data", a));
        });
        s.on("GET", "api/layout/client/appUpgradeClient/getAppUpgradeInfo", r -> {
            JsonObject u = st.config("upgrade").deepCopy();
            u.addProperty("isAndroidToUpdate", num(u, "versionCode") > num(Store.s(r.arg("versionCodeOfAndroid")), 0));
            return u;
        });

        // statistics SDK log: NetResponseObject {rs, ...}
        s.on("POST", "logfile/App/saveLog", r -> {
            st.add("operateLogs", r.json().deepCopy());
            return StubServer.Raw.json(obj("rs", 200, "code", "200", "error", null, "data", r.json()));
        });
    }

    static StubServer.Raw html(String title, String body) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new StubServer.Raw(200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** The store object a like/collect/read/share names: content, platform post, comment, audio, album or radio. */
    JsonObject target(String id) {
        for (String c : new String[]{"contents", "questions", "comments", "audios", "albums", "radios"}) {
            JsonObject o = st.byId(c, id);
            if (o != null) return o;
        }
        throw new StubServer.Fail(404, "content " + id + " not found");
    }

    JsonObject tenantOf(String code) {
        JsonObject t = st.find("tenants", "code", code);
        if (t == null) throw new StubServer.Fail(404, "tenant " + code + " not found");
        return t;
    }

    JsonArray bottomMenu(String templateId) {
        JsonObject t = st.need("templates", templateId);
        JsonArray a = new JsonArray();
        a.add(obj("componentCode", "component_bottom_navigate", "nodeId", templateId, "columns", st.config("bottomMenus").get(str(t, "id"))));
        return a;
    }

    JsonObject groupView(JsonObject g, JsonObject user) {
        JsonObject v = g.deepCopy();
        String id = str(g, "id");
        v.addProperty("isFans", fan(user, id));
        v.addProperty("fansCount", st.where("relations", o -> eq(o, "relationType", "3") && eq(o, "targetId", id)).size());
        v.addProperty("topCount", st.where("contents", c -> eq(c, "groupId", id)).size());
        v.addProperty("likeCount", st.where("contents", c -> eq(c, "groupId", id)).stream().mapToInt(c -> num(c, "likeCount")).sum());
        return v;
    }

    /** A media account's content page (MediaInfoPageModel records). */
    JsonObject groupContents(java.util.function.Predicate<JsonObject> p, StubServer.Req r) {
        JsonObject u = r.userOrNull();
        List<JsonObject> l = st.where("contents", c -> str(c, "groupId") != null && p.test(c)).stream().map(c -> {
            JsonObject i = detail(str(c, "id"), r);
            i.addProperty("type", str(c, "jumpContentType"));
            i.addProperty("coverImageUrl", c.has("imgs") && c.getAsJsonArray("imgs").size() > 0 ? str(c.getAsJsonArray("imgs").get(0).getAsJsonObject(), "url") : null);
            i.addProperty("collectCount", num(c, "collectCount"));
            i.addProperty("commentCount", num(c, "commentCount"));
            i.addProperty("displayMode", num(c, "displayMode"));
            i.addProperty("isLike", liked(u, str(c, "id")));
            i.addProperty("isComment", true);
            i.add("shareInfo", obj("shareTitle", str(c, "title"), "shareDescription", str(c, "title"), "shareUrl", str(i, "shareUrl"), "shareImageUrl", null));
            return i;
        }).collect(Collectors.toList());
        return Store.page(l, r.current(), r.size());
    }

    JsonObject topic(String subjectId, int current, int size) {
        JsonObject t = st.need("subjects", subjectId).deepCopy();
        List<JsonObject> recs = new ArrayList<>();
        for (JsonElement e : t.has("contentIds") ? t.getAsJsonArray("contentIds") : new JsonArray()) {
            JsonObject c = content(e.getAsString());
            recs.add(obj("contentId", str(c, "id"), "contentTitle", str(c, "title"), "contentType", str(c, "jumpContentType"),
                    "contentImage", c.has("imgs") && c.getAsJsonArray("imgs").size() > 0 ? str(c.getAsJsonArray("imgs").get(0).getAsJsonObject(), "url") : null,
                    "publishTime", str(c, "publishTime"), "viewCount", String.valueOf(num(c, "viewCount")), "subjectId", subjectId,
                    "videoDuration", str(c, "videoDuration"), "liveStatus", str(c, "liveStatus")));
        }
        t.remove("contentIds");
        t.addProperty("subjectId", subjectId);
        JsonObject p = Store.page(recs, current, size);
        t.add("contentPageList", obj("current", current, "pages", p.get("pages"), "records", p.get("records")));
        return t;
    }

    // ---- search ----

    List<String> hotWords() {
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        for (JsonElement e : st.coll("hotWords")) counts.merge(e.getAsString(), 1, Integer::sum);
        for (JsonObject h : st.all("searchHistory")) counts.merge(str(h, "keyword"), 1, Integer::sum);
        return counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).map(java.util.Map.Entry::getKey)
                .limit(10).collect(Collectors.toList());
    }

    /** Items of one search type (1 news, 2 video, 3 live, 15 topic, 4 appeal, 5 report, 9 ad, 20 service, 22 media account). */
    JsonArray searchList(String kw, int type) {
        String k = kw == null ? "" : kw;
        List<JsonObject> l;
        switch (type) {
            case 4: case 5:
                l = questions(obj("type", type == 4 ? "1" : "2", "content", k), null); break;
            case 20:
                l = new ArrayList<>();
                for (JsonElement g : st.coll("services")) for (JsonElement e : g.getAsJsonObject().getAsJsonArray("serviceEntityList"))
                    if (str(e.getAsJsonObject(), "name").contains(k)) l.add(e.getAsJsonObject());
                break;
            case 9:
                l = st.where("ads", a -> str(a, "name").contains(k)); break;
            case 22:
                l = st.where("groups", g -> str(g, "institutionName").contains(k)); break;
            case 15:
                l = st.where("subjects", t -> str(t, "title").contains(k)).stream().map(t -> obj("id", str(t, "id"), "title", str(t, "title"),
                        "coverImg", str(t, "image"), "jumpType", "2", "jumpContentType", "15", "type", 15, "viewCount", 0)).collect(Collectors.toList());
                break;
            default:
                List<String> kinds = type == 1 ? List.of("1", "4", "5", "23") : type == 2 ? List.of("2") : List.of("3");
                l = st.where("contents", c -> kinds.contains(str(c, "jumpContentType")) && str(c, "title").contains(k)).stream().map(c -> {
                    JsonObject i = item(c, null);
                    i.addProperty("type", type);
                    i.addProperty("coverImg", c.has("imgs") && c.getAsJsonArray("imgs").size() > 0 ? str(c.getAsJsonArray("imgs").get(0).getAsJsonObject(), "url") : null);
                    i.addProperty("viewCount", String.valueOf(num(c, "viewCount")));
                    return i;
                }).collect(Collectors.toList());
        }
        return StubServer.GSON.toJsonTree(l).getAsJsonArray();
    }

    void remember(String kw, StubServer.Req r) {
        if (kw == null || kw.isEmpty() || r.current() > 1) return;
        JsonObject u = r.userOrNull();
        st.add("searchHistory", obj("keyword", kw, "userId", u == null ? null : str(u, "id")));
    }

    JsonObject search(String kw, int type, StubServer.Req r) {
        remember(kw, r);
        JsonArray all = searchList(kw, type);
        List<JsonElement> l = new ArrayList<>();
        all.forEach(l::add);
        JsonObject out = obj("total", l.size(), "size", r.size(), "pages", Store.pages(l.size(), r.size()), "current", r.current());
        String key = type == 1 ? "newsList" : type == 2 ? "videoList" : type == 3 ? "liveList" : type == 4 ? "questionList"
                : type == 5 ? "revelationList" : type == 9 ? "advertisementList" : type == 15 ? "subjectList" : type == 20 ? "serviceList" : "groupList";
        out.add(key, StubServer.GSON.toJsonTree(Store.slice(l, r.current(), r.size())));
        return out;
    }
}
