// Replacement for Linkage-RecyclerView (com.kunminx.linkage): a grouped row whose item has a title and a
// content text.
package com.kunminx.linkage.bean;

public class DefaultGroupedItem extends BaseGroupedItem<DefaultGroupedItem.ItemInfo> {

    public DefaultGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DefaultGroupedItem(ItemInfo info) {
        super(info);
    }

    public static class ItemInfo {
        private final String title;
        private final String content;

        public ItemInfo(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
