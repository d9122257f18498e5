#!/usr/bin/env python3
"""jetify.py <classes-dir>: what the Jetifier of an Android build does for the AARs that still name the old
support library (arouter-api 1.5.2, SmartRefreshLayout 2.1.0): rewrites those class names in the constant pool of every class file to
their AndroidX classes, in place. Only the names of the table below are mapped; a class without them is left."""
import os
import struct
import sys

MAP = {
    b"android/support/v4/app/Fragment": b"androidx/fragment/app/Fragment",
    b"android/support/v4/app/ActivityCompat": b"androidx/core/app/ActivityCompat",
    b"android/support/v4/app/ActivityOptionsCompat": b"androidx/core/app/ActivityOptionsCompat",
    b"android/support/annotation/": b"androidx/annotation/",
    # SmartRefreshLayout 2.1.0
    b"android/support/design/widget/AppBarLayout": b"com/google/android/material/appbar/AppBarLayout",
    b"android/support/design/widget/CoordinatorLayout": b"androidx/coordinatorlayout/widget/CoordinatorLayout",
    b"android/support/v4/app/FragmentActivity": b"androidx/fragment/app/FragmentActivity",
    b"android/support/v4/app/FragmentManager": b"androidx/fragment/app/FragmentManager",
    b"android/support/v4/content/ContextCompat": b"androidx/core/content/ContextCompat",
    b"android/support/v4/view/NestedScrollingChild": b"androidx/core/view/NestedScrollingChild",
    b"android/support/v4/view/NestedScrollingChildHelper": b"androidx/core/view/NestedScrollingChildHelper",
    b"android/support/v4/view/NestedScrollingParent": b"androidx/core/view/NestedScrollingParent",
    b"android/support/v4/view/NestedScrollingParentHelper": b"androidx/core/view/NestedScrollingParentHelper",
    b"android/support/v4/view/ScrollingView": b"androidx/core/view/ScrollingView",
    b"android/support/v4/view/ViewCompat": b"androidx/core/view/ViewCompat",
    b"android/support/v4/view/ViewPager": b"androidx/viewpager/widget/ViewPager",
    b"android/support/v4/widget/NestedScrollView": b"androidx/core/widget/NestedScrollView",
    b"android/support/v7/widget/RecyclerView": b"androidx/recyclerview/widget/RecyclerView",
}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    for old, new in MAP.items():
        # a mapped class name ends where the name ends (';', '$', end) or, for a package, anywhere
        i = text.find(old)
        while i >= 0:
            end = i + len(old)
            if old.endswith(b"/") or end == len(text) or text[end:end + 1] in (b";", b"$", b"<", b")"):
                text = text[:i] + new + text[end:]
                end = i + len(new)
            i = text.find(old, end)
    return text


def jetify(data):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    pos, index, changed = 10, 1, False
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = rename(text)
            changed |= new != text
            out += bytes([1]) + struct.pack(">H", len(new)) + new
            pos += 3 + length
        else:
            size = SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
        index += 2 if tag in (5, 6) else 1
    out += data[pos:]
    return bytes(out) if changed else None


def main(root):
    n = 0
    for folder, _, files in os.walk(root):
        for name in files:
            if not name.endswith(".class"):
                continue
            path = os.path.join(folder, name)
            with open(path, "rb") as f:
                data = f.read()
            if b"android/support/" not in data:
                continue
            new = jetify(data)
            if new:
                with open(path, "wb") as f:
                    f.write(new)
                n += 1
    print(f"jetify: {n} classes moved to AndroidX names in {root}")


if __name__ == "__main__":
    main(sys.argv[1])
