// Replacement for Linkage-RecyclerView (com.kunminx.linkage), which no registry here serves: one row of the
// grouped list, either a group's header row (isHeader, header = the group's title) or an item row (info).
package com.kunminx.linkage.bean;

public abstract class BaseGroupedItem<T> {
    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }
}
