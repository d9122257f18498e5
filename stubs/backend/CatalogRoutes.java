// Replacement for the app's own backend server (see BackendServer): the catalogue the app reads. Page config, home and
// banners, the user's classes, classes, filters, series and products, history, search and scan, the detail of
// a series or product with its parameters, instructions and documents.
package backend;

import static backend.BackendServer.map;
import static backend.BackendServer.page;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class CatalogRoutes {
    /** Only a product detail's pictures (pictureUrl) come from the seed; every other image list is empty and the app shows its placeholders. */
    static final List<Object> NO_IMAGES = List.of();

    private final Store st;

    private CatalogRoutes(Store st) {
        this.st = st;
    }

    static void register(BackendServer s) {
        CatalogRoutes c = new CatalogRoutes(s.store);
        String v1 = "api/client/v1/";
        s.route("GET", v1 + "home/config", c::homeConfig);
        s.route("POST", v1 + "pageConfig/index", r -> {
            List<Object> config = c.st.seed.pageConfig.get(r.need("key"));
            if (config == null) {
                throw new ApiError(404, "no page config " + r.need("key"));
            }
            return config;
        });
        s.route("GET", v1 + "home/bannerList", r -> {
            int type = r.num("type", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : c.st.seed.banners) {
                if (((Number) b.get("type")).intValue() == type) {
                    out.add(map("id", b.get("id"), "title", b.get("title"), "img", b.get("img"),
                            "schemaUrl", b.get("link")));
                }
            }
            return out;
        });
        s.route("GET", v1 + "myClass/favList", c::myClasses);
        s.route("POST", v1 + "myClass/update", r -> {
            Store.User u = r.user();
            List<String> ids = new ArrayList<>();
            for (String id : r.need("classIds").split(",")) {
                if (!c.st.primaries.containsKey(id.trim())) {
                    throw new ApiError(404, "no such class " + id);
                }
                ids.add(id.trim());
            }
            u.myClasses = ids;
            return "ok";
        });
        s.route("GET", v1 + "productCatalog/selectClass", r -> {
            // the PK pages' class is a secondary class (Store.pkClassOf); the PK add page asks for the
            // classes under it and gets that class alone
            String id = r.need("firstClass");
            return c.st.secondaries.containsKey(id) ? c.secondaries(id) : c.secondaries(c.primary(id));
        });
        s.route("POST", v1 + "commonQuery/selectMyLookedSeriesProductsList", c::history);
        s.route("GET", v1 + "ptClass/pageSelectCondition/{id}", r -> c.filters(r.need("id"), true));
        s.route("GET", v1 + "ptClass/selectCondition/{id}", r -> c.filters(r.need("id"), false));
        s.route("POST", v1 + "commonQuery/selectCondQuerySeries", c::seriesByFilter);
        s.route("POST", v1 + "commonQuery/selectCondQuerySeriesProducts", c::productsByFilter);
        s.route("GET", "api/queryChoiceProduts/{firstClass}", r -> {
            String primary = c.primary(r.need("firstClass")).id;
            List<Object> items = new ArrayList<>();
            for (Store.Series ser : c.st.series.values()) {
                if (ser.commend && c.st.visible(ser) && primary.equals(c.st.primaryOfSeries(ser))) {
                    items.add(map("skuId", ser.id, "name", ser.name, "productDescribe", ser.description,
                            "iconUrl", NO_IMAGES, "labelName", c.labels(ser.labels)));
                }
            }
            return map("list", page(items, r.num("pageNum", 1), r.num("pageSize", 10)).get("list"));
        });
        s.route("POST", "api/newAndHot", r -> c.newAndHot(r.get("firstClass")));

        s.route("GET", v1 + "search/index", r -> {
            String key = c.keyword(r);
            int size = r.num("pageSize", 10);
            return map("productList", page(c.searchProducts(key), 1, size).get("list"),
                    "documentList", page(c.searchDocuments(key, r), 1, size).get("list"));
        });
        s.route("GET", v1 + "search/suggest", r -> {
            String key = r.need("keyword");
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> hit : c.searchProducts(key)) {
                names.add(map("id", hit.get("id"), "name", hit.get("name")));
            }
            return page(names, r.num("pageNum", 1), r.num("pageSize", 10)).get("list");
        });
        s.route("GET", v1 + "search/product",
                r -> page(c.searchProducts(c.keyword(r)), r.num("pageNum", 1), r.num("pageSize", 10)));
        s.route("GET", v1 + "search/document",
                r -> page(c.searchDocuments(c.keyword(r), r), r.num("pageNum", 1), r.num("pageSize", 10)));
        s.route("GET", v1 + "search/hot", r -> {
            List<Map.Entry<String, Integer>> top = new ArrayList<>(c.st.keywords.entrySet());
            top.sort(Map.Entry.<String,
                    Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Math.min(10, top.size()); i++) {
                out.add(map("id", String.valueOf(i + 1), "name", top.get(i).getKey()));
            }
            return out;
        });

        s.route("GET", v1 + "detail/index/{id}", r -> c.detail(r.need("id"), r.userOrNull(), r.base));
        s.route("POST", v1 + "detail/scanDetail", r -> {
            String code = r.need("code");
            for (Store.Series ser : c.st.series.values()) {
                if (code.equals(ser.code)) {
                    return c.detail(ser.id, r.userOrNull(), r.base);
                }
            }
            for (Store.Product p : c.st.products.values()) {
                if (code.equals(p.code)) {
                    return c.detail(p.id, r.userOrNull(), r.base);
                }
            }
            throw new ApiError(100404, "no product has the code " + code);
        });
        s.route("GET", v1 + "detail/instructionLabels", r -> {
            List<Object> labels = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Store.Document d : c.documents(r.need("id"), true)) {
                if (seen.add(d.category)) {
                    labels.add(map("id", d.category, "name", c.st.category(d.category).name));
                }
            }
            return map("labels", labels);
        });
        s.route("GET", v1 + "detail/instructionList", r -> {
            String category = r.get("secondClassId");
            List<Object> files = new ArrayList<>();
            for (Store.Document d : c.documents(r.need("id"), true)) {
                if (category == null || category.equals(d.category)) {
                    files.add(map("id", d.id, "typeId", d.category, "fileName", d.name,
                            "fileUrl", r.base + "files/" + d.fileName(),
                            "fileSuffix", d.suffix, "fileVersion", d.version));
                }
            }
            List<Object> types = new ArrayList<>();
            for (Object f : files) {
                String type = (String) ((Map<?, ?>) f).get("typeId");
                if (types.stream().noneMatch(t -> type.equals(((Map<?, ?>) t).get("id")))) {
                    types.add(map("id", type, "name", c.st.category(type).name));
                }
            }
            return map("types", types, "files", files);
        });
        s.route("GET", v1 + "detail/documentDetail", r -> {
            Store.Document d = c.st.documents.get(r.need("id"));
            if (d == null) {
                throw new ApiError(100404, "no such document");
            }
            Map<String, Object> doc = c.document(d, r);
            doc.put("fileId", d.id);
            doc.put("name", d.name);
            return doc;
        });
        s.route("GET", v1 + "pkInfo/{userId}/{classId}", r -> map("count",
                String.valueOf(c.st.pkCount(c.st.users.get(r.need("userId")), r.need("classId")))));
        s.route("POST", "api/client/v1/detail/document/index", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            c.st.seed.docCategories.forEach(cat -> counts.put(cat.id, 0));
            c.documents(r.need("resourceId"), false).forEach(d -> counts.merge(d.category, 1, Integer::sum));
            List<Object> tabs = new ArrayList<>();
            counts.forEach((id, n) -> {
                if (n > 0) {
                    tabs.add(map("secondId", id, "secondName", c.st.category(id).name, "num", n));
                }
            });
            return tabs;
        });
        s.route("POST", v1 + "detail/document/list", r -> {
            String category = r.get("categoryId");
            List<Object> docs = new ArrayList<>();
            for (Store.Document d : c.documents(r.need("parentId"), false)) {
                if (category == null || category.equals(d.category)) {
                    docs.add(c.document(d, r));
                }
            }
            return page(docs, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        s.route("GET", v1 + "detail/paramsList/{id}", r -> c.compare(r.need("id"), r.userOrNull()));
        s.route("POST", v1 + "pkDetail/batchPk", r -> c.compare(r.need("ids"), r.userOrNull(), true));
        s.route("POST", v1 + "pkDetail/batchPkByClassId", r -> {
            // the caller's checked PK products of the class, in the list's order
            Store.User me = r.user();
            String cls = r.need("classId");
            List<String> ids = new ArrayList<>();
            c.st.pk.stream().filter(i -> i.userId.equals(me.id) && i.checked
                            && c.st.pkClassOf(c.st.products.get(i.productId)).equals(cls))
                    .sorted(Comparator.comparingInt(i -> i.seq)).forEach(i -> ids.add(i.productId));
            return ids.isEmpty() ? map("params", List.of(), "products", List.of())
                    : c.compare(String.join(",", ids), me, true);
        });
        s.route("POST", v1 + "commonQuery/selectSeriesProductsList", r -> {
            Store.Series ser = c.st.series.get(r.need("threeClass"));
            if (!c.st.visible(ser)) {
                throw new ApiError(100404, "no such series");
            }
            List<Object> items = new ArrayList<>();
            for (Store.Product p : c.st.productsOf(ser.id)) {
                if (c.st.visible(p)) {
                    items.add(c.productItem(p, r.userOrNull()));
                }
            }
            return page(items, r.num("pageNum", 1), r.num("pageSize", 10));
        });
    }

    List<Object> labels(List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            out.add(map("id", id, "name", st.seed.labels.get(id)));
        }
        return out;
    }

    static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private Store.Node primary(String id) throws ApiError {
        Store.Node n = st.primaries.get(id);
        if (n == null) {
            throw new ApiError(404, "no such class " + id);
        }
        return n;
    }

    private Object homeConfig(Req r) {
        Map<String, Object> home = st.seed.home;
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> b : st.seed.banners) {
            if (((Number) b.get("type")).intValue() == 0) {
                banners.add(map("id", b.get("id"), "img", b.get("img"), "schemaUrl", b.get("link"),
                        "content", b.get("title")));
            }
        }
        long total = st.products.values().stream().filter(st::visible).count();
        return map("productTotal", String.valueOf(total), "hotTitle", home.get("hotTitle"), "banner", banners,
                "hot", home.get("hot"), "recommend", home.get("recommend"), "navName", home.get("navName"));
    }

    /** The caller's chosen primary classes (all of them while none are chosen), with their secondaries. */
    private Object myClasses(Req r) {
        Store.User u = r.userOrNull();
        List<String> chosen = u == null ? List.of() : u.myClasses;
        List<Object> out = new ArrayList<>();
        int pos = 0;
        for (String id : chosen.isEmpty() ? new ArrayList<>(st.primaries.keySet()) : chosen) {
            Store.Node p = st.primaries.get(id);
            List<Object> childs = new ArrayList<>();
            for (int i = 0; i < p.children.size(); i++) {
                Store.Node sec = p.children.get(i);
                childs.add(map("id", sec.id, "name", sec.name, "parentId", p.id, "level", 2, "pos", i,
                        "parentPos", pos));
            }
            out.add(map("id", p.id, "name", p.name, "level", 1, "pos", pos++, "check", chosen.contains(id),
                    "childs", childs));
        }
        return out;
    }

    /** The secondary class [id] alone, as the list of the classes under a PK class. */
    private Object secondaries(String id) {
        for (Store.Node p : st.primaries.values()) {
            List<?> all = (List<?>) secondaries(p);
            for (Object sec : all) {
                if (id.equals(((Map<?, ?>) sec).get("id"))) {
                    return List.of(sec);
                }
            }
        }
        return List.of();
    }

    private Object secondaries(Store.Node primary) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < primary.children.size(); i++) {
            Store.Node sec = primary.children.get(i);
            List<Object> series = new ArrayList<>();
            for (Store.Series ser : st.seriesIn(sec.id)) {
                if (st.visible(ser)) {
                    series.add(map("id", ser.id, "name", ser.name, "iconUrl", NO_IMAGES));
                }
            }
            out.add(map("id", sec.id, "name", sec.name, "parentId", primary.id, "level", 2, "pos", i,
                    "iconUrl", NO_IMAGES, "childs", series));
        }
        return out;
    }

    /** The series and products the caller opened in one primary class, most recent first. */
    private Object history(Req r) throws ApiError {
        Store.User u = r.user();
        String primary = primary(r.need("firstClass")).id;
        List<String> seen = new ArrayList<>(st.history.getOrDefault(u.id, new LinkedHashMap<>()).keySet());
        List<Object> out = new ArrayList<>();
        for (int i = seen.size() - 1; i >= 0 && out.size() < r.num("size", 9); i--) {
            Store.Product p = st.products.get(seen.get(i));
            Store.Series ser = p != null ? st.seriesOf(p) : st.series.get(seen.get(i));
            if (primary.equals(st.primaryOfSeries(ser))) {
                out.add(map("id", seen.get(i), "name", p != null ? p.name : ser.name));
            }
        }
        return out;
    }

    /** The filters of a secondary class (JaFilterRes): its attributes and their values; onPage ones only when asked. */
    private Object filters(String secondId, boolean pageOnly) throws ApiError {
        Store.Node sec = st.secondaries.get(secondId);
        if (sec == null) {
            throw new ApiError(404, "no such class " + secondId);
        }
        List<Object> groups = new ArrayList<>();
        for (Store.Attribute a : sec.attributes) {
            if (pageOnly && !a.onPage) {
                continue;
            }
            List<Object> values = new ArrayList<>();
            for (String v : a.values) {
                values.add(map("parentId", a.id, "id", a.id + ":" + v, "attributeName", v, "value", v));
            }
            groups.add(map("parentId", sec.id, "id", a.id, "attributeName", a.name, "childs", values));
        }
        return map("id", sec.id, "attributeName", sec.name, "childs", groups);
    }

    /** Selected filter values by attribute id, from [{id, values:[...]}]. */
    private static Map<String, Set<String>> conditions(JsonElement e) {
        Map<String, Set<String>> conds = new LinkedHashMap<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                Set<String> values = new HashSet<>();
                c.getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
                conds.put(c.getAsJsonObject().get("id").getAsString(), values);
            }
        }
        return conds;
    }

    private static boolean matches(Store.Product p, Map<String, Set<String>> conds) {
        for (Map.Entry<String, Set<String>> c : conds.entrySet()) {
            if (!c.getValue().isEmpty() && !c.getValue().contains(p.attrs.get(c.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private List<Store.Product> matching(String seriesId, Map<String, Set<String>> conds) {
        List<Store.Product> out = new ArrayList<>();
        for (Store.Product p : st.productsOf(seriesId)) {
            if (st.visible(p) && matches(p, conds)) {
                out.add(p);
            }
        }
        return out;
    }

    /** The series of a secondary class that have products matching the filters, each with three of them. */
    private Object seriesByFilter(Req r) throws ApiError {
        String secondId = r.need("secondClass");
        if (!st.secondaries.containsKey(secondId)) {
            throw new ApiError(404, "no such class " + secondId);
        }
        Map<String, Set<String>> conds = conditions(r.json().get("selectConds"));
        List<Object> out = new ArrayList<>();
        for (Store.Series ser : st.seriesIn(secondId)) {
            List<Store.Product> hits = matching(ser.id, conds);
            if (st.visible(ser) && !hits.isEmpty()) {
                List<Object> preview = new ArrayList<>();
                hits.stream().limit(3).forEach(p -> preview.add(product(p)));
                out.add(map("id", ser.id, "name", ser.name, "description", ser.description,
                        "isCommend", flag(ser.commend), "labels", labels(ser.labels), "iconUrl", NO_IMAGES,
                        "childs", preview, "total", hits.size()));
            }
        }
        return out;
    }

    /** One page of the matching products of a series (or of every series of the secondary class). */
    private Object productsByFilter(Req r) throws ApiError {
        String serialId = r.get("serialId");
        Map<String, Set<String>> conds = conditions(r.json().get("filterSet"));
        Store.Series one = serialId == null ? null : st.series.get(serialId);
        if (serialId != null && one == null) {
            throw new ApiError(404, "no such series " + serialId);
        }
        List<Store.Series> scope = one != null ? List.of(one) : st.seriesIn(r.need("secondaryId"));
        List<Object> items = new ArrayList<>();
        scope.forEach(ser -> matching(ser.id, conds).forEach(p -> items.add(product(p))));
        return page(items, r.num("pageNum", 1), r.num("pageSize", 10));
    }

    /** A JaProductRes: parameters as "name: value" lines. */
    Map<String, Object> product(Store.Product p) {
        List<String> lines = new ArrayList<>();
        p.params.values().forEach(group -> group.forEach((k, v) -> lines.add(k + ": " + v)));
        return map("id", p.id, "name", p.name, "description", p.description, "iconUrl", NO_IMAGES, "params", lines,
                "labels", labels(p.labels));
    }

    /** A GetProductItemRes, with whether it is in the caller's PK list. */
    Map<String, Object> productItem(Store.Product p, Store.User u) {
        return map("id", p.id, "productId", p.id, "name", p.name, "description", p.description,
                "labels", labels(p.labels), "enableCart", flag(p.enableCart), "iconUrl", NO_IMAGES,
                "hasPk", flag(st.pkItem(u, p.id) != null), "pkClassId", st.pkClassOf(p));
    }

    /** The newest series and the most looked-at series and products, of one primary class when one is named. */
    private Object newAndHot(String primary) {
        List<Store.Series> newest = new ArrayList<>();
        st.series.values().stream().filter(st::visible).filter(ser -> inPrimary(ser, primary)).forEach(newest::add);
        newest.sort(Comparator.comparing((Store.Series s) -> s.published).reversed());
        List<Object> newList = new ArrayList<>();
        newest.stream().limit(6).forEach(ser -> newList.add(newsItem(ser.id, ser.name, ser, null)));
        List<String> looked = new ArrayList<>();
        st.looks.forEach((k, n) -> {
            if (k.startsWith("detail:")) {
                looked.add(k.substring(7));
            }
        });
        looked.sort(Comparator.comparing((String id) -> -st.looks.get("detail:" + id))
                .thenComparing(Function.identity()));
        List<Object> hotList = new ArrayList<>();
        for (String id : looked) {
            Store.Product p = st.products.get(id);
            Store.Series ser = p != null ? st.seriesOf(p) : st.series.get(id);
            if (hotList.size() < 6 && (p != null ? st.visible(p) : st.visible(ser)) && inPrimary(ser, primary)) {
                hotList.add(newsItem(id, p != null ? p.name : ser.name, ser, p));
            }
        }
        return map("newList", newList, "hotList", hotList);
    }

    private boolean inPrimary(Store.Series ser, String primary) {
        return primary == null || primary.equals(st.primaryOfSeries(ser));
    }

    private Map<String, Object> newsItem(String id, String name, Store.Series ser, Store.Product p) {
        List<?> lines = p == null ? List.of() : (List<?>) product(p).get("params");
        String parameter = lines.isEmpty() ? null : String.valueOf(lines.get(0));
        return map("skuId", id, "name", name, "mark", p == null ? "1" : "0",
                "labelName", labels(p == null ? ser.labels : p.labels),
                "publicTime", ser.published, "iconUrl", NO_IMAGES, "parameter", parameter,
                "firstClassName", st.primaries.get(st.primaryOfSeries(ser)).name,
                "productDescribe", p == null ? ser.description : p.description);
    }

    /** The keyword of a search; counted for search/hot. */
    private String keyword(Req r) throws ApiError {
        String key = r.need("keyword");
        st.keywords.merge(key.toLowerCase(), 1, Integer::sum);
        return key;
    }

    /** The visible series and products whose name, description or labels contain the keyword (SearchProductRes). */
    private List<Map<String, Object>> searchProducts(String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Series ser : st.series.values()) {
            if (st.visible(ser) && hit(key, ser.name, ser.description, ser.labels)) {
                out.add(searchItem(ser.id, ser.name, ser.description, ser.labels, ser, ser.commend));
            }
        }
        for (Store.Product p : st.products.values()) {
            Store.Series ser = st.seriesOf(p);
            if (st.visible(p) && hit(key, p.name, p.description, p.labels)) {
                out.add(searchItem(p.id, p.name, p.description, p.labels, ser, false));
            }
        }
        return out;
    }

    private boolean hit(String key, String name, String description, List<String> labelIds) {
        boolean label = labelIds.stream().anyMatch(l -> AccountRoutes.contains(st.seed.labels.get(l), key));
        return AccountRoutes.contains(name, key) || AccountRoutes.contains(description, key) || label;
    }

    private Map<String, Object> searchItem(String id, String name, String description, List<String> labelIds,
                                           Store.Series ser, boolean commend) {
        String primary = st.primaryOfSeries(ser);
        return map("id", id, "name", name, "description", description, "iconUrl", NO_IMAGES, "labels", labels(labelIds),
                "isCommend", flag(commend), "firstClass", primary, "firstClassName", st.primaries.get(primary).name,
                "secondClass", ser.secondClass);
    }

    private List<Map<String, Object>> searchDocuments(String key, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Document d : st.documents.values()) {
            if (st.visible(st.series.get(d.resource)) && AccountRoutes.contains(d.name, key)) {
                out.add(map("id", d.id, "name", d.name, "fileUrl", r.base + "files/" + d.fileName(),
                        "fileSize", String.valueOf(d.size()), "fileSuffix", d.suffix, "fileVersion", d.version));
            }
        }
        return out;
    }

    /** The instruction documents or all documents of a series or product; 100404 for an unknown one. */
    private List<Store.Document> documents(String resourceId, boolean instructionsOnly) throws ApiError {
        Store.Product p = st.products.get(resourceId);
        if (p != null ? !st.visible(p) : !st.visible(st.series.get(resourceId))) {
            throw new ApiError(100404, "no such product");
        }
        List<Store.Document> out = new ArrayList<>();
        for (Store.Document d : st.documentsOf(resourceId)) {
            if (!instructionsOnly || st.category(d.category).instruction) {
                out.add(d);
            }
        }
        return out;
    }

    /** A GetDataListItemRes: the file with its looks, shares and likes. */
    Map<String, Object> document(Store.Document d, Req r) {
        long shares = st.shares.values().stream().filter(s -> d.id.equals(s.postId)).count();
        return map("id", d.id, "attributeName", d.name, "fileName", d.name,
                "fileSize", String.valueOf(d.size()), "fileSuffix", d.suffix,
                "fileUrl", r.base + "files/" + d.fileName(), "fileVersion", d.version,
                "lookCount", st.looks.getOrDefault("4:" + d.id, 0L), "shareCount", shares,
                "likeCount", st.likeCount("3", d.id), "hasLike", st.liked("3", d.id, r.userOrNull()));
    }

    /** A GetDetailRes for a series (mark 1) or a product (mark 0); opening it counts as a look and as history. */
    Map<String, Object> detail(String id, Store.User u, String base) throws ApiError {
        Store.Series ser = st.series.get(id);
        Store.Product p = st.products.get(id);
        if (ser == null && p == null) {
            throw new ApiError(100404, "no such product");
        }
        if (p != null ? !st.visible(p) : !st.visible(ser)) {
            throw new ApiError(100404, "this product is off the shelf");
        }
        st.looks.merge("detail:" + id, 1L, Long::sum);
        if (u != null) {
            LinkedHashMap<String, Long> seen = st.history.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
            seen.remove(id);
            seen.put(id, System.currentTimeMillis());
        }
        Store.Series owner = p != null ? st.seriesOf(p) : ser;
        List<Store.Document> docs = st.documentsOf(owner.id);
        List<Object> pictures = new ArrayList<>();
        for (String name : p == null ? List.<String>of() : p.pictures) {
            pictures.add(map("id", name, "url", base + "files/" + name));
        }
        Map<String, Object> out = map("id", id, "iconUrl", NO_IMAGES, "pictureUrl", pictures,
                "enableCart", flag(p != null ? p.enableCart
                        : st.productsOf(ser.id).stream().anyMatch(x -> st.visible(x) && x.enableCart)),
                "hasInstrutions", flag(docs.stream().anyMatch(d -> st.category(d.category).instruction)),
                "hasDocumentations", flag(docs.stream().anyMatch(d -> !st.category(d.category).instruction)),
                "pkClassId", owner.secondClass, "pkCount", st.pkCount(u, owner.secondClass), "cartCount", st.cartCount(u));
        if (p == null) {
            out.putAll(map("name", ser.name, "description", ser.description, "mark", "1", "labelId", labels(ser.labels),
                    "parentId", ser.secondClass, "parentName", st.secondaries.get(ser.secondClass).name,
                    "detailsUrl", NO_IMAGES,
                    "hasParams", flag(st.productsOf(ser.id).stream().anyMatch(x -> !x.params.isEmpty()))));
        } else {
            List<Object> related = new ArrayList<>();
            for (Store.Product other : st.productsOf(owner.id)) {
                if (other != p && st.visible(other)) {
                    related.add(map("id", other.id, "name", other.name, "description", other.description,
                            "iconUrl", NO_IMAGES, "enableCart", flag(other.enableCart), "pkClassId", owner.secondClass));
                }
            }
            out.putAll(map("name", p.name, "description", p.description, "mark", "0", "labelId", labels(p.labels),
                    "parentId", owner.id, "parentName", owner.name, "hasPk", flag(st.pkItem(u, p.id) != null),
                    "hasParams", flag(!p.params.isEmpty()), "relProducts", related));
        }
        return out;
    }

    /**
     * The parameter comparison (BatchPkRes) of comma-separated product ids; a series id stands for its products.
     * Groups and parameters are the union over the products, in order; each row holds every product's value.
     */
    Object compare(String ids, Store.User u) throws ApiError {
        return compare(ids, u, false);
    }

    /** The same; with table, marked as a comparison table ("1", as a series' is) rather than one product's. */
    Object compare(String ids, Store.User u, boolean table) throws ApiError {
        List<Store.Product> chosen = new ArrayList<>();
        boolean series = false;
        for (String id : Arrays.asList(ids.split(","))) {
            Store.Product p = st.products.get(id.trim());
            Store.Series ser = st.series.get(id.trim());
            if (p == null && ser == null) {
                throw new ApiError(100404, "no such product " + id);
            }
            series |= ser != null;
            for (Store.Product x : p != null ? List.of(p) : st.productsOf(ser.id)) {
                if (st.visible(x) && !chosen.contains(x)) {
                    chosen.add(x);
                }
            }
        }
        Map<String, Set<String>> names = new LinkedHashMap<>();
        chosen.forEach(p -> p.params.forEach((g, ps) -> names.computeIfAbsent(g, k -> new java.util.LinkedHashSet<>())
                .addAll(ps.keySet())));
        List<Object> groups = new ArrayList<>();
        int gi = 0;
        for (Map.Entry<String, Set<String>> g : names.entrySet()) {
            List<Object> rows = new ArrayList<>();
            int pi = 0;
            for (String name : g.getValue()) {
                List<Object> values = new ArrayList<>();
                for (Store.Product p : chosen) {
                    String v = p.params.getOrDefault(g.getKey(), Map.of()).get(name);
                    values.add(map("id", p.id, "paramValue", v == null ? "-" : v));
                }
                rows.add(map("id", "g" + gi + "p" + pi++, "name", name, "childList", values));
            }
            groups.add(map("id", "g" + gi++, "name", g.getKey(), "childList", rows));
        }
        List<Object> products = new ArrayList<>();
        for (Store.Product p : chosen) {
            Store.Series ser = st.seriesOf(p);
            products.add(map("id", p.id, "name", p.name, "productDescribe", p.description, "iconUrl", NO_IMAGES,
                    "hasPk", flag(st.pkItem(u, p.id) != null), "parentId", ser.id,
                    "firstClass", st.primaryOfSeries(ser)));
        }
        return map("params", groups, "products", products, "mark", series || table ? "1" : "0",
                "pkClassId", chosen.isEmpty() ? null : st.pkClassOf(chosen.get(0)));
    }
}
