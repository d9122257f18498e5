#!/usr/bin/env python3
"""Build a tiny "android" package (id 0x01) holding the public framework resources that the
android-all jar (API 35) has and Debian's framework-res.apk (API 29) lacks, at their real ids,
e.g. attr/lStar = 0x01010647. Given to aapt2 link as a second -I, it lets AARs that name such
resources (androidx.core >= 1.7 uses android:lStar) link. Only the ids matter: the APK is never
loaded at run time (Robolectric uses its own API 35 framework).

usage: framework-extra.py <android-all.jar> <framework-res.apk> <out.apk> <work-dir>
"""
import os
import re
import subprocess
import sys

android_all, framework_res, out_apk, work = sys.argv[1:5]

# types aapt v1 can declare in values/, with a placeholder body
TYPES = {
    "attr": lambda n: '<attr name="%s"/>' % n,  # no format = any value accepted
    "color": lambda n: '<color name="%s">#00000000</color>' % n,
    "dimen": lambda n: '<dimen name="%s">0dp</dimen>' % n,
    "string": lambda n: '<string name="%s"></string>' % n,
    "style": lambda n: '<style name="%s"/>' % n,
    "id": lambda n: '<item type="id" name="%s"/>' % n,
    "integer": lambda n: '<integer name="%s">0</integer>' % n,
    "bool": lambda n: '<bool name="%s">false</bool>' % n,
    "drawable": lambda n: '<item type="drawable" name="%s">#00000000</item>' % n,
}

# what Debian's framework-res already has, by name (a newer public id may equal an older private one)
have = set()
dump = subprocess.run(["aapt", "dump", "resources", framework_res], capture_output=True, text=True).stdout
for m in re.finditer(r"spec resource 0x([0-9a-f]{8}) android:(\w+)/(\S+?):", dump):
    have.add((m.group(2), m.group(3)))

entries = []
for t in TYPES:
    r = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + t],
                       capture_output=True, text=True)
    for m in re.finditer(r"public static final int (\w+) = (-?\d+);", r.stdout):
        java_name, rid = m.group(1), int(m.group(2)) & 0xFFFFFFFF
        # styles are named with dots in XML, underscores in R
        name = java_name.replace("_", ".") if t == "style" else java_name
        if (t, name) in have or (t, java_name) in have:
            continue
        entries.append((t, name, rid))

res = os.path.join(work, "res", "values")
os.makedirs(res, exist_ok=True)
with open(os.path.join(work, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(res, "extra.xml"), "w") as f:
    f.write("<resources>\n")
    for t, n, rid in entries:
        f.write("  %s\n  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n" % (TYPES[t](n), t, n, rid))
    f.write("</resources>\n")
subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
                "-S", os.path.join(work, "res"), "-F", out_apk], check=True,
               stderr=subprocess.DEVNULL)
print("framework-extra: %d resources newer than framework-res.apk -> %s" % (len(entries), out_apk))
