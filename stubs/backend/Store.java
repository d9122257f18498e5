// Replacement for the app's own backend server (see BackendServer): its data. The catalogue (classes, series,
// products with their parts, documents, banners, videos, areas, tags) comes from the seed file; what users write
// (accounts, codes, tokens, PK lists, the parts cart, warehouses, addresses, likes, comments, shares, follows) is
// kept here in memory.
package backend;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Store {
    /** The seed file as Gson reads it; names as in seed.json. */
    static final class Seed {
        Map<String, String> labels = new HashMap<>();
        List<Node> classes = new ArrayList<>();
        List<Series> series = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<DocCategory> docCategories = new ArrayList<>();
        List<Document> documents = new ArrayList<>();
        List<Map<String, Object>> banners = new ArrayList<>();
        Map<String, Object> home = new HashMap<>();
        Map<String, List<Object>> pageConfig = new HashMap<>();
        List<User> officialUsers = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Area> areas = new ArrayList<>();
        Map<String, List<Map<String, String>>> tags = new HashMap<>();
        Map<String, Object> appVersion = new HashMap<>();
    }

    /** A primary class (children: secondary classes) or a secondary class (attributes: its filters). */
    static final class Node {
        String id;
        String name;
        List<Node> children = new ArrayList<>();
        List<Attribute> attributes = new ArrayList<>();
    }

    static final class Attribute {
        String id;
        String name;
        boolean onPage;
        List<String> values = new ArrayList<>();
    }

    /** A series: the third level of the catalogue, under a secondary class. */
    static final class Series {
        String id;
        String name;
        String secondClass;
        String description;
        List<String> labels = new ArrayList<>();
        boolean commend;
        String published;
        String code;
        boolean offShelf;
    }

    static final class Product {
        String id;
        String name;
        String series;
        String description;
        List<String> labels = new ArrayList<>();
        String code;
        boolean offShelf;
        /** Whether the product may go to the parts cart. */
        boolean enableCart;
        Map<String, String> attrs = new HashMap<>();
        /** Parameter groups in order, each with its parameters in order. */
        Map<String, Map<String, String>> params = new LinkedHashMap<>();
        /** The parts sold with the product (hinges, handles...). */
        List<Part> parts = new ArrayList<>();
        /** The product's pictures, file names under backend/pictures on the classpath. */
        List<String> pictures = new ArrayList<>();
    }

    static final class Part {
        String id;
        String name;
        String description;
    }

    static final class DocCategory {
        String id;
        String name;
        boolean instruction;
    }

    static final class Document {
        String id;
        String name;
        String resource;
        String category;
        String version;
        String suffix;
        String content;

        String fileName() {
            return "doc-" + id + "." + suffix;
        }

        long size() {
            return content.getBytes(StandardCharsets.UTF_8).length;
        }
    }

    static final class Video {
        String id;
        String author;
        String title;
        String content;
        String url;
    }

    static final class Area {
        String code;
        String name;
        List<Area> children = new ArrayList<>();
    }

    static final class User {
        String id;
        String mobile;
        String email;
        String userName;
        String passwordHash;
        String nickName;
        String avatar;
        String company;
        String industry;
        String position;
        String sex;
        String weChat;
        String isV = "0";
        boolean loggedOff;
        long passwordCheckedAt;
        long oldMobileCheckedAt;
        List<String> myClasses = new ArrayList<>();
    }

    static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final class PkItem {
        String id;
        String userId;
        String productId;
        boolean checked;
        int seq;
    }

    /** A product in a user's parts cart, with the amount of it and of each of its parts. */
    static final class CartLine {
        String userId;
        String productId;
        int num;
        Map<String, Integer> parts = new LinkedHashMap<>();
    }

    static final class Warehouse {
        String id;
        String userId;
        String name;
        boolean isDefault;
    }

    static final class Pack {
        String id;
        String favId;
        String resourceId;
        int itemType;
    }

    static final class Address {
        String id;
        String userId;
        String contacts;
        String mobile;
        String addr;
        Map<String, Object> province;
        String industryId;
        String companyTypeId;
        int isDefault;
    }

    static final class Share {
        String id;
        String userId;
        String title;
        String memo;
        String type;
        String url;
        JsonElement reqData;
        JsonElement resData;
        String postId;
        Map<String, Integer> channels = new HashMap<>();
    }

    static final class Comment {
        String id;
        String postId;
        String rootId;
        String parentId;
        String userId;
        JsonElement content;
        JsonElement datas;
        long time;
    }

    static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;

    final Seed seed;
    final Map<String, Node> primaries = new LinkedHashMap<>();
    final Map<String, Node> secondaries = new LinkedHashMap<>();
    /** Secondary class id to primary class id. */
    final Map<String, String> primaryOf = new HashMap<>();
    final Map<String, Series> series = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Document> documents = new LinkedHashMap<>();
    final Map<String, Video> videos = new LinkedHashMap<>();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final List<PkItem> pk = new ArrayList<>();
    final List<CartLine> cart = new ArrayList<>();
    final List<Warehouse> warehouses = new ArrayList<>();
    /** Favourite folders of posts (the circle's favInfo); the posts they hold are packs of itemType 5. */
    final List<Warehouse> favorites = new ArrayList<>();
    final List<Pack> packs = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final Map<String, Share> shares = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    /** "follower>followed" pairs. */
    final Set<String> follows = new HashSet<>();
    /** "kind:id:userId" of each like; kind 1 video or post, 2 comment, 3 document. */
    final Set<String> likes = new HashSet<>();
    /** "kind:id" to the number of looks. */
    final Map<String, Long> looks = new HashMap<>();
    /** Per user, the series and products opened in the detail page, most recent last. */
    final Map<String, LinkedHashMap<String, Long>> history = new HashMap<>();
    final Map<String, Integer> keywords = new HashMap<>();
    final Map<String, Long> unread = new HashMap<>();
    /** Uploaded files by name: content type and bytes. */
    final Map<String, Object[]> files = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Store(Seed seed) {
        this.seed = seed;
        for (Node p : seed.classes) {
            primaries.put(p.id, p);
            for (Node s : p.children) {
                secondaries.put(s.id, s);
                primaryOf.put(s.id, p.id);
            }
        }
        seed.series.forEach(s -> series.put(s.id, s));
        seed.products.forEach(p -> products.put(p.id, p));
        seed.documents.forEach(d -> documents.put(d.id, d));
        seed.videos.forEach(v -> videos.put(v.id, v));
        seed.officialUsers.forEach(u -> users.put(u.id, u));
    }

    /** Loads the seed from the file at path, or from the classpath (backend/seed.json) when path is null. */
    static Store load(String path) throws IOException {
        InputStream in = path == null ? Store.class.getResourceAsStream("seed.json")
                : Files.newInputStream(Path.of(path));
        if (in == null) {
            throw new IOException("seed.json is not on the classpath; set " + BackendServer.SEED_SETTING);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(BackendServer.GSON.fromJson(reader, Seed.class));
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** Makes a six-digit code for target (a phone number or a mail address) and purpose; replaces the last. */
    String newCode(String purpose, String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + target, new Code(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        return code;
    }

    /** Whether code is the live code sent to target for purpose; a checked code is used up when consume. */
    boolean checkCode(String purpose, String target, String code, boolean consume) {
        String key = purpose + ":" + target;
        Code sent = codes.get(key);
        if (sent == null || sent.expires < System.currentTimeMillis() || !sent.code.equals(code)) {
            return false;
        }
        if (consume) {
            codes.remove(key);
        }
        return true;
    }

    String hash(String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return hex(salt) + ":" + hex(pbkdf2(password, salt));
    }

    boolean passwordMatches(User user, String password) {
        if (user.passwordHash == null || password == null) {
            return false;
        }
        String[] parts = user.passwordHash.split(":");
        return parts[1].equals(hex(pbkdf2(password, unhex(parts[0]))));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    User userBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            String v = field.equals("mobile") ? u.mobile : field.equals("email") ? u.email : u.userName;
            if (value.equalsIgnoreCase(v)) {
                return u;
            }
        }
        return null;
    }

    /** Removes a user with the tokens and everything the user wrote. */
    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        pk.removeIf(i -> i.userId.equals(u.id));
        List<String> own = new ArrayList<>();
        warehouses.removeIf(w -> w.userId.equals(u.id) && own.add(w.id));
        favorites.removeIf(w -> w.userId.equals(u.id) && own.add(w.id));
        packs.removeIf(p -> own.contains(p.favId));
        addresses.removeIf(a -> a.userId.equals(u.id));
        comments.removeIf(c -> c.userId.equals(u.id));
        likes.removeIf(l -> l.endsWith(":" + u.id));
        follows.removeIf(f -> f.startsWith(u.id + ">") || f.endsWith(">" + u.id));
        history.remove(u.id);
    }

    boolean follows(String follower, String followed) {
        return follower != null && follows.contains(follower + ">" + followed);
    }

    long likeCount(String kind, String id) {
        String prefix = kind + ":" + id + ":";
        return likes.stream().filter(l -> l.startsWith(prefix)).count();
    }

    boolean liked(String kind, String id, User u) {
        return u != null && likes.contains(kind + ":" + id + ":" + u.id);
    }

    void notify(String userId, User from) {
        if (userId != null && (from == null || !userId.equals(from.id))) {
            unread.merge(userId, 1L, Long::sum);
        }
    }

    // The catalogue.

    Series seriesOf(Product p) {
        return series.get(p.series);
    }

    String primaryOfSeries(Series s) {
        return primaryOf.get(s.secondClass);
    }

    List<Product> productsOf(String seriesId) {
        List<Product> out = new ArrayList<>();
        products.values().forEach(p -> {
            if (p.series.equals(seriesId)) {
                out.add(p);
            }
        });
        return out;
    }

    List<Series> seriesIn(String secondClass) {
        List<Series> out = new ArrayList<>();
        series.values().forEach(s -> {
            if (s.secondClass.equals(secondClass)) {
                out.add(s);
            }
        });
        return out;
    }

    /** The documents of a series, or of a product's series. */
    List<Document> documentsOf(String resourceId) {
        Product p = products.get(resourceId);
        String seriesId = p != null ? p.series : resourceId;
        List<Document> out = new ArrayList<>();
        documents.values().forEach(d -> {
            if (d.resource.equals(seriesId)) {
                out.add(d);
            }
        });
        return out;
    }

    /** The PK class of a product: its secondary class. */
    String pkClassOf(Product p) {
        return seriesOf(p).secondClass;
    }

    PkItem pkItem(User u, String productId) {
        return u == null ? null
                : pk.stream().filter(i -> i.userId.equals(u.id) && i.productId.equals(productId)).findFirst()
                        .orElse(null);
    }

    int pkCount(User u, String pkClassId) {
        return u == null ? 0 : (int) pk.stream()
                .filter(i -> i.userId.equals(u.id) && pkClassOf(products.get(i.productId)).equals(pkClassId)).count();
    }

    /** The number of products in the user's parts cart; 0 signed out. */
    int cartCount(User u) {
        return u == null ? 0 : (int) cart.stream().filter(l -> l.userId.equals(u.id)).count();
    }

    boolean visible(Series s) {
        return s != null && !s.offShelf;
    }

    boolean visible(Product p) {
        return p != null && !p.offShelf && visible(seriesOf(p));
    }

    DocCategory category(String id) {
        return seed.docCategories.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }
}
