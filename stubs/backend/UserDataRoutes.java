// Replacement for the app's own backend server (see BackendServer): what users write and read back. PK lists,
// the parts cart, warehouses and their packs, favourite folders of posts, addresses with areas and tags, shares
// and the share-to-app lookups, likes and looks, the video feed with its comments.
package backend;

import static backend.BackendServer.map;
import static backend.BackendServer.page;
import static backend.CatalogRoutes.NO_IMAGES;

import backend.BackendServer.ApiError;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class UserDataRoutes {
    /** Shared URLs whose readers want the share record itself (with its reqData), not the URL's answer. */
    private static final Set<String> RECORD_URLS = Set.of("circle/v1/videoPost/list", "circle/v1/medal/detail");

    private final BackendServer server;
    private final Store st;

    private UserDataRoutes(BackendServer server) {
        this.server = server;
        this.st = server.store;
    }

    static void register(BackendServer s) {
        UserDataRoutes u = new UserDataRoutes(s);
        String v1 = "api/client/v1/";
        s.route("POST", v1 + "pkHome/index", u::pkHome);
        s.route("GET", v1 + "cart/seriesProducts", u::cartSeries);
        s.route("POST", v1 + "cart/add", u::addToCart);
        s.route("GET", v1 + "pkDetail/list", r -> {
            String order = r.get("orderByColumn");
            if (order != null && !order.equals("seq")) {
                throw new ApiError(400, "PK lists are ordered by seq only");
            }
            List<Object> out = new ArrayList<>();
            u.myPk(r.user(), r.get("pkClassId")).forEach(i -> out.add(u.pkRes(u.st.products.get(i.productId), i,
                    i.checked)));
            return page(out, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        s.route("POST", v1 + "ptProduct/selectProductsList", r -> {
            Store.User me = r.user();
            Store.Series ser = u.st.series.get(r.need("threeClass"));
            if (!u.st.visible(ser)) {
                throw new ApiError(404, "no such series");
            }
            List<String> skip = new ArrayList<>(Arrays.asList(String.valueOf(r.get("excludeIds")).split(",")));
            skip.add(r.get("curProductId"));
            List<Object> out = new ArrayList<>();
            for (Store.Product p : u.st.productsOf(ser.id)) {
                if (u.st.visible(p) && !skip.contains(p.id)) {
                    Store.PkItem item = u.st.pkItem(me, p.id);
                    out.add(u.pkRes(p, item, item != null));
                }
            }
            return page(out, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        s.route("POST", v1 + "pkDetail/batchSelect", r -> {
            String type = r.need("type");
            if (!type.equals("select") && !type.equals("cancel")) {
                throw new ApiError(400, "type is select or cancel");
            }
            u.ownPk(r.user(), r.need("ids")).forEach(i -> i.checked = type.equals("select"));
            return "ok";
        });
        s.route("GET", v1 + "pkDetail/delete/{ids}", r -> {
            u.st.pk.removeAll(u.ownPk(r.user(), r.need("ids")));
            return "ok";
        });
        s.route("POST", v1 + "pkDetail/deleteByResourceId", r -> {
            u.st.pk.remove(u.st.pkItem(r.user(), r.need("resourceId")));
            return "ok";
        });
        s.route("POST", v1 + "pkDetail/add", r -> {
            Store.User me = r.user();
            for (String id : r.need("resourceId").split(",")) {
                if (u.st.pkItem(me, u.visibleProduct(id.trim()).id) == null) {
                    u.addPk(me, id.trim()).checked = true;
                }
            }
            return "ok";
        });
        s.route("POST", v1 + "pkDetail/addOne", r -> {
            Store.User me = r.user();
            String id = u.visibleProduct(r.need("resourceId")).id;
            if (u.st.pkItem(me, id) != null) {
                throw new ApiError(10000, "already in the PK list");
            }
            return u.addPk(me, id).id;
        });
        s.route("POST", v1 + "pkDetail/update", r -> {
            Store.User me = r.user();
            Store.PkItem item = u.ownPk(me, r.need("pkId")).get(0);
            Store.Product p = u.visibleProduct(r.need("productId"));
            if (u.st.pkItem(me, p.id) != null) {
                throw new ApiError(10000, "already in the PK list");
            }
            if (!u.st.pkClassOf(p).equals(u.st.pkClassOf(u.st.products.get(item.productId)))) {
                throw new ApiError(400, "the product is of another PK class");
            }
            item.productId = p.id;
            return "ok";
        });
        s.route("POST", v1 + "pkDetail/batchUpdateSeq", r -> {
            List<String> ids = Arrays.asList(r.need("ids").split(","));
            u.ownPk(r.user(), r.need("ids")).forEach(i -> i.seq = ids.indexOf(i.id));
            return "ok";
        });
        s.route("POST", v1 + "paramCompare/add", r -> {
            Store.User me = r.user();
            Store.Pack pack = u.ownPacks(me, r.need("packPkId")).get(0);
            String id = u.visibleProduct(r.need("productId")).id;
            if (pack.itemType != 3) {
                throw new ApiError(400, "the pack is no PK pack");
            }
            if (!Arrays.asList(pack.resourceId.split(",")).contains(id)) {
                pack.resourceId = pack.resourceId + "," + id;
            }
            return "ok";
        });

        s.route("GET", v1 + "favInfo/list", r -> {
            List<Object> out = new ArrayList<>();
            u.warehouses(r.user()).forEach(w -> out.add(u.warehouseRes(w, r)));
            return page(out, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        s.route("POST", v1 + "favInfo/add", r -> {
            Store.User me = r.user();
            Store.Warehouse w = new Store.Warehouse();
            w.id = u.st.newId();
            w.userId = me.id;
            w.name = u.freeName(me, r.need("name"));
            u.st.warehouses.add(w);
            return w.id;
        });
        s.route("POST", v1 + "favInfo/update", r -> {
            Store.User me = r.user();
            Store.Warehouse w = u.ownWarehouse(me, r.need("id"));
            w.name = w.name.equals(r.need("name")) ? w.name : u.freeName(me, r.need("name"));
            return "ok";
        });
        s.route("GET", v1 + "favInfo/delete/{id}", r -> {
            Store.Warehouse w = u.ownWarehouse(r.user(), r.need("id"));
            if (w.isDefault) {
                throw new ApiError(400, "the default warehouse can't be deleted");
            }
            u.st.warehouses.remove(w);
            u.st.packs.removeIf(p -> p.favId.equals(w.id));
            return "ok";
        });
        s.route("GET", v1 + "favInfo/clear/{id}", r -> {
            String id = u.ownWarehouse(r.user(), r.need("id")).id;
            u.st.packs.removeIf(p -> p.favId.equals(id));
            return "ok";
        });
        s.route("POST", v1 + "favDetail/add", r -> {
            Store.Warehouse w = u.ownWarehouse(r.user(), r.need("warehouseId"));
            JsonElement packs = r.json().get("packs");
            if (packs == null || !packs.isJsonArray() || packs.getAsJsonArray().isEmpty()) {
                throw new ApiError(400, "packs are required");
            }
            for (JsonElement e : packs.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                u.addPack(w.id, p.get("resourceId").getAsString(), p.get("itemType").getAsInt());
            }
            return "ok";
        });
        s.route("GET", v1 + "favDetail/delete/{ids}", r -> {
            u.st.packs.removeAll(u.ownPacks(r.user(), r.need("ids")));
            return "ok";
        });
        s.route("POST", v1 + "favInfo/copy", r -> u.copyOrMove(r, false));
        s.route("POST", v1 + "favInfo/move", r -> u.copyOrMove(r, true));
        s.route("GET", v1 + "favDetail/list", u::packList);

        s.route("POST", "api/server/v1/address/list", r -> {
            Store.User me = r.user();
            List<Object> out = new ArrayList<>();
            u.st.addresses.stream().filter(a -> a.userId.equals(me.id))
                    .sorted(Comparator.comparing((Store.Address a) -> -a.isDefault))
                    .forEach(a -> out.add(u.addressRes(a)));
            return out;
        });
        s.route("POST", "api/server/v1/address/saveOrUpdate", u::saveAddress);
        s.route("POST", "api/server/v1/address/defaultOrDelete", r -> {
            Store.User me = r.user();
            Store.Address a = u.ownAddress(me, r.need("id"));
            String type = r.need("type");
            if (type.equals("2")) {
                u.st.addresses.remove(a);
            } else if (type.equals("1")) {
                u.st.addresses.stream().filter(x -> x.userId.equals(me.id)).forEach(x -> x.isDefault = x == a ? 1 : 0);
            } else {
                throw new ApiError(400, "type is 1 (default) or 2 (delete)");
            }
            return "ok";
        });
        s.route("POST", "api/server/v1/area/list", u::areas);
        s.route("GET", "api/server/v1/hfwTagConfig/queryTags", r -> {
            List<Map<String, String>> tags = u.st.seed.tags.get(r.need("type"));
            if (tags == null) {
                throw new ApiError(404, "no tags of type " + r.need("type"));
            }
            return tags;
        });

        s.route("POST", v1 + "shareInfo/add", u::addShare);
        s.route("POST", "circle/v1/shareInfo/callback", r -> {
            Store.Share sh = u.st.shares.get(r.need("id"));
            if (sh == null) {
                throw new ApiError(404, "no such share");
            }
            sh.channels.merge(r.need("channel"), 1, Integer::sum);
            return "ok";
        });
        s.route("GET", v1 + "shareInfo/share2app/{id}", u::share2app);

        s.route("POST", v1 + "statistics/like", u::like);
        s.route("POST", v1 + "statistics/look", r -> {
            String kind = r.need("businessType");
            String id = r.need("postId");
            if (!(kind.equals("4") && u.st.documents.containsKey(id))
                    && !(kind.equals("1") && u.st.videos.containsKey(id))) {
                throw new ApiError(404, "nothing to look at");
            }
            return u.st.looks.merge(kind + ":" + id, 1L, Long::sum);
        });
        s.route("POST", "circle/v1/videoPost/list", u::videos);
        s.route("POST", "circle/v1/favInfo/add", r -> {
            Store.Warehouse f = new Store.Warehouse();
            f.id = u.st.newId();
            f.userId = r.user().id;
            f.name = r.need("name");
            u.st.favorites.add(f);
            return f.id;
        });
        s.route("POST", "circle/v1/favDetail/add", r -> {
            String favId = u.ownFavorite(r.user(), r.need("favId")).id;
            String postId = r.need("resourceId");
            if (!u.st.videos.containsKey(postId)) {
                throw new ApiError(404, "no such post " + postId);
            }
            u.putPack(favId, postId, 5);
            return "ok";
        });
        s.route("GET", "circle/v1/favDetail/list", r -> {
            // A favourite folder's posts whose title or text holds the search value, as the folder search reads them.
            String favId = u.ownFavorite(r.user(), r.need("favId")).id;
            String key = r.get("searchValue");
            List<Object> out = new ArrayList<>();
            for (Store.Pack p : u.st.packs) {
                Store.Video v = u.st.videos.get(p.resourceId);
                if (p.favId.equals(favId) && (key == null || AccountRoutes.contains(v.title, key)
                        || AccountRoutes.contains(v.content, key))) {
                    out.add(map("id", p.id, "favId", favId, "title", v.title, "describe", v.content,
                            "resourceId", v.id));
                }
            }
            return page(out, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        s.route("POST", "circle/v1/comment/list", u::comments);
        s.route("POST", "circle/v1/comment/add", u::addComment);
        s.route("POST", "circle/v1/comment/delete", u::deleteComment);
    }

    // PK

    private List<Store.PkItem> myPk(Store.User u, String pkClassId) {
        List<Store.PkItem> out = new ArrayList<>();
        for (Store.PkItem i : st.pk) {
            if (i.userId.equals(u.id)
                    && (pkClassId == null || st.pkClassOf(st.products.get(i.productId)).equals(pkClassId))) {
                out.add(i);
            }
        }
        out.sort(Comparator.comparingInt(i -> i.seq));
        return out;
    }

    /** The caller's PK items of comma-separated ids; 404 when one is not the caller's. */
    private List<Store.PkItem> ownPk(Store.User u, String ids) throws ApiError {
        List<Store.PkItem> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            Store.PkItem item = st.pk.stream().filter(i -> i.id.equals(id.trim()) && i.userId.equals(u.id)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "no such PK item " + id));
            out.add(item);
        }
        return out;
    }

    private Store.Product visibleProduct(String id) throws ApiError {
        Store.Product p = st.products.get(id);
        if (!st.visible(p)) {
            throw new ApiError(100404, "no such product " + id);
        }
        return p;
    }

    private Store.PkItem addPk(Store.User u, String productId) {
        Store.PkItem item = new Store.PkItem();
        item.id = st.newId();
        item.userId = u.id;
        item.productId = productId;
        item.seq = st.pk.stream().filter(i -> i.userId.equals(u.id)).mapToInt(i -> i.seq + 1).max().orElse(0);
        st.pk.add(item);
        return item;
    }

    /** A JaMyPkRes: a product, as an item of the caller's PK list when item is not null. */
    /** A product to sell; 100404 when there is none of that id or it is off the shelf. */
    private Store.Product onSale(String id) throws ApiError {
        Store.Product p = st.products.get(id);
        if (p == null || !st.visible(p)) {
            throw new ApiError(100404, "no such product " + id);
        }
        return p;
    }

    private Store.CartLine cartLine(Store.User me, String productId) {
        return me == null ? null : st.cart.stream()
                .filter(l -> l.userId.equals(me.id) && l.productId.equals(productId)).findFirst().orElse(null);
    }

    /**
     * The add-to-cart dialog: the series of a product with its products that may go to the cart (seed enableCart) and
     * their parts. Adding (isAdd) starts from one of a product and none of its parts; otherwise the amounts are those
     * in the caller's cart.
     */
    private Object cartSeries(Req r) throws ApiError {
        Store.Product of = onSale(r.need("productId"));
        boolean adding = Boolean.parseBoolean(r.get("isAdd"));
        Store.User me = adding ? null : r.user();
        Store.Series ser = st.seriesOf(of);
        List<Object> products = new ArrayList<>();
        for (Store.Product p : st.productsOf(ser.id)) {
            if (!st.visible(p) || !p.enableCart) {
                continue;
            }
            Store.CartLine line = cartLine(me, p.id);
            List<Object> parts = new ArrayList<>();
            p.parts.forEach(part -> parts.add(map("id", part.id, "name", part.name, "partsDescribe", part.description,
                    "num", line == null ? 0 : line.parts.getOrDefault(part.id, 0))));
            List<String> params = new ArrayList<>();
            p.params.values().forEach(group -> group.forEach((k, v) -> params.add(k + ": " + v)));
            int num = line != null ? line.num : adding ? 1 : 0;
            products.add(map("id", p.id, "parentId", ser.id, "title", p.name, "iconUrl", NO_IMAGES,
                    "productDescribe", p.description, "params", params, "num", num, "partsIds", parts,
                    "firstClass", st.primaryOfSeries(ser), "secondClass", ser.secondClass));
        }
        return map("seriesInfo", ser.name, "seriesContent", ser.description, "seriesProducts", products);
    }

    /** Adds num of a cart-enabled product (at least one) and the given amounts of its parts to the caller's cart. */
    private Object addToCart(Req r) throws ApiError {
        Store.User me = r.user();
        Store.Product p = onSale(r.need("productId"));
        if (!p.enableCart) {
            throw new ApiError(400, "product " + p.id + " may not go to the cart");
        }
        int num = r.num("num", 0);
        if (num < 1) {
            throw new ApiError(400, "num must be at least 1");
        }
        Map<String, Integer> parts = new LinkedHashMap<>();
        JsonElement given = r.json().get("parts");
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String id = o.get("id").getAsString();
                if (p.parts.stream().noneMatch(part -> part.id.equals(id))) {
                    throw new ApiError(400, "product " + p.id + " has no part " + id);
                }
                int n = o.get("num").getAsInt();
                if (n > 0) {
                    parts.merge(id, n, Integer::sum);
                }
            }
        }
        Store.CartLine line = cartLine(me, p.id);
        if (line == null) {
            line = new Store.CartLine();
            line.userId = me.id;
            line.productId = p.id;
            st.cart.add(line);
        }
        line.num += num;
        Store.CartLine into = line;
        parts.forEach((id, n) -> into.parts.merge(id, n, Integer::sum));
        return "ok";
    }

    private Map<String, Object> pkRes(Store.Product p, Store.PkItem item, boolean checkFlag) {
        Store.Series ser = st.seriesOf(p);
        String primary = st.primaryOfSeries(ser);
        return map("id", item != null ? item.id : p.id, "resourceId", p.id, "serialId", ser.id, "title", p.name,
                "iconUrl", NO_IMAGES, "productDescribe", p.description, "firstClassId", primary,
                "firstClassName", st.primaries.get(primary).name, "secondClassId", ser.secondClass,
                "pkClassName", st.secondaries.get(ser.secondClass).name, "checkFlag", checkFlag);
    }

    /**
     * The PK page of one class (the class of the caller's first PK item when none is named): the caller's PK
     * products, the class's products the caller opened lately (most recent first) and the class's other products.
     */
    private Object pkHome(Req r) throws ApiError {
        Store.User me = r.user();
        String cls = r.get("pkClassId");
        if (cls != null && !cls.isEmpty() && !st.secondaries.containsKey(cls)) {
            throw new ApiError(404, "no such PK class " + cls);
        }
        if (cls == null || cls.isEmpty()) {
            List<Store.PkItem> all = myPk(me, null);
            cls = all.isEmpty() ? null : st.pkClassOf(st.products.get(all.get(0).productId));
        }
        List<Object> mine = new ArrayList<>();
        List<Store.PkItem> items = cls == null ? List.of() : myPk(me, cls);
        items.forEach(i -> mine.add(pkRes(st.products.get(i.productId), i, i.checked)));
        return map("myPkList", mine, "historyPkList", classProducts(me, cls, true),
                "recommendPkList", classProducts(me, cls, false));
    }

    /** The visible products of a PK class outside the caller's PK list: those the caller opened, or all of them. */
    private List<Object> classProducts(Store.User me, String cls, boolean opened) {
        List<Object> out = new ArrayList<>();
        if (cls == null) {
            return out;
        }
        List<String> ids = new ArrayList<>(opened ? st.history.getOrDefault(me.id, new LinkedHashMap<>()).keySet()
                : st.products.keySet());
        if (opened) {
            Collections.reverse(ids);
        }
        for (String id : ids) {
            Store.Product p = st.products.get(id);
            if (p != null && st.visible(p) && st.pkClassOf(p).equals(cls) && st.pkItem(me, id) == null) {
                out.add(pkRes(p, null, false));
            }
        }
        return out;
    }

    // Warehouses

    /** The caller's warehouses; a default one is made on first use. */
    private List<Store.Warehouse> warehouses(Store.User u) {
        List<Store.Warehouse> out = new ArrayList<>();
        st.warehouses.stream().filter(w -> w.userId.equals(u.id)).forEach(out::add);
        if (out.isEmpty()) {
            Store.Warehouse w = new Store.Warehouse();
            w.id = st.newId();
            w.userId = u.id;
            w.name = "Default";
            w.isDefault = true;
            st.warehouses.add(w);
            out.add(w);
        }
        return out;
    }

    private Store.Warehouse ownWarehouse(Store.User u, String id) throws ApiError {
        return warehouses(u).stream().filter(w -> w.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "no such warehouse " + id));
    }

    private Store.Warehouse ownFavorite(Store.User u, String id) throws ApiError {
        return st.favorites.stream().filter(f -> f.id.equals(id) && f.userId.equals(u.id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "no such favorite " + id));
    }

    private String freeName(Store.User u, String name) throws ApiError {
        if (warehouses(u).stream().anyMatch(w -> w.name.equals(name))) {
            throw new ApiError(400, "a warehouse is named " + name + " already");
        }
        return name;
    }

    /** The caller's packs of comma-separated ids; 404 when one is not the caller's. */
    private List<Store.Pack> ownPacks(Store.User u, String ids) throws ApiError {
        List<String> mine = new ArrayList<>();
        warehouses(u).forEach(w -> mine.add(w.id));
        List<Store.Pack> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            out.add(st.packs.stream().filter(p -> p.id.equals(id.trim()) && mine.contains(p.favId)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "no such pack " + id)));
        }
        return out;
    }

    /** Adds a pack unless the warehouse holds it: 1 product or series, 2 list, 3 PK (product ids), 4 document. */
    private void addPack(String favId, String resourceId, int itemType) throws ApiError {
        if (itemType == 4 ? !st.documents.containsKey(resourceId) : itemType == 3
                ? Arrays.stream(resourceId.split(",")).anyMatch(id -> !st.products.containsKey(id))
                : !st.products.containsKey(resourceId) && !st.series.containsKey(resourceId)) {
            throw new ApiError(404, "nothing to add: " + resourceId);
        }
        putPack(favId, resourceId, itemType);
    }

    /** Stores a pack of the given type unless the warehouse or favourite folder holds it (5: a post). */
    private void putPack(String favId, String resourceId, int itemType) {
        if (st.packs.stream().noneMatch(p -> p.favId.equals(favId) && p.resourceId.equals(resourceId)
                && p.itemType == itemType)) {
            Store.Pack p = new Store.Pack();
            p.id = st.newId();
            p.favId = favId;
            p.resourceId = resourceId;
            p.itemType = itemType;
            st.packs.add(p);
        }
    }

    /** A JaPackRes. */
    private Map<String, Object> packRes(Store.Pack p, Req r) {
        Map<String, Object> out = map("id", p.id, "favId", p.favId, "resourceId", p.resourceId, "type", p.itemType);
        if (p.itemType == 4) {
            Store.Document d = st.documents.get(p.resourceId);
            out.putAll(map("title", d.name, "describe", st.category(d.category).name,
                    "fileUrl", r.base + "files/" + d.fileName(),
                    "fileVersion", d.version, "fileSuffix", d.suffix, "fileSize", d.size()));
        } else if (p.itemType == 3) {
            List<String> names = new ArrayList<>();
            Arrays.stream(p.resourceId.split(",")).forEach(id -> names.add(st.products.get(id).name));
            out.putAll(map("title", String.join(" vs ", names), "resourceIds", p.resourceId, "iconUrl", NO_IMAGES));
        } else {
            Store.Product pr = st.products.get(p.resourceId);
            Store.Series ser = pr != null ? st.seriesOf(pr) : st.series.get(p.resourceId);
            out.putAll(map("title", pr != null ? pr.name : ser.name,
                    "describe", pr != null ? pr.description : ser.description,
                    "iconUrl", NO_IMAGES, "labels", labels(pr != null ? pr.labels : ser.labels)));
        }
        return out;
    }

    private List<Object> labels(List<String> ids) {
        List<Object> out = new ArrayList<>();
        ids.forEach(id -> out.add(map("id", id, "name", st.seed.labels.get(id))));
        return out;
    }

    /** A JaWarehouseRes: desc is the number of packs, descList the titles of the first three. */
    private Map<String, Object> warehouseRes(Store.Warehouse w, Req r) {
        List<String> titles = new ArrayList<>();
        st.packs.stream().filter(p -> p.favId.equals(w.id)).forEach(p -> titles.add((String) packRes(p,
                r).get("title")));
        return map("id", w.id, "name", w.name, "desc", String.valueOf(titles.size()), "isDefault", w.isDefault,
                "descList", titles.subList(0, Math.min(3, titles.size())));
    }

    /**
     * One page of packs: of a warehouse of the caller, of a warehouse shared by shareId, or of all the caller's
     * warehouses; of one type and matching a search value when given. Also read under the names of JaPackListReq,
     * which a warehouse share stores as its request. One warehouse's page carries it as favInfo.
     */
    private Object packList(Req r) throws ApiError {
        String favId = r.get("favId", "warehouseId");
        String shareId = r.get("shareId");
        Store.User me = shareId != null ? null : r.user();
        List<String> scope = new ArrayList<>();
        if (shareId != null) {
            Store.Share sh = st.shares.get(shareId);
            JsonElement shared = sh == null || sh.reqData == null || !sh.reqData.isJsonObject() ? null
                    : sh.reqData.getAsJsonObject().get("warehouseId");
            if (shared == null || favId != null && !favId.equals(shared.getAsString())) {
                throw new ApiError(404, "no such shared warehouse");
            }
            scope.add(shared.getAsString());
        } else if (favId != null) {
            scope.add(ownWarehouse(me, favId).id);
        } else {
            warehouses(me).forEach(w -> scope.add(w.id));
        }
        String type = r.get("type", "listType", "itemType");
        String key = r.get("searchValue", "keyword");
        List<Object> out = new ArrayList<>();
        for (Store.Pack p : st.packs) {
            Map<String, Object> res = packRes(p, r);
            if (scope.contains(p.favId) && (type == null || type.equals(String.valueOf(p.itemType)))
                    && (key == null || AccountRoutes.contains((String) res.get("title"), key))) {
                out.add(res);
            }
        }
        if ("false".equalsIgnoreCase(r.get("isAsc")) || "desc".equalsIgnoreCase(r.get("isAsc"))) {
            java.util.Collections.reverse(out);
        }
        Map<String, Object> answer = page(out, r.num("pageNum", 1), r.num("pageSize", 10));
        if (scope.size() == 1) {
            st.warehouses.stream().filter(w -> w.id.equals(scope.get(0))).findFirst()
                    .ifPresent(w -> answer.put("favInfo", warehouseRes(w, r)));
        }
        return answer;
    }

    private Object copyOrMove(Req r, boolean move) throws ApiError {
        Store.User me = r.user();
        Store.Warehouse from = ownWarehouse(me, r.need("fromWarehouseId"));
        Store.Warehouse to = ownWarehouse(me, r.need("toWarehouseId"));
        JsonElement ids = r.json().get("packIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new ApiError(400, "packIds are required");
        }
        List<String> list = new ArrayList<>();
        ids.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        for (Store.Pack p : ownPacks(me, String.join(",", list))) {
            if (!p.favId.equals(from.id)) {
                throw new ApiError(404, "pack " + p.id + " is not in warehouse " + from.id);
            }
            addPack(to.id, p.resourceId, p.itemType);
            if (move && !from.id.equals(to.id)) {
                st.packs.remove(p);
            }
        }
        return "ok";
    }

    // Addresses, areas

    private Store.Address ownAddress(Store.User u, String id) throws ApiError {
        return st.addresses.stream().filter(a -> a.id.equals(id) && a.userId.equals(u.id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "no such address " + id));
    }

    private Map<String, String> tag(String type, String id) {
        return st.seed.tags.getOrDefault(type,
                List.of()).stream().filter(t -> t.get("id").equals(id)).findFirst().orElse(null);
    }

    /** A JaContactAddressRes. */
    private Map<String, Object> addressRes(Store.Address a) {
        return map("id", a.id, "contacts", a.contacts, "mobile", a.mobile, "addressProvince", a.province,
                "addr", a.addr, "industry", tag("4", a.industryId), "companyType", tag("5", a.companyTypeId),
                "isDefault", a.isDefault, "isDisable", 0);
    }

    private static String first(JsonElement ids) {
        return ids != null && ids.isJsonArray() && !ids.getAsJsonArray().isEmpty()
                ? ids.getAsJsonArray().get(0).getAsString() : null;
    }

    @SuppressWarnings("unchecked")
    private Object saveAddress(Req r) throws ApiError {
        Store.User me = r.user();
        String id = r.get("id");
        Store.Address a = id != null ? ownAddress(me, id) : new Store.Address();
        String industry = first(r.json().get("industryIds"));
        String companyType = first(r.json().get("companyTypeIds"));
        if (industry != null && tag("4", industry) == null || companyType != null && tag("5", companyType) == null) {
            throw new ApiError(404, "no such industry or company type");
        }
        a.contacts = r.need("contacts");
        a.mobile = r.need("mobile");
        a.addr = r.need("addr");
        JsonElement province = r.json().get("addressProvince");
        a.province = province != null && province.isJsonObject() ? BackendServer.GSON.fromJson(province,
                Map.class) : a.province;
        a.industryId = industry;
        a.companyTypeId = companyType;
        boolean first = st.addresses.stream().noneMatch(x -> x.userId.equals(me.id));
        if (id == null) {
            a.id = st.newId();
            a.userId = me.id;
            st.addresses.add(a);
        }
        if (first || "1".equals(r.get("isDefault"))) {
            st.addresses.stream().filter(x -> x.userId.equals(me.id)).forEach(x -> x.isDefault = x == a ? 1 : 0);
        }
        return a.id;
    }

    /** The areas under parentAreaCode (the top level when empty) whose name contains areaName, as AreaData trees. */
    private Object areas(Req r) throws ApiError {
        String parent = r.get("parentAreaCode");
        List<Store.Area> level = st.seed.areas;
        if (parent != null) {
            Store.Area p = find(st.seed.areas, parent);
            if (p == null) {
                throw new ApiError(404, "no such area " + parent);
            }
            level = p.children;
        }
        String name = r.get("areaName");
        List<Object> out = new ArrayList<>();
        for (Store.Area a : level) {
            if (name == null || AccountRoutes.contains(a.name, name)) {
                out.add(area(a));
            }
        }
        return out;
    }

    private static Store.Area find(List<Store.Area> areas, String code) {
        for (Store.Area a : areas) {
            Store.Area hit = a.code.equals(code) ? a : find(a.children, code);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static Map<String, Object> area(Store.Area a) {
        List<Object> districts = new ArrayList<>();
        a.children.forEach(c -> districts.add(area(c)));
        return map("id", a.code, "areaCode", a.code, "areaName", a.name, "districts", districts);
    }

    // Shares

    private Object addShare(Req r) throws ApiError {
        Store.User me = r.userOrNull();
        Store.Share sh = new Store.Share();
        sh.id = st.newId();
        sh.userId = me == null ? r.get("userId") : me.id;
        sh.title = r.get("title");
        sh.memo = r.get("memo");
        sh.type = r.need("type");
        sh.url = r.get("url");
        sh.reqData = r.json().get("reqData");
        sh.resData = r.json().get("resData");
        sh.postId = r.get("postId");
        st.shares.put(sh.id, sh);
        return map("id", sh.id);
    }

    /**
     * What a share opens in the app. A share that stored the URL of a route of this server (a detail, a parameter
     * comparison, a warehouse list) answers as that route does with the stored request; a video, a medal, a post
     * or a home page share answers with the share record and its request (JaShareDetailRes, JaShareIdRes).
     */
    private Object share2app(Req r) throws ApiError {
        Store.Share sh = st.shares.get(r.need("id"));
        if (sh == null && st.videos.containsKey(r.need("id"))) {
            // a video's own id stands for the share of that one video from the post feed
            JsonObject req = new JsonObject();
            req.addProperty("frm", "post");
            req.addProperty("topId", r.need("id"));
            return map("id", r.need("id"), "url", "circle/v1/videoPost/list", "reqData", req, "postId", r.need("id"));
        }
        if (sh == null) {
            throw new ApiError(404, "no such share");
        }
        String path = sh.url == null ? null : BackendServer.normalise(URI.create(sh.url).getPath());
        if (path == null || RECORD_URLS.contains(path)) {
            return map("id", sh.id, "userId", sh.userId, "title", sh.title, "memo", sh.memo, "type", sh.type,
                    "url", sh.url, "reqData", sh.reqData, "resData", sh.resData, "postId", sh.postId);
        }
        Map<String, String> query = new HashMap<>();
        JsonObject stored = sh.reqData != null && sh.reqData.isJsonObject() ? sh.reqData.getAsJsonObject()
                : new JsonObject();
        stored.entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) {
                query.put(e.getKey(), e.getValue().getAsString());
            }
        });
        query.put("shareId", sh.id);
        byte[] body = stored.toString().getBytes(StandardCharsets.UTF_8);
        try {
            return server.dispatch(new Req(server, "GET", path, r.base, query, body, "application/json", r.token,
                    r.pcode));
        } catch (ApiError e) {
            if (e.code != 501) {
                throw e;
            }
            return server.dispatch(new Req(server, "POST", path, r.base, query, body, "application/json", r.token,
                    r.pcode));
        }
    }

    // Likes, videos, comments

    /**
     * Likes or unlikes; returns the new count. JaZangRequest names the target id, type (1 video or post, 3 document)
     * and status (1 like, 0 cancel); the legacy ZanRequestEntity postId, businessType (2 comment, 3 document) and type.
     */
    private Object like(Req r) throws ApiError {
        Store.User me = r.user();
        boolean legacy = r.get("postId") != null;
        String id = legacy ? r.need("postId") : r.need("id");
        String kind = legacy ? r.need("businessType") : r.need("type");
        boolean on = "1".equals(legacy ? r.need("type") : r.need("status"));
        String owner;
        if (kind.equals("1") && st.videos.containsKey(id)) {
            owner = st.videos.get(id).author;
        } else if (kind.equals("2") && comment(id) != null) {
            owner = comment(id).userId;
        } else if (kind.equals("3") && st.documents.containsKey(id)) {
            owner = null;
        } else {
            throw new ApiError(404, "nothing to like");
        }
        String key = kind + ":" + id + ":" + me.id;
        if (on && st.likes.add(key)) {
            st.notify(owner, me);
        } else if (!on) {
            st.likes.remove(key);
        }
        return st.likeCount(kind, id);
    }

    private Store.Comment comment(String id) {
        return st.comments.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    /** A TikTokVideo as the feed reads it. */
    private Map<String, Object> video(Store.Video v, Store.User me) {
        Store.User a = st.users.get(v.author);
        long comments = st.comments.stream().filter(c -> c.postId.equals(v.id)).count();
        return map("id", v.id, "title", v.title, "content", v.content, "url", v.url, "hasLike", st.liked("1", v.id, me),
                "postStatistics", map("commentCount", comments, "likeCount", st.likeCount("1", v.id),
                        "lookCount", st.looks.getOrDefault("1:" + v.id, 0L)),
                "author", map("userId", a.id, "nickName", a.nickName, "avatar", a.avatar, "isV", a.isV,
                        "focus", st.follows(me == null ? null : me.id, a.id)));
    }

    /** One page of the feed: the video topId first; only that one when frm is h5 (a single shared video). */
    private Object videos(Req r) throws ApiError {
        Store.User me = r.userOrNull();
        String top = r.get("topId");
        if (top != null && !st.videos.containsKey(top)) {
            throw new ApiError(404, "no such video");
        }
        List<Object> out = new ArrayList<>();
        if (top != null) {
            out.add(video(st.videos.get(top), me));
        }
        if (!"h5".equals(r.get("frm"))) {
            st.videos.values().stream().filter(v -> !v.id.equals(top)).forEach(v -> out.add(video(v, me)));
        }
        return page(out, r.num("pageNum", 1), r.num("pageSize", 10));
    }

    private Map<String, Object> author(String userId) {
        Store.User u = st.users.get(userId);
        return u == null ? null : map("userId", u.id, "nickName", u.nickName, "avatar", u.avatar,
                "isV", "1".equals(u.isV));
    }

    /** A PostCommentListEntity; a first-level comment carries its first two replies and their number. */
    private Map<String, Object> commentRes(Store.Comment c, Store.User me, boolean withReplies) {
        Store.Comment parent = c.parentId == null ? null : comment(c.parentId);
        boolean liked = st.liked("2", c.id, me);
        Map<String, Object> out = map("id", c.id, "postId", c.postId, "rootId", c.rootId, "parentId", c.parentId,
                "author", author(c.userId), "parentAuthor", parent == null ? null : author(parent.userId),
                "content", c.content, "fullText", text(c.content), "datas", c.datas,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.time)),
                "commentStatistics", map("likeCount", st.likeCount("2", c.id)), "hasLike", liked, "isZan", liked);
        if (withReplies) {
            List<Object> replies = new ArrayList<>();
            st.comments.stream().filter(x -> c.id.equals(x.rootId)).forEach(x -> replies.add(commentRes(x, me, false)));
            out.put("children", map("list", replies.subList(0, Math.min(2, replies.size())), "total", replies.size()));
        }
        return out;
    }

    /** The first-level comments of a post (newest first, topId first), or the replies under rootId (oldest first). */
    private Object comments(Req r) throws ApiError {
        Store.User me = r.userOrNull();
        String root = r.get("rootId");
        String post = root == null ? r.need("postId") : null;
        if (post != null && !st.videos.containsKey(post)) {
            throw new ApiError(404, "no such post");
        }
        List<String> skip = Arrays.asList(String.valueOf(r.get("excludeIds")).split(","));
        String top = r.get("topId");
        List<Store.Comment> found = new ArrayList<>();
        for (Store.Comment c : st.comments) {
            boolean level = root != null ? root.equals(c.rootId) : c.postId.equals(post) && c.rootId == null;
            if (level && !skip.contains(c.id)) {
                found.add(c);
            }
        }
        Comparator<Store.Comment> older = Comparator.comparingLong(c -> Long.parseLong(c.id));
        found.sort(Comparator.comparing((Store.Comment c) -> !c.id.equals(top))
                .thenComparing(root != null ? older : older.reversed()));
        List<Object> out = new ArrayList<>();
        found.forEach(c -> out.add(commentRes(c, me, root == null)));
        return map("list", page(out, r.num("pageNum", 1), r.num("pageSize", 10)).get("list"), "total", found.size(),
                "extInfo", map("commentTotal", found.size(), "isCommentDelete", false));
    }

    /** The text of a comment's content: the first piece's data.content ([{"type":"content","data":{"content":...}}]). */
    private static String text(JsonElement content) {
        if (content == null || !content.isJsonArray() || content.getAsJsonArray().isEmpty()
                || !content.getAsJsonArray().get(0).isJsonObject()) {
            return null;
        }
        JsonElement data = content.getAsJsonArray().get(0).getAsJsonObject().get("data");
        JsonElement text = data != null && data.isJsonObject() ? data.getAsJsonObject().get("content") : null;
        return text == null || text.isJsonNull() ? null : text.getAsString();
    }

    private Object addComment(Req r) throws ApiError {
        Store.User me = r.user();
        String post = r.need("postId");
        JsonElement content = r.json().get("content");
        if (!st.videos.containsKey(post)) {
            throw new ApiError(404, "no such post");
        }
        if (text(content) == null || text(content).isBlank()) {
            throw new ApiError(400, "content is required");
        }
        Store.Comment parent = r.get("parentId") == null ? null : comment(r.get("parentId"));
        if (r.get("parentId") != null && (parent == null || !parent.postId.equals(post))) {
            throw new ApiError(404, "no such comment to reply to");
        }
        Store.Comment c = new Store.Comment();
        c.id = st.newId();
        c.postId = post;
        c.parentId = parent == null ? null : parent.id;
        c.rootId = parent == null ? null : parent.rootId != null ? parent.rootId : parent.id;
        c.userId = me.id;
        c.content = content;
        c.datas = r.json().get("datas");
        c.time = System.currentTimeMillis();
        st.comments.add(c);
        st.notify(parent != null ? parent.userId : st.videos.get(post).author, me);
        return c.id;
    }

    /** Deletes a comment of the caller (or on the caller's video) with its replies; extData holds the new count. */
    private Object deleteComment(Req r) throws ApiError {
        Store.User me = r.user();
        Store.Comment c = comment(r.need("id"));
        if (c == null) {
            throw new ApiError(404, "no such comment");
        }
        if (!c.userId.equals(me.id) && !st.videos.get(c.postId).author.equals(me.id)) {
            throw new ApiError(403, "not your comment");
        }
        st.comments.removeIf(x -> x == c || c.id.equals(x.rootId));
        return new Reply(true, map("commentCount",
                st.comments.stream().filter(x -> x.postId.equals(c.postId)).count()));
    }
}
