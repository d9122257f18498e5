/*
 * Keeps the search history as one JSON string in SpUtils under a single key, and reads and
 * rewrites the whole list on each record. It also maps search responses into the multi-type row
 * entities of the warehouse and favorite lists. getHistoryTags returns a list the caller may
 * change and store back with saveSearchHistory. Nothing here caps the history's length.
 */
package app.upload;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.welvodor.inohome.base.bridge.common.entity.TagEntity;
import com.welvodor.inohome.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteContentRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPackRes;
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteContent;
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteMultiEntity;
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.inohome.base.utils.JsonUtils;
import com.welvodor.inohome.base.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept in SharedPreferences as a JSON list of tags, the latest search first,
 * each keyword once; and the conversion of the search pages' responses to list rows.
 */
public final class SearchRecorder {
    private static final String KEY_SEARCH_HISTORY = "search_history";

    private SearchRecorder() {
    }

    public static List<TagEntity> getHistoryTags() {
        // A missing value reads as the empty string and skips JSON parsing.
        String json = SpUtils.getInstance().getString(KEY_SEARCH_HISTORY, "");
        List<TagEntity> tags = TextUtils.isEmpty(json) ? null
                : JsonUtils.<List<TagEntity>>fromJson(json, new TypeToken<List<TagEntity>>() {
                }.getType());
        // A null parse result also yields an empty, mutable list.
        return tags == null ? new ArrayList<>() : tags;
    }

    /**
     * Overwrites the stored history with this list, in the caller's order.
     */
    public static void saveSearchHistory(List<TagEntity> tags) {
        SpUtils.getInstance().put(KEY_SEARCH_HISTORY, JsonUtils.toJson(tags));
    }

    /** Puts the keyword first in the history; a blank keyword isn't kept. */
    public static void record(String keyword) {
        // Whitespace-only keywords are skipped, but a kept keyword is not trimmed, so " tv" and
        // "tv" become two entries.
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        List<TagEntity> tags = getHistoryTags();
        // Walks backwards so each removal leaves the unvisited indexes in place, and drops every
        // exact, case-sensitive match. For example, [a, b, a] recording a becomes [b], then [a,
        // b].
        for (int i = tags.size() - 1; i >= 0; i--) {
            if (keyword.equals(tags.get(i).getTitle())) {
                tags.remove(i);
            }
        }
        tags.add(0, new TagEntity(keyword, null));
        saveSearchHistory(tags);
    }

    public static List<WarehouseMultiEntity> toWarehouseEntities(List<JaPackRes> list) {
        // The mappers are built anew on each call; the pack mapper is handed a tag-list mapper.
        JaPackRemote2ModuleMap map = new JaPackRemote2ModuleMap(new JaTagListRemote2ModuleMap());
        List<WarehouseMultiEntity> entities = new ArrayList<>();
        for (JaPackRes res : list) {
            WareHousePack pack = map.map(res);
            // The row type comes from the mapped pack, and every row gets false as its third
            // argument.
            entities.add(new WarehouseMultiEntity(pack, pack.getItemType(), false));
        }
        return entities;
    }

    public static List<FavoriteMultiEntity> toFavoriteEntities(List<JaFavoriteContentRes> list) {
        // Built the same way as in toWarehouseEntities, with content item types and false for each
        // row.
        JaFavoriteContentRemote2ModuleMap map = new JaFavoriteContentRemote2ModuleMap(new JaTagListRemote2ModuleMap());
        List<FavoriteMultiEntity> entities = new ArrayList<>();
        for (JaFavoriteContentRes res : list) {
            FavoriteContent content = map.map(res);
            entities.add(new FavoriteMultiEntity(content, content.getItemType(), false));
        }
        return entities;
    }
}
